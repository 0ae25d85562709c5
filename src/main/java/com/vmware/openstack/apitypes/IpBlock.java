package com.vmware.openstack.apitypes;

/**
 * A range of addresses of a network, from its first to its last address.
 */
public class IpBlock {
   private String beginIp;
   private String endIp;

   public IpBlock() {
   }

   public IpBlock(String beginIp, String endIp) {
      this.beginIp = beginIp;
      this.endIp = endIp;
   }

   public String getBeginIp() {
      return beginIp;
   }

   public void setBeginIp(String beginIp) {
      this.beginIp = beginIp;
   }

   public String getEndIp() {
      return endIp;
   }

   public void setEndIp(String endIp) {
      this.endIp = endIp;
   }
}
