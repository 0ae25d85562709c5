package com.vmware.srm.client.infrastructure.authentication.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * Names the paired server a request is about.
 */
public class ServerGuidData implements DrData {
   private static final long serialVersionUID = 1L;
   private String _pairServerGuid;

   public String getPairServerGuid() {
      return _pairServerGuid;
   }

   public void setPairServerGuid(String pairServerGuid) {
      _pairServerGuid = pairServerGuid;
   }
}
