package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.dataservice.version.version3;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Class to store Category related data.
 */
@versionClass(version2.class) @data @wsdlName("InventoryServiceCategoryInfo") @propertyOrder({ "name", "description", "cardinality", "associableEntityType", "scope", "usedBy" })
public interface CategoryInfo extends DynamicData {

    /**
     * The name of the category
     */
    @versionClass(version2.class)
    public String getName();

    // Name carries no @optional, unlike description, so every CategoryInfo is expected to have
    // one. Any new property also needs an entry in the type's @propertyOrder, which fixes the
    // property order.
    @versionClass(version2.class)
    public void setName(String name);

    /**
     * The description of the category
     */
    @optional @versionClass(version2.class)
    public String getDescription();

    @optional @versionClass(version2.class)
    public void setDescription(String description);

    // Constant names are used as they stand, so toString prints "single" or "multiple". Renaming a
    // constant changes that text.
    @versionClass(version2.class) @wsdlName("InventoryServiceCategoryInfoCardinality")
    public enum Cardinality {
        single,
        multiple
    }

    /**
     * Whether only one tag or multiple tags from the category can be attached
     * to the entity or not
     */
    @versionClass(version2.class)
    public Cardinality getCardinality();

    @versionClass(version2.class)
    public void setCardinality(Cardinality cardinality);

    /**
     * List of QName corresponding to entities the tags in this category can be
     * attached to
     */
    @optional @list @versionClass(version2.class)
    public QName[] getAssociableEntityType();

    // Associable entity types are optional. Null and an empty array are distinct values here.
    @optional @list @versionClass(version2.class)
    public void setAssociableEntityType(QName[] associableEntityType);

    /**
     * Scope for which this category can be used.
     */
    @optional @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope") @versionClass(version3.class)
    public ManagedObjectReference getScope();

    // Scope is marked version3 while the type and every other property are version2.
    @optional @managedObjectType("com.vmware.vim.binding.dataservice.tagging.Scope") @versionClass(version3.class)
    public void setScope(ManagedObjectReference scope);

    /**
     * Solution keys for indicating whether other solutions are using the
     * category.
     */
    @optional @map @versionClass(version2.class)
    public String[] getUsedBy();

    // String usedBy[] is the same type as String[] usedBy; only the bracket placement differs.
    @optional @map @versionClass(version2.class)
    public void setUsedBy(String usedBy[]);
}
