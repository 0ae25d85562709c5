/*
 * Runs one peer of a federation mesh over a JGroups channel. start() reads the endpoint's
 * parameters, builds a protocol stack string from format templates, fills its positional slots
 * with addresses, thread pool sizes, peers and keystore settings, then creates, names and connects
 * the channel. sendMessage wraps a QueryMessage in a JGroups Message, unicast or broadcast, with
 * the message state attached as a header. A read-write lock guards the channel: start and stop
 * take the write lock, isStopped and sendMessage the read lock. setConfig must be called before
 * start, since start reads the endpoint from the config and setConfig hands this instance to the
 * receiver.
 */
package com.vmware.vim.query.server.federation.jgroupsimpl;

import com.vmware.vim.query.server.federation.Config;
import com.vmware.vim.query.server.federation.Instance;
import com.vmware.vim.query.server.federation.MessageListener;
import com.vmware.vim.query.server.federation.QueryMessage;
import com.vmware.vim.query.server.federation.auth.AuthException;
import com.vmware.vim.query.server.federation.exception.FederationException;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jgroups.Address;
import org.jgroups.ChannelClosedException;
import org.jgroups.ChannelException;
import org.jgroups.ChannelNotConnectedException;
import org.jgroups.JChannel;
import org.jgroups.Message;
import org.jgroups.View;
import org.jgroups.conf.ClassConfigurator;
import org.jgroups.protocols.TCP;

/**
 * An Instance encapsulates a peer in the federation mesh. For more details
 * refer to the jgroup documentation at http://www.jgroups.org
 */
public class InstanceImpl implements Instance {

   /**
    * Assigned in the static block below, after the header class is registered.
    */
   private final static Log _log;

   // Authentication parameters
   private static final String PARAM_KS_LOC        = "Auth.keyStorePath";
   /**
    * Keys looked up in the endpoint's config parameters by adjustProtocolStackForParams; when the
    * key password key is absent, the keystore password is used for it.
    */
   private static final String PARAM_KS_PWD        = "Auth.keyStorePassword";
   private static final String PARAM_KS_ALIAS      = "Auth.certAlias";
   private static final String PARAM_KS_KEY_PWD    = "Auth.keyPassword";
   private static final String PARAM_KS_TYPE       = "Auth.keyStoreType";

   static {
      // Maps header id 4096 to QueryMessageHeader for JGroups, and must stay equal to the id that
      // sendMessage passes to putHeader.
      ClassConfigurator.add((short) 4096, QueryMessageHeader.class);
      _log = LogFactory.getLog(InstanceImpl.class);
   }

   /**
    * Shared tail of both TCP templates. Slots %4$s to %9$s take thread pool min, max and queue
    * size, then OOB min, max and queue size, in the argument order used by start(). The final ')'
    * closes the TCP(...) section.
    */
   private static final String TCP_COMM = ";recv_buf_size=25000000"
         + ";send_buf_size=640000"
         + ";discard_incompatible_packets=true"
         + ";max_bundle_size=64000" //in bytes
         + ";max_bundle_timeout=30" //time interval in ms
         + ";enable_bundling=true"
         + ";thread_naming_pattern=inv-svc-fed" //naming pattern for the threads
         + ";thread_pool.enabled=true" // default thread pool
         + ";thread_pool.min_threads=%4$s"
         + ";thread_pool.max_threads=%5$s"
         + ";thread_pool.keep_alive_time=5000" // in ms
         + ";thread_pool.queue_enabled=true"
         + ";thread_pool.queue_max_size=%6$s"
         + ";thread_pool.rejection_policy=Run"
         + ";oob_thread_pool.enabled=true" // oob thread pool
         + ";oob_thread_pool.min_threads=%7$s"
         + ";oob_thread_pool.max_threads=%8$s"
         + ";oob_thread_pool.keep_alive_time=5000" // in ms
         + ";oob_thread_pool.queue_enabled=true"
         + ";oob_thread_pool.queue_max_size=%9$s"
         + ";oob_thread_pool.rejection_policy=Run)";

   /**
    * %1$s and %2$s receive either an empty string or a fragment already ending in ';', which is
    * why no separator stands between them. %3$s is the bind port.
    */
   private static final String TCP = "TCP(%1$s%2$sbind_port=%3$s;enable_unicast_bundling=true;receive_on_all_interfaces=true" + TCP_COMM;

