/*
 * Bundles four storage-related values into one data object: an array of VsanDirectStorage entries,
 * an array of DiskMapInfoEx entries, one VsanManagedPMemInfo and an array of StoragePoolDiskInfo
 * entries, plus the values inherited from DynamicDataImpl. The constructor and setters keep the
 * given references as they are, and the getters return them unchanged. toString renders every
 * nested value through that value's own toString, so printing this object prints the whole nested
 * structure.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMapInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDiskInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanDirectStorage;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanManagedDisksInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanManagedPMemInfo;

public class VsanManagedDisksInfoImpl extends DynamicDataImpl implements VsanManagedDisksInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Kept by reference like the other array fields; nothing here copies or checks the arrays or
    * their elements.
    */
   private VsanDirectStorage[] vSANDirectDisks;

   private DiskMapInfoEx[] vSANDiskMapInfo;

   /**
    * This is the only single-object field, so it is printed as one nested block rather than a
    * bracketed list.
    */
   private VsanManagedPMemInfo vSANPMemInfo;

   private StoragePoolDiskInfo[] storagePoolDisksInfo;

   public VsanManagedDisksInfoImpl() {
   }

   /**
    * The parameter order matches the field order used by toString, and any argument may be null.
    */
   public VsanManagedDisksInfoImpl(VsanDirectStorage[] vSANDirectDisks, DiskMapInfoEx[] vSANDiskMapInfo, VsanManagedPMemInfo vSANPMemInfo, StoragePoolDiskInfo[] storagePoolDisksInfo) {
      this.vSANDirectDisks = vSANDirectDisks;
      this.vSANDiskMapInfo = vSANDiskMapInfo;
      this.vSANPMemInfo = vSANPMemInfo;
      this.storagePoolDisksInfo = storagePoolDisksInfo;
   }

   public VsanDirectStorage[] getVSANDirectDisks() {
      return this.vSANDirectDisks;
   }

   public void setVSANDirectDisks(VsanDirectStorage[] vSANDirectDisks) {
      this.vSANDirectDisks = vSANDirectDisks;
   }

   public DiskMapInfoEx[] getVSANDiskMapInfo() {
      return this.vSANDiskMapInfo;
   }

   public void setVSANDiskMapInfo(DiskMapInfoEx[] vSANDiskMapInfo) {
      this.vSANDiskMapInfo = vSANDiskMapInfo;
   }

   public VsanManagedPMemInfo getVSANPMemInfo() {
      return this.vSANPMemInfo;
   }

   public void setVSANPMemInfo(VsanManagedPMemInfo vSANPMemInfo) {
      this.vSANPMemInfo = vSANPMemInfo;
   }

   public StoragePoolDiskInfo[] getStoragePoolDisksInfo() {
      return this.storagePoolDisksInfo;
   }

   public void setStoragePoolDisksInfo(StoragePoolDiskInfo[] storagePoolDisksInfo) {
      this.storagePoolDisksInfo = storagePoolDisksInfo;
   }

   public String toString() {
      // Sections appear in a fixed order: dynamicType, dynamicProperty, vSANDirectDisks,
      // vSANDiskMapInfo, vSANPMemInfo, storagePoolDisksInfo. Each section except the last ends
      // with a comma and a newline.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.host.VsanManagedDisksInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vSANDirectDisks = ");
      if (getVSANDirectDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.VsanDirectStorage) [\n");
         // A two-element array produces the type header, then the first element's indented text
         // with a comma, then the second element's text without one, then "   ]". A null element
         // prints as null through "" + element.
         for (int i = 0; i < getVSANDirectDisks().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getVSANDirectDisks()[i], true));
            if (i < getVSANDirectDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vSANDiskMapInfo = ");
      if (getVSANDiskMapInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.DiskMapInfoEx) [\n");
         // This uses the same list layout as above, labelled with the DiskMapInfoEx type name.
         for (int i = 0; i < getVSANDiskMapInfo().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getVSANDiskMapInfo()[i], true));
            if (i < getVSANDiskMapInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vSANPMemInfo = ");
      if (getVSANPMemInfo() == null) {
         objString.append("null");
      } else {
         // Unlike the array sections, no six-space prefix or element header is added here, and
         // StringUtil.indent is called with false instead of true.
         objString.append(StringUtil.indent("" + getVSANPMemInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("storagePoolDisksInfo = ");
      if (getStoragePoolDisksInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.StoragePoolDiskInfo) [\n");
         for (int i = 0; i < getStoragePoolDisksInfo().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getStoragePoolDisksInfo()[i], true));
            if (i < getStoragePoolDisksInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last section closes the object directly with a newline and a brace, without the comma
      // used between sections.
      objString.append("\n}");
      return objString.toString();
   }

}
