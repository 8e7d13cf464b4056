package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Statistics of solve times in ms, oldest first; null where there are too few solves.
public final class SolveStats {
    public final Long best, worst, mean, ao5, ao12, bestAo5, bestAo12;
    public final int solveCount;

    public SolveStats(List<Long> times) {
        solveCount = times.size();
        best = times.isEmpty() ? null : Collections.min(times);
        worst = times.isEmpty() ? null : Collections.max(times);
        mean = times.isEmpty() ? null : Math.round(times.stream().mapToLong(Long::longValue).average().getAsDouble());
        ao5 = average(times, solveCount - 5, 5);
        ao12 = average(times, solveCount - 12, 12);
        bestAo5 = bestAverage(times, 5);
        bestAo12 = bestAverage(times, 12);
    }

    // The n times from start, less their best and worst, averaged; null when there are fewer.
    static Long average(List<Long> times, int start, int n) {
        if (start < 0) return null;
        List<Long> window = new ArrayList<>(times.subList(start, start + n));
        Collections.sort(window);
        double sum = 0;
        for (Long t : window.subList(1, n - 1)) sum += t;
        return Math.round(sum / (n - 2));
    }

    static Long bestAverage(List<Long> times, int n) {
        Long best = null;
        for (int start = 0; start + n <= times.size(); start++) {
            Long a = average(times, start, n);
            if (best == null || a < best) best = a;
        }
        return best;
    }
}
