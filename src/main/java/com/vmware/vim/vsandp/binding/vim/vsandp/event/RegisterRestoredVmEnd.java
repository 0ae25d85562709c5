/*
 * Carries a register-restored-VM end event: cgId, instanceId, tempRestoredVmName and
 * restoredVmName as strings alongside what DpEvent supplies, with the class marked @internal like
 * the reconfigure end event. Values go in through the constructor, setters or public fields and
 * come out through getters, and toString walks them in @propertyOrder sequence to build a
 * bracketed multi-line text. Fields and printed layout match the begin event; only the type name
 * on the first printed line differs.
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
 * @since version11
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanDpEventRegisterRestoredVmEnd")
@data
@propertyOrder({
               "cgId",
               "instanceId",
               "tempRestoredVmName",
               "restoredVmName",
})
public class RegisterRestoredVmEnd extends DpEvent {
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   public String tempRestoredVmName;
   public String restoredVmName;

   // Every field begins null until a setter or direct write fills it.
   public RegisterRestoredVmEnd() {
   }

   // Stores arguments as given, without checks, in @propertyOrder order; the two VM-name
   // parameters share a type, so their order at call sites matters.
   public RegisterRestoredVmEnd(
         String cgId,
         String instanceId,
         String tempRestoredVmName,
         String restoredVmName
   ) {
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.tempRestoredVmName = tempRestoredVmName;
      this.restoredVmName = restoredVmName;
   }

   @versionClass(version11.class)
   public String getCgId() {
      return cgId;
   }

   @versionClass(version11.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   // Only the instanceId accessors are marked @optional.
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

   @Override
   public String toString() {
      // 240 is a first capacity, not a limit; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.event.RegisterRestoredVmEnd) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // "" + entry turns a null entry into the text null before StringUtil.indent and the
            // six-space prefix are applied.
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               // Every entry but the last is followed by a comma; a one-entry array gets none.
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
      // restoredVmName closes the list, so its line has no comma, and a null value prints as null.
      objString.append("   ").append("restoredVmName = ").append(getRestoredVmName()).append("\n");
      objString.append('}');
      return objString.toString();
   }
}
