/*
 * Extends LocalSiteStatusEvent with a single long, availableMemory, held in a public field and in
 * a getter and setter pair. The one-argument constructor stores it unchecked. toString prints
 * dynamicType, dynamicProperty and then availableMemory.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExLowMemoryEvent")
@data
@propertyOrder("availableMemory")
public class LowMemoryEvent extends LocalSiteStatusEvent {
   private static final long serialVersionUID = 1L;

   /**
    * A long, so it holds values beyond the int range. It stays 0 after the no-arg constructor, and
    * negatives are not rejected.
    */
   public long availableMemory;

   public LowMemoryEvent() {
   }

   /**
    * Java inserts an implicit super() call to the no-arg constructor of LocalSiteStatusEvent
    * before this store runs.
    */
   public LowMemoryEvent(long availableMemory) {
      this.availableMemory = availableMemory;
   }

   /**
    * The memory left
    */
   @versionClass(version0.class)
   public long getAvailableMemory() {
      return this.availableMemory;
   }

   @versionClass(version0.class)
   public void setAvailableMemory(long availableMemory) {
      this.availableMemory = availableMemory;
   }

   @Override
   public String toString() {
      // 120 is a starting capacity for one field line, and the builder grows if the text is
      // longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.LowMemoryEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A field follows dynamicProperty here, so the separator is ",\n" instead of the parent's
      // bare "\n".
      objString.append(",\n");
      // The long prints in decimal, and this last line ends with "\n" and no comma.
      objString.append("   ").append("availableMemory = ").append(this.getAvailableMemory()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
