/*
 * A mutable holder for one string, providerId, on top of the inherited dynamic type and
 * properties; toString writes both the inherited data and the string into a bracketed multi-line
 * text.
 */
package com.vmware.vim.binding.impl.sms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.FaultDomainFilter;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultDomainFilterImpl extends DynamicDataImpl implements FaultDomainFilter {
   private static final long    serialVersionUID = 1L;

   private String               providerId;

   public FaultDomainFilterImpl() {
   }

   public FaultDomainFilterImpl(String providerId) {
      // Stored as given, with no check for null or empty.
      this.providerId = providerId;
   }

   @Override
   public String getProviderId() {
      return this.providerId;
   }

   @Override
   public void setProviderId(String providerId) {
      this.providerId = providerId;
   }

   @Override
   public String toString() {
      // 120 is an initial size only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.FaultDomainFilter) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent((getDynamicProperty()[i]) + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This comma separates the dynamic property block from providerId, which as the last entry
      // ends with a plain newline.
      objString.append(",\n");

      objString.append("   ").append("providerId = ").append(getProviderId()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
