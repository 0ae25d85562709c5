/*
 * Describes one time bucket of historical statistics: a value plus a start time and an end time,
 * with getters, setters and a multi-line toString. The value is a boxed Long so it can be null
 * when a bucket has no value. The two times are primitive longs that default to 0, and nothing
 * here checks their unit or order.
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
 * This represents one bucket in historical stats data.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsHistoricalData")
@data
@propertyOrder({
        "value",
        "startTime",
        "endTime"
})
public class HistoricalData extends DynamicDataImpl {

    // Fixed serialization version id, compared by Java serialization when an instance is read
    // back.
    private static final long serialVersionUID = 1L;
    /**
     * The value of the bucket; optional.
     */
    public Long value;
    /**
     * This represents the start time of the bucket.
     */
    public long startTime;
    /**
     * This represents the end time of the bucket.
     */
    public long endTime;

    public HistoricalData() {
    }

    // Stores the three values exactly as given; nothing checks that startTime is not after
    // endTime.
    public HistoricalData(Long value, long startTime, long endTime) {
        this.value = value;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    // Only the value accessors are marked @optional; startTime and endTime are primitive and
    // therefore always have a value.
    @optional
    @versionClass(version7.class)
    public Long getValue() {
        return this.value;
    }

    @optional
    @versionClass(version7.class)
    public void setValue(Long value) {
        this.value = value;
    }

    @versionClass(version7.class)
    public long getStartTime() {
        return this.startTime;
    }

    @versionClass(version7.class)
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @versionClass(version7.class)
    public long getEndTime() {
        return this.endTime;
    }

    @versionClass(version7.class)
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // The capacity of 200 only presizes the builder.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.HistoricalData) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints "null"; otherwise each element goes on its own
        // indented line, with a comma after all but the last.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null value prints as "value = null", because StringBuilder writes null objects as that
        // text.
        objString.append("   ").append("value = ").append(getValue()).append(",\n");
        objString.append("   ").append("startTime = ").append(getStartTime()).append(",\n");
        // endTime is the last field, so it ends with a bare newline and no comma.
        objString.append("   ").append("endTime = ").append(getEndTime()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
