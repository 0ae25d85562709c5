/*
 * Holds server-wide settings in one eagerly created instance that is reached through
 * getServerConfiguration. Most members are plain unsynchronized getters and setters, so callers
 * share whatever one another store. The expiry Calendar is cloned on both set and get, and the
 * broker tags and gateway params are wrapped in unmodifiable views when set. The expiry and IPSec
 * bypass setters ignore null.
 */
package com.vmware.vdi.broker.filters;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ServerConfiguration {
   private String localComputerName;
   private String netBIOSComputerName;
   private String ssPairingPassword;
   /**
    * Held as a private clone, so the caller's Calendar and the stored one never share changes.
    */
   private Calendar ssPairingPasswordExpires;
   private boolean clientAuthEnabled = false;
   private boolean clientAuthPasswordRequired = false;
   private String serverRdn;
   private String serverDn;
   /**
    * Raw types, so element types are not checked when values are stored or read.
    */
   private Set brokerTags;
   private Map gatewayParams;
   private boolean logoutOnCertRemoval = false;
   private String paeCertAuth;
   private String paeSAMLEnabled;
   private String paeSslCertThumbprint;
   private String paeSslCertThumbprintAlgorithm;
   /**
    * The Boolean fields start as null until a setter runs, so readers must handle null as well as
    * true and false.
    */
   private Boolean bypassTunnel;
   private Boolean bypassPSG;
   private Boolean bypassIPSec;
   private Boolean bypassABSG;
   private String portalPath;
   private String agentConnectToFQHN;
   /**
    * Starts as an empty map, so the getter returns non-null until setClientConfig stores something
    * else. The setter keeps the caller's map itself, unwrapped.
    */
   private Map clientConfig = new HashMap();

   /**
    * Created when the class loads; every caller of getServerConfiguration shares this one object.
    */
   private static ServerConfiguration instance = new ServerConfiguration();

   public String getLocalComputerName() {
      return this.localComputerName;
   }

   public void setLocalComputerName(String localComputerName) {
      this.localComputerName = localComputerName;
   }

   public String getNetBIOSComputerName() {
      return this.netBIOSComputerName;
   }

   public void setNetBIOSComputerName(String netBIOSComputerName) {
      this.netBIOSComputerName = netBIOSComputerName;
   }

   public String getSsPairingPassword() {
      return this.ssPairingPassword;
   }

   public Calendar getSsPairingPasswordExpires() {
	   if (this.ssPairingPasswordExpires == null) {
		   return null;
	   }
      // A clone is returned, so changing the result does not alter the stored expiry.
      return (Calendar) this.ssPairingPasswordExpires.clone();
   }

   public void setSsPairingPassword(String ssPairingPassword) {
      this.ssPairingPassword = ssPairingPassword;
   }

   public void setSsPairingPasswordExpires(Calendar ssPairingPasswordExpires) {
      // A null argument is ignored and the previous expiry stays, so the expiry cannot be reset to
      // null once set.
      if (ssPairingPasswordExpires != null ) {
         this.ssPairingPasswordExpires = (Calendar) ssPairingPasswordExpires.clone();
      }

   }

   public boolean getClientAuthEnabled() {
      return this.clientAuthEnabled;
   }

   public void setClientAuthEnabled(boolean clientAuthEnabled) {
      this.clientAuthEnabled = clientAuthEnabled;
   }

   public boolean getClientAuthPasswordRequired() {
      return this.clientAuthPasswordRequired;
   }

   public void setClientAuthPasswordRequired(boolean clientAuthPasswordRequired) {
      this.clientAuthPasswordRequired = clientAuthPasswordRequired;
   }

   public String getServerRdn() {
      return this.serverRdn;
   }

   public void setServerRdn(String serverRdn) {
      this.serverRdn = serverRdn;
   }

   public String getServerDn() {
      return this.serverDn;
   }

   public void setServerDn(String serverDn) {
      this.serverDn = serverDn;
   }

   public Set getBrokerTags() {
      return this.brokerTags;
   }

   public void setBrokerTags(Set brokerTags) {
      // Collections.unmodifiableSet gives readers a view they cannot modify, while later changes
      // the caller makes to the original set still show through it. A null argument throws
      // NullPointerException.
      this.brokerTags = Collections.unmodifiableSet(brokerTags);
   }

   public boolean getLogoutOnCertRemoval() {
      return logoutOnCertRemoval;
   }

   public void setLogoutOnCertRemoval(boolean logoutOnCertRemoval) {
      this.logoutOnCertRemoval = logoutOnCertRemoval;
   }

   public String getPaeCertAuth() {
      return this.paeCertAuth;
   }

   public void setPaeCertAuth(String paeCertAuth) {
      this.paeCertAuth = paeCertAuth;
   }

   public String getPaeSAMLEnabled() {
      return this.paeSAMLEnabled;
   }

   public void setPaeSAMLEnabled(String paeSAMLEnabled) {
      this.paeSAMLEnabled = paeSAMLEnabled;
   }

   public String getPaeSslCertThumbprint() {
      return this.paeSslCertThumbprint;
   }

   public void setPaeSslCertThumbprint(String paeSslCertThumbprint) {
      this.paeSslCertThumbprint = paeSslCertThumbprint;
   }

   public String getPaeSslCertThumbprintAlgorithm() {
      return this.paeSslCertThumbprintAlgorithm;
   }

   public void setPaeSslCertThumbprintAlgorithm(String paeSslCertThumbprintAlgorithm) {
      this.paeSslCertThumbprintAlgorithm = paeSslCertThumbprintAlgorithm;
   }

   public Map getGatewayParams() {
      return gatewayParams;
   }

   public void setGatewayParams(Map gatewayParams) {
      // Same wrapping as the broker tags: readers cannot modify the map, but the caller's changes
      // to the original show through, and null throws NullPointerException.
      this.gatewayParams = Collections.unmodifiableMap(gatewayParams);
   }

   public Boolean getBypassTunnel() {
      return bypassTunnel;
   }

   public Boolean getBypassPSG() {
      return bypassPSG;
   }

   public Boolean getBypassABSG() {
      return bypassABSG;

   }

   public void setBypassTunnel(Boolean bypassTunnel) {
      this.bypassTunnel = bypassTunnel;
   }

   public void setBypassPSG(Boolean bypassPSG) {
      this.bypassPSG = bypassPSG;
   }

   public void setBypassIPSec(Boolean bypassIPSec) {
      // null is ignored, so once a value has been set, bypassIPSec can change between true and
      // false but never returns to null.
      if (bypassIPSec != null) {
         this.bypassIPSec = bypassIPSec;
      }
   }

   public void setBypassABSG(Boolean bypassABSG) {
      this.bypassABSG = bypassABSG;
   }

   public Boolean getBypassIPSec() {
      return bypassIPSec;
   }

   /**
    * Returns the same shared instance on every call.
    */
   public static ServerConfiguration getServerConfiguration() {
      return instance;
   }

   public String getPortalPath() {
      return portalPath;
   }

   public void setPortalPath(String portalPath) {
      this.portalPath = portalPath;
   }

   public String getAgentConnectToFQHN() {
      return agentConnectToFQHN;
   }

   public void setAgentConnectToFQHN(String agentConnectToFQHN) {
      this.agentConnectToFQHN = agentConnectToFQHN;
   }

   public Map getClientConfig() {
      return clientConfig;
   }

   public void setClientConfig(Map clientConfig) {
      // Stores the caller's map directly, so later changes by either side are seen by the other,
      // and null is accepted.
      this.clientConfig = clientConfig;
   }
}
