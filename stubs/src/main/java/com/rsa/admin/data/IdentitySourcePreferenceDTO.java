/*
 * Stand-in for the identity engine's identity source preference (no registry serves the engine): a plain data
 * holder that local.stubs.rsa.IdentityStore keeps.
 */

package com.rsa.admin.data;

import java.util.LinkedList;

public class IdentitySourcePreferenceDTO {
   private LinkedList<String> isPrefList;

   public LinkedList<String> getIsPrefList() {
      return isPrefList;
   }

   public void setIsPrefList(LinkedList<String> isPrefList) {
      this.isPrefList = isPrefList;
   }
}
