package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.drs;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Contains the information about resource and its value
 */
@versionClass(drs.class)
@wsdlName("ClusterPerResourceValue")
@data
@propertyOrder({ "resourceType", "value" })
public interface PerResourceValue extends DynamicData {

   /**
    * Resource type (cpu or memory) of a value
    */
   @versionClass(drs.class)
   public String getResourceType();

   /**
    * Resource type (cpu or memory) of a value
    */
   @versionClass(drs.class)
   public void setResourceType(String resourceType);

   /**
    * The value, with unit dependent on resourceType
    */
   @optional
   @versionClass(drs.class)
   public Integer getValue();

   /**
    * The value, with unit dependent on resourceType
    */
   @optional
   @versionClass(drs.class)
   public void setValue(Integer value);

   /**
    * Resource type
    */
   @versionClass(drs.class)
   @wsdlName("ResourceType")
   public static enum ResourceType {

      /**
       * PerResourceValue.resourceType is a String that should hold one of these names. The unit of
       * value depends on it. Value is optional, so it can be null even when the type is set.
       */
      cpu, memory
   }
}
