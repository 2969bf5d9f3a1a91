package androidx.core.content.res;

/**
 * Stand-in for AndroidX core's colour-space helpers that Cam16Color calls, which the core that
 * AppCompat 1.1.0 brings doesn't hold: sRGB linearisation and the sRGB, XYZ and CAM16 cone-space
 * matrices.
 */
public final class CamUtils {
    /** Linear sRGB (0 to 100) to XYZ. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895F, 0.35762064F, 0.18051042F},
            {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.95034478F}};

    /** XYZ to CAM16's cone space. */
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    /** CAM16's cone space back to XYZ. */
    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};

    /** An sRGB channel, 0 to 255, to linear light, 0 to 100. */
    public static float linearized(int channel) {
        float value = channel / 255.0F;
        return 100.0F * (value <= 0.04045F ? value / 12.92F : (float) Math.pow((value + 0.055) / 1.055, 2.4));
    }
}
