/*
 * Event data object that stores a command name and a plan name beside the dynamic type and dynamic
 * properties it inherits from Event. The two strings can be written through the public fields, the
 * two-argument constructor or the setters. No path validates them, so either may remain null.
 * toString renders the inherited values first, then cmdName followed by planName, the same order
 * given in propertyOrder.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Command executed on the server has finished.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanServerCommandEnd")
@data
@propertyOrder({"cmdName","planName"})
public class PlanServerCommandEnd extends Event {

    private static final long serialVersionUID = 1L;

    public String cmdName;

    public String planName;

    // Creates the event with both names null.
    public PlanServerCommandEnd() {
    }

    // Parameters run in propertyOrder order, command name then plan name. Since both are String,
    // passing them reversed compiles and stores each value in the wrong field.
    public PlanServerCommandEnd(String cmdName,
                                String planName) {
        this.cmdName = cmdName;
        this.planName = planName;
    }

    /**
     * Command name.
     */
    @versionClass(version0.class)
    public String getCmdName() {
        return cmdName;
    }

    /**
     * Command name.
     */
    @versionClass(version0.class)
    public void setCmdName(String cmdName) {
        this.cmdName = cmdName;
    }

    /**
     * Recovery plan name.
     */
    @versionClass(version0.class)
    public String getPlanName() {
        return planName;
    }

    /**
     * Recovery plan name.
     */
    @versionClass(version0.class)
    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.eventEx.PlanServerCommandEnd) {\n");
        objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // Null prints as null. An empty array prints an opening bracket and, on the next line, the
        // closing bracket.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // Skips the comma only for the final element. With a single property, no comma is
               // printed.
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   "); objString.append("]");
        }
        objString.append(","); objString.append("\n");
        // Ends with a comma since planName comes after it. A null cmdName is written as null.
        objString.append("   "); objString.append("cmdName = "); objString.append(getCmdName()); objString.append(","); objString.append("\n");
        // The final field line has no trailing comma. A null planName appears as the text null.
        objString.append("   "); objString.append("planName = "); objString.append(getPlanName()); objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
