/*
 * Runs a background listener on the "JmsSecurity" topic that accepts "ThumbprintUpdate" map
 * messages from agents and tunnels, checks the sender, writes the sent SSL thumbprints to LDAP
 * through ThumbprintLdapUtil, and answers with a signed reply that echoes the nonce and a status.
 * start() resolves this broker's RDN and launches the thread. run() loads the paired security
 * servers from LDAP, then loops setupJms, processMessages and teardownJms, with a growing pause
 * between rounds, until stop() clears running. Paired server names sit in a volatile set that is
 * swapped whole and refetched when a tunnel name misses. setupJms and teardownJms are synchronized
 * because onException and stop can call teardown from other threads.
 */
package com.vmware.vdi.servercommon.messagesecurity.swiftmq;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.JMSUtil;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.jms.ExceptionListener;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

import org.apache.commons.lang3.StringUtils;

/**
 * As the connection's ExceptionListener, it tears JMS down on provider errors. After that, the
 * blocked receive in processMessages fails or returns, and run() reconnects.
 */
public class JmsThumbprintManager implements ExceptionListener, Runnable {
   
   private static final Logger log = Logger.getLogger(JmsThumbprintManager.class);
   
   private static final String ATTR_NAME = "cn";
   /**
    * Pause between attempts to get an LDAP context in updatePairedSecurityServerConfig.
    */
   private static final int LDAP_CONNECTION_RETRY_INTERVAL = 5000; // 5 seconds.
   
   /**
    * Search base, relative to the LDAP context, whose direct children are the server entries
    * searched for pairing.
    */
   private static final String RDN_SERVER_PROPERTIES = "ou=server,ou=properties";

   private TopicSession topicSession;            // The current topic session.
   private TopicSubscriber topicSubscriber;      // The current topic subscriber.
   
   /**
    * Formats the JMS send timestamp, in milliseconds, for the debug log in handleThumbprintUpdate.
    */
   private static final Format format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS"); // For printing timestamps.
   /**
    * Eager singleton; the private constructor leaves getInstance() as the only way to reach it.
    */
   private static final JmsThumbprintManager instance = new JmsThumbprintManager();
	
   /** The following holds the (current) paired security servers and is updated only through complete replacement by 
    *  a new Set. Readers use the volatile field to see changes.
    */
   private volatile static Set<String> pairedSecurityServers = Collections.emptySet();
   
   /**
    * Set by start() and cleared by stop(); the loops in run, processMessages and
    * updatePairedSecurityServerConfig check it to decide whether to keep going.
    */
   private volatile boolean running = false;
   /**
    * Normalised in start(); passed to updatePairedSecurityServerConfig, which treats null as
    * nothing to look up.
    */
   private String serverRdn;       // LDAP RDN for this broker.
   
   private TopicConnection topicConnection;
   private TopicConfig topicCfg;
   
   /**
    * Kept so stop() can interrupt and join the listener thread.
    */
   private Thread messageHandlingThread = null;
   
   private JmsThumbprintManager() {
   }
   
   public static JmsThumbprintManager getInstance() {
      return instance;
   }
   
