/*
 * Extends IpRange with an address prefix string and a prefix length. The negate flag is passed to
 * the superclass and stored there. toString prints negate first and then the two local fields.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.IpRange;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpRangeImpl  extends IpRange {
   private static final long serialVersionUID = 1L;
   private String addressPrefix;
   /**
    * An Integer rather than an int, so it can be left unset, and toString then prints null.
    */
   private Integer prefixLength;


   public IpRangeImpl() {}

   public IpRangeImpl(
         Boolean negate,
         String addressPrefix,
         Integer prefixLength) {
      // The negate flag goes to the IpRange constructor. The prefix and length are stored here
      // with no check that the length fits the address.
      super(negate);
      this.addressPrefix = addressPrefix;
      this.prefixLength = prefixLength;

   }

   public String getAddressPrefix() {
      return this.addressPrefix ;
   }

   public void setAddressPrefix(String val) {
      this.addressPrefix = val;

   }

   public Integer getPrefixLength() {
      return this.prefixLength ;
   }

   public void setPrefixLength(Integer val) {
      this.prefixLength = val;

   }


   // Standard methods

   public String toString() {
      final StringBuilder __sb = new StringBuilder(200);
      __sb.append("(vim.IpRange) {\n");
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
      // negate comes from the superclass through isNegate. It is printed before the local fields,
      // with a comma because more lines follow.
      __sb.append("   ").append("negate = ").append(isNegate()).append(",\n");
      __sb.append("   ").append("addressPrefix = ").append(getAddressPrefix()).append(",\n");
      __sb.append("   ").append("prefixLength = ").append(getPrefixLength()).append("\n");
      __sb.append("}");
      return __sb.toString();
   }

}
