package com.vmware.vim.binding.vasa.data.policy.association;

import com.vmware.vim.binding.vasa.version.v7_0;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Associated Policy Spec
 */
@internal
@versionClass(v7_0.class)
@wsdlName("VasaAssociatedPolicySpec")
@data
@propertyOrder({"objectUuids", "objectType", "containerId"})
public interface AssociatedPolicySpec extends DynamicData {
   /**
    *  Object UUIDs
    */
   @map
   @optional
   @versionClass(v7_0.class)
   String[] getObjectUuids();

   /**
    * Object UUIDs
    */
   @map
   @optional
   @versionClass(v7_0.class)
   void setObjectUuids(String[] objectUuids);

   /**
    * Object type
    */
   @versionClass(v7_0.class)
   String getObjectType();

   /**
    * Sets object type
    */
   @versionClass(v7_0.class)
   void setObjectType(String objectType);

   /**
    * Container identifier
    */
   @optional
   @versionClass(v7_0.class)
   String getContainerId();

   /**
    * Sets container identifier
    */
   @optional
   @versionClass(v7_0.class)
   void setContainerId(String containerId);
}
