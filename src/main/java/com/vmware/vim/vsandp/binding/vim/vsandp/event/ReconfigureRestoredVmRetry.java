/*
 * Records a retry of a restored-VM reconfigure step with five strings beyond what DpEvent
 * supplies: cgId, instanceId, registeredVmName, reconfigureName and newReconfigureName. Unlike the
 * other reconfigure events, it names a registered VM and two reconfigure names instead of
 * tempRestoredVmName and restoredVmName. The constructor or the setters fill the fields, the
 * getters read them, and toString prints them in @propertyOrder sequence after the inherited
 * dynamicType and dynamicProperty values. No input is checked, so every field may be null.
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
 * @since version11
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventReconfigureRestoredVmRetry")
@data
@propertyOrder({
               "cgId",
               "instanceId",
               "registeredVmName",
               "reconfigureName",
               "newReconfigureName",
})
public class ReconfigureRestoredVmRetry extends DpEvent {
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   public String registeredVmName;
   public String reconfigureName;
   public String newReconfigureName;

   // Leaves every field null; an event built this way prints null for all five values until they
   // are set.
   public ReconfigureRestoredVmRetry() {
   }

   // Stores arguments unchecked; reconfigureName comes before newReconfigureName, and since both
   // are Strings, a swapped pair at a call site would still compile.
   public ReconfigureRestoredVmRetry(
         String cgId,
         String instanceId,
         String registeredVmName,
         String reconfigureName,
         String newReconfigureName
   ) {
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.registeredVmName = registeredVmName;
      this.reconfigureName = reconfigureName;
      this.newReconfigureName = newReconfigureName;
   }

   @versionClass(version11.class)
   public String getCgId() {
      return cgId;
   }

   @versionClass(version11.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   // instanceId is the only property whose accessors carry @optional.
   @optional
   @versionClass(version11.class)
   public String getInstanceId() {
      return instanceId;
   }

   @optional
   @versionClass(version11.class)
   public void setInstanceId(String instanceId) {
      this.instanceId = instanceId;
   }

   @versionClass(version11.class)
   public String getRegisteredVmName() {
      return registeredVmName;
   }

   @versionClass(version11.class)
   public void setRegisteredVmName(String registeredVmName) {
      this.registeredVmName = registeredVmName;
   }

   @versionClass(version11.class)
   public String getReconfigureName() {
      return reconfigureName;
   }

   @versionClass(version11.class)
   public void setReconfigureName(String reconfigureName) {
      this.reconfigureName = reconfigureName;
   }

   @versionClass(version11.class)
   public String getNewReconfigureName() {
      return newReconfigureName;
   }

   @versionClass(version11.class)
   public void setNewReconfigureName(String newReconfigureName) {
      this.newReconfigureName = newReconfigureName;
   }

   @Override
   public String toString() {
      // 280 is a first capacity only; long names or many dynamic properties make the builder grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsandp.event.ReconfigureRestoredVmRetry) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. An empty array prints "(evdatix.DynamicProperty) [" then "   ]"
      // on the next line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each entry goes through "" + entry, which yields null for a null entry instead of
            // throwing, then StringUtil.indent, under a six-space lead.
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows each entry except the last: with a single property, no comma is
            // written at all.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Unset fields print as null, since StringBuilder.append(String) writes that text for a null
      // reference.
      objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
      objString.append("   ").append("instanceId = ").append(getInstanceId()).append(",\n");
      objString.append("   ").append("registeredVmName = ").append(getRegisteredVmName()).append(",\n");
      objString.append("   ").append("reconfigureName = ").append(getReconfigureName()).append(",\n");
      // newReconfigureName ends the list, so its line has a newline but no comma before the
      // closing brace.
      objString.append("   ").append("newReconfigureName = ").append(getNewReconfigureName()).append("\n");
      objString.append('}');
      return objString.toString();
   }
}
