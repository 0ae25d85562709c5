/*
 * Base description of when an export runs: a Time of day plus an integer frequency. DailySpec and
 * WeeklySpec extend it and call its value constructor, so the two inherited fields are set only
 * here. ExportSettings refers to schedules through this type. toString prints the nested Time
 * through its own toString, so a full schedule renders as one nested block.
 */
package com.vmware.vim.binding.dr.impex;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification of a schedule.
 */
@versionClass(version0.class)
@wsdlName("DrImpexScheduleSpec")
@data
@propertyOrder({
    "time",
    "frequency",
})
public class ScheduleSpec extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
    // Null until set; the no-argument constructor leaves it null, and toString then prints null
    // for it.
    public Time time;
    // A primitive int, so it defaults to 0 and cannot be left unset. Neither the setter nor the
    // constructor enforces a range, so zero or negative values are kept.
    public int frequency;

    /**
    * Creates a new instance with default values.
    */
    public ScheduleSpec() {
    }

    /**
    * Creates a new instance with the specified values.
    */
    public ScheduleSpec(
            final Time time,
            final int frequency) {
        // Stores the Time reference, not a copy, so later changes to that Time object show up in
        // this schedule.
        this.time = time;
        this.frequency = frequency;
    }

    /**
    * Time when to export.
    */
    @versionClass(version0.class)
    public Time getTime() {
        return this.time;
    }

    /**
    * Time when to export.
    */
    @versionClass(version0.class)
    public void setTime(final Time time) {
        this.time = time;
    }

    /**
    * The frequency of execution.
    */
    @versionClass(version0.class)
    public int getFrequency() {
        return this.frequency;
    }

    /**
    * The frequency of execution.
    */
    @versionClass(version0.class)
    public void setFrequency(final int frequency) {
        this.frequency = frequency;
    }

    /**
    * Returns a debug-friendly string representation of this instance.
    */
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        
        objString.append("(dr.impex.ScheduleSpec) {" + "\n");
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
            // The nested Time's own multi-line text is passed through StringUtil.indent before it
            // is placed after "time = ".
            objString.append(StringUtil.indent("" + getTime(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("frequency = ").append(getFrequency()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
