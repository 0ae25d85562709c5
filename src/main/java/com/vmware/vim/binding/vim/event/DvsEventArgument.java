/*
 * Names a distributed switch inside an event: a name string kept by EntityEventArgument plus a
 * ManagedObjectReference to the switch. The accessors carry @managedObjectType naming the switch
 * type alongside the reference. The reference is stored as given, null included, and toString
 * shows it only by class name and hash before the inherited text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsEventArgument")
@data
@propertyOrder("dvs")
public class DvsEventArgument
   extends EntityEventArgument
{
   /**
    * Kept at 1; changing it breaks deserialization of older serialized forms.
    */
   private static final long serialVersionUID = 1L;

   public ManagedObjectReference dvs;
   /**
    * Leaves dvs null; the name is whatever EntityEventArgument's no-argument constructor sets.
    */
   public DvsEventArgument()
   {
   }

   // Takes only the fields that EntityEventArgument holds: the form the Impl subclasses pass on.
   public DvsEventArgument(
         String name) {
      super(name);
   }

   /**
    * The name goes to EntityEventArgument, and dvs is kept as the same reference object, not
    * copied.
    */
   public DvsEventArgument (String name,ManagedObjectReference dvs)
   {
      super(name);
      this.dvs=dvs;
   }

   /**
    * The vim.DistributedVirtualSwitch for this event.
    */
   @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   @versionClass(version5.class)
   public ManagedObjectReference getDvs()
   {
      return this.dvs;
   }

   /**
    * The vim.DistributedVirtualSwitch for this event.
    */
   @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   @versionClass(version5.class)
   public void setDvs(ManagedObjectReference dvs)
   {
      this.dvs=dvs;
   }

   /** @exclude */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.DvsEventArgument");
      objString.append(":\n");
      objString.append("dvs = ");
      // Prints the reference as its class name, "@" and hex hashCode rather than its contents; a
      // null reference prints "null".
      if (this.dvs == null) {
        objString.append("null");
      } else {
        objString.append(this.dvs.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.dvs.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
