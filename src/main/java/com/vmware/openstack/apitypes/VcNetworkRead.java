package com.vmware.openstack.apitypes;

/**
 * A management-server network as the REST API reports it.
 */
public class VcNetworkRead {
   private String name;
   private String moref;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getMoref() {
      return moref;
   }

   public void setMoref(String moref) {
      this.moref = moref;
   }
}
