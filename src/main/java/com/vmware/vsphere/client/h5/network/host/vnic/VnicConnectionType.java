package com.vmware.vsphere.client.h5.network.host.vnic;

/**
 * The connection type of a virtual adapter - either DVS, Standard Network or Opaque network
 * 
 *
 */
public enum VnicConnectionType {
   DVS("dvs"),
   OPAQUE_NETWORK("opaqueNetwork"),
   STANDARD_NETWORK("standardNetwork"),
   UNKNOWN("unknown");

   private String _value;

   private VnicConnectionType(String value) {
      _value = value;
   }

   /**
    * Returns the camel-case value rather than the constant name, so OPAQUE_NETWORK gives
    * "opaqueNetwork".
    */
   @Override
   public String toString() {
      return _value;
   }
}
