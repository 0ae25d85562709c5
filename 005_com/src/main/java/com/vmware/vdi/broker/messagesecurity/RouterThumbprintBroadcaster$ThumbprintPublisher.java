package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.sessionclientapi.SDMessageManager;

import java.util.List;
import java.util.Set;

import javax.jms.JMSException;

import org.apache.commons.lang3.StringUtils;

/**
 * Lists go out as one string joined with ';', e.g. [a, b] becomes "a;b".
 */
public class RouterThumbprintBroadcaster$ThumbprintPublisher {
   protected RouterThumbprintBroadcaster$ThumbprintPublisher() {
   }

   /**
    * Only the cluster controller node sends. On any other node this does nothing.
    */
   static void sendClusterThumbprints(List thumbprints) {
      if (RouterThumbprintBroadcaster.taskController.isNodeClusterController()) {
         String certList = StringUtils.join(thumbprints, ';');
         RouterThumbprintBroadcaster.LOG.debug("Sending cluster thumbprints to desktops and message clients: [{}]", certList);
         SDMessageManager sdMMgr = new SDMessageManager((Set)null, 30000, null);
         sdMMgr.reconfigureThumbprints(certList, null);
      }

   }

   static void sendGatewayThumbprints(List thumbprints) throws JMSException {
      try {
         String certList = StringUtils.join(thumbprints, ';');
         RouterThumbprintBroadcaster.LOG.debug("Sending thumbprints to secure gateway: [{}]", certList);
         TunnelJMSConnection connection = new TunnelJMSConnection(false, 30000L);
         connection.setThumbprintMapMessage(certList);
         connection.send();
      } catch (JMSException e) {
         String errMsg = String.format("Error in broadcast thumbprints to secure gateway: %s", e.getMessage());
         throw new JMSException(errMsg);
      }
   }
}
