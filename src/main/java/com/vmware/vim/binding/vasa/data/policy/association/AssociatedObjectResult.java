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
 * Associated Object Result
 */
@internal
@versionClass(v7_0.class)
@wsdlName("VasaAssociatedObjectResult")
@data
@propertyOrder({"spbmPolicyId", "spbmGenerationNumber", "containerId", "objectType", "objectUuids", "error"})
public interface AssociatedObjectResult extends DynamicData {
   /**
    * Policy ID
    */
   @optional
   @versionClass(v7_0.class)
   String getSpbmPolicyId();

   /**
    * Sets policy ID
    */
   @optional
   @versionClass(v7_0.class)
   void setSpbmPolicyId(String spbmPolicyId);

   /**
    * Storage Policy based management generation number
    */
   @optional
   @versionClass(v7_0.class)
   Long getSpbmGenerationNumber();

   /**
    * Sets storage Policy based management generation number
    */
   @optional
   @versionClass(v7_0.class)
   void setSpbmGenerationNumber(Long spbmGenerationNumber);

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

   /**
    * Object type
    */
   @versionClass(v7_0.class)
   String getObjectType();

   /**
    * Sets Object type
    */
   @versionClass(v7_0.class)
   void setObjectType(String objectType);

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
    * Internal error for associations
    */
   @optional
   @versionClass(v7_0.class)
   Exception getError();

   /**
    * Sets internal error for associations
    */
   @optional
   @versionClass(v7_0.class)
   void setError(Exception error);
}
