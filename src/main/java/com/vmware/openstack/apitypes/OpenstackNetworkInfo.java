package com.vmware.openstack.apitypes;

/** The network back end of a provisioning spec and its attributes (nsxv3_api_managers ...). */
public class OpenstackNetworkInfo extends AttributesInfo {
   /** The kinds of network back end. */
   public enum BackendType {
      DVS, NSXV, NSXV3
   }

   private BackendType backendType;

   public BackendType getBackendType() {
      return backendType;
   }

   public void setBackendType(BackendType backendType) {
      this.backendType = backendType;
   }
}
