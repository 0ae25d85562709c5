/*
 * Extends HostIssueImpl with one vm reference. The five-argument constructor forwards key,
 * description, time and host to the superclass and keeps vm here. The getter and setter read and
 * replace vm with no checks. toString prints vm ahead of the superclass text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class UnknownAgentVmImpl
   extends com.vmware.vim.binding.impl.eam.issue.HostIssueImpl
   implements com.vmware.vim.binding.eam.issue.UnknownAgentVm
{
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   public UnknownAgentVmImpl() {
   }

   public UnknownAgentVmImpl(final int key,
                             final String description,
                             final java.util.Calendar time,
                             final com.vmware.vim.binding.evdatix.ManagedObjectReference host,
                             final com.vmware.vim.binding.evdatix.ManagedObjectReference vm)
   {
      super(key, description, time, host
            );

      // Kept as the caller's reference; it stays null after the no-argument constructor.
      this.vm = vm;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm()
   {
      return this.vm;
   }

   public void setVm(final com.vmware.vim.binding.evdatix.ManagedObjectReference vm)
   {
      this.vm = vm;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.eam.issue.UnknownAgentVmImpl:").append("\n");

      objString.append("vm").append(" = ");
      if (this.vm == null) {
         objString.append("null");
      } else {
         // Shows the reference as its class name, @ and hex hashCode instead of its own toString.
         // For a hashCode of 255 the text ends in @ff.
         objString.append(this.vm.getClass().getName()).append("@").append(Integer.toHexString(this.vm.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
