/*
 * Fault reporting that no instances are associated with a group id. The group id itself lives in
 * GroupFault and is reached through super(groupId) and getGroupId(). This class adds no state: its
 * constructors pass through, and its toString prints the inherited cause, message and group id in
 * that order.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Cannot find instances associated with the group id.
 *
 * @evdatix.fullName hbr.replica.fault.NoInstances
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultNoInstances")
@fullyQualifiedEvdatixName("hbr.replica.fault.NoInstances")
public class NoInstances extends GroupFault
{
   private static final long serialVersionUID = 1L;

   public NoInstances() {
   }

   /**
    * Hands the id to GroupFault's constructor, so how it is stored and how null is handled are
    * decided there.
    */
   public NoInstances(String groupId) {
      super(groupId);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.NoInstances) {\n");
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
      objString.append("   "); objString.append("groupId = ");
      // getGroupId() comes from GroupFault and is appended as it is, so a null id prints as null.
      // This is the last property, hence the bare newline.
      objString.append(getGroupId()); objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
