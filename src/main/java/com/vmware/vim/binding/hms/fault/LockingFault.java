/*
 * Defines a fault that carries one string, lockToken, and extends HmsRuntimeFault rather than a
 * method or spec fault. The two-argument constructor sends originalMessage to the parent and keeps
 * lockToken here. A plain getter and setter expose it. toString prints the inherited cause,
 * messages and originalMessage, then lockToken, as a labelled brace block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since hms.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultLockingFault")
@propertyOrder("lockToken")
@fullyQualifiedEvdatixName("hms.fault.LockingFault")
public class LockingFault extends HmsRuntimeFault
{
   private static final long serialVersionUID = 1L;
   /**
    * The token is stored as given, with no validation; null is kept and prints as null.
    */
   @versionClass(version7.class)
   private String lockToken;

   public LockingFault() {}

   public LockingFault(String originalMessage, String lockToken)
   {
      // The parent stores the message first, as Java requires, and only then is lockToken
      // assigned.
      super(originalMessage);
      this.lockToken = lockToken;
   }

   @versionClass(version7.class)
   public String getLockToken()
   {
      return lockToken;
   }

   @versionClass(version7.class)
   public void setLockToken(String lockToken)
   {
      // The value is replaced without checks, so a later toString reflects the new token.
      this.lockToken = lockToken;
   }

   @Override
   public String toString()
   {
      // 160 is a starting capacity; the builder grows when the cause or the messages exceed it.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.LockingFault) {\n");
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
         // Each message sits on its own indented line, and the comma goes after every entry except
         // the final one.
         for (int i = 0; i < getFaultMessage().length; ++i) {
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
      objString.append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("lockToken = ");
      objString.append(getLockToken());
      // The closing brace follows lockToken directly, since it is the last property printed.
      objString.append("\n}");
      return objString.toString();
   }

}
