package com.vmware.vim.binding.vasa.data.policy.association;

import com.vmware.vim.binding.vasa.data.policy.ContainerId;
import com.vmware.vim.binding.vasa.version.v7_0;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Associated Object Spec
 */
@internal
@versionClass(v7_0.class)
@wsdlName("VasaAssociatedObjectSpec")
@data
@propertyOrder({"containerId", "objectType", "offset", "limit"})
public interface AssociatedObjectSpec extends DynamicData {
   /**
    * Container identifier
    */
   @optional
   @versionClass(v7_0.class)
   ContainerId getContainerId();

   /**
    * Sets container identifier
    */
   @optional
   @versionClass(v7_0.class)
   void setContainerId(ContainerId containerId);

   /**
    * Object Type
    */
   @versionClass(v7_0.class)
   String getObjectType();

   /**
    * Sets Object Type
    */
   @versionClass(v7_0.class)
   void setObjectType(String objectType);

   /**
    * Offset
    */
   @versionClass(v7_0.class)
   int getOffset();

   /**
    * Sets offset
    */
   @versionClass(v7_0.class)
   void setOffset(int offset);

   /**
    * Limit
    */
   @versionClass(v7_0.class)
   int getLimit();

   /**
    * Sets limit
    */
   @versionClass(v7_0.class)
   void setLimit(int limit);
}
