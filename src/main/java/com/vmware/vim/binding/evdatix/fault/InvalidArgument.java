package com.vmware.vim.binding.evdatix.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("InvalidArgument")
@propertyOrder({"invalidProperty"})
public class InvalidArgument extends RuntimeFault  {
   private static final long serialVersionUID = 1L;

   // Marked optional, so the field may stay null. The no-arg constructor leaves it null.
   @optional
   @versionClass(version0.class)
   private String invalidProperty;

   public InvalidArgument() {
   }

   // Stores the given name as is, and null is accepted.
   public InvalidArgument(final String invalidProperty){
      this.invalidProperty = invalidProperty;
   }

   /**
    * Returns the value of the invalidProperty field.
    */
   @optional
   @versionClass(version0.class)
   public String getInvalidProperty(){
      return this.invalidProperty;
   }

   /**
    * Sets the value of the invalidProperty field.
    * @param invalidProperty The name of the property which was invalid.
    * @see #getInvalidProperty
    */
   @optional
   @versionClass(version0.class)
   public void setInvalidProperty(final String invalidProperty){
      this.invalidProperty = invalidProperty;
   }

   /**
    * Returns a string representation of this InvalidArgument showing it's members names and values.
    */
   public String toString() {
      // 40 is only an initial size. The 50-character class name alone exceeds it, so the builder
      // grows on the first append.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.evdatix.fault.InvalidArgument"); 
      objString.append(":\n"); 
      objString.append("invalidProperty"); 
      objString.append(" = ");
      // A null value is appended as the text "null", not skipped.
      objString.append(this.invalidProperty); 
      objString.append("\ninherited from "); 
      objString.append(super.toString()); 

      return objString.toString();
   }
}
