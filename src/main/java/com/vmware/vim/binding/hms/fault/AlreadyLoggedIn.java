/*
 * Fault that records one optional user session alongside the inherited message fields. The
 * two-argument constructor sets both, and the setter can replace the session later. toString
 * prints the inherited fields and then currentSession last, the same order the propertyOrder
 * annotation gives.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal @versionClass(version7.class) @wsdlName("HmsFaultAlreadyLoggedIn") @propertyOrder({ "currentSession" }) @fullyQualifiedEvdatixName("hms.fault.AlreadyLoggedIn") 
public class AlreadyLoggedIn extends com.vmware.vim.binding.hms.fault.HmsMethodFault {
private static final long serialVersionUID = 1L;
// Marked optional, so null is an accepted value here, and toString prints it as "null".
@optional @versionClass(version7.class)
private com.vmware.vim.binding.hms.UserSession currentSession;
 public AlreadyLoggedIn() {}
 public AlreadyLoggedIn(final String originalMessage, final com.vmware.vim.binding.hms.UserSession currentSession) {
// The message must reach the superclass before the session is stored, since a Java constructor
// runs its super call first.
super(originalMessage);
this.currentSession = currentSession;
}
@optional @versionClass(version7.class)
public com.vmware.vim.binding.hms.UserSession getCurrentSession() {
return currentSession;
} 
@optional @versionClass(version7.class)
public void setCurrentSession(final com.vmware.vim.binding.hms.UserSession currentSession) {
this.currentSession = currentSession;
} 
public String toString() {
final StringBuilder objString = 
new StringBuilder(160);
objString.append("(hms.fault.AlreadyLoggedIn) {\n");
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
// With two messages, only the first line gets a trailing comma.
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
objString.append("currentSession = ");
// The session is one object, not an array element, so it goes through indent with false.
if (getCurrentSession() == null) {
objString.append("null");
} else {
objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getCurrentSession(), false));  
}
objString.append("\n}");
return objString.toString(); } }
