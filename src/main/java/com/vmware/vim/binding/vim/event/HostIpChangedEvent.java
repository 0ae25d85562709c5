/*
 * Holds a host event that adds two strings, oldIP and newIP, to what HostEvent keeps. Both
 * argument constructors hand the same thirteen inherited values to HostEvent in the same order;
 * the longer one also sets the two strings. Otherwise the no-argument constructor plus the setters
 * fill them in. Nothing here checks a value, and toString prints the two strings before the
 * parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The annotations tag the type with version2, the name HostIpChangedEvent and the property order
 * oldIP then newIP.
 */
@versionClass(version2.class)
@wsdlName("HostIpChangedEvent")
@data
@propertyOrder({
   "oldIP",
   "newIP"
})
public class HostIpChangedEvent extends HostEvent {

   // Serialization version fixed at 1L, the same value the sibling event classes use.
   private static final long serialVersionUID = 1L;

   // Public as well as reachable through the getters and setters, so direct writes skip the
   // setters; either field may be null.
   public String oldIP;
   public String newIP;

   // Leaves oldIP and newIP null until the setters or direct writes fill them.
   public HostIpChangedEvent() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public HostIpChangedEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // Full form: the first thirteen arguments go to HostEvent unchanged and the last two fill this
   // class's own fields.
   public HostIpChangedEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final String oldIP,
         final String newIP) {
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
      // Both strings are stored as given; nothing checks their format or that they differ.
      this.oldIP = oldIP;
      this.newIP = newIP;
   }

   @versionClass(version2.class)
   public String getOldIP() { return this.oldIP; }

   @versionClass(version2.class)
   public void setOldIP(final String oldIP) { this.oldIP = oldIP; }

   @versionClass(version2.class)
   public String getNewIP() { return this.newIP; }

   @versionClass(version2.class)
   public void setNewIP(final String newIP) { this.newIP = newIP; }

   @Override
   public String toString() {
      // Initial capacity 80 is 40 per own field, matching the one-field events at 40. The builder
      // grows past it as needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.event.HostIpChangedEvent").append(":\n");
      // Fields are separated by ",\n"; the last field ends with "\n" only.
      objString.append("oldIP = ").append(this.oldIP).append(",\n");
      objString.append("newIP = ").append(this.newIP).append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
