package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostStatusUpdated;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event class for DvsHostStatusUpdated
 * 
 */
public class DvsHostStatusUpdatedImpl extends DvsHostStatusUpdated {
   /**
    * Fixed serialization version that is not derived from the fields, so streams written before a
    * field change still load, with absent fields left at their defaults.
    */
   private static final long serialVersionUID = 1L;

   private HostEventArgument   hostMember;
   private String              oldStatus;
   private String              newStatus;
   private String              oldStatusDetail;
   private String              newStatusDetail;

   /**
    * Leaves hostMember and all four status strings null until the setters fill them.
    */
   public DvsHostStatusUpdatedImpl() {
      super();
   }

   /**
    * The first thirteen arguments go unchanged to DvsEventImpl in the order it declares them; only
    * the last five belong to this event. oldStatus, newStatus and both detail strings are all
    * String, so swapping two of them still compiles and silently mislabels the change.
    */
   public DvsHostStatusUpdatedImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
            HostEventArgument hostMember, String oldStatus, String newStatus,
            String oldStatusDetail, String newStatusDetail) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, hostMember, oldStatus, newStatus, oldStatusDetail, newStatusDetail);
      this.hostMember = hostMember;
      this.oldStatus = oldStatus;
      this.newStatus = newStatus;
      this.oldStatusDetail = oldStatusDetail;
      this.newStatusDetail = newStatusDetail;
   }

   /**
    * Returns reference to the host that has status updated.
    * 
    * @return hostMember
    *            Reference to the host that has status updated.
    */
   public HostEventArgument getHostMember() {
      return hostMember;
   }

   /**
    * Sets the value of hostMember property.
    * 
    * @param hostMember
    *           Reference to the host that has status updated.
    */
   public void setHostMember(HostEventArgument hostMember) {
      this.hostMember = hostMember;
   }

   /**
    * Returns old status of host.
    * 
    * @return oldStatus
    *            Old status of host.
    */
   public String getOldStatus() {
      return oldStatus;
   }

   /**
    * Sets the value of oldStatus property.
    * 
    * @param oldStatus
    *           Old status of host.
    */
   public void setOldStatus(String oldStatus) {
      this.oldStatus = oldStatus;
   }

   /**
    * Returns new status of host.
    * 
    * @return newStatus
    *            New status of host.
    */
   public String getNewStatus() {
      return newStatus;
   }

   /**
    * Sets the value of newStatus property.
    * 
    * @param newStatus
    *           New status of host.
    */
   public void setNewStatus(String newStatus) {
      this.newStatus = newStatus;
   }

   /**
    * Returns detail description for the old status.
    * 
    * @return oldStatusDetail
    *            Detail description for the old status.
    */
   public String getOldStatusDetail() {
      return oldStatusDetail;
   }

   /**
    * Sets the value of oldStatusDetail property.
    * 
    * @param oldStatusDetail
    *           Detail description for the old status.
    */
   public void setOldStatusDetail(String oldStatusDetail) {
      this.oldStatusDetail = oldStatusDetail;
   }

   /**
    * Returns detail description for the new status.
    * 
    * @return newStatusDetail
    *            Detail description for the new status.
    */
   public String getNewStatusDetail() {
      return newStatusDetail;
   }

   /**
    * Sets the value of newStatusDetail property.
    * 
    * @param newStatusDetail
    *           Detail description for the new status.
    */
   public void setNewStatusDetail(String newStatusDetail) {
      this.newStatusDetail = newStatusDetail;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity; longer output grows the builder.
      StringBuilder builder = new StringBuilder(200);
      builder.append(
               com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsHostStatusUpdatedImpl.class
                        .getName()).append(":\n");
      // The host argument is shown as class name plus hex hash code rather than through its own
      // toString, so each field stays on one line; a null host prints the text "null".
      builder.append("hostMember = ");
      if (hostMember == null) {
         builder.append("null");
      } else {
         builder.append(hostMember.getClass().getName()).append("@").append(
                  Integer.toHexString(hostMember.hashCode()));
      }
      builder.append(",\n");
      // A null status or detail string is appended as the text "null", so it reads the same as a
      // status literally named "null".
      builder.append("oldStatus = ").append(oldStatus).append(",\n");
      builder.append("newStatus = ").append(newStatus).append(",\n");
      builder.append("oldStatusDetail = ").append(oldStatusDetail).append(
               ",\n");
      // The last own field ends with a bare newline instead of ",\n", so the base class output
      // follows on its own line.
      builder.append("newStatusDetail = ").append(newStatusDetail).append(
               "\n");
      builder.append("inherited from ").append(super.toString());
      return builder.toString();
   }

}
