package com.vmware.openstack.apitypes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

/**
 * A service provider of a cluster's keystone federation as the REST API takes and gives it: its
 * properties as keystone names them (id, name, auth_url, sp_url, ...).
 */
public class KeystoneServiceProviderRead {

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
