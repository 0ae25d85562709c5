/*
 * Fault type holding an array of per-host exceptions, set through the constructor or setHostFaults
 * and read back by getHostFaults. toString shows that field and then the superclass's text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("GenericDrsFault")
@propertyOrder("hostFaults")
public class GenericDrsFault extends VimFault {

   private static final long serialVersionUID = 1L;

   public GenericDrsFault() {
   }

   /**
    * The array is stored by reference without a null check, so the field holds exactly what the
    * caller passed, null included.
    */
   public GenericDrsFault(Exception[] hostFaults) {
      this.hostFaults = hostFaults;
   }

   @list
   @optional
   @versionClass(version2.class)
   private Exception[] hostFaults;

   @list
   @optional
   @versionClass(version2.class)
   public Exception[] getHostFaults() {
      return this.hostFaults;
   }
   @list
   @optional
   @versionClass(version2.class)
   public void setHostFaults(Exception[] hostFaults) {
      this.hostFaults = hostFaults;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      // Appending the array directly prints its type and identity hash, such as
      // [Ljava.lang.Exception;@ followed by hex digits, not its elements. A null array prints as
      // null.
      objString.append("com.vmware.vim.binding.vim.fault.GenericDrsFault").append(":\n")
         .append("hostFaults").append(" = ").append(this.hostFaults).append("\n")
         .append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
