/*
 * Describes one policy association entry: a key ties the entry back to its place in the results, a
 * container identifier locates it, and the policy ID, generation number and error are each marked
 * optional. Each property is a getter and setter pair, listed in the declared property order from
 * key to error.
 */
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
 * Associated policy data.
 **/
@internal
@wsdlName("VasaAssociatedPolicy")
@versionClass(vsanAssociation.class)
@data
@propertyOrder({"key", "containerId",  "spbmPolicyId", "spbmGenerationNumber", "error"})
public interface AssociatedPolicy extends DynamicData {
   /**
    * Key which identifies the association in the results
    */
   @versionClass(vsanAssociation.class)
   String getKey();

   /**
    * Set key
    */
   @versionClass(vsanAssociation.class)
   void setKey(String key);

   // Container identifier of the association; unlike the policy ID, generation number and error,
   // it carries no optional mark.
   @versionClass(vsanAssociation.class)
   String getContainerId();

   @versionClass(vsanAssociation.class)
   void setContainerId(String containerId);

   /**
    * SPBM policy ID
    */
   @optional
   @versionClass(vsanAssociation.class)
   String getSpbmPolicyId();

   @optional
   @versionClass(vsanAssociation.class)
   void setSpbmPolicyId(String spbmPolicyId);

   /**
    * SPBM generation number
    */
   @optional
   @versionClass(vsanAssociation.class)
   Long getSpbmGenerationNumber();

   // Boxed Long rather than primitive long, so null can stand for an unset generation number.
   @optional
   @versionClass(vsanAssociation.class)
   void setSpbmGenerationNumber(Long spbmGenerationNumber);

   /**
    * Error for this association, null if no error.
    */
   @optional
   @versionClass(vsanAssociation.class)
   Exception getError();

   @optional
   @versionClass(vsanAssociation.class)
   void setError(Exception error);
}
