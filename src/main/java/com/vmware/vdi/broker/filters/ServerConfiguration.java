/*
 * Keeps the broker server's settings in one process-wide instance, which callers reach through
 * getServerConfiguration and then read or change through getters and setters with no
 * synchronization. Most setters store the argument as given. The pairing-password expiry is
 * instead cloned on the way in and on the way out, and broker tags and gateway parameters are
 * wrapped as unmodifiable views. Boxed Boolean fields start as null to mean unset, while the
 * primitive flags start false. No setter validates its value, and calls may come in any order.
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
    * Held only as a private clone, so neither the caller that set it nor any caller that reads it
    * can change the stored expiry.
    */
   private Calendar ssPairingPasswordExpires;
   private boolean clientAuthEnabled = false;
   private boolean clientAuthPasswordRequired = false;
   private String serverRdn;
   private String serverDn;
   /**
    * Stays null until setBrokerTags is called; after that it is an unmodifiable view over the
    * caller's set, so later changes to that set still show through here.
    */
   private Set brokerTags;
   /**
    * Stays null until setGatewayParams is called, then holds a read-only view over the caller's
    * map.
    */
   private Map gatewayParams;
   private boolean logoutOnCertRemoval = false;
   private String paeCertAuth;
   private String paeCertAuthAdmin;
   private String paeSAMLEnabled;
   private String paeSslCertThumbprint;
   private String paeSslCertThumbprintAlgorithm;
   /**
    * Each of these boxed flags is null until its setter runs, so callers must check for null
    * before unboxing to avoid a NullPointerException.
    */
   private Boolean bypassTunnel;
   private Boolean bypassPSG;
   private Boolean bypassIPSec;
   private Boolean bypassABSG;
   private Boolean timingProfilerEventsEnabled;
   private String portalPath;
   private String agentConnectToFQHN;
   private Boolean directHTMLAccessABSG;
   /**
    * The cast to String picks the selector constructor that takes a String, with a null argument;
    * setGatewaySelector can later replace it with any value, including null.
    */
   private GatewaySelector gatewaySelector = new GatewaySelector((String) null);
   /**
    * Starts as an empty, mutable map, and getClientConfig hands out this live map itself, so a
    * caller's edits change the shared configuration directly, unlike gatewayParams.
    */
   private Map clientConfig = new HashMap();

   private boolean sendBrokerServicePrincipal;

   private String logStorageLocation;
   private String rcxServerHost;
   /**
    * Defaults to 0 until set; the setter accepts any int with no port-range check.
    */
   private int rcxServerPort;
   private boolean hostRedirectionEnabled;

   /**
    * Created eagerly when the class loads. No constructor is declared, so the implicit public one
    * lets other code build separate instances that are not this shared one.
    */
   private static ServerConfiguration instance = new ServerConfiguration();

   public String getLocalComputerName() {
      return localComputerName;
   }

   public void setLocalComputerName(String localComputerName) {
      this.localComputerName = localComputerName;
   }

   public String getNetBIOSComputerName() {
      return netBIOSComputerName;
   }

   public void setNetBIOSComputerName(String netBIOSComputerName) {
      this.netBIOSComputerName = netBIOSComputerName;
   }

   public String getSsPairingPassword() {
      return ssPairingPassword;
   }

   public Calendar getSsPairingPasswordExpires() {
      // Returns a clone, so changing the returned Calendar leaves the stored expiry unchanged; it
      // returns null only while no expiry has ever been set.
      return ssPairingPasswordExpires == null ? null : (Calendar) ssPairingPasswordExpires.clone();
   }

   public void setSsPairingPassword(String ssPairingPassword) {
      this.ssPairingPassword = ssPairingPassword;
   }

   public void setSsPairingPasswordExpires(Calendar ssPairingPasswordExpires) {
      // A null argument is ignored rather than stored, so once an expiry is set this setter cannot
      // reset it to null; a non-null value is cloned so the caller's later edits do not leak in.
      if (ssPairingPasswordExpires != null) {
         this.ssPairingPasswordExpires = (Calendar) ssPairingPasswordExpires.clone();
      }
   }

   public boolean getClientAuthEnabled() {
      return clientAuthEnabled;
   }

   public void setClientAuthEnabled(boolean clientAuthEnabled) {
      this.clientAuthEnabled = clientAuthEnabled;
   }

   public boolean getClientAuthPasswordRequired() {
      return clientAuthPasswordRequired;
   }

   public void setClientAuthPasswordRequired(boolean clientAuthPasswordRequired) {
      this.clientAuthPasswordRequired = clientAuthPasswordRequired;
   }

   public String getServerRdn() {
      return serverRdn;
   }

   public void setServerRdn(String serverRdn) {
      this.serverRdn = serverRdn;
   }

   public String getServerDn() {
      return serverDn;
   }

   public void setServerDn(String serverDn) {
      this.serverDn = serverDn;
   }

   public Set getBrokerTags() {
      return brokerTags;
   }

   public void setBrokerTags(Set brokerTags) {
      // Collections.unmodifiableSet throws NullPointerException on null, so a null argument fails
      // here, and the field keeps its old value.
      this.brokerTags = Collections.unmodifiableSet(brokerTags);
   }

   public boolean getLogoutOnCertRemoval() {
      return logoutOnCertRemoval;
   }

   public void setLogoutOnCertRemoval(boolean logoutOnCertRemoval) {
      this.logoutOnCertRemoval = logoutOnCertRemoval;
   }

   public String getPaeCertAuth() {
      return paeCertAuth;
   }

   public void setPaeCertAuth(String paeCertAuth) {
      this.paeCertAuth = paeCertAuth;
   }

   public String getPaeCertAuthAdmin() {
      return paeCertAuthAdmin;
   }

   public void setPaeCertAuthAdmin(String paeCertAuthAdmin) {
      this.paeCertAuthAdmin = paeCertAuthAdmin;
   }

   public String getPaeSAMLEnabled() {
      return paeSAMLEnabled;
   }

   public void setPaeSAMLEnabled(String paeSAMLEnabled) {
      this.paeSAMLEnabled = paeSAMLEnabled;
   }

   public String getPaeSslCertThumbprint() {
      return paeSslCertThumbprint;
   }

   public void setPaeSslCertThumbprint(String paeSslCertThumbprint) {
      this.paeSslCertThumbprint = paeSslCertThumbprint;
   }

   public String getPaeSslCertThumbprintAlgorithm() {
      return paeSslCertThumbprintAlgorithm;
   }

   public void setPaeSslCertThumbprintAlgorithm(String paeSslCertThumbprintAlgorithm) {
      this.paeSslCertThumbprintAlgorithm = paeSslCertThumbprintAlgorithm;
   }

   public Map getGatewayParams() {
      return gatewayParams;
   }

   public void setGatewayParams(Map gatewayParams) {
      // Same wrapping as setBrokerTags: a null map throws, and callers receive a view that rejects
      // put and remove.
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

   /** Whether pairing a security server leaves IPsec unconfigured (pae-BypassIPSecSS); null when unset. */
   public Boolean getBypassIPSec() {
      return bypassIPSec;
   }

   public void setBypassIPSec(Boolean bypassIPSec) {
      this.bypassIPSec = bypassIPSec;
   }

   public void setBypassTunnel(Boolean bypassTunnel) {
      this.bypassTunnel = bypassTunnel;
   }

   public void setBypassPSG(Boolean bypassPSG) {
      this.bypassPSG = bypassPSG;
   }

   public void setBypassABSG(Boolean bypassABSG) {
      this.bypassABSG = bypassABSG;
   }

   public Boolean getTimingProfilerEventsEnabled() {
      return timingProfilerEventsEnabled;
   }

   public void setTimingProfilerEventsEnabled(Boolean profilerConfig) {
      this.timingProfilerEventsEnabled = profilerConfig;
   }

   public static ServerConfiguration getServerConfiguration() {
      // Every call returns the same object created at class load, so a setter call through one
      // caller is seen by all others.
      return ServerConfiguration.instance;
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
      // Stores the caller's map by reference with no wrapping or copy; passing null makes
      // getClientConfig return null from then on.
      this.clientConfig = clientConfig;
   }

   public Boolean getDirectHTMLAccessABSG() {
      return directHTMLAccessABSG;
   }

   public void setDirectHTMLAccessABSG(Boolean directHTMLAccessABSG) {
      this.directHTMLAccessABSG = directHTMLAccessABSG;
   }

   public void setGatewaySelector(GatewaySelector gatewaySelector) {
      this.gatewaySelector = gatewaySelector;
   }

   public GatewaySelector getGatewaySelector() {
      return gatewaySelector;
   }

   public boolean getSendBrokerServicePrincipal() {
     return sendBrokerServicePrincipal;
   }

  public void setSendBrokerServicePrincipal(boolean sendBrokerServicePrincipal) {
     this.sendBrokerServicePrincipal = sendBrokerServicePrincipal;
  }

  public String getLogStorageLocation() {
     return logStorageLocation;
  }

  public void setLogStorageLocation(String logStorageLocation) {
     this.logStorageLocation = logStorageLocation;
  }


   public String getRcxServerHost() {
      return rcxServerHost;
   }

   public void setRcxServerHost(String rcxServerHost) {
      this.rcxServerHost = rcxServerHost;
   }

   public int getRcxServerPort() {
      return rcxServerPort;
   }

   public void setRcxServerPort(int rcxServerPort) {
      this.rcxServerPort = rcxServerPort;
   }

   public boolean isHostRedirectionEnabled() {
      return hostRedirectionEnabled;
   }

   /**
    * Sets the flag that isHostRedirectionEnabled reads; it defaults to false until this is called.
    */
   public void setHostRedirection(boolean isRedirectionEnabled) {
      this.hostRedirectionEnabled = isRedirectionEnabled;
   }
}
