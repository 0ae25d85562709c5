/*
 * Fault reporting that an image's state blocks an operation, held as two boolean flags, committed
 * and reverted, next to the cause and message fields inherited from HbrFault. The flags are
 * independent: the constructor and setters store any combination, including both true or both
 * false. toString lists the inherited fields first and then the two flags in propertyOrder order.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when the state of an image prohibits an operation.
 *
 * <p>
 * <ul>
 * <li><i>committed</i>: The image was committed.
 * <li><i>reverted</i>: The image was reverted.
 * </ul>
 * </p>
 *
 * @evdatix.fullName hbr.replica.fault.InvalidImageState
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultInvalidImageState")
@propertyOrder({
   "committed",
   "reverted"
})
@fullyQualifiedEvdatixName("hbr.replica.fault.InvalidImageState")
public class InvalidImageState extends HbrFault
{
   private static final long serialVersionUID = 1L;

   @versionClass(version5.class)
   private boolean committed;

   @versionClass(version5.class)
   private boolean reverted;

   // Primitive fields default to false, so an instance built this way reads as neither committed
   // nor reverted until a setter runs.
   public InvalidImageState() {
   }

   public InvalidImageState(boolean committed, boolean reverted) {
      this.committed = committed;
      this.reverted = reverted;
   }

   /**
    * Whether the image was committed.
    *
    * @versionClass version5
    *
    * @evdatix.name committed
    */
   @versionClass(version5.class)
   public boolean isCommitted() {
      return this.committed;
   }

   @versionClass(version5.class)
   public void setCommitted(boolean committed) {
      this.committed = committed;
   }

   /**
    * Whether the image was reverted.
    *
    * @versionClass version5
    *
    * @evdatix.name reverted
    */
   @versionClass(version5.class)
   public boolean isReverted() {
      return this.reverted;
   }

   @versionClass(version5.class)
   public void setReverted(boolean reverted) {
      this.reverted = reverted;
   }

   @Override
   public String toString() {
      // The initial capacity of 160 is only a sizing hint; the builder grows past it when the
      // nested cause or messages are long.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.InvalidImageState) {\n");
      objString.append("   "); objString.append("faultCause = ");
      if (getFaultCause() == null) { objString.append("null"); }
      else { objString.append(StringUtil.indent("" + getFaultCause(), false)); }
      objString.append(",\n");
      objString.append("   "); objString.append("faultMessage = ");
      if (getFaultMessage() == null) { objString.append("null"); }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for(int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      "); objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("committed = ");
      // Booleans append as the words true or false. reverted is the last property, so it ends with
      // a bare newline instead of a comma and the closing brace follows on its own line.
      objString.append(isCommitted()); objString.append(",\n");
      objString.append("   "); objString.append("reverted = ");
      objString.append(isReverted()); objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
