/*
 * Enumerates five health levels, each paired with a lowercase string.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vise.core.model.data;

@data
public enum HealthState {
   GOOD ("good"),
   WARNING("warning"),
   CRITICAL("critical"),
   UNSUPPORTED("unsupported"),
   UNKNOWN("unknown");

   private final String value;
   private HealthState(String value) {
      this.value = value;
   }

   /**
    * Returns the paired string rather than the constant name, so GOOD prints as good.
    */
   @Override
   public String toString() {
      return value;
   }
}
