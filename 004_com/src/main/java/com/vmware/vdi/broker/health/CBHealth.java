/*
 * Publishes this connection server's health into the "BrokerHealth" tracker every 40 seconds.
 * runHealthUpdateLoop calls getBrokerHealth, which sets the computer name, IP address and DNS name
 * once in static fields. It then fills an updater with version, build, addresses, the cluster name
 * read from LDAP, session counters and one IPsec status per paired Security Server, and pushes it
 * with up to ten attempts. A tracker object that did not exist yet is then added with ten attempts
 * of its own. Each IPsec status combines an LDAP search of Security Server entries with a
 * verifyIPsecRulesActive request sent through the framework queue.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.adamwrapper.objects.SessionCounters;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.Version;
import com.vmware.vdi.coreadmin.monitor.CBMonitor;
import com.vmware.vdi.coreadmin.monitor.SGMonitor.IPsecStatus;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.NVP;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsagent.orchestrator.FrameworkQueueRef;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.log4j.Logger;

public class CBHealth {
   
    private static Logger logger = Logger.getLogger(CBHealth.class);
   
    private static LdapContextManager ldapContextManager =
        LdapContextManager.getInstance();
   
    private static DesktopTracker desktopTracker = DesktopTracker.getInstance();

    /**
     * Obtained once when the class loads; every getBrokerHealth call looks up and adds its object
     * through this single instance.
     */
    private static final TrackerManager trackerManager;
    private static final TrackerInstance brokerTrackerInstance;

    static {
       trackerManager = TrackerManager.getInstance();
       brokerTrackerInstance = trackerManager.getTrackerInstance("BrokerHealth");
    }
    
    /**
     * Shared by every IPsec query in getPairedSecurityServerStatus, which sends its
     * verifyIPsecRulesActive messages on it.
     */
    private static FrameworkQueueRef frameworkQueue = new FrameworkQueueRef("ws_admin", 2000L);
   
    /**
     * A null computerName marks that getBrokerHealth has not initialised yet. Because computerName
     * is set before the IP and DNS lookups run, a failed lookup leaves "unknown" in place for the
     * life of the process and is never retried.
     */
    private static String computerName = null;
    private static String ipAddress = "unknown";
    private static String dnsName = "unknown";
   
    /**
     * Reads pae-ClusterName from the global common properties entry. A missing entry or any other
     * failure is logged at debug and leaves "unknown". getBrokerHealth calls this on every push
     * attempt, so each retry reads LDAP again.
     */
    private static String getClusterName() {
        String clusterID = "unknown";
        LdapContext con = null;
        Attribute attrClusterId;
       
        String globalObjectsConfigDN = "CN=Common,OU=Global,OU=Properties";
       
        try {
            con = ldapContextManager.getLdapContext();
            Attributes attrs = con.getAttributes(globalObjectsConfigDN,
                new String[] {"cn", "pae-ClusterName"});
           
            if ((attrClusterId = attrs.get("pae-ClusterName")) != null) {
                clusterID = (String) attrClusterId.get();
            }
        } catch (NameNotFoundException ex) {
            logger.debug("Could not find cluster information in ADAM", ex);
        } catch (Exception ex) {
            logger.debug("Could not access cluster information in ADAM", ex);
        } finally {
            // The context is closed on every path, including the failure paths above.
            Util.closeContext(con, true);
        }
       
        return clusterID;
    }
   
    /**
     * Retrieve the IPsec status of all Security Servers paired with a particular Broker
     * @param cn - The CB's CN, used to build the DN for an LDAP search
     * @return list of <PairedSgCn, IpsecStatus> pairs
     */
    private static List getPairedSecurityServerStatus(String cn) {
       
        List retVal = new ArrayList();
        LdapContext ldapContext = null;
        try {
            ldapContext = ldapContextManager.getLdapContext();
        } catch (NamingException ex) {
            logger.error("Cannot get LDAP context for " + cn + ": " +
                ex.getMessage());
            // With no LDAP context the broker publishes an empty IPsec list rather than failing
            // the whole health update.
            return retVal;
        }

        try {
            String basedn = "OU=Server,OU=Properties";
            // The full DN suffix serves two purposes: building this broker's DN for the filter and
            // cutting each Security Server's CN out of the result DNs. For cn "CS1", cbDn becomes
            // "CN=CS1,OU=Server,OU=Properties,DC=vdi,DC=vmware,DC=int".
            String subtree = "," + basedn + ",DC=vdi,DC=vmware,DC=int";
            
            String cbDn = "CN=" + cn + subtree;
            // Matches entries flagged as Security Servers whose paired connection-server DN equals
            // this broker's DN.
            String searchFilter = "(&(pae-VDMSecurityServer=1)(pae-ConnectionServerDN=" + cbDn + "))";

            SearchControls searchControls = new SearchControls();
            searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            // Only three attributes are needed: the DN, the IPsec mode read by isIpsecEnabled, and
            // the name-value pairs read by getRemoteEndpoint.
            searchControls.setReturningAttributes(new String[] { "distinguishedName", 
                "pae-IPSecMode", "pae-NameValuePair" });            

            NamingEnumeration<SearchResult> ssEnumeration = ldapContext
                  .search(basedn, searchFilter, searchControls);

            while (ssEnumeration.hasMore()) {

               SearchResult sr = ssEnumeration.next();
               // The full DN, e.g. "CN=SS1,OU=Server,OU=Properties,DC=vdi,DC=vmware,DC=int", from
               // which the next step keeps "SS1".
               String ssDn = sr.getNameInNamespace();
               // strip the leading "CN=" and the subtree suffix
               String ssCn = ssDn.substring(3, ssDn.indexOf(subtree));
               if (logger.isTraceEnabled()) {
                  logger.trace("Paired IPsec SS CN is: " + ssCn);
               }

               Attributes attrs = sr.getAttributes();

               // Each Security Server adds exactly one entry to retVal: NOT_IN_USE when IPsec mode
               // is off, CS_INACTIVE when there is no gateway address or no active rules, and OK
               // otherwise.
               IPsecStatus ipsecStatus;

               // First, if it's not enabled we report accordingly
               if (!isIpsecEnabled(attrs)) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("IPsec status NOT_IN_USE for " + ssCn);
                  }
                  ipsecStatus = IPsecStatus.IPSEC_NOT_IN_USE;
                  retVal.add(new NVP(ssCn, ipsecStatus.toString()));
                  continue;
               }
               
               // If it's enabled we look for rules 
               
               // Get the remote gateway
               
               String ssEndpoint = getRemoteEndpoint(attrs);
   
               // If there's no remote endpoint - the SS is inactive
               if (ssEndpoint == null) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("IPsec status remote endpoint not defined. "
                           + "Returning CS_INACTIVE for " + ssCn);
                  }
                  ipsecStatus = IPsecStatus.IPSEC_CS_INACTIVE;
                  retVal.add(new NVP(ssCn, ipsecStatus.toString()));
                  continue;               
               }
               
               // And check with the WS Agent if there are established IPsec
               // Quick Mode Security Associations
               PropertyBag reply = new PropertyBag();
               PropertyBag request = new PropertyBag();
   
               request.set("remoteEndpointIP", ssEndpoint);
               // Three failure cases are logged separately: a non-zero rc means the message
               // exchange itself failed, a reply error means the request was answered with an
               // error, and a missing property means the reply was incomplete. All three leave
               // ipsecRulesActive false, which is reported as CS_INACTIVE.
               int rc = frameworkQueue.SendMsg("verifyIPsecRulesActive", 
                     request, reply);
               boolean ipsecRulesActive = false;
               
               if (rc != 0) {
                  logger.error("Failed to retrieve information for active IPsec " +
                        "rules: " + reply.formatError(rc));
               } else if (reply.getError() != 0) {
                  logger.error("Failed to retrieve information for active IPsec " +
                        "rules (error=" + reply.getErrorText() + ")");                  
               } else {
                  String result = reply.get("IPsecRulesActive", null);

                  if (result == null) {
                     logger.error("Failed to retrieve information for active IPsec " +
                           "rules (property not set)");
                  } else {
                     // parseBoolean gives true only for "true" in any case; any other text counts
                     // as inactive.
                     ipsecRulesActive = Boolean.parseBoolean(result);
                     if (logger.isTraceEnabled()) {
                         if (ipsecRulesActive) {
                           logger.trace("IPsec Quick Mode Security Associations are " +
                           		"active for " + ssCn);
                         } else {
                           logger.trace("IPsec Quick Mode Security Associations not " +
                                   "currently active for " + ssCn);   
                         }
                     }
                  }
               }

               if (ipsecRulesActive) {
                  ipsecStatus = IPsecStatus.IPSEC_OK;
               } else {
                  // we already know that ipsecmode = 1 (IPSec is in use)
                  // so we'll get here if the rules are not active
                  ipsecStatus = IPsecStatus.IPSEC_CS_INACTIVE;               
               }
               
               if (logger.isDebugEnabled()) {
                  logger.debug("IPsec status " + ipsecStatus.toString()
                           + " for " + ssCn);
               }
               retVal.add(new NVP(ssCn, ipsecStatus.toString()));
            }
        } catch (NamingException ex) {
            // A NamingException during the search or while iterating ends the loop, but entries
            // already added stay in retVal and are still returned.
            logger.error("Cannot get Paired Security Servers for " + cn
                    + " from LDAP: " + ex.getMessage());
        } finally {
            Util.closeContext(ldapContext, false);
        }

        return retVal;
   }
   
    /**
     * IPsec is enabled if the pae-IPSecMode attribute is set to 1
     * @param attrs retrieve from the search - they should contain the target attribute and values
     * @return whether ipsec is enabled for a sg or not
     */
    private static boolean isIpsecEnabled(Attributes attrs) {
       
        // Only the exact string "1" enables IPsec. A missing attribute, a null value, any other
        // text such as "0" or " 1", or a NamingException all give false.
        Attribute ipsecMode = null;
        try {
           
            if ((ipsecMode = attrs.get("pae-IPSecMode")) != null) {
                String ipsecModeStr = (String) ipsecMode.get();
                if (logger.isTraceEnabled()) {
                   logger.trace("ipsecMode: " +  ipsecModeStr);   
                }
               
                if (ipsecModeStr == null) {
                   return false;
                } else {
                    return "1".equals(ipsecModeStr);                   
                }
            } else {
                logger.trace("attrIPsecMode is null");
            }
        } catch (NamingException ex) {
            logger.error("Cannot get IPsec mode from LDAP: " + ex.getMessage());
        }
       
        return false;
    }
   
   
    /**
     * Treats each pae-NameValuePair value as "name=value" and returns the value of the first
     * gw-ipaddress entry. Values without "=" are skipped. The split limit of 2 keeps later "="
     * signs in the value, so "gw-ipaddress=x=y" yields "x=y". It returns null when the list helper
     * returns null or no such entry exists, and the caller reports that as CS_INACTIVE.
     */
    private static String getRemoteEndpoint(Attributes attrs) {
       
        List endpointList = Util.processMultiStringAttr(attrs, null, "pae-NameValuePair", false);
       
        if (endpointList == null) {
            return null;
        }
       
        for (Iterator iter = endpointList.iterator(); iter.hasNext();) {
           String nvp = (String) iter.next();

           String[] fields = nvp.split("=", 2);
           if (fields.length == 2) {
              String name = fields[0];
              if ("gw-ipaddress".equals(name)) {
                 return fields[1];
              }
           }
        }
       
        return null;
    }
   
    /**
     * Obtain the health of the local domain connection server and update the tracker
     */
    public static void getBrokerHealth() {
       
       
        // One-time initialisation on the first call. Later calls reuse the cached names even if
        // the lookups failed.
        if (computerName == null) {
            computerName = HealthUtil.getComputerName().toUpperCase();
            
            try {
               ipAddress = NetworkAddressUtil.getIPAddress();
            }
            catch (Exception ex) {
               logger.debug("Could not obtain IP address for broker to report via health");
            } 
            
            try {
                dnsName = WinAuthUtils.getLocalComputerName();
            } catch (Exception ex) {
               logger.debug("Could not obtain DNS name for broker to report via health"); 
            }
        }

        boolean adding = false;

        // see if the broker object is already in the health tracker
        TrackerObject brokerTrackerObject =
                brokerTrackerInstance.getTrackerObject(computerName);

        // When the tracker has no object for this computer, a local one is created. The push loop
        // below fills it before the add step at the end publishes it.
        if (brokerTrackerObject == null) {
            adding = true;

            brokerTrackerObject = new TrackerObject(computerName);

            if (logger.isDebugEnabled()) {
                logger.debug("Adding new tracker object for " + computerName
                        + " in BrokerHealth tracker");
            }
        }
        
        // Computed once outside the retry loop, so every push attempt reuses the same IPsec list,
        // while the cluster name and session counters are read again on each attempt.
        List ipsecList = getPairedSecurityServerStatus(computerName);

        int pushTry;
        TrackerException pushEx = null;
        // Up to ten attempts, each with a fresh updater. After a transient failure on attempt
        // pushTry the thread sleeps pushTry*10 ms, i.e. 0, 10, … 90 ms, at most 450 ms in total. A
        // permanent error or an interrupt ends the loop early and leaves pushEx set.
        for (pushTry = 0; pushTry < 10; pushTry++) {

            // Get an updater - a transaction to use to make changes to the object
            TrackerObject.Updater trackerObjectUpdater = brokerTrackerObject
                   .getUpdater();

            // Record the time
            trackerObjectUpdater.setLong(
                    "HEALTH_LAST_UPDATE_TIME", System
                            .currentTimeMillis());

            // Update all the data into the updater
            trackerObjectUpdater.setString(
                   CBMonitor.TrackerAttributes.ATTR_BROKER_VERSION.toString(), 
                        Version.getVersion());
            trackerObjectUpdater.setString(          
                    CBMonitor.TrackerAttributes.ATTR_BROKER_BUILD.toString(), 
                        Version.getBuild());
            trackerObjectUpdater.setString(
                   CBMonitor.TrackerAttributes.ATTR_BROKER_IP.toString(), 
                        ipAddress);
            trackerObjectUpdater.setString(
                   CBMonitor.TrackerAttributes.ATTR_BROKER_DNS.toString(), 
                        dnsName);
            trackerObjectUpdater.setString(
                   CBMonitor.TrackerAttributes.ATTR_BROKER_NETBIOSNAME.toString(), 
                        computerName);
            trackerObjectUpdater
                    .setString(CBMonitor.TrackerAttributes.ATTR_BROKER_CLUSTERID
                            .toString(), getClusterName());

            SessionCounters sessionCounters = desktopTracker
                    .getSessionCounters();

            trackerObjectUpdater
                    .setInteger(
                    		CBMonitor.TrackerAttributes.ATTR_BROKER_NUM_SESSIONS
                            .toString(),
                            sessionCounters.getNumSessions());

            trackerObjectUpdater
                    .setInteger(
                    		CBMonitor.TrackerAttributes.ATTR_BROKER_NUM_SESSION_HIGH
                            .toString(),
                            sessionCounters.getNumSessionsHigh());

            trackerObjectUpdater
                    .setInteger(
                    		CBMonitor.TrackerAttributes.ATTR_BROKER_NUM_SVI_SESSIONS
                            .toString(),
                            sessionCounters.getNumSviSessions());

            trackerObjectUpdater
                    .setInteger(
                    		CBMonitor.TrackerAttributes.ATTR_BROKER_NUM_SVI_SESSIONS_HIGH
                            .toString(),
                            sessionCounters.getNumSviSessionsHigh());
            
            trackerObjectUpdater.setNVPList(
                    CBMonitor.TrackerAttributes.ATTR_BROKER_IPSECACTIVE.toString(), 
                    ipsecList);

            try {

                // push the updater to actually publish the updates onto the
                // tracker
                brokerTrackerObject.pushUpdates(trackerObjectUpdater);
                // Clearing pushEx records success; the check after the loop reads it.
                pushEx = null;
                break;

            } catch (TrackerException ex) {

                logger.debug("Failed to update tracker for " + computerName
                        + ", attempt number=" + pushTry);

                // record the last failure
                pushEx = ex;

                // if this is a permanent error, no need to retry
                if (ex.isPermanent()) {
                    break;
                }

                // sleep before retrying
                try {
                    Thread.sleep(pushTry * 10);
                } catch (InterruptedException e) {
                    // keep the interrupt status and stop retrying
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }

        // check if we failed pushing the updater to the tracker
        if (null != pushEx) {

			// pushEx is non-null only when the last attempt failed, so a success after earlier
			// failures is not reported. The exception goes to the debug log and a shorter message
			// to the error log.
			logger.debug(
					"Failed to perform update on tracker BrokerHealth for "
							+ computerName, pushEx);

			logger.error("Failed to perform update on health tracker for connection broker entry "
					+ computerName);
		}
       

        // The add step runs whenever the object was new, even if every push attempt failed. It
        // uses the same ten-attempt pattern and backoff as the push loop.
        if (adding) {
            int addTry;
            AddException addEx = null;

            for (addTry = 0; addTry < 10; addTry++) {
                // now that we've filled up the tracker object, publish it to
                // the
                // tracker
                try {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Adding tracker object " + computerName);
                    }

                    // add the object to the health tracker
                    brokerTrackerInstance.addTrackerObject(brokerTrackerObject,
                            false);
                    addEx = null;
                    break;

                } catch (AddException ex) {
                    logger.debug("Information for broker " + computerName
                            + " could not be created in tracker "
                            + "BrokerHealth");

                    // record the last failure
                    addEx = ex;

                    // if this is a permanent error, no need to retry
                    if (ex.isPermanent()) {
                        break;
                    }

                    // sleep before retrying
                    try {
                        Thread.sleep(addTry * 10);
                    } catch (InterruptedException e) {
                        // keep the interrupt status and stop retrying
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }

            // check if we failed pushing the added object to the tracker
            if (null != addEx) {
                logger.debug("Information for broker " + computerName
                        + " could not be created in tracker BrokerHealth",
                        addEx);

                logger.error("Information for broker " + computerName
                        + " could not be created in tracker");
            }
        }
    }

    /**
     * Never returns and runs on the calling thread. An interrupt during the sleep is caught,
     * logged and cleared, so the loop goes on at once and cannot be stopped that way. An unchecked
     * exception from getBrokerHealth would end the loop.
     */
    public static void runHealthUpdateLoop() {

        do {
            // lets update our domain information
            if (logger.isTraceEnabled()) {
                logger.trace("Updating domain health information");
            }

            CBHealth.getBrokerHealth();

            // sleep until we update again
            try {
               // 40 seconds between updates, counted from the end of each update.
               Thread.sleep(40000L);
            } catch (Exception ex) {
                logger.debug("Sleep interrupted during domainHealthUpdate()",
                        ex);
            }
        } while (true);
    }
   
}
