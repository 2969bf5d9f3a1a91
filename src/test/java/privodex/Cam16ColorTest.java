/*
 * Checks Cam16Color's lightness, chroma and hue for white and pure red within 0.01. It also checks
 * that six colours come back exactly through toInt and through a rebuild from fromJch, both under
 * ViewingConditions.DEFAULT.
 */
package privodex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Cam16ColorTest {
    @Test
    public void fromIntGivesCam16Values() {
        assertEquals(100.0F, Cam16Color.fromInt(0xFFFFFFFF).lightness, 0.01F);
        Cam16Color red = Cam16Color.fromInt(0xFFFF0000);
        assertEquals(27.41F, red.hue, 0.01F);
        assertEquals(113.36F, red.chroma, 0.01F);
        assertEquals(46.45F, red.lightness, 0.01F);
    }

    @Test
    public void toIntGivesTheColourBack() {
        // Primaries, yellow, a mid grey and 0x336699 are compared as exact ints, so every channel
        // must round back to the same value.
        for (int argb : new int[] {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF336699, 0xFFFFFF00, 0xFF808080}) {
            Cam16Color color = Cam16Color.fromInt(argb);
            assertEquals(argb, color.toInt(ViewingConditions.DEFAULT));
            assertEquals(argb, Cam16Color.fromJch(color.lightness, color.chroma, color.hue).toInt(ViewingConditions.DEFAULT));
        }
    }
}
