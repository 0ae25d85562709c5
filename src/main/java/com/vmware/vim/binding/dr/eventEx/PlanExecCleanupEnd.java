/*
 * Event data object that holds a single plan name string beside the dynamic type and
 * dynamic-property array it inherits from Event. Either constructor, the public field or the
 * setter may supply the name, and no path validates it, so null stays null. toString writes the
 * inherited values first and then the name, which is the only entry in propertyOrder.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Recovery plan cleanup finished.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanExecCleanupEnd")
@data
@propertyOrder("planName")
public class PlanExecCleanupEnd extends Event {

    private static final long serialVersionUID = 1L;

    public String planName;

    /**
     * Used when the name is filled in afterwards; until then planName is null.
     */
    public PlanExecCleanupEnd() {
    }

    public PlanExecCleanupEnd(String planName) {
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
        objString.append("(dr.eventEx.PlanExecCleanupEnd) {\n");
        objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // A missing array prints as null. A zero-length array prints the opening bracket and then
        // the closing bracket on the next line.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // No comma after the final element. For three properties, indexes 0 and 1 get
               // commas and index 2 does not.
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   "); objString.append("]");
        }
        objString.append(","); objString.append("\n");
        // Prints the text null when planName was never set. The line ends without a comma because
        // it is the last field.
        objString.append("   "); objString.append("planName = "); objString.append(getPlanName()); objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
