package com.vmware.openstack.apitypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** A hypervisor of the compute service (a compute cluster), as the appliance's query script lists it. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NovaHypervisor {
   private String id;
   private String name;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }
}
