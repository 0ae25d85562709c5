package com.vmware.vim.binding.cis.ds.constraint;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@link CompositeConstraint} type combines a list of the {@link ResourceConstraint} elements in either an AND, OR fashion or an EXCEPT of two.
 *
 * @see com.vmware.vim.binding.cis.ds
 */
@versionClass(value = version1.class)
@wsdlName(value = "DsCompositeConstraint")
@data
@propertyOrder(value = {
    "nestedConstraints",
    "conjoiner"
})
public interface CompositeConstraint extends ResourceConstraint
{
    /**
     * Defines possible conjunction of operators in the {@link CompositeConstraint} instance.
     */
    @versionClass(value = version1.class)
    @wsdlName(value = "DsCompositeConstraintConjoiner")
    public enum Conjoiner {
        /**
         * Denotes the <i>and</i> conjoiner.
         */
        AND,

        /**
         * Denotes the <i>or</i> conjoiner.
         */
        OR,

        /**
         * Denotes the <i>except</i> conjoiner.
         */
        EXCEPT
    }

    // The constraints joined by the conjoiner. Per the type description, AND and OR apply across
    // the whole list, while EXCEPT combines exactly two.
    @list
    @versionClass(value = version1.class)
    public ResourceConstraint[] getNestedConstraints();

    @list
    @versionClass(value = version1.class)
    public void setNestedConstraints(ResourceConstraint[] nestedConstraints);

    // Typed as String, not as the Conjoiner enum. The enum lists the expected names: AND, OR and
    // EXCEPT.
    @versionClass(value = version1.class)
    public String getConjoiner();

    @versionClass(value = version1.class)
    public void setConjoiner(String conjoiner);

}
