/*
 * Stream helpers: copyStream moves bytes in 8192-byte chunks until end of stream and closes
 * neither stream, and closeQuietly swallows any exception from close.
 */
package com.jallalor.image.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provides I/O operations
 */
public final class IoUtils {

  public static void copyStream(InputStream is, OutputStream os) throws IOException {
    final int bufferSize = 8192;
    byte[] buffer = new byte[bufferSize];
    for (;;) {
      int count = is.read(buffer, 0, bufferSize);
      if (count == -1) break;
      os.write(buffer, 0, count);
    }
  }

  /** Closes the closeable silently */
  public static void closeQuietly(Closeable closeable) {
    // A null closeable throws NullPointerException here, which the catch also swallows.
    try {
      closeable.close();
    } catch (Exception e) {
      // Do nothing
    }
  }
}
