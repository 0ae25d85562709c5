/*
 * Collects the current user sessions reported by servers on one JMS topic, by publishing a signed
 * request and gathering the replies sent to a temporary reply topic. getAllSessions sets the topic
 * list, sizes the per-topic arrays with init, opens a session, publisher, temporary topic and
 * subscriber per topic in establishJms, publishes, polls for replies until the timeout, then
 * groups the session maps by lower-cased user ID and releases the JMS objects.
 * getSessionInformation reshapes that result into AdminSessionInfo entries keyed by capID. The
 * per-topic arrays and the result map are instance fields rewritten on every call, so concurrent
 * calls on one instance would share them.
 */
package com.vmware.vdi.common.admin;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

public class CurrentSessions {
	public static final String USER_ID = "userID";
	public static final String USER_NAME = "userName";
	public static final String DOMAIN_NAME = "domainName";
	public static final String USER_IDS = "userIDs";
	public static final String SERVER_NAME = "serverName";
	public static final String SERVER_TYPE = "serverType";
	public static final String SERVER_TYPE_ICE = "ice";
	public static final String SERVER_TYPE_PORTAL = "portal";
	private static final String SERVER_PROPERTY = "Server";
	private static final String SERVER_TYPE_PROPERTY = "ServerType";
	private static final Logger log = Logger
	        .getLogger(CurrentSessions.class);
	
	/** JMS Message property name for message type */
	private static final String TYPE_PROPERTY = "Type";
	
	/** JMS Message type for requesting current session information */
	private static final String REQUEST_CURRENT_SESSIONS =
	        "RequestCurrentSessions";

	/** JMS topic string for posting requests and receiving responses */
	private static final String ICE_TOPIC = "topic/IceTunnelTopic";
	
	/**
	 * Parallel arrays: index i in each of them refers to the same topic, topicNames[i].
	 */
	private String[] topicNames;
	private TopicConfig[] topicConfigs;
	private TopicSession[] topicSessions;
	private TopicPublisher[] publishers;
	private TemporaryTopic[] replyTos;
	private TopicSubscriber[] tempSubs;
	/**
	 * Used both as the whole collection window and, divided by the topic count, as the wait for
	 * each single receive.
	 */
	private long timeout = 5000;
	/**
	 * Replaced by a new TreeMap on every getAllSessions call, so user IDs come back in sorted
	 * order.
	 */
	private Map<String, ArrayList<Map<String, Object>>> allSessionsByUser = null;
	
	/**
	 * Only maps that carry both serverName and capID are used; maps with the same capID merge. For
	 * example, capID "c1" reported by ice server A and by portal server B gives one
	 * AdminSessionInfo with entries (A, SERVER_SG) and (B, SERVER_CB).
	 */
	Map<String,AdminSessionInfo> getSessionInformation() {
	    Map<String, AdminSessionInfo> sessions = new HashMap<String, AdminSessionInfo>();

	    Map<String, ArrayList<Map<String, Object>>> knownSessions = getAllSessions();
	    for(String val: knownSessions.keySet()) {
	        ArrayList<Map<String, Object>> sessionEntryList = knownSessions.get(val);
	        Iterator<Map<String, Object>> arrayIter = sessionEntryList.iterator();
	        while(arrayIter.hasNext()) {
	            String serverName = null, capID = null;
	            AdminSessionInfo.ServerType serverType = null;
	            Map<String, Object> sessionValueMap = arrayIter.next();
	            Iterator<String> sessionValueIter = sessionValueMap.keySet().iterator();
	            while(sessionValueIter.hasNext()) {
                    String key = sessionValueIter.next();
                    Object o = sessionValueMap.get(key);
                    // These literals match the SERVER_TYPE, SERVER_TYPE_ICE and SERVER_TYPE_PORTAL
                    // values that getAllSessions stamps on each map.
                    if ("serverType".equals(key)) {
                        if ("ice".equals(o)) {
                            serverType = AdminSessionInfo.ServerType.SERVER_SG;
                        }
                        else if ("portal".equals(o)) {
                            serverType = AdminSessionInfo.ServerType.SERVER_CB;
                        }
	                }
                    if ("serverName".equals(key)) {
                        serverName = (String) o;
                    }
                    if ("capID".equals(key)) {
                        capID = (String) o;
                    }
                    // Stops scanning the map's keys once all three values have been found.
                    if (serverName != null && serverType != null && capID != null) {
                        break;
                    }
	            }

                // serverType is not required here; a type other than "ice" or "portal" is passed
                // on as null.
                if (serverName != null && capID != null) {
                    AdminSessionInfo sessionInfo = sessions.get(capID);
                    if (sessionInfo == null) {
                        sessionInfo = new AdminSessionInfo();
                        sessions.put(capID, sessionInfo);
                    }
                    sessionInfo.addSessionEntry(serverName, serverType);
                }
	        }
	    }
	    return sessions;
	}
	
