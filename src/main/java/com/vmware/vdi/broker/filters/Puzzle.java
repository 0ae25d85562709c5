package com.vmware.vdi.broker.filters;

import java.io.Serializable;

/**
 * One client puzzle of unauthenticated access: the Base64 digest of a preimage, the preimage with
 * its low bits cleared, and those low bits, which are the solution the client must send back.
 * Held in the session's UnauthenticatedAccessHandler, so Serializable.
 */
public class Puzzle implements Serializable {
   private static final long serialVersionUID = 1L;

   private final String preimageDigest;
   private final String preimageUpper;
   private final String solution;

   public Puzzle(String preimageDigest, String preimageUpper, String solution) {
      this.preimageDigest = preimageDigest;
      this.preimageUpper = preimageUpper;
      this.solution = solution;
   }

   public String getSolution() {
      return solution;
   }
}
