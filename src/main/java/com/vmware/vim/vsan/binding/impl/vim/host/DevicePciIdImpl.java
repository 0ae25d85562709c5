/*
 * Holds four long identifiers in a data object built on DynamicDataImpl. They are set all at once
 * through the four-argument constructor or one by one through setters, and read back through
 * getters. toString writes the inherited dynamicType and dynamicProperty entries, then the four
 * identifiers, as an indented text block inside braces.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.DevicePciId;

public
class DevicePciIdImpl extends DynamicDataImpl implements DevicePciId {

   /**
    * version id
    */
   private static final long serialVersionUID = 1L;

   /**
    * None of the four identifiers is range-checked, so any long value, including a negative one,
    * is stored and printed as given.
    */
   private long vendorId;
   private long deviceId;
   private long subVendorId;
   private long subDeviceId;

   /**
    * Leaves all four identifiers at 0 until their setters are called.
    */
   public DevicePciIdImpl() { }

   public
   DevicePciIdImpl(long vendorId, long deviceId, long subVendorId, long subDeviceId) {
      this.vendorId = vendorId;
      this.deviceId = deviceId;
      this.subVendorId = subVendorId;
      this.subDeviceId = subDeviceId;
   }

   public long                getVendorId() {
      return vendorId;
   }
   public void                setVendorId(long vendorId) {
      this.vendorId = vendorId;
   }

   public long                getDeviceId() {
      return deviceId;
   }
   public void                setDeviceId(long deviceId) {
      this.deviceId = deviceId;
   }

   public long                getSubVendorId() {
      return subVendorId;
   }
   public void                setSubVendorId(long subVendorId) {
      this.subVendorId = subVendorId;
   }

   public long                getSubDeviceId() {
      return subDeviceId;
   }
   public void                setSubDeviceId(long subDeviceId) {
      this.subDeviceId = subDeviceId;
   }
   @Override
   public String toString() {
      // 240 is only the starting capacity, and the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.DevicePciId) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // Each property gets a six-space prefix and goes through StringUtil.indent, and a comma
          // follows every entry except the last; with entries a and b the block reads "a," on one
          // line and "b" on the next.
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(
                      StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vendorId = ");
      objString.append(getVendorId()).append(",\n");
      objString.append("   ").append("deviceId = ");
      objString.append(getDeviceId()).append(",\n");
      objString.append("   ").append("subVendorId = ");
      objString.append(getSubVendorId()).append(",\n");
      objString.append("   ").append("subDeviceId = ");
      // The last field ends with a newline and a closing brace instead of a comma, so the whole
      // text ends in "}".
      objString.append(getSubDeviceId()).append("\n}");
      return objString.toString();
   }
}
