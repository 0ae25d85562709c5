/*
 * Maps attribute names to status codes, lower-casing names on store and lookup so case is ignored.
 * getStatus returns null for names never added.
 */
package com.vmware.vdi.certssoutil.status;

import java.util.HashMap;
import java.util.Map;

public class TrueSsoElementStatus {

   private Map<String, String> statuses = new HashMap<String, String>();

   public void addStatus(String attribName, String statusCode) {
      this.statuses.put(attribName.toLowerCase(), statusCode);
   }

   public String getStatus(String attribName) {
      return this.statuses.get(attribName.toLowerCase());
   }
}