	/**
	 * Sets number of milliseconds to wait for responses from broker
	 * 
	 * @param timeout in milliseconds
	 */
	public void setTimeout(long timeout) {
		// Read by the next getAllSessions call; zero or a negative value makes the receive loop's
		// elapsed-time check fail at once, so no replies are collected.
		this.timeout = timeout;
	}

	public Map<String, ArrayList<Map<String, Object>>> getAllSessions() {
		// Resetting the topic list before init makes every array hold exactly one slot.
		topicNames = new String[] {ICE_TOPIC};
		init();
		allSessionsByUser = new TreeMap<String, ArrayList<Map<String, Object>>>();
		// If no connection can be made, the caller gets an empty map rather than null.
		if (!establishJms()) {
			return allSessionsByUser;
		}

		// Java forbids creating an array of a generic type, so a raw ArrayList array is used with
		// the unchecked warning suppressed.
		@SuppressWarnings("unchecked")
		List<Map<String, Object>>[] sessionDetails = new ArrayList[topicNames.length];

		try {
			for (int i = 0; i < topicNames.length; i++) {
				TextMessage msg = topicSessions[i].createTextMessage();
				msg.setStringProperty(TYPE_PROPERTY, REQUEST_CURRENT_SESSIONS);
				msg.setStringProperty(SERVER_TYPE_PROPERTY, null);
				msg.setStringProperty(SERVER_PROPERTY, null);
				// Replies go to this call's own temporary topic, which only tempSubs[i] reads.
				msg.setJMSReplyTo(replyTos[i]);

				JMSMessageSecurity.signWithDefaultHandler(msg);
				
				publishers[i].publish(msg);
				sessionDetails[i] = new ArrayList<Map<String, Object>>();
			}

			long startTime = System.currentTimeMillis();
			// With the default 5000 ms and one topic, each receive may block up to 5000 ms. A
			// receive started at 4999 ms can return at 9999 ms, so a call can take nearly twice
			// the timeout.
			while ((System.currentTimeMillis() - startTime) < timeout
			        && topicNames.length > 0) {
				for (int i = 0; i < topicNames.length; i++) {
					Message received = tempSubs[i].receive(timeout
					        / topicNames.length);
					// A null result means the receive timed out; replies of any other message type
					// are skipped without a log entry.
					if (received != null && received instanceof ObjectMessage) {
						ObjectMessage reply = (ObjectMessage) received;
						@SuppressWarnings("unchecked")
						List<Map<String, Object>> sessionsList = (List<Map<String, Object>>) reply
						        .getObject();
						// The reply's Server and ServerType properties are copied onto every
						// session map in it, overwriting any serverName or serverType already
						// there.
						final String serverName = JMSMessageSecurity
						        .getStringPropertyOrEmptyIfExists(
						        		reply,
						                SERVER_PROPERTY);
						final String serverType = JMSMessageSecurity
						        .getStringPropertyOrEmptyIfExists(
						        		reply,
						                SERVER_TYPE_PROPERTY);

						for (Map<String, Object> sessionDetailHash : sessionsList) {
							sessionDetailHash.put(SERVER_NAME, serverName);
							sessionDetailHash.put(SERVER_TYPE, serverType);
							sessionDetails[i].add(sessionDetailHash);
						}
						log.debug(sessionsList.size()
						        + " sessions added for server: "
						        + serverName);
					}
				}
			}

			// Grouping runs only after all receiving ends. The user ID is lower-cased both as the
			// key and inside the map, so "Alice" and "alice" share one list; maps without a userID
			// are logged and dropped.
			for (int i = 0; i < topicNames.length; i++) {
				for (Map<String, Object> sessionDetailHash : sessionDetails[i]) {
					String userID = (String) sessionDetailHash.get(USER_ID);
					if (userID != null) {
						userID = userID.toLowerCase();
						sessionDetailHash.put(USER_ID, userID);
						addToMap(allSessionsByUser, userID, sessionDetailHash);
					} else {
						log.error("can't add session with null userID: "
						        + sessionDetailHash);
					}
				}
			}
		} catch (JMSException jex) {
			// A JMS failure while publishing or receiving skips grouping, so the returned map
			// stays empty.
			log.error("Problem with RequestCurrentSessions message(s)", jex);
		}
		// Closes this call's publisher, subscriber, temporary topic and session for each topic, so
		// the next call builds fresh ones.
		releaseJmsResources();

		return allSessionsByUser;
	}
	
