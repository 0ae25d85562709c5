/*
 * Event data object that stores one plan name alongside the dynamic type and dynamic properties it
 * inherits from Event. Assignment can go through the public field, the one-argument constructor or
 * the setter, and none of these checks the value, so null passes through. toString emits the
 * inherited values before the plan name, which is the only name listed in propertyOrder.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Recovery plan reprotect started.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanExecReprotectBegin")
@data
@propertyOrder("planName")
public class PlanExecReprotectBegin extends Event {

    private static final long serialVersionUID = 1L;

    public String planName;

    /**
     * planName remains null until something assigns it.
     */
    public PlanExecReprotectBegin() {
    }

    public PlanExecReprotectBegin(String planName) {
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
        objString.append("(dr.eventEx.PlanExecReprotectBegin) {\n");
        objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // A null array yields the text null. An empty one yields an opening bracket and a closing
        // bracket on the following line.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // Every element but the last is followed by a comma. With two entries, only index 0
               // gets one.
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   "); objString.append("]");
        }
        objString.append(","); objString.append("\n");
        // Prints null when no name is set. This last field line carries no comma before the
        // closing brace.
        objString.append("   "); objString.append("planName = "); objString.append(getPlanName()); objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
