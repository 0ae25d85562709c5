/*
 * Represents a flat disk spec that adds no fields to FlatDiskSpecImpl, so its five settings,
 * including allocateType, are stored and checked by the parent. toString lists the dynamic fields,
 * the four shared disk fields and allocateType.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class PMemFlatDiskSpecImpl
   extends com.vmware.vim.binding.impl.nfc.FlatDiskSpecImpl
   implements com.vmware.vim.binding.nfc.PMemFlatDiskSpec
{
   private static final long serialVersionUID = 1L;
   
   public PMemFlatDiskSpecImpl() {
   }
   
   public PMemFlatDiskSpecImpl(
      final String adapterType,
      final boolean preserveIdentity,
      final java.lang.Boolean skipDigestFiles,
      final String storagePolicy,
      final String allocateType)
   {
      // The five values go to the parent in the same order; allocateType is last and is not held
      // here.
      super(adapterType, preserveIdentity, skipDigestFiles, storagePolicy, allocateType);
   }
   
   public String toString() {
      // 280 is an initial size hint, and it sets no limit on the output.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(nfc.PMemFlatDiskSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              // Every element except the last gets a trailing comma, and each one is placed on its
              // own line.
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
      // skipDigestFiles above is a Boolean and may print null, while allocateType here also prints
      // null when unset.
      objString.append("   ").append("allocateType = ").append(getAllocateType()).append("\n}");
      return objString.toString();
   }
}
