/*
 * Builds trees of typed name objects for the global settings binding types, where each node's name
 * is its dotted path from the root, such as "generalData.clientMaxSessionTimePolicy". Each nested
 * class extends CName for one binding type. Its prefixed constructor creates one CName child per
 * property and hands each child its own prefix plus a dot. A composite property gets the matching
 * nested class instead of a plain leaf, so names grow by one segment per level. Fields are final
 * and set only in the constructors, so a built tree is never reassigned.
 */
package com.vmware.vdi.vlsi.cname.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.infrastructure.GlobalSettings;
import com.vmware.vdi.vlsi.cname.CName;

/**
 * Acts only as a namespace for the nested name classes and holds no state of its own.
 */
public class GlobalSettingsCName {
    /**
     * Root of the settings tree: it nests the general, security, Mirage and Jmp name classes and
     * adds one plain leaf for the data recovery password data.
     */
    public static class GlobalSettingsInfoCName extends CName<GlobalSettings.GlobalSettingsInfo> {
        public final GeneralDataCName generalData;
        public final SecurityDataCName securityData;
        public final MirageConfigurationCName mirageConfiguration;
        /**
         * A plain CName rather than a nested name class, so nothing below
         * "dataRecoveryPasswordData" gets a name.
         */
        public final CName<GlobalSettings.DataRecoveryPasswordData> dataRecoveryPasswordData;
        public final JmpConfigurationCName jmpConfiguration;

        /**
         * Builds a root node: null gives the node the name "" and its children bare names like
         * "generalData".
         */
        public GlobalSettingsInfoCName() {
            this(null);
        }

        /**
         * Takes this node's path; a prefix of "settings" names the node "settings" and its
         * children "settings.generalData", "settings.securityData" and so on.
         */
        @Deprecated
        public GlobalSettingsInfoCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            // The call to super must come first, so the parameter is reused afterwards to hold the
            // child prefix with its trailing dot; null becomes "" so root children get no leading
            // dot.
            prefix = (prefix == null) ? "" : (prefix + ".");

            // The nested class repeats the same step with the extended prefix, so the root child
            // "generalData" gives its own field the name "generalData.clientMaxSessionTimePolicy".
            generalData = new GeneralDataCName(prefix + "generalData");
            securityData = new SecurityDataCName(prefix + "securityData");
            mirageConfiguration = new MirageConfigurationCName(prefix + "mirageConfiguration");
            dataRecoveryPasswordData = new CName<>(prefix + "dataRecoveryPasswordData");
            jmpConfiguration = new JmpConfigurationCName(prefix + "jmpConfiguration");
        }

