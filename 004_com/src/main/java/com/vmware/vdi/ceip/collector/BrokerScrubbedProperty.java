/*
 * Flattens a ConnectionBroker into a map of named properties and pairs each getter with a
 * scrubber. Identifying values (CN, tags, server DN and server name) use the hash scrubber, and
 * the LDAP backup folder uses the path scrubber. Flags, settings, backup schedule and version data
 * use the null scrubber. Every entry goes through ScrubUtil.addProp, so that helper decides how a
 * scrubbed value lands in the map. A null broker yields null instead of an empty map.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;

import java.util.HashMap;
import java.util.Map;

/**
 * Scrubbed Connection Broker Properties
 */
public class BrokerScrubbedProperty implements IScrubbedProperty<ConnectionBroker>
{
    /** {@inheritDoc} */ 
    @Override
    public Map<String,Object> getProps(ConnectionBroker t) {
       // Returning null lets callers tell a missing broker apart from a broker with no reportable
       // properties.
       if (t == null) {
          return null;
       }
       
        // The map is a HashMap, so callers must look values up by key and not rely on insertion
        // order.
        Map<String, Object> props = new HashMap<String, Object>();
        // The CN is hashed because it names a specific server.
        ScrubUtil.addProp(props, t.getCN(),                    "cn", ScrubUtil.getHashScrubber());
        ScrubUtil.addProp(props, t.isDisabled(),               "disabled", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.isSecureIdEnabled(),        "secureIdEnabled", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getConnectionServerType(), "connectionServerType", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.isNameMapping(), "nameMapping", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.isAllowBypassTunnel(), "allowBypassTunnel", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.isAllowBypassPCoIPGateway(), "allowBypassPCoIPGateway", ScrubUtil.getNullScrubber());
        // Keys are the reported field names and do not always match the getters. Here the key adds
        // "Secure", "SmartCardHintFeature" is capitalised, and "versionNumber", "verNumString" and
        // "allowAutoReconnect" are shortened. Renaming a key changes what is reported.
        ScrubUtil.addProp(props, t.isAllowBypassAppBlastGateway(), "allowBypassAppBlastSecureGateway", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getSmartCardSetting(), "smartCardSetting", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getAdminSmartCardSetting(), "adminSmartCardSetting", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.isLogoffWhenRemoveSmartCard(), "logoffWhenRemoveSmartCard", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.isSmartCardHintFeatureEnabled(), "SmartCardHintFeature", ScrubUtil.getNullScrubber());
        // Only the backup folder uses the path scrubber. The other backup settings are scheduling
        // values.
        ScrubUtil.addProp(props, t.getLdapBackupFolder(), "ldapBackupFolder", ScrubUtil.getPathScrubber());
        ScrubUtil.addProp(props, t.getLdapBackupUnits(), "ldapBackupUnits", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getLdapBackupFrequency(), "ldapBackupFrequency", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getLdapBackupTime(), "ldapBackupTime", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getLdapBackupMaxNumber(), "ldapBackupMaxNumber", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getLdapBackupLastTime(), "ldapBackupLastTime", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getLdapBackupLastStatus(), "ldapBackupLastStatus", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.isLdapBackupImmediate(), "ldapBackupImmediate", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getMvdiSettings(), "mvdiSettings", ScrubUtil.getNullScrubber());
        // Tags are administrator-chosen labels, so they are hashed like the CN.
        ScrubUtil.addProp(props, t.getTags(), "tags", ScrubUtil.getHashScrubber());
        ScrubUtil.addProp(props, t.getPairingMechanism(), "pairingMechanism", ScrubUtil.getNullScrubber());
        // The server DN and server name are hashed for the same reason as the CN.
        ScrubUtil.addProp(props, t.getConnectionServerDN(), "connectionServerDN", ScrubUtil.getHashScrubber());
        ScrubUtil.addProp(props, t.getPairingPasswordDuration(), "pairingPasswordDuration", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getConnectionServerName(), "connectionServerName", ScrubUtil.getHashScrubber());
        ScrubUtil.addProp(props, t.getConnectionServerVersionNumber(), "versionNumber", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getConnectionServerVersionNumberString(), "verNumString", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.allowAutoReconnection(), "allowAutoReconnect", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getClientProtocol(), "clientProtocol", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getServerProtocol(), "serverProtocol", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.isRadiusEnabled(), "radiusEnabled", ScrubUtil.getNullScrubber());
        ScrubUtil.addProp(props, t.getSamlState(), "samlState", ScrubUtil.getNullScrubber());
        return props;
    }
}
