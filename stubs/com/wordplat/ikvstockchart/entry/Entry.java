package com.wordplat.ikvstockchart.entry;

/**
 * Stand-in for InteractiveKLineView's candle: open, high, low, close and volume.
 */
public class Entry {
    public final float open;
    public final float high;
    public final float low;
    public final float close;
    public final float volume;

    public Entry(float open, float high, float low, float close, float volume) {
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
    }
}
