package com.vmware.openstack.apitypes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

/**
 * An identity provider of a cluster's keystone federation as the REST API takes and gives it: its
 * properties as keystone names them, "type" (keystone, saml2, openid, vidm) naming the kind.
 */
public class KeystoneIdentityProviderRead {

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
