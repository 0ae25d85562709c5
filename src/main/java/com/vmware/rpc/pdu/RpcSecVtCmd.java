package com.vmware.rpc.pdu;

import io.netty.buffer.ByteBuf;

/**
 * A command of the RPC security verification trailer: its command number and the length of the
 * data that follows. The trailer marks its last command with SEC_VT_COMMAND_END.
 */
abstract class RpcSecVtCmd {

   static final int SEC_VT_COMMAND_END = 0x4000;

   private final int command;
   private final int length;
   private boolean last;

   RpcSecVtCmd(int command, int length) {
      this.command = command;
      this.length = length;
   }

   void setLast(boolean last) {
      this.last = last;
   }

   public void marshal(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      body.writeShortLE(last ? command | SEC_VT_COMMAND_END : command);
      body.writeShortLE(length);
   }
}
