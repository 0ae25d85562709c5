/*
 * Carries a warning event for a processed restored virtual machine, holding an imageId, a
 * restoredVmName and a warningMessage. Unlike the cgId-based events, it has no cgId or instanceId,
 * and none of its accessors is marked @optional. The constructors and setters store values
 * unchecked. toString prints the inherited dynamicType and dynamicProperty and then the three
 * fields in @propertyOrder order.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * <pre>
 * Process restored vm has warning, e.g. failure happens to recover DRS rule, or device in recover.
 * warningMessage: The description of warning.
 * </pre>
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventProcessRestoredVmWarning")
@data
@propertyOrder(value = { "imageId", "restoredVmName", "warningMessage" })
public class ProcessRestoredVmWarning extends DpEvent {
   // A fixed id, so Java serialization does not compute one from the class structure.
   private static final long serialVersionUID = 1L;

   // imageId takes the first position that the other events give to cgId; it is set and printed
   // the same way.
   public String imageId;
   public String restoredVmName;
   public String warningMessage;

   /**
    * Default Constructor
    */
   public ProcessRestoredVmWarning()
   {
   }

   /**
    * Fully initializing Constructor
    *
    * @param imageId
    * @param restoredVmName
    * @param warningMessage
    */
   public ProcessRestoredVmWarning(
               final String imageId,
               final String restoredVmName,
               final String warningMessage)
   {
      // The three values are kept as passed; null is allowed and later prints as null.
      this.imageId = imageId;
      this.restoredVmName = restoredVmName;
      this.warningMessage = warningMessage;
   }

   // Each accessor here carries only @versionClass, with no @optional marker on any field.
   @versionClass(version11.class)
   public String getImageId() {
      return this.imageId;
   }

   @versionClass(version11.class)
   public void setImageId(final String imageId) {
      this.imageId = imageId;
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
   public String getWarningMessage() {
      return this.warningMessage;
   }

   @versionClass(version11.class)
   public void setWarningMessage(final String warningMessage) {
      this.warningMessage = warningMessage;
   }

   @Override
   public String toString() {
      // A starting capacity of 200 characters; a long warningMessage simply makes the builder
      // grow.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.event.ProcessRestoredVmWarning) {\n");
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
            // This check decides between the single word null and a bracketed list; an empty array
            // still takes the list branch and prints empty brackets.
            if (getDynamicProperty() == null) {
               objString
                  .append("null");
            } else {
               objString
                  .append("(evdatix.DynamicProperty) [\n");

               for (int i = 0; i < getDynamicProperty().length; i++) {
                  // Each element's text, with a null element becoming the text null, is passed
                  // through StringUtil.indent and placed after six spaces.
                  objString
                     .append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // Only the last element is written without a comma; for a single element, no
                  // comma appears at all.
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
            // imageId is printed where other events print cgId, right after the dynamicProperty
            // line.
            objString
               .append("   ")
                  .append("imageId = ")
                  .append(getImageId())
                  .append(",\n");
         }
         {
            objString
               .append("   ")
                  .append("restoredVmName = ")
                  .append(getRestoredVmName())
                  .append(",\n");
         }
         {
            // warningMessage is last, so it has no trailing comma before the closing brace.
            objString
               .append("   ")
                  .append("warningMessage = ")
                  .append(getWarningMessage())
                  .append("\n");
         }
         objString
            .append("}");
      return objString.toString();
   }
}
