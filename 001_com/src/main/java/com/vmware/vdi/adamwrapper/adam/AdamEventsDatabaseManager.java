/*
 * Maps event database settings to and from directory entries under the context's database base DN,
 * through one shared instance of the generic entity manager. The overrides give AdamEntityManager
 * what it needs: getEntityAttributes names the attributes to fetch, deserialize builds an
 * EventsDatabase from them, serialize turns one back into attributes, and getRootDir and
 * getEntityId locate the entry. The password passes through SecurityManagerUtil on both sides,
 * encrypted on write and decrypted on read. Event retention is kept as a numeric code that
 * serialize does not write; updateEventLongevity replaces that one attribute by itself.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.adamwrapper.objects.MsiPackage;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.crypto.SecurityManagerUtil;

import java.util.LinkedList;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * Deals with the LDAP entries in the package database
 * which correspond to the events database
 *
 */
public class AdamEventsDatabaseManager
extends AdamEntityManager<EventsDatabase> {

    /**
     * Attribute names for the connection settings. Each one read in deserialize must also appear
     * in getEntityAttributes, so keep the two in step when adding a field.
     */
    private static final String ATTR_HOSTNAME =
            "pae-DatabaseHostName";

    private static final String ATTR_PORT =
            "pae-DatabasePortNumber";

    private static final String ATTR_SERVER_TYPE =
            "pae-DatabaseServerType";

    private static final String ATTR_DATABASE_NAME =
            "pae-DatabaseName";

    private static final String ATTR_TABLE_PREFIX =
            "pae-DatabaseTablePrefix";

    private static final String ATTR_USERNAME =
            "pae-DatabaseUsername";

    private static final String ATTR_PASSWORD =
            "pae-DatabasePassword";

    /**
     * Holds retention as one of the numeric codes below, not as the enum name. Within this class
     * only updateEventLongevity writes it.
     */
    private static final String ATTR_LONGEVITY =
            "pae-EventDatabaseEventLongevity";

    /**
     * Stored retention codes "0" through "6", passed to longevityConverter in this order. Changing
     * a code here changes how entries that are already stored read back.
     */
    private static final String LONGEVITY_ONE_WEEK = "0";

    private static final String LONGEVITY_TWO_WEEKS = "1";

    private static final String LONGEVITY_THREE_WEEKS = "2";

    private static final String LONGEVITY_ONE_MONTH = "3";

    private static final String LONGEVITY_TWO_MONTHS = "4";

    private static final String LONGEVITY_THREE_MONTHS = "5";

    private static final String LONGEVITY_SIX_MONTHS = "6";

    /**
     * Built eagerly, and the constructor is private, so this one instance and its two converters
     * are shared by every caller.
     */
    private static AdamEventsDatabaseManager instance =
            new AdamEventsDatabaseManager();

    /**
     * Converts server types to and from their stored text. It is built from every DatabaseType
     * value, with SQLSERVER as the last argument. deserialize and serialize both use it, so a
     * stored value reads back as the same type.
     */
    private StateConverter<EventsDatabase.DatabaseType> dbTypeConverter =
            new StateConverter<>(EventsDatabase.DatabaseType.values(),
                    EventsDatabase.DatabaseType.SQLSERVER);

    /**
     * Pairs the EventLongevity values with the seven stored codes, with THREE_MONTHS as the last
     * argument. deserialize and updateEventLongevity both go through this converter, so a code
     * that is written is read back as the same enum.
     */
    private StateConverter<EventsDatabase.EventLongevity> longevityConverter =
            new StateConverter<>(
                    EventsDatabase.EventLongevity.values(),
                    new String[] {
                            LONGEVITY_ONE_WEEK,
                            LONGEVITY_TWO_WEEKS,
                            LONGEVITY_THREE_WEEKS,
                            LONGEVITY_ONE_MONTH,
                            LONGEVITY_TWO_MONTHS,
                            LONGEVITY_THREE_MONTHS,
                            LONGEVITY_SIX_MONTHS
                                  },
                    EventsDatabase.EventLongevity.THREE_MONTHS);

    @Override
    protected List<String> getObjectClass() {
        return Utility.makeStringList("pae-EventDatabase");
    }

    private AdamEventsDatabaseManager() {
    }

    public static AdamEventsDatabaseManager getInstance() {
        return instance;
    }

    /**
     * Uses each package's source DN as the DN of an events database entry and fetches them all in
     * one getByDnList call, in the order of the list. An empty list passes an empty DN list. A
     * null list throws NullPointerException in the loop.
     */
    public List<EventsDatabase> getForPackages(VDIContext ctx,
                                               List<MsiPackage> msis)
        throws ADAMServerException {
        List<String> dns = new LinkedList<>();
        for (MsiPackage msi : msis) {
            dns.add(msi.getSourceDN());
        }
        return getByDnList(ctx, dns);
    }

    @Override
    protected EventsDatabase deserialize(Attributes attributes)
        throws ADAMServerException {

        // CN becomes the id, which matches what getEntityId returns. serialize never writes CN.
        String id = getAttribute(attributes, "CN");
        String displayName = getAttribute(attributes, "pae-DisplayName");
        String description = getAttribute(attributes, "Description");
        String hostname = getAttribute(attributes, ATTR_HOSTNAME);
        Integer port = getIntAttr(attributes, ATTR_PORT);
        EventsDatabase.DatabaseType type =
                getStateAttr(attributes, dbTypeConverter, ATTR_SERVER_TYPE);
        String dbName = getAttribute(attributes, ATTR_DATABASE_NAME);
        String username = getAttribute(attributes, ATTR_USERNAME);
        // serialize stores the password after encryptIfProtectible, so it is reversed here with
        // decryptAsText before it reaches the model.
        String password = SecurityManagerUtil
                             .decryptAsText(getAttribute(attributes,
                                                         ATTR_PASSWORD));
        String tablePrefix = getAttribute(attributes, ATTR_TABLE_PREFIX);
        // A stored code such as "5" is turned back into an enum through the same converter that
        // updateEventLongevity uses to write it.
        EventsDatabase.EventLongevity longevity =
                getStateAttr(attributes,
                             longevityConverter,
                             ATTR_LONGEVITY);
        return new EventsDatabase(id,
                                  displayName,
                                  description,
                                  hostname,
                                  port,
                                  type,
                                  dbName,
                                  username,
                                  password,
                                  tablePrefix,
                                  longevity);
    }

    @Override
    protected String[] getEntityAttributes() {
        // Lists every attribute deserialize reads, including CN and longevity, which serialize
        // leaves out. A new field must be added here as well as in deserialize.
        return new String[] { "CN",
                              "pae-DisplayName",
                              "Description",
                              ATTR_HOSTNAME,
                              ATTR_PORT,
                              ATTR_SERVER_TYPE,
                              ATTR_DATABASE_NAME,
                              ATTR_USERNAME,
                              ATTR_PASSWORD,
                              ATTR_TABLE_PREFIX,
                              ATTR_LONGEVITY
                                  };
    }

    @Override
    protected String getEntityId(EventsDatabase db) {
        return db.getId();
    }

    @Override
    protected String getRootDir(VDIContext ctx) {
        // Events database entries sit under the database base DN, not under the package base DN
        // used for transfer packages.
        return ctx.getDatabaseBaseDN();
    }

    @Override
    protected Attributes serialize(EventsDatabase entity) {

     // Add details of the db which have been set
        Attributes attributes = new BasicAttributes(true);

        // The attribute set is case-insensitive on attribute IDs. CN and longevity are not part of
        // it, so the id comes from getEntityId and retention goes through updateEventLongevity.
        addAttribute(attributes, "Description", entity.getDescription());
        addAttribute(attributes, "pae-DisplayName", entity.getDisplayName());
        addAttribute(attributes, "Description", entity.getDescription());
        addAttribute(attributes, ATTR_HOSTNAME, entity.getHostname());
        addAttribute(attributes, ATTR_PORT, entity.getPort());
        // Server type is written through dbTypeConverter, the same converter deserialize reads it
        // back with.
        addAttribute(attributes,
                     dbTypeConverter,
                     ATTR_SERVER_TYPE,
                     entity.getServerType());
        addAttribute(attributes, ATTR_DATABASE_NAME, entity.getDatabaseName());
        addAttribute(attributes, ATTR_USERNAME, entity.getUsername());
        // The password goes through encryptIfProtectible before storage, and deserialize reverses
        // it with decryptAsText.
        addAttribute(attributes,
                     ATTR_PASSWORD,
                     SecurityManagerUtil.encryptIfProtectible(entity.getPassword()));
        addAttribute(attributes, ATTR_TABLE_PREFIX, entity.getTablePrefix());
        return attributes;
    }

    /*
     * This method updates the event Longevity for the event database.
     */
    public void updateEventLongevity(VDIContext ctx,
                                     String id,
                                     EventsDatabase.EventLongevity longevity)
        throws ADAMServerException {
        // Translates the enum into its stored code, then replaces only the longevity attribute on
        // the entry with this id.
        String longevitytext = longevityConverter.getString(longevity);
        replace(ctx, id, ATTR_LONGEVITY, longevitytext);
    }

}
