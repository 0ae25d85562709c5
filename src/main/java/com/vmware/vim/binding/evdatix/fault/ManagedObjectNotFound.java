package com.vmware.vim.binding.evdatix.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("ManagedObjectNotFound")
@propertyOrder({"obj"})
public class ManagedObjectNotFound extends RuntimeFault  {
   private static final long serialVersionUID = 1L;

   // The same managedObjectType and versionClass appear on the field and both accessors. Keep all
   // three identical.
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version0.class)
   private ManagedObjectReference obj;

   // Leaves obj null, and toString handles that case.
   public ManagedObjectNotFound() {
   }

   // Stores the reference itself, not a copy.
   public ManagedObjectNotFound(final ManagedObjectReference obj){
      this.obj = obj;
   }

   /**
    * Returns the value of the obj field.
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version0.class)
   public ManagedObjectReference getObj(){
      return this.obj;
   }

   /**
    * Sets the value of the obj field.
    * @param obj The managed object reference to the object that does not exist.
    * @see #getObj
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version0.class)
   public void setObj(final ManagedObjectReference obj){
      this.obj = obj;
   }

   /**
    * Returns a string representation of this ManagedObjectNotFound showing it's members names and values.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound"); 
      objString.append(":\n"); 
      objString.append("obj"); 
      objString.append(" = ");
      // Prints the class name and hex hash instead of calling obj's own toString. A hashCode of
      // 255 gives "@ff", and -1 gives "@ffffffff" because toHexString treats the value as
      // unsigned.
      if(this.obj == null) { objString.append("null"); } else { objString.append(this.obj.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.obj.hashCode())); };
      objString.append("\ninherited from "); 
      objString.append(super.toString()); 

      return objString.toString();
   }
}
