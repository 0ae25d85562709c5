/*
 * Carries a failure event with a cgId, an optional instanceId, a restoredVmName and an error text,
 * and formats it for display. The four-argument constructor sets all fields at once. The
 * no-argument constructor leaves them null until the setters or direct field writes fill them.
 * toString lists the inherited dynamicType and dynamicProperty, then the four fields in
 * @propertyOrder order.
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
@wsdlName("VsanDpEventPowerOnRestoredVmFailed")
@data
@propertyOrder(value = { "cgId", "instanceId", "restoredVmName", "error" })
public class PowerOnRestoredVmFailed extends DpEvent {
   // A fixed value, so Java serialization does not compute one from the class layout.
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   public String restoredVmName;
   // error is plain text, not an exception object, so it carries no stack trace and may be null or
   // empty.
   public String error;

   /**
    * Default Constructor
    */
   public PowerOnRestoredVmFailed()
   {
   }

   /**
    * Fully initializing Constructor
    *
    * @param cgId
    * @param instanceId
    * @param restoredVmName
    * @param error
    */
   public PowerOnRestoredVmFailed(
               final String cgId,
               final String instanceId,
               final String restoredVmName,
               final String error)
   {
      // The arguments are assigned positionally, so swapping two String arguments at a call site
      // compiles without error and silently mislabels the fields.
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.restoredVmName = restoredVmName;
      this.error = error;
   }

   @versionClass(version11.class)
   public String getCgId() {
      return this.cgId;
   }

   @versionClass(version11.class)
   public void setCgId(final String cgId) {
      this.cgId = cgId;
   }

   // Only the instanceId accessors are marked @optional; the other three fields carry no such
   // marker.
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
   public String getRestoredVmName() {
      return this.restoredVmName;
   }

   @versionClass(version11.class)
   public void setRestoredVmName(final String restoredVmName) {
      this.restoredVmName = restoredVmName;
   }

   @versionClass(version11.class)
   public String getError() {
      return this.error;
   }

   @versionClass(version11.class)
   public void setError(final String error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // The starting capacity is 40 larger than in the three-field events to make room for the
      // extra error line; it is a size hint, not a limit.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.event.PowerOnRestoredVmFailed) {\n");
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
            // For example, with a null array this line reads "   dynamicProperty = null," and no
            // bracket lines appear.
            if (getDynamicProperty() == null) {
               objString
                  .append("null");
            } else {
               objString
                  .append("(evdatix.DynamicProperty) [\n");

               // The getter is called again on each pass, so the loop works on whatever array it
               // returns each time.
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString
                     .append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // Only the last element omits the comma; a single-element array therefore prints
                  // no comma inside the brackets.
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
            // restoredVmName is no longer the last entry in this class, so it ends with ",\n" to
            // separate it from error.
            objString
               .append("   ")
                  .append("restoredVmName = ")
                  .append(getRestoredVmName())
                  .append(",\n");
         }
         {
            // error is printed last with no trailing comma, matching its last place in
            // @propertyOrder.
            objString
               .append("   ")
                  .append("error = ")
                  .append(getError())
                  .append("\n");
         }
         objString
            .append("}");
      return objString.toString();
   }
}
