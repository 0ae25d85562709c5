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
 * Specification to sort a collection. 
 *          
 */
@data
@versionClass(version7.class)
@wsdlName("HmsSortingSpec")
@internal
@propertyOrder({ "key", "order" })
public class SortingSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * The key of the property for which the sorting should apply.
     * 
     */
    public  java.lang.String key;

    /**
     * Optional parameter in what order to sort the entries. {@link Order} describes the allowed values.
     * 
     */
    public  java.lang.String order;

    public SortingSpec() {
    }

    // Neither argument is checked. key has no optional marker and is expected to be set, while
    // order may be null.
    public SortingSpec(final java.lang.String key, final java.lang.String order) {
        this.key = key;
        this.order = order;
    }

    // Names the allowed values for the order field, which holds them as plain strings. setOrder
    // stores any string without checking it against these constants.
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsSortingSpecOrder")
    public enum Order {
        /**
         * The values are in ascending order.
         * 
         */
        ASC,

        /**
         * The values are in descending order.
         * 
         */
        DESC
    }
    /**
     * The key of the property for which the sorting should apply.
     * 
     */
    @versionClass(version7.class)
    public java.lang.String getKey() {
        return this.key;
    }

    /**
     * The key of the property for which the sorting should apply.
     * 
     */
    @versionClass(version7.class)
    public void setKey(final java.lang.String key) {
        this.key = key;
    }

    /**
     * Optional parameter in what order to sort the entries. {@link Order} describes the allowed values.
     * 
     */
    @optional
    @versionClass(version7.class)
    public java.lang.String getOrder() {
        return this.order;
    }

    /**
     * Optional parameter in what order to sort the entries. {@link Order} describes the allowed values.
     * 
     */
    @optional
    @versionClass(version7.class)
    public void setOrder(final java.lang.String order) {
        // Stores the given string as is, including null or a value outside Order.
        this.order = order;
    }
    @Override
    public String toString() {
        // The capacity is only a sizing hint; the builder grows as needed.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.SortingSpec) {\n");        
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {            
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Each dynamic property is indented six spaces, with a comma after all but the
                // last, so two properties give one comma.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        // A null order appends the text null, since StringBuilder renders a null String that way.
        objString.append("   ").append("order = ").append(getOrder());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
