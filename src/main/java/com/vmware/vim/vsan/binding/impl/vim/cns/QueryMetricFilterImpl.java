/*
 * Holds one optional string-array filter value, metricType, on top of the inherited dynamic data,
 * and prints it together with dynamicType and dynamicProperty in a fixed, indented text layout
 * through toString. The constructor and setter store the caller's array reference directly, so
 * later changes to that array show up through getMetricType and toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.QueryMetricFilter;

/**
 * Filter metrics query results.
 */
public class QueryMetricFilterImpl
    extends DynamicDataImpl
    implements QueryMetricFilter
{
    private static final long serialVersionUID = 1L;
    /**
     * May be null, which toString prints as "null"; an empty array prints "(STRING) [" followed by
     * a line holding only "   ]".
     */
    private String[]        metricType;

    public QueryMetricFilterImpl() {
    }

    /**
     * Constructs a {@code vim.cns.QueryMetricFilter} data object.
     */
    public QueryMetricFilterImpl(
            String[] vim_cns_QueryMetricFilter_metricType)
    {
        super();
        this.metricType = vim_cns_QueryMetricFilter_metricType;
    }

    /**
     * Gets the {@code metricType} property of the
     * {@code vim.cns.QueryMetricFilter} data object. The {@code metricType} property
     * is represented as a {@code [Ljava.lang.String;} object.
     */
    @Override
    public String[] getMetricType()
    {
        return this.metricType;
    }

    /**
     * Sets the {@code metricType} property of the
     * {@code vim.cns.QueryMetricFilter} data object. The {@code metricType} property
     * is represented as a {@code [Ljava.lang.String;} object.
     */
    @Override
    public void setMetricType(String[] vim_cns_QueryMetricFilter_metricType) {
        this.metricType = vim_cns_QueryMetricFilter_metricType;
    }

    @Override
    public String toString()
    {
        // The capacity of 120 is only a starting size; the builder grows when the text is longer.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.cns.QueryMetricFilter) {").append("\n");
        objString.append("   ");
        objString.append("dynamicType").append(" = ")
            .append(getDynamicType()).append(",").append("\n");
        objString.append("   ");
        objString.append("dynamicProperty").append(" = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty)").append(" [").append("\n");
            for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                // A comma goes after every element except the last, so three elements get commas
                // after indices 0 and 1 only.
                if (i0 < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // This separator is always written because metricType is always printed next, even when it
        // is null.
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("metricType").append(" = ");
        if (this.getMetricType() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING)").append(" [").append("\n");
            for (int i0 = 0; i0 < this.getMetricType().length; i0++) {
                objString.append("      ");
                // Strings are appended raw, without StringUtil.indent, and a null element prints
                // as "null".
                objString.append(this.getMetricType()[i0]);
                if (i0 < this.getMetricType().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // metricType is the last property, so it gets no trailing comma before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
