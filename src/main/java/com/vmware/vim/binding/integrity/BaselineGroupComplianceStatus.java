package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Compliance status of a baseline group
 */
@versionClass(version1.class)
@wsdlName("BaselineGroupComplianceStatus")
@data
@propertyOrder({"key", "status"})
public interface BaselineGroupComplianceStatus extends DynamicData {
   /**
    * Returns ID of baseline group.
    * 
    * @return <code>int</code>
    */
   @versionClass(version1.class)
   int getKey();

   /**
    * Sets ID of baseline group.
    * 
    * @param key <code>int</code>
    */
   @versionClass(version1.class)
   void setKey(int key);

   /**
    * Returns compliance status of the group.
    * 
    * @see BaselineComplianceStatus.Status
    * @return <code>String</code>
    */
   @versionClass(version1.class)
   String getStatus();

   /**
    * Sets compliance status of the group.
    * 
    * @see BaselineComplianceStatus.Status
    * @param status <code>String</code>
    */
   @versionClass(version1.class)
   void setStatus(String status);
}
