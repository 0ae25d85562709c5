/*
 * Data object holding two optional managed object references, a folder and a resource pool.
 * propertyOrder fixes their order as folder then pool. Callers set them through the two-argument
 * constructor or the setters. Both references stay null when unset, and toString prints null for
 * them in that case.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsRecoverySettings")
@data
@propertyOrder({"folder","pool"})
public class RecoverySettings extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Typed only as a generic ManagedObjectReference field. The getter and setter annotations are
    // what declare it as a vim.Folder.
    public ManagedObjectReference folder;
    // The accessor annotations declare this reference as a vim.ResourcePool. It defaults to null.
    public ManagedObjectReference pool;

    public RecoverySettings() {
    }

    public RecoverySettings(
            ManagedObjectReference folder,
            ManagedObjectReference pool
    ) {
        this.folder = folder;
        this.pool = pool;
    }

    // @optional marks that the reference may be omitted, so callers must handle a null return.
    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @optional
    @versionClass(version7.class)
    public ManagedObjectReference getFolder() {
        return folder;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @optional
    @versionClass(version7.class)
    public void setFolder(ManagedObjectReference folder) {
        this.folder = folder;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @optional
    @versionClass(version7.class)
    public ManagedObjectReference getPool() {
        return pool;
    }

    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @optional
    @versionClass(version7.class)
    public void setPool(ManagedObjectReference pool) {
        this.pool = pool;
    }

    @Override
    public String toString() {
        // 160 is just the initial capacity of the builder. Longer output grows the buffer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(" + "hms.RecoverySettings" + ") {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows each dynamic property except the last one.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("folder = ");
        if (getFolder() == null) {
            objString.append("null");
        } else {
            // String concatenation turns the reference into text before it is indented.
            objString.append(StringUtil.indent("" + getFolder(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("pool = ");
        if (getPool() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getPool(), false));
        }
        // pool is the final property, so it ends with a plain newline and no comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
