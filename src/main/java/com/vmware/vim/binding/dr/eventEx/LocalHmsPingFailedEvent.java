/*
 * Gives a LocalHmsEvent its own type while adding no fields, so address is its whole payload. Both
 * constructors only defer to LocalHmsEvent. toString repeats the parent's layout under this type's
 * label.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExLocalHmsPingFailedEvent")
@data
public class LocalHmsPingFailedEvent extends LocalHmsEvent {
   /**
    * serialVersionUID is per class. Changing it makes streams written with 1L fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public LocalHmsPingFailedEvent() {
   }

   public LocalHmsPingFailedEvent(String address) {
      // Passes address to LocalHmsEvent unchanged, and null is kept.
      super(address);
   }

   @Override
   public String toString(){
      // The header label is the only difference from LocalHmsEvent.toString. The body is rebuilt
      // here, so a field added to the parent must be added here to be printed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.LocalHmsPingFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for ( int i = 0; i < this.getDynamicProperty().length; ++i ) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[ i ], true));
            if ( i < this.getDynamicProperty().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // address is the sole field, so its line ends with "\n".
      objString.append("   ").append("address = ").append(this.getAddress()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
