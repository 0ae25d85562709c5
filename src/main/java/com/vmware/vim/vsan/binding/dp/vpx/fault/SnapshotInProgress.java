package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * An operation can not be executed because an snapshot is taking place. Typical
 * resolution: retry later.
 *
 */

@internal
@versionClass(version16.class)
@wsdlName("DpFaultSnapshotInProgress")
@propertyOrder("snapshotUuid")
@fullyQualifiedEvdatixName("dp.vpx.fault.SnapshotInProgress")
public class SnapshotInProgress extends DpsFault {
   /**
    * Fixed at 1; changing it stops previously serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Not marked optional, yet the no-arg constructor and the setter both leave room for null.
    */
   @versionClass(version16.class)
   private String snapshotUuid;

   public SnapshotInProgress() {
   }

   /**
    * snapshotUuid is stored as given; its format is not checked here.
    */
   public SnapshotInProgress(final String reason, final String snapshotUuid) {
      super(reason);
      this.snapshotUuid = snapshotUuid;
   }

   @versionClass(version16.class)
   public String getSnapshotUuid() {
      return snapshotUuid;
   }

   @versionClass(version16.class)
   public void setSnapshotUuid(final String snapshotUuid) {
      this.snapshotUuid = snapshotUuid;
   }

   /**
    * Generates a string representation of the object rooted at this instance.
    * 
    * Limitations of the toString:<br>
    * <ol>
    * <li>The implementation doesn't cope with circular graphs. If a graph contains
    * a cycle then calling toString will result into stack overflow error.
    * Consequently, only use toString if you are sure your data graph is
    * acyclic.
    * </ol>
    * 
    * @return String representation of the object rooted at this instance.
    */
   @Override
   public String toString() {
      // Sized larger than the field-less faults because snapshotUuid adds a line; the builder
      // still grows as needed.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.fault.SnapshotInProgress) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows every message but the last; an empty array prints "[\n   ]".
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      objString.append(getReason());
      // reason is no longer last, so it takes a comma; snapshotUuid closes the block without one.
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshotUuid = ");
      // An unset snapshotUuid prints as "null".
      objString.append(getSnapshotUuid());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
