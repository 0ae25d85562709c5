package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Implementation of the
 * <code>com.vmware.vim.binding.vim.event.AlreadyAuthenticatedSessionEvent</code>
 * interface.
 */
@SuppressWarnings("all")
public class AlreadyAuthenticatedSessionEventImpl extends com.vmware.vim.binding.vim.event.AlreadyAuthenticatedSessionEvent {
   
   /** default constructor */
   public AlreadyAuthenticatedSessionEventImpl() {
      // Leaves every inherited field at whatever the SessionEventImpl no-argument constructor
      // sets.
      super();
   }
   
   /** convenience constructor */
   public AlreadyAuthenticatedSessionEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, com.vmware.vim.binding.vim.event.NetworkEventArgument net, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag) {
      // Arguments go to SessionEventImpl in declared order. userName, fullFormattedMessage and
      // changeTag are all Strings, so swapping two of them still compiles but stores the wrong
      // values.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }
   
   /**
    * Convert this <code>vim.event.AlreadyAuthenticatedSessionEvent</code> object to a readable string. The
    * attributes belonging to this class are converted first, followed by the inherited ones.
    *
    * @return The string.
    */
   public java.lang.String toString() {
      // Capacity 0 is only a starting size. The builder grows as text is appended, so the value
      // affects allocation, not output.
      final StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AlreadyAuthenticatedSessionEventImpl");
      result.append(":\n");
      result.append("\ninherited from ");
      // The parent's text follows this header, so each class level adds its own "name:" block
      // above the inherited one.
      result.append(super.toString());
      return result.toString();
   }

   /** Serial version UID. */
   private static final long serialVersionUID = 1L;
}
