/*
 * Sends a signed RequestCurrentSessions text message over JMS on one topic. It then polls a
 * temporary reply topic until the timeout runs out, collecting each ObjectMessage reply's list of
 * session maps. Each map is tagged with the replying server's name and type, then grouped by
 * lowercased userID. getSessionInformation regroups that result by capID into AdminSessionInfo
 * records. The per-topic JMS arrays are instance fields that init, establishJms and
 * releaseJmsResources rebuild, fill and clear on every call, so an instance serves one call at a
 * time.
 */
package com.vmware.vdi.common.admin;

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

import org.apache.log4j.Logger;

public class CurrentSessions
{
	/**
	 * Keys inside each session map; SERVER_NAME and SERVER_TYPE are written into every reply's
	 * maps from the reply's message properties.
	 */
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
	
	
	private static final Logger log = Logger.getLogger(CurrentSessions.class);
	private static final String TYPE_PROPERTY = "Type";
	private static final String REQUEST_CURRENT_SESSIONS = "RequestCurrentSessions";
	private static final String ICE_TOPIC = "topic/IceTunnelTopic";

	private String[] topicNames;
	private TopicConfig[] topicConfigs;
	private TopicSession[] topicSessions;
	private TopicPublisher[] publishers;
	private TemporaryTopic[] replyTos;
	private TopicSubscriber[] tempSubs;
	/**
	 * Total milliseconds spent collecting replies; each receive waits timeout divided by the topic
	 * count, so 5000 ms with the single topic.
	 */
	private long timeout = 5000;
	private Map<String, ArrayList<Map<String, Object>>> allSessionsByUser = null;

	/**
	 * Regroups sessions by capID, adding one entry per reporting server; for example two maps with
	 * capID c1 from an ice server and a portal server give one AdminSessionInfo with SERVER_SG and
	 * SERVER_CB entries.
	 */
	Map<String,AdminSessionInfo> getSessionInformation()
	{
		Map<String,AdminSessionInfo> sessions = new HashMap<String,AdminSessionInfo>();
		Map<String, ArrayList<Map<String, Object>>> knownSessions = getAllSessions();

		for( String val : knownSessions.keySet() )
		{
			ArrayList<Map<String, Object>> sessionEntryList = knownSessions.get(val);
			Iterator<Map<String,Object>> arrayIter = sessionEntryList.iterator();

			while( arrayIter.hasNext() )
			{
				Map<String, Object> sessionValueMap = null;
				AdminSessionInfo.ServerType serverType = null;
				String serverName = null;
				String capID = null;

				sessionValueMap = arrayIter.next();

				Iterator<String> sessionValueIter = sessionValueMap.keySet().iterator();
				while( sessionValueIter.hasNext() )
				{
					String key = sessionValueIter.next();
					Object o = sessionValueMap.get(key);
					if( SERVER_TYPE.equals(key) )
					{
						if( SERVER_TYPE_ICE.equals(o) )
						{
							serverType = AdminSessionInfo.ServerType.SERVER_SG;
						}
						else if( SERVER_TYPE_PORTAL.equals(o) )
						{
							serverType = AdminSessionInfo.ServerType.SERVER_CB;
						}
					}
					if( SERVER_NAME.equals(key) )
					{
						serverName = (String)o;
					}
					if( "capID".equals(key) )
					{
						capID = (String)o;
					}

					// Stops scanning keys once all three values are found.
					if( serverName != null && 
						serverType != null &&
						capID != null )
					{
						break;
					}
				}

				// Only server name and capID are required, so an entry can carry a null type when
				// the server type was neither ice nor portal.
				if( serverName != null &&
					capID != null)
				{
					AdminSessionInfo sessionInfo = sessions.get(capID);
					if( sessionInfo == null )
					{
						sessionInfo = new AdminSessionInfo();
						sessions.put(capID, sessionInfo);
					}

					sessionInfo.addSessionEntry(serverName, serverType);
				}
			}
		}
		return sessions;
	}

