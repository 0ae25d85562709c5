/*
 * Defines a database connection exception for event storage and nested subclasses for specific
 * failure points. These cover inserting metadata, attributes, timing profiler and agent upgrade
 * rows, committing, rolling back and recovering a connection. Most subclasses build their message
 * from a fixed phrase plus the cause's message and keep the cause for chaining.
 */
package com.vmware.vdi.events.server.forwarders.database.connectors.exceptions;

import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;

public class EventDBException extends DBConnectionException {

   public EventDBException(Exception exception) {
      super(exception);
   }

   public EventDBException(String message, Exception exception) {
      super(message, exception);
   }

   public EventDBException(String message) {
      super(message);
   }

   public EventDBException() {
      super();
   }

   /**
    * The boolean only chooses which table name appears in the message text.
    */
   public static class MetaInsertFailed extends EventDBException {
      public MetaInsertFailed(Exception exception, boolean current) {
         super("Could not insert event metadata into "
                  + (current ? "historical" : "current") + " table: "
                  + exception.getMessage(),
               exception);
      }
   }

   public static class AttributeInsertFailed extends EventDBException {
      public AttributeInsertFailed(Exception exception, boolean current) {
         super("Could not insert event attributes into "
                  + (current ? "historical" : "current") + " table: "
                  + exception.getMessage(),
               exception);

      }

      /**
       * Takes only a text message, so this variant carries no cause.
       */
      public AttributeInsertFailed(String message, boolean current) {
         super("Could not insert event attributes into "
                  + (current ? "historical" : "current") + " table: "
                  + message);

      }
   }

   public static class ConnectionRecovered extends EventDBException {

      public ConnectionRecovered(Exception exception) {
         super(exception);
      }

      /**
       * The no-argument form carries a fixed message describing recovery from an error state.
       */
      public ConnectionRecovered() {
         super("Database connection recovered from error state");
      }
   }

   public static class CommitFailed extends EventDBException {
      public CommitFailed(Exception exception) {
         super("Could not commit event data: " + exception.getMessage(),
               exception);
      }
   }

   public static class RecoverFailed extends EventDBException {

      public RecoverFailed(Exception exception) {
         super(exception);
      }

      public RecoverFailed() {
         super();
      }
   }

   public static class RollbackFailed extends EventDBException {
      /**
       * Keeps the exception that triggered the rollback, while the rollback's own failure becomes
       * the cause; the message includes both texts.
       */
      Exception original;

      public RollbackFailed(Exception original, Exception exception) {
         super("Could not rollback changes after exception ("
                  + original.getMessage() + "): " + exception.getMessage(),
               exception);
         this.original = original;
      }
   }

   public static class TimingProfilerInsertFailed extends EventDBException {
      public TimingProfilerInsertFailed(Exception exception) {
         super("Could not insert timing profiler data into "
               + " table: "
               + exception.getMessage(),
            exception);
      }
   }   
   
   /**
    * Message is the fixed phrase followed by the cause's message, with the cause kept for
    * chaining.
    */
   public static class AgentUpgradeHistoryInsertFailed extends EventDBException {
      public AgentUpgradeHistoryInsertFailed(Exception exception) {
         super("Could not insert agent upgrade history data into "
               + "table: "
               + exception.getMessage(),
            exception);
      }
   }   
}
