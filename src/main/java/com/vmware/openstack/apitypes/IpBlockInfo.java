package com.vmware.openstack.apitypes;

/**
 * An address range of a network as the v1 REST API takes and gives it.
 */
public class IpBlockInfo extends IpBlock {
   public IpBlockInfo() {
   }

   public IpBlockInfo(String beginIp, String endIp) {
      super(beginIp, endIp);
   }
}
