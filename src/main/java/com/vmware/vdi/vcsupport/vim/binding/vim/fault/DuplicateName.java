package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder fixes the wire order as name, then object, matching the field declarations. Keep
 * both in step when renaming.
 */
@versionClass(version2.class)
@wsdlName("DuplicateName") @propertyOrder({ "name",
                                            "object" })
public class DuplicateName extends VimFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version2.class)
   private String name;
   // Typed as the generic ManagedObject, so object may refer to any kind of managed object, not
   // one specific type.
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version2.class)
   private ManagedObjectReference object;

   public DuplicateName() {
      super();
   }

   // Both values are kept as given. Either may be null.
   public DuplicateName(String name, ManagedObjectReference object) {
      super();
      this.name = name;
      this.object = object;
   }

   @versionClass(version2.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version2.class)
   public void setName(String name) {
      this.name = name;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version2.class)
   public ManagedObjectReference getObject() {
      return this.object;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version2.class)
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   @Override
   public String toString() {
      final StringBuilder retVal = new StringBuilder(80);
      retVal.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DuplicateName");
      retVal.append(":\n");
      retVal.append("name = ");
      // A null name prints as "null".
      retVal.append(this.name);
      retVal.append(",\n");
      retVal.append("object = ");
      // Prints object's class name and hex hash code rather than its contents. A null reference
      // prints as "null".
      if (this.object == null) {
         retVal.append("null");
      } else {
         retVal.append(this.object.getClass().getName());
         retVal.append("@");
         retVal.append(Integer.toHexString(this.object.hashCode()));
      }
      retVal.append("\ninherited from ");
      retVal.append(super.toString());
      return retVal.toString();
   }

}
