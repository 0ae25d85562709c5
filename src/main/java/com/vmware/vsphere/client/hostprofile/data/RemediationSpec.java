package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;
import com.vmware.vise.data.common.DynamicObject;

import java.util.Map;

/**
 * Description: Wrapper around parameters to CreateEnsureTasks plugin send operation
 *
 */
@data
public class RemediationSpec extends DataObjectImpl {

   /**
    * Fixed serial version. rebootHosts defaults to false, and the array and map fields stay null
    * until set.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Profile reference
    */
   public ManagedObjectReference profileReference;

   /**
    * True if any of the hosts will reboot
    */
   public boolean rebootHosts;

   /**
    * Custom requirement data for hosts
    */
   public HostRequirements[] hostRequirements;

   /**
    * Post-remediation data, carries the results back to the UI to show task failures.
    */
   public Map<String, ExecuteResultWrapper> hostsExecutionResults;

   /**
    * Deferred host setting from precheck compliance step
    */
   public DynamicObject[] deferredHostSettings;

}
