package com.vmware.vim.binding.evdatix.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("UnexpectedFault")
@propertyOrder({"faultName", "fault"})
public class UnexpectedFault extends RuntimeFault  {
   private static final long serialVersionUID = 1L;

   // Not marked optional, but the no-arg constructor still leaves it null.
   @versionClass(version0.class)
   private TypeName faultName;
   // Optional, and may hold null, as the setter documents.
   @optional
   @versionClass(version0.class)
   private Exception fault;

   public UnexpectedFault() {
   }

   // The argument order follows propertyOrder. Both values are stored as given.
   public UnexpectedFault(final TypeName faultName, final Exception fault){
      this.faultName = faultName;
      this.fault = fault;
   }

   /**
    * Returns the value of the faultName field.
    */
   @versionClass(version0.class)
   public TypeName getFaultName(){
      return this.faultName;
   }

   /**
    * Sets the value of the faultName field.
    * @param faultName The name of the unexpected fault.
    * @see #getFaultName
    */
   @versionClass(version0.class)
   public void setFaultName(final TypeName faultName){
      this.faultName = faultName;
   }

   /**
    * Returns the value of the fault field.
    */
   @optional
   @versionClass(version0.class)
   public Exception getFault(){
      return this.fault;
   }

   /**
    * Sets the value of the fault field.
    * @param fault The unexpected fault, may be null.
    * @see #getFault
    */
   @optional
   @versionClass(version0.class)
   public void setFault(final Exception fault){
      this.fault = fault;
   }

   /**
    * Returns a string representation of this UnexpectedFault showing it's members names and values.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.evdatix.fault.UnexpectedFault"); 
      objString.append(":\n"); 
      objString.append("faultName"); 
      objString.append(" = ");
      // Appended through String.valueOf, so a null value prints "null" and otherwise uses
      // TypeName's own toString.
      objString.append(this.faultName); 
      objString.append(",\n"); 
      objString.append("fault"); 
      objString.append(" = ");
      // Prints only the exception's class name and hex hash, not its message or stack trace. A
      // hash of 16 gives "@10".
      if(this.fault == null) { objString.append("null"); } else { objString.append(this.fault.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.fault.hashCode())); };
      objString.append("\ninherited from "); 
      // The text nests RuntimeFault's output after the two fields.
      objString.append(super.toString()); 

      return objString.toString();
   }
}
