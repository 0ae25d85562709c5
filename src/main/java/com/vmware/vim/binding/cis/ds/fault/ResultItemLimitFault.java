package com.vmware.vim.binding.cis.ds.fault;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault signaling that the amount of items to be returned has exceeded the result item limit.
 * The real number of items is captured as a field.
 * It is merely informative since the items themselves are not contained in the fault.
 *
 * @see com.vmware.vim.binding.cis.ds
 */
@versionClass(value = version1.class)
@wsdlName(value = "DsFaultResultItemLimitFault")
@propertyOrder(value = {
    "actualResultItemLimit"
})
public class ResultItemLimitFault extends DataServiceFault {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public ResultItemLimitFault() {
    }

    /**
     * Creates a new instance of {@link ResultItemLimitFault}.
     *
     * @param actualResultItemLimit - Actual amount of items to be returned by a service call.
     *                                Be aware that this is just informative as the respective result is not contained in the fault type.
     */
    public ResultItemLimitFault(int actualResultItemLimit) {
        // Despite the name, this holds how many items the call would have returned, not the
        // configured limit, per the constructor description.
        this.actualResultItemLimit = actualResultItemLimit;
    }

    // This is a primitive int, so it is 0 after the no-argument constructor. An unset count cannot
    // be told apart from a real count of 0.
    @versionClass(value = version1.class)
    private int actualResultItemLimit;

    /**
     * Retrieves the actual amount of items to be returned by a service call. Be aware that this is just informative as the respective result is not contained in the fault type.
     *
     * @return Actual amount of items.
     */
    @versionClass(value = version1.class)
    public int getActualResultItemLimit() {
        // This is informative only. The items themselves are never carried by this fault, so
        // callers cannot recover the result from it.
        return actualResultItemLimit;
    }

    /**
     * Sets the actual amount of items to be returned by a service call.
     * Be aware that this is just informative as the respective result is not contained in the fault type.
     *
     * @param actualResultItemLimit - Actual amount of items.
     */
    @versionClass(value = version1.class)
    public void setActualResultItemLimit(int actualResultItemLimit) {
        this.actualResultItemLimit = actualResultItemLimit;
    }

    @Override
    public String toString() {
        // The capacity is between the base fault's 80 and ResourceDataFault's 160, since only one
        // scalar field is added.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(cis.ds.fault.ResultItemLimitFault) {\n");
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
        objString.append(",\n");
        // The primitive is appended directly. Unlike the array fields, it has no null case.
        objString.append("   ").append("actualResultItemLimit = ").append(getActualResultItemLimit());
        objString.append("\n}");
        return objString.toString();
    }


}
