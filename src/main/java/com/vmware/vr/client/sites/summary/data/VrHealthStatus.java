package com.vmware.vr.client.sites.summary.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * The health of a replication site: the state of its service, and the message id when it is not configured.
 */
public class VrHealthStatus implements DrData {
   private static final long serialVersionUID = 1L;
   private String _vrHealthServiceUrl;
   private ServiceStatus _vrStatus;
   private String _msgId;

   public String getVrHealthServiceUrl() {
      return _vrHealthServiceUrl;
   }

   public void setVrHealthServiceUrl(String vrHealthServiceUrl) {
      _vrHealthServiceUrl = vrHealthServiceUrl;
   }

   public ServiceStatus getVrStatus() {
      return _vrStatus;
   }

   public void setVrStatus(ServiceStatus vrStatus) {
      _vrStatus = vrStatus;
   }

   public String getMsgId() {
      return _msgId;
   }

   public void setMsgId(String msgId) {
      _msgId = msgId;
   }
}
