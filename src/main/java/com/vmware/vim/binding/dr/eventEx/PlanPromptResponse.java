/*
 * Event data object holding a prompt name and a plan name, both strings, next to the dynamic type
 * and dynamic properties it inherits from Event. Values can arrive through the public fields, the
 * two-argument constructor or the setters. No path validates them, so null is stored as given.
 * toString writes the inherited values first and then the two names in propertyOrder order,
 * promptName before planName.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Prompted with the response.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanPromptResponse")
@data
@propertyOrder({"promptName","planName"})
public class PlanPromptResponse extends Event {

    private static final long serialVersionUID = 1L;

    public String promptName;

    public String planName;

    // Creates the event with both names still null.
    public PlanPromptResponse() {
    }

    // Parameter order matches propertyOrder, prompt name then plan name. Both are String, so
    // passing them in the wrong order compiles and swaps the stored values.
    public PlanPromptResponse(String promptName,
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
        objString.append("(dr.eventEx.PlanPromptResponse) {\n");
        objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(","); objString.append("\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // Null prints as the word null. An empty array prints an opening bracket with the closing
        // bracket on its own line.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // The last element gets no comma. For three properties, indexes 0 and 1 have one
               // and index 2 does not.
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   "); objString.append("]");
        }
        objString.append(","); objString.append("\n");
        // The trailing comma is needed because planName follows. An unset promptName prints as
        // null.
        objString.append("   "); objString.append("promptName = "); objString.append(getPromptName()); objString.append(","); objString.append("\n");
        // The final field line carries no comma. A null planName is written as null.
        objString.append("   "); objString.append("planName = "); objString.append(getPlanName()); objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
