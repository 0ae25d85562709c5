/*
 * Carries the event that marks the start of reconfiguring a restored virtual machine, holding a
 * cgId, an optional instanceId and two names: tempRestoredVmName and restoredVmName. The
 * four-argument constructor or the setters fill the public fields without checks. toString writes
 * the inherited dynamicType and dynamicProperty, then the four fields in @propertyOrder order,
 * with tempRestoredVmName before restoredVmName.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpEventReconfigureRestoredVmBegin")
@data
@propertyOrder(value = { "cgId", "instanceId", "tempRestoredVmName", "restoredVmName" })
public class ReconfigureRestoredVmBegin extends DpEvent {
   // Held constant so that Java serialization does not derive an id from the class layout.
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   // tempRestoredVmName and restoredVmName are two separate fields with separate accessors;
   // nothing here keeps them equal or distinct.
   public String tempRestoredVmName;
   public String restoredVmName;

   /**
    * Default Constructor
    */
   public ReconfigureRestoredVmBegin()
   {
   }

   /**
    * Fully initializing Constructor
    *
    * @param cgId
    * @param instanceId
    * @param tempRestoredVmName
    * @param restoredVmName
    */
   public ReconfigureRestoredVmBegin(
               final String cgId,
               final String instanceId,
               final String tempRestoredVmName,
               final String restoredVmName)
   {
      // The arguments are assigned in declaration order; because both names are Strings, passing
      // them swapped compiles and stores each in the other's field.
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.tempRestoredVmName = tempRestoredVmName;
      this.restoredVmName = restoredVmName;
   }

   @versionClass(version11.class)
   public String getCgId() {
      return this.cgId;
   }

   @versionClass(version11.class)
   public void setCgId(final String cgId) {
      this.cgId = cgId;
   }

   // Only instanceId's accessors are @optional; both name fields and cgId are not.
   @optional
   @versionClass(version11.class)
   public String getInstanceId() {
      return this.instanceId;
   }

   @optional
   @versionClass(version11.class)
   public void setInstanceId(final String instanceId) {
      this.instanceId = instanceId;
   }

   @versionClass(version11.class)
   public String getTempRestoredVmName() {
      return this.tempRestoredVmName;
   }

   @versionClass(version11.class)
   public void setTempRestoredVmName(final String tempRestoredVmName) {
      this.tempRestoredVmName = tempRestoredVmName;
   }

   @versionClass(version11.class)
   public String getRestoredVmName() {
      return this.restoredVmName;
   }

   @versionClass(version11.class)
   public void setRestoredVmName(final String restoredVmName) {
      this.restoredVmName = restoredVmName;
   }

   @Override
   public String toString() {
      // The capacity of 240 reflects the fourth field line; it is a starting size and not a cap.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.event.ReconfigureRestoredVmBegin) {\n");
         {
            objString
               .append("   ")
                  .append("dynamicType = ")
                  .append(getDynamicType())
                  .append(",\n");
         }
         {
            objString
               .append("   ")
                  .append("dynamicProperty = ");
            // For example, with a two-element array, the output holds an opening bracket line,
            // then the first element followed by a comma, then the second element with no comma,
            // then "   ]".
            if (getDynamicProperty() == null) {
               objString
                  .append("null");
            } else {
               objString
                  .append("(evdatix.DynamicProperty) [\n");

               for (int i = 0; i < getDynamicProperty().length; i++) {
                  // A null element becomes the text null through concatenation before
                  // StringUtil.indent runs, so formatting never throws on it here.
                  objString
                     .append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i<getDynamicProperty().length - 1) {
                     objString
                        .append(",");
                  }
                  objString
                     .append("\n");
               }
               objString
                  .append("   ")
                     .append("]");
            }
            // Appended after either branch, so a comma always follows the dynamicProperty value.
            objString
               .append(",\n");
         }
         {
            objString
               .append("   ")
                  .append("cgId = ")
                  .append(getCgId())
                  .append(",\n");
         }
         {
            objString
               .append("   ")
                  .append("instanceId = ")
                  .append(getInstanceId())
                  .append(",\n");
         }
         {
            // The temporary name is printed before the final name, matching their order in
            // @propertyOrder.
            objString
               .append("   ")
                  .append("tempRestoredVmName = ")
                  .append(getTempRestoredVmName())
                  .append(",\n");
         }
         {
            // restoredVmName is the last field, so it ends with only a newline and the closing
            // brace follows.
            objString
               .append("   ")
                  .append("restoredVmName = ")
                  .append(getRestoredVmName())
                  .append("\n");
         }
         objString
            .append("}");
      return objString.toString();
   }
}
