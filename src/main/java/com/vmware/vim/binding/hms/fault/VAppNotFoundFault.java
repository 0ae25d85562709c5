/*
 * Holds a VM group name and a vApp URN next to the state inherited from HmsMethodFault, and
 * renders all of it as a labelled, brace-delimited text block. Both fields can be set through the
 * three-argument constructor or through the setters. Nothing checks them, so either may stay null,
 * and toString then prints the word null for it.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Raised when a vApp of a VM group cannot be found.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVAppNotFoundFault") 
@propertyOrder({"groupName", "vAppUrn"}) 
public class VAppNotFoundFault
    extends HmsMethodFault
{
   // Changing this value makes instances serialized before the change fail to deserialize under
   // standard Java serialization.
   private static final long serialVersionUID = 1L;
   @versionClass(version7.class)
   private String groupName;
   @versionClass(version7.class)
   private String vAppUrn;

   // Leaves groupName and vAppUrn null; the inherited state is whatever the no-argument
   // HmsMethodFault constructor sets.
   public VAppNotFoundFault()   {
   }

   public VAppNotFoundFault(String originalMessage, String groupName, String vAppUrn)  {
      // The message goes to the superclass and is read back in toString through
      // getOriginalMessage.
      super(originalMessage);
      this.groupName = groupName;
      this.vAppUrn = vAppUrn;
   }

   /**
    * Gets VmGroup name.
    * 
    * @return groupName
    */
   @versionClass(version7.class)
   public String getGroupName() {
      return this.groupName;
   }

   /**
    * Sets VmGroup name.
    * 
    * @param groupName To set.
    */
   @versionClass(version7.class)
   public void setGroupName(String groupName)  {
      this.groupName = groupName;
   }

   /**
    * Gets the URN of the vApp that is missing.
    * 
    * @return vAppUrn
    */
   @versionClass(version7.class)
   public String getVAppUrn() {
      return this.vAppUrn;
   }

   /**
    * Sets the URN of the vApp that is missing.
    * 
    * @param vAppUrn To set.
    */
   @versionClass(version7.class)
   public void setVAppUrn(String vAppUrn)  {
      this.vAppUrn = vAppUrn;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows when the nested cause or message list
      // is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.VAppNotFoundFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause is written as the word null rather than being handed to StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Items are comma-separated with none after the last: with two messages, index 0 gets a
         // comma and index 1 does not. An empty array prints the opening bracket line followed
         // directly by the closing bracket.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      // StringBuilder.append writes a null String as the text null, so these plain fields need no
      // null check, unlike faultCause and faultMessage above.
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(this.getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vAppUrn = ");
      objString.append(this.getVAppUrn());
      objString.append("\n}");
      return objString.toString();
   }
}
