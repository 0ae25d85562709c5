/*
 * Keeps the broker's in-memory picture of one desktop machine and writes selected changes back to
 * its LDAP entry. The directory entry is parsed by processLdapUpdate and processOwnerSid. Agent
 * status reports arrive through onSessionInformation, which drops out-of-order sequences and
 * stores an immutable MachineState snapshot. Agent events arrive through onEvent, which dispatches
 * to per-type handlers that patch the snapshot's session list in updateSessionMaps. When liveness,
 * counts or assignment change, the machine is pushed to its PoolInformation under the pool's lock.
 * Waiters such as waitPortStatus block on private monitor objects that onAlive, setAgentEnabled
 * and setListenerVerified signal, and message security keys are read from the directory, or
 * generated and stored there, on first use.
 */
package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.sessionclientapi.Farm;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager;
import com.vmware.vdi.timingprofiler.broker.desktopcontroller.StartVMTimingProfiler;
import com.vmware.vdi.vcsupport25.PortWaiter;

import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicLong;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Subclasses supply onLdapUpdate and isDirtyForNewSessions; the dirty flag is folded into every
 * MachineState built here, together with the admin-disabled flag.
 */
public abstract class MachineInformation extends InformationBase {
   /**
    * @param desktopTracker
    *           The desktopTracker object to which this itemInformation is
    *           connected
    * @param itemDn
    *           The dn in the LDAP tree that represents this item
    */
   protected MachineInformation(DesktopTracker desktopTracker, String itemDn) {
      super(desktopTracker, itemDn);
   }

   /**
    * The change number stays at Long.MIN_VALUE until something sets it.
    */
   public void setChangeNumber(long num) {
      changeNumber = num;
   }

   public long getChangeNumber() {
      return changeNumber;
   }

   public String getDescription() {
      return description;
   }

   /**
    * Returns the stored list itself; processLdapUpdate substitutes an empty list for a missing
    * attribute, so callers get an empty list rather than null.
    */
   public List<String> getJmsSslThumbprints() {
      return jmsSslThumbprints;
   }

   /**
    * Raw string value of pae-OptMaximumSessions from the directory, or null when absent; it is
    * separate from the integer maxSessions that agent reports maintain.
    */
   public String getMaximumSessions() {
      return maximumSessions;
   }

   public void setMaximumSessions(String maximumSessions) {
      this.maximumSessions = maximumSessions;
   }

   /**
    * Does nothing when the machine has no pool. The pool's own collection is updated while
    * poolInformation is still set, because doRemoveFromPool dereferences it; only then is the link
    * cleared and the poolConfigChanged hook run.
    */
   protected void removeFromPool() {
      if (poolInformation == null) {
         return;
      }
      doRemoveFromPool();
      setPoolInformation(null);
      poolConfigChanged();
   }

   /**
    * Requires poolInformation to be non-null; removeFromPool is the guarded entry point.
    */
   protected void doRemoveFromPool() {
      poolInformation.removeMachine(this);
   }

   /**
    * The caller must set poolInformation first, otherwise this throws NullPointerException.
    */
   protected void addToPool() {
      poolInformation.addMachine(this);
   }

   /**
    * The pool and owner are captured before removeFromPool, which clears poolInformation; without
    * the copies the user-to-machine mapping in the pool could not be removed. Cleanup runs
    * tracker, then user mapping, then pool, then the tracker link.
    */
   protected void onDeleted() {
      DesktopTracker dt = getDesktopTracker();
      PoolInformation pi = getPoolInformation();
      String owner = ownerSid;
      if (dt != null) {
         dt.removeMachineInfo(this);
      }
      if (owner != null && pi != null) {
         pi.unSetMachineForUser(this, owner);
      }
      removeFromPool();
      if (log.isTraceEnabled()) {
         log.trace("vmName= " + this.getFormattedIpHostNumber() + "::After removing the vm from pool(removeFromPool)" +
                   " clean up DesktopTracker by setting null");
      }
      // Detaching the tracker comes last, after the pool has been told, so the earlier steps still
      // see a connected machine.
      setDesktopTracker(null);
      if (log.isDebugEnabled()) {
         log.debug("machine "+name+" ("+getFormattedIpHostNumber()+") as "+getItemDn()+" deleted");
      }
   }

   /**
    * Adds the cached machine fields to the base XML. Agent data is rendered only when a snapshot
    * exists, and currentState is read once into a local so a concurrent report cannot swap the
    * snapshot half-way through rendering.
    */
   @Override
   public Element getStateXml() {
      Element rootElement = super.getStateXml();

      addTextElement(rootElement, "name", name);
      addTextElement(rootElement, "ipHostNumber", getIpHostNumberCached());
      addTextElement(rootElement, "ipHostNumberOverride", getIpHostNumberOverride());
      addTextElement(rootElement, "isLocalNotInLDAP", isLocalNotInLDAP());
      addTextElement(rootElement, "isBusy", isBusy());
      addTextElement(rootElement, "isAlive", isAlive());
      addTextElement(rootElement, "isDirtyForNewSessions", isDirtyForNewSessions());
      addTextElement(rootElement, "ownerSid", ownerSid);
      // The literal NO POOL marks a machine that belongs to no pool.
      addTextElement(rootElement, "poolInformation", poolInformation != null ? poolInformation.getItemDn() : "NO POOL");
      addTextElement(rootElement, "agentVersion", getAgentVersion());
      addTextElement(rootElement, "reaVersion", getRemoteExperienceAgentVersion());

      MachineState state = currentState;
      if (state != null) {
         Map stats = state.getStatistics();
         List<Map> sessions = state.getSessions();
         Element stateElement = new Element("RawAgentState");
         if (stats != null) {
            // Keys are those of the agent's statistics map; the same keys are rewritten by
            // updateSessionMaps after session events.
            addTextElement(stateElement, "connectedSessions", stats.get("CONNECTEDSESSIONCOUNT"));
            addTextElement(stateElement, "disconnectedSessions", stats.get("DISCONNECTEDSESSIONCOUNT"));
            addTextElement(stateElement, "pendingSessions", stats.get("PENDINGSESSIONCOUNT"));
            addTextElement(stateElement, "errorCode", stats.get("ERROR-CODE"));
            addTextElement(stateElement, "buildNumber", stats.get("AGENTBUILDNUM"));
            addTextElement(stateElement, "remoteExperienceAgentBuildNumber", stats.get("REABUILDNUM"));
         }
         if (sessions != null) {
            // One session element per entry in the snapshot's session list, in list order.
            for (Map session : sessions) {
               Element s = new Element("session");
               addTextElement(s, "state", session.get("STATE"));
               addTextElement(s, "sessionId", session.get("SESSIONID"));
               addTextElement(s, "brokerUserSID", session.get("BROKERUSERSID"));
               addTextElement(s, "userName", session.get("USERNAME"));
               addTextElement(s, "domainName", session.get("DOMAINNAME"));
               addTextElement(s, "protocol", session.get("PROTOCOL"));
               stateElement.addContent(s);
            }
         }
         rootElement.addContent(stateElement);
      }

      return rootElement;
   }

   /**
    * Example with no override, alive and unassigned: "m1 (ipHostNumber=<cached>,
    * ipHostNumberOverride not set, DN=<dn>) online - unassigned". For an assigned machine the
    * owner SID replaces "unassigned".
    */
   public String getStatusText() {
      StringBuilder sb = new StringBuilder();
      sb.append(name);
      sb.append(" (");
      sb.append(this.getFormattedIpHostNumber());
      sb.append(", DN=");
      sb.append(getItemDn());
      sb.append(") ");
      sb.append(isAlive() ? "online" : "offline");
      sb.append(" - ");
      sb.append(
         !isAssigned() ? "unassigned"
                       : ownerSid);
      return sb.toString();
   }

   /**
    * Empty hook invoked by removeFromPool after the pool link has been cleared.
    */
   public void poolConfigChanged() {
   }

   /**
    * Entry point for a changed directory entry; processLdapUpdate holds the parsing shared by all
    * machine types.
    */
   public abstract boolean onLdapUpdate(Attributes machineEntry);

   /**
    * Returns true whenever no helper throws. It refreshes common fields, description, folder,
    * message security keys, addresses, the disabled flag, thumbprints and the maximum-sessions
    * string, in that order.
    */
   protected boolean processLdapUpdate(Attributes machineEntry) {
      processCommonLdapUpdate(machineEntry);
      description = Util.processStringAttr(machineEntry, this.getItemDn(), MachineInformation.DESCRIPTION, false);
      adminFolderDn = Util.processStringAttr(machineEntry, this.getItemDn(), MachineInformation.ADMIN_FOLDER_DN, false);
      processMessageSecurityKeys(machineEntry);
      // Both the address and its override go through fixUpDnsName before they are classified or
      // stored.
      String hostname = Util.fixUpDnsName(Util.processStringAttr(machineEntry, this.getItemDn(), "ipHostNumber", false));
      String override = Util.fixUpDnsName(Util.processStringAttr(machineEntry, this.getItemDn(), "pae-ipHostNumberOverride", false));

      // Only the DNS name comes from the directory; the IPv4 and IPv6 parts learned from agent
      // reports are carried over from the current cached address.
      ipHostNumberCached = new AgentAddress(hostname, ipHostNumberCached.getIpv4Address(), ipHostNumberCached.getIpv6Address());
      // The override is classified as IPv6, then IPv4, otherwise a DNS name. An absent or empty
      // override clears both the override and the protocol override.
      if (StringUtils.isNotEmpty(override)) {
         if (NetworkAddressUtil.isIPv6Address(override)) {
            ipHostNumberOverride = new AgentAddress(null, null, override);
         } else if (NetworkAddressUtil.isIPv4Address(override)) {
            ipHostNumberOverride = new AgentAddress(null, override, null);
         } else {
            ipHostNumberOverride = new AgentAddress(override, null, null);
         }
         // The protocol override is the same object as the address override, so both always change
         // together.
         protocolHostNumberOverride = ipHostNumberOverride;
      } else {
         ipHostNumberOverride = new AgentAddress();
         protocolHostNumberOverride = ipHostNumberOverride;
      }

      // A machine with no name takes its effective host name, where the override, if set, wins
      // over the cached address.
      if (name == null || name.length() == 0) {
         name = this.getIpHostNumber();
      }

      // The admin-disabled flag feeds isEnabled and the dirty flag of every new MachineState
      // snapshot.
      isDisabledByAdmin = Util.parseBooleanAttr(machineEntry, getNormalizedItemDn(), "pae-Disabled", false, false);

      // This attribute and ATTR_MAX_SESSIONS are read with a null DN, unlike the other attributes,
      // which pass the item DN.
      List<String> tps = Util.processMultiStringAttr(machineEntry, null, "pae-SwiftmqSSLThumbprints", false);
      if (tps != null) {
         jmsSslThumbprints = tps;
      } else {
         jmsSslThumbprints = Collections.emptyList();
      }

      maximumSessions = Util.processStringAttr(machineEntry, null, ATTR_MAX_SESSIONS, false);

      return true;
   }

