/*
 * Event data object with one plan name field added to the dynamic type and dynamic properties
 * inherited from Event. The name can be written through the public field, the constructor or the
 * setter, and none of them rejects null or empty values. toString renders the inherited values
 * first and puts the plan name last, matching the single propertyOrder entry.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Recovery plan execution finished.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanExecEnd")
@data
@propertyOrder("planName")
public class PlanExecEnd extends Event {

    private static final long serialVersionUID = 1L;

    public String planName;

    /**
     * The no-argument form leaves planName null.
     */
    public PlanExecEnd() {
    }

    public PlanExecEnd(String planName) {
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
        // 120 is only the starting capacity; the builder grows when a long property list or name
        // needs more room.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.eventEx.PlanExecEnd) {\n");
        objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // Null prints as the word null. An empty array still prints both brackets, with the
        // closing one on its own line.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // Separates elements with commas but skips the last. A single property gets no
               // comma at all.
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   "); objString.append("]");
        }
        objString.append(","); objString.append("\n");
        // A null name appears as null. No trailing comma, since this is the final field.
        objString.append("   "); objString.append("planName = "); objString.append(getPlanName()); objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
