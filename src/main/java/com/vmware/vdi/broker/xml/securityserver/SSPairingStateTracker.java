package com.vmware.vdi.broker.xml.securityserver;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.admin.AjpRuleManager;
import com.vmware.vdi.crypto.JPakeSupport;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.math.BigInteger;
import java.util.Map;
import java.util.UUID;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.http.HttpSessionBindingEvent;
import jakarta.servlet.http.HttpSessionBindingListener;

/**
 * Tracks one Security Server pairing held in an HTTP session, and removes the IPsec rules that
 * pairing created if the session ends before the pairing is confirmed.
 */
public class SSPairingStateTracker implements HttpSessionBindingListener {
   private static final Logger logger = Logger.getLogger(SSPairingStateTracker.class);
   private BigInteger masterKey;
   private String identity; // PKI cn
   // IP assigned to the paired SS
   private String ipsecIp;
   
   private IPsecState ipsecState = null; // null until the IPsec association rule has been configured
   /**
    * Volatile because valueUnbound reads it before taking stateLock.
    */
   private volatile boolean loggedOut = false;
   // guards ipsecState and loggedOut
   private final Object stateLock = new Object();

   // Store this sessions pairing session ID to check if a new pairing
   // has hijacked the current SS. Used in valueUnbound below.
   private final String trackerId;
   
   // AjpRuleManager is instantiated so we can remove the generic AJP rule
   // (that allows any inbound AJP connection) once the SS IPsec rules are configured.
   private AjpRuleManager ajpRuleManager = new AjpRuleManager();
   
   static {
      // make sure we have an LdapContextManager instance created
      // (and everything that comes with that) before we attempt
      // to store state against an SS PKI cn.
      LdapContextManager.getInstance();
   }
   
   public SSPairingStateTracker() {
      // A fresh random ID for each tracker, so it can be compared with the gw-pairingSession value
      // stored for the SS.
      trackerId = UUID.randomUUID().toString();
   }
   
   public String getTrackerId() {
      return this.trackerId;
   }
   
   public BigInteger getMaster() throws Exception {
      if (null == masterKey) {
         throw new Exception("Pairing master key has not been set.");
      }
      return masterKey;
   }
   
   public String getIdentity() throws Exception {
      if (null == identity) {
         throw new Exception("Security Server identity has not been established.");
      }
      return identity;
   }
   
   /**
    * Must be called before getMaster, getIdentity or any IPsec configuration, since those use
    * identity and masterKey.
    */
   public final void establish(String clientId, BigInteger clientKey) {
      this.identity = clientId;
      this.masterKey = clientKey;
   }
   
   public void setIPSecIP(String ss) {
      this.ipsecIp = ss;
   }
   
   public IPsecState getIPsecState() {
      return ipsecState;
   }
   
   public void setIPsecState(IPsecState state) {
      ipsecState = state;
   }
   
   /**
    * OFF, CONFIGURED and VERIFIED mark the pairing as finished, so a later unbind keeps the rules.
    * A null, ASSOCIATION or ERROR state leaves loggedOut false, so unbind still cleans up.
    */
   public final void confirmIPsecState() {
      synchronized(this.stateLock) {
         if (IPsecState.OFF.equals(ipsecState) || IPsecState.CONFIGURED.equals(ipsecState) || IPsecState.VERIFIED.equals(ipsecState)) {
            loggedOut = true;
         }
         if (IPsecState.CONFIGURED.equals(ipsecState)) {
            ipsecState = IPsecState.VERIFIED;
            // The state stays VERIFIED in memory even if storing it fails, and the failure is only
            // logged.
            try {
               storeIPsecState(new IPsecConfigResult(ipsecState));
            } catch (NamingException e) {
               logger.error("Error storing IPsec state: " + e.getMessage());
               if (logger.isDebugEnabled()) {
                  logger.debug("Error storing IPsec state: " + e.getMessage(), e);
               }
            }
         }
      }
   }
   
