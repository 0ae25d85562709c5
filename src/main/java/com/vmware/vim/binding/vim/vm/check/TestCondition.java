/*
 * Describes the conditions under which a test applies. These are an optional required power state,
 * an operation type string, and five Boolean flags for changes of datacenter, host, home
 * datastore, disk datastore and virtualCenter. All seven properties are @optional reference types,
 * so null means unset. Each flag has a deprecated isX getter and a getX getter that read the same
 * field, plus a setX setter. toString uses the isX forms. The nested OpType enum names four
 * operations, but the opType property itself stays a plain String.
 */
package com.vmware.vim.binding.vim.vm.check;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Defines the condition under which the test is applicable.
 * 
 */
@versionClass(dev.class)
@wsdlName("CheckTestCondition")
@data
@propertyOrder({"powerState","opType","changeDatacenter","changeHost","changeHomeDatastore","changeDiskDatastore","changeVirtualCenter"})
public class TestCondition extends DynamicDataImpl {
    // An explicit serial version keeps Java serialization from deriving one from the class shape.
    private static final long serialVersionUID = 1L;
    // Null means no power state was given.
    public VirtualMachine.PowerState powerState;
    // Stored as a String, not an OpType, and nothing here converts or validates it. OpType.valueOf
    // throws IllegalArgumentException for a name that matches no constant exactly, such as
    // "Migrate" with a capital M.
    public String opType;
    // The boxed Boolean fields have three states: true, false and null. Unboxing a null flag into
    // a boolean throws NullPointerException.
    public Boolean changeDatacenter;
    public Boolean changeHost;
    public Boolean changeHomeDatastore;
    public Boolean changeDiskDatastore;
    public Boolean changeVirtualCenter;

    // Four constants. The trailing comma after migrate is legal Java and adds no constant.
    @versionClass(dev.class)
    @wsdlName("CheckTestConditionOpType")
    public static enum OpType {
        compat, powerOn, clone, migrate,
    }

    
    // Leaves all seven properties null.
    public TestCondition() {}
    // Assigns the arguments in the same order as propertyOrder.
    public TestCondition(
        VirtualMachine.PowerState powerState,
        String opType,
        Boolean changeDatacenter,
        Boolean changeHost,
        Boolean changeHomeDatastore,
        Boolean changeDiskDatastore,
        Boolean changeVirtualCenter) {
        this.powerState = powerState;
        this.opType = opType;
        this.changeDatacenter = changeDatacenter;
        this.changeHost = changeHost;
        this.changeHomeDatastore = changeHomeDatastore;
        this.changeDiskDatastore = changeDiskDatastore;
        this.changeVirtualCenter = changeVirtualCenter;
    }

    /**
     * Required power state of the virtual machine.
     * 
     */
    @optional
    @versionClass(dev.class)
    public VirtualMachine.PowerState getPowerState() {
        return this.powerState;
    }
    @optional
    @versionClass(dev.class)
    public void setPowerState(final VirtualMachine.PowerState powerState) {
        this.powerState = powerState;
    }

    /**
     * Operation type.
     * 
     */
    @optional
    @versionClass(dev.class)
    public String getOpType() {
        return this.opType;
    }
    /**
     * Operation type.
     * 
     */
    @optional
    @versionClass(dev.class)
    public void setOpType(final String opType) {
        // Accepts any string, including one that is none of the OpType constant names.
        this.opType = opType;
    }

    /**
     * The virtual machine will change datacenter.
     * 
     */
    @optional
    @versionClass(dev.class)
    @Deprecated
    public Boolean isChangeDatacenter() {
        // Reads the same field as getChangeDatacenter, so the two can never disagree. toString
        // calls this deprecated form, so removing it means changing toString as well; the same
        // holds for the other isX getters.
        return this.changeDatacenter;
    }

    /**
     * The virtual machine will change datacenter.
     * 
     */
    @optional
    @versionClass(dev.class)
    public Boolean getChangeDatacenter() {
        return this.changeDatacenter;
    }
    /**
     * The virtual machine will change datacenter.
     * 
     */
    @optional
    @versionClass(dev.class)
    public void setChangeDatacenter(final Boolean changeDatacenter) {
        this.changeDatacenter = changeDatacenter;
    }

