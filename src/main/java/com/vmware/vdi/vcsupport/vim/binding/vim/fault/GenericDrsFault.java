package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * @see "vim.fault"
 */
@versionClass(version2.class)
@wsdlName("GenericDrsFault")
@propertyOrder("hostFaults")
public class GenericDrsFault extends VimFault {
   private static final long serialVersionUID = 1L;
   @list
   @optional
   @versionClass(version2.class)
   private Exception[] hostFaults;

   public GenericDrsFault() {
   }
   
   /**
    * Keeps the array reference as given. Both null and an empty array are accepted, in line with
    * the optional list marking.
    */
   public GenericDrsFault(Exception[] hostFaults) {
      this.hostFaults = hostFaults;
   }

   /**
    * A list of problems
    */
   @list
   @optional
   @versionClass(version2.class)
   public Exception[] getHostFaults() {
      // Same array as stored, not a copy.
      return hostFaults;
   }

   /**
    * A list of problems
    */
   @list
   @optional
   @versionClass(version2.class)
   public void setHostFaults(Exception[] hostFaults) {
      this.hostFaults = hostFaults;
    }

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.GenericDrsFault").append(":\n");
      // The array prints as its type and hash, not as its elements, and null prints as null.
      sb.append(  "hostFaults").append(" = ").append(this.hostFaults);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
