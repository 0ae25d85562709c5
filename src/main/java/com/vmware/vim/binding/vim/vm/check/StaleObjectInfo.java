/*
 * Holds a staleness report: two generation numbers, an all-stale flag, optional operation type
 * names, and optional arrays of stale virtual machine and host references. It extends
 * DynamicDataImpl, so each instance also carries the base class's dynamic type and dynamic
 * properties. Each property is a public field with a getter and setter carrying version and WSDL
 * metadata, and the propertyOrder annotation fixes the sequence of the six properties. Setters
 * store arrays by reference without copying or checking them. toString reads the base-class data
 * first, then each property in propertyOrder, to build an indented multi-line dump.
 */
package com.vmware.vim.binding.vim.vm.check;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Stale object information about inventory objects.
 * 
 */
@versionClass(dev.class)
@wsdlName("CheckStaleObjectInfo")
@data
@propertyOrder({"currentGenNumber","lastGenNumber","allStale","opType","staleVm","staleHost"})
public class StaleObjectInfo extends DynamicDataImpl {
    // An explicit serial version stops Java serialization from deriving one from the class shape.
    // If fields change and this value does not, old serialized streams can load with defaulted
    // values.
    private static final long serialVersionUID = 1L;
    // Both generation numbers are primitive longs, so an instance that was never set reports 0,
    // not null, and toString prints 0.
    public long currentGenNumber;
    public long lastGenNumber;
    // allStale is a primitive that defaults to false. Nothing here derives it from staleVm or
    // staleHost, so the three are set independently.
    public boolean allStale;
    // Each array may be null, since its getter is @optional. In toString, null prints as the word
    // null, while an empty array prints its header line and a closing bracket with nothing between
    // them.
    public String[] opType;
    // The getters mark these references as VirtualMachine and HostSystem objects, but the field
    // type ManagedObjectReference does not enforce that.
    public ManagedObjectReference[] staleVm;
    public ManagedObjectReference[] staleHost;
    // Leaves the numbers at 0, allStale false and every array null, so the object can be built
    // empty and filled through the setters.
    public StaleObjectInfo() {}
    // Assigns the arguments in propertyOrder order. Arrays are kept by reference, so later edits
    // to a caller's array show up in this object.
    public StaleObjectInfo(
        long currentGenNumber,
        long lastGenNumber,
        boolean allStale,
        String[] opType,
        ManagedObjectReference[] staleVm,
        ManagedObjectReference[] staleHost) {
        this.currentGenNumber = currentGenNumber;
        this.lastGenNumber = lastGenNumber;
        this.allStale = allStale;
        this.opType = opType;
        this.staleVm = staleVm;
        this.staleHost = staleHost;
    }

    /**
     * Current generation number. 
     * 
     */
    @versionClass(dev.class)
    public long getCurrentGenNumber() {
        return this.currentGenNumber;
    }
    @versionClass(dev.class)
    public void setCurrentGenNumber(final long currentGenNumber) {
        this.currentGenNumber = currentGenNumber;
    }

    /**
     * Previous generation number. 
     * 
     */
    @versionClass(dev.class)
    public long getLastGenNumber() {
        return this.lastGenNumber;
    }
    @versionClass(dev.class)
    public void setLastGenNumber(final long lastGenNumber) {
        this.lastGenNumber = lastGenNumber;
    }

    /**
     * Indicates whether all objects are stale.
     * 
     */
    @versionClass(dev.class)
    public boolean isAllStale() {
        return this.allStale;
    }
    @versionClass(dev.class)
    public void setAllStale(final boolean allStale) {
        this.allStale = allStale;
    }

    /**
     * Operation type.
     * 
     * @see com.vmware.vim.binding.vim.vm.check.TestCondition.OpType
     */
    @map
    @optional
    @versionClass(dev.class)
    public String[] getOpType() {
        return this.opType;
    }
    @map
    @optional
    @versionClass(dev.class)
    public void setOpType(final String[] opType) {
        // Any string array is accepted, including null elements. Values are not checked against
        // the TestCondition.OpType constants.
        this.opType = opType;
    }

    /**
     * Stale virtual machines. 
     * 
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @optional
    @versionClass(dev.class)
    public ManagedObjectReference[] getStaleVm() {
        return this.staleVm;
    }
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @optional
    @versionClass(dev.class)
    public void setStaleVm(final ManagedObjectReference[] staleVm) {
        this.staleVm = staleVm;
    }

    /**
     * Stale hosts. 
     * 
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(dev.class)
    public ManagedObjectReference[] getStaleHost() {
        return this.staleHost;
    }
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(dev.class)
    public void setStaleHost(final ManagedObjectReference[] staleHost) {
        this.staleHost = staleHost;
    }

    // Each property gets its own line, indented three spaces and ended by ",\n". The last property
    // ends with a bare newline, and then the closing brace follows.
    @Override
    public String toString() {
        // 320 is only the starting capacity; the StringBuilder grows if the text is longer.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.vm.check.StaleObjectInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty").append(" = ");
        // A null array prints as null. Otherwise each element goes on its own line after six
        // spaces, and StringUtil.indent handles the element's own nested lines.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                // The expression "" + element turns a null element into the text null instead of
                // throwing.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // Commas go only between elements. For a length of 3, indices 0 and 1 get a comma
                // and index 2 does not.
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("currentGenNumber").append(" = ").append(this.getCurrentGenNumber()).append(",\n");
        objString.append("   ");
        objString.append("lastGenNumber").append(" = ").append(this.getLastGenNumber()).append(",\n");
        objString.append("   ");
        objString.append("allStale").append(" = ").append(this.isAllStale()).append(",\n");
        objString.append("   ");
        objString.append("opType").append(" = ");
        if (this.getOpType() == null) {
            objString.append("null");
        }
        else {
            objString.append("(STRING) [\n");
            for (int i=0; i<this.getOpType().length; i++) {
                // Strings are appended directly without StringUtil.indent. A null element still
                // prints as null because StringBuilder.append(String) writes that word.
                objString.append("      ").append(this.getOpType()[i]);
                if (i < this.getOpType().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("staleVm").append(" = ");
        if (this.getStaleVm() == null) {
            objString.append("null");
        }
        else {
            // The header label vim.VirtualMachine matches the managedObjectType annotation on the
            // getter, as vim.HostSystem does for staleHost below.
            objString.append("(vim.VirtualMachine) [\n");
            for (int i=0; i<this.getStaleVm().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getStaleVm()[i], true));
                if (i < this.getStaleVm().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("staleHost").append(" = ");
        if (this.getStaleHost() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vim.HostSystem) [\n");
            for (int i=0; i<this.getStaleHost().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getStaleHost()[i], true));
                if (i < this.getStaleHost().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // This is the last property, so it takes no trailing comma before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
