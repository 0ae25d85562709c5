/*
 * Names a service and the operation to apply to it, chosen from START, STOP or RESTART.
 */
package com.vmware.vsphere.client.cm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class ServiceOperationSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public enum Operation {
      START,
      STOP,
      RESTART ,
   }

   public String          serviceName;

   public Operation       operation;
}
