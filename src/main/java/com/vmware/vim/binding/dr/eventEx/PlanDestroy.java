/*
 * Carries a recovery plan name for the event sent when a plan is destroyed, and turns it into
 * readable text. The constructor, setPlanName and direct field writes all set the same public
 * field that getPlanName reads. propertyOrder names planName as the sole property. toString prints
 * it after the dynamic type and the dynamic property array inherited from Event.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Plan destroy event is sent when a recovery plan is destroyed.
 *
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanDestroy")
@data
@propertyOrder( {"planName"})
public class PlanDestroy extends Event {

   // Declaring this explicitly stops Java serialization from computing the identifier from the
   // class's members.
   private static final long serialVersionUID = 1L;

   // Public, so it can be written without setPlanName, and both ways reach the same field.
   public String planName;

   /**
    * Default constructor
    */
   public PlanDestroy() {
   }

   /**
    * Constructor
    *
    * @param planName String
    */
   public PlanDestroy(
      String planName
   ) {
      // The name is stored exactly as passed, with no check for null or empty input.
      this.planName = planName;
   }

   @versionClass(version0.class)
   public String getPlanName() {
      return this.planName;
   }

   @versionClass(version0.class)
   public void setPlanName(String planName) {
      this.planName = planName;
   }

   @Override
   public String toString() {
      // The builder starts at 120 characters and expands as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.PlanDestroy) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        // The array is fetched again through the getter on each check, and every element gets its
        // own indented line.
        for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty() [i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("planName = ");
      // StringBuilder writes a null plan name as the text null.
      objString.append(getPlanName());
      objString.append("\n}");
      return objString.toString();
   }
}
