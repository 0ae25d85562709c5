package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.PolicyOptionMetadata;

/**
 * Describes one possible option and the metadata of the parameters it takes. Fields are set as
 * given, with no null checks.
 */
public class PolicyOptionMetadataImpl extends PolicyOptionMetadata {

    private static final long serialVersionUID = 1L;

    private ExtendedElementDescription id;
    private ParameterMetadata[] parameter;

    public PolicyOptionMetadataImpl() {
         super();
    }

    public PolicyOptionMetadataImpl(
        final ExtendedElementDescription id,
        final ParameterMetadata[] parameter
    ) {
         super();
         this.id = id;
         // Kept by reference; getParameter() returns this same array.
         this.parameter = parameter;
    }

    public ExtendedElementDescription getId() {
         return id;
    }

    public void setId(ExtendedElementDescription newId) {
        id = newId;
    }  

    public ParameterMetadata[] getParameter() {
         return parameter;
    }

    public void setParameter(ParameterMetadata[] newParameter) {
        parameter = newParameter;
    }  

    public String toString() {
        // The header alone is 80 characters: 54 for the package, 24 for the class name and 2 for
        // the colon and newline. The builder therefore grows as soon as fields are added, so 80 is
        // only a starting capacity.
        StringBuilder strBuilder = new StringBuilder(80);
        strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.PolicyOptionMetadataImpl:\n");
        strBuilder.append("id = ");
        if (id == null) {
            strBuilder.append("null");
        } else {
            strBuilder.append(id.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(id.hashCode()));
        }
        strBuilder.append(",\n");
        strBuilder.append("parameter = ");
        strBuilder.append(parameter);
        strBuilder.append("\n");
        strBuilder.append("inherited from ");
        strBuilder.append(super.toString());
        return strBuilder.toString();
    }
}
