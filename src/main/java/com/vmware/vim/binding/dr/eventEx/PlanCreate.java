/*
 * Carries a recovery plan name for the event sent when a plan is created, and renders it as a
 * labelled text block. The name is set by the one-argument constructor, by setPlanName, or by
 * writing the public field. All three write the same field that getPlanName returns. propertyOrder
 * lists planName as the only property. toString prints it after the inherited dynamic type and
 * dynamic property array.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Plan create event is sent when a recovery plan is created.
 *
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanCreate")
@data
@propertyOrder( {"planName"})
public class PlanCreate extends Event {

   // An explicit serialVersionUID keeps serialization from deriving one from the class shape.
   private static final long serialVersionUID = 1L;

   // Public, so code can bypass setPlanName, but both paths write this field.
   public String planName;

   /**
    * Default constructor
    */
   public PlanCreate() {
   }

   /**
    * Constructor
    *
    * @param planName String
    */
   public PlanCreate(
      String planName
   ) {
      // No null or empty check is made, and the name is kept as given.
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
      // 120 is only a starting capacity, and the builder grows if the plan name or dynamic data is
      // long.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.PlanCreate) {\n");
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
        for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty() [i], true));
            // Only the last element lacks a comma: with one entry, index 0 is also the last, so no
            // comma appears.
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
      // A null plan name prints as null, and the brace closes the block on the next line.
      objString.append(getPlanName());
      objString.append("\n}");
      return objString.toString();
   }
}
