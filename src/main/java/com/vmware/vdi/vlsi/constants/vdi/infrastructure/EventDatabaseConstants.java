package com.vmware.vdi.vlsi.constants.vdi.infrastructure;

public class EventDatabaseConstants {

   /**
    * AUDIT_SUCCESS and AUDIT_FAIL are severity values alongside INFO, WARNING and ERROR, in the
    * same set.
    */
   public static class EventSeverityType {

      /**
       * Event severity type is INFO
       */
      public static final String INFO                  = "INFO";

      /**
       * Event severity type is WARNING
       */
      public static final String WARNING               = "WARNING";

      /**
       * Event severity type is ERROR
       */
      public static final String ERROR                 = "ERROR";

      /**
       * Event severity type is AUDIT_SUCCESS
       */
      public static final String AUDIT_SUCCESS         = "AUDIT_SUCCESS";

      /**
       * Event severity type is AUDIT_FAIL
       */
      public static final String AUDIT_FAIL            = "AUDIT_FAIL";
   }

   /**
    * Values are mixed case and differ from the field names, e.g. ADMIN is "Admin" and
    * TRANSFERSERVER is "TransferServer"; compare the exact text.
    */
   public static class EventModuleType {

      /**
       * Event module type is ADMIN
       */
      public static final String ADMIN                 = "Admin";

      /**
       * Event module type is BROKER
       */
      public static final String BROKER                = "Broker";

      /**
       * Event module type is CLIENT
       */
      public static final String CLIENT                = "Client";

      /**
       * Event module type is AGENT
       */
      public static final String AGENT                 = "Agent";

      /**
       * Event module type is VLSI
       */
      public static final String VLSI                  = "Vlsi";

      /**
       * Event module type is FRAMEWORK
       */
      public static final String FRAMEWORK             = "Framework";

      /**
       * Event module type is TUNNEL
       */
      public static final String TUNNEL                = "Tunnel";

      /**
       * Event module type is ENDPOINT
       */
      public static final String ENDPOINT              = "Endpoint";

      /**
       * Event module type is TRANSFERSERVER
       */
      public static final String TRANSFERSERVER        = "TransferServer";
   }

   /**
    * Seven retention choices from one week to six months; there is no value without a limit.
    */
   public static class EventLongevity {

      /**
       * 1 week
       */
      public static final String ONE_WEEK     = "ONE_WEEK";

      /**
       * 2 weeks
       */
      public static final String TWO_WEEKS    = "TWO_WEEKS";

      /**
       * 3 weeks
       */
      public static final String THREE_WEEKS  = "THREE_WEEKS";

      /**
       * 1 month
       */
      public static final String ONE_MONTH    = "ONE_MONTH";

      /**
       * 2 months
       */
      public static final String TWO_MONTHS   = "TWO_MONTHS";

      /**
       * 3 months
       */
      public static final String THREE_MONTHS = "THREE_MONTHS";

      /**
       * 6 months
       */
      public static final String SIX_MONTHS   = "SIX_MONTHS";
   }

   public static class DatabaseType {

      /**
       * Database type is MYSQL
       */
      public static final String MYSQL     = "MYSQL";

      /**
       * Database type is SQLSERVER
       */
      public static final String SQLSERVER = "SQLSERVER";

      /**
       * Database type is ORACLE
       */
      public static final String ORACLE    = "ORACLE";
   }
}
