package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The requested operation could not be completed because one or more devices
 * could not access the network
 *
 *
 */
@versionClass(version9.class)
@wsdlName("CannotUseNetwork")
@propertyOrder({ "device", "backing", "connected", "reason", })
public class CannotUseNetwork extends VmConfigFault {
   // Java serialization checks this value. Changing it makes instances serialized under the old
   // value fail to deserialize with InvalidClassException.
   private static final long serialVersionUID = 1L;

    /**
     * The failing device
     * @see VirtualDevice
     */
   @versionClass(version9.class)
   private String device;


    /**
     * The backing on the failing device
     */
   @versionClass(version9.class)
   private String backing;


    /**
     * The connected state of the failing device
     */
   @versionClass(version9.class)
   private boolean connected;


    /**
     * Possible failure reasons
     */
   @versionClass(version9.class)
   @localizable
   private String reason;


   /**
    * Default constructor
    */
   public CannotUseNetwork() { }

   // Parameters follow the same order as @propertyOrder. Nothing is validated: null strings are
   // stored as given, even though none of the four fields is marked @optional.
   public CannotUseNetwork(
        String device,
        String backing,
        boolean connected,
        String reason
   )
   {
      this.device = device;
      this.backing = backing;
      this.connected = connected;
      // reason is held as a plain String, not as the nested Reason enum. Nothing here checks it
      // against those constants, so a caller comparing it must match a name such as
      // "MismatchedNetworkPolicies" exactly.
      this.reason = reason;
   }

    /**
     * Get the failing device
     *
     * @return value the failing device
     * @see VirtualDevice
     */
   @versionClass(version9.class)
   public String getDevice()
   {
      return this.device;
   }

    /**
     * Set the failing device
     *
     * @param device the new value
     * @see VirtualDevice
     */
   @versionClass(version9.class)
   public void setDevice(
      String device
   )
   {
      this.device = device;
   }


    /**
     * Get the backing on the failing device
     *
     * @return value the backing on the failing device
     */
   @versionClass(version9.class)
   public String getBacking()
   {
      return this.backing;
   }

    /**
     * Set the backing on the failing device
     *
     * @param backing the new value
     */
   @versionClass(version9.class)
   public void setBacking(
      String backing
   )
   {
      this.backing = backing;
   }


    /**
     * Get the connected state of the failing device
     *
     * @return value the connected state of the failing device
     */
   @versionClass(version9.class)
   public boolean isConnected()
   {
      return this.connected;
   }

    /**
     * Set the connected state of the failing device
     *
     * @param connected the new value
     */
   @versionClass(version9.class)
   public void setConnected(
      boolean connected
   )
   {
      this.connected = connected;
   }


    /**
     * Get possible failure reasons
     *
     * @return value possible failure reasons
     */
   @versionClass(version9.class)
   @localizable
   public String getReason()
   {
      return this.reason;
   }

    /**
     * Set possible failure reasons
     *
     * @param reason the new value
     */
   @versionClass(version9.class)
   @localizable
   public void setReason(
      String reason
   )
   {
      this.reason = reason;
   }

   /**
    * Returns a string representation of this structural object.
    * @return A string representation of this structural object.
    */
   @Override
   public String toString()
   {
      // 160 is only the starting capacity, and the builder grows if the text is longer.
      StringBuilder buf = new StringBuilder(160);
      // A null string field prints as "null", and connected prints as "true" or "false". The
      // superclass text comes last, after "inherited from".
      buf
        .append("com.vmware.vim.binding.vim.fault.CannotUseNetwork")
        .append(":\n")
      .append("device = ")
        .append(this.device)
        .append(",\n")
      .append("backing = ")
        .append(this.backing)
        .append(",\n")
      .append("connected = ")
        .append(this.connected)
        .append(",\n")
      .append("reason = ")
        .append(this.reason)
      .append("\ninherited from ")
      .append(super.toString());
      return buf.toString();
  }

    /**
     * Possible failure reasons
     */
   @versionClass(version9.class)
   @wsdlName("CannotUseNetworkReason")
   public enum Reason
   {
       /**
        * Network has network resource management enabled (NIOC), but doesn't
        * support network resource reservation. This type of network will not
        * be able to support network resource reservation, which is a way to
        * reserve a share of network bandwidth for the virtual machine.
        */
      NetworkReservationNotSupported,
       /**
        * Network has a different network policy than other hosts on the
        * network
        */
      MismatchedNetworkPolicies,
       /**
        * Specified network is in a distributed virtual switch whose version is
        * less that or different than the vswitch's on the VirtualMachine's
        * host
        */
      MismatchedDvsVersionOrVendor,
       /**
        * Changing network of VirtualMachine to different network type would
        * result in VirtualMachine being unable to vMotion to old hosts
        */
      VMotionToUnsupportedNetworkType
   }

}
