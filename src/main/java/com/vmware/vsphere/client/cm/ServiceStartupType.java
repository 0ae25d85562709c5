/*
 * Enumerates four service startup modes, each with a lowercase string that toString returns in
 * place of the constant name.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vise.core.model.data;

@data
public enum ServiceStartupType {
   AUTOMATIC("automatic"),
   MANUAL("manual"),
   DISABLED ("disabled"),
   UNKNOWN("unknown");

   private final String _value;

   private ServiceStartupType(String value) {
      _value = value;
   }

   @Override
   public String toString() {
      return _value;
   }
}