   public void valueBound(HttpSessionBindingEvent hsbe) {
   }
   
   public void valueUnbound(HttpSessionBindingEvent hsbe) {
      // This unlocked check skips the LDAP lookup when the pairing is already confirmed. The check
      // is repeated under the lock because confirmIPsecState may run in between.
      if (!loggedOut) {
         Map<String,String> ssLocalInfo = null;
         String existingTrackId = null;
         
         try {
            ssLocalInfo = AbstractSSProcessor.getSSProperties(identity);
            existingTrackId = ssLocalInfo.get("gw-pairingSession");
         } catch (NameNotFoundException e) {
            // LDAP entry with the given identifier doesn't exist.
            // Bail out and we'll default to the pairing failure path.
            if (logger.isDebugEnabled())
               logger.debug("Could not find SS entry for: " + identity);
         }
         
         // An LDAP value for the pairing session that differs from this session
         // means that a separate pairing has taken over this SS.
         synchronized (stateLock) {
            if (!loggedOut) {
               // A missing LDAP entry leaves existingTrackId null, which takes the cleanup path.
               if (null != existingTrackId 
                     && !existingTrackId.equals(this.trackerId)) {
                  logger.warn("Security Server pairing with " + identity + " timed out. "
                        + "Current configuration established by separate session, ignoring.");
               } else {
                  logger.warn("Security Server pairing with " + identity + " timed out. Deleting IPsec rules (if any).");
                  try {
                     // During association only the wildcard "any" rule exists. Later states delete
                     // the rules for the recorded SS address. A null state has no recorded IP, so
                     // nothing is deleted.
                     if (IPsecState.ASSOCIATION.equals(ipsecState)) {
                        AdminUtils.deleteIPsecRules("any");
                     } else if (!IPsecState.OFF.equals(ipsecState) && ipsecIp != null) {
                        AdminUtils.deleteIPsecRules(ipsecIp);
                     }
                  } catch (AdminException e) {
                     logger.error("Error attempting to clean up SS pairing IPsec rules: " + e.getMessage());
                     if (logger.isDebugEnabled()) {
                        logger.debug("Error attempting to clean up SS pairing IPsec rules: " + e.getMessage(), e);
                     }
                  }
               }
            }
         }
      }
   }
   
   /**
    * For logging
    */
   public String toString() {
      return identity+": ip="+ipsecIp+", state="+ipsecState+", loggedOut="+loggedOut;
   }
   
   /**
    * Configures IPsec rules for current Security Server identity/master key unless
    * IPsec is bypassed or the Windows Firewall is off, and records the resulting state.
    */
   protected final IPsecConfigResult configureIPsec(HttpSession sess) throws AdminException {
      // Check if IPsec is to be bypassed, from the server configuration or else the common configuration
      Boolean bypassIPSec = ServerConfiguration.getServerConfiguration().getBypassIPSec();
      // The server setting wins, and the common setting is used only when the server one is unset.
      // If both are null, IPsec is not bypassed.
      if (bypassIPSec == null) {
         bypassIPSec = CommonConfiguration.getCommonConfiguration().getBypassIPSec();
      }
      if (logger.isTraceEnabled()) logger.trace("BypassIPSec: " + bypassIPSec);
      IPsecConfigResult ipsecResult = null;
      if (bypassIPSec != null && bypassIPSec == true) {
         logger.debug("IPsec bypassed or Windows Firewall disabled, will not configure.");
         ipsecResult = new IPsecConfigResult(IPsecState.OFF);
      } else if (AdminUtils.isFirewallOn()) {
         ipsecResult = configureIPsecRules(sess);
      } else {
         logger.debug("IPsec bypassed is false but Windows Firewall not enabled, will not configure IPsec.");
         ipsecResult = new IPsecConfigResult(IPsecState.OFF);
      }
      
      // Set the SS IP in this tracker along with its IPsec state
      if (ipsecResult.state.equals(IPsecState.CONFIGURED) && ipsecResult.ipAddress != null) {
         setIPSecIP(ipsecResult.ipAddress);
         // The per-SS AJP rule is added before the generic rule is removed, so AJP from the paired
         // SS is never blocked in between.
         ajpRuleManager.addAJPInRuleForPairedSS(ipsecResult.ipAddress);
         ajpRuleManager.deleteGenericAJPInRule();
      }
      setIPsecState(ipsecResult.state);
      
      return ipsecResult;
   }
   
