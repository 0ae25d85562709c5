/*
 * Carries a fault value that extends MigrationFault and adds one nested Exception, set through the
 * one-argument constructor or setFault. toString renders the two inherited fault fields and then
 * the nested exception as a brace-delimited block, reading every value through its getter.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("DisallowedMigrationDeviceAttached")
@propertyOrder("fault")
@fullyQualifiedEvdatixName("vim.fault.DisallowedMigrationDeviceAttached")
public class DisallowedMigrationDeviceAttached extends MigrationFault {
   /**
    * Fixed serialization version; changing it makes Java deserialization reject streams written
    * with the old value.
    */
   private static final long serialVersionUID = 1L;

   // Exception description.
   @versionClass(version1.class)
   private Exception fault;

   /**
    * Leaves fault null until setFault is called, and toString then prints fault = null.
    */
   public DisallowedMigrationDeviceAttached() {
   }

   public DisallowedMigrationDeviceAttached(Exception fault) {
      this.fault = fault;
   }

   @versionClass(version1.class)
   public Exception getFault() {
      return fault;
   }

   @versionClass(version1.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   public String toString() {
      // 120 is only a starting capacity; the builder grows when nested faults print longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.DisallowedMigrationDeviceAttached) {\n");
      objString.append("   ").append("faultCause = ");
      // faultCause and faultMessage come from inherited getters and are printed here by hand, so a
      // field added to a superclass shows up only if each toString is edited.
      if(getFaultCause()==null)
          objString.append("null");
      else
          objString.append(StringUtil.indent(""+getFaultCause(),false));
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage()==null)
          objString.append("null");
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for(int i=0;i<getFaultMessage().length; i++) {
             objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i],true));
             if(i<getFaultMessage().length-1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if(getFault()==null)
          objString.append("null");
      else
         objString.append(StringUtil.indent(""+getFault(), false));
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