   /**
    * Local host variant with no %1$s or %2$s slot; String.format ignores the unused positional
    * arguments, so start() can pass the same argument list to either template.
    */
   private static final String TCP_LH = "TCP(bind_port=%3$s;enable_unicast_bundling=true;use_local_host=true" + TCP_COMM;

   /**
    * %10$s receives the peer list separated by spaces, e.g. hosts "a" and "b" give
    * "initial_hosts=a b ". With no peer list it receives ";num_initial_members=0", which leaves
    * initial_hosts empty and adds a further TCPPING parameter.
    */
   private static final String OTHER_PROT =
      ":TCPPING(timeout=10000;initial_hosts=%10$s)"
         + ":MERGE2(max_interval=10000;min_interval=5000)"
         + ":FD_ALL(timeout=30000;interval=10000)"
         + ":VERIFY_SUSPECT(timeout=30000)"
         + ":pbcast.NAKACK(gc_lag=100;retransmit_timeout=600,1200,2400,4800;use_mcast_xmit=false)"
         + ":UNICAST(timeout=300,600,1200)"
         + ":pbcast.STABLE(stability_delay=1000;desired_avg_gossip=50000;max_bytes=400000)";

   /**
    * Authenticated tail. Slots %11$s to %14$s take the URL-encoded keystore path, the keystore
    * password, the keystore type and the key password; GMS, ENCRYPT and FRAG2 follow the auth
    * layer.
    */
   private static final String AUTH =
      ":com.vmware.vim.query.server.federation.jgroupsimpl.auth.QueryAuth(keystore_path=%11$s; keystore_pwd=%12$s; keystore_type=%13$s; key_pwd=%14$s)"
         + ":pbcast.GMS(print_local_addr=false;view_bundling=true;join_timeout=10000)"
         + ":ENCRYPT(encrypt_entire_message=false;sym_init=128;sym_algorithm=AES/ECB/PKCS5Padding;asym_init=2048;asym_algorithm=RSA)"
         + ":FRAG2(frag_size=60000)";

   /**
    * Same as AUTH plus %15$s for the certificate alias; chosen only when an alias is configured.
    */
   private static final String AUTH_CERT_ALIAS =
      ":com.vmware.vim.query.server.federation.jgroupsimpl.auth.QueryAuth(keystore_path=%11$s; keystore_pwd=%12$s; keystore_type=%13$s; key_pwd=%14$s; cert_alias=%15$s)"
      + ":pbcast.GMS(print_local_addr=false;view_bundling=true;join_timeout=10000)"
      + ":ENCRYPT(encrypt_entire_message=false;sym_init=128;sym_algorithm=AES/ECB/PKCS5Padding;asym_init=2048;asym_algorithm=RSA)"
      + ":FRAG2(frag_size=60000)";

   /**
    * Tail used when no keystore path is set; it has no keystore slots, so the null path passed by
    * start() is never formatted into it.
    */
   private static final String NO_AUTH =
      ":pbcast.GMS(print_local_addr=false;view_bundling=true;join_timeout=120000)"
         + ":FRAG2(frag_size=60000)";

   /**
    * Lacks GMS and FRAG2 on purpose: adjustProtocolStackForParams always appends one of the three
    * tails.
    */
   private static final String DEFAULT_STACK =
      TCP + OTHER_PROT;

   private static final String DEFAULT_STACK_LH =
      TCP_LH + OTHER_PROT;

   private static final String DEFAULT_CLUSTER_NAME = "vCenter";

   /**
    * The configuration parameter to specify the protocol stack that will be
    * used in the Instance. Refer to the jgroups documentation
    * (http://www.jgroups.org) for more details on protocol stacks
    */
   private static final String PARAM_STACK = "Protocol.stack";

   /**
    * The configuration parameter to specify the clusterName.
    */
   private static final String PARAM_CLUSTER_NAME = "Channel.clusterName";

   /**
    * The configuration parameter to specify whether the local host is used.
    */
   private static final String PARAM_USE_LOCALHOST = "Protocol.useLocalHost";

