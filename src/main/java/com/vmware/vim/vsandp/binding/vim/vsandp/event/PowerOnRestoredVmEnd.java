/*
 * Carries one event record with a cgId, an instanceId and a restoredVmName, and renders it as
 * indented, multi-line text. Either constructor fills the public fields. The getters and setters
 * read and write those fields with no checks, so null is kept as given. toString prints the
 * inherited dynamicType and dynamicProperty first, then the three own fields in the same order
 * that @propertyOrder lists them.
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
 * The propertyOrder list and the append order in toString match, so a new field belongs in the
 * list, the constructor and toString at the same position.
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanDpEventPowerOnRestoredVmEnd")
@data
@propertyOrder(value = { "cgId", "instanceId", "restoredVmName" })
public class PowerOnRestoredVmEnd extends DpEvent {
   // A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
   // adding a field does not on its own change the stream identity.
   private static final long serialVersionUID = 1L;

   // The fields are public, so callers can bypass the setters; nothing here rejects null or empty
   // text.
   public String cgId;
   public String instanceId;
   public String restoredVmName;

   /**
    * Default Constructor
    */
   public PowerOnRestoredVmEnd()
   {
   }

   /**
    * Fully initializing Constructor
    *
    * @param cgId
    * @param instanceId
    * @param restoredVmName
    */
   public PowerOnRestoredVmEnd(
               final String cgId,
               final String instanceId,
               final String restoredVmName)
   {
      // Each argument is stored as passed, null included, with no copy or validation.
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

   // instanceId is the only field here whose accessors carry @optional; cgId and restoredVmName do
   // not.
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
      // 200 is only the starting capacity; StringBuilder grows by itself when the values are
      // longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.event.PowerOnRestoredVmEnd) {\n");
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
            // A null array prints as the word null, while an empty array prints an opening bracket
            // line followed directly by "   ]".
            if (getDynamicProperty() == null) {
               objString
                  .append("null");
            } else {
               objString
                  .append("(evdatix.DynamicProperty) [\n");

               for (int i = 0; i < getDynamicProperty().length; i++) {
                  // Concatenating with "" turns a null element into the text null instead of
                  // throwing, and the result goes through StringUtil.indent after a six-space
                  // lead.
                  objString
                     .append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // A comma goes only between elements: with three elements, indices 0 and 1 get a
                  // comma and index 2 does not.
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
            // This separator is appended in both branches, so the dynamicProperty entry always
            // ends in a comma and a newline.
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
            // The last field ends with a bare newline and no comma, so the closing brace sits
            // alone on the final line; a null name appends as null.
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
