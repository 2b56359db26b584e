/*
 * Animates a bold text line whose colour drifts at random: start launches a thread that repaints
 * roughly every 5 ms, and each repaint moves every RGB component one step within 0 to 255.
 */
package formation.test;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class HelloWorldApplet extends Applet implements Runnable { // Déclaration de la classe
    private volatile boolean mustStop;
    private volatile Thread thread;
    private int red = 0, green = 0, blue = 0;

    public void start() {
        mustStop = false;
        (thread = new Thread(this)).start();
    }

    public void stop() {
        mustStop = true;
    }

    public void run() {
        // The loop ends once stop sets the flag, or once a later start has replaced the thread
        // field, so an older thread exits by itself.
        do {
            paint(getGraphics());
            try {
                Thread.sleep(5);
            } catch (Exception exception) {
            }
        } while (!mustStop && thread == Thread.currentThread());
    }

    /**
     * Moves the value one step down or up with equal odds, clamped so that, for example, 255
     * either stays or becomes 254.
     */
    public int randomChange(int composante) {
        if (Math.random() < 0.5) {
            if (composante > 0) {
                --composante;
            }
        } else if (composante < 255) {
            ++composante;
        }
        return composante;
    }

    /**
     * Synchronized so that overlapping painting threads never interleave their colour updates.
     */
    public synchronized void paint(Graphics gc) {
        red = randomChange(red);
        green = randomChange(green);
        blue = randomChange(blue);
        gc.setColor(new Color(red, green, blue));
        gc.setFont(new Font(gc.getFont().getName(), Font.BOLD, 20));
        gc.drawString("bye bye world !", 75, 35);
    }
}
