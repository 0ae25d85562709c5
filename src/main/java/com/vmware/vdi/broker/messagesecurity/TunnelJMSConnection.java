/*
 * Carries a semicolon-joined thumbprint list to the secure gateway as a map message of type
 * ReconfigureThumbprints, over a gateway JMS connection named with this computer's name; callers
 * set the message and then call send.
 */
package com.vmware.vdi.broker.messagesecurity;

import com.swiftmq.jms.MapMessageImpl;
import com.vmware.vdi.messagesecurity.JMSUtil;
import com.vmware.vdi.servercommon.jms.securegateway.SecureGatewayJMSConnection;

import javax.jms.JMSException;
import javax.jms.Message;

public class TunnelJMSConnection extends SecureGatewayJMSConnection {
   public TunnelJMSConnection(boolean connect, long timeout) {
      super(connect, JMSUtil.COMPUTER_NAME, timeout, true);
   }

   /**
    * The type appears both as the JMS type and as the Type string property, and the list is stored
    * under the Thumbprints key.
    */
   public void setThumbprintMapMessage(String msg) throws JMSException {
      MapMessageImpl message = new MapMessageImpl();
      message.setJMSType("ReconfigureThumbprints");
      message.setString("Thumbprints", msg);
      message.setStringProperty("Type", "ReconfigureThumbprints");
      this.setMessage(message);
   }

   protected void setMessage(Message message) {
      this.msg = message;
   }

   public String getType() {
      return "ReconfigureThumbprints";
   }
}
