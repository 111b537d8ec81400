package com.fenberen.smart;

import com.facebook.imagepipeline.memory.NativeMemoryChunk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Robolectric shadow (robolectric.properties names it): Fresco's image pipeline keeps fetched
 * bytes in memory chunks that its Android-only library (libimagepipeline.so) allocates. This JVM
 * can't load that library, so here each chunk is a Java array at a made-up address, and the
 * pipeline fetches and decodes as it does on a device.
 */
@Implements(value = NativeMemoryChunk.class, isInAndroidSdk = false)
public class ShadowNativeMemoryChunk {
    private static final NavigableMap<Long, byte[]> MEMORY = new TreeMap<>();
    private static long next = 4096;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static synchronized long nativeAllocate(int size) {
        long address = next;
        next += size + 16;
        MEMORY.put(address, new byte[size]);
        return address;
    }

    @Implementation
    protected static synchronized void nativeFree(long address) {
        MEMORY.remove(address);
    }

    @Implementation
    protected static void nativeCopyToByteArray(long address, byte[] array, int offset, int count) {
        Map.Entry<Long, byte[]> chunk = chunkAt(address);
        System.arraycopy(chunk.getValue(), (int) (address - chunk.getKey()), array, offset, count);
    }

    @Implementation
    protected static void nativeCopyFromByteArray(long address, byte[] array, int offset, int count) {
        Map.Entry<Long, byte[]> chunk = chunkAt(address);
        System.arraycopy(array, offset, chunk.getValue(), (int) (address - chunk.getKey()), count);
    }

    @Implementation
    protected static void nativeMemcpy(long destination, long source, int count) {
        Map.Entry<Long, byte[]> from = chunkAt(source);
        Map.Entry<Long, byte[]> to = chunkAt(destination);
        System.arraycopy(from.getValue(), (int) (source - from.getKey()), to.getValue(), (int) (destination - to.getKey()), count);
    }

    @Implementation
    protected static byte nativeReadByte(long address) {
        Map.Entry<Long, byte[]> chunk = chunkAt(address);
        return chunk.getValue()[(int) (address - chunk.getKey())];
    }

    private static synchronized Map.Entry<Long, byte[]> chunkAt(long address) {
        return MEMORY.floorEntry(address);
    }
}