   /**
    * Non-map messages are dropped silently. Identity parse or validation failures are logged and
    * get no reply. Later failures still produce a reply with STATUS ERROR, unless the sender is an
    * unpaired tunnel.
    */
   private void handleThumbprintUpdate(Message msg) {
      if (!(msg instanceof MapMessage)) {
         return;
      }

      MapMessage mapMsg = (MapMessage)msg;
      
      MessageProducer producer = null;
      Identity id = null;
      try {
         // Desktop/Tunnel identity and type.
         try {
            id = new Identity(mapMsg.getString("IDENTITY"));
         }
         catch (MessageSecurityException e) {
            log.error("Failed to parse identity from value {} for received {} message: {}", 
                  new Object[] { mapMsg.getString("IDENTITY"), "ThumbprintUpdate", e.getMessage()});
            log.debug("Failed to parse identity from value {} for received {} message", 
                  new Object[] { mapMsg.getString("IDENTITY"), "ThumbprintUpdate" + msg, e});
            return;
         }
         // An AGENT must pass full validation. A TUNNEL passes either by full validation or by
         // type-only validation plus being the local or a paired gateway. Other types are dropped.
         switch (id.getType()) {
            case AGENT:
               if (!JMSMessageSecurity.validateAndCheck(msg, id)) {
                  log.warn("{} message from {} is discarded as it cannot be validated",
                        new Object[]{"ThumbprintUpdate", id});
                  return;
               }
               break;
            case TUNNEL:
               if (!(JMSMessageSecurity.validateAndCheck(msg, id)
                     || (JMSMessageSecurity.validateAndCheckType(msg, Identity.IdentityType.TUNNEL) && isPairedOrLocalGateway(id)))) {
                  log.warn("{} message from ID: {} and type: {} is discarded as it cannot be validated",
                        new Object[]{"ThumbprintUpdate", id, Identity.IdentityType.TUNNEL});
                  return;
               }
               break;
            default:
               log.warn("{} message from {} is discarded as it's identity type is not supported: {}",
                     new Object[]{"ThumbprintUpdate", id, id.getType()});
               return;
         }
         log.debug("Handling {} message from {}, sent: {}", new Object[]{"ThumbprintUpdate", id, format.format(mapMsg.getJMSTimestamp())});
         
         // Each failed check overwrites errorMessage, so when both the nonce and the thumbprints
         // are missing, the reply reports only the missing thumbprints.
         boolean success = true;
         String errorMessage = "success";
         
         // Nonce.
         String nonce = mapMsg.getString("NONCE");
         if (nonce == null) {
            success = false;
            errorMessage = String.format("No nonce in %s message", "ThumbprintUpdate");
         }
         
         // Thumbprints
         String tps = mapMsg.getString("SSLTHUMBPRINTS");
         if (tps == null) {
            success = false;
            errorMessage = String.format("No thumbprints in %s message", "ThumbprintUpdate");
         }
         
         if (success) {
            List<Thumbprint> thumbprints = new ArrayList<Thumbprint>();
            // StringUtils.split drops empty tokens, so "a;;b;" yields two thumbprints; an empty
            // string yields an empty list, which is still written.
            String[] sa = StringUtils.split(tps, ';');
            for (String s : sa) {
               thumbprints.add(Thumbprint.fromString(s));
            }
            
            // Update desktop or tunnel.
            try {
                switch(id.getType()) {
                   case AGENT:
                      ThumbprintLdapUtil.updateDesktopThumbprints(id.getName(), thumbprints);
                      break;
                   case TUNNEL:
                      ThumbprintLdapUtil.updateTunnelThumbprints(id.getName(), thumbprints);
                      break;
                   default:
                      log.error("Unsupported identity type: {}", new Object[]{id.getType()});
                      success = false;
                      errorMessage = String.format("Unsupported identity type: %s", id.getType());
                      break;
                }
            } catch(NamingException ne) {
               log.error("Exception while writing thumbprints: {}", new Object[]{ne.getMessage()});
               log.debug("Exception while writing thumbprints: {}", new Object[]{ne.getMessage(), ne});
               success = false;
               errorMessage = "Exception while writing thumbprints";
            }
         }
         
         // Reply.
         if (id.getType() == Identity.IdentityType.TUNNEL && !isPairedOrLocalGateway(id)) {
            log.debug("not sending a reply to {}", new Object[]{id});
         } else {     
            try {
               // need to send the shared nonce back.
               producer = topicSession.createProducer(mapMsg.getJMSReplyTo());
               MapMessage reply = topicSession.createMapMessage();
               reply.setJMSCorrelationID(mapMsg.getJMSMessageID());
               reply.setJMSType("ThumbprintUpdateReply");
               reply.setString("BROKERNAME", JMSUtil.COMPUTER_NAME);
               reply.setString("NONCE", nonce);
               reply.setString("STATUS", success ? "OK" : "ERROR");
               if (!success) {
                  reply.setString("ERRORMESSAGE", errorMessage);
               }
               log.debug("Signing reply using wrapped handler");
               MessageSecurityHandler handler = new WrappedMessageSecurityHandler(JMSMessageSecurity.getHandler());
               JMSMessageSecurity.signWithHandler(reply, handler);
               producer.send(reply);
            } catch(InvalidDestinationException ide) {
               log.debug("Failed to send response, destination is no longer valid for: {}", new Object[]{id});
            }
         }
         log.debug("Finished processing {} message from {}", new Object[]{"ThumbprintUpdate", id});
      } catch(JMSException je) {
         log.error("JMS Exception while processing {} message: {}", new Object[]{"ThumbprintUpdate", je.getMessage()});
         log.debug("JMS Exception while processing {} message", new Object[]{"ThumbprintUpdate", je});
      } finally {
         // producer is only set when a reply was attempted.
         try { if (producer != null) producer.close(); } catch(JMSException je) { /* ignored */ }
      }
   }
   
