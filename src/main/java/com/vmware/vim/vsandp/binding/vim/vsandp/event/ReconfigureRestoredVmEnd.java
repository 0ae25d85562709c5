/*
 * Holds the data of a reconfigure-restored-VM end event: four strings, cgId, instanceId,
 * tempRestoredVmName and restoredVmName, added to whatever DpEvent supplies. Values come in
 * through the four-argument constructor, the setters or the public fields, and toString reads them
 * back through the getters to build a multi-line text form. The @propertyOrder list, the
 * constructor parameters and the toString lines all follow one field order, so a new property has
 * to be added in all three places. Nothing here checks input, so any field may be null.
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
@wsdlName("VsanDpEventReconfigureRestoredVmEnd")
@data
@propertyOrder({
               "cgId",
               "instanceId",
               "tempRestoredVmName",
               "restoredVmName",
})
public class ReconfigureRestoredVmEnd extends DpEvent {
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   public String tempRestoredVmName;
   public String restoredVmName;

   // Leaves all four fields null until setters or direct field writes fill them.
   public ReconfigureRestoredVmEnd() {
   }

   // Stores each argument unchecked, in @propertyOrder order; every parameter is a String, so
   // swapping the two VM names at a call site still compiles.
   public ReconfigureRestoredVmEnd(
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

   // Among this class's accessors, only the instanceId getter and setter carry @optional.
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
      // 240 is only a starting capacity; the builder grows when the text runs longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.event.ReconfigureRestoredVmEnd) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // "" + element turns a null entry into the text null instead of throwing;
         // StringUtil.indent is then applied and a six-space prefix added.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas separate entries but the last stays bare: with two properties, only the first
            // line ends in a comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null field prints as null here, because StringBuilder.append(String) writes that text
      // for a null reference.
      objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
      objString.append("   ").append("instanceId = ").append(getInstanceId()).append(",\n");
      objString.append("   ").append("tempRestoredVmName = ").append(getTempRestoredVmName()).append(",\n");
      objString.append("   ").append("restoredVmName = ").append(getRestoredVmName()).append("\n");
      objString.append('}');
      return objString.toString();
   }
}