	/**
	 * Connect to all the TopicConfigs we have strings for. Note: we
	 * create a JMSCluster ahead of time, then explicitly create all the
	 * TopicConfigs. This method will also try to create the
	 * TopicConfig in a loop.  If an attempt to get the TopicConfig fails it
	 * will be invalidated for that topic and it will try to get it
	 * again.
	 * 
	 * @return true if JMS connection established.
	 */
	private boolean establishJms() {

		JMSCluster jmsCluster = null;
		try {
			log.debug("attempting to get JMSCluster instance");
			// A failure here returns false at once, without the retry given to each topic below.
			jmsCluster = JMSCluster.getInstance();
			log.debug("got JMSCluster, routers: "
			        + jmsCluster.getRouters());
		} catch (Exception ex) {
			log.error("Could not establish connection to JMS", ex);
			return false;
		}

		for (int i = 0; i < topicNames.length; i++) {
			// Each topic gets two attempts. After a failure the partly built objects are released
			// and the TopicConfig is invalidated, so the next getTopicConfig can hand out a
			// different one.
			for (int tries = 0; tries < 2; tries++) {
				try {
					topicConfigs[i] = jmsCluster
					        .getTopicConfig(topicNames[i]);
					log.debug("connection established to routerId: "
					        + topicConfigs[i].getRouterId());
					topicSessions[i] = topicConfigs[i].getConnection()
							.createTopicSession(false,
							        javax.jms.Session.AUTO_ACKNOWLEDGE);
					publishers[i] = topicSessions[i]
					        .createPublisher(topicConfigs[i].getTopic());
					log.debug("ready to publish on topic: "
					        + topicNames[i]);
					replyTos[i] = topicSessions[i].createTemporaryTopic();
					tempSubs[i] = topicSessions[i]
					        .createSubscriber(replyTos[i]);
					log.debug("temporary topic created and subscribed to: "
					        + replyTos[i]);

					// JMS delivers nothing to a subscriber until its connection is started.
					topicConfigs[i].getConnection().start();
					break;
				} catch (Exception ex) {
					log.debug("caught JMS exception, will attempt to reconnect",
					        ex);
					releaseJmsResource(i);
					log.debug("invalidating TopicConfig, Topic: "
					        + topicNames[i]);
					jmsCluster.invalTopicConfig(topicConfigs[i]);
					if (tries == 1) {
						// already did 2 tries. Give up.
						log.debug("Could not establish connection to Topic: "
						        + topicNames[i], ex);
						return false;
					}
					// set TopicConfig to null in case of exception in the
					// following call
					topicConfigs[i] = null;
				}
			}
		}
		return true;
	}
	
	/**
	 * Initialize all the JMS objects we need to keep track of for each
	 * topic. These include the TopicConfigs, the TopicSessions, the Publishers,
	 * the temporary Topics we may need to create, and the TopicSubscribers for
	 * those temporary Topics.
	 */
	private void init() {
		// topicNames must be set before this runs. Every slot starts as null, which
		// releaseJmsResource relies on to skip objects that were never created.
		topicConfigs = new TopicConfig[topicNames.length];
		topicSessions = new TopicSession[topicNames.length];
		publishers = new TopicPublisher[topicNames.length];
		replyTos = new TemporaryTopic[topicNames.length];
		tempSubs = new TopicSubscriber[topicNames.length];
	}
	
	/**
	 * Close all the JMS objects that we use for each topic. Essentially the
	 * reverse of establishJms() and init(), except that we don't bother with
	 * TopicConfigs.
	 * 
	 */
	private void releaseJmsResources() {
		for (int i = 0; i < topicNames.length; i++) {
			releaseJmsResource(i);
		}
	}

	/**
	 * Each close failure is logged and does not stop the remaining steps. The subscriber is closed
	 * before its temporary topic is deleted because JMS rejects deleting a temporary topic that
	 * still has subscribers. The TopicConfig and its connection are left as they are.
	 */
	private void releaseJmsResource(int i) {
		if (publishers[i] != null) {
			try {
				publishers[i].close();
			} catch (JMSException ex) {
				log.error(ex);
			}
		}
		if (tempSubs[i] != null) {
			try {
				tempSubs[i].close();
			} catch (JMSException ex) {
				log.error(ex);
			}
		}
		if (log.isDebugEnabled()) {
			log.debug("deleting temporary topic: " + replyTos[i]);
		}
		if (replyTos[i] != null) {
			try {
				replyTos[i].delete();
			} catch (JMSException ex) {
				log.error(ex);
			}
		}
		if (topicSessions[i] != null) {
			try {
				topicSessions[i].close();
			} catch (JMSException ex) {
				log.error(ex);
			}
		}
		// Nulling the slots makes a second release of the same index a no-op.
		topicSessions[i] = null;
		replyTos[i] = null;
		tempSubs[i] = null;
		publishers[i] = null;
	}
	
	/**
	 * Appends subMap to the list stored under key, creating that list the first time the key is
	 * seen.
	 */
	private void addToMap(
	        Map<String, ArrayList<Map<String, Object>>> mainMap, String key,
	        Map<String, Object> subMap) {
		ArrayList<Map<String, Object>> list = mainMap.get(key);
		if (list != null) {
			list.add(subMap);
		} else {
			list = new ArrayList<Map<String, Object>>();
			list.add(subMap);
			mainMap.put(key, list);
		}
	}
}