   /**
    * With an unchanged identity and public key, updateExisting returns the cached settings and
    * decrypts nothing. When the identity or public key is missing it returns null, which clears
    * the cache. The true flag tells it the directory copy of the private key is encrypted.
    */
   private void processMessageSecurityKeys(Attributes machineEntry) {
      String identity = Util.processStringAttr(machineEntry, getItemDn(), "pae-MSGSecIdentity", false);
      String publicKey = Util.processStringAttr(machineEntry, getItemDn(), "pae-MSGSecPublicKey", false);
      String encryptedPrivateKey = Util.processStringAttr(machineEntry, getItemDn(), "pae-MSGSecPrivateKey", false);
      msgSecSettings = MsgSecSettings.updateExisting(msgSecSettings, identity, publicKey, encryptedPrivateKey, true);
   }

   /**
    * The owner SID is upper-cased before comparison, so a change only in case has no effect.
    * Example: old "S-1-A", attribute "s-1-b" becomes "S-1-B", which differs, so the pool unmaps
    * S-1-A and maps S-1-B. A missing attribute leaves ownerSid null, which isAssigned treats as
    * unassigned, and unmaps any previous owner.
    */
   protected void processOwnerSid(Attributes machineEntry) {
      PoolInformation pi = getPoolInformation();
      String oldOwnerSid = ownerSid;
      ownerSid = Util.processStringAttr(machineEntry, this.getItemDn(), "pae-SIDString", false);
      if (ownerSid != null) {
         ownerSid = ownerSid.toUpperCase();
         if (!StringUtils.equals(ownerSid, oldOwnerSid))
         {
            if (StringUtils.isNotBlank(oldOwnerSid) && pi != null) {
               pi.unSetMachineForUser(this, oldOwnerSid);
            }
            if (pi != null) {
               pi.setMachineForUser(this, ownerSid);
            }
         }
      }
      else if (StringUtils.isNotBlank(oldOwnerSid) && pi != null) {
         pi.unSetMachineForUser(this, oldOwnerSid);
      }
   }

   public String getAdminFolderDn() {
      return adminFolderDn;
   }

   /**
    * Determine whether a machine is ready and powered on.
    *
    * @param timings subprofiler for this call. Can be null.
    */
   protected boolean isReadyAndPoweredOn(boolean powerOn, TimingProfiler timings) {
      return isAlive();
   }

   /**
    * Determine whether a machine could have an unassigned session. A pool provider may
    * deviate from this if appropriate.
    */
   protected boolean couldHaveUnassignedSession() {
      // Override this in a pool type specific class.
      return isAlive() && !isAssigned();
   }

   /**
    * Determine whether a machine is available for sessions.
    */
   public boolean isAvailable() {
      // Override this in a pool type specific class.
      return isAlive() && !isAssigned();
   }

   /**
    * Set by agent reports, by the offline path of onSessionInformation and by lifecycle events in
    * onEvent.
    */
   public boolean isAlive() {
      return isAlive;
   }

   /**
    * isBlank covers both null and the initial empty string.
    */
   public boolean isAssigned() {
      return !StringUtils.isBlank(ownerSid);
   }

   public boolean isLocalNotInLDAP() {
      return isLocalNotInLDAP(null);
   }

   /**
    * With a timestamp, the cached flag counts only if the machine was last marked as present in
    * LDAP at or before that time; otherwise it is reported as not in LDAP. Example:
    * localInLdapTime 1000 and ts 1500 return the flag; ts 900 returns true. After
    * setLocalNotInLDAP(true) the time is null, so any timestamp gives true.
    */
   public boolean isLocalNotInLDAP(Long ts) {
      if (ts == null) {
         return localNotInLDAP;
      } else {
         Long lts = localInLdapTime;
         if ((lts != null) && (lts.compareTo(ts) <= 0)) {
            return localNotInLDAP;
         } else {
            return true;
         }
      }
   }

   public boolean isAcceptingConnections() {
      return isAcceptingConnections;
   }

   /**
    * Pending sessions are not counted here.
    */
   public boolean isEmptyOrNoSessions() {
       return activeSessions == 0 && disconnectedSessions == 0;
   }

   public String getErrorCode() {
      return errorCode;
   }

   /**
    * Reads the volatile snapshot once; returns null while the agent is offline or before its first
    * accepted report.
    */
   private Map getStatistics() {
      MachineState cs = currentState;
      if (cs == null) {
         return null;
      }
      return cs.getStatistics();
   }

   public List<String> getWarningCodes() {
       Map statistics = getStatistics();
       if (statistics == null) {
           return null;
       }
       List<String> warnings = (List<String>)statistics.get("WARNING-CODES");
       return warnings;
   }

   /**
    * Consumes the flag raised by notifySessionUpdate: if it is already set, it is cleared and true
    * returned at once. Otherwise it waits on sessionQueryObject and returns the flag once it is
    * raised or the timeout runs out.
    */
   public boolean waitSessionUpdate(long timeout) {
      try {
         synchronized(sessionQueryObject) {
            if (sessionUpdate) {
               sessionUpdate = false;
               return true;
            }
            long start = System.currentTimeMillis();
            long newTimeout = timeout;
            // The remaining time is recomputed from the start after every wake-up. Example:
            // timeout 5000 and a wake-up after 1200 ms leaves 3800 ms.
            while (!sessionUpdate && (newTimeout > 0)) {
               sessionQueryObject.wait(newTimeout);
               newTimeout = timeout - (System.currentTimeMillis() - start);
            }
         }
      }
      catch (Exception e) {}

      return sessionUpdate;
   }

   /**
    * Three phases share one deadline, endTime: the agent reports enabled, a session update shows
    * it is accepting connections, and every chosen TCP endpoint becomes reachable through
    * PortWaiter. The first phase to fail returns false, and the profiler breakdowns are closed on
    * each exit path that reaches them.
    */
   public boolean waitPortStatus(long timeout, StartVMTimingProfiler startVMTimings) {
      long endTime = System.currentTimeMillis() + timeout;
      long newTimeout = -1;
      List<String> listeners = getAdditionalListeners();
      // True only if the machine is already accepting connections and has reported a listener
      // list; in that case the session-update wait below is skipped.
      boolean portStatus = isAcceptingConnections && null != listeners;
      log.debug("portStatus " + portStatus);

      // first wait for the agent enabled property.
      if (!waitEnabled(timeout)) {
         log.warn("Agent not reported enabled in time: " + getItemDn());
         if (startVMTimings != null) {
           startVMTimings.addBreakdown("agentStart").setEnd();
         }
         return false;
      }

      // Now wait for the agent  accepting connections property.
      if (log.isDebugEnabled()) {
         log.debug("Agent has reported it is enabled. Waiting for status update indicating it is accepting connections.");
      }

      // Remaining budget for the accepting-connections phase.
      newTimeout = endTime - System.currentTimeMillis();

      TimingProfiler agentAcceptingConnections = null;
      if (startVMTimings != null) {
         startVMTimings.addBreakdown("agentStart").setEnd();
         agentAcceptingConnections = startVMTimings.addBreakdown("agentReady");
         agentAcceptingConnections.setStart();
      }

      if (log.isTraceEnabled()) {
            log.trace("Waiting for Agent listener start on port for " + getNormalizedItemDn());
      }
      // Each session update is followed by a check of isAcceptingConnections, which onAlive
      // refreshes from the agent's statistics before it signals the update.
      while (!portStatus && (newTimeout > 0)) {
         if (waitSessionUpdate(newTimeout)) {
            if (isAcceptingConnections) {
               portStatus = true;
            }
         }
         newTimeout = endTime - System.currentTimeMillis();
      }

      if (!portStatus) {
         if (agentAcceptingConnections != null) {
            agentAcceptingConnections.setEnd();
         }
         log.warn("Agent not accepting connections in time: " + getItemDn());
         return false;
      }

      if (log.isDebugEnabled()) {
         log.debug("Agent has reported it is accepting connections. Now collecting IP:port information for port testing.");
      }
      // Now we know that a port has been started, we must wait for the port to become reachable.
      if (agentAcceptingConnections != null) {
         agentAcceptingConnections.setEnd();
      }

      // Derive connection address for the socket test.
      String agentMachineAddress = getMachineAddressForPortTesting();
      if(agentMachineAddress == null) {
         log.warn("Failed to get connection address for port testing: " + getItemDn());
         return false;
      }

      // First check for the framework channel listener port, if found then use only that port
      // to do port testing.
      int frameworkPort = 0;
      // Read again because the report may have changed while this method was waiting.
      listeners = getAdditionalListeners();
      if (listeners != null) {
          for (String listener : listeners) {
              if (log.isTraceEnabled()) {
                  log.trace("listener: "+listener);
              }

              // Example: "FRAMEWORKCHANNEL:4000" splits into two parts, giving frameworkPort 4000
              // and ending the scan; an unparsable port is logged and the scan continues with the
              // next listener.
              String[] split = listener.split(":");
              // assuming the format is PROTOCOL:PORT
              if (split.length >= 2 && "FRAMEWORKCHANNEL".equals(split[0])) {
                  try {
                      frameworkPort = Integer.parseInt(split[1]);
                      break;
                  } catch (Exception e) {
                      if (log.isTraceEnabled()) {
                          log.trace("Framework channel port is invalid: "+split[1] );
                      }
                  }
              }
          }
      }

      // Parse the listeners and protocols to get the connection port,
      // using a Set to eliminate duplicates.
      Set<InetSocketAddress> testAddresses = new HashSet<InetSocketAddress>();

      // When a framework port is found, it is the only endpoint tested and protocol ports are
      // ignored.
      if( frameworkPort != 0) {

          InetSocketAddress addr = new InetSocketAddress(agentMachineAddress, frameworkPort);
          testAddresses.add(addr);
          if (log.isTraceEnabled()) {
              log.trace("Added socket address " + addr + " for testing.");
          }

      } else {  // no framework port found, proceed as before to test other ports.

          // A protocol with no STATUS counts as ready; a missing or non-numeric PORT makes
          // parseInt throw NumberFormatException, so the entry is skipped, and ports of zero or
          // less are dropped.
          List<Map<String,String>> protocols = getProtocolMaps();
          if( null != protocols) {
              for (Map<String,String> protocol : protocols) {
                  String name = protocol.get("NAME");
                  String status = protocol.get("STATUS");
                  int port = 0;

                  if (status != null && !"ready".equals(status)) {
                      if (log.isTraceEnabled()) {
                          log.trace("Protocol " + name + " has non-ready status, skipping.");
                      }
                      continue;
                  }

                  try {
                      port = Integer.parseInt(protocol.get("PORT"));
                  } catch (NumberFormatException nfe) {
                      if (log.isTraceEnabled()) {
                          log.trace("Unable to get port for " + name + " protocol entry, skipping.");
                      }
                      continue;
                  }
                  if (port > 0) {
                      InetSocketAddress addr = new InetSocketAddress(agentMachineAddress, port);
                      testAddresses.add(addr);
                      if (log.isTraceEnabled()) {
                          log.trace("Added socket address " + addr + " for testing.");
                      }
                  }
              }
          }
      }

      // Test all the port(s), must be successful for all.
      PortWaiter pw = new PortWaiter(testAddresses.toArray(new InetSocketAddress[0]));
      // PortWaiter gets what remains of the shared deadline; a null or empty array of failed
      // addresses means every endpoint answered.
      newTimeout = endTime - System.currentTimeMillis();
      boolean portWaitResult = false;
      try {
         InetSocketAddress[] failed = pw.waitForAll(newTimeout);
         if (failed == null || failed.length == 0) {
            log.debug("Socket address testing passed.");
            portWaitResult = true;
         } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Socket address testing failed for [");
            for (InetSocketAddress sa : failed) {
               sb.append(sa).append(", ");
            }
            sb.append("] on: ").append(getItemDn());
            log.warn(sb.toString());
         }
      } catch (Exception e) {
         // Any exception from the port wait is logged and the method returns false.
         log.warn("Failed whilst waiting for port tests on " + testAddresses + ": " + e);
      }

      return portWaitResult;
   }

