/*
 * Describes the start of a power-on step for a restored VM, using three string properties: cgId,
 * optional instanceId and restoredVmName. Values arrive through the three-argument constructor, or
 * through the empty constructor plus setters or public field writes, and none is checked. toString
 * emits the inherited dynamic type and dynamic properties, then the three properties in
 * propertyOrder sequence.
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
 * Constructor parameters and toString both follow this three-name order, so they must change
 * together.
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventPowerOnRestoredVmBegin")
@data
@propertyOrder({
   "cgId",
   "instanceId",
   "restoredVmName",
})
public class PowerOnRestoredVmBegin extends DpEvent {
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   public String restoredVmName;

   // Leaves cgId, instanceId and restoredVmName null.
   public PowerOnRestoredVmBegin() { }

   // Assigns the arguments as given. Null values are stored and later print as null.
   public PowerOnRestoredVmBegin(String cgId, String instanceId, String restoredVmName) {
      this.cgId = cgId;
      this.instanceId = instanceId;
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

   // instanceId alone is flagged optional, on both of its accessors.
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

   @Override
   public String toString() {
      // 200 is an initial capacity, and the builder enlarges itself if the output is longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.event.PowerOnRestoredVmBegin) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, and an empty array prints as empty brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // A null element turns into the text null here. Commas separate the elements but never
            // follow the last one.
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
      // The final property is followed by the closing brace, not a comma.
      objString.append(getRestoredVmName());
      objString.append("\n}"); //$NON-NLS-1$
      return objString.toString();
   }
}
