/*
 * Holds the data of a status change for a host member: the member's host argument plus old and new
 * status strings and their detail texts, kept beside the shared event fields of
 * DvsHostStatusUpdated. An object is either built empty and filled through the setters, or built
 * at once through the long constructor, whose first thirteen parameters go unchanged and in order
 * to the superclass. Each accessor reads or replaces one field with no checks, so any field may be
 * null. toString lists this class's five fields first and then appends the superclass's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostStatusUpdated;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

@SuppressWarnings("all")
public class DvsHostStatusUpdatedImpl extends DvsHostStatusUpdated {
   /**
    * A fixed serial version id keeps the serialized identity of the class from depending on the
    * value Java would otherwise compute from its shape.
    */
   private static final long serialVersionUID = 1L;

   private HostEventArgument hostMember;
   private String oldStatus;
   private String newStatus;
   private String oldStatusDetail;
   private String newStatusDetail;

   /**
    * Leaves all five fields null until the setters fill them.
    */
   public DvsHostStatusUpdatedImpl() {

   }

   public DvsHostStatusUpdatedImpl(
      int key,
      int chainId,
      java.util.Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      HostEventArgument hostMember,
      String oldStatus,
      String newStatus,
      String oldStatusDetail,
      String newStatusDetail) {
      // The order here must match the superclass constructor. key and chainId are both int, and
      // userName, fullFormattedMessage and changeTag are all String, so a swap would still compile
      // but would store values under the wrong names.
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag);
      this.hostMember = hostMember;
      this.oldStatus = oldStatus;
      this.newStatus = newStatus;
      this.oldStatusDetail = oldStatusDetail;
      this.newStatusDetail = newStatusDetail;
   }

   public HostEventArgument getHostMember() {
      return this.hostMember;
   }

   public void setHostMember(HostEventArgument val) {
      this.hostMember = val;
   }

   public String getOldStatus() {
      return this.oldStatus;
   }

   public void setOldStatus(String val) {
      this.oldStatus = val;
   }

   public String getNewStatus() {
      return this.newStatus;
   }

   public void setNewStatus(String val) {
      this.newStatus = val;
   }

   public String getOldStatusDetail() {
      return this.oldStatusDetail;
   }

   public void setOldStatusDetail(String val) {
      this.oldStatusDetail = val;
   }

   public String getNewStatusDetail() {
      return this.newStatusDetail;
   }

   public void setNewStatusDetail(String val) {
      this.newStatusDetail = val;
   }

   public String toString() {
      // 200 is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsHostStatusUpdatedImpl").append(":\n");
      // The host argument is not expanded. It shows as its class name, an '@' and its hash code in
      // hex, or as null.
      objString.append("hostMember = ").append(this.hostMember == null ? "null" : this.hostMember.getClass().getName() + "@" + Integer.toHexString(this.hostMember.hashCode())).append(",\n");
      // StringBuilder writes a null String as the text null, so the plain status fields need no
      // null check.
      objString.append("oldStatus = ").append(this.oldStatus).append(",\n");
      objString.append("newStatus = ").append(this.newStatus).append(",\n");
      objString.append("oldStatusDetail = ").append(this.oldStatusDetail).append(",\n");
      objString.append("newStatusDetail = ").append(this.newStatusDetail);

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
