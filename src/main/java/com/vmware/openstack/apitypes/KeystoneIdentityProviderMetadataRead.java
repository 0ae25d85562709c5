package com.vmware.openstack.apitypes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

/**
 * The metadata that a cluster's keystone gives out as an identity provider (entity id, single
 * sign-on endpoint, organization and contact), as keystone names its settings.
 */
public class KeystoneIdentityProviderMetadataRead {

   private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

   @JsonAnyGetter
   public Map<String, Object> getProperties() {
      return properties;
   }

   @JsonAnySetter
   public void setProperty(String name, Object value) {
      properties.put(name, value);
   }
}
