/*
 * Represents the fault for a physical compatibility mode raw device mapping that is not supported.
 * It adds no fields of its own and passes device and reason to RDMNotSupported. toString prints
 * faultCause, faultMessage, device and reason, read through inherited getters.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

 /**
  * The <code>PhysCompatRDMNotSupported</code> fault is thrown if a
  * physical compatibility mode Raw Device Mapping is not supported.
  * 
  */
 @versionClass(version1.class)
 @wsdlName("PhysCompatRDMNotSupported")
 @fullyQualifiedEvdatixName("vim.fault.PhysCompatRDMNotSupported")
 public class PhysCompatRDMNotSupported extends RDMNotSupported  {
 
     /**
      * Fixed serialization version; changing it breaks loading of previously serialized instances.
      */
     private static final long serialVersionUID = 1L;
 
 
     /**
      * Default constructor.
      */
     public PhysCompatRDMNotSupported() { }
 
     /**
      * Both values go straight to the RDMNotSupported constructor; this class stores nothing
      * itself.
      */
     public PhysCompatRDMNotSupported(String device, String reason) {
         super(device, reason);
     }
 
     @Override
     public String toString() {
         // Initial capacity only; longer output just grows the builder.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.fault.PhysCompatRDMNotSupported) {\n");
         // appending fields in base types
         objString.append("   ").append("faultCause = ");
         if (getFaultCause() == null) {
             objString.append("null");
         } else {
             // The cause's text is indented with the false flag, unlike the message entries below,
             // which use true.
             objString.append(StringUtil.indent("" + getFaultCause(), false));
         }
         objString.append(",").append("\n");
         objString.append("   ").append("faultMessage = ");
         if (getFaultMessage() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.LocalizableMessage) [\n");
             // Comma after every message except the last.
             for (int i = 0; i < getFaultMessage().length; ++i) {
                 objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                 if (i < getFaultMessage().length-1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("device = ");
         // device and reason are appended directly, so null values print as "null".
         objString.append(getDevice());
         objString.append(",").append("\n");
         objString.append("   ").append("reason = ");
         objString.append(getReason());
         // reason is the last field, so it gets no trailing comma.
         objString.append("\n").append("}");
         return objString.toString();
     }
 
 }
