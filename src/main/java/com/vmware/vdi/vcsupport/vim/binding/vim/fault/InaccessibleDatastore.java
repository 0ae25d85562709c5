package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when the Datastore given to VirtualMachine creation is
 * not accessible from any of the connected compute resources.
 * 
 * @property detail Localizable error information.
 * 
 */
@versionClass(version2.class)
@wsdlName("InaccessibleDatastore")
@propertyOrder("detail")
public class InaccessibleDatastore extends InvalidDatastore
{

   private static final long serialVersionUID = 1L;

   /**
    * Tagged version7 while the class is version2, and optional, so it may be null, e.g. after the
    * no-argument constructor.
    */
   @optional
   @versionClass(version7.class)
   @localizable
   private String detail;

   //
   //
   // Constructor
   //
   //
   public InaccessibleDatastore()
   {
   }

   /**
    * datastore and name go to the InvalidDatastore constructor; only detail is kept here.
    */
   public InaccessibleDatastore(
      ManagedObjectReference datastore, String name, String detail)
   {
      super(datastore, name);
      this.detail = detail;
   }

   //
   //
   // Accessors
   //
   //
   @optional
   @versionClass(version7.class)
   @localizable
   public String getDetail()
   {
      return this.detail;
   }

   @optional
   @versionClass(version7.class)
   @localizable
   public void setDetail(String detail)
   {
      this.detail = detail;
   }

   //
   //
   // ToString
   //
   //
   public String toString()
   {
      StringBuilder result = new StringBuilder(40);

      result.append(InaccessibleDatastore.class.getName());
      result.append(":\n");

      result.append("detail = ");
      // A null detail prints as "null".
      result.append(detail);
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

}