	public void setTimeout(long timeout)
	{
		this.timeout = timeout;
	}

	public Map<String, ArrayList<Map<String, Object>>> getAllSessions()
	{
		// The topic list is rebuilt each call and must be set before init, which sizes every array
		// by its length.
		this.topicNames = new String[1];
		this.topicNames[0] = ICE_TOPIC;
		init();
		// A fresh map each call, so a failed JMS setup returns an empty map.
		allSessionsByUser = new TreeMap<String, ArrayList<Map<String, Object>>>();
		boolean connected = establishJms();
		if (connected)
		{
			List<Map<String, Object>>[] sessionDetails = new ArrayList[topicNames.length];
			try
			{
				for (int i = 0; i < topicNames.length; i++)
				{
					TextMessage msg = topicSessions[i].createTextMessage();
					msg.setStringProperty(TYPE_PROPERTY, REQUEST_CURRENT_SESSIONS);
					msg.setStringProperty(SERVER_TYPE_PROPERTY, null);
					msg.setStringProperty(SERVER_PROPERTY, null);
					// Replies arrive on the temporary topic created in establishJms and are read
					// through tempSubs at the same index.
					msg.setJMSReplyTo(replyTos[i]);
					JMSMessageSecurity.signWithDefaultHandler(msg);
					publishers[i].publish(msg);
					sessionDetails[i] = new ArrayList<Map<String, Object>>();
				}
				long startTime = System.currentTimeMillis();
				// Polling continues until the timeout even after replies arrive, since the number
				// of responders is not known. The length check also keeps the receive wait from
				// dividing by zero.
				while (((System.currentTimeMillis() - startTime) < timeout) && topicNames.length > 0)
				{
					for (int i = 0; i < topicNames.length; i++)
					{
						Message received = tempSubs[i].receive(timeout / topicNames.length);
						// A receive that times out returns null and is skipped, as are replies
						// that are not ObjectMessages.
						if ((received != null) && (received instanceof javax.jms.ObjectMessage))
						{
							ObjectMessage reply = (ObjectMessage) received;
							List<Map<String, Object>> sessionsList = (List<Map<String, Object>>) reply.getObject();
							String serverName = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
									reply, SERVER_PROPERTY);
							String serverType = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
									reply, SERVER_TYPE_PROPERTY);
							// The reply's maps are changed in place to gain the server name and
							// type.
							for (Map<String, Object> sessionDetailHash : sessionsList)
							{
								sessionDetailHash.put(SERVER_NAME, serverName);
								sessionDetailHash.put(SERVER_TYPE, serverType);
								sessionDetails[i].add(sessionDetailHash);
							}
							log.debug(sessionsList.size() + " sessions added for server: " + serverName);
						}
					}
				}
				// Grouping runs only after collection ends; lowercasing puts "Alice" and "alice"
				// in one list, and the TreeMap keeps users in sorted order.
				for (int i = 0; i < topicNames.length; i++)
				{
					for (Map<String, Object> sessionDetailHash : sessionDetails[i])
					{
						String userID = (String) sessionDetailHash.get(USER_ID);
						if (userID != null)
						{
							userID = userID.toLowerCase();
							sessionDetailHash.put(USER_ID, userID);
							addToMap(allSessionsByUser, userID, sessionDetailHash);
						}
						else
							log.error("can't add session with null userID: " + sessionDetailHash);
					}
				}
			}
			catch (JMSException jex)
			{
				log.error("Problem with RequestCurrentSessions message(s)", jex);
			}
			// Sits after the catch, so resources are also released when a JMSException cuts
			// collection short.
			releaseJmsResources();
		}
		return allSessionsByUser;
	}

	/**
	 * Opens a session, publisher, temporary topic and subscriber for each topic, allowing two
	 * attempts per topic, and returns false if the cluster or any topic cannot be reached.
	 */
	private boolean establishJms()
	{
		JMSCluster jmsCluster = null;
		try
		{
			log.debug("attempting to get JMSCluster instance");
			jmsCluster = JMSCluster.getInstance();
			log.debug("got JMSCluster, routers: " + jmsCluster.getRouters());
		}
		catch (Exception ex)
		{
			log.error("Could not establish connection to JMS", ex);
			return false;
		}
		for (int i = 0; i < topicNames.length; i++)
		{
			// tries advances only in the catch; a successful setup leaves through the break.
			for (int tries = 0; tries < 2;)
			{
				try
				{
					topicConfigs[i] = jmsCluster.getTopicConfig(topicNames[i]);
					log.debug("connection established to routerId: " + topicConfigs[i].getRouterId());
					topicSessions[i] = topicConfigs[i].getConnection().createTopicSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
					publishers[i] = topicSessions[i].createPublisher(topicConfigs[i].getTopic());
					log.debug("ready to publish on topic: " + topicNames[i]);
					replyTos[i] = topicSessions[i].createTemporaryTopic();
					tempSubs[i] = topicSessions[i].createSubscriber(replyTos[i]);
					log.debug("temporary topic created and subscribed to: " + replyTos[i]);
					// JMS delivers nothing to consumers until the connection is started, so
					// receive would time out without this.
					topicConfigs[i].getConnection().start();
					break;
				}
				catch (Exception ex)
				{
					log.debug("caught JMS exception, will attempt to reconnect", ex);
					releaseJmsResource(i);
					log.debug("invalidating TopicConfig, Topic: " + topicNames[i]);
					// Invalidating the failed config makes the retry's getTopicConfig fetch a new
					// one.
					jmsCluster.invalTopicConfig(topicConfigs[i]);
					tries++;
					if (tries == 2)
					{
						log.debug("Could not establish connection to Topic: " + topicNames[i], ex);
						return false;
					}
					topicConfigs[i] = null;
				}
			}
		}
		return true;
	}

	private void init()
	{
		topicConfigs = new TopicConfig[topicNames.length];
		topicSessions = new TopicSession[topicNames.length];
		publishers = new TopicPublisher[topicNames.length];
		replyTos = new TemporaryTopic[topicNames.length];
		tempSubs = new TopicSubscriber[topicNames.length];
	}

	private void releaseJmsResources()
	{
		for (int i = 0; i < topicNames.length; i++)
		{
			releaseJmsResource(i);
		}
	}

	/**
	 * Each close failure is only logged, so the later steps still run. The subscriber is closed
	 * before the temporary topic is deleted because JMS refuses to delete a temporary topic with
	 * active consumers. The slots are then nulled, so releasing twice is harmless.
	 */
	private void releaseJmsResource(int i)
	{
		if (publishers[i] != null)
		{
			try
			{
				publishers[i].close();
			}
			catch (JMSException ex)
			{
				log.error(ex);
			}
		}
		if (tempSubs[i] != null)
		{
			try
			{
				tempSubs[i].close();
			}
			catch (JMSException ex)
			{
				log.error(ex);
			}
		}
		if (log.isDebugEnabled())
			log.debug("deleting temporary topic: " + replyTos[i]);

		if (replyTos[i] != null)
		{
			try
			{
				replyTos[i].delete();
			}
			catch (JMSException ex)
			{
				log.error(ex);
			}
		}
		if (topicSessions[i] != null)
		{
			try
			{
				topicSessions[i].close();
			}
			catch (JMSException ex)
			{
				log.error(ex);
			}
		}
		topicSessions[i] = null;
		replyTos[i] = null;
		tempSubs[i] = null;
		publishers[i] = null;
	}

	/**
	 * Appends subMap under key, creating the list on the first occurrence of that key.
	 */
	private void addToMap(Map<String, ArrayList<Map<String, Object>>> mainMap, String key, Map<String, Object> subMap)
	{
		ArrayList<Map<String, Object>> list = mainMap.get(key);
		if (list != null)
		{
			list.add(subMap);
		}
		else
		{
			list = new ArrayList<Map<String, Object>>();
			list.add(subMap);
			mainMap.put(key, list);
		}
	}
}
