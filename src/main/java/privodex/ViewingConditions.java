/*
 * Works out the CAM16 viewing-condition terms once, in the private constructor, and keeps them as
 * fields that colour conversions read; DEFAULT is the only instance made. The white point goes
 * through CamUtils' XYZ-to-cone matrix. The surround sets c and nc, the adapting luminance sets d
 * and fl, and the background L* sets n, z, nbb and ncb. All of these then feed aw.
 */
package privodex;

import androidx.core.content.res.CamUtils;

/**
 * CAM16's viewing conditions, each field derived by the model's formulas from the white point,
 * adapting luminance, background and surround.
 */
public final class ViewingConditions {
    /**
     * D65 white, adapting luminance 200/π × Y(L* 50) / 100, background L* 50, average surround,
     * no discounting.
     */
    public static final ViewingConditions DEFAULT = new ViewingConditions(
            new float[] {95.047F, 100.0F, 108.883F}, 200.0F / 3.1415927F * lstarToY(50.0F) / 100.0F, 50.0F, 2.0F);

    /**
     * With full adaptation (d = 1), rgbD[i] × rgbW[i] = 100, so the white maps to 100 in every
     * cone channel.
     */
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float nbb;
    public final float ncb;
    public final float nc;
    public final float n;
    public final float aw;
    public final float z;
    public final float c;

    private ViewingConditions(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround) {
        float[][] xyzToCam = CamUtils.XYZ_TO_CAM16RGB;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = xyzToCam[i][0] * whitePoint[0] + xyzToCam[i][1] * whitePoint[1] + xyzToCam[i][2] * whitePoint[2];
        }
        // f is 0.8 + surround/10, so surround 0 gives 0.8, 1 gives 0.9, and DEFAULT's 2 gives 1.0.
        float f = 0.8F + surround / 10.0F;
        // For f = 1.0: 0.59 + 0.1 × 0.1 × 10 = 0.69. At f = 0.8 the lower branch gives 0.525.
        c = f >= 0.9F ? 0.59F + 0.1F * (f - 0.9F) * 10.0F : 0.525F + 0.065F * (f - 0.8F) * 10.0F;
        float d = f * (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) / 3.6F);
        // The clamp keeps d in 0 to 1. DEFAULT's adapting luminance of about 11.73 gives d ≈ 1 −
        // 0.558/3.6 ≈ 0.845.
        d = Math.max(0.0F, Math.min(1.0F, d));
        nc = f;
        rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = d * (100.0F / rgbW[i]) + 1.0F - d;
        }
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        // For ordinary luminances k4 is tiny, so fl ≈ 0.1 × cbrt(5 × La). That is about 0.389 for
        // DEFAULT.
        fl = k4 * adaptingLuminance + 0.1F * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        // Background Y over white Y: L* 50 gives Y ≈ 18.42, so n ≈ 0.184, z ≈ 1.909 and nbb = ncb
        // ≈ 1.017.
        n = lstarToY(backgroundLstar) / whitePoint[1];
        z = 1.48F + (float) Math.sqrt(n);
        nbb = 0.725F / (float) Math.pow(n, 0.2);
        ncb = nbb;
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0F * factor / (factor + 27.13F);
        }
        aw = (2.0F * rgbA[0] + rgbA[1] + 0.05F * rgbA[2]) * nbb;
        flRoot = (float) Math.pow(fl, 0.25);
    }

    /** CIE L* to relative luminance Y, 0 to 100. */
    private static float lstarToY(float lstar) {
        float fy = (lstar + 16.0F) / 116.0F;
        return 100.0F * (lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F);
    }
}