   // Default threadpool values
   private static final String DEFAULT_TP_MIN = "10";
   /**
    * Kept as strings because they are only substituted into the stack text; the setters below take
    * strings and do no numeric check.
    */
   private static final String DEFAULT_TP_MAX = "100";
   private static final String DEFAULT_TP_QUEUE_SIZE = "5000";
   private static final String DEFAULT_OOB_MIN = "5";
   private static final String DEFAULT_OOB_MAX = "10";
   private static final String DEFAULT_OOB_QUEUE_SIZE = "100";

   // User settable threadpool values
   private String _tpMin = DEFAULT_TP_MIN, _tpMax = DEFAULT_TP_MAX, _tpQSize = DEFAULT_TP_QUEUE_SIZE;
   private String _oobTpMin = DEFAULT_OOB_MIN, _oobTpMax = DEFAULT_OOB_MAX, _oobQSize = DEFAULT_OOB_QUEUE_SIZE;

   /**
    * Rebuilt by adjustProtocolStackForParams on every start and null before that. A custom
    * Protocol.stack must use the same positional slots, and it also gets one of the tails
    * appended.
    */
   private String _protocolStack;
   private String _clusterName              = DEFAULT_CLUSTER_NAME;
   /**
    * Selects TCP_LH instead of TCP when no custom stack is given; it persists across starts once
    * set.
    */
   private boolean _useLocalHost            = false;


   private Config _config;
   /**
    * Read from the TCP transport after connect, so it stays null until a start succeeds.
    */
   private InetAddress _actualBindAddress;
   /**
    * Linked back to this instance in setConfig.
    */
   private ReceiverImpl _reciever           = new ReceiverImpl();
   /**
    * Replaced on each start. stop disconnects and closes it but keeps the reference, so isStopped
    * then reports true through isConnected.
    */
   private JChannel _channel; // @guarded by _channelStateLock
   private final ReentrantReadWriteLock _channelStateLock = new ReentrantReadWriteLock();

   // Authentication parameters
   private String _keyStoreType             = "PKCS12";
   /**
    * A null path selects the NO_AUTH tail.
    */
   private String _keyStorePath             = null; // needed for authentication
   private String _keyStorePwd              = "changeit";
   private String _keyPwd                   = "changeit";
   /**
    * Null selects AUTH; any value selects AUTH_CERT_ALIAS.
    */
   private String _certAlias                = null;

