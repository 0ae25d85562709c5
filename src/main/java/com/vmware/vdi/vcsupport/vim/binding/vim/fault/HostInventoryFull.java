package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This exception is thrown when vCenter Server System disconnects a host
 * because the host's inventory is full. The
 * <code>HostInventoryFull.capacity</code> property is the threshold the server
 * configures as full.
 * 
 * @property capacity Maximum number of objects vCenter Server System accepts in
 *           the Inventory.
 * 
 */
@versionClass(version2.class)
@wsdlName("HostInventoryFull")
@propertyOrder("capacity")
public class HostInventoryFull extends NotEnoughLicenses
{
   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so it is never null. The no-argument constructor leaves it at 0, which toString
    * prints as "capacity = 0".
    */
   @versionClass(version2.class)
   private int capacity;

   //
   //
   // Constructor
   //
   //
   public HostInventoryFull()
   {
   }

   /**
    * The class extends NotEnoughLicenses, so callers catching that type also catch this one.
    */
   public HostInventoryFull(int capacity)
   {
      this.capacity = capacity;
   }

   //
   //
   // Accessors
   //
   //
   @versionClass(version2.class)
   public int getCapacity()
   {
      return this.capacity;
   }

   @versionClass(version2.class)
   public void setCapacity(int capacity)
   {
      this.capacity = capacity;
   }

   //
   //
   // ToString
   //
   //
   public String toString()
   {
      StringBuilder result = new StringBuilder(40);

      result.append(HostInventoryFull.class.getName());
      result.append(":\n");

      result.append("capacity = ");
      // Appended as a decimal number, e.g. 500 gives "capacity = 500".
      result.append(capacity);
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

}
