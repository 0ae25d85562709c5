/*
 * Event data object with one plan name field beside the dynamic type and dynamic properties
 * inherited from Event. The name is set through the public field, the constructor or the setter,
 * none of which validate it, so null stays null. toString renders the inherited values first and
 * the plan name last, matching its single propertyOrder entry.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Finished testing the recovery plan.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanExecTestEnd")
@data
@propertyOrder("planName")
public class PlanExecTestEnd extends Event {

    private static final long serialVersionUID = 1L;

    public String planName;

    /**
     * The no-argument form leaves planName null.
     */
    public PlanExecTestEnd() {
    }

    public PlanExecTestEnd(String planName) {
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
        objString.append("(dr.eventEx.PlanExecTestEnd) {\n");
        objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // Prints null for a missing array. A zero-length array still prints both brackets, the
        // closing one on its own line.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // Puts a comma after each element but the last. For two properties, index 0 gets
               // one and index 1 does not.
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   "); objString.append("]");
        }
        objString.append(","); objString.append("\n");
        // A null planName shows as null. No comma follows because this is the last field.
        objString.append("   "); objString.append("planName = "); objString.append(getPlanName()); objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
