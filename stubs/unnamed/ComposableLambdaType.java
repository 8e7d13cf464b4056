// Stand-in for a composable lambda type (Function2/Function3 of composer and changed flags).
package unnamed;

public interface ComposableLambdaType {
}
