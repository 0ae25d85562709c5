/*
 * Event data object that keeps a single plan name next to the dynamic type and dynamic properties
 * it inherits from Event. The public field, the one-argument constructor and the setter all assign
 * the name without checks, so null is stored unchanged. toString writes the inherited values
 * first, then the plan name, which is the only entry in propertyOrder.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Recovery plan test started.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanExecTestBegin")
@data
@propertyOrder("planName")
public class PlanExecTestBegin extends Event {

    private static final long serialVersionUID = 1L;

    public String planName;

    /**
     * Leaves planName null until it is assigned later.
     */
    public PlanExecTestBegin() {
    }

    public PlanExecTestBegin(String planName) {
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
        objString.append("(dr.eventEx.PlanExecTestBegin) {\n");
        objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // A null array is printed as null. An empty array prints the opening bracket, then the
        // closing bracket on a separate line.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // Leaves out the comma after the last element. With two properties, a comma follows
               // index 0 only.
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   "); objString.append("]");
        }
        objString.append(","); objString.append("\n");
        // Writes null if planName was never set. As the final field, this line has no trailing
        // comma.
        objString.append("   "); objString.append("planName = "); objString.append(getPlanName()); objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
