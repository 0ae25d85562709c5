/*
 * Describes a warning event with four string properties: cgId, optional instanceId, restoredVmName
 * and registeredVmName. The last two are kept as separate values. Instances are filled either by
 * the four-argument constructor or by the empty constructor followed by setters or field writes,
 * and no value is validated. toString prints the inherited dynamic type and dynamic properties,
 * then the four properties in propertyOrder sequence.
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
 * The constructor parameters and the toString output both follow this order. Any new property
 * belongs in all three places.
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventPartiallyRestoredVmWarning")
@data
@propertyOrder({
   "cgId",
   "instanceId",
   "restoredVmName",
   "registeredVmName",
})
public class PartiallyRestoredVmWarning extends DpEvent {
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   public String restoredVmName;
   public String registeredVmName;

   // Every property is null after this constructor.
   public PartiallyRestoredVmWarning() { }

   // Stores the four values as passed, with no null checks or comparison between the two VM names.
   public PartiallyRestoredVmWarning(String cgId, String instanceId, String restoredVmName, String registeredVmName) {
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.restoredVmName = restoredVmName;
      this.registeredVmName = registeredVmName;
   }

   @versionClass(version11.class)
   public String getCgId() {
      return cgId;
   }
   @versionClass(version11.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   // instanceId is the one property here marked optional, on both its getter and its setter.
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
   public String getRestoredVmName() {
      return restoredVmName;
   }
   @versionClass(version11.class)
   public void setRestoredVmName(String restoredVmName) {
      this.restoredVmName = restoredVmName;
   }

   @versionClass(version11.class)
   public String getRegisteredVmName() {
      return registeredVmName;
   }
   // Overwrites registeredVmName with no check, exactly as a direct write to the public field
   // would.
   @versionClass(version11.class)
   public void setRegisteredVmName(String registeredVmName) {
      this.registeredVmName = registeredVmName;
   }

   @Override
   public String toString() {
      // A starting capacity of 240 covers four properties. Longer text only triggers growth.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.event.PartiallyRestoredVmWarning) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null instead of an empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // A null element prints as null because of the empty-string concatenation. For two
            // elements only the first gets a comma, since index 1 equals length minus 1.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cgId = "); //$NON-NLS-1$
      objString.append(getCgId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("instanceId = "); //$NON-NLS-1$
      objString.append(getInstanceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("restoredVmName = "); //$NON-NLS-1$
      objString.append(getRestoredVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("registeredVmName = "); //$NON-NLS-1$
      // Printed last and followed by the closing brace. A null value shows as null.
      objString.append(getRegisteredVmName());
      objString.append("\n}"); //$NON-NLS-1$
      return objString.toString();
   }
}
