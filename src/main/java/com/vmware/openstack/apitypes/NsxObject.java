package com.vmware.openstack.apitypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An object of the network manager (a controller, gateway service, transport zone ...) as its API
 * names it: display name and UUID.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NsxObject {
   @JsonProperty("display_name")
   private String displayName;
   private String uuid;

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public String getUuid() {
      return uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }
}
