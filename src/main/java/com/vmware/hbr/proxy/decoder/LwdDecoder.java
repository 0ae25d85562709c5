/*
 * Splits an inbound byte stream into fixed-size messages and passes each one, read as
 * little-endian, to a subclass's decode(ByteBuf) to build the message object.
 */
package com.vmware.hbr.proxy.decoder;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.nio.ByteOrder;
import java.util.List;

/**
 * Minimalistic fixed-size message decoder.
 */
public abstract class LwdDecoder extends ByteToMessageDecoder {
  protected final int messageSize;


  public LwdDecoder(final int messageSize) {
    this.messageSize = messageSize;
  }


  @Override
  protected void decode(final ChannelHandlerContext ctx,
                        final ByteBuf in,
                        final List<Object> out) {
    // On a partial message it returns without consuming anything, so bytes accumulate until a
    // later read completes the message.
    if (in.readableBytes() < messageSize) {
      return;
    }
    // deserialize one fixed-size message
    final ByteBuf helloBuf = in.readBytes(messageSize).order(ByteOrder.LITTLE_ENDIAN);
    final Object msg = decode(helloBuf);
    out.add(msg);
  }


  /**
   * Receives a buffer of exactly messageSize bytes in little-endian order.
   */
  protected abstract Object decode(final ByteBuf buf);
}
