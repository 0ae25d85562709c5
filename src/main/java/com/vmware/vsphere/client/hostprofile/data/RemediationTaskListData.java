package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Description: Remediation tasks and requirements strings returned in the execute result.
 *
 */
@data
public class RemediationTaskListData extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Both arrays and error stay null until assigned. No default values are set.
    */
   public String[] remediationTasks;

   public String[] remediationRequirements;

   public Exception error;

}
