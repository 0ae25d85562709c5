/*
 * Event data object that carries two strings, a prompt name and a plan name, on top of the dynamic
 * type and dynamic properties inherited from Event. Both can be set through the public fields, the
 * two-argument constructor or the setters. None of these paths checks its input, so either value
 * may stay null. toString prints the inherited values first, then promptName and planName in the
 * same order as the propertyOrder annotation.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Displaying the prompt.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanPromptDisplay")
@data
@propertyOrder({"promptName","planName"})
public class PlanPromptDisplay extends Event {

    private static final long serialVersionUID = 1L;

    public String promptName;

    public String planName;

    // Leaves both promptName and planName null until they are assigned.
    public PlanPromptDisplay() {
    }

    // The arguments follow propertyOrder: prompt name first, then plan name. Swapping them at a
    // call site compiles, since both are String, but it stores each value in the other field.
    public PlanPromptDisplay(String promptName,
                             String planName) {
        this.promptName = promptName;
        this.planName = planName;
    }

    /**
     * Prompt name.
     */
    @versionClass(version0.class)
    public String getPromptName() {
        return promptName;
    }

    /**
     * Prompt name.
     */
    @versionClass(version0.class)
    public void setPromptName(String promptName) {
        this.promptName = promptName;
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
        objString.append("(dr.eventEx.PlanPromptDisplay) {\n");
        objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // A null array is written as null. An empty array prints the opening bracket, then the
        // closing bracket on the next line.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // Adds a comma after every element except the last. With two properties, only index
               // 0 gets one.
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   "); objString.append("]");
        }
        objString.append(","); objString.append("\n");
        // Ends with a comma because planName is printed after it. A null promptName appears as the
        // text null.
        objString.append("   "); objString.append("promptName = "); objString.append(getPromptName()); objString.append(","); objString.append("\n");
        // planName is the last field, so its line has no trailing comma before the closing brace.
        objString.append("   "); objString.append("planName = "); objString.append(getPlanName()); objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
