/*
 * Describes two entries for the data access layer: the events database connection settings, and
 * the admin event monitor settings. Most attributes map straight onto an LDAP attribute. Others
 * are layered, with a private stored definition wrapped by a transform: a host transform, an
 * encrypted password exposed as char[], enum-to-code maps, and values taken from single entries in
 * a shared name/value map. Each MapTransform is filled in a static block that runs before the
 * public definition wrapping it is initialized.
 */
package com.vmware.vdi.rest.config.entity;

import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.HostTransform;
import com.vmware.vdi.dal.transform.IntegerToStringTransform;
import com.vmware.vdi.dal.transform.MapEntryTransform;
import com.vmware.vdi.dal.transform.MapTransform;
import com.vmware.vdi.dal.util.ChangeTrackingMap;
import com.vmware.vdi.rest.common.transforms.SensitiveDataTransform;
import com.vmware.vdi.rest.config.model.EventDatabaseEnums;
import com.vmware.vdi.rest.monitor.model.EventDatabaseMonitorEnums;

public class EventDBEntityDefinition {

   /**
    * Throwing prevents instantiation; the class is only a holder of static definitions.
    */
   private EventDBEntityDefinition(){
       throw new IllegalStateException("Entity definition class");
   }

    /**
     * Raw host name, exposed to callers as serverName through HostTransform.
     */
    private static final AttrDefn<String> DATABASE_SERVER_STORED = new AttrDefn<>("$databaseServer",
        "pae-DatabaseHostName", LDAPAttrTransform.STRING, null);
    public static final AttrDefn<String> DATABASE_SERVER =
        new AttrDefn<>("serverName", new HostTransform(DATABASE_SERVER_STORED));
    public static final AttrDefn<Integer> DATABASE_PORT =
        new AttrDefn<>("port", "pae-DatabasePortNumber", LDAPAttrTransform.INT, null);
    public static final AttrDefn<String> DATABASE_NAME =
        new AttrDefn<>("databaseName", "pae-DatabaseName", LDAPAttrTransform.STRING, null);
    /**
     * Raw type string; it is not listed in EVENTDB_ENTITY directly but is read through
     * DATABASE_TYPE.
     */
    public static final AttrDefn<String> DATABASE_SERVER_TYPE =
        new AttrDefn<>("$databaseServer", "pae-DatabaseServerType", LDAPAttrTransform.STRING, null);
    public static final AttrDefn<String> DATABASE_USERNAME =
        new AttrDefn<>("username", "pae-DatabaseUsername", LDAPAttrTransform.STRING, null);
    public static final AttrDefn<String> DATABASE_PASSWORD =
        new AttrDefn<>("$password", "pae-DatabasePassword", LDAPAttrTransform.ENCRYPTED_STRING, null);
    /**
     * Wraps the encrypted-string definition above so the value is handled as char[] through
     * SensitiveDataTransform.
     */
    public static final AttrDefn<char[]> DATABASE_PASSWORD_ENCRYPTED =
        new AttrDefn<>("$password", new SensitiveDataTransform(DATABASE_PASSWORD));
    public static final AttrDefn<String> DATABASE_TABLEPREFIX =
        new AttrDefn<>("tablePrefix", "pae-DatabaseTablePrefix", LDAPAttrTransform.STRING, null);
    /**
     * Boolean-free integer setting given 120 as its last argument.
     */
    public static final AttrDefn<Integer> DATABASE_QUERY_TIMEOUT = new AttrDefn<>("queryTimeoutSeconds",
        "pae-DatabaseQueryTimeoutInSecs",
        LDAPAttrTransform.INT, Integer.valueOf(120));

    private static final MapTransform<EventDatabaseMonitorEnums.DatabaseType, String> DATABASE_TYPE_TRANSFORM =
        new MapTransform<>(DATABASE_SERVER_TYPE);

    static {
        // The stored strings come from EventsDatabase.DatabaseType, whose constant names differ
        // (SQL_SERVER pairs with SQLSERVER), so an explicit map is needed rather than a name
        // match.
        DATABASE_TYPE_TRANSFORM.add(EventDatabaseMonitorEnums.DatabaseType.ORACLE, EventsDatabase.DatabaseType.ORACLE.toString());
        DATABASE_TYPE_TRANSFORM.add(EventDatabaseMonitorEnums.DatabaseType.SQL_SERVER, EventsDatabase.DatabaseType.SQLSERVER.toString());
        DATABASE_TYPE_TRANSFORM.add(EventDatabaseMonitorEnums.DatabaseType.POSTGRESQL, EventsDatabase.DatabaseType.POSTGRESQL.toString());
    }

    public static final AttrDefn<EventDatabaseMonitorEnums.DatabaseType> DATABASE_TYPE = new AttrDefn<>("type",
        DATABASE_TYPE_TRANSFORM);

    /**
     * The integer 5 given here corresponds to THREE_MONTHS in the map below.
     */
    public static final AttrDefn<Integer> DATABASE_SHOW_EVENTS_FOR_TIME_STORED = new AttrDefn<>(
        "$settings.showEventsForTime", "pae-EventDatabaseEventLongevity",
        LDAPAttrTransform.INT, Integer.valueOf(5));

    private static final MapTransform<EventDatabaseEnums.EventLongevity, Integer> DATABASE_SHOW_EVENTS_FOR_TRANSFORM =
        new MapTransform<>(DATABASE_SHOW_EVENTS_FOR_TIME_STORED);

