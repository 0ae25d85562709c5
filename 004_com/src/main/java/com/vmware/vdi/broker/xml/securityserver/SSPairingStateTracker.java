package com.vmware.vdi.broker.xml.securityserver;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.crypto.JPakeSupport;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsagent.orchestrator.PropertyItem;

import org.apache.log4j.Logger;

/**
 * Class that tracks a Security Server's connection to the Broker. A unique instance associated with
 * each pairing operation.
 *
 */
public class SSPairingStateTracker implements HttpSessionBindingListener {
   /**
    * One tracker per pairing attempt. It is notified when bound to or unbound from an HTTP
    * session. If unbound before updateState marks it logged out, it removes the IPsec rules this
    * attempt created, unless the stored configuration names a different tracker.
    */
   private static final Logger LOG = Logger.getLogger(SSPairingStateTracker.class);

   static {
      // Ensure the LDAP connection pool is initialized
      LdapContextManager.getInstance();
   }

   // Unique ID of this pairing attempt
   private final String trackerId = UUID.randomUUID().toString();

   // The identity of the Security Server this session is associated to
   private String identity;

   // The shared key used for generating the strong authentication secret
   private BigInteger master;

   // The IP of the Security Server, associated to the IPsec rule created during pairing
   private String ipsecIp;

   // The IPsec state (of the Security Server) on the Broker
   private IPsecConfigResult.IPsecState ipsecState = null;

   // Flag indicating whether the session has successfully logged out
   private volatile boolean loggedOut = false;

   // Lock for maintaining the state of the SSPairingStateTracker instance
   private final Object stateLock = new Object();

   // The ID associated to a Security Server's pairing attempt
   public String getTrackerId() {
      return trackerId;
   }

   // The shared key used in generating the strong authentication secret
   public BigInteger getMaster() {
      // The checked Exception escapes through sneakyThrow without a throws clause, so callers get
      // it without any compile-time warning.
      if (this.master == null) {
         throw sneakyThrow(new Exception("Pairing master key has not been set."));
      }
      return this.master;
   }

   // The identity of the Security Server that was paired
   public String getIdentity() {
      if (this.identity == null) {
         throw sneakyThrow(new Exception("Security Server identity has not been established."));
      }
      return this.identity;
   }

   /**
    * Set the paired Security Server's identity
    * @param identity       The Security Server's identity (DN)
    * @param master         The strong authentication master key
    */
   public final void establish(String identity, BigInteger master) {
      // Must run before configureIPsec, storeState or valueUnbound, since all of them read
      // identity (and configureRules reads master) directly from the fields.
      this.identity = identity;
      this.master = master;
   }

   /**
    * Set the IPsec IP
    * @param ip IP associated to the current IPsec rule for the Security Server (null if there is none)
    */
   public void setIPSecIP(String ip) {
      ipsecIp = ip;
   }

   /**
    * The IPsec state of this instance
    * @return The state of the IPsec association for this instance with the Security Server
    */
   public IPsecConfigResult.IPsecState getIPsecState() {
      return ipsecState;
   }

   /**
    * Set the IPsec state of this instance
    * @param state The state of the IPsec association for this instance with the Security Server
    */
   public void setIPsecState(IPsecConfigResult.IPsecState state) {
      this.ipsecState = state;
   }

