package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostInventoryFullEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * This event records capacity reached for hosts.
 *
 */
public class HostInventoryFullEventImpl extends HostInventoryFullEvent {

   /**
    * If instances are serialized, this fixed version must stay 1; changing it breaks reading
    * instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public HostInventoryFullEventImpl() {
   }

   /**
    * Explicit constructor
    */
   public HostInventoryFullEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         int capacity) {
      // This class extends LicenseEventImpl, not HostEventImpl, so construction and toString chain
      // through LicenseEventImpl even though a host argument is accepted.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, capacity);
      this.capacity = capacity;
   }
   
   /**
    * The default constructor leaves capacity at 0, which cannot be told apart from an explicit
    * capacity of 0.
    */
   public int getCapacity() {
      return capacity;
   }

   public void setCapacity(int capacity) {
      this.capacity = capacity;
   }

   // private field
   private int capacity;

   /*
    * @see java.lang.Object#toString()
    */
   public String toString() {
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostInventoryFullEventImpl").append(":\n");
      // The int prints in decimal, so a capacity of 25 appears as "capacity = 25".
      result.append("capacity = ").append(capacity);
      result.append("\ninherited from ").append(super.toString());
      return result.toString();
   }

}
