/*
 * A data object with no fields of its own, whose toString prints its class name and then, after
 * "inherited from", the parent's text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TargetTransport;

public class TargetTransportImpl extends DynamicDataImpl implements TargetTransport {

   private static final long serialVersionUID = 1L;


   public TargetTransportImpl() {
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.host.TargetTransportImpl:\n");
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
