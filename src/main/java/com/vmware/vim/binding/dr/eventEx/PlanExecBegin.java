/*
 * Carries a recovery plan name for the event sent when a plan's execution starts, and formats it
 * as labelled text. The one-argument constructor, setPlanName and direct writes to the public
 * field all set the same value, and getPlanName returns it. propertyOrder lists planName alone.
 * toString places it after the dynamic type and dynamic property array inherited from Event.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Plan exec begin event is sent when the execution of a recovery plan is
 * started.
 *
 */
@versionClass(version0.class)
@wsdlName("DrEventExPlanExecBegin")
@data
@propertyOrder( {"planName"})
public class PlanExecBegin extends Event {

   // An explicit serialVersionUID stops serialization from computing one from the class's members.
   private static final long serialVersionUID = 1L;

   // Public, so it can be assigned without the setter, and both paths update this one field.
   public String planName;

   /**
    * Default constructor
    */
   public PlanExecBegin() {
   }

   /**
    * Constructor
    *
    * @param planName String
    */
   public PlanExecBegin(
      String planName
   ) {
      // The name is kept as passed, and nothing rejects null or empty values.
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
      // The builder begins with room for 120 characters and grows beyond that if needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.PlanExecBegin) {\n");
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
            // Each element's string form goes through StringUtil.indent with true, and
            // concatenation with an empty string prints a null element as null.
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
      objString.append(getPlanName());
      // A null plan name appears as null before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
