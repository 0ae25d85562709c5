/*
 * Carries the event that marks the successful end of processing a restored virtual machine, with a
 * cgId, an optional instanceId and a restoredVmName. Its fields, accessors and constructor follow
 * the same pattern as the matching begin event. The fields are public, the setters assign without
 * checks, and toString dumps the inherited dynamicType and dynamicProperty followed by the three
 * fields in @propertyOrder order.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * <pre>
 * The end of processing restore vm, e.g. re-registration, reconfig successfully.
 * </pre>
 *
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanDpEventProcessRestoredVmEnd")
@data
@propertyOrder(value = { "cgId", "instanceId", "restoredVmName" })
public class ProcessRestoredVmEnd extends DpEvent {
   // A constant id keeps Java serialization from computing one from the current class shape.
   private static final long serialVersionUID = 1L;

   // None of these fields has a default value; after the no-argument constructor, each is null
   // until set.
   public String cgId;
   public String instanceId;
   public String restoredVmName;

   /**
    * Default Constructor
    */
   public ProcessRestoredVmEnd()
   {
   }

   /**
    * Fully initializing Constructor
    *
    * @param cgId
    * @param instanceId
    * @param restoredVmName
    */
   public ProcessRestoredVmEnd(
               final String cgId,
               final String instanceId,
               final String restoredVmName)
   {
      // The assignments have no checks and no side effects, so the object can be built with any
      // mix of null and non-null values.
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

   // Of the three fields, only instanceId has @optional on its accessors.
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
      // The builder starts at 200 characters and grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.event.ProcessRestoredVmEnd) {\n");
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
            // Example: with dynamicType "T", a null array and cgId "c1", the text begins
            // "(vim.vsandp.event.ProcessRestoredVmEnd) {", then "   dynamicType = T,", then "
            // dynamicProperty = null," and then "   cgId = c1,".
            if (getDynamicProperty() == null) {
               objString
                  .append("null");
            } else {
               objString
                  .append("(evdatix.DynamicProperty) [\n");

               // The element count comes from the getter on every test, so each step reads the
               // array the getter returns at that moment.
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString
                     .append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // Every element except the last is followed by a comma, so the list ends without
                  // a trailing comma before the closing bracket.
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
            // This comma separates dynamicProperty from cgId and is written whether or not the
            // array is null.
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
            // The final field ends without a comma; its null value, if any, prints as the text
            // null.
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
