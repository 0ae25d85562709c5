/*
 * Carries the event that marks the start of processing a restored virtual machine, holding a cgId,
 * an optional instanceId and a restoredVmName. The fields are set either through the
 * three-argument constructor or after default construction through setters or direct writes.
 * toString produces a bracketed, indented dump: the inherited dynamicType and dynamicProperty
 * first, then each field on its own line.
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
 * The start of processing restore vm, e.g. re-registration, reconfig.
 * </pre>
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventProcessRestoredVmBegin")
@data
@propertyOrder(value = { "cgId", "instanceId", "restoredVmName" })
public class ProcessRestoredVmBegin extends DpEvent {
   // Pinned so that Java serialization does not derive an id from the class structure.
   private static final long serialVersionUID = 1L;

   // All three fields are public and unchecked; null stays null and prints as null in toString.
   public String cgId;
   public String instanceId;
   public String restoredVmName;

   /**
    * Default Constructor
    */
   public ProcessRestoredVmBegin()
   {
   }

   /**
    * Fully initializing Constructor
    *
    * @param cgId
    * @param instanceId
    * @param restoredVmName
    */
   public ProcessRestoredVmBegin(
               final String cgId,
               final String instanceId,
               final String restoredVmName)
   {
      // The parameter order matches @propertyOrder: cgId, instanceId, restoredVmName.
      this.cgId = cgId;
      this.instanceId = instanceId;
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

   // @optional is placed on both the getter and the setter of instanceId only.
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

   @Override
   public String toString() {
      // Initial capacity 200; longer content makes the builder grow without any error.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.event.ProcessRestoredVmBegin) {\n");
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
            // Null and empty arrays print differently: null gives "null", and an empty array gives
            // an opening bracket line followed directly by "   ]".
            if (getDynamicProperty() == null) {
               objString
                  .append("null");
            } else {
               objString
                  .append("(evdatix.DynamicProperty) [\n");

               for (int i = 0; i < getDynamicProperty().length; i++) {
                  // Each element is turned into text by concatenation, so a null element yields
                  // "null", then passed to StringUtil.indent and prefixed with six spaces.
                  objString
                     .append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // A comma is appended whenever i is below length - 1; for length 2 only index 0
                  // gets one.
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
            // Added after either branch, so the line always closes with a comma whether or not the
            // array was null.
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
            // restoredVmName is the final field, so it closes with a newline only, and the "}"
            // appended next ends the text.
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
