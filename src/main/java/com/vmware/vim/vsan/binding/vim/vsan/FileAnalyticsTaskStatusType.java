/*
 * Data object holding one optional string property, taskStatus, which is read and written through
 * its get/set pair.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("FileAnalyticsTaskStatusType")
@data
@propertyOrder("taskStatus")
public interface FileAnalyticsTaskStatusType extends DynamicData {

   /**
    * Status of file analytics scan.
    */
   @optional
   @versionClass(version19.class)
   String getTaskStatus();

   /**
    * Status of file analytics scan.
    */
   @optional
   @versionClass(version19.class)
   void setTaskStatus(String taskStatus);
}
