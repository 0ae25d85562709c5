package com.vmware.vdi.mfwj;

import java.nio.ByteBuffer;

/** Binary data of a reply, which the framework fills in. */
public class binaryResp {

   public ByteBuffer bin;

   /** Lets go of the data. */
   public void free() {
      bin = null;
   }
}
