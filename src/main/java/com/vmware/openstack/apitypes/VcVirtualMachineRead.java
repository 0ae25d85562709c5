package com.vmware.openstack.apitypes;

/**
 * A management-server virtual machine as the REST API reports it.
 */
public class VcVirtualMachineRead {
   private String name;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }
}
