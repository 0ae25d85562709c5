/*
 * Event data object that holds one plan name string together with the dynamic type and dynamic
 * properties inherited from Event. The value may come from the public field, the constructor or
 * the setter, and no path checks it, so a null name is accepted. toString lists the inherited
 * values first and the plan name last, the single entry in propertyOrder.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Recovery plan reprotect finished.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanExecReprotectEnd")
@data
@propertyOrder("planName")
public class PlanExecReprotectEnd extends Event {

    private static final long serialVersionUID = 1L;

    public String planName;

    /**
     * Creates the event with planName still null.
     */
    public PlanExecReprotectEnd() {
    }

    public PlanExecReprotectEnd(String planName) {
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
        objString.append("(dr.eventEx.PlanExecReprotectEnd) {\n");
        objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // Null produces the word null. An empty array produces an opening bracket with the closing
        // bracket on the next line.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // The comma goes after each element except the final one. For two properties, index
               // 0 has it and index 1 does not.
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   "); objString.append("]");
        }
        objString.append(","); objString.append("\n");
        // A null planName is written as null. The line has no trailing comma because no field
        // follows.
        objString.append("   "); objString.append("planName = "); objString.append(getPlanName()); objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
