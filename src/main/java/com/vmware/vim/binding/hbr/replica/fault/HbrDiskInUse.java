/*
 * Signals that a disk is already used for replication, carrying the disk's id in the diskId field
 * inherited from HbrDiskFault. It adds no state of its own. Its constructors either leave diskId
 * unset or pass it up to the parent. toString rebuilds the whole field dump under this class's own
 * header, so the printed type tag names the concrete fault rather than the parent.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The disk is already in use for replication.
 *
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultHbrDiskInUse")
@fullyQualifiedEvdatixName("hbr.replica.fault.HbrDiskInUse")
public class HbrDiskInUse extends HbrDiskFault {

   /**
    * An explicit value means Java serialization compares this number, not a hash computed from the
    * class shape, when it reads a stored instance back.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for HbrDiskInUse
    */
   public HbrDiskInUse() {
   }

   /**
    * Constructor for HbrDiskInUse
    *
    * @param diskId New value of HbrDiskFault.diskId.
    */
   public HbrDiskInUse(String diskId) {
      // HbrDiskFault's constructor assigns the field directly and does not call setDiskId, so an
      // override of that setter is not invoked here.
      super(diskId);
   }

   /**
    * Prints faultCause, faultMessage and diskId in that order, each on its own line indented by
    * three spaces. It does not call super.toString(), because that would print the parent's header
    * instead of this class's.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.HbrDiskInUse) {\n");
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
      objString.append(",\n");
      objString.append("   ").append("diskId = ");
         // A null diskId prints as the text null, because StringBuilder.append on a null String
         // appends those four characters.
         objString.append(getDiskId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
