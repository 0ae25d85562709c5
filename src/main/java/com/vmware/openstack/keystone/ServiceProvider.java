package com.vmware.openstack.keystone;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.openstack.apitypes.KeystoneServiceProviderRead;
import com.vmware.openstack.utils.CommonUtil;

/**
 * A service provider of a cluster's keystone federation: its id (its position, from 1), its name,
 * and the other settings under keystone's names (auth_url, sp_url, ...).
 */
public class ServiceProvider {
   @JsonProperty
   private int id;
   @JsonProperty
   private String name;
   private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

   public int getId() {
      return id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @JsonAnyGetter
   public Map<String, Object> getProperties() {
      return properties;
   }

   @JsonAnySetter
   public void setProperty(String key, Object value) {
      properties.put(key, value);
   }

   public KeystoneServiceProviderRead toKeystoneServiceProviderRead() {
      return CommonUtil.getObjectByJsonString(CommonUtil.getJsonStringByObject(this),
            KeystoneServiceProviderRead.class);
   }

   public static ServiceProvider from(KeystoneServiceProviderRead spRead) {
      return CommonUtil.getObjectByJsonString(CommonUtil.getJsonStringByObject(spRead),
            ServiceProvider.class);
   }
}
