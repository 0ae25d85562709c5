/*
 * Fault for a replication-configuration failure that adds a group id and a VM name on top of the
 * message and group name its superclass keeps. The four-argument constructor hands the message and
 * group name up, then stores the two strings here. toString prints every inherited field and then
 * groupId and vmName, matching the propertyOrder annotation. The instance-UUID variant extends
 * this class and calls this constructor.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal @versionClass(version7.class) @wsdlName("HmsFaultAlreadyReplicatedVmFault") @propertyOrder({ "groupId", "vmName" }) @fullyQualifiedEvdatixName("hms.fault.AlreadyReplicatedVmFault") 
public class AlreadyReplicatedVmFault extends com.vmware.vim.binding.hms.fault.ConfigureReplicationFault {
private static final long serialVersionUID = 1L;
// Unlike the session field elsewhere, neither string here is marked optional; the class itself
// still does no null checks.
@versionClass(version7.class)
private String groupId;
@versionClass(version7.class)
private String vmName;
 public AlreadyReplicatedVmFault() {}
 // groupName belongs to the superclass; only groupId and vmName are kept in this class.
 public AlreadyReplicatedVmFault(final String originalMessage, final String groupName, final String groupId,
final String vmName) {
super(originalMessage, groupName);
this.groupId = groupId;
this.vmName = vmName;
}
@versionClass(version7.class)
public String getGroupId() {
return groupId;
} 
@versionClass(version7.class)
public void setGroupId(final String groupId) {
this.groupId = groupId;
} 
@versionClass(version7.class)
public String getVmName() {
return vmName;
} 
@versionClass(version7.class)
public void setVmName(final String vmName) {
this.vmName = vmName;
} 
public String toString() {
final StringBuilder objString = 
new StringBuilder(240);
objString.append("(hms.fault.AlreadyReplicatedVmFault) {\n");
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
// Each LocalizableMessage is indented as an array element; the closing bracket sits at the field's
// own indent.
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
objString.append(getOriginalMessage());
objString.append(",\n");
objString.append("   ");
objString.append("groupName = ");
// The plain string fields are appended directly, so a null one prints as "null".
objString.append(getGroupName());
objString.append(",\n");
objString.append("   ");
objString.append("groupId = ");
objString.append(getGroupId());
objString.append(",\n");
objString.append("   ");
objString.append("vmName = ");
objString.append(getVmName());
objString.append("\n}");
return objString.toString(); } }
