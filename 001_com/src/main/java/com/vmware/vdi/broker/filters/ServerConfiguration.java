/*
 * Holds broker settings in a single shared instance, created when the class loads and reached
 * through getServerConfiguration(); every caller reads and changes that same object through plain
 * getters and setters, with no locking. The expiry calendar is cloned on the way in and out, so
 * callers cannot change the stored value through their own reference. Broker tags and gateway
 * params are kept as read-only views over the collections passed in. A few setters ignore null and
 * keep the earlier value.
 */
package com.vmware.vdi.broker.filters;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A singleton class containing a map of configuration data that could be of interest
 * to the clients
 *
 */
public class ServerConfiguration
{
    private String localComputerName; // net id name of this server
    private String netBIOSComputerName; // netbios name for this server
    private String ssPairingPassword;
    /**
     * Stays null until a non-null calendar is set, and can never return to null afterwards.
     */
    private Calendar ssPairingPasswordExpires;
    private boolean clientAuthEnabled = false;
    private boolean clientAuthPasswordRequired = false;
    private String serverRdn;
    private String serverDn;
    private Set brokerTags;  // unmodifiable
    private Map  gatewayParams; // unmodifiable
    private boolean logoutOnCertRemoval = false;
    private String paeCertAuth;
    private String paeSAMLEnabled;
    private String paeSslCertThumbprint;
    private String paeSslCertThumbprintAlgorithm;
    /**
     * Boxed like the bypass flags below, so null means "never set" and is distinct from false.
     */
    private Boolean timingProfilerEventsEnabled;
    /**
     * Starts as an empty map that getClientConfig returns directly, so callers can add entries to
     * it in place.
     */
    private Map clientConfig = new HashMap();

    private Boolean bypassTunnel;
    private Boolean bypassPSG;
    private Boolean bypassABSG;
    private Boolean bypassIPSec;
    private String portalPath;
    private String agentConnectToFQHN;


    // single static instance of this class. Default values have been set
    private static ServerConfiguration instance = new ServerConfiguration();

    // gets
    public String getLocalComputerName(){return localComputerName;}
    public String getNetBIOSComputerName(){return netBIOSComputerName;}
    public String getSsPairingPassword(){return ssPairingPassword;}
    /**
     * Returns a clone, so changing the returned calendar leaves the stored expiry untouched;
     * returns null only while no expiry has been set.
     */
    public Calendar getSsPairingPasswordExpires() { return (ssPairingPasswordExpires == null) ? null : (Calendar)ssPairingPasswordExpires.clone(); }
    public boolean getClientAuthEnabled(){return clientAuthEnabled;}
    public boolean getClientAuthPasswordRequired(){return clientAuthPasswordRequired;}
    public String getServerRdn(){return serverRdn;}
    public String getServerDn(){return serverDn;}
    public Set    getBrokerTags(){return brokerTags;}
    public boolean getLogoutOnCertRemoval(){return logoutOnCertRemoval;}
    public String getPaeCertAuth(){return paeCertAuth;}
    public String getPaeSAMLEnabled(){return paeSAMLEnabled; }
    public String getPaeSslCertThumbprint(){return paeSslCertThumbprint;}
    public String getPaeSslCertThumbprintAlgorithm(){return paeSslCertThumbprintAlgorithm;}

    /**
     * Retrieves a map containing the gateway parameters.
     *
     * @return the map of gateway parameters
     */
    public Map getGatewayParams()
    {
        return gatewayParams;
    }

    public Boolean getBypassTunnel(){return bypassTunnel;}
    public Boolean getBypassPSG(){return bypassPSG;}
    public Boolean getBypassABSG(){return bypassABSG;}
    public Boolean getBypassIPSec(){return bypassIPSec;}

