/*
 * Describes a child disk as a specialisation of SparseDiskSpecImpl with no extra state, so the
 * parent paths, parent spec and shared flag all come from the superclass. The constructor forwards
 * eight values in order, and toString reads each of them back through its getter into a labelled,
 * multi-line text.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class NativeChildDiskSpecImpl
   extends com.vmware.vim.binding.impl.nfc.SparseDiskSpecImpl
   implements com.vmware.vim.binding.nfc.NativeChildDiskSpec
{
   private static final long serialVersionUID = 1L;
   
   public NativeChildDiskSpecImpl() {
   }
   
   public NativeChildDiskSpecImpl(
      final String adapterType,
      final boolean preserveIdentity,
      final java.lang.Boolean skipDigestFiles,
      final String storagePolicy,
      final String srcParentPath,
      final String dstParentPath,
      final com.vmware.vim.binding.nfc.VirtualDiskSpec dstParentSpec,
      final java.lang.Boolean parentShared)
   {
      // This passes the arguments unchanged and in the same order; swapping two of the String
      // parameters would compile but store values in the wrong fields.
      super(adapterType, preserveIdentity, skipDigestFiles, storagePolicy, srcParentPath, dstParentPath, dstParentSpec, parentShared);
   }
   
   public String toString() {
      // 400 is only the starting capacity, and the builder grows if long paths or a large nested
      // parent spec need more.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(nfc.NativeChildDiskSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // Each element is turned into text with "" + element, so a null entry prints as null
          // instead of failing; the comma test skips the final element.
          for (int i = 0; i < getDynamicProperty().length; i++) {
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
      objString.append("   ").append("srcParentPath = ").append(getSrcParentPath()).append(",\n");
      objString.append("   ").append("dstParentPath = ").append(getDstParentPath()).append(",\n");
      objString.append("   ").append("dstParentSpec = ");
      // The nested spec is printed through its own toString, so its layout depends on that spec's
      // concrete class.
      if (getDstParentSpec() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent("" + getDstParentSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("parentShared = ").append(isParentShared()).append("\n}");
      return objString.toString();
   }
}
