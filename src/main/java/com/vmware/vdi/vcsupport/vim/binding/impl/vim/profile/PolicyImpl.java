package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.PolicyOption;

/**
 * Pairs a policy id string with the chosen option. Both may be null and are stored without checks.
 */
public class PolicyImpl extends Policy {

    private static final long serialVersionUID = 1L;

    private String id;
    private PolicyOption policyOption;

    public PolicyImpl() {
         super();
    }

    public PolicyImpl(
        final String id,
        final PolicyOption policyOption
    ) {
         super();
         this.id = id;
         this.policyOption = policyOption;
    }

    public String getId() {
         return id;
    }

    public void setId(String newId) {
        id = newId;
    }  

    public PolicyOption getPolicyOption() {
         return policyOption;
    }

    public void setPolicyOption(PolicyOption newPolicyOption) {
        policyOption = newPolicyOption;
    }  

    public String toString() {
        StringBuilder strBuilder = new StringBuilder(80);
        strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.PolicyImpl:\n");
        strBuilder.append("id = ");
        // A String field, so the text itself is printed; null prints "null".
        strBuilder.append(id);
        strBuilder.append(",\n");
        strBuilder.append("policyOption = ");
        if (policyOption == null) {
            strBuilder.append("null");
        } else {
            // The option is shown only by class and hash, so its id and parameters never appear in
            // this output.
            strBuilder.append(policyOption.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(policyOption.hashCode()));
        }
        strBuilder.append("\n");
        strBuilder.append("inherited from ");
        strBuilder.append(super.toString());
        return strBuilder.toString();
    }
}