   /**
    * Combines the cached address with the override through AgentAddress.getOverriddenAddress
    * before choosing a format.
    */
   private String getMachineAddressForPortTesting() {
      return getConnectionHostAddress(AgentAddress.getOverriddenAddress(getIpHostNumberCached(), getIpHostNumberOverride()));
   }

   /**
    * selectFormat picks an IP literal, using the platform IPv6 preference; when it yields null the
    * DNS name is used, which may itself be null.
    */
   private String getConnectionHostAddress(AgentAddress address) {
      String selectedAddress = address.selectFormat(false, NetworkAddressUtil.isIPv6Preferred());
      if (selectedAddress == null) {
         selectedAddress = address.getDnsName();
      }
      return selectedAddress;
   }

   /**
    * This and the following version and build getters return null when there is no snapshot or the
    * agent omitted the key.
    */
   public String getAgentVersion() {
      Map statistics = getStatistics();
      if (statistics == null) {
         return null;
      }
      return (String)statistics.get("AGENTVERSION");
   }

   public String getRemoteExperienceAgentVersion() {
       Map statistics = getStatistics();
       if (statistics == null) {
           return null;
       }
       return (String)statistics.get("REAVERSION");
   }

   public String getAgentBuild() {
      Map statistics = getStatistics();
      if (statistics == null) {
         return null;
      }
      return (String)statistics.get("AGENTBUILDNUM");
   }

   public String getRemoteExperienceAgentBuild() {
       Map statistics = getStatistics();
       if (statistics == null) {
           return null;
       }
       return (String)statistics.get("REABUILDNUM");
   }

   public String getUEMAgentVersion() {
      Map statistics = getStatistics();
      if (statistics == null) {
         return null;
      }
      return (String)statistics.get("UEMVERSION");
   }

   /**
    * Lists from the statistics map are returned as stored, without copying.
    */
   public List<String> getAVMEndpoints() {
      Map statistics = getStatistics();
      if (statistics == null) {
         return null;
      }
      List<String> avmEndPoints = (List<String>)statistics.get("AVMENDPOINTS");
      return avmEndPoints;
   }

   public List<String> getTrustedDomains() {
      Map statistics = getStatistics();
      if (statistics == null) {
         return null;
      }
      List<String> domains = (List<String>) statistics.get("DOMAINS");
      return domains;

   }

   /**
    * Lookup order: the machine's own URL, then the pool's effective URL, then the PoolManager
    * default.
    */
   public String getEffectiveVCOpsServerURL() {
      String vcopsServerURL = this.getVCOpsServerURL();
      if (vcopsServerURL != null) {
         return vcopsServerURL;
      }

      PoolInformation pool = this.getPoolInformation();
      if (pool != null) {
         return pool.getEffectiveVCOpsServerURL();
      }

      return PoolManager.GetPoolManager().getDefaultVCOpsServerURL();
   }

   /**
    * Unlike the VCOps lookup, the machine value is chosen by the override flag, so an override
    * with a null URL still returns null.
    */
   public String getEffectiveMirageServerURL() {
      if (this.getMirageOverrideURL()) {
         return this.getMirageServerURL();
      }

      PoolInformation pool = this.getPoolInformation();
      if (pool != null) {
         return pool.getEffectiveMirageServerURL();
      }

      return PoolManager.GetPoolManager().getDefaultMirageServerURL();
   }

   /**
    * Tri-state: null when there is no snapshot or no VPENABLED key; Boolean.valueOf gives TRUE
    * only for "true", ignoring case, and FALSE for any other text.
    */
   public Boolean getVpEnabled() {
      Map statistics = getStatistics();
      if (statistics == null) {
         return null;
      }
      String stringVpEnabled = (String) statistics.get("VPENABLED");
      if (null == stringVpEnabled) {
         return null;
      }
      Boolean vpEnabled = Boolean.valueOf(stringVpEnabled);
      return vpEnabled;
   }

   /**
    * Entries have the form PROTOCOL:PORT, as waitPortStatus parses them.
    */
   protected List<String> getAdditionalListeners() {
      Map statistics = getStatistics();
      if (statistics == null) {
         return null;
      }

      List<String> listeners = (List<String>)statistics.get("LISTENERS");
      return listeners;
   }

   /**
    * Each map carries NAME, STATUS and PORT as strings, as read by waitPortStatus.
    */
   protected List<Map<String,String>> getProtocolMaps() {
      Map statistics = getStatistics();
      if (statistics == null) {
         return null;
      }

      List<Map<String,String>> protocols = (List<Map<String,String>>)statistics.get("PROTOCOLS");
      return protocols;
   }

   /**
    * Raises the flag and wakes every waiter in waitSessionUpdate.
    */
   public void notifySessionUpdate() {
      try {
         synchronized(sessionQueryObject) {
            sessionUpdate = true;
            sessionQueryObject.notifyAll();
         }
      }
      catch (Exception e) {}
   }

   /**
    * No-op for a machine with no pool.
    */
   protected void propagate() {
      PoolInformation pi = getPoolInformation();
      if (pi == null) {
         return;
      }
      // Synchronizing on the pool keeps the state propagating in the order in which it changed.
      synchronized (pi) {
         pi.propagate(this);
      }
   }

   /**
    * Runs the no-response path of onSessionInformation: not alive, not busy, session state
    * cleared.
    */
   public void markAgentOffline() {
      onSessionInformation(null, null);
   }

   /**
    * Returns whether the report was applied. A null session list means the agent did not answer.
    * consistent turns false when anything visible changed, and only then is the pool told through
    * propagate.
    */
   protected boolean onSessionInformation(List sessionInfo, Map statisticsInfo) {
      boolean consistent = true;
      boolean updateAccepted = false;

      if (sessionInfo == null) {
         boolean hasChanged = false;
         if (log.isTraceEnabled())
            log.trace(name+" ("+getFormattedIpHostNumber()+") no response");
         synchronized (this) {
            // A no-response report is applied without a sequence check.
            updateAccepted = true;
            if (isAlive()) {
               hasChanged = true;
            }
            setAlive(false);
            setBusy(false);
            clearSessionState();
         }
         // The audit line is written only when an alive machine goes offline, not on repeated
         // misses.
         if (hasChanged) {
            // Only log when the status has changed
            audit.info("OFFLINE:Server:"+getItemDn()+";Pool:"+getServerPoolDn()+";Addr:"+getFormattedIpHostNumber()+";");
            consistent = false;
         }
      }
      else {
         // A report with no response sequence cannot be ordered, so it is rejected without
         // touching any state.
         SDMessageManager.ResponseSequence responseSequence = SDMessageManager.getResponseSequence(statisticsInfo);
         if (responseSequence == null) {
            log.error("Missing message timestamp in machine statistics: " + statisticsInfo);
            return false;
         }
         // The address is refreshed before the ordering check, so a report that is later rejected
         // can still update it.
         updateAgentAddress(new AgentAddress((String)statisticsInfo.get("SERVERDNSNAME"),
                                             (String)statisticsInfo.get("DYNAMICIPADDRESS"),
                                             (String)statisticsInfo.get("DYNAMICIP6ADDRESS")));
         synchronized (this) {
             // Only apply the session update if it is newer than what we have.
             if (MachineState.acceptUpdate(currentState, responseSequence)) {
                 updateAccepted = true;
                 // Each accepted report replaces the whole snapshot; the dirty flag combines the
                 // subclass flag with the admin-disabled flag.
                 currentState = new MachineState(statisticsInfo, sessionInfo, responseSequence,
                                                 isDirtyForNewSessions() || isDisabledByAdmin());
                 updateLastAgentMessageStatus();
                 calculateBrokeredSessions(sessionInfo);
                 // onAlive runs while the machine lock is held and decides whether the change is
                 // propagated.
                 consistent = onAlive(sessionInfo, statisticsInfo);
             } else {
                 if (log.isDebugEnabled()) {
                     log.debug(name + " (" + getFormattedIpHostNumber() + ") rejecting out of order update");
                 }
             }
         }
      }
      if (!consistent) {
         if (log.isDebugEnabled())
            log.debug(getStatusText());
      } else if (log.isTraceEnabled()) {
         log.trace(getStatusText());
      }

      if (log.isTraceEnabled()) {
         log.trace(this.toString());
      }

      // propagate runs after the machine lock is released and takes the pool's lock.
      if (!consistent) {
         propagate();
      } else if (log.isTraceEnabled()) {
         log.trace(name+" ("+getFormattedIpHostNumber()+") not propagating");
      }
      return updateAccepted;
   }

