package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

@data
public class HostApplyConfigData
      extends DataObjectImpl {

   private static final long serialVersionUID = 489716990153010102L;

   public ManagedObjectReference hostRef;

   // Remediation tasks, as strings.
   public String[] remediationTasks;

   public String[] remediationRequirements;

   // Declared as Object; holds the execute result wrapper.
   public Object executeResultWrapper;

   /**
    * An exception raised for this host, kept apart from executeResultErrors, which come from the
    * execute result.
    */
   public Exception error;

   // Current list of errors from Execute Result.
   public String[] executeResultErrors;
}
