package com.wordplat.ikvstockchart.entry;

/**
 * Stand-in for InteractiveKLineView's candle: open, high, low, close, volume and its label.
 */
public class Entry {
    public final float open;
    public final float high;
    public final float low;
    public final float close;
    public final float volume;
    public final String xLabel;

    public Entry(float open, float high, float low, float close, float volume, String xLabel) {
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
        this.xLabel = xLabel;
    }
}
