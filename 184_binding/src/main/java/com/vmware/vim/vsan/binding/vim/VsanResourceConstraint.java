/*
 * Holds a single targetType string as a data object built on DynamicDataImpl, so it also carries
 * the inherited dynamicType and dynamicProperty values. The value can be set through the
 * one-argument constructor, the public field or the setter, and read back through the getter.
 * toString renders all three values as one indented text block.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@wsdlName("VsanResourceConstraint")
@data
@propertyOrder("targetType")
@versionClass(version3.class)
public class VsanResourceConstraint extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
    * The no-argument constructor leaves targetType null, which toString then prints as null.
    */
   public VsanResourceConstraint() {
   }

   public VsanResourceConstraint(
      String targetType
   ) {
      this.targetType = targetType;
   }

   public String targetType;
   @optional
   @versionClass(version3.class)
   public String getTargetType() { return this.targetType; }

   @optional
   @versionClass(version3.class)
   public void setTargetType(String targetType) { this.targetType = targetType; }


   /**
    * Builds a multi-line text form: a header line, then dynamicType, dynamicProperty and
    * targetType, each on its own line indented by three spaces.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.VsanResourceConstraint) {\n");
      objString.append("   ");objString.append("dynamicType = ");
      objString.append(this.getDynamicType());objString.append(",\n");
      objString.append("   ");objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null, while an empty array prints an
      // opening bracket line followed directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts commas only between entries: with two entries, i=0 gets a comma and i=1 does
            // not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");objString.append("targetType = ");
      objString.append(this.getTargetType());
      objString.append("\n}");
      return objString.toString();
   }


}