   /**
    * The statistics must hold CONNECTEDSESSIONCOUNT, DISCONNECTEDSESSIONCOUNT, MAXSESSIONS and
    * SESSIONCOUNT as integers; a missing key throws NullPointerException and bad text throws
    * NumberFormatException. Changes to accepting connections or the error code are stored but do
    * not count as inconsistent, while waiters are woken on every call.
    */
   protected boolean onAlive(List sessionInfo, Map statisticsInfo) {
      boolean consistent = true;
      if (!isAlive()) {
         setAlive(true);
         consistent = false;
      }

      int currentActiveSessions = Integer.parseInt(statisticsInfo.get("CONNECTEDSESSIONCOUNT").toString());
      int currentDisconnectedSessions = Integer.parseInt(statisticsInfo.get("DISCONNECTEDSESSIONCOUNT").toString());
      int currentMaxSessions = Integer.parseInt(statisticsInfo.get("MAXSESSIONS").toString());
      int currentSessions = Integer.parseInt(statisticsInfo.get("SESSIONCOUNT").toString());
      // Boolean.valueOf is true only for the text "true", in any case.
      boolean currentAcceptingConnections = Boolean.valueOf(statisticsInfo.get("ACCEPTINGCONNECTIONS").toString());
      String currentErrorCode = (String)statisticsInfo.get("ERROR-CODE");

      if (activeSessions != currentActiveSessions) {
         consistent = false;
         activeSessions = currentActiveSessions;
      }
      if (disconnectedSessions != currentDisconnectedSessions) {
         consistent = false;
         disconnectedSessions = currentDisconnectedSessions;
      }
      if (maxSessions != currentMaxSessions) {
         consistent = false;
         maxSessions = currentMaxSessions;
      }
      // Busy means the total has reached the agent's limit. Example: SESSIONCOUNT 2 and
      // MAXSESSIONS 2 sets busy; a later report of 1 and 2 clears it.
      if (currentSessions >= currentMaxSessions) {
         if (!isBusy()) {
            setBusy(true);
            consistent = false;
         }
      } else {
         if (isBusy()) {
            setBusy(false);
            consistent = false;
         }
      }
      if (currentAcceptingConnections != isAcceptingConnections) {
         isAcceptingConnections = currentAcceptingConnections;
      }
      if (!StringUtils.equals(currentErrorCode, errorCode)) {
         errorCode = currentErrorCode;
      }

      notifySessionUpdate();
      return consistent;
   }

   /**
    * The trace is logged only when the value actually changes.
    */
   public void setBusy(boolean isBusy) {
      if (this.isBusy != isBusy) {
         if (log.isTraceEnabled()) {
            log.trace(name+" ("+getFormattedIpHostNumber()+") isBusy="+isBusy);
         }
         this.isBusy = isBusy;
      }
   }

   public boolean isBusy() {
      return isBusy;
   }

   /**
    * firstAliveTimestamp records the moment of becoming alive and is zero while not alive. The
    * public encryption key is cleared on every call with false, even when the machine was already
    * offline.
    */
   public void setAlive(boolean isAlive) {
      if (this.isAlive != isAlive) {
         if (log.isTraceEnabled()) {
            log.trace(this.getName()+" ("+getFormattedIpHostNumber()+") isAlive "+isAlive);
         }
         this.isAlive = isAlive;
         this.firstAliveTimestamp = isAlive ? System.currentTimeMillis() : 0;
      }
      if (!isAlive) {
         setPublicEncryptionKey(null);
      }
   }

   public long getFirstAliveTimestamp() {
      return firstAliveTimestamp;
   }

   /**
    * Waiters in waitEnabled are woken on every call with true, even when the flag was already set.
    */
   public void setAgentEnabled(boolean isEnabled) {
      if (isAgentEnabled != isEnabled) {
         if (log.isTraceEnabled()) {
            log.trace(name+" ("+getFormattedIpHostNumber()+") isAgentEnabled "+isEnabled);
         }
         isAgentEnabled = isEnabled;
      }
      if (isEnabled) {
         synchronized (resumeLock) {
            resumeLock.notifyAll();
         }
      }
   }

   /**
    * Starts true, so this returns at once unless resetEnabledAndListening cleared it. The
    * remaining time is recomputed after each wake-up, as in waitSessionUpdate.
    */
   public boolean waitEnabled(long timeout) {
      try {
         synchronized (resumeLock) {
            long start = System.currentTimeMillis();
            long newTimeout = timeout;
            while (!isAgentEnabled && (newTimeout > 0)) {
               resumeLock.wait(newTimeout);
               newTimeout = timeout - (System.currentTimeMillis() - start);
            }
         }
      }
      catch (Exception e) {}

      return isAgentEnabled;
   }

   public boolean isAgentEnabled() {
      return isAgentEnabled;
   }

   public boolean isDisabledByAdmin() {
      return isDisabledByAdmin;
   }

   /**
    * Enabled only when the agent reports enabled and an administrator has not disabled it in the
    * directory.
    */
   public boolean isEnabled() {
      return isAgentEnabled() && !isDisabledByAdmin();
   }

   /**
    * Waiters in waitListenerVerified are woken on every call with true.
    */
   public void setListenerVerified(boolean isListenerVerified) {
      if (this.isListenerVerified != isListenerVerified) {
         if (log.isTraceEnabled()) {
            log.trace(name+" ("+getFormattedIpHostNumber()+") isListenerVerified "+isListenerVerified);
         }
         this.isListenerVerified = isListenerVerified;
      }
      if (isListenerVerified) {
         synchronized (listenerVerifiedLock) {
            listenerVerifiedLock.notifyAll();
         }
      }
   }

   /**
    * Same timed wait as waitEnabled but on listenerVerifiedLock; the flag starts false.
    */
   public boolean waitListenerVerified(long timeout) {
      try {
         synchronized (listenerVerifiedLock) {
            long start = System.currentTimeMillis();
            long newTimeout = timeout;
            while (!isListenerVerified && (newTimeout > 0)) {
               listenerVerifiedLock.wait(newTimeout);
               newTimeout = timeout - (System.currentTimeMillis() - start);
            }
         }
      }
      catch (Exception e) {}

      return isListenerVerified;
   }

   /**
    * Clears both flags so later waits block until fresh signals arrive.
    */
   public void resetEnabledAndListening() {
      setAgentEnabled(false);
      setListenerVerified(false);
   }

   /**
    * Both waits share one budget. Example: timeout 10000 with enabling after 3000 ms leaves 7000
    * ms for the listener; if enabling uses up the budget, false is returned without checking the
    * listener.
    */
   public boolean waitEnabledAndListening(long timeout) {
      long start = System.currentTimeMillis();
      if (waitEnabled(timeout)) {
         long timeSoFar = System.currentTimeMillis() - start;
         long newTimeout = timeout - timeSoFar;
         if (newTimeout > 0) {
            return waitListenerVerified(newTimeout);
         }
      }
      return false;
   }

   /**
    * Every event is first recorded in the bounded history and stamps the last-message time.
    * STARTUP and RESUME mark the machine alive, SUSPEND and SHUTDOWN mark it offline, and every
    * other type, including an unknown one, also marks it alive before dispatch.
    */
   public void onEvent(EventData eventData) {
      // Store the latest event in the history
      addHistoryEvent(eventData);
      updateLastAgentMessageStatus();
      if ("STARTUP".equals(eventData.eventType)) {
         setAlive(true);
         onStartup(eventData);
         if (log.isDebugEnabled()) {
            log.debug(getStatusText());
         }
         // The async-report clock restarts at agent startup only for machines that report sessions
         // asynchronously.
         if (supportsAsyncSessionReporting) {
            setLastAsyncSessionReport(System.currentTimeMillis());
         }
      } else if ("RESUME".equals(eventData.eventType)) {
         setAlive(true);
         onResume(eventData);
      } else if ("SUSPEND".equals(eventData.eventType)) {
         setAlive(false);
         onSuspend(eventData);
      } else if ("SHUTDOWN".equals(eventData.eventType)) {
         setAlive(false);
         onShutdown(eventData);
         if (log.isDebugEnabled()) {
            log.debug(getStatusText());
         }
      } else {
         setAlive(true);
         if ("CONNECTED".equals(eventData.eventType)) {
            sessionConnected(eventData);
         } else if ("DISCONNECTED".equals(eventData.eventType)) {
            sessionDisconnected(eventData);
         } else if ("PENDING".equals(eventData.eventType)) {
            sessionPending(eventData);
         } else if ("PENDING_EXPIRED".equals(eventData.eventType)) {
            sessionPendingExpired(eventData);
         } else if ("ENDED".equals(eventData.eventType)) {
            sessionEnded(eventData);
         } else if ("RECONNECTED".equals(eventData.eventType)) {
            sessionReconnected(eventData);
         } else if ("RECONFIGUREDONE".equals(eventData.eventType)) {
            onReconfigureDone(eventData);
         } else if ("LOCKED".equals(eventData.eventType)) {
            sessionLocked(eventData);
         } else if ("COLLABORATIONSTATECHANGE".equals(eventData.eventType)) {
            sessionCollaborationInfoChanged(eventData);
         } else {
            log.error("Unknown event "+eventData.eventType+" with ID "+eventData.eventId);
         }
      }
   }

   /**
    * A sessionCount of -1 means the event carried no count. A pending session can set busy but
    * never clears it here.
    */
   protected void sessionPending(EventData eventData) {
      SessionEventData sessionEvent = (SessionEventData)eventData;
      synchronized (this) {
         if (eventData.sessionCount != -1) {
            if (eventData.sessionCount >= this.maxSessions) {
               setBusy(true);
            }
         }

         updateSessionMaps(sessionEvent);
      }
   }

