package com.vmware.vim.zeppelin.cr.fs.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
 * OutputStream over a channel, writing at the channel's current position. With
 * {@code closeChannel} false, {@link #close()} leaves the channel open for the caller.
 */
public class ChannelOutputStream extends OutputStream {

   private final WritableByteChannel channel;
   private final boolean closeChannel;

   public ChannelOutputStream(WritableByteChannel channel, boolean closeChannel) {
      this.channel = channel;
      this.closeChannel = closeChannel;
   }

   @Override
   public void write(int b) throws IOException {
      write(new byte[] {(byte) b}, 0, 1);
   }

   @Override
   public void write(byte[] b, int off, int len) throws IOException {
      ByteBuffer buf = ByteBuffer.wrap(b, off, len);
      while (buf.hasRemaining()) {
         channel.write(buf);
      }
   }

   @Override
   public void close() throws IOException {
      if (closeChannel) {
         channel.close();
      }
   }
}