   /**
    * Returns TRUE if this tunnel is the local gateway or a paired security server
    * @param id The identity
    * @return TRUE IFF id is a tunnel and is a local gateway or a paired security server
    */
   private boolean isPairedOrLocalGateway(Identity id) {
      if (id.getType() != Identity.IdentityType.TUNNEL) {
         log.debug("{} is not a tunnel", new Object[]{id});
         return false;
      }
      // Lowercased because updatePairedSecurityServerConfig stores names in lower case; the local
      // name is compared ignoring case.
      String name = id.getName().toLowerCase();
      if (name.equalsIgnoreCase(JMSUtil.COMPUTER_NAME)) {
         log.debug("{} is local gateway", new Object[]{id});
         return true;
      }
      // first, just try with the current set of paired security servers.
      if (pairedSecurityServers.contains(name)) {
         log.debug("{} is paired security server", new Object[]{id});
         return true;
      }
      
      // look around just in case.
      updatePairedSecurityServerConfig(serverRdn);
      if (pairedSecurityServers.contains(name)) {
         log.debug("{} is paired security server", new Object[]{id});
         return true;
      }
      
      // looks like a spoofed message.
      log.debug("{} is not paired with this broker", new Object[]{id});
      return false;
   }
   
   /**
    * Called on a provider thread. Teardown nulls the subscriber, so the next receive in
    * processMessages throws, and run() starts a new connection.
    */
   public void onException(JMSException jmsException) {
      log.debug("JMS Problem: {}", new Object[] {jmsException.getMessage(), jmsException});
      teardownJms();
   }

   /**
    * Blocks on receive until running is cleared. Only messages typed "ThumbprintUpdate" are
    * handled; all others are skipped. Exceptions propagate to run(), which tears down and
    * reconnects.
    */
   private void processMessages() throws Exception {
      while (running) {
         Message msg = topicSubscriber.receive();
         if (msg == null) {
            // a null can be received for example when the subscriber is closed.
            continue;
         }
         String msgType = msg.getJMSType();
         if (msgType == null){
            log.trace("Ignoring message without type");
            continue;
         }
         log.trace("Handling message: {}", new Object[]{msgType});
         if (msgType.equals("ThumbprintUpdate")) {
             handleThumbprintUpdate(msg);
         }
      }
   }
   
   @Override
   public void run() {
      try{
         log.info("JMS Thumbprint Manager is starting");
         // fetch the current set of paired security servers.
         updatePairedSecurityServerConfig(serverRdn);
         // Backoff: timeout resets to 0 after each successful setupJms. It grows by 150 ms after
         // each round while below 5000, so the sleeps go 0, 150, …, 4950, 5100, then 5000
         // thereafter.
         int timeout = 0;
         int timeoutClamp = 5 * 1000; // 5 seconds.
         boolean connected = false;
         while (running) {
            try {
               setupJms();
               // Only set once setupJms succeeds, so repeated failures to connect are not logged;
               // only failures of a live connection are.
               connected = true;
               timeout = 0;
               processMessages();
            } catch(InterruptedException ie) {
               if (running){
                  log.debug("JMS ThumbprintManager interrupted");
               }
               connected = false;
            } catch(Throwable t) {
               if (running && connected){
                  log.debug("JMS ThumbprintManager general exception: {}", new Object[]{t.getMessage(), t}); // Print problems at debug.
               }
               connected = false;
            }
            // Runs after every round, so the next setupJms starts from cleared fields.
            teardownJms();
            if (running){
               try {
                  // An interrupt here only cuts the pause short; the loop condition decides
                  // whether to exit.
                  Thread.sleep(timeout);
                  timeout = (timeout < timeoutClamp) ? timeout + 150 : timeoutClamp;
               } catch(InterruptedException e) { }
            } 
         }
      } finally {
         log.info("JMS Thumbprint Manager is terminating");
      }
   }
   
   /////////////////////////////////////////////////////////////////////////////

   public void start() {
      // Set before the thread starts so run()'s loops enter; the RDN must be resolved before the
      // thread reads serverRdn.
      running = true;
      serverRdn = Util.determineServerRdn();
      if (serverRdn != null) {
         serverRdn = Util.normaliseDN(serverRdn);
         log.debug("Server RDN set to {}", new Object[]{serverRdn});
         messageHandlingThread = new Thread(this, "JMS Thumbprint Manager");
         messageHandlingThread.start();
      } else {
          log.error("Failed to determine serverRDN");
      }
   }

   public void stop() {
      log.debug("JMS Thumbprint Manager stopping.");
      // Clearing running first lets every loop exit. The teardown unblocks receive, the interrupt
      // breaks any sleep, and join waits for run() to finish.
      running = false;
      teardownJms();
      if (messageHandlingThread != null) {
         messageHandlingThread.interrupt();
         try {
            messageHandlingThread.join();
         } catch (InterruptedException e) { }
      }
      log.debug("JMS Thumbprint Manager stopped.");
   }

   /////////////////////////////////////////////////////////////////////////////

