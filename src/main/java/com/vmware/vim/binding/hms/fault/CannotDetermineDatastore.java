/*
 * Fault that reports a datastore, given as a UUID string, together with a reference whose field
 * annotation types it as a Datacenter. The constructor hands the message up and stores both
 * values, and the setters can replace either one later. toString prints the inherited fields, then
 * datastoreUuid directly and datacenter through indent, since only the reference is a nested
 * object.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal @versionClass(version7.class) @wsdlName("HmsFaultCannotDetermineDatastore") @propertyOrder({ "datastoreUuid", "datacenter" }) @fullyQualifiedEvdatixName("hms.fault.CannotDetermineDatastore") 
public class CannotDetermineDatastore extends com.vmware.vim.binding.hms.fault.HmsMethodFault {
private static final long serialVersionUID = 1L;
@versionClass(version7.class)
private String datastoreUuid;
// managedObjectType names the expected target type, but the field is a plain
// ManagedObjectReference, so nothing in this class checks that it refers to a Datacenter.
@managedObjectType("com.vmware.vim.binding.vim.Datacenter") @versionClass(version7.class)
private com.vmware.vim.binding.evdatix.ManagedObjectReference datacenter;
 public CannotDetermineDatastore() {}
 // Both values are optional at construction time in practice: null is stored as given and later
 // printed as "null".
 public CannotDetermineDatastore(final String originalMessage, final String datastoreUuid,
final com.vmware.vim.binding.evdatix.ManagedObjectReference datacenter) {
super(originalMessage);
this.datastoreUuid = datastoreUuid;
this.datacenter = datacenter;
}
@versionClass(version7.class)
public String getDatastoreUuid() {
return datastoreUuid;
} 
@versionClass(version7.class)
public void setDatastoreUuid(final String datastoreUuid) {
this.datastoreUuid = datastoreUuid;
} 
// The getter and setter repeat the field's annotations so the accessors carry the same type and
// version tags.
@managedObjectType("com.vmware.vim.binding.vim.Datacenter") @versionClass(version7.class)
public com.vmware.vim.binding.evdatix.ManagedObjectReference getDatacenter() {
return datacenter;
} 
@managedObjectType("com.vmware.vim.binding.vim.Datacenter") @versionClass(version7.class)
public void setDatacenter(final com.vmware.vim.binding.evdatix.ManagedObjectReference datacenter) {
this.datacenter = datacenter;
} 
public String toString() {
final StringBuilder objString = 
new StringBuilder(200);
objString.append("(hms.fault.CannotDetermineDatastore) {\n");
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
objString.append("datastoreUuid = ");
// datastoreUuid is appended as plain text with no null check.
objString.append(getDatastoreUuid());
objString.append(",\n");
objString.append("   ");
objString.append("datacenter = ");
// The null check prints "null" directly rather than passing the missing reference to indent.
if (getDatacenter() == null) {
objString.append("null");
} else {
objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getDatacenter(), false));  
}
objString.append("\n}");
return objString.toString(); } }
