/*
 * Names the two kinds of host virtual switch; Jackson writes each one as the lowercase string that
 * toString returns.
 */
package com.vmware.vsphere.client.h5.network.host.virtualswitch;

import org.codehaus.jackson.annotate.JsonValue;

/**
 * Possible host virtual switch types
 */
public enum HostSwitchType {

   DistributedSwitch ("distributedSwitch"),
   StandardSwitch ("standardSwitch");

   private final String _value;

   private HostSwitchType(String value)
   {
      _value = value;
   }

   @JsonValue
   @Override
   public String toString() {
       return _value;
   }
}
