/*
 * Root fault type for this package, extending MethodFault. HbrDiskFault, HostFault and
 * InstanceHasImage derive from it directly. It declares no fields, so its toString prints only the
 * inherited faultCause and faultMessage. Each subclass shown overrides toString with the same
 * layout, adding its own fields and its own header.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This is baseFault type for all HBR faults.
 *
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultHbrFault")
@fullyQualifiedEvdatixName("hbr.replica.fault.HbrFault")
public class HbrFault extends MethodFault {

   /**
    * The explicit id fixes the serialization version instead of letting Java compute one from the
    * members.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for HbrFault
    */
   public HbrFault() {
   }


   /**
    * faultCause is printed before faultMessage. A null message array prints null, while a
    * non-empty one prints one line per element.
    */
   public String toString() {
      // The capacity of 80 is smaller than the 120 used by subclasses that print an extra field;
      // it is only an initial size.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(hbr.replica.fault.HbrFault) {\n");
      objString.append("   ").append("faultCause = ");
         if (getFaultCause() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
         if (getFaultMessage() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      // No comma here, since faultMessage is the last field this class prints.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
