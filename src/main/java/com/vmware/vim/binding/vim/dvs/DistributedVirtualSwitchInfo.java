/*
 * Describes one distributed virtual switch as a data bean: its name, its UUID, a managed object
 * reference to the switch and a Boolean flag for network reservation support. Values pass through
 * the constructor and the accessors unchanged. toString prints the reference in a short
 * class-and-hash form instead of calling the referenced object's own toString.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchInfo")
@data
@propertyOrder({
    "switchName",
    "switchUuid",
    "distributedVirtualSwitch",
    "networkReservationSupported",
})
public class DistributedVirtualSwitchInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String switchName;
   public String switchUuid;
   // The accessors for this reference carry @managedObjectType naming the distributed virtual
   // switch type, which records what kind of object the reference points to.
   public ManagedObjectReference distributedVirtualSwitch;
   public Boolean networkReservationSupported;

   public DistributedVirtualSwitchInfo() {
   }

   public DistributedVirtualSwitchInfo(String switchName, String switchUuid, ManagedObjectReference distributedVirtualSwitch, Boolean networkReservationSupported) {
      this.switchName = switchName;
      this.switchUuid = switchUuid;
      this.distributedVirtualSwitch = distributedVirtualSwitch;
      this.networkReservationSupported = networkReservationSupported;
   }

   @versionClass(version5.class)
   public String getSwitchName() {
      return this.switchName;
   }

   @versionClass(version5.class)
   public void setSwitchName(String switchName) {
      this.switchName = switchName;
   }

   @versionClass(version5.class)
   public String getSwitchUuid() {
      return this.switchUuid;
   }

   @versionClass(version5.class)
   public void setSwitchUuid(String switchUuid) {
      this.switchUuid = switchUuid;
   }

   @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   @versionClass(version5.class)
   public ManagedObjectReference getDistributedVirtualSwitch() {
      return this.distributedVirtualSwitch;
   }

   @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   @versionClass(version5.class)
   public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch) {
      this.distributedVirtualSwitch = distributedVirtualSwitch;
   }

   // These accessors are tagged with the dev version class, unlike the version5 tag on the class's
   // other accessors; isNetworkReservationSupported and getNetworkReservationSupported read the
   // same field.
   @versionClass(dev.class)
   @Deprecated
   @optional
   public Boolean isNetworkReservationSupported() {
      return this.networkReservationSupported;
   }

   @versionClass(dev.class)
   @optional
   public Boolean getNetworkReservationSupported() {
      return this.networkReservationSupported;
   }

   @versionClass(dev.class)
   @optional
   public void setNetworkReservationSupported(Boolean networkReservationSupported) {
      this.networkReservationSupported = networkReservationSupported;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.dvs.").append("DistributedVirtualSwitchInfo").append(":\n");
      objString.append("switchName").append(" = ").append(this.switchName).append(",\n");
      objString.append("switchUuid").append(" = ").append(this.switchUuid).append(",\n");
      objString.append("distributedVirtualSwitch").append(" = ");
      // The null branch is needed because calling getClass on a null reference would throw a
      // NullPointerException.
      if (this.distributedVirtualSwitch == null) {
         objString.append("null");
      } else {
         // This builds the same "class name @ hex hash" form that Object.toString produces; for
         // example, a hashCode of 255 prints as the reference's class name followed by "@ff".
         objString.append(this.distributedVirtualSwitch.getClass().getName()).append("@").append(Integer.toHexString(this.distributedVirtualSwitch.hashCode()));
      }

      // The separator is appended after either branch, so the null case and the non-null case both
      // end their line the same way.
      objString.append(",\n");
      objString.append("networkReservationSupported").append(" = ").append(this.networkReservationSupported);
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
