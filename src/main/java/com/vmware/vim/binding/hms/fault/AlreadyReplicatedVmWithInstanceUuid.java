/*
 * Extends the already-replicated fault with three more strings: an instance UUID, a source site
 * name and a configured VM name. Construction runs as a chain: the message and group name go to
 * the top fault, the group id and VM name go to the direct parent, and the last three stay here.
 * toString repeats the whole inherited field list and then appends the new fields in propertyOrder
 * order, so its output covers every field the parent prints.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal @versionClass(version7.class) @wsdlName("HmsFaultAlreadyReplicatedVmWithInstanceUuid") @propertyOrder({ "instanceUuid", "sourceSiteName", "configuredVmName" }) @fullyQualifiedEvdatixName("hms.fault.AlreadyReplicatedVmWithInstanceUuid") 
public class AlreadyReplicatedVmWithInstanceUuid extends com.vmware.vim.binding.hms.fault.AlreadyReplicatedVmFault {
private static final long serialVersionUID = 1L;
@versionClass(version7.class)
private String instanceUuid;
@versionClass(version7.class)
private String sourceSiteName;
@versionClass(version7.class)
private String configuredVmName;
 public AlreadyReplicatedVmWithInstanceUuid() {}
 // Seven strings are taken in positional order. Swapping two of them, such as vmName and
 // configuredVmName, still compiles because all share one type.
 public AlreadyReplicatedVmWithInstanceUuid(final String originalMessage, final String groupName,
final String groupId, final String vmName, final String instanceUuid, final String sourceSiteName,
final String configuredVmName) {
// The parent constructor runs first and sets the four inherited fields before the three
// assignments below.
super(originalMessage, groupName, groupId, vmName);
this.instanceUuid = instanceUuid;
this.sourceSiteName = sourceSiteName;
this.configuredVmName = configuredVmName;
}
@versionClass(version7.class)
public String getInstanceUuid() {
return instanceUuid;
} 
@versionClass(version7.class)
public void setInstanceUuid(final String instanceUuid) {
this.instanceUuid = instanceUuid;
} 
@versionClass(version7.class)
public String getSourceSiteName() {
return sourceSiteName;
} 
@versionClass(version7.class)
public void setSourceSiteName(final String sourceSiteName) {
this.sourceSiteName = sourceSiteName;
} 
@versionClass(version7.class)
public String getConfiguredVmName() {
return configuredVmName;
} 
@versionClass(version7.class)
public void setConfiguredVmName(final String configuredVmName) {
this.configuredVmName = configuredVmName;
} 
public String toString() {
final StringBuilder objString = 
new StringBuilder(360);
objString.append("(hms.fault.AlreadyReplicatedVmWithInstanceUuid) {\n");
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
// Same loop as in the other faults: the comma is skipped after the last element, and the index
// runs from 0 to length minus 1.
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
objString.append(getGroupName());
objString.append(",\n");
objString.append("   ");
objString.append("groupId = ");
objString.append(getGroupId());
objString.append(",\n");
objString.append("   ");
objString.append("vmName = ");
objString.append(getVmName());
// The parent's toString closes its block right after vmName, so it is not called here, and every
// inherited line above is written again.
objString.append(",\n");
objString.append("   ");
objString.append("instanceUuid = ");
objString.append(getInstanceUuid());
objString.append(",\n");
objString.append("   ");
objString.append("sourceSiteName = ");
objString.append(getSourceSiteName());
objString.append(",\n");
objString.append("   ");
objString.append("configuredVmName = ");
objString.append(getConfiguredVmName());
// instanceUuid, sourceSiteName and configuredVmName are appended without a null check, so an unset
// one prints "null".
objString.append("\n}");
return objString.toString(); } }
