/*
 * Collects string option values for desktop settings, plus one int limit. Each group is a nested
 * static class of public static final String constants, and every String value equals its field
 * name. Names such as NEVER, NONE and RDS recur in several groups with the same string, so a bare
 * value does not show which group it came from. Many group names recur in FarmConstants, some
 * there with fewer or other members, so the two sets cannot be swapped freely.
 */
package com.vmware.vdi.vlsi.constants.vdi.resources;

public class DesktopConstants {
   /**
    * The scopes are listed from VM to GLOBAL. FarmConstants has the same group with FARM in place
    * of DESKTOP.
    */
   public static class TransparentPageSharingScope {
      public static final String VM = "VM";
      public static final String DESKTOP = "DESKTOP";
      public static final String POD = "POD";
      public static final String GLOBAL = "GLOBAL";
   }

   public static class PowerPolicy {
      public static final String TAKE_NO_POWER_ACTION = "TAKE_NO_POWER_ACTION";
      public static final String ALWAYS_POWERED_ON = "ALWAYS_POWERED_ON";
      public static final String SUSPEND = "SUSPEND";
      public static final String POWER_OFF = "POWER_OFF";
   }

   /**
    * AFTER names no time, so the string alone does not say when a logoff happens. IMMEDIATELY here
    * is spelled differently from IMMEDIATE in the farm disconnect policy.
    */
   public static class AutomaticLogoffPolicy {
      public static final String IMMEDIATELY = "IMMEDIATELY";
      public static final String NEVER = "NEVER";
      public static final String AFTER = "AFTER";
   }

   public static class DisplayProtocol {
      public static final String RDP = "RDP";
      public static final String PCOIP = "PCOIP";
      public static final String BLAST = "BLAST";
   }

   /**
    * These are names only; no pixel sizes are defined here.
    */
   public static class MonitorResolution {
      public static final String WUXGA = "WUXGA";
      public static final String WSXGA_PLUS = "WSXGA_PLUS";
      public static final String WQXGA = "WQXGA";
      public static final String UHD = "UHD";
   }

   public static class FlashQuality {
      public static final String NO_CONTROL = "NO_CONTROL";
      public static final String LOW = "LOW";
      public static final String MEDIUM = "MEDIUM";
      public static final String HIGH = "HIGH";
   }

   public static class FlashThrottling {
      public static final String DISABLED = "DISABLED";
      public static final String CONSERVATIVE = "CONSERVATIVE";
      public static final String MODERATE = "MODERATE";
      public static final String AGGRESSIVE = "AGGRESSIVE";
   }

   /**
    * Like AFTER above, EVERY and AT_SIZE carry no count or size, so the string alone does not say
    * when a refresh happens.
    */
   public static class RefreshOsDiskAfterLogoffPolicy {
      public static final String NEVER = "NEVER";
      public static final String ALWAYS = "ALWAYS";
      public static final String EVERY = "EVERY";
      public static final String AT_SIZE = "AT_SIZE";
   }

   public static class VirtualMachineNaming {
      public static final String SPECIFIED = "SPECIFIED";
      public static final String PATTERN = "PATTERN";
   }

   public static class ProvisioningTime {
      public static final String ON_DEMAND = "ON_DEMAND";
      public static final String UP_FRONT = "UP_FRONT";
   }

   /**
    * These are the same five strings as the farm StorageOvercommit group, declared again so that
    * each class has its own group.
    */
   public static class StorageOvercommit {
      public static final String NONE = "NONE";
      public static final String CONSERVATIVE = "CONSERVATIVE";
      public static final String MODERATE = "MODERATE";
      public static final String AGGRESSIVE = "AGGRESSIVE";
      public static final String UNBOUNDED = "UNBOUNDED";
   }

   public static class StorageAcceleratorDiskType {
      public static final String OS_DISKS = "OS_DISKS";
      public static final String OS_AND_PERSISTENT_DISKS = "OS_AND_PERSISTENT_DISKS";
   }

