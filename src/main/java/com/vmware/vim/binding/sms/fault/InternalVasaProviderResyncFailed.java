/*
 * Describes a fault that carries an optional array of provider URL strings, on top of the fault
 * cause and message it inherits from SmsFault. The annotations bind the class and field to the
 * wire name and order they list. toString renders all three values as an indented, multi-line
 * block.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.unstable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(unstable.class) @wsdlName("InternalVasaProviderResyncFailed")
@propertyOrder({"providerUrl"})
public class InternalVasaProviderResyncFailed extends SmsFault {
   private static final long serialVersionUID = 1L;
   // May be null; both the constructor and the setter store the caller's array reference directly.
   @map @optional @versionClass(unstable.class)
   private String[] providerUrl;
   // Leaves providerUrl null, which toString prints as the word null.
   public InternalVasaProviderResyncFailed() {
   }
   public InternalVasaProviderResyncFailed(
               String[] providerUrl) {
                     this.providerUrl = providerUrl;
   }
   
   @map @optional @versionClass(unstable.class)
   public String[] getProviderUrl() {
       return this.providerUrl;
   }
   
   @map @optional @versionClass(unstable.class)
   public void setProviderUrl(String[] providerUrl) {
      this.providerUrl = providerUrl;
   }
   
   @Override
   public String toString() {
   // 120 is only a starting capacity; the builder grows as needed.
   final StringBuilder out = new StringBuilder(120);
      out.append("(sms.fault.InternalVasaProviderResyncFailed) {\n");
  
   out.append("   ");
   out.append("faultCause = ");
  
   if (getFaultCause() == null) {
       out.append("null");
   } else {
       out.append(StringUtil.indent("" + getFaultCause(), false));
   }
   out.append(",\n");
  
   out.append("   ");
   out.append("faultMessage = ");
  
   if (getFaultMessage() == null) {
       out.append("null");
   } else {
       out.append("(evdatix.LocalizableMessage) [\n");
       // Every element except the last gets a trailing comma, so two messages print as "a," and
       // then "b" on separate lines.
       for(int i = 0; i < getFaultMessage().length; i++) {
           out.append("      ");
           out.append(StringUtil.indent("" + getFaultMessage()[i], true));
           if (i < getFaultMessage().length - 1) {
               out.append(",");
           }
           out.append("\n");
       }
       out.append("   ");
       out.append("]");
   }
   out.append(",\n");
  
   out.append("   ");
   out.append("providerUrl = ");
  
   if (getProviderUrl() == null) {
       out.append("null");
   } else {
       out.append("(STRING) [\n");
       for(int i = 0; i < getProviderUrl().length; i++) {
           out.append("      ");
           // URLs are appended as they are, without StringUtil.indent, and a null element prints
           // as null.
           out.append(getProviderUrl()[i]);
           if (i < getProviderUrl().length - 1) {
               out.append(",");
           }
           out.append("\n");
       }
       out.append("   ");
       out.append("]");
   }
      // As the last field, providerUrl gets no trailing comma before the closing brace.
      out.append("\n}");
      return out.toString();
   }
}
