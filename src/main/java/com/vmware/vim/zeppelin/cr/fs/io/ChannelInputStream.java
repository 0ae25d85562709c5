package com.vmware.vim.zeppelin.cr.fs.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

/**
 * InputStream over a channel, reading from the channel's current position. With
 * {@code closeChannel} false, {@link #close()} leaves the channel open for the caller.
 */
public class ChannelInputStream extends InputStream {

   private final ReadableByteChannel channel;
   private final boolean closeChannel;
   private final ByteBuffer one = ByteBuffer.allocate(1);

   public ChannelInputStream(ReadableByteChannel channel, boolean closeChannel) {
      this.channel = channel;
      this.closeChannel = closeChannel;
   }

   @Override
   public int read() throws IOException {
      one.clear();
      int n;
      do {
         n = channel.read(one);
      } while (n == 0);
      return n < 0 ? -1 : (one.get(0) & 0xff);
   }

   @Override
   public int read(byte[] b, int off, int len) throws IOException {
      if (len == 0) {
         return 0;
      }
      ByteBuffer buf = ByteBuffer.wrap(b, off, len);
      int n;
      do {
         n = channel.read(buf);
      } while (n == 0);
      return n;
   }

   @Override
   public void close() throws IOException {
      if (closeChannel) {
         channel.close();
      }
   }
}
