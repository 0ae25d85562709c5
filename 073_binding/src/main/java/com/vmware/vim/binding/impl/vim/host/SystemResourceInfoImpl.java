/*
 * Describes one node of a resource tree: a key string, its ResourceConfigSpec and an array of
 * child nodes of the same type, so a whole tree is built by nesting instances through child.
 * Fields are plain references set by the constructor or setters with no checks. toString prints
 * key, config and child on separate lines, then the DynamicDataImpl parent's text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.host.SystemResourceInfo;

/**
 * Describes the resource usage under management targets and associated
 * configuration.
 */
public class SystemResourceInfoImpl extends DynamicDataImpl implements SystemResourceInfo {
    private static final long serialVersionUID = 1L;

    /**
     * The name/path to the node in the resource pool tree.
     */
    private String key;

    /**
     * The resource configuration for the given resource tree node.
     */
    private ResourceConfigSpec config;

    /**
     * References any child nodes.
     */
    private SystemResourceInfo[] child;

    /**
     * All fields start null; a node with no children may hold either null or an empty array in
     * child, since nothing here forces one form.
     */
    public SystemResourceInfoImpl() {}

    public SystemResourceInfoImpl(
            final String key,
            final ResourceConfigSpec config,
            final SystemResourceInfo[] child) {
        this.key = key;
        this.config = config;
        this.child = child;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(final String key) {
        this.key = key;
    }

    @Override
    public ResourceConfigSpec getConfig() {
        return config;
    }

    @Override
    public void setConfig(final ResourceConfigSpec config) {
        this.config = config;
    }

    @Override
    public SystemResourceInfo[] getChild() {
        return child;
    }

    @Override
    public void setChild(final SystemResourceInfo[] child) {
        this.child = child;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(120);
        builder.append("com.vmware.vim.binding.impl.vim.host.SystemResourceInfoImpl");
        builder.append(":\n");
        builder.append("key");
        builder.append(" = ");
        builder.append(this.key);
        builder.append(",\n");
        builder.append("config");
        builder.append(" = ");
        // config is shown only as class name, "@" and hex hashCode, so its settings never appear
        // in this dump; null prints as "null".
        if (this.config == null) {
            builder.append("null");
        } else {
            builder.append(this.config.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.config.hashCode()));
        }
        builder.append(",\n");
        builder.append("child");
        builder.append(" = ");
        // The child array prints as its identity string, not recursively, so a tree of any depth
        // yields a single line here.
        builder.append(this.child);
        builder.append("\n");
        builder.append("inherited from ");
        builder.append(super.toString());
        return builder.toString();
    }
}