   /**
    * Method maintains the state of the SSPairingStateTracker instance and finalizes IPsec configuration.
    * A tracker whose IPsec state is off, configured or verified is marked as logged out; a configured
    * state is promoted to verified and stored.
   */
   public final void updateState() {
      // loggedOut is set under stateLock so that the second check in valueUnbound, which takes the
      // same lock, either sees it or finishes its cleanup first.
      synchronized (this.stateLock) {
         // Mark the tracker as logged out once IPsec is off, configured or verified
         if ((IPsecConfigResult.IPsecState.OFF.equals(ipsecState)) ||
             (IPsecConfigResult.IPsecState.CONFIGURED.equals(ipsecState)) ||
             (IPsecConfigResult.IPsecState.VERIFIED.equals(ipsecState))) {
            loggedOut = true;
         }

         // Explicitly update the tracked state to verified
         if (IPsecConfigResult.IPsecState.CONFIGURED.equals(ipsecState)) {
            // The in-memory state becomes VERIFIED before the store is attempted, and it stays
            // VERIFIED even if storeState fails.
            ipsecState = IPsecConfigResult.IPsecState.VERIFIED;
            try {
               // Persist the verified state to the Security Server entry (see storeState)
               storeState(new IPsecConfigResult(IPsecConfigResult.IPsecState.VERIFIED));
            } catch (NamingException e) {
               LOG.error("Error storing IPsec state: " + e.getMessage());
               if (LOG.isDebugEnabled()) {
                  LOG.debug("Error storing IPsec state: " + e.getMessage(), e);
               }
            }
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   public void valueBound(HttpSessionBindingEvent ignored) {

   }

   /**
    * Method invoked when session is unbound whose removal could indicate a login timeout.  If this
    * is the case, IPSec rules configured during the session pairing are removed (if configured).
    * @param event Session unbinding event containing the Broker session context
    */
   public void valueUnbound(HttpSessionBindingEvent event) {
      // The first check is unlocked (loggedOut is volatile), so the directory lookup below runs
      // outside stateLock. A logout that lands during the lookup is caught by the recheck under
      // the lock.
      if (!this.loggedOut) {
         String trackerId = null;
         try {
            // The tracker ID stored with the Security Server configuration identifies the
            // SSPairingStateTracker instance that established the current configuration.
            Map<String,String> params = AbstractSSProcessor.getSecurityServerParams(this.identity);
            // This local shadows the field. It stays null when the entry is missing or has no
            // gw-pairingSession value, and null lets cleanup go ahead.
            trackerId = params.get("gw-pairingSession");
         } catch (NameNotFoundException e) {
            if (LOG.isDebugEnabled()) {
               LOG.debug("Could not find SS entry for: " + this.identity);
            }
         }

         synchronized (this.stateLock) {
            // One final check of whether the instance is logged out prior to taking cleanup actions.
            if (!this.loggedOut) {
               // If the stored configuration was established by another tracker, don't do anything.
               if ((trackerId != null) && (!trackerId.equals(this.trackerId))) {
                  LOG.warn("Security Server pairing with " + this.identity +
                           " timed out. Current configuration established by separate session, ignoring.");
               } else {
                  LOG.warn("Security Server pairing with " + this.identity +
                           " timed out. Deleting IPsec rules (if any).");

                  // In ASSOCIATION only the wildcard rule exists. In other states the rule is per
                  // IP. A null state with no IP, or OFF, deletes nothing.
                  try {
                     // Configuration step not yet completed, attempt to clean up any IPsec rules associated with Session
                     if (IPsecConfigResult.IPsecState.ASSOCIATION.equals(ipsecState)) {
                        // A wild card IPsec rule is the configured state
                        AdminUtils.deleteIPsecRules("any");
                     } else if (!IPsecConfigResult.IPsecState.OFF.equals(ipsecState) && ipsecIp != null) {
                        // Have an IP, regardless of state, have an associated IPsec rule
                        AdminUtils.deleteIPsecRules(ipsecIp);
                     }
                  } catch (AdminException e) {
                     LOG.error("Error attempting to clean up SS pairing IPsec rules: " + e.getMessage());
                     if (LOG.isDebugEnabled()) {
                        LOG.debug("Error attempting to clean up SS pairing IPsec rules: " + e.getMessage(), e);
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      return this.identity + ": ip=" + this.ipsecIp + ", state=" + this.ipsecState + ", loggedOut=" + this.loggedOut;
   }

   /**
    * Updates the IPsec association configuration
    *
    * @param session The HttpSession associated to the IPsec association request (from the Security Server)
    * @return Current IPsec state for the Security Server performed when association request handled
    */
   protected final IPsecConfigResult configureIPsec(HttpSession session) {
      // Determine whether the IPsec server is to be bypassed
      Boolean bypassIPSec = null;
      // Look up the server configuration
      ServerConfiguration gc = ServerConfiguration.getServerConfiguration();
      // and now take its value
      bypassIPSec = gc.getBypassIPSec();
      // If not defined in the ServerConfiguration, check the CommonConfiguration
      if (bypassIPSec == null) {
         // Used only when the server-level setting is absent.
         final CommonConfiguration cc = CommonConfiguration.getCommonConfiguration();
         bypassIPSec = cc.getBypassIPSec();
      }

      if (LOG.isTraceEnabled()) {
         LOG.trace("BypassIPSec: " + bypassIPSec);
      }

      IPsecConfigResult ipsecConfigResult;
      // A null setting from both sources counts as not bypassed.
      if ((null != bypassIPSec && bypassIPSec)) {
         // bypass IPsec because the flag is set to bypass it
         LOG.debug("IPsec bypassed or Windows Firewall disabled, will not configure.");
         ipsecConfigResult = new IPsecConfigResult(IPsecConfigResult.IPsecState.OFF);
      } else {
         //check firewall state
         boolean firewallEnabled = AdminUtils.isFirewallOn();
         //if firewallEnabled is true,then call the rule creation, if not bypass ipsec
         if (firewallEnabled) {
            // Configure the IPsec rules as dictated by the previous pairing state
            ipsecConfigResult = configureRules(session);
         } else {
            LOG.debug("IPsec bypassed is false but Windows Firewall not enabled, will not configure IPsec.");
            ipsecConfigResult = new IPsecConfigResult(IPsecConfigResult.IPsecState.OFF);
         }
      }

      // Only a CONFIGURED result carries the endpoint IP. Other results leave the previously
      // recorded IP in place.
      if (ipsecConfigResult.state.equals(IPsecConfigResult.IPsecState.CONFIGURED) && ipsecConfigResult.details != null) {
         setIPSecIP(ipsecConfigResult.details);
      }
      // The state is overwritten on every call, including with ERROR. Once ERROR is stored,
      // configureRules returns ERROR again without touching any rules.
      setIPsecState(ipsecConfigResult.state);

      return ipsecConfigResult;
   }

   /**
    * Establishes IPsec configuration rules for securing communication between the Security Server
    * and the Broker API.  With no prior state a global association rule is created; in the
    * association state it is replaced by a rule specific to the first IPsec endpoint found.
    *
    * @param session The HttpSession associated to the IPsec association request (from the Security Server)
    * @return Current IPsec state for the Security Server performed when association request handled
    */
   private IPsecConfigResult configureRules(HttpSession session) {
      IPsecConfigResult result;

      LOG.debug("Configuring IPSec rules");

      try {
         // Key derivation failures and rule failures alike land in the catch below and produce
         // ERROR.
         String[] keys = JPakeSupport.getIpsecKeys(this.identity, this.master);
         String fromip = "";
         if (LOG.isDebugEnabled()) {
            LOG.debug("IPsec state = " + this.ipsecState);
         }
         // This is the first of two steps. With no prior state a wildcard rule is added, and the
         // session gets a 180-second inactivity timeout. If the tracker is bound to this session,
         // an unfinished pairing is unbound within 3 minutes and valueUnbound removes the wildcard
         // rule.
         if (this.ipsecState == null) {
            LOG.debug("Configuring association rule (any)");
            AdminUtils.addIPsecRules("any", "requestinrequestout", keys[0], keys[1]);
            // setMaxInactiveInterval in seconds so 3 minutes
            session.setMaxInactiveInterval(180);
            result = new IPsecConfigResult(IPsecConfigResult.IPsecState.ASSOCIATION, null, keys[0], keys[1]);
         } else {
            if (this.ipsecState.equals(IPsecConfigResult.IPsecState.ASSOCIATION)) {
               // Update the association rule to be specific to this security server
               PropertyBag props = AdminUtils.getIPsecEndpoints("any");
               if (props.size() > 0) {
                  if (LOG.isDebugEnabled()) {
                     LOG.debug("IPsec endpoints: " + props.toString());
                  }
                  // Create a rule for our Security Server to exclusively use
                  List<PropertyItem> ips = props.getElements();
                  // Only the first endpoint is used; any further ones are ignored.
                  PropertyItem pi = ips.get(0);
                  fromip = pi.value;
                  // The specific rule is added before the wildcard is deleted. If the add throws,
                  // the wildcard remains and the result is ERROR.
                  AdminUtils.addIPsecRules(fromip, "requireinrequireout", keys[0], keys[1]);
                  // Delete the association rule
                  AdminUtils.deleteIPsecRules("any");
                  result = new IPsecConfigResult(IPsecConfigResult.IPsecState.CONFIGURED, fromip, keys[0], keys[1]);
               } else {
                  LOG.error("No IPsec endpoints were found. Specific rule will not be configured.");
                  // The state stays ASSOCIATION, so a later call can retry the specific rule.
                  result = new IPsecConfigResult(this.ipsecState);
               }
            } else {
               // CONFIGURED, VERIFIED, OFF and ERROR are returned unchanged, with no rule changes.
               result = new IPsecConfigResult(this.ipsecState);
            }
         }
      } catch (Exception e) {
         LOG.error(e);
         result = new IPsecConfigResult(IPsecConfigResult.IPsecState.ERROR);
      }

      return result;
   }

   /**
    * Stores the specified IPsec configuration state and updates (optional) to the entry associated
    * with the Security Server.
    *
    * @param config The IPsec configuration result
    */
   public final void storeState(IPsecConfigResult config) throws NamingException {
      // A null config saves an empty attribute set.
      Attributes attrs = new BasicAttributes();

      if (config != null) {
         // Security Server config to update (optionally formatted IP and state)
         Map<String,String> ssConfig = AbstractSSProcessor.getSecurityServerParams(this.identity);

         // Update / set the network adapter IP is the state involved an adapter
         if (config.state.equals(IPsecConfigResult.IPsecState.CONFIGURED) && config.details != null) {
            // The stored IP changes only for CONFIGURED. The VERIFIED store from updateState keeps
            // the existing IP.
            ssConfig.put("gw-ipaddress", config.details);
         }

         // Always need to update / set the associated IPsec state
         ssConfig.put("gw-ipsecstate", "" + config.state.getCode());

         // Format the config map as composite attribute
         Attribute ssAttrs = new BasicAttribute("pae-NameValuePair");
         // The whole parameter map is written back as key=value values of one attribute. This
         // includes entries that were read and not changed.
         for (String key : ssConfig.keySet()) {
            ssAttrs.add(key + "=" + ssConfig.get(key));
         }
         attrs.put(ssAttrs);
      }

      // Store the changes
      AbstractSSProcessor.saveSecurityServerEntry(this.identity, attrs);
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original checked exception is thrown as is. The
      // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
