/*
 * Adds a reference to a VM on top of the eleven shared agent issue values kept by AgentIssueImpl,
 * and serves as the superclass for the VM issue classes that pass their vm up to it. Subclasses
 * call the thirteen-argument constructor shape, here taking twelve values, and then keep any extra
 * fields themselves. toString prints vm as a type-and-hash label rather than its own text, then
 * appends the AgentIssueImpl text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings({"unused","deprecation"})
public class VmIssueImpl
   extends com.vmware.vim.binding.impl.eam.issue.AgentIssueImpl
   implements com.vmware.vim.binding.eam.issue.VmIssue {

   public VmIssueImpl() {
   }

   public VmIssueImpl(
      int key,
      java.lang.String description,
      java.util.Calendar time,
      com.vmware.vim.binding.evdatix.ManagedObjectReference agency,
      java.lang.String agencyName,
      java.lang.String solutionId,
      java.lang.String solutionName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference agent,
      java.lang.String agentName
   ,
      com.vmware.vim.binding.evdatix.ManagedObjectReference host
   ,
      java.lang.String hostName
,
      com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      // The first eleven values belong to AgentIssueImpl and are forwarded there; vm is the only
      // value this class keeps.
      super(
         key
   ,
         description
   ,
         time
   ,
         agency
   ,
         agencyName
   ,
         solutionId
   ,
         solutionName
   ,
         agent
   ,
         agentName
   ,
         host
   ,
         hostName);
      this.vm = vm;
   }

   private static final long serialVersionUID = 1L;

   // Null after the no-argument constructor until setVm or the full constructor sets it.
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
      return this.vm;
   }
   public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference val) {
      this.vm = val;
   }

   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VmIssueImpl");
      objString.append(":\n");
      objString.append("vm = ");
      // The null branch is needed because the else branch calls getClass and hashCode on vm, which
      // would throw on null.
      if (this.vm == null)
      {
         objString.append("null");
      }
      else
      {
         // Builds a label of the form class-name@hex-hash, so a hash code of 255 prints as "ff"
         // after the "@"; vm's own toString is never called.
         objString.append(this.vm.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vm.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
