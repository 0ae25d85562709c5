/*
 * Holds a named time span: a name string plus start and end Calendars. Values are stored by
 * reference through the constructor or the setters and returned as they are. No check requires
 * start to come before end, or either to be set. toString prints the inherited dynamicType and
 * dynamicProperty, then name, startTime and endTime in that order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfTimeRange;

import java.util.Calendar;

public class VsanPerfTimeRangeImpl extends DynamicDataImpl implements VsanPerfTimeRange {
    private static final long serialVersionUID = 1L;

    private String            name;
    /**
     * The Calendars are mutable and held by reference, so changing one after storing it moves this
     * range as well.
     */
    private Calendar          startTime;
    private Calendar          endTime;

    /**
     * All fields start null and print as null.
     */
    public VsanPerfTimeRangeImpl() {
    }

    /**
     * Arguments are stored directly with no check on their order: an endTime earlier than
     * startTime is accepted as is.
     */
    public VsanPerfTimeRangeImpl(String name, Calendar startTime, Calendar endTime) {
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Getter for property name.
     *
     * @return String
     */
    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Setter for property name.
     *
     * @param name the name to set
     */
    @Override
    public void setName(String name) {
        this.name = name;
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
        // The new start is not compared with endTime, so a start later than the end is kept
        // without complaint.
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
     * Obtain a string representation of this object.
     *
     * @return String
     */
    @Override
    public String toString() {
        // 200 is only the starting capacity; a longer result makes the builder grow.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanPerfTimeRange) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // This null check guards the loop, which would throw on a null array; an empty array
        // prints just the brackets.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                // "" + element turns each property into text through its toString, and a null
                // element becomes the text null before it reaches StringUtil.indent with true.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    // With three properties, indexes 0 and 1 get a comma and index 2 does not.
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("startTime = ");
        // Calendars are appended through String.valueOf, so this prints Calendar's own toString
        // text, or null when unset.
        objString.append(getStartTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("endTime = ");
        objString.append(getEndTime());
        // endTime is the last field, so it closes the block with "\n}" instead of ",\n".
        objString.append("\n}");
        return objString.toString();
    }
}