   /**
    * Rebuilds the session list as a new list, so the previous snapshot is never mutated. Entries
    * are matched by GUID, previous GUID or Windows session id and removed; the event is then
    * merged into a new entry unless it ends or expires the session. Counts are recomputed from the
    * states and a new snapshot is stored. Without a GUID or a snapshot it does nothing.
    */
   private synchronized void updateSessionMaps(SessionEventData sessionEvent) {
      if (StringUtils.isBlank(sessionEvent.sessionGuid) || currentState == null) {
         return;
      }

      final List<Map> newSessions = new LinkedList<Map>(currentState.getSessions());
      Iterator<Map> i = newSessions.iterator();
      Map replacedSession = null;
      Map replacedPortalInfo = null;
      while (i.hasNext()) {
         Map session = i.next();
         String sessionGuid = (String)session.get("SESSIONGUID");
         String previousGuid = sessionEvent.previousSessionGuid;
         String winSessionId = (String)session.get("SESSIONID");
         // A session id of "-1" never matches. Example: event id "3" matches an entry whose
         // SESSIONID is "3".
         boolean sessionIdMatch = (winSessionId != null && !winSessionId.equals("-1")
                                             && winSessionId.equals(sessionEvent.sessionId));
         if (sessionEvent.sessionGuid.equals(sessionGuid) ||
             (previousGuid != null && previousGuid.equals(sessionGuid)) ||
             sessionIdMatch) {
            // An entry matched by session id is merged as the local session, one matched only by
            // GUID as portal data; with several matches the last of each kind wins, and all
            // matches are removed.
            if (sessionIdMatch) {
               replacedSession = session;
            } else {
               replacedPortalInfo = session;
            }
            i.remove();
         }
      }

      if (!("PENDING_EXPIRED".equals(sessionEvent.eventType)) &&
             !("ENDED".equals(sessionEvent.eventType))) {
         // A disconnect that matched no entry by session id is not added back.
         if ("DISCONNECTED".equals(sessionEvent.eventType) && null == replacedSession) {
            if (log.isDebugEnabled()) {
               log.debug("Session " + sessionEvent.sessionGuid +
                         " has not been re-inserted into the session map after " + sessionEvent.eventType + " event received");
            }
         } else {
            Map<String, Object> newSession = sessionEventToMap(sessionEvent, replacedSession, replacedPortalInfo);
            if (!"PENDING".equals(sessionEvent.eventType)) {
               if (!newSession.containsKey("STARTTIME")) {
                  // STARTTIME is seconds since the epoch; a value inherited from a merged entry is
                  // kept, and pending entries get none.
                  newSession.put("STARTTIME", String.valueOf(System.currentTimeMillis() / 1000));
               }
            }
            newSessions.add(newSession);
         }
      }

      // The statistics are copied so only the new snapshot sees the recomputed counts.
      Map<String, Object> newStats = new HashMap<String, Object>(currentState.getStatistics());

      int pending = 0;
      int connected = 0;
      int disconnected = 0;

      for (Map session : newSessions) {
          String state = (String)session.get("STATE");
          // States are compared ignoring case. Example: Connected, Disconnected and ConnectPending
          // give SESSIONCOUNT 3 with one of each; an unknown state is logged and left out of every
          // count.
          if ("ConnectPending".equalsIgnoreCase(state) ||
              "PENDING".equalsIgnoreCase(state)) {
              pending++;
          } else if ("Connected".equalsIgnoreCase(state)) {
              connected++;
          } else if ("Disconnected".equalsIgnoreCase(state)) {
              disconnected++;
          } else if (log.isDebugEnabled()) {
              log.debug("Invalid/unknown state [" + state + "] for session [" + session + "] on " + name + " [" + getItemDn() + "]");
          }
      }

      calculateBrokeredSessions(newSessions);

      int total = pending + connected + disconnected;

      newStats.put("SESSIONCOUNT", Integer.toString(total));
      newStats.put("PENDINGSESSIONCOUNT", Integer.toString(pending));
      newStats.put("CONNECTEDSESSIONCOUNT", Integer.toString(connected));
      newStats.put("DISCONNECTEDSESSIONCOUNT", Integer.toString(disconnected));

      if (log.isTraceEnabled()) {
          log.trace(name + " stats: " + newStats);
          log.trace(name + " sessions: " + Redact.renderMaps(newSessions, "CONNECTIONID", "SESSIONGUID"));
      }

      // The new snapshot takes the event's response sequence, so onSessionInformation compares
      // later agent reports against it.
      currentState = new MachineState(newStats, newSessions, sessionEvent.senderResponseSequence,
                                      isDirtyForNewSessions() || isDisabledByAdmin());
   }

   /**
    * Counts entries with a non-empty USERDN; a null list gives zero.
    */
   private synchronized void calculateBrokeredSessions(List<Map> sessions) {
       int tmpBrokeredSessions = 0;

       if (null != sessions) {
           for (Map session : sessions) {
               String userDn = (String)session.get("USERDN");
               if (!StringUtils.isEmpty(userDn)) {
                   ++tmpBrokeredSessions;
               }
           }
       }
       brokeredSessions = tmpBrokeredSessions;
   }

   /**
    * Keeps statistics, sessions and the existing dirty flag but adopts the event's sequence;
    * without a snapshot it does nothing.
    */
   private synchronized void updateTimestamp(EventData event) {
      if (currentState != null) {
         currentState = new MachineState(currentState.getStatistics(), currentState.getSessions(),
                                         event.senderResponseSequence, currentState.isDirtyForNewSessions());
      }
   }

   /**
    * Later putAll calls win, so portal values override local ones on shared keys, and event fields
    * override both. Event fields that are null are stored as null values. serverAddress must be
    * non-null.
    */
   private static Map<String, Object> sessionEventToMap(SessionEventData sessionEvent, Map<String, ?> oldSessionMap, Map<String, ?> oldPortalMap) {
      Map<String, Object> session = new HashMap<String, Object>();
      // inherit all previous bits and bobs, then add in the specifics
      if (oldSessionMap != null) {
          session.putAll(oldSessionMap);
      }
      if (oldPortalMap != null) {
          session.putAll(oldPortalMap);
      }
      session.put("APPIDHISTORY", sessionEvent.appIdHistory);
      session.put("BROKERUSERSID", sessionEvent.brokerUserSid);
      session.put("CLIENTADDRESS", sessionEvent.clientAddress);
      session.put("CLIENTNAME", sessionEvent.clientName);
      session.put("CONNECTIONID", sessionEvent.connectionId);
      session.put("DOMAINNAME", sessionEvent.domainName);
      session.put("DYNAMICIPADDRESS", sessionEvent.serverAddress.getIpv4Address());
      session.put("DYNAMICIP6ADDRESS", sessionEvent.serverAddress.getIpv6Address());
      session.put("LOCATIONID", sessionEvent.locationId);
      session.put("LOGGEDINASDOMAIN", sessionEvent.loggedInAsDomain);
      session.put("LOGGEDINASUSER", sessionEvent.loggedInAsUser);
      session.put("PROTOCOL", sessionEvent.protocol);
      session.put("SERVERDN", sessionEvent.serverDn);
      session.put("SERVERDNSNAME", sessionEvent.serverAddress.getDnsName());
      session.put("SERVERPOOLDN", sessionEvent.serverPoolDn);
      session.put("SESSIONGUID", sessionEvent.sessionGuid);
      session.put("SESSIONID", sessionEvent.sessionId);
      session.put("SESSIONTYPE", sessionEvent.sessionType);
      session.put("REMOTABLECONTENT", sessionEvent.remotableContent);
      session.put("STATE", sessionEvent.state);
      session.put("USERDN", sessionEvent.userDn);
      session.put("USERNAME", sessionEvent.userName);
      session.put("USERSID", sessionEvent.userSid);
      session.put("UNAUTHENTICATEDACCESS", Boolean.toString(sessionEvent.unauthenticatedAccess));
      session.put("PRELAUNCH", Boolean.toString(sessionEvent.preLaunch));
      session.put("SHADOWSESSIONID", sessionEvent.shadowSessionId);
      session.put("SESSIONOWNERFULLNAME", sessionEvent.sessionOwnerFullName);
      session.put("SHADOWSESSIONALLOWEDUSERSIDS", sessionEvent.shadowSessionAllowedUserSids);
      session.put("SHADOWSESSIONCONNECTEDCOUNT", sessionEvent.shadowSessionConnectedCount);
      if (log.isDebugEnabled()) {
         StringBuilder sb = new StringBuilder("Created new session entry based on event data.");
         if (oldSessionMap != null) {
            sb.append(" Merged local session ");
            sb.append(oldSessionMap.get("SESSIONID")).append('/');
            sb.append(Redact.render(oldSessionMap.get("SESSIONGUID"))).append('.');
         }
         if (oldPortalMap != null) {
            sb.append(" Merged portal session ");
            sb.append(oldPortalMap.get("SESSIONID")).append('/');
            sb.append(Redact.render(oldPortalMap.get("SESSIONGUID"))).append('.');
         }
         log.debug(sb);
      }
      return session;
   }

   /**
    * updateSessionMaps drops the matching entry for PENDING_EXPIRED and adds nothing.
    */
   protected void sessionPendingExpired(EventData eventData) {
      SessionEventData sessionEvent = (SessionEventData)eventData;
      synchronized(this) {
         // Remove session from list
         updateSessionMaps(sessionEvent);
      }
   }

   protected void sessionCollaborationInfoChanged(EventData eventData) {
      // Update session may change collaborator info only.
      SessionEventData sessionEvent = (SessionEventData) eventData;
      synchronized (this) {
         // Update session within list
         updateSessionMaps(sessionEvent);
      }
   }

   /**
    * Counts come from the event when present (-1 means absent), otherwise they are adjusted by
    * one. The owner is chosen in memory under the machine lock; the directory write follows
    * outside it, and its failure is logged, not thrown.
    */
   protected void sessionConnected(EventData eventData) {
      SessionEventData sessionEvent = (SessionEventData)eventData;
      String newOwnerSid = null;
      synchronized(this) {
         newOwnerSid = newOwnerSid(sessionEvent);
         if (eventData.connectedSessionCount != -1) {
            activeSessions = eventData.connectedSessionCount;
         } else {
            activeSessions++;
         }
         if (eventData.disconnectedSessionCount != -1) {
            disconnectedSessions = eventData.disconnectedSessionCount;
         }

         if (eventData.sessionCount != -1) {
            if (eventData.sessionCount >= this.maxSessions) {
               setBusy(true);
            }
         } else if ((activeSessions + disconnectedSessions) >= maxSessions) {
            setBusy(true);
         }

         updateSessionMaps(sessionEvent);
         updateLaunchTimingsAttributes(sessionEvent);
      }

      // Only commit this change to LDAP *after* the in-memory version has been updated.
      try {
         if (newOwnerSid != null) {
            assignVmInLdap(newOwnerSid);
         }
      } catch (Exception e) {
          log.error("Failed to commit assignment of machine to LDAP: assigning "+getItemDn()+" to "+newOwnerSid);
      }

      propagate();
   }

   /**
    * Runs after updateSessionMaps so the new entry is in the snapshot; it tags the launch timing
    * for this GUID with the generated session id. Nothing happens when there is no timing, no
    * snapshot or no matching entry.
    */
   private void updateLaunchTimingsAttributes(SessionEventData sessionEvent) {
      LaunchTimingProfiler timing = LaunchTimingProfilerManager.getInstance().getTiming(sessionEvent.sessionGuid);
      MachineState state = currentState;
      if (state == null) {
         return;
      }
      Map sessionDetails = getSessionByGuid(state.getSessions(), sessionEvent.sessionGuid);
      if (sessionDetails != null && timing != null) {
         Farm farm = FarmImp.getFarm(null);
         RemoteSession session = farm.generateSession(sessionDetails, state.getStatistics());
         if (session != null) {
            timing.addAttrib(EventAttribute.PROP_SESSION_ID, session.getSessionId());
         } else {
            log.error("Unable to generate session from sessionDetails: " + sessionDetails.toString());
         }
      }
   }

   /**
    * Linear scan; entries without a GUID are skipped, and null is returned when nothing matches.
    */
   private Map getSessionByGuid(List<Map> sessions, String sessionGuid) {
      for (Map session : sessions) {
         if (session.get("SESSIONGUID") != null && session.get("SESSIONGUID").equals(sessionGuid)) {
            return session;
         }
      }
      return null;
   }

