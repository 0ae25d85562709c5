/*
 * Stores events database settings as a directory entry under the context's database base DN and
 * rebuilds EventsDatabase objects from it through the shared AdamEntityManager machinery.
 * deserialize reads the attributes named in getEntityAttributes and decrypts the stored password.
 * serialize writes the connection settings, encrypting the password when SecurityManagerUtil can
 * protect it. Event longevity is not part of serialize and is changed on its own through
 * updateEventLongevity.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.crypto.SecurityManagerUtil;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamEventsDatabaseManager extends AdamEntityManager<EventsDatabase> {
   private static final String ATTR_HOSTNAME        = "pae-DatabaseHostName";
   private static final String ATTR_PORT            = "pae-DatabasePortNumber";
   private static final String ATTR_SERVER_TYPE     = "pae-DatabaseServerType";
   private static final String ATTR_DATABASE_NAME   = "pae-DatabaseName";
   private static final String ATTR_TABLE_PREFIX    = "pae-DatabaseTablePrefix";
   private static final String ATTR_USERNAME        = "pae-DatabaseUsername";
   private static final String ATTR_PASSWORD        = "pae-DatabasePassword";
   private static final String ATTR_QUERY_TIMEOUT    = "pae-DatabaseQueryTimeoutInSecs";
   private static final String ATTR_LONGEVITY       = "pae-EventDatabaseEventLongevity";
   private static final String ATTR_TIMING_PROFILER_DATA_LONGEVITY = "pae-TimingProfilerDataLongevity";
   private static final String ATTR_DB_PURGE_BATCH_SIZE = "pae-DBPurgeBatchSize";

   /**
    * Stored codes for how long events are kept, from "0" for one week to "6" for six months; they
    * make up the string side of longevityConverter.
    */
   private static final String LONGEVITY_ONE_WEEK     = "0";
   private static final String LONGEVITY_TWO_WEEKS    = "1";
   private static final String LONGEVITY_THREE_WEEKS  = "2";

   private static final String LONGEVITY_ONE_MONTH    = "3";
   private static final String LONGEVITY_TWO_MONTHS   = "4";
   private static final String LONGEVITY_THREE_MONTHS = "5";
   private static final String LONGEVITY_SIX_MONTHS   = "6";

   /**
    * Eager single instance; the converter fields below are instance initializers, so they are set
    * when this constructor runs.
    */
   private static AdamEventsDatabaseManager instance = new AdamEventsDatabaseManager();

   /**
    * Built from the enum values and the SQLSERVER fallback only, with no string list of its own.
    */
   private StateConverter<EventsDatabase.DatabaseType> dbTypeConverter =
      new StateConverter<EventsDatabase.DatabaseType>(EventsDatabase.DatabaseType.values(), EventsDatabase.DatabaseType.SQLSERVER);

   /**
    * Used by deserialize and updateEventLongevity; THREE_MONTHS is the fallback value handed to
    * the converter.
    */
   private StateConverter<EventsDatabase.EventLongevity> longevityConverter =
      new StateConverter<EventsDatabase.EventLongevity>(EventsDatabase.EventLongevity.values(),
         new String[] { LONGEVITY_ONE_WEEK,
                             LONGEVITY_TWO_WEEKS,
                             LONGEVITY_THREE_WEEKS,
                             LONGEVITY_ONE_MONTH,
                             LONGEVITY_TWO_MONTHS,
                             LONGEVITY_THREE_MONTHS,
                             LONGEVITY_SIX_MONTHS }, EventsDatabase.EventLongevity.THREE_MONTHS);
   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList("pae-EventDatabase");
   }
   private AdamEventsDatabaseManager() {}
   public static AdamEventsDatabaseManager getInstance() {
      return instance;
   }

   @Override
   protected EventsDatabase deserialize(Attributes attributes)
         throws ADAMServerException {
      String id = getAttribute(attributes, "CN");
      String displayName = getAttribute(attributes, "pae-DisplayName");
      String description = getAttribute(attributes, "Description");
      String hostname = getAttribute(attributes, ATTR_HOSTNAME);
      // Port and query timeout get no default value here, unlike the two counts read below.
      Integer port = getIntAttr(attributes,ATTR_PORT);
      EventsDatabase.DatabaseType type = getStateAttr(attributes,dbTypeConverter,ATTR_SERVER_TYPE);
      String dbName = getAttribute(attributes, ATTR_DATABASE_NAME);
      String username = getAttribute(attributes, ATTR_USERNAME);
      // The stored password is decrypted on read and encrypted by serialize on write, so both
      // directions go through SecurityManagerUtil.
      String password = SecurityManagerUtil.decryptAsText(getAttribute(attributes, ATTR_PASSWORD));
      String tablePrefix = getAttribute(attributes, ATTR_TABLE_PREFIX);
      EventsDatabase.EventLongevity longevity = getStateAttr(attributes, longevityConverter, ATTR_LONGEVITY);
      Integer dbQueryTimeOut = getIntAttr(attributes, ATTR_QUERY_TIMEOUT);
      // The values 7 and 10000 are passed to getIntAttr as defaults for these two settings.
      Integer timingProfilerDataLongevity = getIntAttr(attributes, ATTR_TIMING_PROFILER_DATA_LONGEVITY, 7);
      Integer noOfRecordsPerBatchDeletion = getIntAttr(attributes, ATTR_DB_PURGE_BATCH_SIZE, 10000);
      EventsDatabase eventsDatabase = new EventsDatabase(id,displayName,description,hostname,
            port, type, dbName, username,
            password, tablePrefix, longevity,
            dbQueryTimeOut, timingProfilerDataLongevity);

      // The purge batch size is not a constructor argument, so it is set after construction.
      eventsDatabase.setNoOfRecordsPerBatchDeletion(noOfRecordsPerBatchDeletion);

      return eventsDatabase;
   }

   @Override
   protected String[] getEntityAttributes() {
      return new String[] {
            "CN",
            "pae-DisplayName",
            "Description",
            ATTR_HOSTNAME,
            ATTR_PORT,
            ATTR_SERVER_TYPE,
            ATTR_DATABASE_NAME,
            ATTR_USERNAME,
            ATTR_PASSWORD,
            ATTR_TABLE_PREFIX,
            ATTR_LONGEVITY,
            ATTR_QUERY_TIMEOUT ,
            ATTR_TIMING_PROFILER_DATA_LONGEVITY,
            ATTR_DB_PURGE_BATCH_SIZE
      };
   }

   @Override
   protected String getEntityId(EventsDatabase db) {
      return db.getId();
   }
   @Override
   protected String getRootDir(VDIContext ctx) {
      return ctx.getDatabaseBaseDN();
   }

   /**
    * Writes connection settings only; longevity, timing profiler longevity and purge batch size
    * are not included in this set.
    */
   @Override
   protected Attributes serialize(EventsDatabase entity) {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, "Description", entity.getDescription());
      addAttribute(attributes, "pae-DisplayName", entity.getDisplayName());
      addAttribute(attributes, "Description", entity.getDescription());
      addAttribute(attributes, ATTR_HOSTNAME, entity.getHostname());
      addAttribute(attributes, ATTR_PORT, entity.getPort());
      addAttribute(attributes,dbTypeConverter,ATTR_SERVER_TYPE,entity.getServerType());
      addAttribute(attributes, ATTR_DATABASE_NAME, entity.getDatabaseName());
      addAttribute(attributes, ATTR_USERNAME, entity.getUsername());
      // Encrypts only when SecurityManagerUtil can protect the value, matching the decryption in
      // deserialize.
      addAttribute(attributes, ATTR_PASSWORD, SecurityManagerUtil.encryptIfProtectible(entity.getPassword()));
      addAttribute(attributes,ATTR_TABLE_PREFIX,entity.getTablePrefix());
      addAttribute(attributes, ATTR_QUERY_TIMEOUT, entity.getQueryTimeOut());
      return attributes;
   }

   /**
    * Converts the enum to its stored code with longevityConverter and replaces just that one
    * attribute on the entry with this id.
    */
   public void updateEventLongevity(VDIContext ctx,String id,
      EventsDatabase.EventLongevity longevity) throws ADAMServerException {
      String longevitytext = longevityConverter.getString(longevity);
      replace(ctx, id, ATTR_LONGEVITY, longevitytext);
   }

}
