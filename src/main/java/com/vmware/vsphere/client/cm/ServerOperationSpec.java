/*
 * Pairs a requested server operation with a free-text reason; the nested enum offers only RESTART.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class ServerOperationSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public enum Operation {
      RESTART
   }

   public Operation operation;

   public String reason;
}
