package com.vmware.vdi.common.winauth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/** A token handed over in a heap buffer reaches the native call as a direct buffer holding its bytes. */
class SASLAuthContextTest {

   @Test
   void aHeapTokenIsCopiedReadyToSend() {
      ByteBuffer token = ByteBuffer.wrap(new byte[] { 7, 8, 9 });

      ByteBuffer sent = SASLAuthContext.makeDirect(token);

      assertTrue(sent.isDirect());
      assertEquals(3, sent.remaining());
      assertEquals(7, sent.get());
   }
}
