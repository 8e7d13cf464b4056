// Stand-in for the CAM16 viewing conditions (material colour utilities' ViewingConditions), computed from inputs.
package unnamed;

public final class ColorViewingConditions {
    // sRGB default: D65 white, adapting luminance 200/pi * Y(L*=50)/100, grey background L* 50, average surround (2).
    public static final ColorViewingConditions DEFAULT = new ColorViewingConditions(
            new double[] {95.047, 100.0, 108.883}, 200.0 / Math.PI * yFromLstar(50.0) / 100.0, 50.0, 2.0);

    public final float[] rgbDiscount;
    public final float surroundFactor, achromaticWhite, luminanceAdaptation, brightnessInduction, exponentialZ,
            chromaticInduction, chromaticInductionB, backgroundExponent, luminanceAdaptationRoot;

    ColorViewingConditions(double[] white, double adaptingLuminance, double backgroundLstar, double surround) {
        float[][] m = ComposeSupport.XYZ_TO_CAM16_RGB;
        double[] rgbW = new double[3];
        for (int i = 0; i < 3; i++) rgbW[i] = m[i][0] * white[0] + m[i][1] * white[1] + m[i][2] * white[2];
        double f = 0.8 + surround / 10.0;
        double c = f >= 0.9 ? lerp(0.59, 0.69, (f - 0.9) * 10.0) : lerp(0.525, 0.59, (f - 0.8) * 10.0);
        // There is no discounting-illuminant flag, so d always comes from the adapting luminance,
        // which the library does only when that flag is false.
        double d = Math.max(0.0, Math.min(1.0, f * (1.0 - 1.0 / 3.6 * Math.exp((-adaptingLuminance - 42.0) / 92.0))));
        double k = 1.0 / (5.0 * adaptingLuminance + 1.0);
        double k4 = k * k * k * k;
        double fl = k4 * adaptingLuminance + 0.1 * (1.0 - k4) * (1.0 - k4) * Math.cbrt(5.0 * adaptingLuminance);
        double n = yFromLstar(Math.max(0.1, backgroundLstar)) / white[1];
        double nbb = 0.725 / Math.pow(n, 0.2);
        rgbDiscount = new float[3];
        double[] rgbA = new double[3];
        for (int i = 0; i < 3; i++) {
            double discount = d * (100.0 / rgbW[i]) + 1.0 - d;
            rgbDiscount[i] = (float) discount;
            double p = Math.pow(fl * discount * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0 * p / (p + 27.13);
        }
        surroundFactor = (float) c;
        achromaticWhite = (float) ((2.0 * rgbA[0] + rgbA[1] + 0.05 * rgbA[2]) * nbb);
        luminanceAdaptation = (float) fl;
        luminanceAdaptationRoot = (float) Math.pow(fl, 0.25);
        brightnessInduction = (float) nbb;
        chromaticInductionB = (float) nbb;
        chromaticInduction = (float) f;
        exponentialZ = (float) (1.48 + Math.sqrt(n));
        backgroundExponent = (float) n;
    }

    private static double lerp(double a, double b, double t) {
        return a + (b - a) * t;
    }

    // CIE Y (0-100) of a lightness L*.
    static double yFromLstar(double lstar) {
        double fy = (lstar + 16.0) / 116.0;
        double cube = fy * fy * fy;
        return 100.0 * (cube > 216.0 / 24389.0 ? cube : (116.0 * fy - 16.0) / (24389.0 / 27.0));
    }
}