   private synchronized void setupJms() throws Exception {
      JMSCluster jms = JMSCluster.getInstance();
      topicCfg = jms.getTopicConfig("JmsSecurity");
      topicConnection = topicCfg.connection;
      topicConnection.setExceptionListener(this);
      topicSession = topicConnection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
      Topic topic = topicSession.createTopic("JmsSecurity");
      topicSubscriber = topicSession.createSubscriber(topic);
      topicConnection.start(); // This will start anything that was set up between the session and this.
      log.debug("JMS connection up.");
   }

   /**
    * Each step has its own try, so one failure does not skip the rest. Passing topicCfg to
    * invalTopicConfig and nulling the fields makes the next setupJms fetch the config again.
    */
   private synchronized void teardownJms() {
      try { if (topicConnection != null) topicConnection.stop(); } catch (Exception E) { log.trace(E); }
	  try { if (topicSubscriber != null) { topicSubscriber.close(); topicSubscriber = null;} } catch (Exception E) { log.trace(E); }
	  try { if (topicSession != null) topicConnection.setExceptionListener(null); } catch (Exception E) { log.trace(E); }
	  try { if (topicSession != null) { topicSession.close(); topicSession = null;} } catch (Exception E) { log.trace(E); }
	  try { 
	      if (topicCfg != null) {
		     JMSCluster jms = JMSCluster.getInstance();
	         jms.invalTopicConfig(topicCfg);
	         topicCfg = null;
	         topicConnection = null;
	      }
	  } catch (Exception E) { log.trace(E); }
      log.debug("JMS connection down.");
   }

   /** Fetch/Update the set of paired Security Servers for the given server.
    * 
    * @param rdn LDAP RDN for the server.
    */
   private void updatePairedSecurityServerConfig(String rdn) {
      log.debug("Updating paired security server config");
      // skip connecting if no name provided.
      if (rdn == null) {
         log.error("No rdn specified");
         return;
      }

      // normalize rdn so that it always has the basedn present at the end.
      rdn = rdn + "," + LdapContextManager.getInstance().getBaseDN();
      LdapContext ctx = null;
      // Retries every LDAP_CONNECTION_RETRY_INTERVAL until a context is obtained or stop() clears
      // running; an interrupt only ends the current sleep early.
      do {
         try {
            ctx = LdapContextManager.getInstance().getLdapContext();
         } catch (Exception e) {
            log.debug("Could not fetch LDAP connection: {}", new Object[]{e.getMessage(), e});
         }
         if (ctx == null) {
            log.warn("Failed fetching LDAP connection, will retry soon.");
            try{
               Thread.sleep(LDAP_CONNECTION_RETRY_INTERVAL);
            }catch(InterruptedException e) { /* ignored */ }
         }         
      } while (running && ctx == null);

      try {
         // When stopped, returns without touching the current set.
         if (!running) {
            log.debug("Thumbprint manager has been shutdown, won't update paired security server config");
            return;
         }
         if (ctx == null) {
            return;
         }
         
         // Matches entries whose pae-ConnectionServerDN equals this broker's full DN, i.e.
         // security servers paired with it.
         String filter = "(" + "pae-ConnectionServerDN" + "=" + rdn + ")";
         final SearchControls cons = new SearchControls();
         // ONELEVEL_SCOPE searches only the direct children of RDN_SERVER_PROPERTIES and returns
         // only the cn attribute.
         cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         cons.setReturningAttributes(new String[]{ATTR_NAME});
         NamingEnumeration<SearchResult> results = ctx.search(RDN_SERVER_PROPERTIES, filter, cons);
         Set<String> foundSecurityServers = new HashSet<String>();
         while (results.hasMore()) {
            SearchResult res = results.nextElement();
            Attributes attrs = res.getAttributes();
            // the name of the paired security server is stored in the cn attribute.
            String name = Util.processStringAttr(attrs, null, ATTR_NAME, true);
            // Entries without a usable cn are skipped; names are lowercased to match lookups in
            // isPairedOrLocalGateway.
            if (name != null) {
               foundSecurityServers.add(name.toLowerCase());
            }
         }
         if (foundSecurityServers.isEmpty()) {
            log.debug("No paired security server found");
         }
         else {
            log.debug("Found paired security servers: {}", new Object[]{foundSecurityServers});
         }
         // Make the replacement set unmodifiable as per good practice.
         pairedSecurityServers = Collections.unmodifiableSet(foundSecurityServers);
      } catch (NamingException e) {
         log.error("Problem fetching paired Security Servers: {}", new Object[]{e.getMessage()});
         log.debug("Problem fetching paired Security Servers", e);
      } finally {
         Util.closeContext(ctx, false);
      }
   }
}
