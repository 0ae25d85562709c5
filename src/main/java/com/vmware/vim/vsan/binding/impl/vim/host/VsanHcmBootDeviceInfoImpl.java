/*
 * Carries a boot mode string, a boot device string and an optional Exception as a mutable data
 * object built on DynamicDataImpl. Values come in through the three-argument constructor or the
 * setters. toString prints them after the inherited dynamic type and properties.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmBootDeviceInfo;

/**
 * VsanHcmBootDeviceInfo data object implementation.
 */
public class VsanHcmBootDeviceInfoImpl extends DynamicDataImpl implements VsanHcmBootDeviceInfo {
   private static final long serialVersionUID = 1L;

   private String            bootMode;

   private String            bootDevice;

   private Exception         error;

   /** Default constructor */
   public VsanHcmBootDeviceInfoImpl() { }

   /** Constructor with parameters */
   public VsanHcmBootDeviceInfoImpl(
      String bootMode,
      String bootDevice,
      Exception error)
   {
      // Stored without validation, so any of the three values may be null.
      this.bootMode = bootMode;
      this.bootDevice = bootDevice;
      this.error = error;
   }

   /** @see VsanHcmBootDeviceInfo */
   @Override
   public String getBootMode() {
      return bootMode;
   }

   @Override
   public void setBootMode(String bootMode) {
      this.bootMode = bootMode;
   }

   /** @see VsanHcmBootDeviceInfo */
   @Override
   public String getBootDevice() {
      return bootDevice;
   }

   @Override
   public void setBootDevice(String bootDevice) {
      this.bootDevice = bootDevice;
   }

   /** @see VsanHcmBootDeviceInfo */
   @Override
   public Exception getError() {
      return error;
   }

   @Override
   public void setError(Exception error) {
      this.error = error;
   }

   /** Convert this object to string */
   @Override
   public String toString() {
      // Starting capacity only; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanHcmBootDeviceInfo)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array becomes the literal null, while an empty one prints just the bracket
      // pair.
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      "); // 3 indent + 3 = 6
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          // Commas appear only between elements: for a list of two, the first line ends with a
          // comma and the second does not.
          if (i < getDynamicProperty().length - 1) objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Strings are appended as they are, so a null one shows as null.
      objString.append("   ").append("bootMode = ").append(getBootMode()).append(",\n");
      objString.append("   ").append("bootDevice = ").append(getBootDevice()).append(",\n");
      // Null-checked so that a missing error prints null instead of being handed to
      // StringUtil.indent.
      objString.append("   ").append("error = ").append((getError() == null) ? "null" : StringUtil.indent("" + getError(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
