package com.vmware.openstack.apitypes;

import java.util.HashMap;
import java.util.Map;

/** A part of a provisioning spec given as attributes; toAttributes hands a copy on. */
public class AttributesInfo {
   private Map<String, String> attributes = new HashMap<String, String>();

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }

   public Map<String, String> toAttributes() {
      return new HashMap<String, String>(attributes);
   }
}
