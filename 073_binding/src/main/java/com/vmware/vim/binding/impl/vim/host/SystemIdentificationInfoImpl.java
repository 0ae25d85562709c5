/*
 * Holds one extra identifier for a host system: a string value paired with an ElementDescription
 * that says what kind of identifier it is. Both fields are plain mutable references, set through
 * the full constructor or the setters with no checks, so either may be null. toString renders a
 * labelled multi-line dump, then appends the text of the DynamicDataImpl parent.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.host.SystemIdentificationInfo;

/**
 * Extra system identification information.
 */
public class SystemIdentificationInfoImpl extends DynamicDataImpl implements SystemIdentificationInfo {
    private static final long serialVersionUID = 1L;

    /**
     * The identifier value.
     */
    private String identifierValue;

    /**
     * The identifier type.
     */
    private ElementDescription identifierType;

    /**
     * The no-argument form leaves both fields null until the setters are called.
     */
    public SystemIdentificationInfoImpl() {}

    public SystemIdentificationInfoImpl(
            final String identifierValue,
            final ElementDescription identifierType) {
        this.identifierValue = identifierValue;
        this.identifierType = identifierType;
    }

    @Override
    public String getIdentifierValue() {
        return identifierValue;
    }

    @Override
    public void setIdentifierValue(final String identifierValue) {
        this.identifierValue = identifierValue;
    }

    @Override
    public ElementDescription getIdentifierType() {
        return identifierType;
    }

    @Override
    public void setIdentifierType(final ElementDescription identifierType) {
        this.identifierType = identifierType;
    }

    @Override
    public String toString() {
        // 80 is only the starting capacity; StringBuilder grows past it when the value string is
        // long.
        final StringBuilder builder = new StringBuilder(80);
        builder.append("com.vmware.vim.binding.impl.vim.host.SystemIdentificationInfoImpl");
        builder.append(":\n");
        builder.append("identifierValue");
        builder.append(" = ");
        builder.append(this.identifierValue);
        builder.append(",\n");
        builder.append("identifierType");
        builder.append(" = ");
        // The type is printed in identity form (class name, "@", then hashCode in hex), so its own
        // fields are not shown; a hashCode of 255 prints as "@ff".
        if (this.identifierType == null) {
            builder.append("null");
        } else {
            builder.append(this.identifierType.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.identifierType.hashCode()));
        }
        builder.append("\n");
        builder.append("inherited from ");
        builder.append(super.toString());
        return builder.toString();
    }
}
