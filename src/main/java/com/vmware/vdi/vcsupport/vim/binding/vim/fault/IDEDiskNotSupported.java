/*
 * Reports an unsupported IDE disk as a deprecated subtype of DiskNotSupported that adds no state.
 * A caller can build it empty or with a unit number.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("IDEDiskNotSupported")
@Deprecated
public class IDEDiskNotSupported extends DiskNotSupported
{
   private static final long serialVersionUID = 1L;

   //
   //
   // Constructor
   //
   //
   public IDEDiskNotSupported()
   {
   }

   /**
    * Passes unit straight to the parent constructor, so whatever that number is stored as or means
    * is handled by DiskNotSupported.
    */
   public IDEDiskNotSupported(int unit)
   {
      super(unit);
   }

   //
   //
   // ToString
   //
   //
   public String toString()
   {
      StringBuilder result = new StringBuilder(0);

      result.append(IDEDiskNotSupported.class.getName());
      result.append(":\n");

      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

}
