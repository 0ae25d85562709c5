package com.vmware.openstack.apitypes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

/**
 * The options of a telemetry (ceilometer) enabling request, as the caller gives them.
 */
public class CeilometerOptions {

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
