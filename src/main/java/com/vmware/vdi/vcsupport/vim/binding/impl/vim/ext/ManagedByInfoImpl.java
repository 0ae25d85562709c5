package com.vmware.vdi.vcsupport.vim.binding.impl.vim.ext;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;

/**
 * Holder for two strings. Both stay null until set, and toString prints null ones as "null".
 */
@SuppressWarnings("all")
public class ManagedByInfoImpl extends ManagedByInfo {

    private static final long serialVersionUID = 1L;
    private String extensionKey;
    private String type;

    public ManagedByInfoImpl() {
    }

    public ManagedByInfoImpl(String extensionKey, String type) {
        this.extensionKey = extensionKey;
        this.type = type;
    }

    @Override
    public String getExtensionKey() {
        return this.extensionKey;
    }

    @Override
    public void setExtensionKey(String extensionKey) {
        this.extensionKey = extensionKey;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The class name plus ":\n" already fill 69 of these 80 characters, so the builder grows
        // as soon as the values are appended.
        final StringBuilder buffer = new StringBuilder(80);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ext.ManagedByInfoImpl");
        buffer.append(":\n");

        buffer.append("extensionKey");
        buffer.append(" = ");
        buffer.append(this.extensionKey);
        buffer.append(",\n");

        buffer.append("type");
        buffer.append(" = ");
        buffer.append(this.type);

        buffer.append("\ninherited from ");
        buffer.append(super.toString());

        return buffer.toString();
    }
}
