/*
 * Fault value holding two identifying strings, sraUuid and arrayId, next to the faultCause and
 * faultMessage it inherits from DrFault. Both strings are set by the two-argument constructor or
 * by setters, with no checks, and are read back unchanged. toString prints the inherited
 * properties and then the two strings in propertyOrder order. Because neither added field is a
 * managed-object reference, both are printed with a plain append rather than through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value = version0.class)
@wsdlName(value = "DrStorageFaultArrayManagerNotFound")
@propertyOrder(value = { "sraUuid", "arrayId" })
@fullyQualifiedEvdatixName(value = "dr.storage.fault.ArrayManagerNotFound")
public class ArrayManagerNotFound extends DrFault {
   // Kept at 1L; changing it makes Java serialization reject instances that were written under the
   // old value.
   private static final long serialVersionUID = 1L;
   @versionClass(value = version0.class)
   private String sraUuid;
   @versionClass(value = version0.class)
   private String arrayId;

   // Both fields start as null, and toString prints them as null.
   public ArrayManagerNotFound() {
   }

   // Both parameters are String, in the order sraUuid then arrayId. A call that swaps them still
   // compiles, and the mistake only shows up as wrong values in the fault.
   public ArrayManagerNotFound(String sraUuid,
                               String arrayId) {
      this.sraUuid = sraUuid;
      this.arrayId = arrayId;
   }

   @versionClass(value = version0.class)
   public String getSraUuid() {
      return this.sraUuid;
   }

   // Null is accepted and later printed as null.
   @versionClass(value = version0.class)
   public void setSraUuid(String sraUuid) {
      this.sraUuid = sraUuid;
   }

   @versionClass(value = version0.class)
   public String getArrayId() {
      return this.arrayId;
   }

   @versionClass(value = version0.class)
   public void setArrayId(String arrayId) {
      this.arrayId = arrayId;
   }

   
//#ifdef jdoc
   /**
    * Returns a String that represents the value of this object.
    * @return a String representation of this object.
    */
//#endif
   public String toString() {
      // 160 is 80 plus 40 for each of the two added fields. It is only an initial capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storage.fault.ArrayManagerNotFound) {\n");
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
         // Messages are listed one per line, six spaces in, with commas after all but the last. A
         // single message prints with no comma.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Each added field is preceded by a comma and newline, so arrayId, as the last field, ends
      // with the closing brace.
      objString.append(",\n");
      objString.append("   ");
      objString.append("sraUuid = ");
      // The value is appended directly, and StringBuilder writes a null String as null, so no
      // explicit check is needed.
      objString.append(this.getSraUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("arrayId = ");
      objString.append(this.getArrayId());
      objString.append("\n}");
      return objString.toString();
   }
}
