/*
 * Extends VirtualDiskSpecImpl with a device name and a passthrough flag. The full constructor
 * gives the four common disk values to the parent and then stores its own two. Plain getters and
 * setters expose both, and toString prints the inherited fields before deviceName and passthrough.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class RawDiskMappingSpecImpl
   extends com.vmware.vim.binding.impl.nfc.VirtualDiskSpecImpl
   implements com.vmware.vim.binding.nfc.RawDiskMappingSpec
{
   private static final long serialVersionUID = 1L;
   
   private String deviceName;
   /**
    * A primitive, so it starts false and can never be null, unlike the Boolean skipDigestFiles.
    */
   private boolean passthrough;
   
   public RawDiskMappingSpecImpl() {
   }
   
   public RawDiskMappingSpecImpl(
      final String adapterType,
      final boolean preserveIdentity,
      final java.lang.Boolean skipDigestFiles,
      final String storagePolicy,
      final String deviceName,
      final boolean passthrough)
   {
      // Java requires the parent call first, so the two local fields are assigned only after the
      // inherited ones are set.
      super(adapterType, preserveIdentity, skipDigestFiles, storagePolicy);
      this.deviceName = deviceName;
      this.passthrough = passthrough;
   }
   
   public String getDeviceName() {
      return deviceName;
   }
   
   public void setDeviceName(final String newValue) {
      deviceName = newValue;
   }
   
   public boolean isPassthrough() {
      return passthrough;
   }
   
   public void setPassthrough(final boolean newValue) {
      passthrough = newValue;
   }
   
   public String toString() {
      // The builder grows past 320 characters when needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(nfc.RawDiskMappingSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              // For one property, 0 < 0 is false, so no comma is written and the single entry is
              // followed only by a newline.
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("adapterType = ").append(getAdapterType()).append(",\n");
      objString.append("   ").append("preserveIdentity = ").append(isPreserveIdentity()).append(",\n");
      objString.append("   ").append("skipDigestFiles = ").append(isSkipDigestFiles()).append(",\n");
      objString.append("   ").append("storagePolicy = ").append(getStoragePolicy()).append(",\n");
      objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
      // The last line prints true or false, never null, because the field is primitive.
      objString.append("   ").append("passthrough = ").append(isPassthrough()).append("\n}");
      return objString.toString();
   }
}
