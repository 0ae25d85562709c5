/*
 * Carries a failure event for processing a restored virtual machine, holding a cgId, an optional
 * instanceId, a restoredVmName and an error description. The four-argument constructor or the
 * setters fill the public fields, and none of them validates input. toString renders the object as
 * indented text, listing the inherited dynamicType and dynamicProperty first and then the four
 * fields in @propertyOrder order, with error last.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * <pre>
 * Process restored vm failed. e.g. failure happenning during re-registration, reconfig.
 * error: The description of failure.
 * </pre>
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventProcessRestoredVmFailed")
@data
@propertyOrder(value = { "cgId", "instanceId", "restoredVmName", "error" })
public class ProcessRestoredVmFailed extends DpEvent {
   // Fixed, so Java serialization does not derive an id from the class layout.
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   public String restoredVmName;
   // error holds only a description string; nothing here ties it to an exception or error code.
   public String error;

   /**
    * Default Constructor
    */
   public ProcessRestoredVmFailed()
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
   public ProcessRestoredVmFailed(
               final String cgId,
               final String instanceId,
               final String restoredVmName,
               final String error)
   {
      // The four arguments map positionally to cgId, instanceId, restoredVmName and error; a call
      // with two arguments swapped still compiles.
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

   // instanceId is the one field flagged @optional, on both its getter and its setter.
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

   // The getter returns the stored reference as is, which may be null when the default constructor
   // was used and no setter ran.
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
      // Starts 40 characters larger than the three-field events because of the extra error line;
      // it is only a starting size.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.event.ProcessRestoredVmFailed) {\n");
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
            // A null array prints as null, and an empty, non-null array prints as an opening
            // bracket line followed directly by "   ]".
            if (getDynamicProperty() == null) {
               objString
                  .append("null");
            } else {
               objString
                  .append("(evdatix.DynamicProperty) [\n");

               for (int i = 0; i < getDynamicProperty().length; i++) {
                  // Concatenating with "" makes a null element print as null instead of throwing;
                  // the text then goes through StringUtil.indent with a six-space lead.
                  objString
                     .append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i<getDynamicProperty().length - 1) {
                     // With four elements, indices 0 to 2 get a comma and index 3 does not.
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
            // restoredVmName is followed by error, so it keeps the comma separator.
            objString
               .append("   ")
                  .append("restoredVmName = ")
                  .append(getRestoredVmName())
                  .append(",\n");
         }
         {
            // error is the last entry, so it ends with only a newline before the closing brace.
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
