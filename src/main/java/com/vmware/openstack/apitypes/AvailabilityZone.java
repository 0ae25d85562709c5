package com.vmware.openstack.apitypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** An availability zone of the compute service, as the appliance's query script lists it. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AvailabilityZone {
   private String name;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }
}