   /**
    * Mirror of sessionConnected, except that busy can only be cleared and the owner is left
    * untouched. Example: active 2 becomes 1 with maxSessions 2 and no event count, so busy is
    * cleared.
    */
   protected void sessionEnded(EventData eventData) {
      SessionEventData sessionEvent = (SessionEventData)eventData;
      synchronized(this) {
         // Ignore ownerSID.
         if (eventData.connectedSessionCount != -1) {
            activeSessions = eventData.connectedSessionCount;
         } else {
            activeSessions--;
         }
         if (eventData.disconnectedSessionCount != -1) {
            disconnectedSessions = eventData.disconnectedSessionCount;
         }

         if (eventData.sessionCount != -1) {
            if (eventData.sessionCount < this.maxSessions) {
               setBusy(false);
            }
         } else if ((activeSessions + disconnectedSessions) < maxSessions) {
            setBusy(false);
         }

         updateSessionMaps(sessionEvent);
      }

      propagate();
   }

   /**
    * Without event counts, one session moves from active to disconnected; the total is unchanged,
    * so busy is not recalculated.
    */
   protected void sessionDisconnected(EventData eventData) {
      SessionEventData sessionEvent = (SessionEventData)eventData;
      synchronized(this) {
         if (eventData.connectedSessionCount != -1) {
            activeSessions = eventData.connectedSessionCount;
         } else {
            activeSessions--;
         }
         if (eventData.disconnectedSessionCount != -1) {
            disconnectedSessions = eventData.disconnectedSessionCount;
         } else {
            disconnectedSessions++;
         }
         updateSessionMaps(sessionEvent);
      }
      propagate();
   }

   /**
    * Reverse of sessionDisconnected, plus the same owner assignment and directory write as
    * sessionConnected.
    */
   protected void sessionReconnected(EventData eventData) {
      SessionEventData sessionEvent = (SessionEventData)eventData;
      String newOwnerSid = null;
      synchronized(this) {
         newOwnerSid = newOwnerSid(sessionEvent);
         if (eventData.connectedSessionCount != -1) {
            activeSessions = eventData.connectedSessionCount;
         } else {
            activeSessions++;
         }
         if (eventData.disconnectedSessionCount != -1) {
            disconnectedSessions = eventData.disconnectedSessionCount;
         } else {
            disconnectedSessions--;
         }

         updateSessionMaps(sessionEvent);
         updateLaunchTimingsAttributes(sessionEvent);
      }

      // Only commit this change to LDAP *after* the in-memory version has been updated.
      try {
         if (newOwnerSid != null) {
            assignVmInLdap(newOwnerSid);
         }
      } catch (Exception e) {
          log.error("Failed to commit assignment of machine to LDAP: assigning "+getItemDn()+" to "+newOwnerSid);
      }

      propagate();
   }

   protected void sessionLocked(EventData eventData) {
   }

   /**
    * Prefers the broker user SID; one of the two SIDs must be non-null. An owner is assigned only
    * in a persistent pool to a machine with no owner. A different owner already set is logged as a
    * clash and kept. The SID is returned only when assignment happened, which tells the caller to
    * write it to the directory.
    */
   private String newOwnerSid(SessionEventData sessionEvent) {
      // Prefer the broker user SID over the guest OS user SID.
      String sid;
      if (sessionEvent.brokerUserSid != null) {
         sid = sessionEvent.brokerUserSid;
      } else {
         sid = sessionEvent.userSid;
      }
      boolean ownerSidChanged = false;
      // Compared ignoring case, since the directory path stores SIDs upper-cased.
      boolean newOwnerSidFound = !sid.equalsIgnoreCase(ownerSid);
      PoolInformation pi = getPoolInformation();
      if (newOwnerSidFound && pi != null && pi.getPoolType().isPersistent()) {
         if (log.isDebugEnabled()) {
            log.debug("New owner SID of "+sid+" selected for "+getItemDn());
         }
         if (isAssigned()) {
            // (clash) Owner SID still set for machine but we have a new owner SID.
            log.error("Owner SID clash for "+getItemDn()+" between "+ownerSid+" and "+sid);
         }
         else {
            ownerSid = sid;
            pi.setMachineForUser(this, sid);
            ownerSidChanged = true;
         }
      }
      return ownerSidChanged ? sid : null;
   }

   /**
    * Advances the snapshot's sequence, then takes the address carried by the event.
    */
   protected void onStartup(EventData eventData) {
      updateTimestamp(eventData);
      updateMachineInfo(eventData);
   }

   /**
    * Counts and snapshot are cleared before propagation so the pool sees an empty machine.
    */
   protected void onShutdown(EventData eventData) {
      clearSessionState();
      propagate();
   }

   protected void onSuspend(EventData eventData) {
      updateTimestamp(eventData);
   }

   /**
    * Re-enabling the agent wakes any waitEnabled caller, such as waitPortStatus.
    */
   protected void onResume(EventData eventData) {
      updateTimestamp(eventData);
      setAgentEnabled(true);
      propagate();
   }

   /**
    * The address may change here and the brokered count is recomputed from the current sessions.
    */
   protected void onReconfigureDone(EventData eventData) {
      updateTimestamp(eventData);
      updateMachineInfo(eventData);
      if (null != currentState) {
          calculateBrokeredSessions(currentState.getSessions());
      }
   }

   /**
    * Bounded FIFO of EVENT_DEPTH (10) entries: the eleventh event evicts the oldest.
    */
   private synchronized void addHistoryEvent(EventData theEvent) {
      // Only store the last EVENT_DEPTH events
      if (eventHistory.size() >= EVENT_DEPTH) {
         eventHistory.remove();
      }

      eventHistory.add(theEvent);
   }

   /**
    * Replaces pae-SIDString under ldapWriteLock, bumps the change number and only then sets
    * ownerSid. On failure the exception is rethrown after the context is closed, so the pool
    * mapping after the lock is skipped.
    */
   protected void assignVmInLdap(String newOwnerSid) throws Exception {
      synchronized (ldapWriteLock) {
         if (log.isDebugEnabled()) {
            log.debug("Updating machine with assignment: " + getItemDn());
         }
         DirContext context = null;
         try {
            context = ldap.getLdapContext();
            // Directory calls address the entry by its RDN relative to the context pool's base DN.
            String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
            ModificationItem sidModification = new ModificationItem(
                                                                    DirContext.REPLACE_ATTRIBUTE,
                                                                    new BasicAttribute("pae-SIDString", newOwnerSid));
            context.modifyAttributes(itemRdn, new ModificationItem[] {
                                                                       sidModification
            });
            updateLdapChangeNumber();
            ownerSid = newOwnerSid;
         } catch (Exception e) {
             log.debug("Unable to update machine with assignment", e);
            throw e;
         } finally {
            Util.closeContext(context, false);
         }
      }
      PoolInformation pi = getPoolInformation();
      if (pi != null) {
         pi.setMachineForUser(this, newOwnerSid);
      }
   }

   public void updateMachineAttrInLdap(Map<String, ?> attrMap) throws Exception {
      updateMachineAttrInLdap(attrMap, true);
   }

   /**
    * All entries go out as REPLACE modifications in one modifyAttributes call. Lists become
    * multi-valued attributes with null items skipped, sets become string values, Booleans become
    * "1" or "0", and other values are stored as they are. Example: {"pae-Disabled": true} writes
    * "1". A replace with no values removes the attribute in JNDI.
    */
   protected void updateMachineAttrInLdap(Map<String, ?> attrMap, boolean logAttrs) throws Exception {
      synchronized (ldapWriteLock) {
         DirContext context = null;
         try {
            context = ldap.getLdapContext();
            String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
            ModificationItem[] attrModificationArray =
                  new ModificationItem[attrMap.size()];

            int i=0;
            for (Map.Entry<String, ?> attr : attrMap.entrySet()) {
               String attrName = attr.getKey();
               Object objVal = attr.getValue();
               BasicAttribute attribute = null;
               if (logAttrs && log.isDebugEnabled()) {
                  log.debug("Updating attribute " + attrName + " for " + getItemDn());
               }
               if (objVal instanceof List) {
                  List<?> listVal = (List<?>)objVal;
                  attribute = new BasicAttribute(attrName);
                  for (Object o : listVal) {
                     if( null != o) {
                        attribute.add(o);
                     }
                  }
               } else if (objVal instanceof Set) {
                  Set<?> setVal = (Set<?>)objVal;
                  attribute = new BasicAttribute(attrName);
                  for (Object o : setVal) {
                     if( null != o) {
                        attribute.add(o.toString());
                     }
                  }
               } else if (objVal instanceof Boolean) {
                  attribute = new BasicAttribute(
                     attrName, ((Boolean)objVal).booleanValue() ? "1" : "0");
               } else {
                  attribute = new BasicAttribute(attrName, objVal);
               }

               // The array has exactly attrMap.size() slots, one per entry.
               attrModificationArray[i++] =
                     new ModificationItem(
                        DirContext.REPLACE_ATTRIBUTE, attribute);
            }

            context.modifyAttributes(itemRdn, attrModificationArray);
         } catch (Exception e) {
            log.debug("Unable to update attributes", e);
            throw e;
         } finally {
            Util.closeContext(context, false);
         }
      }
   }

   /**
    * A null or empty set does nothing. The current values of the named attributes are fetched
    * first, and that fetched set is what REMOVE_ATTRIBUTE deletes.
    */
   protected void removeMachineAttrFromLdap(Set<String> attrs, boolean logAttrs) throws Exception {
      if (attrs == null || attrs.isEmpty()) {
         return;
      }
      synchronized (ldapWriteLock) {
         DirContext context = null;
         try {
            context = ldap.getLdapContext();
            String itemRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
            String[] attrIds = attrs.toArray(new String[attrs.size()]);
            Attributes attributes = context.getAttributes(itemRdn, attrIds);

            if (logAttrs && log.isDebugEnabled()) {
               log.debug("Removing attributes " + attrs + " for " + getItemDn());
            }
            context.modifyAttributes(
                  itemRdn, DirContext.REMOVE_ATTRIBUTE, attributes);
         } catch (Exception e) {
            log.debug("Unable to remove attributes", e);
            throw e;
         } finally {
            Util.closeContext(context, false);
         }
      }
   }

   /**
    * Logs the name once itself and passes logAttrs false so the per-attribute debug line is not
    * repeated.
    */
   public void updateMachineAttrInLdap(String name, Object value) throws Exception {
      log.debug("Updating attribute " + name + ": " + getItemDn());
      try {
         Map<String, Object> attrMap = new HashMap<String, Object>(1);
         attrMap.put(name, value);

         updateMachineAttrInLdap(attrMap, false);
      } catch (Exception e) {
          log.debug("Unable to update " + name + " attribute", e);
          throw e;
      }
   }

