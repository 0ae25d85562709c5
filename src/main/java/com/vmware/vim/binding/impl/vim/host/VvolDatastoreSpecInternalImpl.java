/*
 * Wraps a single VvolVolume.Specification as a data object. It is set through the one-argument
 * constructor or setVvol and returned unchanged by getVvol. toString renders it inside the usual
 * header, dynamic type and dynamic property lines.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VvolDatastoreSpecInternal;
import com.vmware.vim.binding.vim.host.VvolVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VvolDatastoreSpecInternalImpl extends VvolDatastoreSpecInternal {

   public VvolDatastoreSpecInternalImpl() {
   }

   public VvolDatastoreSpecInternalImpl(VvolVolume.Specification vvol) {
      // The specification is stored by reference without checks, so null is accepted and shows up
      // as null in toString.
      this.vvol = vvol;
   }

   public VvolVolume.Specification getVvol() {
      return vvol;
   }

   public void setVvol(VvolVolume.Specification vvol) {
      this.vvol = vvol;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(120);
      builder.append("(vim.host.VvolDatastoreSpecInternal) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            builder.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("vvol = ");
      if (getVvol() == null) {
         builder.append("null");
      } else {
         // A present specification is embedded as its own toString output, indented with the flag
         // false, before the closing brace.
         builder.append(StringUtil.indent("" + getVvol(), false));
      }
      builder.append("\n");
      builder.append("}");
      return builder.toString();
   }

   private static final long serialVersionUID = 1L;

   private VvolVolume.Specification vvol;

}
