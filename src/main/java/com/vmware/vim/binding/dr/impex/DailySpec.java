/*
 * Describes a daily schedule by reusing ScheduleSpec's time and frequency unchanged. It declares
 * no properties of its own, and its value constructor hands both values straight to the parent.
 * Its toString prints the same fields as ScheduleSpec under its own type tag, so the two can be
 * told apart in debug output.
 */
package com.vmware.vim.binding.dr.impex;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification of a daily schedule
 */
@versionClass(version0.class)
@wsdlName("DrImpexDailySpec")
@data
public class DailySpec extends ScheduleSpec {

    private static final long serialVersionUID = 1L;

    /**
    * Creates a new instance with default values.
    */
    public DailySpec() {
    }

    /**
    * Creates a new instance with the specified values.
    */
    public DailySpec(
            final Time time,
            final int frequency) {
        // Delegates so the inherited time and frequency fields are set in one place. Nothing is
        // checked, so a null time or any int frequency is kept as given.
        super(time, frequency);
    }

    /**
    * Returns a debug-friendly string representation of this instance.
    */
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        
        // Only this header line differs from ScheduleSpec.toString, so the body layout below has
        // to be kept in step with it when fields change.
        objString.append("(dr.impex.DailySpec) {" + "\n");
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
        objString.append("   ").append("frequency = ").append(getFrequency()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
