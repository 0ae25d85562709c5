/*
 * Builds a JMS router to a broker on localhost at the default router port, with every setting
 * keyed under the "router1" prefix that is also passed to the JMSRouter constructor. The router
 * user name is the caller's name when one is given, otherwise a broker identity derived from this
 * computer's name.
 */
package com.vmware.vdi.servercommon.jms;

import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSUtil;
import com.vmware.vdi.messagesecurity.MessageSecurityException;

import java.util.Properties;

import net.calvero.modules.jms.JMSRouter;
import net.calvero.modules.jms.JMSRouterServer;

/**
 * Default implementation of JMSRouterServer.
 */
public class JMSRouterServerImpl implements JMSRouterServer {
   @Override
   public JMSRouter getDefaultRouter(String userName) throws Exception {
      Properties env = new Properties();
      env.setProperty("router1.swiftmq_host",    "localhost");
      env.setProperty("router1.swiftmq_port",    JMSRouter.getDefaultRouterPort());

      // A null userName falls back to a broker identity, and a failure to build that identity is
      // rethrown as a plain Exception with the cause attached.
      String routerUserName = null;
      if (userName != null) {
         routerUserName = userName;
      } else {
         try {
            Identity id = new Identity(Identity.IdentityType.BROKER, JMSUtil.COMPUTER_NAME);
            routerUserName = id.toString();
         } catch (MessageSecurityException e) {
            throw new Exception("Failed to create username for default router", e);
         }
      }

      env.setProperty("router1.username",        routerUserName);

      JMSRouter ROUTER = new JMSRouter(env, "router1");
      return ROUTER;
   }
}
