/*
 * Blends two ARGB colors linearly. The constructor splits both colors into alpha, red, green and
 * blue channels once. Then interpolate maps a distance from 0 to duration onto a color between
 * them, moving each channel on its own.
 */
package core.base.utils;

import android.graphics.Color;

public class ColorInterpolator {
    private int startColor;
    private int endColor;
    private int duration;

    private int[] startChannels;
    private int[] endChannels;

    public ColorInterpolator(int startColor, int endColor, int duration) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.duration = duration;

        startChannels = toChannels(startColor);
        endChannels = toChannels(endColor);
    }

    public int interpolate(int distance) {
        int[] interpolatedChannels = new int[4];
        for (int i = 0; i < endChannels.length; ++i) {
            // Each channel is start + (end − start) / duration × distance, truncated to an int;
            // for example, 0 to 255 over a duration of 10 at distance 5 gives 127.
            interpolatedChannels[i] = (int) ((startChannels[i] + (endChannels[i] - startChannels[i]) * 1d / duration * distance));
        }

        return Color.argb(interpolatedChannels[0], interpolatedChannels[1], interpolatedChannels[2], interpolatedChannels[3]);
    }

    private int[] toChannels(int color) {
        return new int[]{Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
    }
}
