/*
 * Marks a hot snapshot setup that cannot be relocated or cloned. It is a narrower case of
 * SnapshotCopyNotSupported and has no fields of its own.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The specified hot snapshot configuration does not support virtual relocation
 * or cloning.
 * 
 */
@versionClass(version2.class)
@wsdlName("HotSnapshotMoveNotSupported")
public class HotSnapshotMoveNotSupported extends SnapshotCopyNotSupported
{
   private static final long serialVersionUID = 1L;

   //
   //
   // Constructor
   //
   //
   public HotSnapshotMoveNotSupported()
   {
   }

   //
   //
   // ToString
   //
   //
   public String toString()
   {
      StringBuilder result = new StringBuilder(0);

      result.append(HotSnapshotMoveNotSupported.class.getName());
      result.append(":\n");

      // The parent's string follows the "inherited from" label, so this class's name comes first
      // and the parent's details come after it.
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

}
