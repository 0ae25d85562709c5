/*
 * Carries a single three-state flag, tentative, which may be true, false or null when unset. Two
 * getters return the same field: isTentative, which is marked deprecated, and getTentative.
 * toString reads the value through isTentative.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@propertyOrder({"tentative"})
@wsdlName("VStorageObjectStateInfo")
@versionClass(version11.class)
public class StateInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public StateInfo() {}

   // Passing null is allowed and gives the same state as the no-argument constructor.
   public StateInfo(
      Boolean tentative
   ) {
         this.tentative = tentative;
   }

        // Behaves exactly like getTentative. Calling getTentative instead avoids the deprecation
        // warning this annotation triggers.
        @versionClass(version11.class)
        @java.lang.Deprecated
        @optional
        public Boolean isTentative() {
          return this.tentative;
        }

        @versionClass(version11.class)
        @optional
        public Boolean getTentative() {
          return this.tentative;
        }

        @versionClass(version11.class)
        @optional
        public void setTentative(final Boolean tentative) {
          this.tentative = tentative;
        }

        @Override
        public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vslm.StateInfo)");
         objString.append(" {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("tentative");
         objString.append(" = ");
         // A null flag prints as null, so the output tells an unset flag apart from false.
         objString.append(this.isTentative());
         objString.append("\n");

         objString.append("}");
         return objString.toString();
        }

        // The field is public, so it can be assigned directly without the setter, with the same
        // result.
        public Boolean tentative;
}