   /**
    * Read the message security data from LDAP into the cached settings.
    * @return True if message security settings are available afterwards.
    */
   private boolean readMessageSecurityData() {
      if (log.isDebugEnabled()) {
         log.debug("Reading message security keys for: " + getNormalizedItemDn());
      }
      DirContext ctx = null;
      try {
         ctx = ldap.getLdapContext();

         String rdn = Util.dnToRdn(getNormalizedItemDn(), ldap.getBaseDN());
         Attributes attrs = ctx.getAttributes(rdn, new String[] { "pae-MSGSecIdentity", "pae-MSGSecPublicKey",
               "pae-MSGSecPrivateKey"});
         processMessageSecurityKeys(attrs);

         if (null == msgSecSettings) {
            if (log.isDebugEnabled()) {
               log.debug("Did not read message security keys for: " + getNormalizedItemDn());
            }
            return false;
         }
         if (log.isDebugEnabled()) {
            log.debug("Read message security keys for: " + getNormalizedItemDn());
         }
         return true;
      } catch (Exception e) {
         log.error("Could not read message security data: " + e);
         if (log.isDebugEnabled()) {
             log.debug("Could not read message security data: " + e, e);
         }
         return false;
      } finally {
         Util.closeContext(ctx, false);
      }
   }

   /**
    * Generates keys only while the cache is empty, holding the machine lock and then
    * ldapWriteLock. The private key goes to the directory encrypted where possible, while the
    * cache keeps the plain text. The cache is set only after the write succeeds; on failure it
    * stays null.
    */
   protected synchronized void populateMessageSecurityData() {
      synchronized (ldapWriteLock) {
         DirContext ctx = null;
         if (msgSecSettings == null) {
            try {
               log.debug("Creating message security keys for: " + getItemDn());
               // The identity is of AGENT type and built from the entry's cn.
               Identity id = new Identity(Identity.IdentityType.AGENT, getCn());
               KeyPair pair = JMSMessageSecurity.makeKeyPair();
               String privKey = JMSMessageSecurity.keyToString(pair.getPrivate());
               String pubKey = JMSMessageSecurity.keyToString(pair.getPublic());
               ModificationItem idMi = new ModificationItem(
                     DirContext.REPLACE_ATTRIBUTE,
                     new BasicAttribute("pae-MSGSecIdentity", id.toString()));
               ModificationItem publicMi = new ModificationItem(
                     DirContext.REPLACE_ATTRIBUTE,
                     new BasicAttribute("pae-MSGSecPublicKey", pubKey));
               ModificationItem privateMi =
                  new ModificationItem(
                     DirContext.REPLACE_ATTRIBUTE,
                     new BasicAttribute("pae-MSGSecPrivateKey",
                                        SecurityManagerUtil.encryptIfProtectible(privKey)));

               ctx = ldap.getLdapContext();
               String rdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
               ctx.modifyAttributes(rdn, new ModificationItem[] {idMi, publicMi, privateMi});
               msgSecSettings = new MsgSecSettings(id.toString(), pubKey, privKey);
            } catch (Exception e) {
               log.error("Could not populate message security data: " + e, e);
            } finally {
               Util.closeContext(ctx, false);
            }
         }
      }
   }

   /**
    * The new key pair keeps the current identity. Passing false lets missing settings be read or
    * generated first, and null thumbprints leave the stored thumbprints alone.
    */
   public boolean resetMessageSecurityKeys() {
      try {
         if (log.isDebugEnabled()) {
            log.debug("Resetting message security keys for " + getNormalizedItemDn());
         }
         KeyPair pair = JMSMessageSecurity.makeKeyPair();
         String privKey = JMSMessageSecurity.keyToString(pair.getPrivate());
         String pubKey = JMSMessageSecurity.keyToString(pair.getPublic());
         return updateMessageSecurityKeys(pubKey, privKey, null, false);
      } catch (Exception e) {
         log.error("Unable to generate new key pair for " + getNormalizedItemDn() + ". " + e.getMessage());
         log.debug("Unable to generate new key pair", e);
         return false;
      }
   }

   /**
    * Update the LDAP with public/private JMS message security keys for this
    * Remote Desktop.
    *
    * @param pubKey    new public key to set
    * @param privKey   corresponding private key
    * @param sslThumbprints SSL thumbprints to store with the keys
    * @param isChangeKey if true, settings are not populated when missing
    * @return True if the public/private keys were successfully updated in
    * the LDAP or already matched.
    */
   protected synchronized boolean updateMessageSecurityKeys(String pubKey, String privKey, List<String> sslThumbprints,
            boolean isChangeKey) {
      // With isChangeKey true, missing settings are not read or generated, and the update fails
      // instead. Matching uses identity and public key only; if the public key is unchanged
      // nothing is written and true is returned. The cache holds the plain private key and is
      // replaced only after the directory write succeeds.
      if (pubKey == null) {
         throw new IllegalArgumentException("Public key is required");
      }
      if (getMsgSecSettings(!isChangeKey) == null) {
         log.warn("No message settings configured when attempting an update of message security keys");
         return false;
      }

      final String id = msgSecSettings.identity;
      MsgSecSettings updated = MsgSecSettings.updateExisting(msgSecSettings, id, pubKey, privKey, false);
      if (updated == msgSecSettings) {
         if (log.isDebugEnabled()) {
            log.debug("Skipping change to message security keys for " + id + " as they already match.");
         }
         return true;
      }
      if (log.isDebugEnabled()) {
         log.debug("Updating message security keys for " + id);
      }
      Map<String, Object> attrMap = new HashMap<>();
      attrMap.put("pae-MSGSecPublicKey", pubKey);
      attrMap.put("pae-MSGSecPrivateKey", SecurityManagerUtil.encryptIfProtectible(privKey));
      // Thumbprints, when given, are written together with the keys. An empty list removes the
      // stored attribute.
      if (sslThumbprints != null) {
         attrMap.put("pae-SwiftmqSSLThumbprints", sslThumbprints);
      }
      try {
         updateMachineAttrInLdap(attrMap, false);
         updateLdapChangeNumber();
         msgSecSettings = updated;
         return true;
      } catch (Exception e) {
         log.error("Could not update security keys: " + e);
         return false;
      }
   }

   /**
    * May read existing settings from the directory but never generates them; an empty list removes
    * the stored attribute.
    */
   protected boolean updateSslThumbprints(List<String> sslThumbprints) {
      if (sslThumbprints == null) {
         throw new IllegalArgumentException("Thumbprint list is required");
      }
      getMsgSecSettings(false);
      if (null == msgSecSettings) {
         log.error("Could not update SSL thumbprints: Message security settings have not been populated");
         return false;
      }
      final String id = msgSecSettings.identity;
      if (log.isDebugEnabled()) {
         log.debug("Updating SSL Thumbprints for " + id);
      }
      Map<String, Object> attrMap = new HashMap<>();
      attrMap.put("pae-SwiftmqSSLThumbprints", sslThumbprints);
      try {
         updateMachineAttrInLdap(attrMap, false);
         updateLdapChangeNumber();
         return true;
      } catch (Exception e) {
         log.error("Could not update SSL thumbprints: " + e);
         return false;
      }
   }

   /**
    * Lazy load: read from the directory first, then generate and store. Without permission it
    * returns the current cache, which may be null.
    */
   protected MsgSecSettings getMsgSecSettings(boolean allowPopulate) {
      if ((msgSecSettings == null) && allowPopulate) {
         if (!readMessageSecurityData()) {
            populateMessageSecurityData();
         }
      }
      return msgSecSettings;
   }

   /**
    * Return the message security identity of this Remote Desktop.
    */
   public String getIdentity() {
      // Populates the settings on first use.
      return getMsgSecSettings(true).identity;
   }

   /**
    * Update the cached public encryption key of this Remote Desktop. Doesn't
    * update LDAP.
    */
   public synchronized void setPublicEncryptionKey(PublicKey newPublicKey) {
      publicEncryptionKey = newPublicKey;
   }

   /**
    * Return the private key for this Remote Desktop or null if one is not
    * present.
    */
   public String[] getPrivateKey() {
      // Returns the private key together with its configuration hash, or null when the settings
      // have no private key.
      MsgSecSettings id = getMsgSecSettings(true);
      if (id.privateKey == null) {
         return null;
      } else {
         return new String[] { id.privateKey, id.privateKeyHash };
      }
   }

   public String getPublicKey() {
      return getMsgSecSettings(true).publicKey;
   }

   /**
    * Return the public encryption key of this Remote Desktop or null if no
    * encryption is supported.
    */
   public PublicKey getPublicEncryptionKey() {
      return publicEncryptionKey;
   }

   private void updateMachineInfo(EventData eventData) {
      updateAgentAddress(eventData.serverAddress);
   }

   /**
    * A null address is ignored. The cache is replaced whenever any part differs, but ipHostNumber
    * in the directory is rewritten only when the new DNS name is non-null and differs ignoring
    * case. Example: "host1" to "HOST1" writes nothing. Write failures are swallowed.
    */
   private void updateAgentAddress(AgentAddress newValue) {
      AgentAddress oldValue = getIpHostNumberCached();
      if (newValue != null && !oldValue.equals(newValue)) {
         ipHostNumberCached = newValue;
         final String name = newValue.getDnsName();
         if ( name != null && !name.equalsIgnoreCase(oldValue.getDnsName())) {
            log.info("Machine \"" + getName() + "\" previously using the address " + oldValue + " has changed it to " + newValue);
            try {
               updateMachineAttrInLdap("ipHostNumber", name);
            } catch (Exception e) {
                // Nothing much we can do here, in general
            }
         }
      }
   }

   /**
    * A null session id suppresses the message; otherwise the id is not used in the request.
    */
   protected HashMap sendMessage(String sessionId, String type, HashMap map, int timeout) {
      if (sessionId == null) {
         return null;
      }
      return sendMessage(type, map, timeout);
   }

   protected HashMap sendMessage(String type, HashMap map, int timeout) {
      SDMessageManager sdManager = createSDMessageManager(timeout);
      return sdManager.sendMessage(type, map);
   }

   /**
    * Block logins to this machine for the user specified.
    *
    * @param userDn       The user DN to block logins to.
    * @param timeout      The timeout for sending the request.
    * @param connectionId the ID of the connection to associate with the lock.
    * @return Whether or not the logins were blocked successfully.
    */
   public boolean preventLogins(String userDn, int timeout, String connectionId) {
      // Sends StartSession with protocol localvm. Success means a reply arrived without
      // ERROR-CODE. With several replies, the one checked is whichever the HashMap's value order
      // puts first.
      HashMap params = new HashMap();
      params.put("USERDN", userDn);
      HashMap requestProtocolMap = new HashMap();
      requestProtocolMap.put("NAME", "localvm");
      params.put("PROTOCOL", requestProtocolMap);
      params.put("CONNECTIONID", connectionId);
      HashMap replies = sendMessage("StartSession", params, timeout);
      if (replies == null || replies.isEmpty()) {
         if (log.isDebugEnabled()) {
            log.debug("Failed to block logins on: " + getName() + " (" + getItemDn() + "), " + "for: " + userDn + ", no reply");
         }
         return false;
      } else {
         HashMap reply = (HashMap) (new Vector(replies.values()).firstElement());
         String rawErrorCode = (String) reply.get("ERROR-CODE");
         if (rawErrorCode == null) {
            return true;
         } else {
            if (log.isDebugEnabled()) {
               log.debug("Failed block logins on: " + getName() + " (" + getItemDn() + "), " + "for: " + userDn + ", error: " + rawErrorCode);
            }
            return false;
         }
      }
   }

