package com.vmware.vim.binding.evdatix.fault;

import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("InvalidType")
@propertyOrder({"argument"})
public class InvalidType extends InvalidRequest  {
   private static final long serialVersionUID = 1L;

   // Optional, so the field may stay null. Both the field and its accessors carry the same
   // annotations, and they should change together.
   @optional
   @versionClass(version0.class)
   private String argument;

   public InvalidType() {
   }

   public InvalidType(final String argument){
      this.argument = argument;
   }

   /**
    * Returns the value of the argument field.
    */
   @optional
   @versionClass(version0.class)
   public String getArgument(){
      return this.argument;
   }

   /**
    * Sets the value of the argument field.
    * @param argument The name of the argument whose type was invalid.
    * @see #getArgument
    */
   @optional
   @versionClass(version0.class)
   public void setArgument(final String argument){
      this.argument = argument;
   }

   /**
    * Returns a string representation of this InvalidType showing it's members names and values.
    */
   public String toString() {
      // The 46-character class name already exceeds the initial size of 40.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.evdatix.fault.InvalidType"); 
      objString.append(":\n"); 
      objString.append("argument"); 
      objString.append(" = ");
      // A null argument is printed as "null".
      objString.append(this.argument); 
      objString.append("\ninherited from "); 
      // The text nests InvalidRequest's output, which nests RuntimeFault's.
      objString.append(super.toString()); 

      return objString.toString();
   }
}
