/*
 * Carries one address String as a data event built on Event, with a public field and a plain
 * getter and setter that store and return it unchecked. LocalHmsConnectionDownEvent,
 * LocalHmsConnectionUpEvent and LocalHmsPingFailedEvent extend it, add nothing, and set address
 * through the one-argument constructor. toString prints dynamicType, dynamicProperty and then
 * address.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version0.class)
@wsdlName("DrEventExLocalHmsEvent")
@data
@propertyOrder( { "address" })
public class LocalHmsEvent extends Event {
   private static final long serialVersionUID = 1L;

   // Public, so callers can write it directly and bypass setAddress. It stays null after the
   // no-arg constructor.
   public String address;

   public LocalHmsEvent() {
   }

   public LocalHmsEvent(String address) {

      // Stored as given, with no format or null check.
      this.address = address;
   }

   /**
    * HMS Address
    */
   @versionClass(version0.class)
   public String getAddress() {
      return this.address;
   }

   @versionClass(version0.class)
   public void setAddress(String address) {
      this.address = address;
   }

   @Override
   public String toString() {
      // 120 is a starting capacity for one field line, and the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.LocalHmsEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         // Each element prints on its own indented line, and the commas go between elements only,
         // so one element gives one line without a comma.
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
      objString.append(",\n");
      // address is the only field, so it ends with "\n" and no comma before the closing brace.
      objString.append("   ").append("address = ").append(this.getAddress()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
