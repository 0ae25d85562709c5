package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortDeletedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event Posted when ports are deleted.
 */
public class DvsPortDeletedEventImpl extends DvsPortDeletedEvent {
   /**
    * Fixed serialization version; field changes here do not alter it.
    */
   private static final long serialVersionUID = 1L;

   /**
    * One event can carry several deleted port keys. A null array and an empty array are both
    * accepted; nothing here tells them apart.
    */
   private java.lang.String portKey[];

   public DvsPortDeletedEventImpl() {
      super();
   }

   /**
    * Thirteen base arguments go to DvsEventImpl in its declared order; portKey is the only extra
    * one.
    */
   public DvsPortDeletedEventImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, java.lang.String[] portKey) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, portKey);
      this.portKey = portKey;
   }

   /**
    * Keys of the deleted ports.
    *
    * @return portKey
    *            Keys of the deleted ports.
    */
   public java.lang.String[] getPortKey() {
      return portKey;
   }

   /**
    * Sets the value of portKey property.
    *
    * @param portKey
    *            Keys of the deleted ports.
    */
   public void setPortKey(java.lang.String[] portKey) {
      // Stores the given array itself, so the caller and this event share its elements.
      this.portKey = portKey;
   }

   @Override
   public String toString() {
      // 40 is a starting capacity only; the builder grows as needed.
      StringBuilder builder = new StringBuilder(40);
      builder.append(
               com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsPortDeletedEventImpl.class
                        .getName()).append(":\n");
      builder.append("portKey = ").append(portKey).append("\n");
      builder.append("inherited from ").append(super.toString());
      return builder.toString();
   }

}
