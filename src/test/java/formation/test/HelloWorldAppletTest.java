/*
 * Tests that HelloWorldApplet's random step moves one unit and stays within 0 to 255, that
 * repaints run between start and stop and then cease, and that paint draws dark pixels right of x
 * 75.
 */
package formation.test;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class HelloWorldAppletTest {
    @Test
    public void randomChangeStepsWithinBounds() {
        var a = new HelloWorldApplet();
        for (int i = 0; i < 99; i++) {
            assertEquals(1, Math.abs(a.randomChange(9) - 9));
            assertTrue(a.randomChange(0) >= 0 && a.randomChange(255) <= 255);
        }
    }

    @Test
    public void repaintsFromStartToStop() throws Exception {
        int[] n = {0};
        var a = new HelloWorldApplet() {
            public void paint(Graphics g) {
                super.paint(g);
                n[0]++;
            }
        };
        var f = new Frame();
        f.add(a);
        f.setVisible(true);
        a.start();
        Thread.sleep(500);
        a.stop();
        // Lets any queued repaint finish, so that later paints would count only if painting
        // continued after stop.
        Thread.sleep(99);
        int c = n[0];
        Thread.sleep(99);
        assertTrue(c > 20 && c == n[0]);
    }

    @Test
    public void paintDrawsText() {
        var im = new BufferedImage(300, 60, BufferedImage.TYPE_INT_ARGB);
        new HelloWorldApplet().paint(im.getGraphics());
        int drawn = 0, i = 0;
        for (int p : im.getRGB(0, 0, 300, 60, null, 0, 300)) {
            if (p != 0) {
                // OR-ing 0x10101 masks each channel's low bit, so only opaque pixels with red,
                // green and blue each 0 or 1 pass.
                assertTrue(i % 300 >= 75 && (p | 0x10101) == 0xFF010101);
                drawn++;
            }
            i++;
        }
        assertTrue(drawn > 99);
    }
}
