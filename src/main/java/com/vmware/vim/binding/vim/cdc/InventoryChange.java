/*
 * Holds one inventory change record in three public fields: a kind string, a managed object
 * reference and an array of property paths. It renders the record as indented text. Values come in
 * through the three-argument constructor or the setters, and the getters return the same
 * references unchanged. toString reads every value back through the getters, so a getter that is
 * overridden changes the printed text as well.
 */
package com.vmware.vim.binding.vim.cdc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Contains information about CDC change event.
 */
@internal
@versionClass(com.vmware.vim.binding.vim.version.version11.class)
@wsdlName("CDCInventoryChange")
@data
@propertyOrder({
    "kind",
    "object",
    "properties"
})
public class InventoryChange extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

    private static final long serialVersionUID = 1L;
    // Held as a plain String rather than as the Kind enum, so setKind takes any text; the enum
    // only names the constants created, updated and deleted.
    public String kind;
    public ManagedObjectReference object;
    // The accessors mark these property paths optional, so null is a valid value, and toString
    // prints it as null.
    public String[] properties;

    // Leaves all three fields null, to be filled in through the setters.
    public InventoryChange() {
    }

    public InventoryChange(
        String kind,
        ManagedObjectReference object,
        String[] properties
    ) {
        this.kind = kind;
        this.object = object;
        this.properties = properties;
    }

    @internal
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @wsdlName("CDCInventoryChangeKind")
    public enum Kind { created, updated, deleted }
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public String getKind() {
        return this.kind;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setKind(String kind) {
        this.kind=kind;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public ManagedObjectReference getObject() {
        return this.object;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setObject(ManagedObjectReference object) {
        this.object=object;
    }

    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public String[] getProperties() {
        return this.properties;
    }

    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setProperties(String[] properties) {
        // The array is stored by reference, so later writes to the caller's array also show
        // through getProperties and toString.
        this.properties=properties;
    }

@Override
public String toString() {
 // 200 is only the starting capacity; the builder grows if the text runs longer.
 StringBuilder objString = new StringBuilder(200);
 objString.append("(vim.cdc.InventoryChange) {\n");
 objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
 objString.append("   ").append("dynamicProperty = ");
 if (getDynamicProperty() == null) {
  objString.append("null");
 } else {
  objString.append("(evdatix.DynamicProperty) [\n");
  for (int i=0; i<getDynamicProperty().length; i++) {
   objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
   // Commas go only between entries: with three entries, indexes 0 and 1 get one and index 2 does
   // not.
   if( i < getDynamicProperty().length-1 ) objString.append(",");
   objString.append("\n");
  }
  objString.append("   ").append("]");
 }
 objString.append(",\n");
 // No null check is needed here, because StringBuilder writes the text null for a null reference.
 objString.append("   ").append("kind = ").append(getKind()).append(",\n");
 objString.append("   ").append("object = ");
 if (getObject() == null) {
  objString.append("null");
 } else {
  objString.append(StringUtil.indent(""+getObject(), false));
 }
 objString.append(",\n");
 objString.append("   ").append("properties = ");
 if (getProperties() == null) {
  objString.append("null");
 } else {
  // Example: properties {"name", "runtime"} prints as (PROPPATH) [, then name, and runtime on
  // their own lines at six spaces, then ] at three spaces.
  objString.append("(PROPPATH) [\n");
  for (int i=0; i<getProperties().length; i++) {
   objString.append("      ").append(getProperties()[i]);
   if( i < getProperties().length-1 ) objString.append(",");
   objString.append("\n");
  }
  objString.append("   ").append("]");
 }
 objString.append("\n}");
 return objString.toString();
}
}
