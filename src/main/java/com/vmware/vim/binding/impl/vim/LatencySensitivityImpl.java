/*
 * Holds a SensitivityLevel together with an optional integer sensitivity value and prints both in
 * the shared block layout. The two fields are independent: setting one neither changes nor checks
 * the other.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.LatencySensitivity;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LatencySensitivityImpl  extends LatencySensitivity {
   private static final long serialVersionUID = 1L;
   /**
    * Printed through StringBuilder.append(Object), so the text of the level's toString appears, or
    * null when the level is unset.
    */
   private SensitivityLevel level;
   /**
    * An Integer so that it can be absent. No range is enforced on it here.
    */
   private Integer sensitivity;


   public LatencySensitivityImpl() {}

   public LatencySensitivityImpl(
         SensitivityLevel level,
         Integer sensitivity) {
      // The base no-argument constructor runs before both arguments are stored as given.
      super();
      this.level = level;
      this.sensitivity = sensitivity;

   }

   public SensitivityLevel getLevel() {
      return this.level ;
   }

   public void setLevel(SensitivityLevel val) {
      this.level = val;

   }

   public Integer getSensitivity() {
      return this.sensitivity ;
   }

   public void setSensitivity(Integer val) {
      this.sensitivity = val;

   }


   // Standard methods

   public String toString() {
      final StringBuilder __sb = new StringBuilder(160);
      __sb.append("(vim.LatencySensitivity) {\n");
      __sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      __sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         __sb.append("null");
      } else {
         __sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i += 1) {
            __sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               __sb.append(",");
            }
            __sb.append("\n");
         }
         __sb.append("   ").append("]");
      }
      __sb.append(",\n");
      // level comes before sensitivity, and only the sensitivity line ends without a comma.
      __sb.append("   ").append("level = ").append(getLevel()).append(",\n");
      __sb.append("   ").append("sensitivity = ").append(getSensitivity()).append("\n");
      __sb.append("}");
      return __sb.toString();
   }

}
