package com.calmelia.dxiaode.coin;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * The native layer of android-gif-drawable, which cannot load on the JVM. Its static initializer
 * (the library load) is skipped; size, frame count and duration are read from the GIF's own bytes,
 * and a rendered frame is the GIF's first picture as BitmapFactory decodes it.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    /**
     * Empty until a constructor reads the bytes, so an earlier render draws nothing and the frame
     * count stays 0.
     */
    private byte[] gif = new byte[0];
    private int width;
    private int height;
    private int frames;
    private int duration;
    /**
     * Stays 0 unless setLoopCount is called, because the GIF's own loop setting is never read.
     */
    private int loopCount;
    private boolean recycled;

    @Implementation
    protected static void __staticInitializer__() {
    }

    /**
     * The resource's bytes, read in place: closing the descriptor fails on JDK 17 here
     * (FileDescriptor.fd is not opened to Robolectric), so it is left to the test's end.
     */
    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        FileChannel channel = new FileInputStream(afd.getFileDescriptor()).getChannel();
        // A negative length is the unknown-length marker, and the read then runs from the start
        // offset to the file's end.
        long length = afd.getLength() < 0 ? channel.size() - afd.getStartOffset() : afd.getLength();
        ByteBuffer bytes = ByteBuffer.allocate((int) length);
        while (bytes.hasRemaining()) {
            // Positional reads leave the channel's own position alone, and a -1 at the file's end
            // stops the loop with the rest of the buffer zero.
            if (channel.read(bytes, afd.getStartOffset() + bytes.position()) < 0) break;
        }
        read(bytes.array());
    }

    @Implementation
    protected void __constructor__(InputStream in) throws IOException {
        read(in.readAllBytes());
    }

    @Implementation
    protected void __constructor__(byte[] bytes) {
        read(bytes);
    }

    /** The logical screen size, the image descriptors and the graphic-control delays. */
    private void read(byte[] d) {
        gif = d;
        // GIF header: six signature bytes, then width and height as little-endian 16-bit values at
        // 6 and 8, packed flags at 10 and two more bytes, so blocks begin at 13 after any global
        // color table.
        width = u16(d, 6);
        height = u16(d, 8);
        int i = 13 + table(d[10]);
        // 0x3B is the trailer and 0x2C starts an image descriptor; anything else is taken as an
        // extension whose label follows.
        while (i < d.length && d[i] != 0x3B) {
            if (d[i] == 0x2C) {
                frames++;
                // A descriptor is 10 bytes with its flags at +9, and after any local table comes
                // one LZW code-size byte, hence +11, then the image data sub-blocks.
                i = subBlocks(d, i + 11 + table(d[i + 9]));
            } else {
                // Under the graphic control label 0xF9 the delay sits at +4 in hundredths of a
                // second, so 5 becomes 50 ms.
                if ((d[i + 1] & 0xFF) == 0xF9) duration += u16(d, i + 4) * 10;
                i = subBlocks(d, i + 2);
            }
        }
    }

    private static int table(byte packed) {
        // Three bytes per color times 2^(N+1) for the low three bits N, so N=7 gives 3<<8 = 768,
        // with no table when the top bit is clear.
        return (packed & 0x80) == 0 ? 0 : 3 << ((packed & 7) + 1);
    }

    private static int subBlocks(byte[] d, int i) {
        while (d[i] != 0) i += (d[i] & 0xFF) + 1;
        return i + 1;
    }

    private static int u16(byte[] d, int i) {
        return (d[i] & 0xFF) | (d[i + 1] & 0xFF) << 8;
    }

    @Implementation
    protected long renderFrame(Bitmap buffer) {
        // Every frame is the first picture, decoded again on each call.
        Bitmap first = BitmapFactory.decodeByteArray(gif, 0, gif.length);
        if (first != null) new Canvas(buffer).drawBitmap(first, 0f, 0f, null);
        // The average frame delay in ms, so 1000 ms over 8 frames gives 125, and -1 when no frame
        // was found.
        return frames == 0 ? -1 : duration / frames;
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    @Implementation
    protected int getNumberOfFrames() {
        return frames;
    }

    @Implementation
    protected int getDuration() {
        return duration;
    }

    @Implementation
    protected int getLoopCount() {
        return loopCount;
    }

    @Implementation
    protected void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    @Implementation
    protected boolean reset() {
        return true;
    }

    @Implementation
    protected boolean isRecycled() {
        return recycled;
    }

    @Implementation
    protected void recycle() {
        recycled = true;
    }
}
