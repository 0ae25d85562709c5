/*
 * Holds an edition name, a cost unit and a numeric limit as a mutable DynamicDataImpl object with
 * plain getters and setters. Its toString lists the inherited dynamic fields first and then these
 * three values.
 */
package com.vmware.vim.binding.impl.license.threshold;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.threshold.Threshold;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ThresholdImpl extends DynamicDataImpl implements Threshold {

    private static final long serialVersionUID = 1L;
    private String edition;
    private String costUnit;
    /**
     * Any long is accepted, including zero and negatives. The no-argument constructor leaves it at
     * 0 and both strings null.
     */
    private long limit;

    public ThresholdImpl() {
    }

    // All args constructor
    public ThresholdImpl(
            final String edition,
            final String costUnit,
            final long limit
    ) {
        this.edition = edition;
        this.costUnit = costUnit;
        this.limit = limit;
    }

    public String getEdition() {
        return this.edition;
    }

    public void setEdition(final String edition) {
        this.edition = edition;
    }

    public String getCostUnit() {
        return this.costUnit;
    }

    public void setCostUnit(final String costUnit) {
        this.costUnit = costUnit;
    }

    public long getLimit() {
        return this.limit;
    }

    public void setLimit(final long limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        // 200 is an initial capacity only; longer output just makes the builder grow.
        final StringBuilder objString = new StringBuilder(200);

        objString.append("(license.threshold.Threshold) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getDynamicProperty()[i] +
                "", true));
                // The comma goes after each element except the last.
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("edition = ");
        objString.append(getEdition());
        objString.append(",\n");
        objString.append("   ");
        objString.append("costUnit = ");
        objString.append(getCostUnit());
        objString.append(",\n");
        objString.append("   ");
        objString.append("limit = ");
        // For edition e, cost unit c and limit 5 with no dynamic properties, the output ends with
        // the lines edition = e, costUnit = c and limit = 5 before the closing brace. A null
        // edition or cost unit prints as null.
        objString.append(getLimit());
        objString.append("\n}");
        return objString.toString();
    }

}
