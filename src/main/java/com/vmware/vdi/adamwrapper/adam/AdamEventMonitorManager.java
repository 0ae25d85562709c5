package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdminEventMonitorConfiguration;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * The AdamEventMonitorManager class. This class is responsible for the serialization and de-serialization of AdminEventMonitorConfiguration objects,
 * as well as for creation, deletion, update, and querying of AdminEventMonitorConfiguration objects.
 * 
 * Only one instance of AdminEventMonitorConfiguration exists in the repository
 * CN contains the unique name for the configuration.
 * The name/value pair attribute contains the settings of an AdminEventMonitorConfiguration.
 */
public class AdamEventMonitorManager extends AdamEntityManager<AdminEventMonitorConfiguration> {

    /**
     * This is the fixed CN of the only configuration entry. getEntityId returns it whatever the
     * configuration holds.
     */
    private static final String MONITOR_CONFIGURATION_ID = "AdminEventMonitor";
    /**
     * These are the stored texts in EventNotification constant order. "2 days" is both the
     * converter default and the item default.
     */
    private static final String NOTIFICATION_ONE_DAY = "1 day";
    private static final String NOTIFICATION_TWO_DAYS = "2 days";
    private static final String NOTIFICATION_THREE_DAYS = "3 days";

    /**
     * The singleton instance.
     */
    private static AdamEventMonitorManager instance = new AdamEventMonitorManager();

    /**
     * Converts event notification settings to and from their stored text.
     */
    private StateConverter<AdminEventMonitorConfiguration.EventNotification> notificaitonConverter =
            new StateConverter<AdminEventMonitorConfiguration.EventNotification>
                (AdminEventMonitorConfiguration.EventNotification.values(),
                 new String[] {NOTIFICATION_ONE_DAY, NOTIFICATION_TWO_DAYS, NOTIFICATION_THREE_DAYS},
                 AdminEventMonitorConfiguration.EventNotification.TWO_DAYS);

    /**
     * Gets the single instance of the AdamEventMonitorManager class.
     * @return The singleton instance
     */
    public static AdamEventMonitorManager getInstance() {
        return instance;
    }

    /**
     * The various configuration items
     */
    public enum ConfigurationItem {
        /**
         * "Event Notification" is the key used inside the name/value pairs. Keys are matched
         * ignoring case.
         */
        NOTIFICATION("Event Notification", NOTIFICATION_TWO_DAYS);

        /**
         * These fields are package-private so the manager can read them directly when looking up
         * and writing pairs.
         */
        String name;
        String defValue;

        ConfigurationItem(String name, String defValue) {
            this.name = name;
            this.defValue = defValue;
        }
    }

    /**
     * The private default constructor - there will be only one.
     */
    private AdamEventMonitorManager() {
        // nop
    }

    /**
     * Gets the object class for the event monitor configuration entry. 
     * @return The object class to use for the event monitor configuration
     */
    protected List<String> getObjectClass() {
        // The entry uses a generic property object class and keeps its settings as name/value
        // pairs.
        return Utility.makeStringList("pae-PropertyObject");
    }

    /**
     * Gets the root directory for the event monitor configuration.
     * @param ctx The VDI context providing the global configuration root directory
     * @return the DN of the global configuration root directory
     */
    protected String getRootDir(VDIContext ctx) {
        return ctx.getGlobalConfigurationBaseDN();
    }

    /**
     * Get the id of an AdminEventMonitorConfiguration
     * @param config The AdminEventMonitorConfiguration for which to return the id
     * @return the id of the AdminEventMonitorConfiguration
     */
    protected String getEntityId(AdminEventMonitorConfiguration config) {
        // There is only ever one entry, so the id never depends on the configuration passed in.
        return MONITOR_CONFIGURATION_ID;
    }

    /**
     * Gets a list of the AdminEventMonitorConfiguration data attributes
     * @return the list of AdminEventMonitorConfiguration data attributes
     */
    protected String[] getEntityAttributes() {
        return new String[] {"CN", "pae-NameValuePair"};
    }

    /**
     * De-serializes a AdminEventMonitorConfiguration object from a set of LDAP attributes
     * @param attributes The set of attributes loaded from ADAM that represent the AdminEventMonitorConfiguration object.
     * @return the de-serialized AdminEventMonitorConfiguration object
     * @throws ADAMServerException thrown when the contents of the attribute is malformed.
     */
    protected AdminEventMonitorConfiguration deserialize(Attributes attributes) throws ADAMServerException {
        // All settings live in the one multi-valued pair attribute.
        Map<String, String> names2values = getNamePairAttr(attributes, "pae-NameValuePair");
        return buildEventConfiguration(names2values);
    }

