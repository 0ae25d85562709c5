package net.calvero.modules.properOps;

import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.filters.ServerConfigurationFilter;
import com.vmware.vdi.broker.xml.securityserver.ProcessorSSConfiguration;
import com.vmware.vdi.broker.xml.securityserver.ProcessorSSConfiguration.InvalidNameException;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity.IdentityType;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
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

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;
import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.LogoutHandler;

import org.apache.commons.lang3.StringUtils;

/**
 * This is a Filter that serves two main purposes. Firstly, it attaches a
 * UserSessionTracker to the session of every logged on user so that current
 * sessions can be catalogued.
 * 
 * Secondly, this Filter listens for messages from infrastructure components
 * asking for a list of sessions active on this machine (in response it provides
 * a list of userID/logonTime/capID entries), performs session invalidation based
 * on Logout messages from the Tunnel Server and answers Security Server
 * configuration requests.
 */
public class ManagementFilter implements Filter, ExceptionListener,
        MessageListener {
	
	/** Logger */
    private static final Logger logger = Logger.getLogger(ManagementFilter.class);
    
    
    /** A Vector used to catalog all current user sessions */
    private static final Vector userSessionTrackers = new Vector();

    /**
     * Maps each session's public id, as given by FilterUtils.getPublicId, to its HttpSession.
     * UserSessionTracker fills and empties it. Every read here locks the map itself, so copying
     * its values and looking up an id plus reading an attribute are each done as one step.
     */
    private static final Map sessionsById = new Hashtable();
    
    /** Servers for which no Security Server configuration was found; used to
     * log only the first failure for a server as an error.  Use a Set to
     * prevent duplicates. */
    private final Set unconfiguredServers = new HashSet();
    
    // JMS fields
    private TopicConfig topicConfig = null;
    /**
     * Replies are published through publisherSession, so consumerSession serves only the
     * subscriber that delivers requests.
     */
    private TopicSession consumerSession = null;
    private TopicSession publisherSession = null;
    private TopicSubscriber subscriber = null;
    /**
     * Set only by destroy(). It ends the retry loop in connect().
     */
    private volatile boolean stopped = false;


    /** Handle to the filter configuration object */
    private FilterConfig filterConfig = null;
    /**
     * Stays null when the local host name cannot be resolved. It is also sent as the "Server"
     * property of CurrentSessions replies.
     */
    private String serverName = null;
    
    /**
     * This prefix is left open on purpose. The constructor appends the quoted host name and the
     * two closing parentheses. Example: host "Web01" ends it with Server='web01')).
     */
    private String messageSelector = "(Type='RequestSecurityServerConfig') OR (Type='Logout' AND TunnelVersion IS NOT NULL) OR (Type='RequestCurrentSessions' AND (ServerType IS NULL OR ServerType='portal') AND (Server IS NULL OR Server=";

    /**
     * Constructor for ManagementFilter, attempts to determine the local host name
     */
    public ManagementFilter() {
        try {
            serverName = InetAddress.getLocalHost().getHostName();
            logger.debug("Server name: " + serverName);
        } catch (Exception e) {
            logger.error("Problem determining local hostname or server's DN", e);
        }
        
        // Complete the message selector with the server name
        if (serverName != null) {
            // The selector compares strings exactly, so a RequestCurrentSessions naming this
            // server must give the host name in lower case.
            messageSelector = messageSelector + "'" +  serverName.toLowerCase()  + "'))";
        } else {
            // With no host name, a targeted RequestCurrentSessions matches only when its Server
            // property is absent or empty.
            messageSelector = messageSelector + "''))";
        }
    }

    /**
     * Called by the web container to indicate to a filter that it is being
     * placed into service.
     * 
     * @param config
     *            - Config used by this Filter
     */
    public void init(FilterConfig config) {
        this.filterConfig = config;
        
        // connect() retries every 10 seconds until it succeeds or the filter stops. Running it on
        // its own thread keeps init() from blocking.
        logger.debug("starting JMS establishConnection() in new Thread");
        (new JmsConnector(this)).start();
    }
    
    /**
     * Called by the JMS provider when the connection fails. Everything is torn down, and
     * reconnecting runs on the provider's thread until it succeeds or the filter stops.
     */
    public void onException(JMSException e) {
    	logger.debug("caught JMS exception, will attempt to reconnect", e);
    	releaseResources();
    	connect();
    }
    
    /**
     * Repeats the full setup until it completes or stopped is set. A failure at any step releases
     * whatever was already created before the wait.
     */
    final void connect() {
    	JMSCluster jmsc = null;
    	while(jmsc == null && !stopped) {
    		try {
    	        // get JMSCluster
    	        logger.debug("attempting to get JMSCluster instance");
    	        jmsc = JMSCluster.getInstance();
    	        logger.debug("got JMSCluster, routers: " + jmsc.getRouters());
    	        // get a TopicConfig from JMSCluster
    	        topicConfig = jmsc.createTopicConfig("topic/IceTunnelTopic");
    	        logger.debug("connection established to routerId=" + topicConfig.getRouterId());
    	        TopicConnection tc =  topicConfig.getConnection();
    	        consumerSession = tc.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
    	        publisherSession = tc.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
    	        subscriber = consumerSession.createSubscriber(topicConfig.getTopic(), messageSelector, false);
    	        // Both listeners are registered before tc.start(), so no message is delivered
    	        // before this filter is listening.
    	        subscriber.setMessageListener(this);
    	        tc.setExceptionListener(this);
    	        tc.start();
    	        logger.debug("JMS setup completed, listening to topic: topic/IceTunnelTopic");
    		} catch (Exception e) {
        		releaseResources();
        		// Clearing the handle makes the loop try again.
        		jmsc = null;
        		if (!stopped) {
        			try {
	        			logger.debug("Could not establish connection to JMS, waiting before trying again.", e);
	        			// 10000 ms is a 10 second pause between attempts.
	        			Thread.sleep(10000);
        			} catch (InterruptedException e2) {
        				// An interrupt only cuts the wait short. The loop still ends only through
        				// stopped.
        				logger.error(e2);
        			}
        		} else {
        			break;
        		}
    		}
    	}
    }
    	
    /**
     * Performs a graceful shutdown of all JMS resources
     */
    private void releaseResources() {
        // close MessageListener/TopicSubscriber, and sessions
        if (subscriber != null) {
        	// Each close has its own try, so one failure does not stop the rest from closing. The
        	// field is cleared either way.
        	try {
        		subscriber.close();
        	} catch (JMSException e) {
        		logger.debug(e,e);
        	}
            subscriber = null;
        }
        if (consumerSession != null) {
        	try {
        		consumerSession.close();
        	} catch (JMSException e) {
        		logger.debug(e,e);
        	}
            consumerSession = null;
        }
        if (publisherSession != null) {
        	try {
        		publisherSession.close();
        	} catch (JMSException e) {
        		logger.debug(e,e);
        	}
            publisherSession = null;
        }

        // TopicConfig
        try {
            if (topicConfig != null) {
                // close TopicConnection
                TopicConnection topicConnection;
                if ((topicConnection = topicConfig.getConnection()) != null) {
                	try {
                		// Cleared before closing, so errors from the closing connection no longer
                		// reach onException and start another reconnect.
                		topicConnection.setExceptionListener(null);
                	} catch (Exception e) {
                		logger.debug(e,e);
                	}
                	try {
                		topicConnection.close();
                	} catch (Exception e) {
                		logger.debug(e,e);
                	}
                } else {
                    logger.debug("releaseJmsResources(): null TopicConnection returned by TopicConfig: " + topicConfig);
                }
                // close topicConfig and invalidate it in JMSCluster
                topicConfig.close();
                JMSCluster.getInstance().invalTopicConfig(topicConfig);
            }
            topicConfig = null;
        } catch (Exception e) {
            logger.debug("releaseJmsResources(): unable to close TopicConfig for Topic topic/IceTunnelTopic", e);
        }
    }        

    /**
     * Dispatches on the "Type" property. Types not listed are ignored. Only JMSException is caught
     * here.
     */
    public void onMessage(Message msg) {
        try {
        	String type = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "Type");
        	
        	if (logger.isTraceEnabled()) {
        		logger.trace("Filter received message: Type=" + type);
        	}

        	if ("RequestCurrentSessions".equals(type)) {
            	handleCurrentSessionsRequest(msg);
            } else if ("Logout".equals(type)) {
            	handleLogoutRequest(msg);
            } else if ("RequestSecurityServerConfig".equals(type)) {
            	handleSecurityServerConfigRequest(msg);
            }
        } catch (JMSException e) {
        	logger.debug("Problem processing message", e);
        }
    }

    private void handleSecurityServerConfigRequest(Message msg) {
		// Read before validation so that the failure log can name the server.
		String serverDN = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "Server");
		
		// check we came from a Tunnel Server
		if (!JMSMessageSecurity.validateAndCheckType(msg, IdentityType.TUNNEL)) {
			logger.error("Message validation failed, ignoring config request for: " + serverDN);
			return;
		}

		if (logger.isDebugEnabled())
			logger.debug("Received config request message from tunnel server: "
					+ serverDN);

		if (StringUtils.isNotBlank(serverDN)) {
			// attempt to handle the message
			Map ssc = null;
			boolean isInvalidName = false;
			try {
				// An InvalidNameException means the request is ignored. A NamingException leaves
				// ssc null, so it takes the "no configuration" path below.
				ssc = ProcessorSSConfiguration.getConfiguration(serverDN);
			} catch (InvalidNameException e) {
				isInvalidName = true;
			} catch (NamingException e) {
				logger.error("Problem fetching Security Server configuration for " + serverDN);
				logger.debug("Problem fetching Security Server configuration", e);
			}

			if (isInvalidName) {
				// The serverDN was not accepted as a valid name, so this
				// message is not handled here.
				if (logger.isTraceEnabled()) {
					logger.trace("Not for this server");
				}
				return;
			}

			// Update our record of which servers have no configuration; we need
			// to do this while synchronized on unconfiguredServers.
			boolean isNewFailure = false;
			synchronized (unconfiguredServers) {
				if (ssc == null) {
					// Only the first failure for a server is logged as an error
					isNewFailure = unconfiguredServers.add(serverDN);
				} else {
					// If we've added this in the past, remove it, because we have it now
					unconfiguredServers.remove(serverDN);
				}
			}
			// A server that has configuration again is dropped from unconfiguredServers. A later
			// failure for it is then logged as an error once more.
			if (ssc != null) {
				// Just send it out again.
				ServerConfigurationFilter.sendSecurityServerConfigUpdate(ssc);
			} else if (isNewFailure) {
				// No configuration. At least log.
				logger.error("No Security Server configuration for " + serverDN);
			} else {
				logger.debug("No Security Server configuration for " + serverDN);
			}
		} else {
			logger.error("RequestSecurityServerConfig message must have Server set");
		}
	}

    /**
     * Handles a "Logout" message from the tunnel server. It invalidates the
     * corresponding session.
     * 
     * @param msg
     *            A "Logout" javax.jms.Message
     */
	private static void handleLogoutRequest(Message msg) {
		// this messages arrives only from tunnel server
		final String capID = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "capID");

		// check we came from a Tunnel Server
		if (!JMSMessageSecurity.validateAndCheckType(msg, IdentityType.TUNNEL)) {
			// The capID is logged only in redacted form.
			logger.error("Message validation failed, ignoring logout request for: " + Redact.renderID(capID));
			return;
		}

		JMSMessageSecurity.dumpMessage("Received Logout message from tunnel server", msg, logger);

		// Any Throwable is caught, so a failed invalidation is logged and never thrown back to the
		// JMS provider.
		try {
			if (StringUtils.isNotBlank(capID)) {
				// Find the sessions tied to this capID; these are the
				// sessions to be invalidated
				List toBeInvalidated = new LinkedList();
				// The values are copied under the lock and scanned outside it. Removing the
				// tracker below takes sessionsById out of the session map, so matching and
				// invalidating run as two separate passes.
				List sessions = new ArrayList();
				synchronized (sessionsById) {
					sessions.addAll(sessionsById.values());
				}
				for (Iterator iterator = sessions.iterator(); iterator
						.hasNext();) {
					HttpSession session = (HttpSession) iterator.next();
					String sessionUserCapID = null;
					try {
						// On an invalidated session this stays null. That never equals the
						// non-blank capID.
						sessionUserCapID = (String) session.getAttribute("capID");
					} catch (IllegalStateException e) {
						// The session is already invalidated, ignore....
					}

					if (capID.equals(sessionUserCapID)) {
						logger.trace("Marking session for invalidation");
						// This session should come to die
						toBeInvalidated.add(session);
					}
				}

				if (!toBeInvalidated.isEmpty()) {
					// Now we have all the sessions to be invalidated
					for (Iterator iterator = toBeInvalidated.iterator(); iterator.hasNext();) {
						try {
							HttpSession session = (HttpSession) iterator.next();
							// The order is: flags reset, context removed, tracker unbound (this
							// sends the logout event and takes the session out of sessionsById),
							// then the short timeout.
							LogoutHandler.resetLogoutFlags(session);
							PAEContext.removeFromSession(session);
							// The following causes UserSessionTracker.valueUnbound to remove the session from: sessionsById
							session.removeAttribute("properOps.userSessionTracker");
							logger.debug("Invalidating session (time out = 1sec): " + FilterUtils.getPublicId(session));
							// The session is not invalidated directly. Its timeout is cut to one
							// second, so the container expires it.
							session.setMaxInactiveInterval(1);
							logger.trace("Session invalidated (time out): " + FilterUtils.getPublicId(session));
						} catch (IllegalStateException e) {
							// The session is already invalidated, ignore....
						}
					}
				} else {
					logger.debug("Session not found for CAP ID " + Redact.renderID(capID));
				}
			} else {
				logger.error("Missing capID from message: " + msg);
			}
		} catch (Throwable t) {
			logger.warn("Failed whilst invalidating session: " + Redact.renderID(capID), t);
		}
	}

    /**
     * Handles a "RequestCurrentSessions" from an infrastructure component. It
     * returns a list of sessions active on this machine.
     *
     * @param msg
     *            Must be a TextMessage
     */
    private void handleCurrentSessionsRequest(Message msg) throws JMSException {
        // this messages arrives only from the broker
        boolean validated = JMSMessageSecurity.validateAndCheck(msg, MessageSecurityKeyStore.BrokerIdentity);
        // Only messages signed by the broker identity are answered.
        if (validated) {
        	// process message
            if (msg instanceof TextMessage && msg.getJMSReplyTo() != null) {
            	// Message that requested the list of current user sessions in
            	// cluster
                TextMessage textMsg = (TextMessage) msg;
                // Limit returned sessions to this user id (if provided)
                String uid = textMsg.getText();
                // A null or empty uid returns every tracked session. Otherwise only trackers whose
                // SID exactly equals uid are returned.
                ArrayList sessions = new ArrayList();
                List trackers;
                synchronized (userSessionTrackers) {
                	// The tracker list is cloned under its lock, so the session lookups below do
                	// not hold that lock.
                	trackers = (List)userSessionTrackers.clone();
                }
                for (int i = 0; i < trackers.size(); i++) {
                	UserSessionTracker ust = (UserSessionTracker) trackers.get(i);
                	String sid = ust.getUserId();
                	HashMap m = new HashMap();
	                String capID = null;
	                m.put("userID", sid);
	                // This can still be null for a tracker that has only just been registered.
	                // valueBound sets logonTime after adding the tracker to the list.
	                m.put("logonTime", ust.getLogonTime());
	                String sessionKey = ust.getSessionId();
	                try {
	                	synchronized (sessionsById) {
	                		HttpSession session = (HttpSession) sessionsById.get(sessionKey);
	                		// capID is sent only when the session is still in sessionsById and has
	                		// not been invalidated.
	                		if (session != null) {
	                			capID = (String) session.getAttribute("capID");
	                		}
	                	}
	                } catch (IllegalStateException e) {
	                	// The session was already invalidated... Just set the
						// capID to null (we couldn't find it anyway...)
	                }
	                if (capID != null) {
	                	m.put("capID", capID);
	                }
                    if (uid != null && uid.length() > 0) {
                        if (sid.equals(uid))
                        	sessions.add(m);
                    } else {
                        sessions.add(m);
                    }
                }
                //send msg back to brokers's JMS dispatcher
                // creating publisher for ReplyTo
                TopicPublisher publisher = publisherSession.createPublisher((TemporaryTopic)msg.getJMSReplyTo());
                try {
                // preparing message
                ObjectMessage responseMsg = publisherSession.createObjectMessage();
                // The request's message ID is used as the correlation ID, so the requester can
                // pair this reply with its request.
                responseMsg.setJMSCorrelationID(msg.getJMSMessageID());
                responseMsg.setStringProperty("Type", "CurrentSessions");
                responseMsg.setStringProperty("Server", serverName);
                responseMsg.setStringProperty("ServerType", "portal");
                // getRealPath returns null when the container cannot map "/" to a filesystem path.
                responseMsg.setStringProperty("Context", filterConfig.getServletContext().getRealPath("/"));
                // The body is a list of HashMaps with keys userID, logonTime and, when known,
                // capID.
                responseMsg.setObject(sessions);
                JMSMessageSecurity.signWithDefaultHandler(responseMsg);
                publisher.publish(responseMsg);
                } finally {
                // closing producer
                publisher.close();
                }
            } else {
                logger.error("RequestCurrentUsers message must be a TextMessage with JMSReplyTo set");
            }
        } else {
            logger.error("Message validation failed, ignoring request for current users.");
        }
    }

    /**
     * Called by the web container to indicate to a filter that it is being
     * taken out of service.
     */
    public void destroy() {
    	logger.debug("Management filter shutdown");
    	// Set before releasing resources, so a running connect() loop stops instead of retrying.
    	stopped = true;
    	releaseResources();
    }

    /**
     * The doFilter method of the Filter is called by the container each time a
     * request/response pair is passed through the chain due to a client request
     * for a resource at the end of the chain.
     * 
     * @param request
     *            The servlet request we are processing.
     * @param response
     *            The servlet response we are creating.
     * @param chain
     *            The filter chain we are processing.
     */
    public void doFilter(ServletRequest request, ServletResponse response,
            FilterChain chain) throws IOException, ServletException {
    	
    	// Non-HTTP requests are rejected rather than passed down the chain.
    	if (request instanceof HttpServletRequest &&
    			response instanceof HttpServletResponse) {
    		HttpServletRequest httpRequest = (HttpServletRequest)request;
    		
    		// Check to see if the user is logged on, if so attach a session tracker
    	    PAEContext context = PAEContext.fromRequest(httpRequest);
	    	if (context!=null) {
	    		// Creates the session when none exists yet, but only for a request that has a
	    		// PAEContext.
	    		HttpSession session = httpRequest.getSession(true);
	    		// One tracker per session. The same attribute is removed when a Logout message
	    		// arrives.
	    		if (session.getAttribute("properOps.userSessionTracker")==null) {
	    			// The tracker is built from the context stored in the session. If the session
	    			// holds none, nothing is attached.
	    			context = PAEContext.fromSession(session);
	    			if (context != null) {
	    				// Binding the tracker calls valueBound, which registers it in both shared
	    				// collections.
	    				session.setAttribute("properOps.userSessionTracker",new UserSessionTracker(context, userSessionTrackers, sessionsById));
	    			}
	    		}
	    	}
    		
	        chain.doFilter(request, response);
	        return;
    	}
    	throw new ServletException("Only applicable to HTTP and HTTPS");
    }

}