    static {
        // Codes run 0 to 6 from shortest to longest period, for example a stored 3 reads as
        // ONE_MONTH.
        DATABASE_SHOW_EVENTS_FOR_TRANSFORM.add(EventDatabaseEnums.EventLongevity.ONE_WEEK, Integer.valueOf(0));
        DATABASE_SHOW_EVENTS_FOR_TRANSFORM.add(EventDatabaseEnums.EventLongevity.TWO_WEEKS, Integer.valueOf(1));
        DATABASE_SHOW_EVENTS_FOR_TRANSFORM.add(EventDatabaseEnums.EventLongevity.THREE_WEEKS, Integer.valueOf(2));
        DATABASE_SHOW_EVENTS_FOR_TRANSFORM.add(EventDatabaseEnums.EventLongevity.ONE_MONTH, Integer.valueOf(3));
        DATABASE_SHOW_EVENTS_FOR_TRANSFORM.add(EventDatabaseEnums.EventLongevity.TWO_MONTHS, Integer.valueOf(4));
        DATABASE_SHOW_EVENTS_FOR_TRANSFORM.add(EventDatabaseEnums.EventLongevity.THREE_MONTHS, Integer.valueOf(5));
        DATABASE_SHOW_EVENTS_FOR_TRANSFORM.add(EventDatabaseEnums.EventLongevity.SIX_MONTHS, Integer.valueOf(6));
    }

    public static final AttrDefn<EventDatabaseEnums.EventLongevity> DATABASE_SHOW_EVENTS_FOR_TIME =
        new AttrDefn<>("showEventsForTime", DATABASE_SHOW_EVENTS_FOR_TRANSFORM);

    /**
     * Plain integer day count given 7 as its last argument, with no enum mapping.
     */
    public static final AttrDefn<Integer> DATABASE_TIMING_PROFILER_DATA = new AttrDefn<>(
        "timingProfilerDataLongevityDays", "pae-TimingProfilerDataLongevity",
        LDAPAttrTransform.INT, Integer.valueOf(7));

    /**
     * The whole pae-NameValuePair attribute as one change-tracking map. The two settings below
     * each read and write a single key inside it.
     */
    public static final AttrDefn<ChangeTrackingMap<String, String>> NAME_VALUE_PAIR =
        new AttrDefn<>("$nameValuePair", "pae-NameValuePair", LDAPAttrTransform.CHANGE_TRACKING_MAP, null);
    /**
     * Reads the "Event Notification" key of the shared map, with "2 days" passed alongside the
     * key.
     */
    public static final AttrDefn<String> DATABASE_CLASSIFY_EVENTS_AS_NEW_STORED =
        new AttrDefn<>("$classifyEventsAsNewForDays", new MapEntryTransform(NAME_VALUE_PAIR,
            "Event Notification", "2 days", MapEntryTransform.getChangeTrackingMapFactory()));

    private static final MapTransform<Integer, String> DATABASE_CLASSIFY_EVENTS_AS_NEW_TRANSFORM =
        new MapTransform<>(DATABASE_CLASSIFY_EVENTS_AS_NEW_STORED);

    static {
        // Only three values are mapped. A stored "3 days" reads as 3, and writing 2 stores "2
        // days".
        DATABASE_CLASSIFY_EVENTS_AS_NEW_TRANSFORM.add(Integer.valueOf(1), "1 day");
        DATABASE_CLASSIFY_EVENTS_AS_NEW_TRANSFORM.add(Integer.valueOf(2), "2 days");
        DATABASE_CLASSIFY_EVENTS_AS_NEW_TRANSFORM.add(Integer.valueOf(3), "3 days");
    }

    public static final AttrDefn<Integer> DATABASE_CLASSIFY_EVENTS_AS_NEW_DAYS =
        new AttrDefn<>("classifyEventsAsNewForDays", DATABASE_CLASSIFY_EVENTS_AS_NEW_TRANSFORM);

    /**
     * Reads the "AdminEventCount" key of the same shared map, here with no string given alongside
     * the key.
     */
    private static final AttrDefn<String> ADMIN_EVENTS_COUNT_STORED = new AttrDefn<>("$adminEventCount",
        new MapEntryTransform(NAME_VALUE_PAIR,
            "AdminEventCount", MapEntryTransform.getChangeTrackingMapFactory()));

    /**
     * Converts the stored string entry to an Integer, with 2000 passed to the transform.
     */
    public static final AttrDefn<Integer> ADMIN_EVENTS_COUNT =
        new AttrDefn<>("adminEventsCount",
            new IntegerToStringTransform(ADMIN_EVENTS_COUNT_STORED, Integer.valueOf(2000)));

    /**
     * Connection settings for the EVENT_DATABASE store. The password appears both as the encrypted
     * string and as its char[] form.
     */
    public static final DALEntityDefinition EVENTDB_ENTITY =
        new DALEntityDefinition(LocalLDAPObjectStoreFactories.EVENT_DATABASE,
            DATABASE_SERVER,
            DATABASE_PORT,
            DATABASE_NAME,
            DATABASE_USERNAME,
            DATABASE_PASSWORD,
            DATABASE_TABLEPREFIX,
            DATABASE_QUERY_TIMEOUT,
            DATABASE_TYPE,
            DATABASE_SHOW_EVENTS_FOR_TIME,
            DATABASE_TIMING_PROFILER_DATA,
            DATABASE_PASSWORD_ENCRYPTED);

    /**
     * Separate entity for the ADMIN_EVENT_MONITOR store. Both of its attributes are stored inside
     * pae-NameValuePair.
     */
    public static final DALEntityDefinition EVENTDB_EVENT_MONITOR_ENTITY =
        new DALEntityDefinition(LocalLDAPObjectStoreFactories.ADMIN_EVENT_MONITOR,
            DATABASE_CLASSIFY_EVENTS_AS_NEW_DAYS,
            ADMIN_EVENTS_COUNT);

}
