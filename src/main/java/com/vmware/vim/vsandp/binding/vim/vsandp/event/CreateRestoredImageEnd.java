/*
 * Holds the data of one event as a plain property bag: five string properties, plus the dynamic
 * type and dynamic properties it inherits through DpEvent, and a toString that prints all of them.
 * Values come in through the five-argument constructor, or through the no-argument constructor
 * followed by setters or direct writes to the public fields. Nothing is checked, so any property
 * may be null. The annotations bind the class and each accessor to version11, give its WSDL type
 * name, and fix the property order that toString also follows.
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
 * The order listed here matches both the constructor's parameter order and the order toString
 * prints in. A new property must be added in all three places and given accessors.
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventCreateRestoredImageEnd")
@data
@propertyOrder({
   "cgId",
   "instanceId",
   "initiatorId",
   "restoredVmName",
   "imageId",
})
public class CreateRestoredImageEnd extends DpEvent {
   private static final long serialVersionUID = 1L;

   public String cgId;
   public String instanceId;
   public String initiatorId;
   public String restoredVmName;
   public String imageId;

   // Leaves every property null until setters or field writes fill it in.
   public CreateRestoredImageEnd() { }

   // Stores each argument as given, null included, with no checks.
   public CreateRestoredImageEnd(String cgId, String instanceId, String initiatorId, String restoredVmName, String imageId) {
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.initiatorId = initiatorId;
      this.restoredVmName = restoredVmName;
      this.imageId = imageId;
   }

   @versionClass(version11.class)
   public String getCgId() {
      return cgId;
   }
   @versionClass(version11.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   // instanceId is the only property in this class marked optional, on both its getter and its
   // setter.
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
   public String getInitiatorId() {
      return initiatorId;
   }
   @versionClass(version11.class)
   public void setInitiatorId(String initiatorId) {
      this.initiatorId = initiatorId;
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
   public String getImageId() {
      return imageId;
   }
   @versionClass(version11.class)
   public void setImageId(String imageId) {
      this.imageId = imageId;
   }

   @Override
   public String toString() {
      // The capacity of 280 is only a starting size, and the builder grows if the text runs
      // longer.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsandp.event.CreateRestoredImageEnd) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints the opening bracket line
      // followed directly by the indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing. With two elements, index 0 gets a trailing comma and index 1, which
            // equals length minus 1, does not.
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
      // A null value is appended as the text null by StringBuilder.
      objString.append(getCgId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("instanceId = "); //$NON-NLS-1$
      objString.append(getInstanceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("initiatorId = "); //$NON-NLS-1$
      objString.append(getInitiatorId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("restoredVmName = "); //$NON-NLS-1$
      objString.append(getRestoredVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("imageId = "); //$NON-NLS-1$
      objString.append(getImageId());
      objString.append("\n}"); //$NON-NLS-1$
      return objString.toString();
   }
}
