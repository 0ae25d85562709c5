package com.vmware.vdi.vcsupport.vim.binding.impl.vim.option;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

/**
 * The ArrayUpdateSpec data object type is used to update arrays.
 */
public class ArrayUpdateSpecImpl extends ArrayUpdateSpec {
    private static final long serialVersionUID = 1L;

    private Operation operation;
    /**
     * Typed as Object, so any key type is accepted; nothing here checks it against the operation.
     */
    private Object removeKey;

    public ArrayUpdateSpecImpl() {
    }

    public ArrayUpdateSpecImpl(final Operation operation,
        final Object removeKey) {
        super();
        this.operation = operation;
        this.removeKey = removeKey;
    }

    public Operation getOperation() {
        return this.operation;
    }
    public void setOperation(final Operation operation) {
        this.operation = operation;
    }

    public Object getRemoveKey() {
        return this.removeKey;
    }
    public void setRemoveKey(final Object removeKey) {
        this.removeKey = removeKey;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(20 * 4);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.ArrayUpdateSpecImpl");
        sb.append(":\n");

        sb.append("operation = ");
        sb.append(operation);
        sb.append(",\n");

        // The key is shown only as its class name and hex hash code, so its own toString is never
        // called. A null key prints as null.
        sb.append("removeKey = ");
        if (removeKey == null) {
            sb.append("null");
        } else {
            sb.append(removeKey.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(removeKey.hashCode()));
        }

        // The parent's text follows, so the output nests once for each level of the class
        // hierarchy.
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
