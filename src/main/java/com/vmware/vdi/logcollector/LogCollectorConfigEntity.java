/*
 * Wraps the shared log collector configuration entry and turns its optional attributes into plain
 * int settings: purge time, collection timeouts with and without dumps, minimum space, and polling
 * frequency. LogCollectorADLDSHelper.getCommonProperties builds it from the read-only common
 * properties store. Each getter reads one attribute from the held partial object and falls back to
 * a class constant when that attribute is absent, so callers always get a number. Nothing here
 * writes back to the store.
 */
package com.vmware.vdi.logcollector;

import com.vmware.vdi.dal.DALObjectStore;

/**
 * Entity for log collector configuration
 *
 */
public class LogCollectorConfigEntity {

   /**
    * Fallbacks for the getters below, in minutes. An unset purge time gives 60, and an unset
    * timeout gives 30, or 45 with dumps.
    */
   public static final int PURGE_DEFAULT_TIMEOUT_IN_MINS = 60; // 1 hr
   public static final int LOG_COLLECT_MIN_TIMEOUT_IN_MINS = 5; // 5 minutes
   public static final int LOG_COLLECT_MIN_DEFAULT_TIMEOUT_WITH_DUMPS_IN_MINS = 10; // 10 minutes for collecting log-with-dumps
   public static final int LOG_COLLECT_DEFAULT_TIMEOUT_IN_MINS = 30; // 30 minutes
   public static final int LOG_COLLECT_DEFAULT_TIMEOUT_WITH_DUMPS_IN_MINS = 45; // 45 minutes for collecting log-with-dumps

   public static final int LOG_COLLECTOR_MIN_ENFORCED_SPACE = 2;
   public static final int LOG_COLLECTOR_MIN_ENFORCED_SPACE_WITH_DUMPS = 5;

   /**
    * Fallbacks for the space and polling getters. For example, an unset minimum space gives 5, and
    * an unset minimum space with dumps gives 10.
    */
   public static final int LOG_COLLECTOR_DEFAULT_MIN_SPACE = 5;
   public static final int LOG_COLLECTOR_LDAP_POLLING_FREQ_DEFAULT_VALUE = 5;
   public static final int LOG_COLLECTOR_DEFAULT_MIN_SPACE_WITH_DUMPS = 10;

   public static final String LOG_COLLECTOR_TIMEOUT_ATTR              = "pae-LogCollectorTimeOut";
   public static final String LOG_COLLECTOR_TIMEOUT_WITH_DUMPS_ATTR  = "pae-LogCollectorTimeOutWithDumps";
   public static final String LOG_COLLECTOR_PURGE_TIMEOUT_ATTR        = "pae-LogCollectorPurgeTime";
   public static final String LOG_COLLECTOR_MIN_SPACE_ATTR            = "pae-logCollectorMinSpace";
   public static final String LOG_COLLECTOR_MIN_SPACE_WITH_DUMPS_ATTR = "pae-logCollectorMinSpaceWithDumps";
   public static final String LOG_COLLECTOR_LDAP_POLLING_FREQ         = "pae-logCollectorLDAPPollingFreq";

   /**
    * Never reassigned after construction. A null argument to the constructor makes every getter,
    * and therefore toString, throw NullPointerException.
    */
   private DALObjectStore.DALPartialObject partialObject;

   /**
    * The partial object is kept by reference and read on every getter call, so values always
    * reflect that object's current attributes.
    */
   public LogCollectorConfigEntity(DALObjectStore.DALPartialObject autoLogCollector) {
      this.partialObject = autoLogCollector;
   }

   /**
    * Each getter returns the stored value unchanged; only a missing attribute falls back to its
    * default constant.
    */
   public int getPurgeTime() {
      Integer purgeTime = partialObject.get(LogCollectorADLDSEntityDefn.LOG_COLLECTOR_PURGE_TIMEOUT_ATTR);
      return purgeTime == null ? PURGE_DEFAULT_TIMEOUT_IN_MINS : purgeTime;
   }

   public int getLogCollectorMinSpace() {
      Integer minSpace = partialObject.get(LogCollectorADLDSEntityDefn.LOG_COLLECTOR_MIN_SPACE_ATTR);
      return minSpace == null ? LOG_COLLECTOR_DEFAULT_MIN_SPACE : minSpace;
   }

   /**
    * Kept apart from the plain minimum because collections with dumps have their own fallback: 10
    * rather than 5.
    */
   public int getLogCollectorMinSpaceWithDumps() {
      Integer minSpaceWithDumps = partialObject.get(LogCollectorADLDSEntityDefn.LOG_COLLECTOR_MIN_SPACE_WITH_DUMPS_ATTR);
      return minSpaceWithDumps == null ? LOG_COLLECTOR_DEFAULT_MIN_SPACE_WITH_DUMPS : minSpaceWithDumps;
   }

   /**
    * Minutes, defaulting to LOG_COLLECT_DEFAULT_TIMEOUT_IN_MINS (30) when unset.
    */
   public int getLogCollectorTimeOut() {
      Integer timeOutWOutDumps = partialObject.get(LogCollectorADLDSEntityDefn.LOG_COLLECTOR_TIMEOUT_ATTR);
      return timeOutWOutDumps == null ? LOG_COLLECT_DEFAULT_TIMEOUT_IN_MINS : timeOutWOutDumps;
   }

   /**
    * Minutes, defaulting to LOG_COLLECT_DEFAULT_TIMEOUT_WITH_DUMPS_IN_MINS (45) when unset.
    */
   public int getLogCollectorTimeOutWithDumps() {
      Integer timeOutWithDump = partialObject.get(LogCollectorADLDSEntityDefn.LOG_COLLECTOR_TIMEOUT_WITH_DUMPS_ATTR);
      return timeOutWithDump == null ? LOG_COLLECT_DEFAULT_TIMEOUT_WITH_DUMPS_IN_MINS : timeOutWithDump;
   }

   public int getLogCollectorLDAPPollingFreq() {
      // An unset polling frequency returns 5. A stored value is returned even if it is zero, so
      // callers that divide or sleep by it must handle that case.
      Integer pollingFreq = partialObject.get(LogCollectorADLDSEntityDefn.LOG_COLLECTOR_LDAP_POLLING_FREQ_ATTR);
      return pollingFreq == null ? LOG_COLLECTOR_LDAP_POLLING_FREQ_DEFAULT_VALUE : pollingFreq;
   }

   @Override
   public String toString() {
      // Every getter is called, so each toString reads all six attributes from the partial object.
      StringBuilder builder = new StringBuilder();
      // The labels are fixed text. With no attributes set, the output is LogCollectorConfigEntity
      // [purgeTime=60, minSpace=5, minSpaceWithDumps=10, collectTimeOut=30, timeOutWithDumps=45,
      // pollingFreq=5].
      builder.append("LogCollectorConfigEntity [purgeTime=");
      builder.append(getPurgeTime());
      builder.append(", minSpace=");
      builder.append(getLogCollectorMinSpace());
      builder.append(", minSpaceWithDumps=");
      builder.append(getLogCollectorMinSpaceWithDumps());
      builder.append(", collectTimeOut=");
      builder.append(getLogCollectorTimeOut());
      builder.append(", timeOutWithDumps=");
      builder.append(getLogCollectorTimeOutWithDumps());
      builder.append(", pollingFreq=");
      builder.append(getLogCollectorLDAPPollingFreq());
      builder.append("]");
      return builder.toString();
   }
}
