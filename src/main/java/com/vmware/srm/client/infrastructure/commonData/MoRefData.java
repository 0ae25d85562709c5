package com.vmware.srm.client.infrastructure.commonData;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A managed-object reference, with the guid of its server, as the client sends and receives it.
 */
public class MoRefData extends ManagedObjectReference implements DrData {
   private static final long serialVersionUID = 1L;

   public MoRefData() {
   }

   public MoRefData(ManagedObjectReference ref) {
      super(ref.getType(), ref.getValue(), ref.getServerGuid());
   }

   public MoRefData(String type, String value, String serverGuid) {
      super(type, value, serverGuid);
   }
}
