package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The index argument is out of bounds.
 */
@versionClass(version2.class)
@wsdlName("OutOfBounds")
@propertyOrder("argumentName")
public class OutOfBounds extends VimFault {
   private static final long serialVersionUID = 1L;
   /**
    * The name of the index argument.
    */
   @versionClass(version2.class)
   private String argumentName;
   /**
    * No-argument constructor.
    */
   public OutOfBounds() {
   }
   /**
    * Parameterized constructor.
    * @param argumentName
    */
   public OutOfBounds(
      String argumentName) {
      // Stored as given with no check, so a null name is accepted.
      this.argumentName = argumentName;
   }
   /**
    * The name of the index argument.
    */
   @versionClass(version2.class)
   public String getArgumentName() {
      return this.argumentName;
   }
   /**
    * The name of the index argument.
    *
    * @param argumentName
    */
   @versionClass(version2.class)
   public void setArgumentName(String argumentName) {
      // No check is made; the value replaces the name given at construction.
      this.argumentName = argumentName;
   }

   @Override
   public String toString() {
      // For example, argumentName "index" gives the header, then "argumentName = index", then
      // "inherited from" and the superclass text. A null name prints as "null".
      final StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OutOfBounds");
      buf.append(":\n");
      buf.append("argumentName = ");
      buf.append(argumentName);

      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
