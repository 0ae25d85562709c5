package com.vmware.rpc.classes.certrequestd2.methods;

import java.nio.charset.StandardCharsets;

import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

/**
 * A [string, unique] wchar_t* parameter in NDR: a referent id (0 for null), then the string as a
 * conformant varying array of UTF-16LE units with its terminating NUL (maximum count, offset 0,
 * actual count).
 */
final class WideStrings {

   private WideStrings() {
   }

   static void marshalUnique(PduOutput pduOutput, String s) {
      ByteBuf body = pduOutput.getBodyBuf();
      pduOutput.pad4();
      if (!pduOutput.writeReferentId(s)) {
         return;
      }
      byte[] chars = (s + '\0').getBytes(StandardCharsets.UTF_16LE);
      int count = chars.length / 2;
      body.writeIntLE(count);
      body.writeIntLE(0);
      body.writeIntLE(count);
      body.writeBytes(chars);
   }
}
