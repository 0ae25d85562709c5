package com.vmware.vr.client.sites.summary.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * Where the health service of a replication site answers, and the thumbprint of its certificate.
 */
public class VrHealthStatusRequestData implements DrData {
   private static final long serialVersionUID = 1L;
   private String _vrHealthServiceUrl;
   private String _vrHealthServiceThumbprint;

   public String getVrHealthServiceUrl() {
      return _vrHealthServiceUrl;
   }

   public void setVrHealthServiceUrl(String vrHealthServiceUrl) {
      _vrHealthServiceUrl = vrHealthServiceUrl;
   }

   public String getVrHealthServiceThumbprint() {
      return _vrHealthServiceThumbprint;
   }

   public void setVrHealthServiceThumbprint(String vrHealthServiceThumbprint) {
      _vrHealthServiceThumbprint = vrHealthServiceThumbprint;
   }
}
