/*
 * Carries an array of disk UUID strings and an optional Long diskFormatVersion as a data object on
 * top of DynamicDataImpl. The constructor and the setters store the values as given, and the
 * getters return them unchanged, including the original array reference. toString prints the
 * inherited dynamic fields and then the UUIDs as a bracketed list, one per line, followed by the
 * version number.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.UpdateStoragePoolDiskSpec;

/**
 * <code>UpdateStoragePoolDiskSpec</code> implementation.
 */
public class UpdateStoragePoolDiskSpecImpl extends DynamicDataImpl
   implements UpdateStoragePoolDiskSpec {

   private static final long serialVersionUID = 1L;

   /**
    * The array is stored by reference, not copied, so later writes to the caller's array change
    * what this object reports.
    */
   private String[] diskUuids;
   /**
    * Long rather than long, so null marks a version that was never set, and toString then prints
    * null.
    */
   private Long diskFormatVersion;

   public UpdateStoragePoolDiskSpecImpl() {
      this.diskUuids = null;
      this.diskFormatVersion = null;
   }

   /**
    * Either argument may be null; no check is made.
    */
   public UpdateStoragePoolDiskSpecImpl(String[] diskUuids,
                                        Long diskFormatVersion) {
      this.diskUuids = diskUuids;
      this.diskFormatVersion = diskFormatVersion;
   }

   @Override
   public String[] getDiskUuids() {
      return this.diskUuids;
   }

   @Override
   public void setDiskUuids(String[] diskUuids) {
      this.diskUuids = diskUuids;
   }

   @Override
   public Long getDiskFormatVersion() {
      return this.diskFormatVersion;
   }

   @Override
   public void setDiskFormatVersion(Long diskFormatVersion) {
      this.diskFormatVersion = diskFormatVersion;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.UpdateStoragePoolDiskSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskUuids = ");
      // A null array prints null; an empty one prints the opening line directly followed by the
      // closing bracket.
      if (this.getDiskUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getDiskUuids().length; i++) {
            // Strings are appended raw, without the StringUtil.indent step used for nested
            // objects; a null element appends as null.
            objString.append("      ").append(this.getDiskUuids()[i]);
            // For the array ["a","b"] this loop writes the element a followed by a comma, then b
            // with no comma, each element on its own indented line.
            if (i < this.getDiskUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The version is the last field, so its line ends with a newline and no comma.
      objString.append("   ").append("diskFormatVersion = ").append(this.getDiskFormatVersion()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
