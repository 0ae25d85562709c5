/*
 * Carries the array of per-host disk mappings that makes up a disk-group configuration request,
 * set either through the one-argument constructor or through setHostDiskMappings. toString renders
 * that array as indented text, together with the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiskMappingsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostDiskMapping;

/**
 * This data object specifies how to configure disks into groups on a given host
 * in VSAN.
 */
public class VsanDiskMappingsConfigSpecImpl
extends
   DynamicDataImpl
implements
    VsanDiskMappingsConfigSpec
{
   private static final long serialVersionUID = 1L;

   /**
    * Stored by reference: the constructor, getter and setter all pass the same array through, so
    * later changes a caller makes to it show up in this object.
    */
   private VsanHostDiskMapping[] hostDiskMappings;

   public VsanDiskMappingsConfigSpecImpl() {
   }

   public VsanDiskMappingsConfigSpecImpl(VsanHostDiskMapping[] hostDiskMappings) {
      this.hostDiskMappings = hostDiskMappings;
   }

   public VsanHostDiskMapping[] getHostDiskMappings() {
      return this.hostDiskMappings;
   }

   public void setHostDiskMappings(VsanHostDiskMapping[] hostDiskMappings) {
      this.hostDiskMappings = hostDiskMappings;
   }

   @Override
   public String toString() {
      // 120 is a starting capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.VsanDiskMappingsConfigSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostDiskMappings = ");
      // A null array prints as null, while an empty one prints as the header followed directly by
      // the closing bracket.
      if (getHostDiskMappings() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanHostDiskMapping) [\n");
         for (int i = 0; i < getHostDiskMappings().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getHostDiskMappings()[i], true));
            // Separators go between elements only: with three mappings, indexes 0 and 1 get a
            // trailing comma and index 2 does not.
            if (i < getHostDiskMappings().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      // The last field ends with a bare newline, not a comma, before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
