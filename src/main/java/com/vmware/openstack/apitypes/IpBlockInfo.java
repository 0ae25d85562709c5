package com.vmware.openstack.apitypes;

/**
 * An address range of a network as the v1 REST API takes and gives it.
 */
public class IpBlockInfo {
   private String beginIp;
   private String endIp;

   public IpBlockInfo() {
   }

   public IpBlockInfo(String beginIp, String endIp) {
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
