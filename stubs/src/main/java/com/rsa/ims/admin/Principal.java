/*
 * Stand-in for the identity engine's stored principal (no registry serves the engine): a plain data
 * holder that local.stubs.rsa.IdentityStore keeps.
 */

package com.rsa.ims.admin;

public class Principal {
   private int saltSize;
   private String algorithm;

   public int getSaltSize() {
      return saltSize;
   }

   public void setSaltSize(int saltSize) {
      this.saltSize = saltSize;
   }

   public String getAlgorithm() {
      return algorithm;
   }

   public void setAlgorithm(String algorithm) {
      this.algorithm = algorithm;
   }
}
