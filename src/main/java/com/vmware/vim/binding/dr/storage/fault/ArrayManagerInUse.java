/*
 * Fault value that holds a managed-object reference, arrayManager, and a name string, on top of
 * the faultCause and faultMessage it inherits from DrFault rather than from AdapterFault. The
 * fields are filled either by the two-argument constructor or by the setters, and the getters
 * return them as stored. toString prints the inherited properties first and then arrayManager and
 * name. That is the order the propertyOrder annotation and the constructor parameters also use, so
 * the three should change together.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value = version0.class)
@wsdlName(value = "DrStorageFaultArrayManagerInUse")
@propertyOrder(value = { "arrayManager", "name" })
@fullyQualifiedEvdatixName(value = "dr.storage.fault.ArrayManagerInUse")
public class ArrayManagerInUse extends DrFault {
   // Kept at 1L; changing it makes Java serialization reject instances that were written under the
   // old value.
   private static final long serialVersionUID = 1L;
   // Tags the reference with the ArrayManager managed type. The same tag is repeated on the getter
   // and the setter, so all three places must be edited together.
   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ArrayManager")
   @versionClass(value = version0.class)
   private ManagedObjectReference arrayManager;
   @versionClass(value = version0.class)
   private String name;

   // Leaves both fields null, and toString then prints null for each of them.
   public ArrayManagerInUse() {
   }

   // The parameters follow propertyOrder, arrayManager then name. The reference is stored as
   // passed.
   public ArrayManagerInUse(ManagedObjectReference arrayManager,
                            String name) {
      this.arrayManager = arrayManager;
      this.name = name;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ArrayManager")
   @versionClass(value = version0.class)
   public ManagedObjectReference getArrayManager() {
      return this.arrayManager;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ArrayManager")
   @versionClass(value = version0.class)
   public void setArrayManager(ManagedObjectReference arrayManager) {
      this.arrayManager = arrayManager;
   }

   @versionClass(value = version0.class)
   public String getName() {
      return this.name;
   }

   @versionClass(value = version0.class)
   public void setName(String name) {
      this.name = name;
   }

   
//#ifdef jdoc
   /**
    * Returns a String that represents the value of this object.
    * @return a String representation of this object.
    */
//#endif
   public String toString() {
      // 160 is 80 plus 40 for each of the two added fields, and the other faults here size their
      // builders the same way. The number is only a starting capacity, and the builder grows past
      // it if needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.fault.ArrayManagerInUse) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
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
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // A comma and newline come before each added field, so the last field is followed by the
      // closing brace instead of a trailing comma.
      objString.append(",\n");
      objString.append("   ");
      objString.append("arrayManager = ");
      // As with faultCause, a null reference is written directly, and any other reference is
      // turned into text and passed through StringUtil.indent.
      if (this.getArrayManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getArrayManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // No null check is needed for a plain string, because StringBuilder.append writes a null
      // String as the four letters null.
      objString.append(this.getName());
      objString.append("\n}");
      return objString.toString();
   }
}
