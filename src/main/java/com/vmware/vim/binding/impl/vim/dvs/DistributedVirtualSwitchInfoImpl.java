package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * <code>DistributedVirtualSwitchInfo</code> implementation.
 */
public class DistributedVirtualSwitchInfoImpl extends DistributedVirtualSwitchInfo {

   /**
    * Changing this value breaks deserialization of instances serialized under 1L.
    */
   private static final long serialVersionUID = 1L;

   /** Get accessor for <code>switchName</code> property. */
   public String getSwitchName() {
      return this.switchName;
   }

   /** Set accessor for <code>switchName</code> property. */
   public void setSwitchName(String switchName) {
      this.switchName = switchName;
   }

   /** Get accessor for <code>switchUuid</code> property. */
   public String getSwitchUuid() {
      return this.switchUuid;
   }

   /** Set accessor for <code>switchUuid</code> property. */
   public void setSwitchUuid(String switchUuid) {
      this.switchUuid = switchUuid;
   }

   /** Get accessor for <code>distributedVirtualSwitch</code> property. */
   public ManagedObjectReference getDistributedVirtualSwitch() {
      return this.distributedVirtualSwitch;
   }

   /** Set accessor for <code>distributedVirtualSwitch</code> property. */
   public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch) {
      this.distributedVirtualSwitch = distributedVirtualSwitch;
   }

   /** Check accessor for <code>networkReservationSupported</code> optional property. */
   public Boolean isNetworkReservationSupported() {
      // Both the is and get forms return the same Boolean. It is null when unset, and unboxing it
      // then throws NullPointerException.
      return this.networkReservationSupported;
   }

   /** Get accessor for <code>networkReservationSupported</code> optional property. */
   public Boolean getNetworkReservationSupported() {
      return this.networkReservationSupported;
   }

   /** Set accessor for <code>networkReservationSupported</code> optional property. */
   public void setNetworkReservationSupported(Boolean networkReservationSupported) {
      this.networkReservationSupported = networkReservationSupported;
   }


   /**
    * All four fields start null.
    */
   public DistributedVirtualSwitchInfoImpl() {
   }

   /**
    * Arguments are positional, and switchName and switchUuid are both Strings. Swapping them
    * compiles and stores each value in the other field.
    */
   public DistributedVirtualSwitchInfoImpl(
      String switchName,
      String switchUuid,
      ManagedObjectReference distributedVirtualSwitch,
      Boolean networkReservationSupported)
   {
      this.switchName = switchName;
      this.switchUuid = switchUuid;
      this.distributedVirtualSwitch = distributedVirtualSwitch;
      this.networkReservationSupported = networkReservationSupported;
   }

   /** Returns string representation of the <code>DistributedVirtualSwitchInfo</code>. */
   public String toString() {
      // 160 is a starting capacity only, and the builder grows as needed.
      StringBuilder sb = new StringBuilder(160);
      sb.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualSwitchInfoImpl");
      sb.append(":\n");
      sb.append("switchName");
      sb.append(" = ");
      sb.append(switchName);
      sb.append(",\n");
      sb.append("switchUuid");
      sb.append(" = ");
      sb.append(switchUuid);
      sb.append(",\n");
      sb.append("distributedVirtualSwitch");
      sb.append(" = ");
      // The switch reference prints as class@hash and is not expanded. Null string fields print as
      // "null".
      if (distributedVirtualSwitch == null) {
         sb.append("null");
      } else {
         sb.append(distributedVirtualSwitch.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(distributedVirtualSwitch.hashCode()));
      }
      sb.append(",\n");
      sb.append("networkReservationSupported");
      sb.append(" = ");
      sb.append(networkReservationSupported);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

   private String switchName;
   private String switchUuid;
   private ManagedObjectReference distributedVirtualSwitch;
   private Boolean networkReservationSupported;
}
