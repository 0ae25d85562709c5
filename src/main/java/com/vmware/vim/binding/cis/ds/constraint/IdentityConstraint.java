/*
 * Declares a data-binding constraint interface that adds one targetId property, with a getter and
 * setter, to the fields inherited from ResourceConstraint.
 */
package com.vmware.vim.binding.cis.ds.constraint;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@link IdentityConstraint} type enables expressing identity matches for resources.
 *
 * @see com.vmware.vim.binding.cis.ds
 */
@versionClass(value = version1.class)
@wsdlName(value = "DsIdentityConstraint")
@data
@propertyOrder(value = {
    "targetId"
})
public interface IdentityConstraint extends ResourceConstraint
{
    // The identifier is typed as Object, so its concrete type is not fixed here and callers must
    // check or cast what they read.
    @versionClass(value = version1.class)
    public Object getTargetId();

    @versionClass(value = version1.class)
    public void setTargetId(Object targetId);

}
