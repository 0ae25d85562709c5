package com.vmware.rpc.pdu;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;

/**
 * The RPC security verification trailer at the end of a request's stub data: aligned to 4, an
 * eight-byte signature, then its commands, the last one flagged.
 */
class RpcSecVt {

   private static final byte[] SIGNATURE = {(byte) 0x8a, (byte) 0xe3, 0x13, 0x71, 0x02, (byte) 0xf4, 0x36, 0x71};

   private final List<RpcSecVtCmd> commands = new ArrayList<RpcSecVtCmd>();

   void addCmd(RpcSecVtCmd cmd) {
      commands.add(cmd);
   }

   void marshal(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      pduOutput.pad4();
      body.writeBytes(SIGNATURE);
      for (int i = 0; i < commands.size(); i++) {
         RpcSecVtCmd cmd = commands.get(i);
         cmd.setLast(i == commands.size() - 1);
         cmd.marshal(pduOutput);
      }
   }
}
