package com.vmware.vdi.lmv.natter.natter;

import com.vmware.vdi.logger.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.MessageToByteEncoder;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Various low-level encoder/decoder implementations for connection messages.
 */
public class NatterMessageCodecs
{
   /**
    * Logging handler
    */
   public static final Logger log = Logger.getLogger(NatterMessageCodecs.class);

   /**
    * The default max message size for a frame.
    */
   public static final int DEFAULT_MAX_MESSAGE_SIZE = 3*1024*1024;

   public static final Charset Utf8 = Charset.forName("UTF-8");
   
   public static final String VersionSep = "|";
   /**
    * String.split takes a regex, and a bare "|" is regex alternation. The character class makes it
    * match the literal separator.
    */
   public static final String VersionSepPattern = "[|]";
   public static final String VersionOne = "1";

   /**
    * The shared static buffers are marked unreleasable so that releasing one encoded frame that
    * wraps them cannot free them for every other channel.
    */
   public static final ByteBuf VersionBuffer = Unpooled.unreleasableBuffer(
      Unpooled.wrappedBuffer((VersionOne+VersionSep).getBytes(Utf8)));

   public static final ByteBuf NulBuffer = Unpooled.unreleasableBuffer(Unpooled.wrappedBuffer(new byte[] { 0 }));
   
   /**
    * Encoder for the connection.  The messages are delimited by
    * a null byte, and also include a minimal version tag for identifying 
    * compatibility.  Additionally, the payload itself is a
    * serialised form of the {@link NatterMessage}.
    */
   public static class Encoder extends MessageToByteEncoder<NatterMessage>
   {
      @Override
      public void encode(ChannelHandlerContext ctx, NatterMessage message, ByteBuf out) throws Exception
      {
         ByteBuf buf = Unpooled.wrappedBuffer(message.encode().getBytes(Utf8));
         // Frame layout: "1|", then the JSON, then one zero byte. An empty message encodes as
         // 1|{"headers":{},"body":{}} followed by NUL, which is 27 bytes.
         out.writeBytes(Unpooled.wrappedBuffer(VersionBuffer, buf, NulBuffer));
      }
   }
   
   /**
    * Decoder for the connection.  The messages are expected to include a
    * minimal version tag for identifying compatibility.  Additionally, the
    * payload itself is expected to be a serialised form of the {@link NatterMessage}.
    */
   public static class Decoder extends ByteToMessageDecoder
   {
      @Override
      protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception
      {
         // Everything readable is treated as exactly one frame; this decoder does no delimiter
         // search.
         byte data[] = new byte[in.readableBytes()];
         in.readBytes(data);
         String message = new String(data, NatterMessageCodecs.Utf8);
         //split off the version tag from the payload
         String parts[] = message.split(VersionSepPattern, 2);
         if (parts.length == 0) {
            throw new InvalidMessageFormatException("Empty message");
         }
         // The split limit of 2 keeps any "|" inside the JSON payload intact. Empty input splits
         // to a single empty string and is rejected here as an unknown version.
         if (!VersionOne.equals(parts[0])) {
            throw new InvalidMessageFormatException(
               "Unknown frame version: " + parts[0]);
         }
         // Reached by a version tag with no separator, for example input that is just "1".
         if (parts.length != 2) {
            throw new InvalidMessageFormatException(
               "Incomplete frame contents: " + parts[0]);
         }
         try {
            out.add(NatterMessage.decode(parts[1]));
         }
         catch (Exception e) {
            // This wraps both JSON parse errors and the missing-content rejection in a single
            // format exception.
            throw new InvalidMessageFormatException("Failed to decode message: " + e, e);
         }
      }
   }
}
