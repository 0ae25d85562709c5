/*
 * Carries a single admission result and renders it as text. The constructor or setAdmission stores
 * the reference as given, and getAdmission returns it. toString prints dynamicType, then the
 * dynamicProperty list, then admission, in a fixed order with the same layout as the other types
 * here. A null value prints literally as "null", and a non-null admission is indented through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdmissionResult;
import com.vmware.vim.binding.vim.cluster.DasPrecheckResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DasPrecheckResultImpl extends DasPrecheckResult {

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   public DasPrecheckResultImpl() {
   }

   /**
    * The no-argument constructor leaves admission null, which toString prints as "null".
    */
   public DasPrecheckResultImpl(DasAdmissionResult admission) {
      this.admission = admission;
   }

   private DasAdmissionResult admission;

   public DasAdmissionResult getAdmission() {
      return this.admission;
   }

   public void setAdmission(DasAdmissionResult admission) {
      this.admission = admission;
   }

   @Override
   public String toString() {
      // Starting capacity only; the builder grows if the nested admission text is longer.
      StringBuilder str = new StringBuilder(120);

      str.append("(vim.cluster.DasPrecheckResult) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         str.append("null");
      }
      else {
         str.append("(evdatix.DynamicProperty) [\n");
         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      str.append("   ").append("admission = ");
      if(getAdmission() == null) {
         str.append("null");
      }
      else {
         // The admission's own toString output is indented with the false flag so its inner lines
         // sit under this block.
         str.append(StringUtil.indent("" + getAdmission(), false));
      }
      // Admission is the final field, so it ends with a newline and no trailing comma.
      str.append("\n");
      str.append("}");
      return str.toString();
   }

}
