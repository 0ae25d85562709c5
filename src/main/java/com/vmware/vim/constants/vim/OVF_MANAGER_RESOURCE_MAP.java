/*
 * Gives the property paths of an OvfResourceMap under a caller-given prefix, with the resource
 * spec also exposed as a nested RESOURCE_CONFIG_SPEC path object.
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER_RESOURCE_MAP {
   public static final String NS_TYPE_= "vim25:OvfResourceMap";
   public static final String TYPE_= "OvfResourceMap";
   public final String DYNAMIC_TYPE;
   public final String SOURCE;
   public final String PARENT;
   public final String RESOURCE_SPEC;
   public final RESOURCE_CONFIG_SPEC RESOURCE_SPEC_;
   public final String DATASTORE;
   public OVF_MANAGER_RESOURCE_MAP(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.SOURCE = parent + ".source";
      this.PARENT = parent + ".parent";
      this.RESOURCE_SPEC = parent + ".resourceSpec";
      // The nested object takes the resourceSpec base path, so its fields begin with, for example,
      // "m.resourceSpec." when the prefix is "m".
      this.RESOURCE_SPEC_ = new RESOURCE_CONFIG_SPEC(parent + ".resourceSpec");
      this.DATASTORE = parent + ".datastore";
   }
}
