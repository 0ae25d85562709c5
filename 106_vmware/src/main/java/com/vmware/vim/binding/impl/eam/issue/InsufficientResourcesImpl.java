/*
 * A subclass of VmNotDeployedImpl that adds no fields. The constructor hands its eleven arguments,
 * key through hostName, unchanged to the parent. toString prints only the class name before the
 * inherited text, so the class itself is all that sets it apart from InsufficientSpaceImpl.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class InsufficientResourcesImpl extends com.vmware.vim.binding.impl.eam.issue.VmNotDeployedImpl implements com.vmware.vim.binding.eam.issue.InsufficientResources {
   private static final long serialVersionUID = 1L;
   public InsufficientResourcesImpl() {
   }
   public InsufficientResourcesImpl(int key, java.lang.String description, java.util.Calendar time, com.vmware.vim.binding.evdatix.ManagedObjectReference agency, java.lang.String agencyName, java.lang.String solutionId, java.lang.String solutionName, com.vmware.vim.binding.evdatix.ManagedObjectReference agent, java.lang.String agentName, com.vmware.vim.binding.evdatix.ManagedObjectReference host, java.lang.String hostName) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName);
   }

   @Override
   public java.lang.String toString() {
      // Capacity 0 is fine, because the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.InsufficientResourcesImpl");
      objString.append(":\n");
      // With no own fields, a blank line falls between the header and the inherited block.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
