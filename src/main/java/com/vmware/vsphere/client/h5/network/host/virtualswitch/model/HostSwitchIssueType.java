/*
 * Severity of a host switch issue, with each constant serialized by its lowercase string.
 */
package com.vmware.vsphere.client.h5.network.host.virtualswitch.model;

import org.codehaus.jackson.annotate.JsonValue;

public enum HostSwitchIssueType {
   Alert("alert"),
   Warning("warning"),
   None("none");

   /**
    * Jackson writes this value instead of the constant name, so Alert becomes "alert".
    */
   @Override
   @JsonValue
   public String toString() {
      return _value;
   }

   private final String _value;
   private HostSwitchIssueType(String typeValue) {
      _value = typeValue;
   }
}
