package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.PolicyOption;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

/**
 * One chosen option: its id and the key/value parameters that go with it.
 */
public class PolicyOptionImpl extends PolicyOption {

    private static final long serialVersionUID = 1L;

    private String id;
    private KeyAnyValue[] parameter;

    public PolicyOptionImpl() {
         super();
    }

    public PolicyOptionImpl(
        final String id,
        final KeyAnyValue[] parameter
    ) {
         super();
         this.id = id;
         // The parameter array is shared with the caller, not copied.
         this.parameter = parameter;
    }

    public String getId() {
         return id;
    }

    public void setId(String newId) {
        id = newId;
    }  

    public KeyAnyValue[] getParameter() {
         return parameter;
    }

    public void setParameter(KeyAnyValue[] newParameter) {
        parameter = newParameter;
    }  

    public String toString() {
        StringBuilder strBuilder = new StringBuilder(80);
        strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.PolicyOptionImpl:\n");
        strBuilder.append("id = ");
        strBuilder.append(id);
        strBuilder.append(",\n");
        strBuilder.append("parameter = ");
        // Shows the array reference only, so the keys and values are not listed. A null array
        // prints "null".
        strBuilder.append(parameter);
        strBuilder.append("\n");
        strBuilder.append("inherited from ");
        strBuilder.append(super.toString());
        return strBuilder.toString();
    }
}
