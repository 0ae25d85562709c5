/*
 * Fault type that adds no state of its own. It passes the message to its superclass and overrides
 * only toString, which prints the inherited faultCause, faultMessage array and originalMessage
 * under this type's label.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal @versionClass(version7.class) @wsdlName("HmsFaultAbnormalTerminationFault") @fullyQualifiedEvdatixName("hms.fault.AbnormalTerminationFault") 
public class AbnormalTerminationFault extends com.vmware.vim.binding.hms.fault.HmsMethodFault {
private static final long serialVersionUID = 1L;
 public AbnormalTerminationFault() {}
 /**
  * originalMessage is stored by the superclass; this class keeps no field for it.
  */
 public AbnormalTerminationFault(final String originalMessage) {
super(originalMessage);
}
public String toString() {
final StringBuilder objString = 
new StringBuilder(120);
objString.append("(hms.fault.AbnormalTerminationFault) {\n");
objString.append("   ");
objString.append("faultCause = ");
if (getFaultCause() == null) {
objString.append("null");
} else {
objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getFaultCause(), false));  
}
objString.append(",\n");
objString.append("   ");
objString.append("faultMessage = ");
if (getFaultMessage() == null) {
objString.append("null");
} else {
objString.append("(evdatix.LocalizableMessage) [\n");
// Each message element goes through indent with true as the second argument, while the
// single-value faultCause passes false.
for (int i = 0; i < getFaultMessage().length; i++) {
objString.append("      ");
 objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getFaultMessage()[i], true));  
if (i < getFaultMessage().length - 1) objString.append(","); 
objString.append("\n"); 
}
objString.append("   ");
 objString.append("]");
 }
objString.append(",\n");
objString.append("   ");
objString.append("originalMessage = ");
// Appended with no null check, so a missing message prints the text "null" through StringBuilder's
// own handling.
objString.append(getOriginalMessage());
objString.append("\n}");
return objString.toString(); } }