    /**
     * Serializes an AdminEventMonitorConfiguration into a set of LDAP attributes
     * @param config The AdminEventMonitorConfiguration object to serialize
     * @return a set of LDAP attributes that represent the AdminEventMonitorConfiguration
     */
    protected Attributes serialize(AdminEventMonitorConfiguration config) {
        // This starts from an empty map, so only pairs added by buildEventConfigurationPairs are
        // written. Other entries in the configuration's own map are not carried over on this path.
        Map<String, String> names2values = new HashMap<String, String>();
        buildEventConfigurationPairs(names2values, config);

        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, "pae-NameValuePair", names2values);

        return attributes;
    }

    /**
     * Gets the AdminEventMonitorConfiguration
     * @param ctx A VDIContext
     * @return the AdminEventMonitorConfiguration instance
     * @throws ADAMServerException thrown when the contents of the attribute is malformed.
     */
    public AdminEventMonitorConfiguration getEventMonitorConfguration(VDIContext ctx) throws ADAMServerException {
        AdminEventMonitorConfiguration config = this.getById(ctx, MONITOR_CONFIGURATION_ID);
        // If the entry is missing, a TWO_DAYS default is created on first read.
        if (config == null) {
            // build a default configuration
            config = new AdminEventMonitorConfiguration(AdminEventMonitorConfiguration.EventNotification.TWO_DAYS);
            this.create(ctx, config);
            // The entry is read back after create so the returned object carries the stored pairs.
            config = this.getById(ctx, MONITOR_CONFIGURATION_ID);
        }
        return config;
    }

    /**
     * Updates the AdminEventMonitorConfiguration
     * @param ctx A VDIContext
     * @param notification The notification setting
     * @throws ADAMServerException thrown when the contents of the attribute is malformed.
     */
    public void updateEventMonitorConfiguration(VDIContext ctx, AdminEventMonitorConfiguration.EventNotification notification) 
            throws ADAMServerException {
        AdminEventMonitorConfiguration config = getEventMonitorConfguration(ctx);
        // The update starts from the stored pairs, so unrelated pairs are written back unchanged
        // alongside the new notification value.
        Map<String, String> names2values = config.getNamesToValues();
        String notificationtext = notificaitonConverter.getString(notification);
        buildEventConfigurationPair(names2values, ConfigurationItem.NOTIFICATION, notificationtext);

        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, "pae-NameValuePair", names2values);
        this.replace(ctx, MONITOR_CONFIGURATION_ID, attributes);
    }

    /**
     * Build a complete AdminEventMonitorConfiguration from the configuration settings
     * @param names2values the configuration settings
     * @return the AdminEventMonitorConfiguration
     */
    private AdminEventMonitorConfiguration buildEventConfiguration(Map<String, String> names2values) {
        // If no matching key exists, the item default "2 days" is used.
        String notificationtext = buildEventConfigurationSetting(names2values, ConfigurationItem.NOTIFICATION);
        AdminEventMonitorConfiguration.EventNotification notification = notificaitonConverter.getState(notificationtext);

        AdminEventMonitorConfiguration config = new AdminEventMonitorConfiguration(notification);
        // The raw map is kept on the configuration so a later update can write back every pair it
        // held.
        config.setNamesToValues(names2values);
        return config;
    }

    /**
     * Get the value of a specific configuration setting.
     * @param names2values A mapping of configuration name to configuration value.
     * @param item The specific configuration setting to retrieve.
     * @return the value of the configuration item
     */
    private String buildEventConfigurationSetting(Map<String, String> names2values, ConfigurationItem item) {
        String value = item.defValue;
        // The whole map is scanned with a case-insensitive match. If several keys differ only by
        // case, the last one in the map's iteration order wins.
        for (String name : names2values.keySet()) {
            if ( item.name.equalsIgnoreCase(name)) {
                value = names2values.get(name);
            }
        }
        return value;
    }

    /**
     * Builds all complete configuration pairs from an AdminEventMonitorConfiguration
     * @param names2values If successful, a map of configuration setting types to configuration values
     * @param config the AdminEventMonitorConfiguration
     */
    private void buildEventConfigurationPairs(Map<String, String> names2values, AdminEventMonitorConfiguration config) {
        String notification = notificaitonConverter.getString(config.getNotification());
        buildEventConfigurationPair(names2values, ConfigurationItem.NOTIFICATION, notification);
    }

    /**
     * Builds a complete configuration pair from a configuration type/setting pair
     * @param names2values If successful, a map of configuration setting types to configuration values
     * @param item The configuration setting type to build.
     * @param setting The configuration setting value.
     */
    private void buildEventConfigurationPair(Map<String, String> names2values, ConfigurationItem item, String setting) {
        boolean found = false;
        // Every case-insensitive match is overwritten and keeps its stored spelling. For example,
        // an existing "event notification" key stays lowercase. Putting a new value on an existing
        // key during this keySet loop is not a structural change.
        for (String name : names2values.keySet()) {
            if ( item.name.equalsIgnoreCase(name)) {
                names2values.put(name, setting);
                found = true;
            }
        }
        // A new key is added under the item's own spelling only when no existing key matched.
        if (!found) {
            names2values.put(item.name, setting);
        }
    }
}
