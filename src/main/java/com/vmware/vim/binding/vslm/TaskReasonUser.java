package com.vmware.vim.binding.vslm;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version1;

/**
 * Reason if task has been initiated by a user
 *
 */
@versionClass(version1.class)
@data
@wsdlName("VslmTaskReasonUser")
@propertyOrder({
    "userName"
})
public interface TaskReasonUser extends TaskReason {

   /**
    * Name of the user who initiated the task
    */
   @versionClass(version1.class)
   String getUserName();

   /**
    * @see #getUserName()
    */
   @versionClass(version1.class)
   void setUserName(
      String value);

}
