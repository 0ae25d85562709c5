/*
 * Holds a host event that adds two text values, duplicateIP and macAddress, to the thirteen common
 * event values kept by the HostEventImpl parent. The full constructor passes the common values up
 * first and then stores the two extras. The no-argument constructor leaves both extras null, to be
 * filled later through the setters. toString prints the two extras and then appends the parent's
 * own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DuplicateIpDetectedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DuplicateIpDetectedEventImpl extends HostEventImpl implements DuplicateIpDetectedEvent {

   /**
    * A fixed serial version keeps serialized instances readable across builds as long as the field
    * set stays the same.
    */
   private static final long serialVersionUID = 1L;

   private String duplicateIP;
   private String macAddress;

   public DuplicateIpDetectedEventImpl() { }

   public DuplicateIpDetectedEventImpl(
      int key,
      int chainId,
      Calendar createdTime,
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
      String duplicateIP,
      String macAddress)
   {
      // Arguments must follow the parent's parameter order exactly; several are Strings, so a swap
      // would still compile.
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

      // The last four arguments are all Strings, so callers must keep fullFormattedMessage,
      // changeTag, duplicateIP and macAddress in that order.
      this.duplicateIP = duplicateIP;
      this.macAddress = macAddress;
   }

   public String getDuplicateIP() {
      return duplicateIP;
   }

   public void setDuplicateIP(String duplicateIP) {
      this.duplicateIP = duplicateIP;
   }

   public String getMacAddress() {
      return macAddress;
   }

   public void setMacAddress(String macAddress) {
      this.macAddress = macAddress;
   }

   public String toString() {
      // 80 is only the starting capacity; the builder grows past it as needed.
      StringBuilder objString = new StringBuilder( 80);
      objString.append("com.vmware.vim.binding.impl.vim.event.DuplicateIpDetectedEventImpl");
      objString.append(":\n");
      objString.append("duplicateIP = ");
      objString.append(duplicateIP);
      objString.append(",\n");
      objString.append("macAddress = ");
      objString.append(macAddress);
      objString.append("\n"); //$NON-NLS-1$
      objString.append("inherited from ");
      // The parent's text comes after this class's fields, so a duplicateIP of "x" and a null
      // macAddress give "...DuplicateIpDetectedEventImpl:\nduplicateIP = x,\nmacAddress =
      // null\ninherited from " before it.
      objString.append(super.toString());
      return objString.toString();
   }
}
