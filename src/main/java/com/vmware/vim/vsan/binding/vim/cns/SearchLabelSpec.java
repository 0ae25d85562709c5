package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * Search specification for label.
 *
 */

@internal
@versionClass(version11.class)
@wsdlName("CnsSearchLabelSpec")
@data
@propertyOrder({
    "keyPrefix",
    "valuePrefix",
    "maxNumberOfResults",
})
public class SearchLabelSpec extends DynamicDataImpl {

    // Kept fixed so that adding or removing fields does not change the stream UID. Older
    // serialized instances still load, with any missing fields left at their defaults.
    private static final long serialVersionUID = 1L;

   /**
    * Label key prefix
    * @optional
    */
    public String keyPrefix;

   /**
    * Label value prefix
    * @optional
    */
    public String valuePrefix;

   /**
    * Maximum number of results to return.
    */
    public long maxNumberOfResults;

    // Leaves both prefixes null and maxNumberOfResults at 0. That field is a primitive long with
    // no unset state, unlike the two prefixes, which are marked optional.
    public SearchLabelSpec() {
    }

    /**
     * @param keyPrefix Value to assign to {@link #keyPrefix}
     * @param valuePrefix Value to assign to {@link #valuePrefix}
     * @param maxNumberOfResults Value to assign to
     *            {@link #maxNumberOfResults}
     */
    public SearchLabelSpec(
            String keyPrefix,
            String valuePrefix,
            long maxNumberOfResults) {
        this.keyPrefix = keyPrefix;
        this.valuePrefix = valuePrefix;
        this.maxNumberOfResults = maxNumberOfResults;
    }

    /**
     * @return Returns the value of {@link #keyPrefix}
     */
    @optional
    @versionClass(version11.class)
    public String getKeyPrefix() {
        return this.keyPrefix;
    }

    /**
     * Sets the value of {@link #keyPrefix}
     *
     * @param keyPrefix Value to assign to {@link #keyPrefix}
     */
    @optional
    @versionClass(version11.class)
    public void setKeyPrefix(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    /**
     * @return Returns the value of {@link #valuePrefix}
     */
    @optional
    @versionClass(version11.class)
    public String getValuePrefix() {
        return this.valuePrefix;
    }

    /**
     * Sets the value of {@link #valuePrefix}
     *
     * @param valuePrefix Value to assign to {@link #valuePrefix}
     */
    @optional
    @versionClass(version11.class)
    public void setValuePrefix(String valuePrefix) {
        this.valuePrefix = valuePrefix;
    }

    /**
     * @return Returns the value of {@link #maxNumberOfResults}
     */
    @versionClass(version11.class)
    public long getMaxNumberOfResults() {
        return this.maxNumberOfResults;
    }

    /**
     * Sets the value of {@link #maxNumberOfResults}
     *
     * @param maxNumberOfResults Value to assign to {@link
     *            #maxNumberOfResults}
     */
    @versionClass(version11.class)
    public void setMaxNumberOfResults(long maxNumberOfResults) {
        this.maxNumberOfResults = maxNumberOfResults;
    }

    /**
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        // 200 is only a starting capacity. The builder grows when prefixes or dynamic property
        // entries run longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cns.SearchLabelSpec) {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Commas go between entries but not after the last. "" + entry turns a null element
            // into the text null instead of throwing.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The prefixes are appended as they are, so an unset one prints as null. Fields print in
        // the same order as @propertyOrder.
        objString.append("   ").append("keyPrefix = ");
        objString.append(getKeyPrefix()).append(",\n");
        objString.append("   ").append("valuePrefix = ");
        objString.append(getValuePrefix()).append(",\n");
        objString.append("   ").append("maxNumberOfResults = ");
        // The last field ends with a bare newline rather than a comma, and the closing brace
        // follows it.
        objString.append(getMaxNumberOfResults()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
