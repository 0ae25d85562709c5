package com.vmware.vdi.vcsupport.vim.binding.impl.vim.ext;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ext.ManagedEntityInfo;

/**
 * Holder for three strings with no checks. The no-arg constructor leaves all of them null, and
 * setters take null or empty strings as given.
 */
@SuppressWarnings("all")
public class ManagedEntityInfoImpl extends ManagedEntityInfo {

    private static final long serialVersionUID = 1L;
    private String type;
    private String smallIconUrl;
    private String description;

    public ManagedEntityInfoImpl() {
    }

    public ManagedEntityInfoImpl(String type, String smallIconUrl,
            String description) {
        this.type = type;
        this.smallIconUrl = smallIconUrl;
        this.description = description;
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
    public String getSmallIconUrl() {
        return this.smallIconUrl;
    }

    @Override
    public void setSmallIconUrl(String smallIconUrl) {
        this.smallIconUrl = smallIconUrl;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder(120);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ext.ManagedEntityInfoImpl");
        buffer.append(":\n");

        // Fields print in declaration order, and a null value appears as "null". The last field
        // gets no ",\n" because the inherited part follows it.
        buffer.append("type");
        buffer.append(" = ");
        buffer.append(this.type);
        buffer.append(",\n");

        buffer.append("smallIconUrl");
        buffer.append(" = ");
        buffer.append(this.smallIconUrl);
        buffer.append(",\n");

        buffer.append("description");
        buffer.append(" = ");
        buffer.append(this.description);

        buffer.append("\ninherited from ");
        buffer.append(super.toString());

        return buffer.toString();
    }
}
