/*
 * Converts NatterMessage objects to and from byte frames in a Netty pipeline. Encoder writes the
 * version "1", the separator "|", the UTF-8 JSON from NatterMessage.encode and a single zero byte.
 * Decoder reads a buffer as UTF-8, splits off the version at the first "|", requires it to be "1"
 * and passes the rest to NatterMessage.decode, raising InvalidMessageFormatException on any
 * mismatch.
 */
package com.vmware.vdi.lmv.natter.natter;

import java.nio.charset.Charset;

import org.apache.log4j.Logger;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.handler.codec.frame.FrameDecoder;

/**
 * Encode/decoder for Natter messages. This implementation uses JSON, with the
 * following frame format:
 *
 * <pre>
 * <code>
 * <version>|<json-message>\0
 * </code>
 * </pre>
 *
 * The currently supported frame version is 1.
 */
public class NatterMessageCodecs {
   public static final Logger log = Logger.getLogger(NatterMessageCodecs.class);

   /**
    * 2 * 1024 * 1024 = 2,097,152; the connection factory starts its maxMessageSize from this
    * value.
    */
   public static final int DEFAULT_MAX_MESSAGE_SIZE = 2 * 1024 * 1024;

   public static final Charset Utf8 = Charset.forName("UTF-8");

   public static final String VersionSep = "|";

   /**
    * A bare "|" means alternation in a regular expression, so split needs it inside a character
    * class.
    */
   public static final String VersionSepPattern = "[|]";

   public static final String VersionOne = "1";

   public static final ChannelBuffer VersionBuffer = ChannelBuffers.wrappedBuffer((VersionOne + VersionSep).getBytes(Utf8));

   public static final ChannelBuffer NulBuffer = ChannelBuffers.wrappedBuffer(new byte[] { 0 });

   /**
    * Netty pipeline encoder for Natter messages.
    */
   public static class Encoder extends SimpleChannelHandler {

      /*
       * (non-Javadoc)
       *
       * @see
       * org.jboss.netty.channel.SimpleChannelHandler#writeRequested(org.jboss
       * .netty.channel.ChannelHandlerContext, org.jboss.netty.channel.MessageEvent)
       */
      @Override
      public void writeRequested(final ChannelHandlerContext ctx, final MessageEvent e) {
         final NatterMessage message = (NatterMessage) e.getMessage();

         final byte[] bytes = message.encode().getBytes(Utf8);
         final ChannelBuffer messageContents = ChannelBuffers.wrappedBuffer(bytes);
         // For example, a message that encodes to {"headers":{},"body":{}} goes out as
         // 1|{"headers":{},"body":{}} followed by byte 0.
         final ChannelBuffer wrapped = ChannelBuffers.wrappedBuffer(VersionBuffer, messageContents, NulBuffer);

         Channels.write(ctx, e.getFuture(), wrapped);
      }
   }

   /**
    * Netty pipeline decoder for Natter messages.
    */
   public static class Decoder extends FrameDecoder {
      /*
       * (non-Javadoc)
       *
       * @see
       * org.jboss.netty.handler.codec.frame.FrameDecoder#decode(org.jboss.netty
       * .channel.ChannelHandlerContext, org.jboss.netty.channel.Channel,
       * org.jboss.netty.buffer.ChannelBuffer)
       */
      @Override
      protected Object decode(final ChannelHandlerContext ctx, final Channel channel, final ChannelBuffer buffer) throws Exception {
         // Every readable byte is taken as one frame; this method does not look for the zero-byte
         // terminator.
         final byte[] bytes = new byte[buffer.readableBytes()];
         buffer.readBytes(bytes);
         final String message = new String(bytes, Utf8);

         // A limit of 2 splits only at the first "|", so a "|" inside the JSON stays in the second
         // segment. "1" with no separator gives one segment and fails the incomplete-frame check;
         // "2|{...}" fails the version check.
         final String[] messageSegments = message.split(VersionSepPattern, 2);
         if (messageSegments.length == 0) {
            throw new InvalidMessageFormatException("Empty message");
         }

         if (!VersionOne.equals(messageSegments[0])) {
            throw new InvalidMessageFormatException("Unknown frame version: " + messageSegments[0]);
         }

         if (messageSegments.length != 2) {
            throw new InvalidMessageFormatException("Incomplete frame contents: " + messageSegments[0]);
         }

         try {
            return NatterMessage.decode(messageSegments[1]);
         } catch (final Exception ex) {
            throw new InvalidMessageFormatException("Failed to decode message: " + ex, ex);
         }
      }
   }
}
