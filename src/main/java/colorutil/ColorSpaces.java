package colorutil;

/**
 * Conversions from CIE XYZ to sRGB.
 */
public final class ColorSpaces {
    private static final double[][] XYZ_TO_SRGB = {
            {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};

    /** XYZ in 0 to 100 to an opaque, gamma-encoded sRGB colour, each channel rounded and clamped. */
    public static int xyzToArgb(double x, double y, double z) {
        // Alpha 0xFF ends up in the top byte after three 8-bit shifts, with R, G and B below it in
        // row order.
        int argb = 0xFF;
        for (double[] row : XYZ_TO_SRGB) {
            double linear = (row[0] * x + row[1] * y + row[2] * z) / 100.0;
            // This is sRGB encoding. Negative values take the linear branch, so pow never sees
            // them, and the clamp turns them into 0.
            double encoded = linear <= 0.0031308 ? 12.92 * linear : 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055;
            argb = argb << 8 | (int) Math.max(0, Math.min(255, Math.round(encoded * 255.0)));
        }
        return argb;
    }
}
