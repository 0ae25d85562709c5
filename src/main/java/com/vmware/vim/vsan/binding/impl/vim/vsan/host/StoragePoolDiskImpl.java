/*
 * Stores a disk name string and a disk type string as a data object on top of DynamicDataImpl. The
 * fields are filled by the two-argument constructor or the setters and read back unchanged through
 * the getters. toString renders the inherited dynamic type and properties and then both strings as
 * an indented, brace-enclosed block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDisk;

/**
 * <code>StoragePoolDisk</code> implementation.
 */
public class StoragePoolDiskImpl extends DynamicDataImpl
   implements StoragePoolDisk {

   private static final long serialVersionUID = 1L;

   private String diskName;
   private String diskType;

   /**
    * Both fields start null; toString prints an unset field as null rather than failing.
    */
   public StoragePoolDiskImpl() {
      this.diskName = null;
      this.diskType = null;
   }

   public StoragePoolDiskImpl(String diskName,
                              String diskType) {
      this.diskName = diskName;
      this.diskType = diskType;
   }

   @Override
   public String getDiskName() {
      return this.diskName;
   }

   @Override
   public void setDiskName(String diskName) {
      this.diskName = diskName;
   }

   @Override
   public String getDiskType() {
      return this.diskType;
   }

   @Override
   public void setDiskType(String diskType) {
      this.diskType = diskType;
   }

   /**
    * The output order is fixed: the header, dynamicType, dynamicProperty, diskName and diskType,
    * with a comma at the end of each of these lines except the last.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.StoragePoolDisk) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma separates neighbouring elements only; a single property gets none.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskName = ").append(this.getDiskName()).append(",\n");
      objString.append("   ").append("diskType = ").append(this.getDiskType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
