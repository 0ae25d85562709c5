package net.calvero.modules.jms;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.JMSException;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.servercommon.jms.JMSRouterServerImpl;

/**
 * The routers of the message bus this process talks to, and the topics looked up on them. Each
 * topic configuration has its own connection, logged in as the cluster's user; invalidating it
 * closes that connection, so the caller's next lookup connects anew. One cluster per user name.
 */
public class JMSCluster {

   private static final Logger log = Logger.getLogger(JMSCluster.class);

   /** The setting that names the cluster (the suffix of its event topics). */
   public static final String NAME_PROPERTY = "net.calvero.jms.cluster";

   private static final Map<String, JMSCluster> instances = new ConcurrentHashMap<String, JMSCluster>();
   private static volatile JMSRouterServer routerServer = new JMSRouterServerImpl();

   private final List<JMSRouter> routers;

   JMSCluster(JMSRouter router) {
      this.routers = Collections.singletonList(router);
   }

   /** Sets where the default router is found; the clusters made so far are dropped. */
   public static void setRouterServer(JMSRouterServer server) {
      routerServer = server;
      instances.clear();
   }

   /** The cluster of this process's own identity. */
   public static JMSCluster getInstance() {
      return getInstance((String) null);
   }

   /** The cluster whose connections log in as the given identity. */
   public static JMSCluster getInstance(Identity identity) {
      return getInstance(identity == null ? null : identity.toString());
   }

   private static JMSCluster getInstance(String userName) {
      String key = userName == null ? "" : userName;
      JMSCluster cluster = instances.get(key);
      if (cluster == null) {
         try {
            cluster = new JMSCluster(routerServer.getDefaultRouter(userName));
         } catch (Exception e) {
            throw new IllegalStateException("No default router: " + e.getMessage(), e);
         }
         JMSCluster prior = instances.putIfAbsent(key, cluster);
         cluster = prior == null ? cluster : prior;
      }
      return cluster;
   }

   public String getName() {
      return System.getProperty(NAME_PROPERTY);
   }

   public List<JMSRouter> getRouters() {
      return routers;
   }

   public TopicConfig getTopicConfig(String topicName) throws JMSException {
      return getTopicConfig(topicName, false, null);
   }

   public TopicConfig createTopicConfig(String topicName) throws JMSException {
      return getTopicConfig(topicName, false, null);
   }

   /**
    * The topic on a new connection that carries the given client id (under which durable
    * subscriptions are kept; null for none), on the named router or the first that answers.
    */
   public TopicConfig createTopicConfig(String topicName, String clientId, String routerId) throws JMSException {
      return connect(topicName, false, routerId, clientId);
   }

   /** The topic on the first router that answers, on a new connection. */
   public TopicConfig getTopicConfig(String topicName, boolean persistent, String routerId) throws JMSException {
      return connect(topicName, persistent, routerId, null);
   }

   private TopicConfig connect(String topicName, boolean persistent, String routerId, String clientId)
         throws JMSException {
      JMSException last = null;
      for (JMSRouter router : routers) {
         if (routerId != null && !routerId.equals(router.getId())) {
            continue;
         }
         javax.jms.TopicConnection connection = null;
         try {
            connection = router.createTopicConnection();
            if (clientId != null) {
               connection.setClientID(clientId);
            }
            return new TopicConfig(router, connection, topicName, persistent);
         } catch (JMSException e) {
            log.debug("Router {} refused topic {}: {}", router, topicName, e.toString());
            last = e;
            if (connection != null) {
               try {
                  connection.close();
               } catch (JMSException ignored) {
                  // nothing more to close
               }
            }
         }
      }
      throw last != null ? last : new JMSException("No router for topic " + topicName);
   }

   /** Marks the topic configuration invalid and closes its connection. */
   public void invalTopicConfig(TopicConfig config) {
      if (config != null) {
         config.close();
      }
   }
}
