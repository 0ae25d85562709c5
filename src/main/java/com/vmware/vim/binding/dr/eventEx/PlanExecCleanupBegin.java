/*
 * Event data object that carries one plan name next to the dynamic type and dynamic properties it
 * inherits from Event. The name can be set through the public field, the one-argument constructor
 * or the setter. None of these check the value, so null is kept as given. toString prints the
 * inherited values first and the name last.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Recovery plan cleanup started.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanExecCleanupBegin")
@data
@propertyOrder("planName")
public class PlanExecCleanupBegin extends Event {

    private static final long serialVersionUID = 1L;

    public String planName;

    /**
     * Leaves planName null until the field or the setter assigns it.
     */
    public PlanExecCleanupBegin() {
    }

    public PlanExecCleanupBegin(String planName) {
        this.planName = planName;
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
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.eventEx.PlanExecCleanupBegin) {\n");
        objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // A null array prints as the word null. An empty array prints the opening bracket, then
        // the closing bracket on its own line.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // Adds a comma after every element except the last. With two properties, index 0
               // gets one and index 1 does not.
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   "); objString.append("]");
        }
        objString.append(","); objString.append("\n");
        // A null planName appends the text null. This last field line has no trailing comma, so
        // the closing brace follows directly.
        objString.append("   "); objString.append("planName = "); objString.append(getPlanName()); objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
