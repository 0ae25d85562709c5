/*
 * Carries a reconfigure-restored-VM failure event: the cgId, instanceId, tempRestoredVmName and
 * restoredVmName strings of the matching end event plus an error string, all on top of what
 * DpEvent provides. Data goes in through the five-argument constructor, the setters or the public
 * fields and comes out through the getters, which toString uses to render every property in
 * @propertyOrder order. error is held as plain text, not as an exception object, and no method
 * validates or trims any value.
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
@wsdlName("VsanDpEventReconfigureRestoredVmFailed")
@data
@propertyOrder({
               "cgId",
               "instanceId",
               "tempRestoredVmName",
               "restoredVmName",
               "error",
})
public class ReconfigureRestoredVmFailed extends DpEvent {
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   public String tempRestoredVmName;
   public String restoredVmName;
   public String error;

   // All five fields start null, so toString on a fresh instance prints null for each of them.
   public ReconfigureRestoredVmFailed() {
   }

   // Arguments are stored positionally and unchecked; error comes last, matching its place in
   // @propertyOrder and in the printed text.
   public ReconfigureRestoredVmFailed(
         String cgId,
         String instanceId,
         String tempRestoredVmName,
         String restoredVmName,
         String error
   ) {
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.tempRestoredVmName = tempRestoredVmName;
      this.restoredVmName = restoredVmName;
      this.error = error;
   }

   @versionClass(version11.class)
   public String getCgId() {
      return cgId;
   }

   @versionClass(version11.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   // @optional marks only the instanceId accessors; error and the VM name accessors carry no such
   // mark.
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
   public String getTempRestoredVmName() {
      return tempRestoredVmName;
   }

   @versionClass(version11.class)
   public void setTempRestoredVmName(String tempRestoredVmName) {
      this.tempRestoredVmName = tempRestoredVmName;
   }

   @versionClass(version11.class)
   public String getRestoredVmName() {
      return restoredVmName;
   }

   @versionClass(version11.class)
   public void setRestoredVmName(String restoredVmName) {
      this.restoredVmName = restoredVmName;
   }

   @versionClass(version11.class)
   public String getError() {
      return error;
   }

   @versionClass(version11.class)
   public void setError(String error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // Starts at 280 characters, against 240 in the four-field end event; either number is only a
      // first size, and the builder grows past it.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsandp.event.ReconfigureRestoredVmFailed) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each entry is printed through "" + entry, so a null entry appears as null, then
            // through StringUtil.indent under a six-space lead.
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            // For an array of three, entries 0 and 1 get a trailing comma and entry 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
      objString.append("   ").append("instanceId = ").append(getInstanceId()).append(",\n");
      objString.append("   ").append("tempRestoredVmName = ").append(getTempRestoredVmName()).append(",\n");
      objString.append("   ").append("restoredVmName = ").append(getRestoredVmName()).append(",\n");
      // error is the last property, so only its line ends without a comma; a null error prints as
      // null.
      objString.append("   ").append("error = ").append(getError()).append("\n");
      objString.append('}');
      return objString.toString();
   }
}
