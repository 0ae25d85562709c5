package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.PropertySpec;

/**
 * Update entry for a property record. ArrayUpdateSpecImpl keeps operation and removeKey, and this
 * class adds only the PropertyInfo.
 */
public class PropertySpecImpl extends PropertySpec {
    private static final long serialVersionUID = 1;

    /**
     * May be null, because the constructor and setter accept any value without checks.
     */
    private PropertyInfo info;

    public PropertySpecImpl() {
    }

    public PropertySpecImpl(ArrayUpdateSpec.Operation operation,
            Object removeKey, PropertyInfo info) {
        super(operation, removeKey, info);
        this.info = info;
    }

    public PropertyInfo getInfo() {
        return this.info;
    }

    public void setInfo(PropertyInfo info) {
        this.info = info;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(40);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.PropertySpecImpl");
        builder.append(":\n");
        builder.append("info = ");
        // Null prints literally, and a set value shows only class name and hash, so property
        // values never appear in this output.
        if (this.info == null) {
            builder.append("null");
        } else {
            builder.append(this.info.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.info.hashCode()));
        }
        builder.append("\ninherited from ");
        builder.append(super.toString());
        return builder.toString();
    }
}
