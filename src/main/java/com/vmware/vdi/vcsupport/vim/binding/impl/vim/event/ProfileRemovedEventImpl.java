package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Adds no fields of its own; all state is held by ProfileEventImpl and its superclasses.
 */
public class ProfileRemovedEventImpl extends com.vmware.vim.binding.vim.event.ProfileRemovedEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;


   // Constructors
   public ProfileRemovedEventImpl() {
      super();
   }
   /**
    * Arguments are handed to the superclass unchanged and in the same order.
    */
   public ProfileRemovedEventImpl(int key, int chainId, java.util.Calendar createdTime, String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument
         computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event
         .VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore, com.vmware.vim.binding.vim.event.NetworkEventArgument network, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, String
               fullFormattedMessage, String changeTag, com.vmware.vim.binding.vim.event.ProfileEventArgument profile) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag,
            profile);
   }
   // Object properties
   @Override
   public String toString() {
      // Capacity 0 is only a starting size; the builder grows on the first append.
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ProfileRemovedEventImpl")
      .append(":\n");

      // With no own fields, the output is the class name, a colon, an empty line, then the
      // superclass text.
      builder.append("\ninherited from ")
      .append(super.toString());

      return builder.toString();
   }

}
