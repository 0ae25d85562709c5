/*
 * Reports that a replication instance has an image, as a direct subclass of HbrFault. It carries
 * no id or other fields. Only the no-argument constructor exists. Its toString prints just the
 * inherited faultCause and faultMessage, in the same layout as HbrFault, but labelled with this
 * class's qualified name.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The replication instance has an image.
 *
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultInstanceHasImage")
@fullyQualifiedEvdatixName("hbr.replica.fault.InstanceHasImage")
public class InstanceHasImage extends HbrFault {

   /**
    * A fixed serialization id ties compatibility to this value and not to the class members.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for InstanceHasImage
    */
   public InstanceHasImage() {
   }


   /**
    * With a null cause and a single message, the output is the header, faultCause = null, then the
    * message block holding one line with no trailing comma, then the closing brace.
    */
   public String toString() {
      // 80 matches the other field-less faults; it is a starting capacity, not a limit.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(hbr.replica.fault.InstanceHasImage) {\n");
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
      // faultMessage is the final field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
