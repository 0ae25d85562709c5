/*
 * Holds an hour and a minute as two plain ints, which ScheduleSpec uses as the time of day an
 * export runs. Both default to 0, so a fresh instance reads as hour 0, minute 0. Neither the
 * constructor nor the setters check ranges.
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
 * Hour and minute.
 */
@versionClass(version0.class)
@wsdlName("DrImpexTime")
@data
@propertyOrder({
    "hh",
    "mm",
})
public class Time extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
    // No bound is enforced, so a value such as 25 is stored and printed as is.
    public int hh;
    // Works the same as hh, with no wrapping: setting 75 does not carry over into the hour.
    public int mm;

    /**
    * Creates a new instance with default values.
    */
    public Time() {
    }

    /**
    * Creates a new instance with the specified values.
    */
    public Time(
            final int hh,
            final int mm) {
        // The order is hour then minute, so new Time(9, 30) stores hh = 9 and mm = 30.
        this.hh = hh;
        this.mm = mm;
    }

    /**
    * Hours.
    */
    @versionClass(version0.class)
    public int getHh() {
        return this.hh;
    }

    /**
    * Hours.
    */
    @versionClass(version0.class)
    public void setHh(final int hh) {
        this.hh = hh;
    }

    /**
    * Minutes.
    */
    @versionClass(version0.class)
    public int getMm() {
        return this.mm;
    }

    /**
    * Minutes.
    */
    @versionClass(version0.class)
    public void setMm(final int mm) {
        this.mm = mm;
    }

    /**
    * Returns a debug-friendly string representation of this instance.
    */
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        
        objString.append("(dr.impex.Time) {" + "\n");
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
        // Values are printed as bare ints with no zero padding, so Time(9, 5) gives the lines hh =
        // 9 and mm = 5, not 09 and 05.
        objString.append("   ").append("hh = ").append(getHh()).append(",").append("\n");
        objString.append("   ").append("mm = ").append(getMm()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