   @Override
   @SuppressWarnings("javadoc")
   public void start() throws FederationException {
      // The endpoint must be an EndpointImpl, otherwise this cast throws ClassCastException.
      EndpointImpl ep = (EndpointImpl) _config.getEndpoint();

      StringBuilder builder = new StringBuilder();
      List<String> hosts = ep.getPeers();

      try {
         // Must run before formatting, since it sets _protocolStack and the keystore and cluster
         // fields read below.
         adjustProtocolStackForParams(ep.getConfigParams());
      } catch (final AuthException e) {
         throw new FederationException(e);
      }
      // handle the bindAddress config
      String bindAddr = ep.getBindAddr();
      // Null and empty are treated alike and give an empty fragment, so the %1$s slot vanishes
      // from the TCP section.
      if (bindAddr == null || bindAddr.equals("")) {
         bindAddr = "";
      } else {
         // add a "bind_addr=" prefix to the addr and a ";" suffix
         bindAddr = "bind_addr=" + bindAddr + ";";
      }

      String externalAddr = ep.getExternalAddr();
      if (externalAddr == null || externalAddr.equals("")) {
         // leave empty
         externalAddr = "";
      } else {
         // add a "external_addr=" prefix to the addr and a ";" suffix
         externalAddr = "external_addr=" + externalAddr + ";";
      }

      String config = null;

      // Prepare the jgroups configuration. Without peers, num_initial_members=0
      // is put in place of the initial hosts.
      _channelStateLock.writeLock().lock(); // Must own write lock while writing channel configuration
      try {
         final String encodedKeyStorePath;
         // UTF-8 URL encoding turns characters such as ';' or spaces in the path into %XX escapes,
         // so they don't split the stack's parameter list. The passwords are inserted unencoded.
         if (_keyStorePath == null)
            encodedKeyStorePath = null;
         else
            encodedKeyStorePath = URLEncoder.encode(_keyStorePath, "utf-8");

         // Only a null list takes the num_initial_members branch; an empty list yields an empty
         // initHosts and a plain "initial_hosts=".
         if (hosts != null) {
            // if the peers exist
            for (String host : hosts) {
               builder.append(host).append(" ");
            }
            String initHosts = builder.toString();

            if (_log.isInfoEnabled()) {
               _log.info("Connecting to peers at: " + initHosts);
            }
            // Argument order must match slots %1$s to %15$s in the templates and in any custom
            // stack.
            config = String.format(_protocolStack, bindAddr, externalAddr, ep.getBindPort(), _tpMin, _tpMax,
                  _tpQSize, _oobTpMin, _oobTpMax, _oobQSize, initHosts, encodedKeyStorePath, _keyStorePwd, _keyStoreType, _keyPwd, _certAlias);
         } else {
            config = String.format(_protocolStack, bindAddr, externalAddr, ep.getBindPort(), _tpMin, _tpMax,
                  _tpQSize, _oobTpMin, _oobTpMax, _oobQSize, ";num_initial_members=0", encodedKeyStorePath, _keyStorePwd, _keyStoreType, _keyPwd, _certAlias);
         }

         if (_log.isInfoEnabled()) {
            // Passwords are masked before the config reaches the log.
            _log.info("jGroups Server Config: " + maskPasswords(config));
         }

         if (_log.isInfoEnabled()) {
            _log.info("Starting jGroups server channel at " + _config.getInstanceUUID() + "...");
         }

         // JChannel parses the config string here; a malformed stack or an unknown protocol
         // surfaces as ChannelException below.
         _channel = new JChannel(config);
         _channel.setReceiver(_reciever);
         _channel.setName(_config.getInstanceUUID());
         _channel.setOpt(3, false);
         // Joins the group named _clusterName, which may have been replaced by the
         // Channel.clusterName parameter.
         _channel.connect(_clusterName);

         // Obtain the actual bind address
         TCP protTCP = (TCP)_channel.getProtocolStack().getBottomProtocol();
         _actualBindAddress = protTCP.getBindAddressAsInetAddress();
         if (_log.isDebugEnabled()) {
            _log.debug("Bound address:" + _actualBindAddress.getHostAddress());
         }

         if (_log.isInfoEnabled()) {
            _log.info("jGroups server channel start complete.");
         }
      } catch (ChannelException e) {
         // Closes a channel that was built but failed to connect. The exception text carries the
         // masked config for diagnosis.
         if (_channel != null) {
            _channel.close();
         }
         if (_log.isFatalEnabled()) {
            _log.fatal("Initialization error:", e);
         }
         throw new FederationException("Failed to initialize jGroups:\nProtocol config:\n" + maskPasswords(config), e);
      } catch (final UnsupportedEncodingException e) {
         throw new FederationException(e); // Should never happen
      } finally {
         // Releases the lock on every path, including runtime exceptions such as the cast above.
         _channelStateLock.writeLock().unlock();
      }
   }

   @Override
   public void stop() throws FederationException {
      _channelStateLock.writeLock().lock();
      try {
         // isStopped takes the read lock while this thread holds the write lock, which
         // ReentrantReadWriteLock allows. Calling stop before start or twice just returns.
         if (isStopped()) return;

         if (_log.isInfoEnabled()) {
            _log.info("Shutting down jGroups server channel at " + _config.getInstanceUUID() + "...");
         }
         // Leaves the group before the channel is closed.
         _channel.disconnect();
         _channel.close();
         if (_log.isInfoEnabled()) {
            _log.info("jGroups server channel shutdown complete.");
         }
      } finally {
         _channelStateLock.writeLock().unlock();
      }
   }

   @Override
   public boolean isStopped() {
      _channelStateLock.readLock().lock();
      try {
         // True before the first start and after stop.
         return _channel == null || !_channel.isConnected();
      } finally {
         _channelStateLock.readLock().unlock();
      }
   }