   /**
    * Configures IPsec rules for current SS identity/master key. Assumes IPsec is enabled.
    */
   private IPsecConfigResult configureIPsecRules(HttpSession sess) {
      logger.debug("Configuring IPSec rules");
      String[] keys = null;
      try {
         keys = JPakeSupport.getIpsecKeys(identity, masterKey);
         if (logger.isDebugEnabled()) logger.debug("IPsec state = "+ipsecState);
         // This is a two-step handshake. On the first call (null state), it opens an "any" rule.
         // On the next call (ASSOCIATION), it pins the rule to the endpoint that connected. Any
         // other state is returned unchanged.
         if (ipsecState == null) {
            logger.debug("Configuring association rule (any)");
            AdminUtils.addIPsecRules("any", "requestinrequestout", keys[0], keys[1]);
            // Limit the session life of the Broker pairing state while the IPsec association
            // is handled by the remote SecurityServer.
            sess.setMaxInactiveInterval(180);  // 180 seconds
            return new IPsecConfigResult(IPsecState.ASSOCIATION, null, keys[0], keys[1]);
            
         } else if (ipsecState.equals(IPsecState.ASSOCIATION)) {
            PropertyBag remoteSsIps = AdminUtils.getIPsecEndpoints("any");
            if (remoteSsIps.size() > 0) {
               if (logger.isDebugEnabled()) logger.debug("IPsec endpoints: "+remoteSsIps.toString());
               String remoteSsIp = remoteSsIps.getElements().get(0).getText();
               // The specific rule is added before "any" is deleted, so the SS is never left
               // without a rule. Only the first endpoint found is used.
               AdminUtils.addIPsecRules(remoteSsIp, "requireinrequireout", keys[0], keys[1]);
               AdminUtils.deleteIPsecRules("any");
               return new IPsecConfigResult(IPsecState.CONFIGURED, remoteSsIp, keys[0], keys[1]);
            } else {
               logger.error("No IPsec endpoints were found. Specific rule will not be configured.");
            }
         }
      } catch (Exception e) {
         logger.error(e);
         return new IPsecConfigResult(IPsecState.ERROR);
      }
      // Also reached when no endpoint has been found yet, which leaves the state at ASSOCIATION.
      return new IPsecConfigResult(ipsecState);
   }
   
   public final void storeIPsecState(IPsecConfigResult ipsecStateObj) throws NamingException {
      Attributes updAttrs = new BasicAttributes();
      if (ipsecStateObj != null) {
         // All existing properties are written back as "name=value" pairs. For example, a state
         // whose code is 3 becomes "gw-ipsecstate=3".
         Map<String,String> props = AbstractSSProcessor.getSSProperties(identity);
         if (ipsecStateObj.state.equals(IPsecState.CONFIGURED) && ipsecStateObj.ipAddress != null) {
            props.put("gw-ipaddress", ipsecStateObj.ipAddress);
         }
         props.put("gw-ipsecstate", ""+ipsecStateObj.state.getCode());
         
         Attribute identityPairs = new BasicAttribute("pae-NameValuePair");
         for (String prop : props.keySet()) {
            identityPairs.add(prop+"="+props.get(prop));
         }
         updAttrs.put(identityPairs);
      }
      AbstractSSProcessor.storeSSAttributes(identity, updAttrs);
   }
}
