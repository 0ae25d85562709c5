/*
 * Holds the outcome of one export run: when it started, when it ended and, optionally, the
 * exception recorded for it. Values come in through the constructor or the setters and are stored
 * as given, with no check that the end follows the start. toString renders them as a multi-line
 * debug block. Only fault is marked optional, so a result without a fault prints fault = null.
 */
package com.vmware.vim.binding.dr.impex;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The export execution and result data.
 */
@versionClass(version19.class)
@wsdlName("DrImpexExportResult")
@data
@propertyOrder({
    "startTime",
    "endTime",
    "fault",
})
public class ExportResult extends DynamicDataImpl {

    // Fixed at 1, so adding or renaming a field does not by itself change the serialization
    // version check.
    private static final long serialVersionUID = 1L;
    public Calendar startTime;
    public Calendar endTime;
    // Declared as a plain Exception, so any exception subtype can be stored here; null means no
    // fault was recorded.
    public Exception fault;

    /**
    * Creates a new instance with default values.
    */
    public ExportResult() {
    }

    /**
    * Creates a new instance with the specified values.
    */
    public ExportResult(
            final Calendar startTime,
            final Calendar endTime,
            final Exception fault) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.fault = fault;
    }

    /**
    * The export start time.
    */
    @versionClass(version19.class)
    public Calendar getStartTime() {
        return this.startTime;
    }

    /**
    * The export start time.
    */
    @versionClass(version19.class)
    public void setStartTime(final Calendar startTime) {
        this.startTime = startTime;
    }

    /**
    * The export end time.
    */
    @versionClass(version19.class)
    public Calendar getEndTime() {
        return this.endTime;
    }

    /**
    * The export end time.
    */
    @versionClass(version19.class)
    public void setEndTime(final Calendar endTime) {
        this.endTime = endTime;
    }

    /**
    * Fault occurred during the export.
    */
    @optional
    @versionClass(version19.class)
    public Exception getFault() {
        return this.fault;
    }

    /**
    * Fault occurred during the export.
    */
    @optional
    @versionClass(version19.class)
    public void setFault(final Exception fault) {
        this.fault = fault;
    }

    /**
    * Returns a debug-friendly string representation of this instance.
    */
    public String toString() {
        // 200 is only the initial capacity; the builder grows if the nested fault text is longer.
        StringBuilder objString = new StringBuilder(200);
        
        objString.append("(dr.impex.ExportResult) {" + "\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [" + "\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Each dynamic property is rendered with its own toString and passed through
                // StringUtil.indent. A comma follows every element but the last, so two properties
                // give two lines and only the first ends in a comma. An empty array prints just
                // the opening bracket line and the closing bracket.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        // Calendars are appended through StringBuilder.append(Object), so they print
        // Calendar.toString output, or null when unset.
        objString.append("   ").append("startTime = ").append(getStartTime()).append(",").append("\n");
        objString.append("   ").append("endTime = ").append(getEndTime()).append(",").append("\n");
        objString.append("   ").append("fault = ");
        // The fault's text can span lines, so it goes through StringUtil.indent, unlike the time
        // fields above.
        if (getFault() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFault(), false));
        }
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
