package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortBlockedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event Posted when port changes to blocked state.
 */
public class DvsPortBlockedEventImpl extends DvsPortBlockedEvent {
   /**
    * Fixed serialization version; field changes here do not alter it.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A single key, unlike the created and deleted port events, which carry an array of keys.
    */
   private java.lang.String portKey;
   private java.lang.String statusDetail;

   /**
    * Leaves portKey and statusDetail null until the setters fill them.
    */
   public DvsPortBlockedEventImpl() {
      super();
   }

   /**
    * The first thirteen arguments go to DvsEventImpl in its declared order. portKey and
    * statusDetail are both String, so swapping them still compiles.
    */
   public DvsPortBlockedEventImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, java.lang.String portKey,
            java.lang.String statusDetail) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, portKey, statusDetail, null, null);
      this.portKey = portKey;
      this.statusDetail = statusDetail;
   }

   /**
    * Port key.
    *
    * @return portKey
    *            Port key.
    */
   public java.lang.String getPortKey() {
      return portKey;
   }

   /**
    * Sets the value of portKey property.
    *
    * @param portKey
    *            Port key.
    */
   public void setPortKey(java.lang.String portKey) {
      this.portKey = portKey;
   }

   /**
    * Status detail of the port.
    *
    * @return statusDetail
    *            Status detail of the port.
    */
   public java.lang.String getStatusDetail() {
      return statusDetail;
   }

   /**
    * Sets the value of statusDetail property.
    *
    * @param statusDetail
    *            Status detail of the port.
    */
   public void setStatusDetail(java.lang.String statusDetail) {
      this.statusDetail = statusDetail;
   }

   @Override
   public String toString() {
      // 80 is a starting capacity only; longer output grows the builder.
      StringBuilder builder = new StringBuilder(80);
      builder.append(
               com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsPortBlockedEventImpl.class
                        .getName()).append(":\n");
      // Both own fields are strings, so they are appended directly; a null value prints as the
      // text "null".
      builder.append("portKey = ").append(portKey).append(",\n");
      builder.append("statusDetail = ").append(statusDetail).append("\n");
      builder.append("inherited from ").append(super.toString());
      return builder.toString();
   }

}
