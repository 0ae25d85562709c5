package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Implementation of the
 * <code>com.vmware.vim.binding.vim.event.BadUsernameSessionEvent</code>
 * interface.
 */
@SuppressWarnings("all")
public class BadUsernameSessionEventImpl extends com.vmware.vim.binding.vim.event.BadUsernameSessionEvent {
   /**
    * Nothing in this class checks or parses the value. Any String, including null, is kept as
    * given.
    */
   private java.lang.String ipAddress;

   /** default constructor */
   public BadUsernameSessionEventImpl() {
      // ipAddress stays null until setIpAddress is called.
      super();
   }
   
   /** convenience constructor */
   public BadUsernameSessionEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, com.vmware.vim.binding.vim.event.NetworkEventArgument net, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag, java.lang.String ipAddress) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, ipAddress);
      // Assigned after the super call because Java requires the superclass constructor to run
      // first.
      this.ipAddress = ipAddress;
   }
   
   public java.lang.String getIpAddress() {
      return this.ipAddress;
   }
   
   /**
    * No validation is done, and passing null clears the value.
    */
   public void setIpAddress(final java.lang.String ipAddress) {
      this.ipAddress = ipAddress;
   }
   
   /**
    * Convert this <code>vim.event.BadUsernameSessionEvent</code> object to a readable string. The
    * attributes belonging to this class are converted first, followed by the inherited ones.
    *
    * @return The string.
    */
   public java.lang.String toString() {
      // 40 is only a starting capacity. The class name alone is longer, so the builder grows
      // regardless.
      final StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.BadUsernameSessionEventImpl");
      result.append(":\n");
      result.append("ipAddress = ");
      // A null ipAddress is appended as the text "null", so an unset field and the literal string
      // "null" print alike.
      result.append(this.ipAddress);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

   /** Serial version UID. */
   private static final long serialVersionUID = 1L;
}
