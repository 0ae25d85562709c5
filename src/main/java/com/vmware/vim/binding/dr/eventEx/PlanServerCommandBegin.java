/*
 * Event data object that carries a command name and a plan name, both strings, in addition to the
 * dynamic type and dynamic properties inherited from Event. Both fields can be set through the
 * public fields, the two-argument constructor or the setters. None of these checks the value, so
 * null or empty names are kept. toString emits the inherited values, then cmdName and planName in
 * the order listed by propertyOrder.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Sent command to server.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanServerCommandBegin")
@data
@propertyOrder({"cmdName","planName"})
public class PlanServerCommandBegin extends Event {

    private static final long serialVersionUID = 1L;

    public String cmdName;

    public String planName;

    // Leaves cmdName and planName null until they are set.
    public PlanServerCommandBegin() {
    }

    // Arguments follow propertyOrder: command name first, then plan name. Both are String, so
    // reversing them at a call site compiles but swaps the fields.
    public PlanServerCommandBegin(String cmdName,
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
        objString.append("(dr.eventEx.PlanServerCommandBegin) {\n");
        objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // A null array yields the text null. An empty array yields the opening bracket and then
        // the closing bracket on the next line.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // A comma follows each element except the last. With two properties, index 0 gets
               // one and index 1 does not.
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   "); objString.append("]");
        }
        objString.append(","); objString.append("\n");
        // Carries a trailing comma because planName is printed next. A null cmdName shows as null.
        objString.append("   "); objString.append("cmdName = "); objString.append(getCmdName()); objString.append(","); objString.append("\n");
        // As the last field, this line ends without a comma. An unset planName prints as null.
        objString.append("   "); objString.append("planName = "); objString.append(getPlanName()); objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
