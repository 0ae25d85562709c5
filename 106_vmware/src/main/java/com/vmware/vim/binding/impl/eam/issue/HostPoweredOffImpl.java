/*
 * A subclass of VmDeployedImpl with no members beyond constructors and toString. All twelve
 * constructor arguments, agent-level data and a vm reference, go straight to the parent. It
 * differs from HostInMaintenanceModeImpl and HostInStandbyModeImpl only by its class.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class HostPoweredOffImpl extends com.vmware.vim.binding.impl.eam.issue.VmDeployedImpl implements com.vmware.vim.binding.eam.issue.HostPoweredOff {
   private static final long serialVersionUID = 1L;
   public HostPoweredOffImpl() {
   }
   public HostPoweredOffImpl(int key, java.lang.String description, java.util.Calendar time, com.vmware.vim.binding.evdatix.ManagedObjectReference agency, java.lang.String agencyName, java.lang.String solutionId, java.lang.String solutionName, com.vmware.vim.binding.evdatix.ManagedObjectReference agent, java.lang.String agentName, com.vmware.vim.binding.evdatix.ManagedObjectReference host, java.lang.String hostName, com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName, vm);
   }

   @Override
   public java.lang.String toString() {
      // Starting capacity 0 makes the builder allocate on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.HostPoweredOffImpl");
      objString.append(":\n");
      // An empty line stands between the header and the inherited block because no own fields are
      // listed.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
