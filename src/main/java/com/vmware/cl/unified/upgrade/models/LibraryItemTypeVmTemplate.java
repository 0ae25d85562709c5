/*
 * A JSON model for the nested VM template section; only osDescription is read, and other
 * properties are ignored.
 */
package com.vmware.cl.unified.upgrade.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LibraryItemTypeVmTemplate {

   private String osDescription;

   public String getOsDescription() {
      return osDescription;
   }

   public void setOsDescription(String osDescription) {
      this.osDescription = osDescription;
   }
}
