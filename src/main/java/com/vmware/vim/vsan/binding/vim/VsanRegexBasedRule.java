/*
 * Wraps an array of rule strings as a data object built on DynamicDataImpl, which also supplies
 * the inherited dynamicType and dynamicProperty values. The array can be given to the constructor,
 * assigned to the public field or passed to the setter, and each of these stores the reference as
 * given. toString prints the inherited properties first and then the rules array, with each rule
 * on its own line.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Class defining regex based rule.
 */
@wsdlName("VsanRegexBasedRule")
@data
@propertyOrder("rules")
@versionClass(version3.class)
public class VsanRegexBasedRule extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanRegexBasedRule() {
   }

   /**
    * Keeps the caller's array itself rather than a copy, so later changes to that array show
    * through getRules and toString.
    */
   public VsanRegexBasedRule(
      String[] rules
   ) {
      this.rules = rules;
   }

   public String[] rules;
   @map
   @optional
   @versionClass(version3.class)
   public String[] getRules() { return this.rules; }

   @map
   @optional
   @versionClass(version3.class)
   public void setRules(String[] rules) { this.rules = rules; }


   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.VsanRegexBasedRule) {\n");
      objString.append("   ");objString.append("dynamicType = ");
      objString.append(this.getDynamicType());objString.append(",\n");
      objString.append("   ");objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");objString.append("rules = ");
      // A null rules array prints as null. A non-null array is listed under a (STRING) tag, one
      // entry per line, indented by six spaces, with commas between entries; for example,
      // {"a","b"} gives the lines "a," and "b".
      if (this.getRules() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getRules().length; i++) {
            objString.append("      ");
            // Appends each rule as it is, so a null entry prints as null; unlike the dynamic
            // property entries, rules are not passed through StringUtil.indent.
            objString.append(this.getRules()[i]);
            if (i < this.getRules().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");objString.append("]");
      }objString.append("\n}"); 
      return objString.toString();
   }


}
