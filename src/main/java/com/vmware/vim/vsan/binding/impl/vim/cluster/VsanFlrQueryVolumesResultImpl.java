/*
 * A result object that wraps an array of VsanFlrVolume values and has the same shape as the file
 * query result. A constructor or setter supplies the array, and toString prints the inherited
 * dynamic data followed by each volume. The array reference is kept as given, not copied, so later
 * edits to it are visible through getVolumes().
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrQueryVolumesResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrVolume;

public class VsanFlrQueryVolumesResultImpl extends DynamicDataImpl implements VsanFlrQueryVolumesResult {

   private static final long serialVersionUID = 1L;

   /**
    * Null and empty are distinct states: null prints as null, while an empty array prints as a
    * typed bracket pair with nothing inside.
    */
   private VsanFlrVolume[] volumes;

   public VsanFlrQueryVolumesResultImpl() {
   }

   public VsanFlrQueryVolumesResultImpl(VsanFlrVolume[] volumes) {
      this.volumes = volumes;
   }

   // Property: volumes
   public VsanFlrVolume[] getVolumes() {
      return this.volumes;
   }

   public void setVolumes(VsanFlrVolume[] volumes) {
      this.volumes = volumes;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0x78);
      objString.append("(vim.cluster.VsanFlrQueryVolumesResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if( getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("volumes = ");
      if( getVolumes() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanFlrVolume) [\n");
         for(int i = 0; i < getVolumes().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getVolumes()[i], true));
            // The comma rule traced for two volumes: index 0 gets a comma, and index 1 is last and
            // does not, so the list never ends with a stray separator.
            if (i < getVolumes().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
