/*
 * Carries no fields of its own; it gives DasHostInfo a concrete class on the DynamicDataImpl base,
 * and its toString puts the class name before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasHostInfo;

public class DasHostInfoImpl
   extends DynamicDataImpl
   implements DasHostInfo
{
   private static final long serialVersionUID = 1L;


   public DasHostInfoImpl() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append(DasHostInfoImpl.class.getName());
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
