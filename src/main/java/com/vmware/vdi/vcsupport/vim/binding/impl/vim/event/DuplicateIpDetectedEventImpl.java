package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DuplicateIpDetectedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * A host-level event carrying the duplicated IP and the MAC address of the virtual NIC that holds
 * it.
 */
public class DuplicateIpDetectedEventImpl extends DuplicateIpDetectedEvent {
   /**
    * serialVersionUID
    */
   private static final long serialVersionUID = 1L;
   /**
    * Both fields stay null after the default constructor until a setter runs.
    */
   private String duplicateIP;
   private String macAddress;
   /* Default constructor */
   public DuplicateIpDetectedEventImpl()
   {
      super();
   }
   /* Constructor with arguments */
   public DuplicateIpDetectedEventImpl(
      final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final DatacenterEventArgument datacenter,
      final ComputeResourceEventArgument computeResource,
      final HostEventArgument host,
      final VmEventArgument vm,
      final DatastoreEventArgument datastore,
      final NetworkEventArgument network,
      final DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final String duplicateIP,
      final String macAddress)
   {
      // The first thirteen arguments go to HostEventImpl in the same order. Three of them are
      // Strings, so the compiler cannot catch a swap.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, duplicateIP, macAddress);
      // Both strings are kept as given. An empty or malformed address is not rejected here.
      this.duplicateIP = duplicateIP;
      this.macAddress = macAddress;
   }
   /**
    * Get the duplicateIP property.
    * The IP that is duplicated on this host.
    *
    * @return String
    */
   @Override
   public String getDuplicateIP()
   {
      return this.duplicateIP;
   }

   /**
    * Set the duplicateIP property.
    * The IP that is duplicated on this host.
    *
    * @param duplicateIP
    *           the value to set
    */
   @Override
   public void setDuplicateIP(final String duplicateIP)
   {
      this.duplicateIP = duplicateIP;
   }

   /**
    * Get the macAddress property.
    * The MAC address of the virtual NIC that has the duplicated IP.
    *
    * @return String
    */
   @Override
   public String getMacAddress()
   {
      return this.macAddress;
   }

   /**
    * Set the macAddress property.
    * The MAC address of the virtual NIC that has the duplicated IP.
    *
    * @param macAddress
    *           the value to set
    */
   @Override
   public void setMacAddress(final String macAddress)
   {
      this.macAddress = macAddress;
   }

   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      final StringBuilder buffer = new StringBuilder(80);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DuplicateIpDetectedEventImpl").append(":\n");
      // A null field prints as the text "null", because StringBuilder appends that for a null
      // String.
      buffer.append("duplicateIP = ").append(this.duplicateIP).append(",\n");
      buffer.append("macAddress = ").append(this.macAddress);
      // The parent's output follows after a blank line, so each superclass adds another nested
      // block.
      buffer.append("\ninherited from ").append(super.toString());
      return buffer.toString();
   }
}
