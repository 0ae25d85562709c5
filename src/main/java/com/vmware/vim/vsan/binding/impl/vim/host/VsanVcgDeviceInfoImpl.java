/*
 * Pairs an int id with a model name string as one dynamic data record. Its constructors and
 * accessors only assign and return the two fields, and toString prints the inherited dynamic type
 * and properties followed by both fields in an indented block inside braces.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanVcgDeviceInfo;

public class VsanVcgDeviceInfoImpl extends DynamicDataImpl implements VsanVcgDeviceInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Defaults to 0 under the no-argument constructor, so an unset id reads the same as an id of 0.
    */
   private int vcgId;
   private String vcgModelName;

   public VsanVcgDeviceInfoImpl() {
   }

   public VsanVcgDeviceInfoImpl(
      int vcgId,
      String vcgModelName)
   {
      this.vcgId = vcgId;
      this.vcgModelName = vcgModelName;
   }

   @Override
   public int getVcgId() {
      return this.vcgId;
   }

   @Override
   public void setVcgId(int vcgId) {
      this.vcgId = vcgId;
   }

   @Override
   public String getVcgModelName() {
      return this.vcgModelName;
   }

   @Override
   public void setVcgModelName(String vcgModelName) {
      this.vcgModelName = vcgModelName;
   }

   @Override
   public String toString() {
      // The capacity of 160 only sizes the builder at the start; longer output makes it grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VsanVcgDeviceInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property is indented onto its own line, with a comma after every element
         // except the last; a null array prints null instead of brackets.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vcgId = ");
      objString.append(getVcgId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vcgModelName = ");
      // A null model name prints as null. As the last field it ends with a newline and no comma,
      // so the closing brace follows directly.
      objString.append(getVcgModelName());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
