/*
 * Flattens a ConnectionBroker's settings into a property map for collection. Each getter's value
 * is stored under a fixed key, and every value passes through the null scrubber. A null broker
 * yields null rather than an empty map.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;

import java.util.HashMap;
import java.util.Map;

public class BrokerScrubbedProperty implements IScrubbedProperty<ConnectionBroker> {

   @Override
   public Map<String, Object> getProps(ConnectionBroker broker) {
      // Callers must handle a null result here, as distinct from an empty map.
      if(broker == null) {
         return null;
      }

      // A fresh map is built on every call, so callers may keep or change it.
      HashMap<String, Object> map = new HashMap<String, Object>();

      // Each call passes the value, then its output key, then its scrubber. The keys are the
      // emitted names, so renaming one changes what is reported.
      ScrubUtil.addProp(map, broker.isDisabled(),                   "disabled",                      ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.isSecureIdEnabled(),            "secureIdEnabled",               ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getConnectionServerType(),      "connectionServerType",          ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.isNameMapping(),                "nameMapping",                   ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.isAllowBypassTunnel(),          "allowBypassTunnel",             ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.isAllowBypassPCoIPGateway(),    "allowBypassPCoIPGateway",       ScrubUtil.getNullScrubber());
      // The key adds "Secure" to the name, which the getter does not have.
      ScrubUtil.addProp(map, broker.isAllowBypassAppBlastGateway(), "allowBypassAppBlastSecureGateway",ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getSmartCardSetting(),          "smartCardSetting",              ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getAdminSmartCardSetting(),     "adminSmartCardSetting",         ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.isLogoffWhenRemoveSmartCard(),  "logoffWhenRemoveSmartCard",     ScrubUtil.getNullScrubber());
      // This key alone begins with a capital letter; the rest start lower-case.
      ScrubUtil.addProp(map, broker.isSmartCardHintFeatureEnabled(),"SmartCardHintFeature",          ScrubUtil.getNullScrubber());
      // The next seven entries report the LDAP backup schedule and the outcome of the last backup.
      ScrubUtil.addProp(map, broker.getLdapBackupUnits(),           "ldapBackupUnits",               ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getLdapBackupFrequency(),       "ldapBackupFrequency",           ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getLdapBackupTime(),            "ldapBackupTime",                ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getLdapBackupMaxNumber(),       "ldapBackupMaxNumber",           ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getLdapBackupLastTime(),        "ldapBackupLastTime",            ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getLdapBackupLastStatus(),      "ldapBackupLastStatus",          ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.isLdapBackupImmediate(),        "ldapBackupImmediate",           ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getMvdiSettings(),              "mvdiSettings",                  ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getPairingMechanism(),          "pairingMechanism",              ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getPairingPasswordDuration(),   "pairingPasswordDuration",       ScrubUtil.getNullScrubber());
      // The version is recorded twice: as a number under "versionNumber" and as a string under
      // "verNumString".
      ScrubUtil.addProp(map, broker.getConnectionServerVersionNumber(),"versionNumber",              ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getConnectionServerVersionNumberString(),   "verNumString",       ScrubUtil.getNullScrubber());
      // The getter's "Reconnection" becomes the shorter key "allowAutoReconnect".
      ScrubUtil.addProp(map, broker.allowAutoReconnection(),        "allowAutoReconnect",            ScrubUtil.getNullScrubber());
      // The client and server protocol settings are kept as separate entries.
      ScrubUtil.addProp(map, broker.getClientProtocol(),            "clientProtocol",                ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getServerProtocol(),            "serverProtocol",                ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.isRadiusEnabled(),              "radiusEnabled",                 ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(map, broker.getSamlState(),                 "samlState",                     ScrubUtil.getNullScrubber());

      // The map holds whatever addProp chose to add for each of the entries above.
      return map;
   }
}
