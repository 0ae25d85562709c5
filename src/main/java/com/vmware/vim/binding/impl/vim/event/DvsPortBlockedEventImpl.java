/*
 * Describes a blocked port for DvsPortBlockedEvent with a port key, a status detail string and a
 * runtime-info object, kept beside the shared event fields. The constructor sends the first
 * thirteen arguments to the superclass and keeps the last three. Plain accessors read or replace
 * each one without checks. toString shows the two strings by value and the runtime info only by
 * class name and hash, then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortBlockedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

@SuppressWarnings("all")
public class DvsPortBlockedEventImpl extends DvsPortBlockedEvent {
   private static final long serialVersionUID = 1L;

   private String portKey;
   private String statusDetail;
   /**
    * Kept as the caller's reference. Its own fields are never read in this class.
    */
   private DistributedVirtualPort.RuntimeInfo runtimeInfo;

   /**
    * Leaves portKey, statusDetail and runtimeInfo null until the setters fill them.
    */
   public DvsPortBlockedEventImpl() {

   }

   public DvsPortBlockedEventImpl(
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
      String portKey,
      String statusDetail,
      DistributedVirtualPort.RuntimeInfo runtimeInfo) {
      // The thirteen shared values must stay in the superclass's order. Three of them are String,
      // like portKey and statusDetail, so a misplaced argument would still compile.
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
      this.portKey = portKey;
      this.statusDetail = statusDetail;
      this.runtimeInfo = runtimeInfo;
   }

   public String getPortKey() {
      return this.portKey;
   }

   public void setPortKey(String val) {
      this.portKey = val;
   }

   public String getStatusDetail() {
      return this.statusDetail;
   }

   public void setStatusDetail(String val) {
      this.statusDetail = val;
   }

   public DistributedVirtualPort.RuntimeInfo getRuntimeInfo() {
      return this.runtimeInfo;
   }

   public void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo val) {
      this.runtimeInfo = val;
   }

   public String toString() {
      // 120 is only a starting capacity; the builder grows if needed.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsPortBlockedEventImpl").append(":\n");
      objString.append("portKey = ").append(this.portKey).append(",\n");
      objString.append("statusDetail = ").append(this.statusDetail).append(",\n");
      // runtimeInfo is not expanded. It shows as its class name, an '@' and its hex hash code, or
      // as null.
      objString.append("runtimeInfo = ").append(this.runtimeInfo == null ? "null" : this.runtimeInfo.getClass().getName() + "@" + Integer.toHexString(this.runtimeInfo.hashCode()));

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
