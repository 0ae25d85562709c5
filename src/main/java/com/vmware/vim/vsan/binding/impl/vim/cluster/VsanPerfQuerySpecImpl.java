/*
 * Holds the parameters of a performance query as plain data: an entity reference string, start and
 * end Calendars, a group string, an array of label strings and an Integer interval. The
 * constructors and setters store each value as given, and the getters hand back the same
 * references. Nothing checks that startTime comes before endTime or that labels has any entries.
 * toString prints the inherited dynamicType and dynamicProperty, then the six fields in
 * declaration order, with each label on its own line.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfQuerySpec;

import java.util.Calendar;

public class VsanPerfQuerySpecImpl extends DynamicDataImpl implements VsanPerfQuerySpec {
    private static final long    serialVersionUID = 1L;

    private String               entityRefId;
    /**
     * startTime and endTime are mutable Calendar objects held by reference, so a caller who
     * changes one after storing it also changes this spec.
     */
    private Calendar             startTime;
    private Calendar             endTime;
    private String               group;
    /**
     * labels holds the caller's array, not a copy. Writing into that array after the constructor
     * or setLabels changes the labels this spec reports.
     */
    private String[]             labels;
    /**
     * interval is a boxed Integer so it can stay null; nothing in this class supplies a default.
     */
    private Integer              interval;

    /**
     * Every field starts null, and toString prints each of them as null.
     */
    public VsanPerfQuerySpecImpl() {
    }

    /**
     * The six arguments are stored directly, sharing references in the same way as the setters.
     */
    public VsanPerfQuerySpecImpl(String entityRefId, Calendar startTime,
                                 Calendar endTime, String group, String[] labels,
                                 Integer interval) {
        this.entityRefId = entityRefId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.group = group;
        this.labels = labels;
        this.interval = interval;
    }

    /**
     * Getter for property entityRefId.
     *
     * @return String
     */
    @Override
    public String getEntityRefId() {
        return this.entityRefId;
    }

    /**
     * Setter for property entityRefId.
     *
     * @param entityRefId the entityRefId to set
     */
    @Override
    public void setEntityRefId(String entityRefId) {
        this.entityRefId = entityRefId;
    }

    /**
     * Getter for property startTime.
     *
     * @return Calendar
     */
    @Override
    public Calendar getStartTime() {
        return this.startTime;
    }

    /**
     * Setter for property startTime.
     *
     * @param startTime the startTime to set
     */
    @Override
    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    /**
     * Getter for property endTime.
     *
     * @return Calendar
     */
    @Override
    public Calendar getEndTime() {
        return this.endTime;
    }

    /**
     * Setter for property endTime.
     *
     * @param endTime the endTime to set
     */
    @Override
    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }

    /**
     * Getter for property group.
     *
     * @return String
     */
    @Override
    public String getGroup() {
        return this.group;
    }

    /**
     * Setter for property group.
     *
     * @param group the group to set
     */
    @Override
    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Getter for property labels.
     *
     * @return String[]
     */
    @Override
    public String[] getLabels() {
        // This returns the stored array itself, so edits made through the returned array change
        // this spec too.
        return this.labels;
    }

    /**
     * Setter for property labels.
     *
     * @param labels the labels to set
     */
    @Override
    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    /**
     * Getter for property interval.
     *
     * @return Integer
     */
    @Override
    public Integer getInterval() {
        return this.interval;
    }

    /**
     * Setter for property interval.
     *
     * @param interval the interval to set
     */
    @Override
    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    /**
     * Obtain a string representation of this object.
     *
     * @return String
     */
    @Override
    public String toString() {
        // 320 is only the starting capacity; a longer result makes the builder grow.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.cluster.VsanPerfQuerySpec) {\n");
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
            // Only properties before the last get a trailing comma.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
        objString.append("entityRefId = ");
        objString.append(getEntityRefId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("startTime = ");
        // A Calendar is appended through String.valueOf, so this prints Calendar's own toString
        // text rather than a formatted date; a null time prints null.
        objString.append(getStartTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("endTime = ");
        objString.append(getEndTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("group = ");
        objString.append(getGroup());
        objString.append(",\n");
        objString.append("   ");
        objString.append("labels = ");
        // Without this check the loop would throw on a null array. An empty array prints "(STRING)
        // [" followed by the closing bracket and no entries.
        if (getLabels() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getLabels().length; ++i) {
                objString.append("      ");
                // Labels are appended raw, with no call to StringUtil.indent, unlike dynamic
                // properties. A null element prints as null.
                objString.append(getLabels()[i]);
                // With two labels, index 0 gets a comma and index 1, the last, does not.
                if (i < getLabels().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("interval = ");
        objString.append(getInterval());
        // interval is the last field, so it closes the block with "\n}" instead of a trailing
        // ",\n".
        objString.append("\n}");
        return objString.toString();
    }
}
