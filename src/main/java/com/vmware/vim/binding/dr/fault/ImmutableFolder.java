/*
 * Defines a fault that carries the same target reference and folder name as InvalidFolder and
 * differs only in the type tag that toString prints. Its annotations bind it to version0 and the
 * wsdl name DrFaultImmutableFolder. Every value it shows is read back through inherited getters.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * 
 * Remote folder is immutable
 * 
 *  
 **/
@versionClass(version0.class)
@wsdlName("DrFaultImmutableFolder")
@fullyQualifiedEvdatixName("dr.fault.ImmutableFolder")
public class ImmutableFolder extends InvalidFolder
{
   /**
    * Fixed at 1L, so Java serialization accepts earlier serialized instances as compatible;
    * changing it makes those stored forms fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public ImmutableFolder()
   {
      /* No-op constructor for use with binding */
   }
   /**
    * Both values go straight to InvalidFolder unchanged. This class adds no state of its own and
    * only gives the fault its own wire and EVDATIX name.
    */
   public ImmutableFolder(ManagedObjectReference target, String folderName)
   {
      super(target, folderName);
   }

   public String toString()
   {
      // The output is a brace block of faultCause, faultMessage, target and folderName, in that
      // order, joined by ",\n". The value 160 is only an initial capacity, and the builder grows
      // past it as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.ImmutableFolder) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware
            .vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getFaultMessage()[i], true));
            // Every message except the last is followed by a comma. With two messages, index 0
            // gets one and index 1 does not. An empty array prints only the opening and closing
            // bracket lines.
            if (i < getFaultMessage().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("target = ");
      if (getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware
            .vim.vmomi.core.util.StringUtil.indent("" + getTarget(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("folderName = ");
      // There is no null branch here because StringBuilder.append writes the text null for a null
      // String.
      objString.append(getFolderName());
      objString.append("\n}");
      return objString.toString();
   }

}
