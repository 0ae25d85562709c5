/*
 * Tracks logged-in web sessions and answers cluster requests about them over JMS. As a servlet
 * filter, it attaches a UserSessionTracker to each HTTP session that carries a PAEContext; the
 * tracker receives the two static collections, so every filter instance shares one registry of
 * sessions. As a JMS listener, it subscribes to topic/IceTunnelTopic with a selector limited to
 * this host and handles three message types: Security Server config requests (looked up and
 * republished), tunnel Logout messages (matching sessions are expired) and current-session queries
 * (answered on the sender's reply topic). The connection is opened by a JmsConnectThread started
 * from init, rebuilt by onException and torn down by destroy, which also stops the retry loop.
 */
package net.calvero.modules.properOps;

import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.filters.ServerConfigurationFilter;
import com.vmware.vdi.broker.xml.securityserver.ProcessorSSConfiguration;
import com.vmware.vdi.broker.xml.securityserver.ProcessorSSConfiguration.InvalidNameException;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.messagesecurity.Identity.IdentityType;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.TopicConnection;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.NamingException;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;
import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.LogoutHandler;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * One object serves as the filter, the topic's message listener and the connection's exception
 * listener, so JMS callbacks and servlet calls run on different threads against the same fields.
 */
public class ManagementFilter implements ExceptionListener,
                                         MessageListener,
                                         Filter{
   private static final Logger LOG = Logger.getLogger(ManagementFilter.class);

   // Tracked user sessions
   private static final Vector      trackers     = new Vector();
   /**
    * Maps a session ID to its HttpSession; handleCurrentSessions looks entries up by
    * tracker.getSessionId(), and both handlers lock on the map while reading it.
    */
   private static final Map<String, HttpSession> sessionsByKey = new Hashtable();

   // Security Servers whose configuration was requested but not found
   private final Set pendingServers = new HashSet();

   /**
    * The JMS fields below are created together in connectJms and nulled together in
    * releaseJmsResources2, so at any moment they are either all present or partly rebuilt.
    */
   private TopicConfig  topicConfig     = null;
   private TopicSession consumerSession = null;
   private TopicSession publisherSession = null;
   private TopicSubscriber subscriber = null;
   /**
    * Written by destroy on the container thread and read by the connectJms retry loop on another
    * thread, hence volatile.
    */
   private volatile boolean  shutdown      = false;
   private FilterConfig      filterConfig = null;
   private String            serverName  = null;
   /**
    * Deliberately left unterminated; the constructor appends the quoted lowercase host name and
    * closes both open parentheses, e.g. host "Web01" ends the selector with "Server='web01'))".
    */
   private String            messageSelector = "(Type='RequestSecurityServerConfig" +
                                            "') OR (Type='Logout' AND TunnelVersion IS NOT NULL) " +
                                            "OR (Type='RequestCurrentSessions" +
                                            "' AND (ServerType IS NULL OR ServerType='portal')" +
                                            " AND (Server IS NULL OR Server=";

   public ManagementFilter() {
      try {
         // If the host name cannot be resolved, serverName stays null; the selector then matches
         // Server='' and CurrentSessions replies carry a null Server property.
         this.serverName = InetAddress.getLocalHost().getHostName();
         LOG.debug("Server name: " + this.serverName);
      } catch (Exception e) {
         LOG.error("Problem determining local hostname or server's DN", e);
      }

      // Set server name into message selector (to ensure message is not processed elsewhere)
      if (this.serverName != null) {
         this.messageSelector = this.messageSelector + "'" + this.serverName.toLowerCase() + "'))";
      }
      else {
         this.messageSelector = this.messageSelector + "''))";
      }

   }

   /**
    * Keeps the config, needed later by handleCurrentSessions for the servlet context path, then
    * hands this filter to a JmsConnectThread and returns without waiting for it.
    */
   public void init(FilterConfig config) {
      this.filterConfig = config;
      // Create threaded object to process the JMS requests
      LOG.debug("starting JMS establishConnection() in new Thread");
      Thread topicConnectorThread = new JmsConnectThread(this);
      topicConnectorThread.start();
   }

   /**
    * Runs on the provider's callback thread; the old resources are released first so the reconnect
    * starts from empty fields, and connectJms blocks here until it connects or the filter shuts
    * down.
    */
   public void onException(JMSException e) {
      LOG.debug("caught JMS exception, will attempt to reconnect", e);
      releaseJmsResources2();
      connectJms();
   } // onException(JMSException)

   /**
    * Each attempt builds the whole stack: topic config, two sessions, subscriber and listener,
    * exception listener, then start. A failure at any step discards the partial stack and retries
    * after a 10 second pause (10*1000 ms) until connected or shutdown is set.
    */
   final void connectJms() {
      JMSCluster cluster = null;
      while (!this.shutdown) {
         try {
            LOG.debug("attempting to get JMSCluster instance");
            cluster = JMSCluster.getInstance();
            LOG.debug("got JMSCluster, routers: " + cluster.getRouters());

            topicConfig = cluster.createTopicConfig("topic/IceTunnelTopic");
            LOG.debug("connection established to routerId="+topicConfig.getRouterId());

            final TopicConnection connection = topicConfig.getConnection();

            // Non-transacted sessions with automatic acknowledgement
            this.consumerSession = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            // A second session is kept for publishing replies, so handleCurrentSessions does not
            // share the consumer session with the message-delivery thread.
            this.publisherSession = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);

            // Subscribe to the topic using the message selector
            subscriber = consumerSession.createSubscriber(topicConfig.getTopic(), messageSelector, false);
            // The listener and exception listener are registered before start, so no message or
            // failure arrives before they are in place.
            subscriber.setMessageListener(this);

            // add a listener to this connection in the event of problems
            connection.setExceptionListener(this);

            connection.start();

            LOG.debug("JMS setup completed, listening to topic: " + "topic/IceTunnelTopic");
            break;
         } catch (Exception e) {
            // Retry until connected or shut down
            releaseJmsResources2();
            // Dropping the local reference only; the cluster singleton is fetched again on the
            // next attempt.
            cluster = null;
            if (this.shutdown) {
               break;
            }
            try {
               LOG.debug("Could not establish connection to JMS, waiting before trying again.", e);
               // An interrupt is logged and the loop continues, so only the shutdown flag ends the
               // retries.
               Thread.sleep(10*1000L);
            } catch (InterruptedException ie) {
               LOG.error(ie);
            }
         }
      }
   } // connectJms()

   /**
    * Closes subscriber, then the sessions, then the connection and topic config, each in its own
    * try so one failure does not stop the rest; fields are nulled, so a second call does nothing.
    */
   private void releaseJmsResources2() {
      if (subscriber != null) {
         try {
            subscriber.close();
         } catch (JMSException jmse) {
            LOG.debug(jmse, jmse);
         }
         subscriber = null;
      }

      if (consumerSession != null) {
         try {
            consumerSession.close();
         } catch (JMSException jmse) {
            LOG.debug(jmse, jmse);
         }
         consumerSession = null;
      }

      if (publisherSession != null) {
         try {
            publisherSession.close();
         } catch (JMSException jmse) {
            LOG.debug(jmse, jmse);
         }
         publisherSession = null;
      }

      try {
         if (topicConfig != null) {
            final TopicConnection connection = topicConfig.getConnection();
            if (connection != null) {
               try {
                  // The exception listener is detached before closing, so onException is not
                  // invoked for this connection while it is being torn down.
                  connection.setExceptionListener(null);
               } catch (Exception e) {
                  LOG.debug(e, e);
               }
               try {
                  connection.close();
               } catch (Exception e) {
                  LOG.debug(e, e);
               }
            } else {
               LOG.debug("releaseJmsResources(): null TopicConnection returned by TopicConfig: " + topicConfig);
            }
            topicConfig.close();
            // The config is also invalidated in the cluster so a later createTopicConfig does not
            // hand back this closed one.
            JMSCluster.getInstance().invalTopicConfig(topicConfig);
         }
         // Only reached when closing succeeded; if close or invalidation throws, topicConfig keeps
         // its old value.
         topicConfig = null;
      } catch (Exception e) {
         LOG.debug("releaseJmsResources(): unable to close TopicConfig for Topic " +
                 "topic/IceTunnelTopic", e);
      }
   } // releaseJmsResources2()


   /**
    * Handles a message received on the subscribed topic.
    *
    * @param message
    *            Message received from the JMS topic
    */
   public void onMessage(Message message) {
      try {
         // Unknown or missing Type values match no branch below and are silently ignored.
         String msgtype = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(message, "Type");

         if (LOG.isTraceEnabled()) {
            LOG.trace("Filter received message: Type=" + msgtype);
         }

         if ("RequestCurrentSessions".equals(msgtype)) {
            handleCurrentSessions(message);
         }
         else if ("Logout".equals(msgtype)) {
            handleLogout(message);
         }
         else if ("RequestSecurityServerConfig".equals(msgtype)) {
            String server = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(message, "Server");
            // The message must pass the security check for a tunnel identity before any lookup is
            // made.
            if (!JMSMessageSecurity.validateAndCheckType(message, IdentityType.TUNNEL)) {
               LOG.error("Message validation failed, ignoring config request for: " + server);
               return;
            }
            if (LOG.isDebugEnabled()) {
               LOG.debug("Received config request message from tunnel server: " + server);
            }

            if (StringUtils.isNotBlank(server)) {
               boolean skip = false;
               Map<String,String> ssConfig = null;
               // InvalidNameException means the name is not handled here and the request is
               // skipped; a NamingException leaves ssConfig null, so the server is treated as
               // having no configuration.
               try {
                  // Determine whether this server is potentially involved before retrieving SS config
                  ssConfig = ProcessorSSConfiguration.getSecurityServerConfig(server);
               } catch (InvalidNameException ginorn) {
                  // Not a server name handled here
                  skip = true;
               } catch (NamingException ne) {
                  LOG.error("Problem fetching Security Server configuration for " + server);
                  LOG.debug("Problem fetching Security Server configuration", ne);
               }

               if (skip) {
                  // Not for us, ignore it
                  if (LOG.isTraceEnabled()) {
                     LOG.trace("Not for this server");
                  }
               }
               else {
                  // Holds whether this server was just added to the pending list
                  boolean waiting = false;

                  // add returns true only on the first miss, so the error is logged once per
                  // server; a later successful lookup removes it, and a miss after that logs the
                  // error again.
                  synchronized(pendingServers) {
                     if (ssConfig == null) {
                        // No config, track as pending
                        waiting = pendingServers.add(server);
                     }
                     else {
                        // Config exists, no longer pending
                        pendingServers.remove(server);
                     }
                  }

                  // Publish the SS configuration if it exists
                  if (ssConfig != null) {
                     // The found configuration is broadcast to the Security Servers rather than
                     // sent to the requester alone.
                     ServerConfigurationFilter.notifySecurityServers(ssConfig);
                  }
                  else if (waiting) {
                     // Track and produce an error only if this call added server to the list
                     LOG.error("No Security Server configuration for " + server);
                  }
                  else {
                     // Display additional detail in debug only
                     LOG.debug("No Security Server configuration for " + server);
                  }
               }
            }
            else {
               LOG.error("RequestSecurityServerConfig message must have Server set");
            }
         }
         // else if handlers for other message types should go here.
      } catch (JMSException jmse) {
         LOG.debug("Problem processing message", jmse);
      }
   }

   /**
    * Expires every session whose capID attribute equals the message's capID, in two passes:
    * matching sessions are collected first, then each is cleaned and expired.
    */
   private static void handleLogout(Message message) {
      final String id = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(message, "capID");
      if (!JMSMessageSecurity.validateAndCheckType(message, IdentityType.TUNNEL)) {
         LOG.error("Message validation failed, ignoring logout request for: " + Redact.renderID(id));
         return;
      }
      JMSMessageSecurity.dumpMessage("Received Logout message from tunnel server", message, LOG);

      try {
         if (StringUtils.isNotBlank(id)) {
            final List<HttpSession> sessions = new LinkedList<HttpSession>();
            final List<HttpSession> sessions2 = new ArrayList<HttpSession>();
            synchronized (sessionsByKey) {
               // Values are copied under the map's lock so the scan below touches sessions without
               // holding it.
               sessions2.addAll(sessionsByKey.values());
            }
            for (HttpSession session : sessions2) {
               String capID = null;
               try {
                  // An already invalidated session throws here; capID stays null and the session
                  // is not matched.
                  capID = (String) session.getAttribute("capID");
               } catch (IllegalStateException e) {
                  // ignore
               }
               if (id.equals(capID)) {
                  LOG.trace("Marking session for invalidation");
                  sessions.add(session);
               }
            }
            if (!sessions.isEmpty()) {
               // invalidate the sessions
               for (HttpSession session : sessions) {
                  try {
                     // Logout flags, the PAE context and the tracker attribute are cleared before
                     // expiry, so the session no longer appears logged in or tracked while it
                     // waits out its timeout.
                     LogoutHandler.resetLogoutFlags(session);
                     PAEContext.removeFromSession(session);
                     session.removeAttribute("properOps.userSessionTracker");
                     LOG.debug("Invalidating session (time out = 1sec): " + FilterUtils.getPublicId(session));
                     // Expire the session by setting a 1 second inactivity timeout
                     session.setMaxInactiveInterval(1);

                     LOG.trace("Session invalidated (time out): " + FilterUtils.getPublicId(session));
                  }
                  catch (IllegalStateException ise) {
                     // session not alive any more, so no problem
                  }
               } // for
            }
            else {
               LOG.debug("Session not found for CAP ID " + Redact.renderID(id));
            }
         } else {
            LOG.error("Missing capID from message: " + message);
         }
      } catch (Throwable t) {
         // Any failure, including runtime errors from the cleanup calls, is logged so the JMS
         // delivery thread is not interrupted by it.
         LOG.warn("Failed whilst invalidating session: " + Redact.renderID(id), t);
      }
   }
      /**
       * retrieve information about the current sessions on this server
       * and return it to the sender in a JMS Topic.
       */
      private void handleCurrentSessions(Message message) throws JMSException {

         // Check the message
         if (!JMSMessageSecurity.validateAndCheck(message, MessageSecurityKeyStore.BrokerIdentity)) {
            LOG.error("Message validation failed, ignoring request for current users.");
            return;
         }

          // The request must be a TextMessage with a reply destination; its text is an optional
          // user ID filter, e.g. "alice" returns only trackers whose getUserId() is "alice", while
          // empty or null text returns every tracker.
          if ( (message instanceof TextMessage) && (message.getJMSReplyTo() != null)) {
             TextMessage msg          = (TextMessage) message;
             String      filterString = msg.getText();
             ArrayList trackedSessions = new ArrayList();
             List        sessions     = null;
             int         i;
             synchronized(trackers) {
                // The tracker list is cloned under its lock so the loop below runs on a snapshot
                // while sessions are added or removed.
                sessions = (List) trackers.clone();
             }
             for (i = 0; i < sessions.size(); i++) {
                final UserSessionTracker tracker = (UserSessionTracker)sessions.get(i);
                String user = tracker.getUserId();
                Map session = new HashMap();
                session.put("userID", user);
                session.put("logonTime", tracker.getLogonTime());
                final String sessionId = tracker.getSessionId();
                String capId = null;
                try {
                   synchronized(sessionsByKey) {
                      // The capID is only added when the tracker's session is still mapped and
                      // alive; an invalidated session throws IllegalStateException and the entry
                      // is sent without capID.
                      HttpSession s = (HttpSession) sessionsByKey.get(sessionId);
                      if (s != null) {
                         capId = (String) s.getAttribute("capID");
                      }
                   }
                } catch (IllegalStateException e) {
                   // ignore - invalidated sessions
                }
                if (capId != null) {
                   session.put("capID", capId);
                }
                if ( (filterString != null) && (filterString.length() > 0)) {
                   if (user.equals(filterString)) {
                      trackedSessions.add(session);
                   }
                }
                else {
                   trackedSessions.add(session);
                }
             }

             TemporaryTopic replyTopic = (TemporaryTopic)message.getJMSReplyTo();
             TopicPublisher publisher = publisherSession.createPublisher(replyTopic);
             try {

             ObjectMessage msgReply = publisherSession.createObjectMessage();
             // The reply's correlation ID is the request's message ID, letting the requester match
             // replies from several servers.
             msgReply.setJMSCorrelationID(message.getJMSMessageID());

             msgReply.setStringProperty("Type",          "CurrentSessions");
             msgReply.setStringProperty("Server",        serverName);
             msgReply.setStringProperty("ServerType",   "portal");
             // Context identifies which web application on this host produced the reply.
             msgReply.setStringProperty("Context", filterConfig.getServletContext().getRealPath("/"));
             msgReply.setObject(trackedSessions);

             // The reply is signed before publishing, mirroring the validation every incoming
             // request must pass.
             JMSMessageSecurity.signWithDefaultHandler(msgReply);
             publisher.publish(msgReply);
             } finally {
                // The per-request publisher is closed in finally, so a failed publish does not
                // leave it open on the shared session.
                publisher.close();
             }
         }
         else {
             LOG.error("RequestCurrentUsers message must be a TextMessage with JMSReplyTo set");
         }
     }

    /**
     * Never blocks a request: every HTTP request is passed on down the chain after the optional
     * tracker setup.
     */
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
          throws IOException, ServletException {

         // Only HTTP requests and responses are handled by this filter
         if ( (!(request instanceof HttpServletRequest)) || (!(response instanceof HttpServletResponse))) {
             throw new ServletException("Only applicable to HTTP and HTTPS");
         }
         else {
             HttpServletRequest  req  = (HttpServletRequest) request;

             // A tracker is created only when the request carries a PAEContext, the session has no
             // tracker yet and the session itself holds a context; getSession(true) creates the
             // session if needed.
             final PAEContext authContext = PAEContext.fromRequest(req);
             if (authContext != null) {
                final HttpSession httpSession = req.getSession(true);
                if (httpSession.getAttribute("properOps.userSessionTracker") == null) {
                   final PAEContext sessionContext = PAEContext.fromSession(httpSession);
                   if (sessionContext != null) {
                      String address = req.getHeader("X-Forwarded-For");
                      // The forwarded address comes from a client-supplied header, so it is capped
                      // at 92 characters with a length marker before being stored alongside the
                      // socket address.
                      address = Truncate.truncateStringWithLengthIndication(address, 92);
                      final UserSessionTracker tracker =
                         new UserSessionTracker(sessionContext, trackers, sessionsByKey, req.getRemoteAddr(), address);
                      httpSession.setAttribute("properOps.userSessionTracker", tracker);
                   }
                }
             }
            chain.doFilter(request, response);
         }
   }

    public void destroy() {
       LOG.debug("Management filter shutdown");
       // The flag is set before releasing, so a connectJms loop running on another thread stops
       // after its current attempt instead of reconnecting.
       shutdown = true;
       releaseJmsResources2();
    }

}
