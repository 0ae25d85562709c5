package com.vmware.hbr.proxy.decoder;

import com.vmware.hbr.proxy.msg.HelloMsg;

import io.netty.buffer.ByteBuf;

/**
 * Decodes one fixed-size LWD HELLO into a {@link HelloMsg}.
 */
public class LwdHelloDecoder extends LwdDecoder {

  public LwdHelloDecoder() {
    super(HelloMsg.SIZE);
  }

  @Override
  protected Object decode(final ByteBuf buf) {
    return new HelloMsg(buf);
  }
}
