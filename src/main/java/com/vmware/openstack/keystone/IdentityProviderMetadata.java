package com.vmware.openstack.keystone;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

/**
 * The identity-provider metadata settings of a cluster's keystone, stored in its federation
 * configuration under keystone's names.
 */
public class IdentityProviderMetadata {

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
