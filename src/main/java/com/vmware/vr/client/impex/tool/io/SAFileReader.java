/*
 * Reads a Service Account store file asynchronously and turns its contents into Credentials. read
 * opens the channel, then readFromChannel chains one promise-backed read per 1024-byte chunk into
 * a byte stream until end of file, and the decoded text must split into exactly two lines.
 * SAFilePromise bridges the channel's completion callbacks into promises and carries the channel
 * so a failed read can close it. The channel is closed after parsing or on a failed read.
 */
package com.vmware.vr.client.impex.tool.io;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.PromiseImpl;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.utils.Exceptions;
import com.vmware.vr.client.impex.tool.io.data.Credentials;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.AsynchronousFileChannel;
import java.nio.channels.CompletionHandler;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A helper class for reading all of a Service Account store as a string.
 * The store must hold exactly two lines, which become the two parts of the {@link Credentials}.
 * Splitting on "\r\n" or "\r" or "\n" is used to extract credential.
 */
public class SAFileReader {
   private static final Logger LOGGER = LoggerFactory.getLogger(SAFileReader.class);
   private static final int BUFFER_SIZE = 1024;
   private final Path _saPath;

   private class SAFilePromise<T> extends PromiseImpl<T> implements CompletionHandler<T, AsynchronousFileChannel> {
      @Override
      public final void completed(T result, AsynchronousFileChannel channel) {
         setResult(result);
      }

      @Override
      public final void failed(Throwable exc, AsynchronousFileChannel channel) {
         LOGGER.warn("Unable to read SA store {}.", _saPath, exc);
         try {
            closeChannel(channel);
         } finally {
            setError(Exceptions.wrap(exc));
         }
      }
   }

   public SAFileReader(Path saPath) {
      _saPath = saPath;
   }

   public Promise<Credentials> read() {
      final AsynchronousFileChannel channel;
      try {
         channel = AsynchronousFileChannel.open(_saPath, StandardOpenOption.READ);
      } catch (IOException e) {
         LOGGER.warn("Failed to open Srm SA store {}.", _saPath, e);
         return Promises.reject(e);
      }
      return readFromChannel(channel, ByteBuffer.allocate(BUFFER_SIZE), new ByteArrayOutputStream(), 0)
            .thenApply(out -> {
               try {
                  // toString decodes with the platform default charset. The regex tries \r\n
                  // first, so a Windows line break counts once: "user\r\npass" gives two parts.
                  // split drops trailing empty parts, so a final newline is allowed, but a blank
                  // middle line makes three parts and fails.
                  final String[] both = out.toString().split("\r\n|[\r\n]");
                  if (both.length != 2) {
                     throw new IllegalStateException("SA store");
                  }
                  return new Credentials(both[0], both[1]);
               } finally {
                  closeChannel(channel);
               }
            });
   }

   private Promise<ByteArrayOutputStream> readFromChannel(AsynchronousFileChannel channel,
                                                          ByteBuffer bb, ByteArrayOutputStream out, long position) {
      final SAFilePromise<Integer> readPromise = new SAFilePromise<>();
      // The channel is passed as attachment so failed can close it.
      channel.read(bb, position, channel, readPromise);
      return readPromise.thenCompose(bytesRead -> {
         if (bytesRead == -1) {
            return Promises.resolve(out);
         }
         // After a read the buffer's position equals the bytes just read, so only those are
         // copied; clear then readies the buffer for the next chunk.
         out.write(bb.array(), 0, bb.position());
         bb.clear();
         // Position advances by the bytes read: when each read fills the buffer, a 2500-byte file
         // is read at 0, 1024 and 2048, and the read at 2500 returns -1.
         return readFromChannel(channel, bb, out, position + bytesRead);
      });
   }

   private void closeChannel(AsynchronousFileChannel channel) {
      try {
         channel.close();
      } catch (IOException ioExc) {
         LOGGER.warn("Failed to close SA store {}", _saPath, ioExc);
      }
   }
}
