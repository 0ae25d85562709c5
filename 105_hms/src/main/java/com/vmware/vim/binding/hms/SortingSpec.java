/*
 * Holds a sort request as a property name plus an order string, as a data object built on
 * DynamicDataImpl. The nested Order enum names ASC and DESC, but the order field is a plain
 * String, so nothing in this class links the two. Its toString prints the dynamic type, the
 * dynamic properties, key and order as an indented block.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @internal
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsSortingSpec")
@data
@propertyOrder({
    "key",
    "order",
})
public class SortingSpec
        extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    /**
     * The name of the property to sort by.
     */
    public String key;
    /**
     * Sorting order, defaults to ascending.
     */
    public String order;

    // Leaves key and order null until the setters fill them.
    public SortingSpec() {}
    // Stores both values as given, with no checks, so either may be null.
    public SortingSpec(
        String key,
        String order)
    {
        this.key = key;
        this.order = order;
    }

    /**
     * Sort order enum.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsSortingSpecOrder")
    public enum Order
    {
        /**
         * Ascending Order.
         */
        ASC,
        /**
         * Descending Order.
         */
        DESC,
    }

    /**
     * The name of the property to sort by.
     */
    @versionClass(version7.class)
    public String getKey() {
        return this.key;
    }

    /**
     * The name of the property to sort by.
     */
    @versionClass(version7.class)
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Sorting order, defaults to ascending.
     */
    @optional
    @versionClass(version7.class)
    public String getOrder() {
        return this.order;
    }

    /**
     * Sorting order, defaults to ascending.
     */
    @optional
    @versionClass(version7.class)
    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // 160 is only the starting capacity, and the builder grows if the text is longer.
        final StringBuilder objString = new StringBuilder(160);

        objString.append("(hms.SortingSpec) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null property array prints as the word null, not as an empty pair of brackets.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                // The "" + concatenation turns a null element into the text null, and indent
                // shifts nested lines so they sit inside the brackets.
                objString.append(
                    StringUtil.indent("" + getDynamicProperty()[i], true));
                // Commas go only between entries, so with two properties the first gets a comma
                // and the second does not.
                if (i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("order = ");
        // A null order prints as null, because StringBuilder appends a null String as that word.
        objString.append(getOrder());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