        /**
         * Shared root instance built once when the class initializes, with no prefix, so its names
         * start at "generalData", "securityData" and similar.
         */
        public static final GlobalSettingsInfoCName GLOBAL_SETTINGS_INFO_CNAME = new GlobalSettingsInfoCName();
    }

    /**
     * Names for the general settings; each leaf's type parameter matches the property's type:
     * String for policies and messages, Integer for minute counts, Boolean for switches.
     */
    public static class GeneralDataCName extends CName<GlobalSettings.GeneralData> {
        public final CName<String> clientMaxSessionTimePolicy;
        public final CName<Integer> clientMaxSessionTimeMinutes;
        public final CName<String> clientIdleSessionTimeoutPolicy;
        public final CName<Integer> clientIdleSessionTimeoutMinutes;
        public final CName<Integer> clientSessionTimeoutMinutes;
        public final CName<String> desktopSSOTimeoutPolicy;
        public final CName<Integer> desktopSSOTimeoutMinutes;
        public final CName<String> applicationSSOTimeoutPolicy;
        public final CName<Integer> applicationSSOTimeoutMinutes;
        public final CName<Integer> viewAPISessionTimeoutMinutes;
        public final CName<String> preLoginMessage;
        public final CName<Boolean> displayWarningBeforeForcedLogoff;
        public final CName<Integer> forcedLogoffTimeoutMinutes;
        public final CName<String> forcedLogoffMessage;
        public final CName<Boolean> enableServerInSingleUserMode;
        public final CName<Boolean> storeCALOnBroker;
        public final CName<Boolean> storeCALOnClient;
        public final CName<Boolean> enableUIUsernameCaching;
        public final CName<Integer> consoleSessionTimeoutMinutes;

        public GeneralDataCName() {
            this(null);
        }

        @Deprecated
        public GeneralDataCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            // Every leaf follows the prefix + literal pattern, and nothing here compares the
            // literal with the field name, so a mistyped string would silently name a different
            // property.
            clientMaxSessionTimePolicy = new CName<>(prefix + "clientMaxSessionTimePolicy");
            clientMaxSessionTimeMinutes = new CName<>(prefix + "clientMaxSessionTimeMinutes");
            clientIdleSessionTimeoutPolicy = new CName<>(prefix + "clientIdleSessionTimeoutPolicy");
            clientIdleSessionTimeoutMinutes = new CName<>(prefix + "clientIdleSessionTimeoutMinutes");
            clientSessionTimeoutMinutes = new CName<>(prefix + "clientSessionTimeoutMinutes");
            desktopSSOTimeoutPolicy = new CName<>(prefix + "desktopSSOTimeoutPolicy");
            desktopSSOTimeoutMinutes = new CName<>(prefix + "desktopSSOTimeoutMinutes");
            applicationSSOTimeoutPolicy = new CName<>(prefix + "applicationSSOTimeoutPolicy");
            applicationSSOTimeoutMinutes = new CName<>(prefix + "applicationSSOTimeoutMinutes");
            viewAPISessionTimeoutMinutes = new CName<>(prefix + "viewAPISessionTimeoutMinutes");
            preLoginMessage = new CName<>(prefix + "preLoginMessage");
            displayWarningBeforeForcedLogoff = new CName<>(prefix + "displayWarningBeforeForcedLogoff");
            forcedLogoffTimeoutMinutes = new CName<>(prefix + "forcedLogoffTimeoutMinutes");
            forcedLogoffMessage = new CName<>(prefix + "forcedLogoffMessage");
            enableServerInSingleUserMode = new CName<>(prefix + "enableServerInSingleUserMode");
            storeCALOnBroker = new CName<>(prefix + "storeCALOnBroker");
            storeCALOnClient = new CName<>(prefix + "storeCALOnClient");
            enableUIUsernameCaching = new CName<>(prefix + "enableUIUsernameCaching");
            consoleSessionTimeoutMinutes = new CName<>(prefix + "consoleSessionTimeoutMinutes");
        }
    }

    /**
     * Security settings names; all four are leaves, so under the root the deepest name is like
     * "securityData.messageSecurityMode".
     */
    public static class SecurityDataCName extends CName<GlobalSettings.SecurityData> {
        public final CName<Boolean> reauthSecureTunnelAfterInterruption;
        public final CName<String> messageSecurityMode;
        public final CName<String> messageSecurityStatus;
        public final CName<Boolean> enableIPSecForSecurityServerPairing;

        public SecurityDataCName() {
            this(null);
        }

        @Deprecated
        public SecurityDataCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            reauthSecureTunnelAfterInterruption = new CName<>(prefix + "reauthSecureTunnelAfterInterruption");
            messageSecurityMode = new CName<>(prefix + "messageSecurityMode");
            messageSecurityStatus = new CName<>(prefix + "messageSecurityStatus");
            enableIPSecForSecurityServerPairing = new CName<>(prefix + "enableIPSecForSecurityServerPairing");
        }
    }

    /**
     * Reached from the root as "mirageConfiguration", giving "mirageConfiguration.enabled" and
     * "mirageConfiguration.url".
     */
    public static class MirageConfigurationCName extends CName<GlobalSettings.MirageConfiguration> {
        public final CName<Boolean> enabled;
        public final CName<String> url;

        public MirageConfigurationCName() {
            this(null);
        }

        @Deprecated
        public MirageConfigurationCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            enabled = new CName<>(prefix + "enabled");
            url = new CName<>(prefix + "url");
        }
    }

    /**
     * Not held by the root class; built alone with no prefix, its only leaf is
     * "enableUIUsernameCaching", the same literal GeneralDataCName uses under "generalData.".
     */
    public static class PreLogonSettingsCName extends CName<GlobalSettings.PreLogonSettings> {
        public final CName<Boolean> enableUIUsernameCaching;

        public PreLogonSettingsCName() {
            this(null);
        }

        @Deprecated
        public PreLogonSettingsCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            enableUIUsernameCaching = new CName<>(prefix + "enableUIUsernameCaching");
        }
    }

    /**
     * Built on its own like the pre-logon class; with a prefix of "feature" its leaf would be
     * "feature.enableHelpdesk".
     */
    public static class FeatureSettingsCName extends CName<GlobalSettings.FeatureSettings> {
        public final CName<Boolean> enableHelpdesk;

        public FeatureSettingsCName() {
            this(null);
        }

        @Deprecated
        public FeatureSettingsCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            enableHelpdesk = new CName<>(prefix + "enableHelpdesk");
        }
    }

    public static class EnvironmentSettingsCName extends CName<GlobalSettings.EnvironmentSettings> {
        public final CName<String> ipMode;
        public final CName<Boolean> fipsModeEnabled;

        public EnvironmentSettingsCName() {
            this(null);
        }

        @Deprecated
        public EnvironmentSettingsCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            ipMode = new CName<>(prefix + "ipMode");
            fipsModeEnabled = new CName<>(prefix + "fipsModeEnabled");
        }
    }

    /**
     * Reached from the root as "jmpConfiguration"; its leaf becomes "jmpConfiguration.url", which
     * stays distinct from "mirageConfiguration.url" even though both fields are called url.
     */
    public static class JmpConfigurationCName extends CName<GlobalSettings.JmpConfiguration> {
        public final CName<String> url;

        public JmpConfigurationCName() {
            this(null);
        }

        @Deprecated
        public JmpConfigurationCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            url = new CName<>(prefix + "url");
        }
    }

}
