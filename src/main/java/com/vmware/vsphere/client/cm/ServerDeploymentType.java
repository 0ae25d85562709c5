/*
 * Lists four deployment kinds, each pairing a lowercase string returned by toString with an icon
 * id.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vise.core.model.data;

@data
public enum ServerDeploymentType {

   EMBEDDED("embedded", "server"),
   INFRASTRUCTURE("infrastructure", "infraServer"),
   MANAGEMENT("management", "mgmtServer"),
   UNKNOWN("unknown", "unknownServer");

   private final String value;

   /**
    * Public and final, so callers read it directly; for example, MANAGEMENT.iconId is mgmtServer.
    */
   public final String iconId;

   private ServerDeploymentType(String value, String iconId) {
      this.value = value;
      this.iconId = iconId;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
