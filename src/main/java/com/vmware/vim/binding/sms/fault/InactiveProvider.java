/*
 * Defines a method fault that carries an array of FaultDomainProviderMapping entries, given to the
 * constructor or setter and returned by the getter. toString writes the inherited faultCause and
 * faultMessage, then the mapping array, putting each element on its own indented line with commas
 * between elements.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.storage.FaultDomainProviderMapping;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("InactiveProvider")
@propertyOrder({"mapping"})
public class InactiveProvider extends MethodFault {
   private static final long serialVersionUID = 1L;
   // Constructors
   public InactiveProvider() {}
   // Stores the passed array reference as is, and the getter hands back that same array, so all
   // callers share it.
   public InactiveProvider(FaultDomainProviderMapping[] mapping) {
      this.mapping = mapping;
   }

   @list
   @optional
   @versionClass(version11.class)
   private FaultDomainProviderMapping[] mapping;

   @list
   @optional
   @versionClass(version11.class)
   public FaultDomainProviderMapping[] getMapping() {
      return mapping;
   }
   @list
   @optional
   @versionClass(version11.class)
   public void setMapping(FaultDomainProviderMapping[] mapping) {
      this.mapping = mapping;
   }
   // The initial capacity of 120 is only a starting size; the StringBuilder grows when the text is
   // longer.
   public String toString() {
      StringBuilder objString =
        new StringBuilder(120);
      objString.append("(sms.fault.InactiveProvider) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      }else{
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      }else{
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(("" + getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The separator after faultMessage is a comma because mapping follows; the final field ends
      // with a bare newline before the closing brace.
      objString.append(",\n");
      objString.append("   ").append("mapping = ");
      if (getMapping() == null) {
         objString.append("null");
      }else{
         objString.append("(sms.storage.FaultDomainProviderMapping) [\n");
         for (int i = 0; i < getMapping().length; i++) {
            // Each mapping is turned into text by string concatenation, so a null element prints
            // null instead of throwing, and the result goes through StringUtil.indent like the
            // messages.
            objString.append("      ").append(StringUtil.indent(("" + getMapping()[i]), true));
            if (i < getMapping().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
