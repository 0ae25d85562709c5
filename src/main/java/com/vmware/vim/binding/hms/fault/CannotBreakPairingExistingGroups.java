/*
 * Site-pairing fault that adds no fields. Its constructor forwards the message, address, port,
 * name and uuid to the superclass, and toString prints those inherited values under this type's
 * label.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal @versionClass(version7.class) @wsdlName("HmsFaultCannotBreakPairingExistingGroups") @fullyQualifiedEvdatixName("hms.fault.CannotBreakPairingExistingGroups") 
public class CannotBreakPairingExistingGroups extends com.vmware.vim.binding.hms.remote.fault.SitePairingFault {
private static final long serialVersionUID = 1L;
 public CannotBreakPairingExistingGroups() {}
 /**
  * All five arguments pass straight to the superclass in the same order, and this class does no
  * checks of its own.
  */
 public CannotBreakPairingExistingGroups(final String originalMessage, final String address, final int port,
final String name, final String uuid) {
super(originalMessage, address, port, name, uuid);
}
public String toString() {
final StringBuilder objString = 
new StringBuilder(280);
objString.append("(hms.fault.CannotBreakPairingExistingGroups) {\n");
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
for (int i = 0; i < getFaultMessage().length; i++) {
objString.append("      ");
 objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getFaultMessage()[i], true));  
// A comma is added only when more message elements follow.
if (i < getFaultMessage().length - 1) objString.append(","); 
objString.append("\n"); 
}
objString.append("   ");
 objString.append("]");
 }
objString.append(",\n");
objString.append("   ");
objString.append("originalMessage = ");
objString.append(getOriginalMessage());
objString.append(",\n");
objString.append("   ");
objString.append("address = ");
objString.append(getAddress());
objString.append(",\n");
objString.append("   ");
objString.append("port = ");
// Unlike the string fields, port reaches the constructor as an int, so it cannot be null when set
// that way.
objString.append(getPort());
objString.append(",\n");
objString.append("   ");
objString.append("name = ");
objString.append(getName());
objString.append(",\n");
objString.append("   ");
objString.append("uuid = ");
objString.append(getUuid());
objString.append("\n}");
return objString.toString(); } }