   /**
    * This group has four values, while the farm version holds only SYS_PREP.
    */
   public static class CustomizationType {
      public static final String NONE = "NONE";
      public static final String QUICK_PREP = "QUICK_PREP";
      public static final String SYS_PREP = "SYS_PREP";
      public static final String CLONE_PREP = "CLONE_PREP";
   }

   /**
    * RDS is a type here but not in FarmConstants.Type. The same "RDS" string also appears in
    * Source below.
    */
   public static class Type {
      public static final String AUTOMATED = "AUTOMATED";
      public static final String MANUAL = "MANUAL";
      public static final String RDS = "RDS";
   }

   /**
    * Only VIEW_COMPOSER from this list exists in the farm Source group.
    */
   public static class Source {
      public static final String VIRTUAL_CENTER = "VIRTUAL_CENTER";
      public static final String VIEW_COMPOSER = "VIEW_COMPOSER";
      public static final String INSTANT_CLONE_ENGINE = "INSTANT_CLONE_ENGINE";
      public static final String UNMANAGED = "UNMANAGED";
      public static final String RDS = "RDS";
   }

   public static class UserAssignment {
      public static final String DEDICATED = "DEDICATED";
      public static final String FLOATING = "FLOATING";
   }

   public static class Rendering3DType {
      public static final String MANAGE_BY_VSPHERE_CLIENT = "MANAGE_BY_VSPHERE_CLIENT";
      public static final String AUTOMATIC = "AUTOMATIC";
      public static final String SOFTWARE = "SOFTWARE";
      public static final String HARDWARE = "HARDWARE";
      public static final String DISABLED = "DISABLED";
   }

   /**
    * ALL and the single day names are separate strings. Nothing here expands ALL into the seven
    * days.
    */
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

   public static class DeleteOrRefreshLogoffPolicy {
      public static final String NEVER = "NEVER";
      public static final String DELETE = "DELETE";
      public static final String REFRESH = "REFRESH";
   }

   public static class MaxLabelsType {
      public static final String UNLIMITED = "UNLIMITED";
      public static final String LIMITED = "LIMITED";
   }

   public static class OperationLogoffPolicy {
      public static final String FORCE_LOGOFF = "FORCE_LOGOFF";
      public static final String WAIT_FOR_LOGOFF = "WAIT_FOR_LOGOFF";
   }

   /**
    * NONE is the only value here that names no operation. The others run from INITIAL_PUBLISH to
    * FINAL_UNPUBLISH as listed.
    */
   public static class InstantCloneOperation {
      public static final String NONE = "NONE";
      public static final String INITIAL_PUBLISH = "INITIAL_PUBLISH";
      public static final String SCHEDULE_PUSH_IMAGE = "SCHEDULE_PUSH_IMAGE";
      public static final String CANCEL_SCHEDULED_PUSH_IMAGE = "CANCEL_SCHEDULED_PUSH_IMAGE";
      public static final String INFRASTRUCTURE_CHANGE = "INFRASTRUCTURE_CHANGE";
      public static final String FINAL_UNPUBLISH = "FINAL_UNPUBLISH";
   }

   /**
    * The pending and current groups share READY and FAILED as identical strings, so a bare value
    * does not show which image it describes. The pending group adds the publish steps, and the
    * current group adds the unpublish steps.
    */
   public static class InstantClonePendingImageStates {
      public static final String PENDING_PUBLISH = "PENDING_PUBLISH";
      public static final String PUBLISHING = "PUBLISHING";
      public static final String READY = "READY";
      public static final String FAILED = "FAILED";
   }

   public static class InstantCloneCurrentImageStates {
      public static final String READY = "READY";
      public static final String FAILED = "FAILED";
      public static final String PENDING_UNPUBLISH = "PENDING_UNPUBLISH";
      public static final String UNPUBLISHING = "UNPUBLISHING";
   }

   /**
    * This is the only int constant in this class, set to 100; as its name reads, it caps the
    * results per get.
    */
   public static final int DESKTOP_MAXIMUM_GET_RESULTS = 100;
}
