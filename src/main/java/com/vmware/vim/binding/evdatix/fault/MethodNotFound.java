package com.vmware.vim.binding.evdatix.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("MethodNotFound")
@propertyOrder({"receiver", "method"})
public class MethodNotFound extends InvalidRequest  {
   private static final long serialVersionUID = 1L;

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version0.class)
   private ManagedObjectReference receiver;
   // Unlike receiver and the optional fields elsewhere, this one is not marked optional, yet
   // nothing here rejects null.
   @versionClass(version0.class)
   private String method;

   public MethodNotFound() {
   }

   // The argument order follows propertyOrder.
   public MethodNotFound(final ManagedObjectReference receiver, final String method){
      this.receiver = receiver;
      this.method = method;
   }

   /**
    * Returns the value of the receiver field.
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version0.class)
   public ManagedObjectReference getReceiver(){
      return this.receiver;
   }

   /**
    * Sets the value of the receiver field.
    * @param receiver The object on which the operation was attempted.
    * @see #getReceiver
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version0.class)
   public void setReceiver(final ManagedObjectReference receiver){
      this.receiver = receiver;
   }

   /**
    * Returns the value of the method field.
    */
   @versionClass(version0.class)
   public String getMethod(){
      return this.method;
   }

   /**
    * Sets the value of the method field.
    * @param method The name of the operation that was attempted.
    * @see #getMethod
    */
   @versionClass(version0.class)
   public void setMethod(final String method){
      this.method = method;
   }

   /**
    * Returns a string representation of this MethodNotFound showing it's members names and values.
    */
   public String toString() {
      // The initial size is larger than in single-field faults because two fields are printed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.evdatix.fault.MethodNotFound"); 
      objString.append(":\n"); 
      objString.append("receiver"); 
      objString.append(" = ");
      // Shows the class name and hex hash, not receiver's own toString. A hash of 4096 prints
      // "@1000".
      if(this.receiver == null) { objString.append("null"); } else { objString.append(this.receiver.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.receiver.hashCode())); };
      // The separator goes between fields only, and the last field is followed by the "inherited
      // from" line instead.
      objString.append(",\n"); 
      objString.append("method"); 
      objString.append(" = ");
      // A null method prints as "null".
      objString.append(this.method); 
      objString.append("\ninherited from "); 
      objString.append(super.toString()); 

      return objString.toString();
   }
}
