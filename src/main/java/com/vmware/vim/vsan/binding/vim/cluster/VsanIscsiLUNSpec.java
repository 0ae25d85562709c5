package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Inherits lunId, alias, lunSize and status from VsanIscsiLUNCommonInfo and declares only
 * storagePolicy and newLunId. newLunId and the inherited lunId are both optional Integers, so
 * either may be null.
 */
@versionClass(version11.class)
@wsdlName("VsanIscsiLUNSpec")
@data()
@propertyOrder(value = { "storagePolicy", "newLunId", })

public interface VsanIscsiLUNSpec
   extends VsanIscsiLUNCommonInfo {

   /**
    * <pre>
    * Profile Spec to be used for iSCSI LUN object
    * 
    * </pre>
    * <p>
    * <i> optional</i>
    * <p>
    * 
    * @return the storagePolicy
    */
   @optional
   @versionClass(version11.class)
   ProfileSpec getStoragePolicy();

   /**
    * <pre>
    * Profile Spec to be used for iSCSI LUN object
    * 
    * </pre>
    * <p>
    * <i> optional</i>
    * <p>
    * 
    * @param storagePolicy the storagePolicy to set
    */
   @optional
   @versionClass(version11.class)
   void setStoragePolicy(ProfileSpec storagePolicy);

   /**
    * <pre>
    * LUN ID to locate and replace
    * 
    * </pre>
    * <p>
    * <i> optional</i>
    * <p>
    * 
    * @return the newLunId
    */
   @optional
   @versionClass(version11.class)
   Integer getNewLunId();

   /**
    * <pre>
    * LUN ID to locate and replace
    * 
    * </pre>
    * <p>
    * <i> optional</i>
    * <p>
    * 
    * @param newLunId the newLunId to set
    */
   @optional
   @versionClass(version11.class)
   void setNewLunId(Integer newLunId);

}
