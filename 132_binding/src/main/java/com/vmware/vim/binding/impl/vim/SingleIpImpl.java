/*
 * Holds one address string on top of the negate flag kept by IpAddressImpl. The two-argument
 * constructor hands negate to the parent and keeps the address itself, and toString prints the
 * flag and then the address.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.SingleIp;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SingleIpImpl extends IpAddressImpl implements SingleIp {

   private static final long serialVersionUID = 1L;
   /**
    * Stored exactly as given; no format check is made on it.
    */
   private String            address;

   public SingleIpImpl() {
   }

   public SingleIpImpl(Boolean negate, String address) {
      // negate is a Boolean object, so null may be passed; it goes to the parent constructor and
      // is not stored here.
      super(negate);

      this.address = address;
   }

   public String getAddress() {
      return address;
   }

   public void setAddress(String address) {
      this.address = address;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.SingleIp) {\n");
      builder.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      // negate is read through the inherited isNegate and printed before the class's own field.
      builder.append("   ").append("negate").append(" = ").append(isNegate()).append(",\n");
      builder.append("   ").append("address").append(" = ").append(getAddress()).append("\n");
      builder.append("}");
      return builder.toString();
   }
}
