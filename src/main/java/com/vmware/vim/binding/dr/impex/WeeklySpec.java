/*
 * Extends ScheduleSpec with a day of the week, so a weekly schedule is the inherited time and
 * frequency plus that day. The day is held as a String, while the nested DayOfWeek enum lists
 * seven names, Sun through Sat. Its toString repeats the parent's fields and puts dayOfWeek last.
 */
package com.vmware.vim.binding.dr.impex;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification of a weekly schedule.
 */
@versionClass(version0.class)
@wsdlName("DrImpexWeeklySpec")
@data
@propertyOrder({
    "dayOfWeek",
})
public class WeeklySpec extends ScheduleSpec {

    private static final long serialVersionUID = 1L;
    // A plain String, stored as given. Nothing here checks it against DayOfWeek, and
    // DayOfWeek.valueOf matches exactly and case-sensitively, so it throws
    // IllegalArgumentException for a name such as "Monday" or "mon".
    public String dayOfWeek;

    /**
     * Sunday through Saturday
     */
    @versionClass(version0.class)
    @wsdlName("DrImpexWeeklySpecDayOfWeek")
    public enum DayOfWeek {
        /**
         * The constants start at Sun, so ordinal() gives 0 for Sun and 6 for Sat.
         */
        Sun,
        Mon,
        Tue,
        Wed,
        Thu,
        Fri,
        Sat;
    }

    /**
    * Creates a new instance with default values.
    */
    public WeeklySpec() {
    }

    /**
    * Creates a new instance with the specified values.
    */
    public WeeklySpec(
            final Time time,
            final int frequency,
            final String dayOfWeek) {
        // Java requires the parent fields to be set first, through ScheduleSpec's constructor; the
        // day is stored after that.
        super(time, frequency);
        this.dayOfWeek = dayOfWeek;
    }

    /**
    * Day of week to run, one of {@link DayOfWeek}.
    */
    @versionClass(version0.class)
    public String getDayOfWeek() {
        return this.dayOfWeek;
    }

    /**
    * Day of week to run, one of {@link DayOfWeek}.
    */
    @versionClass(version0.class)
    public void setDayOfWeek(final String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /**
    * Returns a debug-friendly string representation of this instance.
    */
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        
        objString.append("(dr.impex.WeeklySpec) {" + "\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [" + "\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("time = ");
        if (getTime() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getTime(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("frequency = ").append(getFrequency()).append(",").append("\n");
        // dayOfWeek is the last line, so it alone has no trailing comma. The frequency line above
        // therefore gains a comma that ScheduleSpec's version lacks.
        objString.append("   ").append("dayOfWeek = ").append(getDayOfWeek()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
