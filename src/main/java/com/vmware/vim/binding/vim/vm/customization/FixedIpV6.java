/*
 * Describes a static IPv6 address as an IpV6Generator subclass that holds the address text and an
 * int subnet mask. Values can come in through the two-argument constructor, the public fields or
 * the setters, and none of these checks the format or range. toString lists both fields before the
 * parent's text.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>FixedIpV6</code> data object specifies a static IPv6 address.
 * 
 */
@versionClass(version5.class)
@wsdlName("CustomizationFixedIpV6")
@data
@propertyOrder({"ipAddress", "subnetMask"})
public class FixedIpV6 extends IpV6Generator {

   private static final long serialVersionUID = 1L;

   /**
    * The IPv6 address.
    */
   public String ipAddress;
   /**
    * The subnet mask.
    */
   public int subnetMask;

   // Leaves ipAddress null and subnetMask 0 until they are set.
   public FixedIpV6() {
   }

   public FixedIpV6(String ipAddress, int subnetMask) {
      this.ipAddress = ipAddress;
      this.subnetMask = subnetMask;
   }

   /**
    * The IPv6 address.
    */
   @versionClass(version5.class)
   public String getIpAddress() {
      return this.ipAddress;
   }

   /**
    * The IPv6 address.
    */
   @versionClass(version5.class)
   public void setIpAddress(String ipAddress) {
      // Stores the string as given; no parsing or validation happens here.
      this.ipAddress = ipAddress;
   }

   /**
    * The subnet mask.
    */
   @versionClass(version5.class)
   public int getSubnetMask() {
      return this.subnetMask;
   }

   /**
    * The subnet mask.
    */
   @versionClass(version5.class)
   public void setSubnetMask(int subnetMask) {
      // Accepts any int, including zero or a negative value.
      this.subnetMask = subnetMask;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(4 * 20);
      objString.append("com.vmware.vim.binding.vim.vm.customization.FixedIpV6").append(":\n");
      // A null address prints as the text null.
      objString.append("ipAddress = ").append(this.ipAddress).append(",\n");
      objString.append("subnetMask = ").append(this.subnetMask);
      return objString.append("\n") //
            .append("inherited from ").append(super.toString()) //
            .toString();
   }
}
