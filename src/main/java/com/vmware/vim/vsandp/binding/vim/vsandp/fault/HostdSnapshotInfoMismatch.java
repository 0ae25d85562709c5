/*
 * A fault derived from SnapshotFault rather than VsanDpFault and tagged with version2, carrying no
 * fields of its own. toString lists faultCause and faultMessage, which come through
 * SnapshotFault's inheritance chain.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.vim.fault.SnapshotFault;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The snapshot information is incompatible
 */
@internal
@versionClass(version2.class)
@wsdlName("VsanDpFaultHostdSnapshotInfoMismatch")
public class HostdSnapshotInfoMismatch
   extends SnapshotFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsandp.fault.HostdSnapshotInfoMismatch) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause is converted by string concatenation, which invokes its own toString, and the
         // result passes through StringUtil.indent before being appended. The null check above
         // keeps the literal null out of this path.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      };
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message is prefixed with six spaces, three deeper than the three-space field
         // indent, so the entries sit inside the bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
