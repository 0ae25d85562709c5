package com.vmware.vim.binding.cis.ds.constraint;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@link RelationalConstraint} is a {@link ResourceConstraint} that allows you to apply restrictions on related resources.
 * For this a {@code relation} name is provided and whether an inverse relation is requested is flagged using the {@code hasInverseRelation} field.
 *
 * @see com.vmware.vim.binding.cis.ds
 */
@versionClass(value = version1.class)
@wsdlName(value = "DsRelationalConstraint")
@data
@propertyOrder(value = {
    "relation",
    "hasInverseRelation",
    "constraintOnRelatedResource"
})
public interface RelationalConstraint extends ResourceConstraint
{
    // The name of the relation followed from the constrained resource to its related resources.
    @versionClass(value = version1.class)
    public String getRelation();

    @versionClass(value = version1.class)
    public void setRelation(String relation);

    // When true, the relation is followed in the inverse direction, as flagged in the type
    // description.
    @versionClass(value = version1.class)
    public boolean isHasInverseRelation();

    @versionClass(value = version1.class)
    public void setHasInverseRelation(boolean hasInverseRelation);

    // Applied to the related resources. Any ResourceConstraint fits here, including composite or
    // relational ones, so constraints can nest.
    @versionClass(value = version1.class)
    public ResourceConstraint getConstraintOnRelatedResource();

    @versionClass(value = version1.class)
    public void setConstraintOnRelatedResource(ResourceConstraint constraintOnRelatedResource);

}
