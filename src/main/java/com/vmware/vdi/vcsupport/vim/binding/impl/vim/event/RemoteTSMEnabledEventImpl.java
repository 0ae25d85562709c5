package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Host event with no fields of its own; all state sits in HostEventImpl and above.
 */
public class RemoteTSMEnabledEventImpl extends com.vmware.vim.binding.vim.event.RemoteTSMEnabledEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;


   // Constructors
   public RemoteTSMEnabledEventImpl() {
      super();
   }
   /**
    * Passes all thirteen arguments to the superclass in the same order and keeps none.
    */
   public RemoteTSMEnabledEventImpl(int key, int chainId, java.util.Calendar createdTime, String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument
         computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore, com.vmware.vim.binding.vim.event.NetworkEventArgument network, com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
                     String fullFormattedMessage, String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag);
   }
   // Object properties
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.RemoteTSMEnabledEventImpl")
      .append(":\n");

      // No field lines are written, so the header is followed by an empty line before the
      // superclass text.
      builder.append("\ninherited from ")
      .append(super.toString());

      return builder.toString();
   }

}
