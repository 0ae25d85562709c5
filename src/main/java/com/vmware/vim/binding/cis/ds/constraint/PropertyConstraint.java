package com.vmware.vim.binding.cis.ds.constraint;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@link PropertyConstraint} type enables performing checks on certain scalar properties.
 *
 * @see com.vmware.vim.binding.cis.ds
 */
@versionClass(value = version1.class)
@wsdlName(value = "DsPropertyConstraint")
@data
@propertyOrder(value = {
    "propertyName",
    "comparator",
    "comparableValue"
})
public interface PropertyConstraint extends ResourceConstraint
{
    /**
     * Defines comparators that are used as relations in the {@link PropertyConstraint} instance.
     */
    @versionClass(value = version1.class)
    @wsdlName(value = "DsPropertyConstraintComparator")
    public enum Comparator {
        /**
         * Denotes the <i>equal</i> comparator.
         */
        EQUALS,

        /**
         * Denotes the <i>greater than</i> comparator.
         */
        GREATER,

        /**
         * Denotes the <i>lesser than</i> comparator.
         */
        SMALLER,

        /**
         * Denotes the <i>contains</i> comparator.
         */
        CONTAINS,

        /**
         * Denotes the <i>textual match</i> comparator.
         */
        TEXTUALLY_MATCHES
    }

    /**
     * Specifies which property to check on the resource; this property is optional.
     */
    @optional
    @versionClass(value = version1.class)
    public String getPropertyName();

    // Optional, like the getter. When left null, the constraint names no property.
    @optional
    @versionClass(value = version1.class)
    public void setPropertyName(String propertyName);

    // Typed as String, not as the Comparator enum. The enum lists the expected names, from EQUALS
    // through TEXTUALLY_MATCHES.
    @versionClass(value = version1.class)
    public String getComparator();

    @versionClass(value = version1.class)
    public void setComparator(String comparator);

    // The value that the named property is compared against with the comparator. It is typed as
    // Object, so a scalar of any type can be carried.
    @versionClass(value = version1.class)
    public Object getComparableValue();

    @versionClass(value = version1.class)
    public void setComparableValue(Object comparableValue);

}
