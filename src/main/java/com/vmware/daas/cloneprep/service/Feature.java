package com.vmware.daas.cloneprep.service;

import java.math.BigInteger;

/**
 * Optional abilities of a management server that provisioning can rely on. A server's abilities
 * are one number, its feature set: bit {@link #ordinal()} set means the feature is there.
 */
public enum Feature {
   /** Content-based read cache on the hosts. */
   CBRC,
   /** Distributed resource scheduling with the extended (elastic) placement. */
   EDRS,
   /** Instant clones without a running parent on each host. */
   MODE_A,
   /** Storage clusters of a single node. */
   SINGLE_NODE_VSAN,
   /** Storage policies that are read and written (not only read). */
   SPBM_RW,
   /** Encrypted machines are made without checking the key server first. */
   SKIP_KMSERVER_VERIFICATION;

   /** Whether the feature set holds this feature; a null set holds none. */
   public boolean isSupported(BigInteger featureSet) {
      return featureSet != null && featureSet.testBit(ordinal());
   }

   /** The feature set of the given features. */
   public static BigInteger toFeatureSet(Feature... features) {
      BigInteger set = BigInteger.ZERO;
      for (Feature f : features) {
         set = set.setBit(f.ordinal());
      }
      return set;
   }

   /**
    * The feature set taken for a server that has not stated its own: every feature but the
    * skipping of the key-server check, which a server opts into.
    */
   public static BigInteger getDefaultFeatureSet() {
      return toFeatureSet(CBRC, EDRS, MODE_A, SINGLE_NODE_VSAN, SPBM_RW);
   }
}
