/*
 * Extends LocalSiteStatusEvent with a single long, freeDiskSpace, held in a public field and in a
 * getter and setter pair. The one-argument constructor stores it unchecked. toString prints
 * dynamicType, dynamicProperty and then freeDiskSpace.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExLowDiskSpaceEvent")
@data
@propertyOrder("freeDiskSpace")
public class LowDiskSpaceEvent extends LocalSiteStatusEvent {
   private static final long serialVersionUID = 1L;

   /**
    * A long, so it holds values beyond the int range. It stays 0 after the no-arg constructor, and
    * negatives are not rejected.
    */
   public long freeDiskSpace;

   public LowDiskSpaceEvent() {
   }

   /**
    * Java inserts an implicit super() call to the no-arg constructor of LocalSiteStatusEvent
    * before this store runs.
    */
   public LowDiskSpaceEvent(long freeDiskSpace) {
      this.freeDiskSpace = freeDiskSpace;
   }

   /**
    * The disk space left
    */
   @versionClass(version0.class)
   public long getFreeDiskSpace() {
      return this.freeDiskSpace;
   }

   @versionClass(version0.class)
   public void setFreeDiskSpace(long freeDiskSpace) {
      this.freeDiskSpace = freeDiskSpace;
   }

   @Override
   public String toString() {
      // 120 is a starting capacity for one field line, and the builder grows if the text is
      // longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.LowDiskSpaceEvent) {\n");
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
      // Unlike the parent, a field follows dynamicProperty here, so the separator is ",\n".
      objString.append(",\n");
      // The long prints in decimal. A value of 0, which is also the default after the no-arg
      // constructor, shows as "freeDiskSpace = 0".
      objString.append("   ").append("freeDiskSpace = ").append(this.getFreeDiskSpace()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
