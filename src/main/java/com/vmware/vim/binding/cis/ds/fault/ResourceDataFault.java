package com.vmware.vim.binding.cis.ds.fault;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault signaling that there have been problems with certain resource data provided.
 * This could be a subset of resources in the system or it could be properties that are erroneous.
 *
 * @see com.vmware.vim.binding.cis.ds
 */
@versionClass(value = version1.class)
@wsdlName(value = "DsFaultResourceDataFault")
@propertyOrder(value = {
    "resourceIds",
    "propertyNames"
})
public class ResourceDataFault extends DataServiceFault {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public ResourceDataFault() {
    }

    /**
     * Creates a new instance of {@link ResourceDataFault}.
     *
     * @param resourceIds - Resources signaling problems.
     * @param propertyNames - Properties signaling problems.
     */
    public ResourceDataFault(Object[] resourceIds, String[] propertyNames) {
        // Both arrays are stored as given, not copied. Later changes to them by the caller show
        // through the getters and in toString.
        this.resourceIds = resourceIds;
        this.propertyNames = propertyNames;
    }

    // The entries are typed as Object, so ids of any type can be reported. Null means no resources
    // were reported.
    @list
    @optional
    @versionClass(value = version1.class)
    private Object[] resourceIds;

    // The field, getter and setter carry the same annotations. Keep them in step when changing any
    // one of them.
    @map
    @optional
    @versionClass(value = version1.class)
    private String[] propertyNames;

    /**
     * Retrieves the resources signaling problems.
     *
     * @return Array of resources signaling problems.
     */
    @list
    @optional
    @versionClass(value = version1.class)
    public Object[] getResourceIds() {
        return resourceIds;
    }
    /**
     * Sets the resources signaling problems.
     *
     * @param resourceIds - Array of resources signaling problems.
     */
    @list
    @optional
    @versionClass(value = version1.class)
    public void setResourceIds(Object[] resourceIds) {
        this.resourceIds = resourceIds;
    }

    /**
     * Retrieves the properties signaling problems.
     *
     * @return Array of properties signaling problems.
     */
    @map
    @optional
    @versionClass(value = version1.class)
    public String[] getPropertyNames() {
        return propertyNames;
    }
    /**
     * Sets the properties signaling problems.
     *
     * @param propertyNames - Array of properties signaling problems.
     */
    @map
    @optional
    @versionClass(value = version1.class)
    public void setPropertyNames(String[] propertyNames) {
        this.propertyNames = propertyNames;
    }

    @Override
    public String toString() {
        // The starting capacity is larger than the base fault's 80 because two more array fields
        // are printed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(cis.ds.fault.ResourceDataFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                "" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ")
                    .append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The inherited fields print first. This type's fields follow in the order given by
        // @propertyOrder.
        objString.append(",\n");
        objString.append("   ").append("resourceIds = ");
        if (getResourceIds() == null) {
            objString.append("null");
        } else {
            // A null array prints null. An empty array prints "(ANY) [", a newline and a closing
            // bracket.
            objString.append("(ANY) [\n");
            for (int i = 0; i < getResourceIds().length; i++) {
                objString.append("      ")
                    .append(StringUtil.indent("" + getResourceIds()[i], true));
                if (i < getResourceIds().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("propertyNames = ");
        if (getPropertyNames() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getPropertyNames().length; i++) {
                // Names are appended directly, without the StringUtil.indent used for the other
                // arrays. A null entry prints as "null".
                objString.append("      ").append(getPropertyNames()[i]);
                if (i < getPropertyNames().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }


}
