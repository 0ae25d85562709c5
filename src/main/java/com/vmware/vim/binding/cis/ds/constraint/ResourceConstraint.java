package com.vmware.vim.binding.cis.ds.constraint;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@link ResourceConstraint} is the base type for all constraint classes.
 *
 * @see com.vmware.vim.binding.cis.ds
 */
@versionClass(value = version1.class)
@wsdlName(value = "DsResourceConstraint")
@data
@propertyOrder(value = {
    "targetType"
})
public interface ResourceConstraint extends DynamicData
{
    /**
     * <p>
     * The {@code targetType} refers to a {@link data} type name, that should be the name of the target type or one of its super types.
     * </p>
     */
    @optional
    @versionClass(value = version1.class)
    public String getTargetType();

    // Optional. Every constraint subtype inherits targetType, so any constraint can limit its
    // matches to a type name or to one of that type's super types.
    @optional
    @versionClass(value = version1.class)
    public void setTargetType(String targetType);

}
