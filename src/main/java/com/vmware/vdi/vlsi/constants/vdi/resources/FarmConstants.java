/*
 * Collects string option values for farm settings in nested static classes, and every value equals
 * its field name. Many groups share names and strings with DesktopConstants but hold fewer
 * members: CustomizationType has only SYS_PREP and Source has only VIEW_COMPOSER. A value that
 * exists in a desktop group may therefore have no constant in the farm group of the same name.
 */
package com.vmware.vdi.vlsi.constants.vdi.resources;

public class FarmConstants {
   /**
    * FARM takes the place of DESKTOP from the desktop version of this group.
    */
   public static class TransparentPageSharingScope {
      public static final String VM = "VM";
      public static final String FARM = "FARM";
      public static final String POD = "POD";
      public static final String GLOBAL = "GLOBAL";
   }

   public static class CustomizationType {
      public static final String SYS_PREP = "SYS_PREP";
   }

   public static class OperationLogoffPolicy {
      public static final String FORCE_LOGOFF = "FORCE_LOGOFF";
      public static final String WAIT_FOR_LOGOFF = "WAIT_FOR_LOGOFF";
   }

   /**
    * MaxSessionsType and FarmMaxSessionsType hold the same two strings, so a constant from one
    * equals the matching constant from the other.
    */
   public static class MaxSessionsType {
      public static final String UNLIMITED = "UNLIMITED";
      public static final String LIMITED = "LIMITED";
   }

   /**
    * PATTERN is the only naming value here, while the desktop naming group also has SPECIFIED.
    */
   public static class RDSServerNaming {
      public static final String PATTERN = "PATTERN";
   }

   public static class StorageOvercommit {
      public static final String NONE = "NONE";
      public static final String CONSERVATIVE = "CONSERVATIVE";
      public static final String MODERATE = "MODERATE";
      public static final String AGGRESSIVE = "AGGRESSIVE";
      public static final String UNBOUNDED = "UNBOUNDED";
   }

   public static class BlackoutTimeDays {
      public static final String MONDAY = "MONDAY";
      public static final String TUESDAY = "TUESDAY";
      public static final String WEDNESDAY = "WEDNESDAY";
      public static final String THURSDAY = "THURSDAY";
      public static final String FRIDAY = "FRIDAY";
      public static final String SATURDAY = "SATURDAY";
      public static final String SUNDAY = "SUNDAY";
      public static final String ALL = "ALL"; // This value can only appear once
   }

   public static class MaxLabelsType {
      public static final String UNLIMITED = "UNLIMITED";
      public static final String LIMITED = "LIMITED";
   }

   /**
    * This group spells WARNING, while the health state groups use WARN, so the two strings never
    * compare equal.
    */
   public static class FarmStatusValues {
      public static final String OK = "OK";
      public static final String WARNING = "WARNING";
      public static final String ERROR = "ERROR";
      public static final String DISABLED = "DISABLED";
   }

   public static class FarmMaxSessionsType {
      public static final String UNLIMITED = "UNLIMITED";
      public static final String LIMITED = "LIMITED";
   }

   /**
    * IMMEDIATE here and IMMEDIATELY in the desktop logoff policy are different strings, so a value
    * from one group will not match the other.
    */
   public static class DisconnectedSessionTimeoutPolicy {
      public static final String IMMEDIATE = "IMMEDIATE";
      public static final String NEVER = "NEVER";
      public static final String AFTER = "AFTER";
   }

   /**
    * Unlike the disconnected policy above, this group has no immediate choice, only NEVER and
    * AFTER.
    */
   public static class EmptySessionTimeoutPolicy {
      public static final String NEVER = "NEVER";
      public static final String AFTER = "AFTER";
   }

   /**
    * This group has no RDS value, unlike the desktop Type group.
    */
   public static class Type {
      public static final String AUTOMATED = "AUTOMATED";
      public static final String MANUAL = "MANUAL";
   }

   public static class Source {
      public static final String VIEW_COMPOSER = "VIEW_COMPOSER";
   }
}
