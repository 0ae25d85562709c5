package com.vmware.vdi.commonutils;

/**
 * Signatures the product's keys make: the algorithm a key pair is made for and its tokens are
 * signed with.
 */
public final class Signature {

   private Signature() {
   }

   /** A signature algorithm, by the key vault's name for it (KeyVault.SignatureAlgorithm). */
   public enum Algorithm {
      RSA_SHA256RSA
   }
}
