/*
 * Declares a fault that carries the same folder reference and folder name as InvalidFolder, and
 * adds no fields of its own. Both constructors pass straight through to InvalidFolder, which holds
 * the state. toString reads that state back through the inherited getters to print a labelled
 * multi-line dump.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception is thrown when operations are attempted on an immutable folder.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultImmutableFolder")
@fullyQualifiedEvdatixName("drextapi.fault.ImmutableFolder")
public class ImmutableFolder extends
   InvalidFolder
{
   /**
    * Fixed serialization id; changing it makes instances serialized under the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID =
      1L;

   /**
    * Leaves target and folderName null through InvalidFolder's no-argument constructor; they can
    * be filled later through the inherited setters.
    */
   public ImmutableFolder() {
      
   }
   
   public ImmutableFolder(
      ManagedObjectReference target,
      String folderName)
   {
      // The storage lives in InvalidFolder, and either argument may be null because both
      // properties are marked optional there.
      super(      
         target,
         folderName);
   }
   
   /**
    * Overridden so the dump is headed with this type's name; the inherited version would label it
    * as InvalidFolder. The field order follows InvalidFolder's property order.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.fault.ImmutableFolder) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if ( getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("faultMessage = ");
      if ( getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage(). length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("target = ");
      if ( getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getTarget(), false));
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("folderName = ");
      objString.append(getFolderName());
      objString.append("\n}");   
      return objString.toString();
   }
}
