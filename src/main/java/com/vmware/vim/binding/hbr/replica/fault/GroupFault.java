/*
 * The base fault for errors tied to one group. It holds a mutable groupId next to the cause and
 * messages inherited from HbrFault. Every subclass shown reaches the id through getGroupId and
 * repeats this toString layout, adding its own properties after groupId.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** <p> Hbr replica fault indicating that a fault is related to a specific group. </p> */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultGroupFault")
@propertyOrder("groupId")
@fullyQualifiedEvdatixName("hbr.replica.fault.GroupFault")
public class GroupFault extends HbrFault {
   private static final long serialVersionUID = 1L;

   /* Properties */
   @versionClass(version5.class)
   private String groupId;

   public GroupFault() {
      super();
   }

   /**
    * Only groupId is assigned here. The inherited cause and messages are left as the implicit
    * superclass constructor sets them.
    */
   public GroupFault(String groupId) {
      this.groupId = groupId;
   }

   @versionClass(version5.class)
   public String getGroupId() {
      return this.groupId;
   }

   @versionClass(version5.class)
   public void setGroupId(String groupId) {
      this.groupId = groupId;
   }

   @Override
   public String toString() {
      // The output has a header line with the qualified type name, then one indented "name =
      // value" line per property, separated by ",\n", and ends with "\n}".
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.GroupFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause is written as the literal "null". A non-null cause is passed through
      // StringUtil.indent with false.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // getFaultMessage is read again on each pass. Messages print one per line, each with six
         // spaces in front. With three messages, indexes 0 and 1 get a trailing comma and index 2
         // does not.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("groupId = ").append(this.getGroupId());
      objString.append("\n}");

      return objString.toString();
   }
}
