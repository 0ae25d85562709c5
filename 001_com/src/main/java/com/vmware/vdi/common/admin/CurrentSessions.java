/*
 * Asks every listener on a JMS topic for its current sessions and gathers the replies into a map
 * keyed by user, and from that a map keyed by capID. getAllSessions sets the topic list and sizes
 * the per-topic arrays through init. It then opens a session, publisher and temporary reply
 * subscription per topic in establishJms and publishes one signed request. It polls the reply
 * subscribers until the timeout runs out, files the replies by lower-cased user ID and releases
 * the JMS objects. getSessionInformation reshapes that result into one AdminSessionInfo per capID.
 * The arrays and result map are instance fields rebuilt on every call, so concurrent calls on one
 * instance overwrite each other's state.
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

@SuppressWarnings("boxing")
public class CurrentSessions
{
   /**
    * Keys inside each session map: USER_ID is read from replies and rewritten lower-cased, while
    * SERVER_NAME and SERVER_TYPE are added here from the reply's message properties.
    */
   public static final String USER_ID = "userID";
   public static final String USER_NAME = "userName";
   public static final String DOMAIN_NAME = "domainName";
   public static final String USER_IDS = "userIDs";
   public static final String SERVER_NAME = "serverName";
   public static final String SERVER_TYPE = "serverType";
   /**
    * Values of the serverType key that getSessionInformation turns into SERVER_SG and SERVER_CB;
    * any other value leaves the type null.
    */
   public static final String SERVER_TYPE_ICE = "ice";
   public static final String SERVER_TYPE_PORTAL = "portal";

   /**
    * JMS property names set to null on the outgoing request and read from each reply to learn
    * which server sent it.
    */
   private static final String SERVER_PROPERTY = "Server";
   private static final String SERVER_TYPE_PROPERTY = "ServerType";

   private static final Logger log = Logger.getLogger(CurrentSessions.class);

   private static final String TYPE_PROPERTY = "Type";
   private static final String REQUEST_CURRENT_SESSIONS = "RequestCurrentSessions";
   private static final String ICE_TOPIC = "topic/IceTunnelTopic";

   /**
    * Parallel arrays indexed by topic position; init sizes them to topicNames.length, establishJms
    * fills slot i and releaseJmsResource closes and nulls it.
    */
   private String[] topicNames;
   private TopicConfig[] topicConfigs;
   private TopicSession[] topicSessions;
   private TopicPublisher[] publishers;
   private TemporaryTopic[] replyTos;
   private TopicSubscriber[] tempSubs;
   /**
    * Total milliseconds getAllSessions keeps collecting replies; each receive waits timeout
    * divided by the topic count, so 5000 with one topic gives a single 5000 ms wait per pass.
    */
   private long timeout = 5000;    // 5 secs, default

   /**
    * Result of the last getAllSessions call, keyed by lower-cased user ID; being a TreeMap, its
    * keys iterate in sorted order.
    */
   private Map<String, ArrayList<Map<String,Object>>> allSessionsByUser = null;

   /**
    * Builds capID -> AdminSessionInfo from getAllSessions, so every call does a full JMS round
    * trip. Each session map adds one server name/type entry to the info for its capID, so a capID
    * reported by two servers ends up with two entries. Maps lacking serverName or capID are
    * skipped, while a missing or unrecognised serverType still registers with a null type.
    */
   Map<String, AdminSessionInfo> getSessionInformation(){
      Map<String, AdminSessionInfo> sessions = new HashMap<String,AdminSessionInfo>();
      Map<String, ArrayList<Map<String,Object>>> knownSessions =
            getAllSessions();
      List<Map<String, Object>> sessionEntryList;
      String val;
      String key;
      Map<String, Object> sessionValueMap;
      Iterator<String> sessionValueIter;
      Iterator<Map<String, Object>> arrayIter;
      AdminSessionInfo sessionInfo;
      Object o;
      String serverName;
      com.vmware.vdi.common.admin.AdminSessionInfo.ServerType serverType;
      String capID;

      //iterate through known sessions
      for (Iterator<String> iter = knownSessions.keySet().iterator();
              iter.hasNext();){
         val = iter.next();

         //get the session entry for each known session
         sessionEntryList = knownSessions.get(val);

         arrayIter = sessionEntryList.iterator();
         while (arrayIter.hasNext()){
            // Reset for each session map so values from the previous map cannot carry over into
            // this one.
            serverName = null;
            serverType = null;
            capID = null;
            sessionValueMap = arrayIter.next();

            //find the session section, id, and server
            sessionValueIter = sessionValueMap.keySet().iterator();
            while (sessionValueIter.hasNext()){
               key = sessionValueIter.next();
               o = sessionValueMap.get(key);

               if (SERVER_TYPE.equals(key)){
                  if (SERVER_TYPE_ICE.equals(o)){
                     serverType = AdminSessionInfo.ServerType.SERVER_SG;
                  } else if (SERVER_TYPE_PORTAL.equals(o)){
                     serverType = AdminSessionInfo.ServerType.SERVER_CB;
                  }
               }
               if (SERVER_NAME.equals(key)){
                  serverName = (String)o;
               }
               if ("capID".equals(key)){
                  capID = (String)o;
               }
               // Once all three values are found the remaining keys are irrelevant, so scanning
               // stops early.
               if (serverName != null && serverType != null && capID != null){
                  break;
               }
            }

            //register entry in the session map
            if (serverName != null && capID != null){
               // The first sighting of a capID creates its AdminSessionInfo; later sightings reuse
               // it.
               sessionInfo = sessions.get(capID);
               if (sessionInfo == null){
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
    * Only affects later getAllSessions calls. Zero or a negative value ends the collection window
    * at once, so no replies are read. A value smaller than the number of topics makes each
    * per-topic wait zero, and a JMS receive of zero blocks without a time limit.
    */
   public void setTimeout(long timeout) {
      this.timeout = timeout;
   }

   /**
    * Runs one request/response round. If JMS setup fails it returns an empty map. If a
    * JMSException occurs while publishing or receiving, it is logged. Because the by-user filing
    * sits inside the same try block, the map then also stays empty. Resources are released in both
    * of these cases.
    */
   @SuppressWarnings("unchecked")
   public Map<String, ArrayList<Map<String,Object>>> getAllSessions() {
      topicNames = new String[] { ICE_TOPIC };
      init();
      allSessionsByUser = new TreeMap<String, ArrayList<Map<String,Object>>>();
      if (establishJms()) {
         // One reply list per topic. The lists are filled during collection and are only turned
         // into the by-user map after the time window closes.
         List<Map<String, Object>>[] sessionDetails = new ArrayList[topicNames.length];

         try {
            // publish the session request on every topic
            for (int i = 0; i < topicNames.length; i++) {
               TextMessage msg = this.topicSessions[i].createTextMessage();
               msg.setStringProperty(TYPE_PROPERTY, REQUEST_CURRENT_SESSIONS);
               // The request leaves these properties null; replies use the same property names to
               // identify their sender.
               msg.setStringProperty(SERVER_TYPE_PROPERTY, null);
               msg.setStringProperty(SERVER_PROPERTY, null);
               // Replies are directed to this instance's temporary topic, which only its own
               // subscriber reads.
               msg.setJMSReplyTo(this.replyTos[i]);
               // Signing comes after every property and the reply-to are set, so they are all in
               // place when the handler runs.
               JMSMessageSecurity.signWithDefaultHandler(msg);
               this.publishers[i].publish(msg);
               sessionDetails[i] = new ArrayList<Map<String, Object>>();
            }

            // collect messages for maximum 'timeout' millis
            long startTime = System.currentTimeMillis();
            // Polls until the wall-clock window ends. With one topic and a timeout of 5000, the
            // first receive can take the whole window, so later replies are not read.
            while (System.currentTimeMillis() - startTime < timeout && topicNames.length > 0) {
               for (int i = 0; i < topicNames.length; i++) {
                  Message received = this.tempSubs[i].receive(timeout / topicNames.length);
                  // A null means that wait timed out; replies that are not ObjectMessages are
                  // ignored.
                  if (received != null && received instanceof ObjectMessage) {
                     ObjectMessage reply = (ObjectMessage) received;
                     // The payload is cast to a List of session maps. Each map is changed in place
                     // to carry the sender's name and type.
                     List<Map<String, Object>> sessionsList = (List) reply.getObject();
                     String serverName = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(reply, SERVER_PROPERTY);
                     String serverType = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(reply, SERVER_TYPE_PROPERTY);
                     Map<String, Object> sessionDetailHash;
                     for (Iterator<Map<String, Object>> iter = sessionsList.iterator(); iter.hasNext();) {
                        sessionDetailHash = iter.next();
                        sessionDetailHash.put(SERVER_NAME, serverName);
                        sessionDetailHash.put(SERVER_TYPE, serverType);
                        sessionDetails[i].add(sessionDetailHash);
                     }
                     log.debug(sessionsList.size() + " sessions added for server: " + serverName);
                  }
               }
            }

            // process collected messages
            for (int i = 0; i < topicNames.length; i++) {
               // Filing by user happens only after collection has finished, over every topic's
               // gathered list.
               for (Map<String, Object> sessionDetailHash : sessionDetails[i]) {
                  String userID = (String)sessionDetailHash.get(USER_ID);
                  if (userID != null) {
                     // The user ID is lower-cased both as the key and inside the map, so 'Bob' and
                     // 'bob' reported by different servers land in one list.
                     userID = userID.toLowerCase();
                     sessionDetailHash.put(USER_ID, userID);
                     addToMap(allSessionsByUser, userID, sessionDetailHash);
                  } else {
                     log.error("can't add session with null userID: " + sessionDetailHash);
                  }
               }
            }

         } catch (JMSException jex) {
            log.error("Problem with RequestCurrentSessions message(s)", jex);
         }

         // Reached after a normal run or a caught JMSException; it closes every topic's publisher,
         // subscriber, temporary topic and session.
         releaseJmsResources();
      }

      return allSessionsByUser;
   }

   /**
    * Prepares each topic for publishing and replies, then starts its connection. It returns false
    * if the cluster instance cannot be obtained or any topic fails both tries, which makes
    * getAllSessions return an empty map.
    */
   private boolean establishJms() {
      JMSCluster jmsCluster = null;
      try {
         log.debug("attempting to get JMSCluster instance");

         // get JMS clustering engine
         jmsCluster = JMSCluster.getInstance();

         log.debug("got JMSCluster, routers: " + jmsCluster.getRouters());
      } catch (Exception ex) {
         // no point in executing for each topic
         log.error("Could not establish connection to JMS", ex);
         return false;
      }

      for (int i = 0; i < topicNames.length; i++) {
         // two connection attempts:
         // first one using existing/new connection (cached in JMS cluster)
         // second one after the topic config has been invalidated
         // note a successful first connection attempt will not require a second one
         for (int tries = 0; tries < 2; tries++) {
            try {
               // On the retry this fetches a fresh config, because the failed one was invalidated
               // in the catch block below.
               topicConfigs[i] = jmsCluster.getTopicConfig(topicNames[i]);

               log.debug("connection established to routerId: " + topicConfigs[i].getRouterId());

               // create new session on pooled connection
               topicSessions[i] = topicConfigs[i].getConnection().createTopicSession(false, TopicSession.AUTO_ACKNOWLEDGE);

               // publish on this topic
               publishers[i] = topicSessions[i].createPublisher(topicConfigs[i].getTopic());

               log.debug("ready to publish on topic: " + topicNames[i]);

               // create and subscribe to our own temporary reply topic
               // that all listeners should publish on
               replyTos[i] = topicSessions[i].createTemporaryTopic();
               tempSubs[i] = topicSessions[i].createSubscriber(replyTos[i]);

               log.debug("temporary topic created and subscribed to: " + replyTos[i]);

               // start connection, after the creation of the sessions and pub/subs
               topicConfigs[i].getConnection().start();
               break;
            } catch (Exception ex) {
               log.debug("caught JMS exception, will attempt to reconnect", ex);

               // release JMS resources for this topic
               releaseJmsResource(i);
               log.debug("invalidating TopicConfig, Topic: " + topicNames[i]);

               // tell JMS cluster we think something went wrong
               jmsCluster.invalTopicConfig(topicConfigs[i]);

               // second time through - give up
               if (tries == 1) {
                  log.debug("Could not establish connection to Topic: " + topicNames[i], ex);
                  return false;
               } else {
                  topicConfigs[i] = null;
               }
            }
         }
      }
      return true;
   }

   /**
    * Allocates one empty slot per topic name. It must run after topicNames is set and before
    * establishJms fills the slots.
    */
   private void init() {
      this.topicConfigs = new TopicConfig[topicNames.length];
      this.topicSessions = new TopicSession[topicNames.length];
      this.publishers = new TopicPublisher[topicNames.length];
      this.replyTos = new TemporaryTopic[topicNames.length];
      this.tempSubs = new TopicSubscriber[topicNames.length];
   }

   private void releaseJmsResources() {
      for (int i = 0; i < topicNames.length; i++) {
         releaseJmsResource(i);
      }
   }

   /**
    * Closes topic i's publisher, subscriber, temporary topic and session in that order, skipping
    * null slots. Each JMSException is logged and the remaining closes continue. The connection
    * taken from the TopicConfig is left untouched.
    */
   private void releaseJmsResource(final int i) {
      // release the JMS resources associated with topic i
      if (this.publishers[i] != null) {
         try {
            this.publishers[i].close();
         } catch (JMSException ex) {
            log.error(ex);
         }
      }
      if (this.tempSubs[i] != null) {
         try {
            this.tempSubs[i].close();
         } catch (JMSException ex) {
            log.error(ex);
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("deleting temporary topic: " + this.replyTos[i]);
      }
      if (this.replyTos[i] != null) {
         try {
            this.replyTos[i].delete();
         } catch (JMSException ex) {
            log.error(ex);
         }
      }
      if (this.topicSessions[i] != null) {
         try {
            this.topicSessions[i].close();
         } catch (JMSException ex) {
            log.error(ex);
         }
      }
      // Nulling the slots lets a retry or a second release skip objects that are already closed.
      this.topicSessions[i] = null;
      this.replyTos[i] = null;
      this.tempSubs[i] = null;
      this.publishers[i] = null;
   }

   /**
    * Appends subMap to the list under key, creating the list on first use; duplicate maps are
    * kept.
    */
   private void addToMap(Map<String, ArrayList<Map<String, Object>>> mainMap, String key, Map<String, Object> subMap) {
      ArrayList<Map<String, Object>> list = mainMap.get(key);
      if (list != null) {
         list.add(subMap);
      } else {
         // this key is new
         list = new ArrayList<Map<String, Object>>();
         list.add(subMap);
         mainMap.put(key, list);
      }
   }
}
