package com.vmware.vdi.broker.filters;

import jakarta.servlet.ReadListener;
import jakarta.servlet.ServletInputStream;
import jakarta.servlet.http.HttpServletRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** A request body read once from the original stream and kept, so that it can be read again. */
public class CachedServletInputStream extends ServletInputStream {
   private final byte[] body;
   private ByteArrayInputStream in;

   public CachedServletInputStream(HttpServletRequest request, InputStream original) throws IOException {
      this.body = original.readAllBytes();
      this.in = new ByteArrayInputStream(body);
   }

   /** The first length bytes of the body (all of it where length is negative or larger). */
   public byte[] getCachedBytes(int length) {
      return length < 0 || length >= body.length ? body.clone() : Arrays.copyOf(body, length);
   }

   @Override
   public int read() {
      return in.read();
   }

   @Override
   public int read(byte[] b, int off, int len) {
      return in.read(b, off, len);
   }

   @Override
   public boolean isFinished() {
      return in.available() == 0;
   }

   @Override
   public boolean isReady() {
      return true;
   }

   @Override
   public void setReadListener(ReadListener listener) {
      throw new IllegalStateException("The cached body is read synchronously");
   }

   @Override
   public synchronized void reset() {
      in = new ByteArrayInputStream(body);
   }
}
