package com.vmware.vim.binding.vasa.data.policy.association;

import com.vmware.vim.binding.vasa.version.vsanAssociation;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Associated object data.
 **/
@internal
@wsdlName("VasaAssociatedObject")
@versionClass(vsanAssociation.class)
@data
@propertyOrder({"spbmPolicyId", "spbmGenerationNumber", "containerId", "objectUuid"})
public interface AssociatedObject extends DynamicData {
   /**
    * SPBM policy ID the object is associated with
    */
   @versionClass(vsanAssociation.class)
   String getSpbmPolicyId();

   /**
    * SPBM policy ID
    */
   @versionClass(vsanAssociation.class)
   void setSpbmPolicyId(String spbmPolicyId);

   /**
    * SPBM generation number of the associated policy
    */
   @versionClass(vsanAssociation.class)
   long getSpbmGenerationNumber();

   /**
    * SPBM generation number
    */
   @versionClass(vsanAssociation.class)
   void setSpbmGenerationNumber(long spbmGenerationNumber);

   /**
    * Container identifier
    */
   @optional
   @versionClass(vsanAssociation.class)
   String getContainerId();

   /**
    * Container identifier
    */
   @optional
   @versionClass(vsanAssociation.class)
   void setContainerId(String containerId);

   /**
    * Object UUID
    */
   @versionClass(vsanAssociation.class)
   String getObjectUuid();

   /**
    * Object UUID
    */
   @versionClass(vsanAssociation.class)
   void setObjectUuid(String objectUuid);
}
