package com.vmware.hbr.proxy.decoder;

import com.vmware.hbr.proxy.msg.InitSessionMsg;

import io.netty.buffer.ByteBuf;

/**
 * Decodes one fixed-size LWD INIT_SESSION request into an {@link InitSessionMsg}.
 */
public class LwdInitSessionDecoder extends LwdDecoder {

  public LwdInitSessionDecoder() {
    super(InitSessionMsg.SIZE);
  }

  @Override
  protected Object decode(final ByteBuf buf) {
    return new InitSessionMsg(buf);
  }
}
