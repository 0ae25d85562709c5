/*
 * Maps events-database configuration entries in the directory to and from EventsDatabase objects
 * through a single shared manager instance. Reading takes each attribute from the entry, turns the
 * port into a number, turns the server type and event longevity into enum values through two
 * StateConverter fields, and decrypts the stored password. Writing builds the attribute set in
 * reverse and encrypts the password, but it does not include longevity. Longevity is changed on
 * its own by updateEventLongevity, which replaces just that one attribute.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.adamwrapper.objects.MsiPackage;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.LinkedList;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamEventsDatabaseManager extends AdamEntityManager<EventsDatabase> {

  private final static String ATTR_HOSTNAME = "pae-DatabaseHostName";
  private final static String ATTR_PORT = "pae-DatabasePortNumber";
  private final static String ATTR_SERVER_TYPE = "pae-DatabaseServerType";
  private final static String ATTR_DATABASE_NAME = "pae-DatabaseName";
  private final static String ATTR_TABLE_PREFIX = "pae-DatabaseTablePrefix";
  private final static String ATTR_USERNAME = "pae-DatabaseUsername";
  private final static String ATTR_PASSWORD = "pae-DatabasePassword";
  private final static String ATTR_LONGEVITY = "pae-EventDatabaseEventLongevity";

  /**
   * Stored longevity codes. longevityConverter receives them in this order next to
   * EventLongevity.values(), so keep both lists the same length and in the same order when a
   * period is added.
   */
  private static final String LONGEVITY_ONE_WEEK = "0";
  private static final String LONGEVITY_TWO_WEEKS = "1";
  private static final String LONGEVITY_THREE_WEEKS = "2";
  private static final String LONGEVITY_ONE_MONTH = "3";
  private static final String LONGEVITY_TWO_MONTHS = "4";
  private static final String LONGEVITY_THREE_MONTHS = "5";
  private static final String LONGEVITY_SIX_MONTHS = "6";

  /**
   * Unlike longevityConverter, this one gets no explicit string codes, only the enum values and
   * SQLSERVER.
   */
  private StateConverter<EventsDatabase.DatabaseType> dbTypeConverter = new StateConverter<EventsDatabase.DatabaseType>(EventsDatabase.DatabaseType.values(), EventsDatabase.DatabaseType.SQLSERVER);

  private StateConverter<EventsDatabase.EventLongevity> longevityConverter = new StateConverter<EventsDatabase.EventLongevity>(
      EventsDatabase.EventLongevity.values(),
      new String[] {LONGEVITY_ONE_WEEK, LONGEVITY_TWO_WEEKS, LONGEVITY_THREE_WEEKS, LONGEVITY_ONE_MONTH, LONGEVITY_TWO_MONTHS, LONGEVITY_THREE_MONTHS, LONGEVITY_SIX_MONTHS},
      EventsDatabase.EventLongevity.THREE_MONTHS);

  /**
   * Created eagerly when the class loads; the private constructor means every caller shares this
   * one instance and its converters.
   */
  private static AdamEventsDatabaseManager instance = new AdamEventsDatabaseManager();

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
   * Collects each package's source DN in input order and fetches all of them with one getByDnList
   * call; an empty list passes an empty DN list on, and a null list throws at the loop.
   */
  public List<EventsDatabase> getForPackages(final VDIContext ctx, final List<MsiPackage> msis) throws ADAMServerException {
    final List<String> dns = new LinkedList<String>();
    for (MsiPackage msi: msis) {
      dns.add(msi.getSourceDN());
    }
    return getByDnList(ctx, dns);
  }

  @Override
  protected EventsDatabase deserialize(final Attributes attributes) throws ADAMServerException {
    final String id = getAttribute(attributes, "CN");
    final String displayName = getAttribute(attributes, "pae-DisplayName");
    final String description = getAttribute(attributes, "Description");
    final String hostname = getAttribute(attributes, ATTR_HOSTNAME);
    final Integer port = getIntAttr(attributes, ATTR_PORT);
    final EventsDatabase.DatabaseType type = getStateAttr(attributes, dbTypeConverter, ATTR_SERVER_TYPE);
    final String dbName = getAttribute(attributes, ATTR_DATABASE_NAME);
    final String username = getAttribute(attributes, ATTR_USERNAME);
    // The password is stored encrypted, so it is decrypted here and encrypted again in serialize
    // before writing.
    final String password = Utility.decrypt(getAttribute(attributes, ATTR_PASSWORD));
    final String tablePrefix = getAttribute(attributes, ATTR_TABLE_PREFIX);
    final EventsDatabase.EventLongevity longevity = getStateAttr(attributes, longevityConverter, ATTR_LONGEVITY);

    return new EventsDatabase(id, displayName, description, hostname, port, type, dbName, username, password, tablePrefix, longevity);
  }

  @Override
  protected String[] getEntityAttributes() {
    // These are the attributes requested from the directory; deserialize reads every one of these
    // names, so a new field must be added both here and there.
    return new String[] {"CN", "pae-DisplayName", "Description", ATTR_HOSTNAME, ATTR_PORT, ATTR_SERVER_TYPE, ATTR_DATABASE_NAME,
        ATTR_USERNAME, ATTR_PASSWORD, ATTR_TABLE_PREFIX, ATTR_LONGEVITY};
  }

  @Override
  protected String getEntityId(final EventsDatabase db) {
    return db.getId();
  }

  @Override
  protected String getRootDir(final VDIContext ctx) {
    return ctx.getDatabaseBaseDN();
  }

  @Override
  protected Attributes serialize(final EventsDatabase entity) {
    // Passing true makes attribute IDs case-insensitive, so "CN" and "cn" name the same attribute.
    final Attributes attributes = new BasicAttributes(true);
    addAttribute(attributes, "Description", entity.getDescription());
    addAttribute(attributes, "pae-DisplayName", entity.getDisplayName());
    addAttribute(attributes, "Description", entity.getDescription());
    addAttribute(attributes, ATTR_HOSTNAME, entity.getHostname());
    addAttribute(attributes, ATTR_PORT, entity.getPort());
    addAttribute(attributes, dbTypeConverter, ATTR_SERVER_TYPE, entity.getServerType());
    addAttribute(attributes, ATTR_DATABASE_NAME, entity.getDatabaseName());
    addAttribute(attributes, ATTR_USERNAME, entity.getUsername());
    // Encrypted before storing, to match the decrypt call in deserialize.
    addAttribute(attributes, ATTR_PASSWORD, Utility.encrypt(entity.getPassword()));
    addAttribute(attributes, ATTR_TABLE_PREFIX, entity.getTablePrefix());

    return attributes;
  }

  /**
   * Converts the enum to its stored code through longevityConverter and replaces only the
   * longevity attribute on the entry with this id, leaving every other attribute as it is.
   */
  public void updateEventLongevity(VDIContext ctx, String id, EventsDatabase.EventLongevity longevity) throws ADAMServerException {
    String longevitytext = longevityConverter.getString(longevity);
    replace(ctx, id, ATTR_LONGEVITY, longevitytext);
  }
}
