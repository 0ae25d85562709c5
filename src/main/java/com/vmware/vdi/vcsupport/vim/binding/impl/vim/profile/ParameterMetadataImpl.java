package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Describes one parameter: id, type, whether it may be omitted, and a default. Nothing checks that
 * defaultValue matches type, or that a default is set only when optional is true.
 */
public class ParameterMetadataImpl extends ParameterMetadata {

    private static final long serialVersionUID = 1L;

    private ExtendedElementDescription id;
    private TypeName type;
    private boolean optional;
    private Object defaultValue;

    /**
     * Leaves every reference null and optional false until the setters run.
     */
    public ParameterMetadataImpl() {
         super();
    }

    public ParameterMetadataImpl(
        final ExtendedElementDescription id,
        final TypeName type,
        final boolean optional,
        final Object defaultValue
    ) {
         super();
         this.id = id;
         this.type = type;
         this.optional = optional;
         this.defaultValue = defaultValue;
    }

    public ExtendedElementDescription getId() {
         return id;
    }

    public void setId(ExtendedElementDescription newId) {
        id = newId;
    }  

    public TypeName getType() {
         return type;
    }

    public void setType(TypeName newType) {
        type = newType;
    }  

    public boolean isOptional() {
         return optional;
    }

    public void setOptional(boolean newOptional) {
        optional = newOptional;
    }  

    public Object getDefaultValue() {
         return defaultValue;
    }

    public void setDefaultValue(Object newDefaultValue) {
        defaultValue = newDefaultValue;
    }  

    public String toString() {
        StringBuilder strBuilder = new StringBuilder(160);
        strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ParameterMetadataImpl:\n");
        strBuilder.append("id = ");
        if (id == null) {
            strBuilder.append("null");
        } else {
            strBuilder.append(id.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(id.hashCode()));
        }
        strBuilder.append(",\n");
        strBuilder.append("type = ");
        // Uses TypeName's own toString; a null type prints "null".
        strBuilder.append(type);
        strBuilder.append(",\n");
        strBuilder.append("optional = ");
        strBuilder.append(optional);
        strBuilder.append(",\n");
        strBuilder.append("defaultValue = ");
        if (defaultValue == null) {
            strBuilder.append("null");
        } else {
            // Any object may be stored here, so only its class and hash are shown. An Integer
            // default of 255 prints "java.lang.Integer@ff", since an Integer hashes to its own
            // value.
            strBuilder.append(defaultValue.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(defaultValue.hashCode()));
        }
        strBuilder.append("\n");
        strBuilder.append("inherited from ");
        strBuilder.append(super.toString());
        return strBuilder.toString();
    }
}
