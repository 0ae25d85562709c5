/*
 * Holds one performance metric series as plain data: a metric identifier object, a threshold
 * object and two strings. The class does not parse or check any of these values. Values enter
 * through the full constructor or the setters and come back from the getters as the same
 * references. The only logic is toString. It writes the inherited dynamicType and dynamicProperty
 * first, then the four fields in a fixed order, and nests the output of the metricId and threshold
 * objects' own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMetricId;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMetricSeriesCSV;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfThreshold;

public class VsanPerfMetricSeriesCSVImpl extends DynamicDataImpl implements VsanPerfMetricSeriesCSV {
    /**
     * A declared serialVersionUID stops Java serialization from computing one from the class
     * shape, so streams with this UID count as compatible even after the fields change.
     */
    private static final long    serialVersionUID = 1L;

    private VsanPerfMetricId     metricId;
    private VsanPerfThreshold    threshold;
    /**
     * numExceptions and values are kept as raw strings. Nothing here splits or converts them, so
     * their format is whatever the caller stored.
     */
    private String               numExceptions;
    private String               values;

    /**
     * Every field starts null, and toString prints each of them as the text null.
     */
    public VsanPerfMetricSeriesCSVImpl() {
    }

    /**
     * Each argument is stored as given, including nulls. The two object arguments are kept by
     * reference, so later changes to them show through getMetricId and getThreshold.
     */
    public VsanPerfMetricSeriesCSVImpl(VsanPerfMetricId metricId,
                                       VsanPerfThreshold threshold,
                                       String numExceptions, String values) {
        this.metricId = metricId;
        this.threshold = threshold;
        this.numExceptions = numExceptions;
        this.values = values;
    }

    /**
     * Getter for property metricId.
     *
     * @return VsanPerfMetricId
     */
    @Override
    public VsanPerfMetricId getMetricId() {
        return this.metricId;
    }

    /**
     * Setter for property metricId.
     *
     * @param metricId the metricId to set
     */
    @Override
    public void setMetricId(VsanPerfMetricId metricId) {
        this.metricId = metricId;
    }

    /**
     * Getter for property threshold.
     *
     * @return VsanPerfThreshold
     */
    @Override
    public VsanPerfThreshold getThreshold() {
        return this.threshold;
    }

    /**
     * Setter for property threshold.
     *
     * @param threshold the threshold to set
     */
    @Override
    public void setThreshold(VsanPerfThreshold threshold) {
        this.threshold = threshold;
    }

    /**
     * Getter for property numExceptions.
     *
     * @return String
     */
    @Override
    public String getNumExceptions() {
        return this.numExceptions;
    }

    /**
     * Setter for property numExceptions.
     *
     * @param numExceptions the numExceptions to set
     */
    @Override
    public void setNumExceptions(String numExceptions) {
        this.numExceptions = numExceptions;
    }

    /**
     * Getter for property values.
     *
     * @return String
     */
    @Override
    public String getValues() {
        return this.values;
    }

    /**
     * Setter for property values.
     *
     * @param values the values to set
     */
    @Override
    public void setValues(String values) {
        this.values = values;
    }

    /**
     * Obtain a string representation of this object.
     *
     * @return String
     */
    @Override
    public String toString() {
        // 240 is only the starting capacity; the builder grows when the output is longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanPerfMetricSeriesCSV) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // This null check guards the loop below, which would throw on a null array. An empty array
        // prints the opening bracket line and the closing bracket with nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Only elements before the last get a comma: with three properties, indexes 0 and
                // 1 get one and index 2 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("metricId = ");
        // A null metricId is written as the literal null without calling StringUtil.indent.
        // Otherwise the nested object's toString text, built by "" + getMetricId(), goes to indent
        // with false rather than the true used for dynamic properties.
        if (getMetricId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getMetricId(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("threshold = ");
        if (getThreshold() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getThreshold(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("numExceptions = ");
        // Appending a null String to a StringBuilder writes the text null, so numExceptions and
        // values need no null branch.
        objString.append(getNumExceptions());
        objString.append(",\n");
        objString.append("   ");
        objString.append("values = ");
        objString.append(getValues());
        // The last field closes the block with "\n}" instead of ",\n", so a field added after
        // values must take over that closing.
        objString.append("\n}");
        return objString.toString();
    }
}
