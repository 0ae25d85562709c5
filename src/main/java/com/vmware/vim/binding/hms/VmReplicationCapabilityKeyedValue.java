/*
 * Holds one capability value paired with the key and fault that the superclass constructor
 * receives, and renders the whole object as an indented multi-line text block. The class
 * annotations list "value" as the only property in this class's own order, so a field added here
 * must also be added there and to toString. Callers can build it empty and fill it through
 * setValue, or pass all three parts at once.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal @versionClass(version7.class) @wsdlName("HmsVmReplicationCapabilityKeyedValue") @data @propertyOrder({ "value" })
public class VmReplicationCapabilityKeyedValue extends com.vmware.vim.binding.hms.MoKeyedValue {
private static final long serialVersionUID = 1L;
public VmReplicationCapability value;
 // The no-argument form leaves value null, and toString then prints "value = null".
 public VmReplicationCapabilityKeyedValue() {}
 public VmReplicationCapabilityKeyedValue(final Exception fault,
final com.vmware.vim.binding.evdatix.ManagedObjectReference key,
final VmReplicationCapability value) {
// fault and key go to the superclass first, so its state is set before this class's own field.
super(fault, key);
this.value = value;
}
@optional @versionClass(version7.class)
public VmReplicationCapability getValue() {
return value;
} 
@optional @versionClass(version7.class)
public void setValue(final VmReplicationCapability value) {
this.value = value;
} 
public String toString() {
// 200 is only an initial capacity; the builder grows past it when nested values print long.
final StringBuilder objString = 
new StringBuilder(200);
objString.append("(hms.VmReplicationCapabilityKeyedValue) {\n");
objString.append("   ");
objString.append("dynamicType = ");
objString.append(getDynamicType());
objString.append(",\n");
objString.append("   ");
objString.append("dynamicProperty = ");
// getDynamicProperty() is called again for each loop test and element. A null array prints "null"
// with no brackets, while an empty array prints the opening and closing bracket lines with nothing
// between them.
if (getDynamicProperty() == null) {
objString.append("null");
} else {
objString.append("(evdatix.DynamicProperty) [\n");
for (int i = 0; i < getDynamicProperty().length; i++) {
objString.append("      ");
 objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getDynamicProperty()[i], true));  
// Commas go only between elements: with three entries, indices 0 and 1 get one and index 2 does
// not.
if (i < getDynamicProperty().length - 1) objString.append(","); 
objString.append("\n"); 
}
objString.append("   ");
 objString.append("]");
 }
objString.append(",\n");
objString.append("   ");
objString.append("fault = ");
if (getFault() == null) {
objString.append("null");
} else {
objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getFault(), false));  
}
objString.append(",\n");
objString.append("   ");
objString.append("key = ");
if (getKey() == null) {
objString.append("null");
} else {
objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getKey(), false));  
}
objString.append(",\n");
objString.append("   ");
objString.append("value = ");
if (getValue() == null) {
objString.append("null");
} else {
objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getValue(), false));  
}
objString.append("\n}");
return objString.toString(); } }