   /**
    * Shows a warning message box in the given session; the empty AsyncRespMsgName entry is sent as
    * it is.
    */
   protected void sendMessage(String sessionId, String message, int timeout) {
      HashMap messageMap = new HashMap();
      messageMap.put("SESSIONID", sessionId);
      messageMap.put("TEXT", message);
      messageMap.put("ICON", "WARNING");
      messageMap.put("AsyncRespMsgName", "");

      sendMessage(sessionId, "MessageBox", messageMap, timeout);
   }

   /**
    * The message manager is addressed by the machine's normalized DN; the pool DN is null for a
    * machine with no pool.
    */
   protected SDMessageManager createSDMessageManager(int timeout) {
      final String serverPoolDn = getServerPoolDn();
      SDMessageManager sd = new SDMessageManager(getNormalizedItemDn(), timeout, serverPoolDn);
      return sd;
   }

   /**
    * Return the DN for the Pool to which this machine belongs.
    */
   public String getServerPoolDn() {
      PoolInformation pi = getPoolInformation();
      return pi != null ? pi.getNormalizedItemDn() : null;
   }

   /**
    * Return the PoolInformation object for the Pool to which this machine belongs.
    */
   public PoolInformation getPoolInformation() {
      return poolInformation;
   }

   /**
    * Host name with the override applied; used as the fallback machine name in processLdapUpdate.
    */
   public String getIpHostNumber() {
      return AgentAddress.getOverriddenAddress(getIpHostNumberCached(), getIpHostNumberOverride()).getDnsName();
   }

   public AgentAddress getIpHostNumberCached() {
      return ipHostNumberCached;
   }

   public AgentAddress getIpHostNumberOverride() {
      return ipHostNumberOverride;
   }

   public AgentAddress getProtocolHostNumberOverride() {
      return protocolHostNumberOverride;
   }

   /**
    * Example: with no override the text reads "ipHostNumber=<cached>, ipHostNumberOverride not
    * set".
    */
   public String getFormattedIpHostNumber() {
      StringBuilder result = new StringBuilder();

      AgentAddress override = getIpHostNumberOverride();
      if (!override.isEmpty()) {
         result.append("ipHostNumber=").append(getIpHostNumberCached())
            .append(", ipHostNumberOverride=").append(override);
      } else {
         result.append("ipHostNumber=").append(getIpHostNumberCached())
            .append(", ipHostNumberOverride not set");
      }
      return result.toString();
   }


   public String getName() {
      return name;
   }

   public String getOwnerSid() {
      return ownerSid;
   }

   public MachineState getCurrentState() {
      return currentState;
   }

   public int getActiveSessions() {
      return activeSessions;
   }

   public int getDisconnectedSessions() {
      return disconnectedSessions;
   }

   public int getBrokeredSessions() {
       return brokeredSessions;
   }

   public int getMaxSessions() {
      return maxSessions;
   }


   protected void setPoolInformation(PoolInformation poolInformation) {
      this.poolInformation = poolInformation;
   }

   public MessageSecurityHandler.MSSecMode getMsMode() {
      return msgSecMode;
   }

   public void setMsMode(MessageSecurityHandler.MSSecMode msgSecMode) {
      this.msgSecMode = msgSecMode;
   }

   public void setName(String name) {
      this.name = name;
   }

   /**
    * The in-LDAP time is recorded only when the machine is marked as present;
    * isLocalNotInLDAP(Long) compares against it.
    */
   public void setLocalNotInLDAP(boolean notInLdap) {
      localInLdapTime = null;
      localNotInLDAP = notInLdap;
      if (!notInLdap) {
         localInLdapTime = new Long(TimeUtil.getElapsedTimeMillis());
      }
   }

   /**
    * With no pool, a machine counts as managed only by a null driver.
    */
   public boolean isManagedBy(Driver driver) {
      PoolInformation pi = getPoolInformation();
      if (pi != null) {
         return pi.isManagedBy(driver);
      }
      return driver == null;
   }

   public Driver getManagingDriver() {
      PoolInformation pi = getPoolInformation();
      if (pi != null) {
         return pi.getDriver();
      }
      return null;
   }

   public void setActiveSessions(int activeSessions) {
      this.activeSessions = activeSessions;
   }

   public void setDisconnectedSessions(int disconnectedSessions) {
      this.disconnectedSessions = disconnectedSessions;
   }

   public boolean supportsAsyncSessionReporting() {
      return supportsAsyncSessionReporting;
   }

   public void setSupportsAsyncSessionReporting(boolean supportsAsyncSessionReporting) {
      this.supportsAsyncSessionReporting = supportsAsyncSessionReporting;
   }

   public long getLastAsyncSessionReport() {
      return lastAsyncSessionReport;
   }

   public void setLastAsyncSessionReport(long lastAsyncSessionReport) {
      this.lastAsyncSessionReport = lastAsyncSessionReport;
   }

   public long getLastAgentMessageStatus() {
      return lastAgentMessageStatus.get();
   }

   /**
    * Stays at -1 until the first event or accepted report.
    */
   protected void updateLastAgentMessageStatus() {
      lastAgentMessageStatus.set(System.currentTimeMillis());
   }

   public abstract boolean isDirtyForNewSessions();

   /**
    * Goes through the DesktopTracker singleton rather than the attached tracker.
    */
   protected void updateLdapChangeNumber() {
      DesktopTracker.getInstance().setNextChangeNumberToMachine(this);
   }

   /**
    * Zeroes all three counters and drops the snapshot in one locked step.
    */
   private synchronized void clearSessionState() {
      activeSessions = disconnectedSessions = brokeredSessions = 0;
      currentState = null;
   }

   /**
    * Immutable cached keys; the private key is held decrypted and its hash is derived once in the
    * constructor.
    */
   protected static class MsgSecSettings {
      final String identity;
      final String privateKey;
      final String publicKey;
      final String privateKeyHash;

      MsgSecSettings(String ident, String pubKey, String privKey) {
         if ((ident == null) || (pubKey == null)) {
            throw new IllegalArgumentException("Identity and public key must be defined");
         }

         identity = ident;
         publicKey = pubKey;
         privateKey = privKey;
         privateKeyHash = JMSMessageSecurity.stringToConfigurationHash(privKey);
      }

      /**
       * Returns the existing object when identity and public key match, so nothing is decrypted
       * again. Returns null when either is missing. Otherwise builds new settings, decrypting the
       * private key first when isEncrypted is set.
       */
      static MsgSecSettings updateExisting(MsgSecSettings existing, String ident, String pubKey, String privKey,
               boolean isEncrypted) {
         // Prefer the existing data for comparison with public values.
         if ((ident == null) || (pubKey == null)) {
            return null;
         }

         if ((existing != null) && StringUtils.equals(existing.identity, ident) &&
             StringUtils.equals(existing.publicKey, pubKey)) {
            return existing;
         }
         if (log.isDebugEnabled()) {
            log.debug("Updating cached message security keys for: " + ident);
         }

         String decryptedPrivKey;
         if (isEncrypted)
            decryptedPrivKey = SecurityManagerUtil.decryptAsText(privKey);
         else
            decryptedPrivKey = privKey;
         return new MsgSecSettings(ident, pubKey, decryptedPrivKey);
      }
   }

   private static final Logger log = Logger.getLogger(MachineInformation.class);

   private static final int EVENT_DEPTH = 10;

     private final static Logger audit = Logger.getLogger("broker.Audit");

   /** Use pool.addMachine or machine.removeFromPool to alter */
   private PoolInformation poolInformation;

   /**
    * One context manager shared by every machine; each directory call borrows a context and closes
    * it in finally.
    */
   protected static final LdapContextManager ldap = LdapContextManager.getInstance();
   /**
    * Serializes this machine's directory writes and key generation.
    */
   protected final Object ldapWriteLock = new Object();

   public static final String ADMIN_FOLDER_DN = "pae-AdminFolderDN";
   public static final String DESCRIPTION = "Description";
   public static final String ATTR_MAX_SESSIONS = "pae-OptMaximumSessions";

   /**
    * Only addHistoryEvent, which is synchronized, modifies it.
    */
   private final Queue<EventData> eventHistory = new LinkedList<EventData>();
   private final Object resumeLock = new Object();
   private final Object listenerVerifiedLock = new Object();
   /**
    * Monitor for sessionUpdate; used by waitSessionUpdate and notifySessionUpdate.
    */
   private final Object sessionQueryObject = new Object();

   private String adminFolderDn = null;

   /**
    * Address learned from the directory and agent reports; the override fields below replace it
    * where set.
    */
   private AgentAddress ipHostNumberCached = new AgentAddress();
   private AgentAddress ipHostNumberOverride = new AgentAddress();
   private AgentAddress protocolHostNumberOverride = new AgentAddress();

   private String name = "";
   private String description = null;
   private List<String> jmsSslThumbprints = Collections.emptyList();
   /**
    * The empty string means unassigned, as isAssigned tests with isBlank.
    */
   private String ownerSid = "";
   private boolean isAlive = false;
   private long firstAliveTimestamp = 0;
   private volatile boolean localNotInLDAP = false;
   /**
    * Set at construction, so a new object counts as in LDAP from that moment.
    */
   private volatile Long localInLdapTime = new Long(TimeUtil.getElapsedTimeMillis());
   /**
    * Replaced as a whole, never mutated, so readers copy the reference once and use that.
    */
   private volatile MachineState currentState = null;
   private volatile int activeSessions = 0;
   private volatile int disconnectedSessions = 0;
   private volatile int brokeredSessions = 0;
   /**
    * One until the first agent report supplies MAXSESSIONS.
    */
   private int maxSessions = 1;
   private volatile boolean isBusy = false;
   /**
    * Starts enabled, so waitEnabled returns at once until resetEnabledAndListening clears it.
    */
   private boolean isAgentEnabled = true;
   private boolean isDisabledByAdmin = false;
   private boolean isListenerVerified = false;
   private boolean isAcceptingConnections = false;

   private String errorCode = null;

   /**
    * Guarded by sessionQueryObject.
    */
   private boolean sessionUpdate = false;
   private MsgSecSettings msgSecSettings = null;
   private MessageSecurityHandler.MSSecMode msgSecMode = MessageSecurityHandler.MSSecMode.ON;

   private PublicKey publicEncryptionKey;

   private long changeNumber = Long.MIN_VALUE;
   protected boolean supportsAsyncSessionReporting = false;
   protected long lastAsyncSessionReport = -1;

   /**
    * Atomic so readers get the latest time without taking a lock.
    */
   private AtomicLong lastAgentMessageStatus = new AtomicLong(-1);

   private String maximumSessions = null;
}
