package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Device-spec fault with no fields of its own; name and index are held by InvalidDeviceSpec.
 */
@versionClass(version2.class)
@wsdlName("MissingController")
public class MissingController extends InvalidDeviceSpec {
   private static final long serialVersionUID = 1L;

   public MissingController()
   {
      super();
   }

   /**
    * Passes both values to the parent unchanged and in the same order.
    */
   public MissingController(
      String name,
      int index)
   {
      super(
         name,
         index);
   }

   public String toString()
   {
      final int capacity = 0;
      StringBuilder buf = new StringBuilder(capacity);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MissingController");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
