package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * License event adding no fields of its own; all state lives in LicenseEventImpl.
 */
public class AllVirtualMachinesLicensedEventImpl extends com.vmware.vim.binding.vim.event.AllVirtualMachinesLicensedEvent {

   private static final long serialVersionUID = 1L;

   public AllVirtualMachinesLicensedEventImpl(){}

   public AllVirtualMachinesLicensedEventImpl(
      int key, 
      int chainId, 
      java.util.Calendar createdTime, 
      String userName, 
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, 
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      String fullFormattedMessage, 
      String changeTag) {
      // Thirteen arguments with no alarm, passed positionally to LicenseEventImpl.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm,
         ds, net, dvs, fullFormattedMessage, changeTag);
   }


   @Override
   public String toString() {
      // Zero capacity is allowed; the builder grows on the first append.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AllVirtualMachinesLicensedEventImpl").append(":\n");
      // The header already ends in ":\n" and this adds another "\n", so a blank line precedes
      // "inherited from ".
      sb.append("\n").append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
