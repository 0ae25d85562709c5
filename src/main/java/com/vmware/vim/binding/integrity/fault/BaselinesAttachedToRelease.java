/*
 * Carries a fault with no properties of its own beyond VcIntegrityFault, tagged with its wire name
 * and version.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("BaselinesAttachedToRelease")
public class BaselinesAttachedToRelease
   extends VcIntegrityFault
{

   private static final long serialVersionUID = 1L;

   /**
    * The ":\n" followed by "\ninherited from " leaves one blank line between the class name and
    * the parent's text.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.BaselinesAttachedToRelease");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