    // sets
    public void setLocalComputerName(String localComputerName){
        this.localComputerName = localComputerName;
    }
    public void setNetBIOSComputerName(String netBIOSComputerName){
        this.netBIOSComputerName = netBIOSComputerName;
    }
    public void setSsPairingPassword(String ssPairingPassword){
        this.ssPairingPassword = ssPairingPassword;
    }
    public void setSsPairingPasswordExpires(Calendar ssPairingPasswordExpires){
        // A null argument is skipped rather than stored, so an expiry already set cannot be
        // cleared through this method.
        if (ssPairingPasswordExpires != null) {
            this.ssPairingPasswordExpires = (Calendar)ssPairingPasswordExpires.clone();
        }
    }
    public void setClientAuthEnabled(boolean clientAuthEnabled){
        this.clientAuthEnabled = clientAuthEnabled;
    }
    public void setClientAuthPasswordRequired(boolean clientAuthPasswordRequired){
        this.clientAuthPasswordRequired = clientAuthPasswordRequired;
    }
    public void setServerRdn(String serverRdn){
        this.serverRdn = serverRdn;
    }
    public void setServerDn(String serverDn){
        this.serverDn = serverDn;
    }
    public void setBrokerTags(Set tags){
        // Collections.unmodifiableSet wraps rather than copies, so later changes the caller makes
        // to tags still show through getBrokerTags, while writes through the returned view throw
        // UnsupportedOperationException; a null set throws NullPointerException.
        brokerTags = Collections.unmodifiableSet(tags);
    }
    public void setLogoutOnCertRemoval(boolean logoutOnCertRemoval){
        this.logoutOnCertRemoval = logoutOnCertRemoval;
    }
    public void setPaeCertAuth(String paeCertAuth){
        this.paeCertAuth = paeCertAuth;
    }
    public void setPaeSAMLEnabled(String paeSAMLEnabled){
        this.paeSAMLEnabled = paeSAMLEnabled;
    }
    public void setPaeSslCertThumbprint(String paeSslCertThumbprint){
        this.paeSslCertThumbprint = paeSslCertThumbprint;
    }
    public void setPaeSslCertThumbprintAlgorithm(String paeSslCertThumbprintAlgorithm){
        this.paeSslCertThumbprintAlgorithm = paeSslCertThumbprintAlgorithm;
    }

    /**
     * Replaces the gateway parameters with those supplied in the params map.
     *
     * @param params a map of the gateway parameters
     */
    public void setGatewayParams(Map params)
    {
        // Same view rule as the broker tags: the caller's map stays live behind this wrapper, and
        // a null map throws NullPointerException.
        gatewayParams = Collections.unmodifiableMap(params);
    }


    public void setBypassTunnel(Boolean bypassTunnel){
        this.bypassTunnel = bypassTunnel;
    }

    public void setBypassPSG(Boolean bypassPSG){
        this.bypassPSG = bypassPSG;
    }

    public void setBypassIPSec(Boolean bypassIPSec){
        // Unlike the other bypass setters, null is ignored here, so once a value is set this flag
        // cannot be reset to null.
        if (bypassIPSec != null) {
            this.bypassIPSec = bypassIPSec;
        }
    }

    public void setBypassABSG(Boolean bypassABSG){
        this.bypassABSG = bypassABSG;
    }

    public Boolean getTimingProfilerEventsEnabled(){ return timingProfilerEventsEnabled; }
    public void setTimingProfilerEventsEnabled(Boolean timingProfilerEventsEnabled){
        this.timingProfilerEventsEnabled = timingProfilerEventsEnabled;
    }

    /**
     * The instance is built in a static initializer, so this never returns null, and all callers
     * share one object.
     */
    public static ServerConfiguration getServerConfiguration()
    {
        return instance;
    }

    public String getPortalPath()
    {
        return portalPath;
    }

    public void setPortalPath(String portalPath)
    {
        this.portalPath = portalPath;
    }

    public String getAgentConnectToFQHN() {
      return agentConnectToFQHN;
    }

    public void setAgentConnectToFQHN(String fqhn) {
      this.agentConnectToFQHN = fqhn;
    }

    public Map getClientConfig()
    {
        return clientConfig;
    }

    public void setClientConfig(Map clientConfig)
    {
        // Stored as given, without wrapping or copying, unlike the gateway params, so null is
        // accepted and the caller keeps write access to the map.
        this.clientConfig = clientConfig;
    }
}
