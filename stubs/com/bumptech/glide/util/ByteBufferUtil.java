// Stand-in for Glide's ByteBuffer helper (com.bumptech.glide.util.ByteBufferUtil): writes the buffer's remaining bytes to a file.
package com.bumptech.glide.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.getChannel().write(buffer.duplicate());
        }
    }
}
