package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

public class RuleSpecImpl extends RuleSpec {
    private static final long serialVersionUID = 1L;

    public RuleSpecImpl() {
        super();
    }

    /**
     * operation and removeKey are handed to the superclass; only info is kept here.
     */
    public RuleSpecImpl(
            ArrayUpdateSpec.Operation operation,
            Object removeKey,
            RuleInfo info) {
        super(operation, removeKey, info);
        this.info = info;
    }

    private RuleInfo info;

    @Override
    public RuleInfo getInfo() {
        return this.info;
    }

    @Override
    public void setInfo(RuleInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(40);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.RuleSpecImpl");
        buf.append(":\n");
        buf.append("info").append(" = ");
        // info is shown as its class name and hex identity hash, not through its own toString, so
        // the nested rule's fields never appear in this output. Null prints "null".
        if (this.info == null) {
            buf.append("null");
        } else {
            buf.append(this.info.getClass().getName()).
            append('@').append(
                    Integer.toHexString(this.info.hashCode()));
        }
        buf.append('\n').append("inherited from ").append(super.toString());
        return buf.toString();
    }
}