    /**
     * The virtual machine will change host.
     * 
     */
    @optional
    @versionClass(dev.class)
    @Deprecated
    public Boolean isChangeHost() {
        return this.changeHost;
    }

    /**
     * The virtual machine will change host.
     * 
     */
    @optional
    @versionClass(dev.class)
    public Boolean getChangeHost() {
        return this.changeHost;
    }
    /**
     * The virtual machine will change host.
     * 
     */
    @optional
    @versionClass(dev.class)
    public void setChangeHost(final Boolean changeHost) {
        this.changeHost = changeHost;
    }

    /**
     * The home datastore of virtual machine will change.
     * 
     */
    @optional
    @versionClass(dev.class)
    @Deprecated
    public Boolean isChangeHomeDatastore() {
        return this.changeHomeDatastore;
    }

    /**
     * The home datastore of virtual machine will change.
     * 
     */
    @optional
    @versionClass(dev.class)
    public Boolean getChangeHomeDatastore() {
        return this.changeHomeDatastore;
    }
    /**
     * The home datastore of virtual machine will change.
     * 
     */
    @optional
    @versionClass(dev.class)
    public void setChangeHomeDatastore(final Boolean changeHomeDatastore) {
        this.changeHomeDatastore = changeHomeDatastore;
    }

    /**
     * The disk datastore of virtual machine will change.
     * 
     */
    @optional
    @versionClass(dev.class)
    @Deprecated
    public Boolean isChangeDiskDatastore() {
        return this.changeDiskDatastore;
    }

    /**
     * The disk datastore of virtual machine will change.
     * 
     */
    @optional
    @versionClass(dev.class)
    public Boolean getChangeDiskDatastore() {
        return this.changeDiskDatastore;
    }
    /**
     * The disk datastore of virtual machine will change.
     * 
     */
    @optional
    @versionClass(dev.class)
    public void setChangeDiskDatastore(final Boolean changeDiskDatastore) {
        this.changeDiskDatastore = changeDiskDatastore;
    }

    /**
     * The virtual machine will change virtualCenter.
     * 
     */
    @optional
    @versionClass(dev.class)
    @Deprecated
    public Boolean isChangeVirtualCenter() {
        return this.changeVirtualCenter;
    }

    /**
     * The virtual machine will change virtualCenter.
     * 
     */
    @optional
    @versionClass(dev.class)
    public Boolean getChangeVirtualCenter() {
        return this.changeVirtualCenter;
    }
    /**
     * The virtual machine will change virtualCenter.
     * 
     */
    @optional
    @versionClass(dev.class)
    public void setChangeVirtualCenter(final Boolean changeVirtualCenter) {
        this.changeVirtualCenter = changeVirtualCenter;
    }

    // All properties are single values, so each is written with StringBuilder.append. That goes
    // through String.valueOf, so unset values print as null, and powerState prints through its
    // toString.
    @Override
    public String toString() {
        // 360 is only the starting capacity.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.vm.check.TestCondition) {\n");
        objString.append("   ");
        objString.append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty").append(" = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("powerState").append(" = ").append(this.getPowerState()).append(",\n");
        objString.append("   ");
        objString.append("opType").append(" = ").append(this.getOpType()).append(",\n");
        objString.append("   ");
        // Each flag prints as true, false or null, the last when the flag is unset.
        objString.append("changeDatacenter").append(" = ").append(this.isChangeDatacenter()).append(",\n");
        objString.append("   ");
        objString.append("changeHost").append(" = ").append(this.isChangeHost()).append(",\n");
        objString.append("   ");
        objString.append("changeHomeDatastore").append(" = ").append(this.isChangeHomeDatastore()).append(",\n");
        objString.append("   ");
        objString.append("changeDiskDatastore").append(" = ").append(this.isChangeDiskDatastore()).append(",\n");
        objString.append("   ");
        // The last property ends with "\n" instead of ",\n", so no comma comes before the closing
        // brace.
        objString.append("changeVirtualCenter").append(" = ").append(this.isChangeVirtualCenter()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
