/*
 * Holds two optional strings, diskName and vsanDiskType, as a data object on top of
 * DynamicDataImpl, next to the inherited dynamic type and dynamic properties. Values come in
 * through either constructor or the setters and go out through the getters, with no checks in
 * between. toString reads every value through those getters, so it shows whatever was last set,
 * nulls included.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.QueryVsanDisksSpec;

/**
 * <code>QueryVsanDisksSpec</code> implementation.
 */
public class QueryVsanDisksSpecImpl extends DynamicDataImpl
   implements QueryVsanDisksSpec {

   private static final long serialVersionUID = 1L;

   private String diskName;
   private String vsanDiskType;

   /**
    * Leaves both fields null for a caller to fill in later with the setters; until then toString
    * prints each of them as the text null.
    */
   public QueryVsanDisksSpecImpl() {
      this.diskName = null;
      this.vsanDiskType = null;
   }

   public QueryVsanDisksSpecImpl(String diskName,
                                 String vsanDiskType) {
      this.diskName = diskName;
      this.vsanDiskType = vsanDiskType;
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
   public String getVsanDiskType() {
      return this.vsanDiskType;
   }

   @Override
   public void setVsanDiskType(String vsanDiskType) {
      this.vsanDiskType = vsanDiskType;
   }

   /**
    * Builds a multi-line block: a header line naming the type, then one line per value indented by
    * three spaces, with commas between values but not after the last, and finally a closing brace.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.QueryVsanDisksSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Adds a comma after every element except the last; with three properties, only
            // indexes 0 and 1 get one.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskName = ").append(this.getDiskName()).append(",\n");
      objString.append("   ").append("vsanDiskType = ").append(this.getVsanDiskType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
