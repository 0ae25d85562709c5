/*
 * Defines a fault holding a reference to a folder managed object together with the original
 * message from HmsMethodFault. The folder field and its accessors carry a managedObjectType
 * annotation naming vim.Folder, while the value itself is a plain ManagedObjectReference, so
 * nothing in this class checks what kind of object it points at. toString prints the inherited
 * fields and then the folder.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryInvalidFolderTypeFault")
@propertyOrder("folder")
@fullyQualifiedEvdatixName("hms.fault.recovery.InvalidFolderTypeFault")
public class InvalidFolderTypeFault extends com.vmware.vim.binding.hms.fault.HmsMethodFault {

   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-arg constructor, until setFolder or the two-argument constructor fills it.
    */
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   private com.vmware.vim.binding.evdatix.ManagedObjectReference folder;

   public InvalidFolderTypeFault() {
   }

   public InvalidFolderTypeFault(
       final java.lang.String originalMessage,
       final com.vmware.vim.binding.evdatix.ManagedObjectReference folder) {
      super(originalMessage);
      this.folder = folder;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version7.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getFolder() {
      return this.folder;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version7.class)
   public void setFolder(final com.vmware.vim.binding.evdatix.ManagedObjectReference folder) {
      this.folder = folder;
   }

   @Override
   public java.lang.String toString() {
      // For a fault with no cause, no messages and no folder, the output is a header line, then
      // faultCause = null, faultMessage = null, originalMessage with its value and folder = null,
      // each indented three spaces, then a closing brace.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.recovery.InvalidFolderTypeFault) {\n");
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
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalMessage").append(" = ").append(getOriginalMessage()).append(",\n");
      objString.append("   ").append("folder").append(" = ");
      // The folder reference is rendered through its own toString and StringUtil.indent with
      // false, like faultCause; a null reference is printed literally as null instead of being
      // dereferenced.
      if (getFolder() == null) {
         objString.append("null");
      } else {objString.append(StringUtil.indent("" + getFolder(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
