package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Implementation of the
 * <code>com.vmware.vim.binding.vim.event.ClusterStatusChangedEvent</code>
 * interface.
 */
@SuppressWarnings("all")
public class ClusterStatusChangedEventImpl extends com.vmware.vim.binding.vim.event.ClusterStatusChangedEvent {
   /**
    * A free-form String. Nothing in this class limits it to particular status values.
    */
   private java.lang.String oldStatus;
   private java.lang.String newStatus;

   /** default constructor */
   public ClusterStatusChangedEventImpl() {
      // Both status fields stay null until their setters are called.
      super();
   }
   
   /** convenience constructor */
   public ClusterStatusChangedEventImpl(int key, int chainId, java.util.Calendar createdTime, java.lang.String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, com.vmware.vim.binding.vim.event.NetworkEventArgument net, com.vmware.vim.binding.vim.event.DvsEventArgument dvs, java.lang.String fullFormattedMessage, java.lang.String changeTag, java.lang.String oldStatus, java.lang.String newStatus) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, oldStatus, newStatus);
      // oldStatus and newStatus are adjacent Strings at the end of the parameter list, so swapping
      // them at a call site compiles but reverses the reported change.
      this.oldStatus = oldStatus;
      this.newStatus = newStatus;
   }
   
   public java.lang.String getOldStatus() {
      return this.oldStatus;
   }
   
   /**
    * No validation is done, and null is accepted.
    */
   public void setOldStatus(final java.lang.String oldStatus) {
      this.oldStatus = oldStatus;
   }
   
   public java.lang.String getNewStatus() {
      return this.newStatus;
   }
   
   /**
    * Independent of oldStatus. Nothing requires the two values to differ.
    */
   public void setNewStatus(final java.lang.String newStatus) {
      this.newStatus = newStatus;
   }
   
   /**
    * Convert this <code>vim.event.ClusterStatusChangedEvent</code> object to a readable string. The
    * attributes belonging to this class are converted first, followed by the inherited ones.
    *
    * @return The string.
    */
   public java.lang.String toString() {
      // 80 follows the other classes' pattern of 40 per own field. It is only a starting capacity
      // and does not limit the output.
      final StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ClusterStatusChangedEventImpl");
      result.append(":\n");
      result.append("oldStatus = ");
      result.append(this.oldStatus);
      // ",\n" separates the class's own fields. None follows newStatus because "\ninherited from "
      // supplies the line break.
      result.append(",\n");
      result.append("newStatus = ");
      // A null newStatus is appended as the text "null".
      result.append(this.newStatus);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }

   /** Serial version UID. */
   private static final long serialVersionUID = 1L;
}