   /**
    * Callers must hold the channel lock; a null channel and a disconnected channel give distinct
    * messages.
    */
   private void channelCheck() throws FederationException {
      if (_channel == null) {
         throw new FederationException("Channel not initialized.");
      }

      if (!_channel.isConnected()) {
         throw new FederationException("Channel not connected.");
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void sendMessage(QueryMessage msg) throws FederationException {
      // The read lock lets sends run concurrently while excluding start and stop.
      _channelStateLock.readLock().lock();
      try {
         channelCheck();
         // A destination that is not a PeerAddressImpl throws IllegalArgumentException, which
         // passes through uncaught.
         Address dest = getAddress(msg.getDestinationAddress());

         // set the source instance
         msg.setSourceInstanceUUID(_config.getInstanceUUID());

         Message m;
         // getAddress returns null when the message has no destination, so such messages go to all
         // members.
         if (null == dest) {
            // null is interpreted as broadcast
            m = new Message(null, null, msg.getMessage());
         } else {
            m = new Message(dest, null, msg.getMessage());
         }

         // The header carries the QueryMessage state, including the source UUID set just above.
         QueryMessageHeader q = new QueryMessageHeader();
         q.setState(msg);

         // attach the message state as header
         m.putHeader((short) 4096, q);

         // Query requests get message flag 1
         if (msg.getType().equals("QueryRequest")) {
            // Set only when the type string equals "QueryRequest" exactly, case included.
            m.setFlag((byte) 1);
         }

         // Channel state errors raised by send are wrapped in FederationException; the lock is
         // released in finally.
         _channel.send(m);
      } catch (ChannelNotConnectedException e) {
         throw new FederationException(e);
      } catch (ChannelClosedException e) {
         throw new FederationException(e);
      } finally {
         _channelStateLock.readLock().unlock();
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void registerMessageListener(MessageListener listener) throws FederationException {
      // Delegates to the receiver without touching the channel, so it can be called before or
      // after start.
      _reciever.setListener(listener);
   }

   @Override
   @SuppressWarnings("javadoc")
   public Config getConfig() {
      return _config;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Set<String> getPeers() {
      // A new set on each call; it is empty when stopped or when no view exists yet, and holds
      // each member address's toString form otherwise.
      Set<String> peerSet = new HashSet<String>();

      if (isStopped()) {
         if (_log.isInfoEnabled()) _log.info("channel stopped - returning no peers");
         return peerSet;
      }
      View v = _channel.getView();
      if (v == null) return peerSet;

      for (Address a : v.getMembers()) {
         peerSet.add(a.toString());
      }
      return peerSet;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vim.query.server.federation.Instance#getPeersAsXml()
    */
   @Override
   public String getPeersAsXml() {
      StringBuilder builder = new StringBuilder();
      if (isStopped()) {
         if (_log.isInfoEnabled()) _log.info("channel stopped - returning no peers");
         return "<peerList></peerList>";
      }
      // Example: members A and B give "<peerList><peer>A</peer><peer>B</peer></peerList>"; a
      // stopped channel or a null view gives an empty peerList.
      View v = _channel.getView();
      if (v == null) return "<peerList></peerList>";

      builder.append("<peerList>");
      for (Address a : v.getMembers()) {
         String member = a.toString();

         builder.append("<peer>");
         builder.append(member);
         builder.append("</peer>");
      }
      builder.append("</peerList>");

      return builder.toString();
   }

   @SuppressWarnings("javadoc")
   public void setConfig(Config config) {
      _config = config;
      // Gives the receiver this instance; this must happen before start so incoming messages have
      // an instance to work with.
      _reciever.setInstance(this);
   }

   @SuppressWarnings("javadoc")
   public String getClusterName() {
      return _clusterName;
   }

   @SuppressWarnings("javadoc")
   public void setClusterName(String clusterName) {
      // A Channel.clusterName parameter read at start overrides this value.
      _clusterName = clusterName;
   }

   @SuppressWarnings("javadoc")
   public void setThreadpoolMinSize(String tpMin) {
      // Like the other thread pool setters, this takes effect only at the next start, when the
      // stack string is formatted.
      _tpMin = tpMin;
   }

   @SuppressWarnings("javadoc")
   public void setThreadpoolMaxSize(String tpMax) {
      _tpMax = tpMax;
   }

   @SuppressWarnings("javadoc")
   public void setThreadpoolQueueSize(String tpQSize) {
      _tpQSize = tpQSize;
   }

   @SuppressWarnings("javadoc")
   public void setOobThreadpoolMinSize(String oobTpMin) {
      _oobTpMin = oobTpMin;
   }

   @SuppressWarnings("javadoc")
   public void setOobThreadpoolMaxSize(String oobTpMax) {
      _oobTpMax = oobTpMax;
   }

   @SuppressWarnings("javadoc")
   public void setOobQueueSize(String oobQSize) {
      _oobQSize = oobQSize;
   }

   /*
    * ******************************************************************** *
    *                  jGroup supporting methods                            *
    * ******************************************************************** *
    */

   /**
    * Returns the address of this instance.
    *
    * @return the JGroups address of this instance.
    */
   public Address getAddress() {
      // Null before the first start; after stop it returns whatever the closed channel reports.
      if (_channel == null) {
         return null;
      }
      return _channel.getAddress();
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.query.server.federation.Instance#getActualBindAddress()
    */
   @Override
   public InetAddress getActualBindAddress() throws FederationException {
      // Null until a start has connected and read the transport's bind address.
      return _actualBindAddress;
   }

   /**
    * Returns the jgroups address of the specified peer.
    *
    * @param dest
    *        the PeerAddress object for which the jgroups address is
    *        requested.
    * @return the JGroups address of the peer.
    */
   private Address getAddress(QueryMessage.PeerAddress dest) {
      if (dest == null) {
         return null;
      }
      // Only PeerAddressImpl carries a JGroups address, so any other implementation is rejected.
      if (!(dest instanceof PeerAddressImpl)) {
         throw new IllegalArgumentException("Not an instance of PeerAddressImpl");
      }
      return ((PeerAddressImpl) dest).getAddress();

   }

   /**
    * Masks the keystore and key passwords in the given protocol configuration.
    *
    * @param text
    *        the protocol configuration, may be null.
    * @return the configuration without the passwords.
    */
   private String maskPasswords(String text) {
      if (text == null) {
         return null;
      }
      // Replaces the exact "name=value" pairs, e.g. "keystore_pwd=abc" becomes
      // "keystore_pwd=****". Passwords are matched as inserted, before any encoding.
      return text.replace("keystore_pwd=" + _keyStorePwd, "keystore_pwd=****")
            .replace("key_pwd=" + _keyPwd, "key_pwd=****");
   }

   /**
    * Applies the configuration parameters and builds the protocol stack. The
    * stack provides the format slots %1$s to %15$s filled in by start().
    *
    * @param params
    * @throws AuthException
    */
   private void adjustProtocolStackForParams(Map<String, String> params) throws AuthException {
      // A null map leaves every field as it was and picks the stack from the current
      // _useLocalHost.
      if (params != null) {
         if (params.containsKey(PARAM_STACK)) {
            _protocolStack = params.get(PARAM_STACK);
         }

         if (params.containsKey(PARAM_CLUSTER_NAME)) {
            _clusterName = params.get(PARAM_CLUSTER_NAME);
         }

         if (params.containsKey(PARAM_USE_LOCALHOST)) {
            _useLocalHost = Boolean.parseBoolean(params.get(PARAM_USE_LOCALHOST));
         }

         if (params.containsKey(PARAM_KS_LOC)) {
            _keyStorePath = params.get(PARAM_KS_LOC);
         }

         if (params.containsKey(PARAM_KS_PWD)) {
            _keyStorePwd = params.get(PARAM_KS_PWD);
         }

         if (params.containsKey(PARAM_KS_ALIAS)) {
            _certAlias = params.get(PARAM_KS_ALIAS);
         }

         if (params.containsKey(PARAM_KS_TYPE)) {
            _keyStoreType = params.get(PARAM_KS_TYPE);
         }

         if (params.containsKey(PARAM_KS_KEY_PWD)) {
            _keyPwd = params.get(PARAM_KS_KEY_PWD);
         } else {
            // Without an explicit key password the keystore password is reused, and this happens
            // on every start that has a parameter map.
            _keyPwd = _keyStorePwd;
         }
      }

      // A custom stack wins over the localhost flag; otherwise one of the two default stacks is
      // chosen.
      if (params != null && params.containsKey(PARAM_STACK)) {
         _protocolStack = params.get(PARAM_STACK);
      }
      else if (_useLocalHost) {
         _protocolStack = DEFAULT_STACK_LH;
      }
      else {
         _protocolStack = DEFAULT_STACK;
      }

      // If keystore isn't set then ignore authentication
      if (_keyStorePath == null) {
         _protocolStack += NO_AUTH;
      }
      else if (_certAlias == null) {
         // Keystore present and no alias: the tail without cert_alias is used.
         _protocolStack += AUTH;
      }
      else {
         _protocolStack += AUTH_CERT_ALIAS;
      }
   }
}
