/*
 * Groups mutable data holders for datastore values, each a static nested class extending a
 * matching type declared inside Datastore. A holder is filled either by its all-fields constructor
 * or by its no-argument constructor followed by setters, in any order, and its getters return the
 * stored values unchanged. No holder validates, copies or derives a value. The only logic is
 * toString, which writes one "field = value" line per field, shows object-valued fields as class
 * name plus hexadecimal hash code instead of their contents, and ends with the parent type's own
 * toString output.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * Datastore data object impl classes
 */
public class Datastore_Impl
{
   /**
    * Pairs a mount path string with a datastore reference; under the no-argument constructor both
    * start null and stay so until set.
    */
   public static class MountPathDatastorePairImpl extends Datastore.MountPathDatastorePair {

      /**
       * A fixed serialization version stops the JVM from computing one from the class shape, so
       * editing members does not by itself change the version recorded in a serialized stream.
       */
      private static final long serialVersionUID = 1L;
      private String oldMountPath;
      private ManagedObjectReference datastore;

      public MountPathDatastorePairImpl()
      {
      }

      /**
       * Stores both arguments as given, with no null or format check, so a null path or reference
       * is accepted.
       */
      public MountPathDatastorePairImpl(
         String oldMountPath,
         ManagedObjectReference datastore)
      {
         this.oldMountPath = oldMountPath;
         this.datastore = datastore;
      }

      public String getOldMountPath()
      {
         return this.oldMountPath;
      }

      public void setOldMountPath(String oldMountPath)
      {
         this.oldMountPath = oldMountPath;
      }

      public ManagedObjectReference getDatastore()
      {
         return this.datastore;
      }

      public void setDatastore(ManagedObjectReference datastore)
      {
         this.datastore = datastore;
      }

      /**
       * Builds the description in a fixed order: qualified class name, one line per field, then
       * "inherited from" and the parent's toString. The 80-character starting capacity is only a
       * sizing hint, and StringBuilder grows past it when the text is longer.
       */
      public String toString()
      {
         StringBuilder sb = new StringBuilder(80);
         sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.impl.vim.Datastore_Impl.MountPathDatastorePairImpl");
         sb.append(":\n");
         sb.append("oldMountPath = ");
         // A null path appends the text "null", because StringBuilder.append(String) writes that
         // for null rather than throwing.
         sb.append(this.oldMountPath);
         sb.append(",\n");
         sb.append("datastore = ");
         // Prints the reference as class name, "@" and Integer.toHexString of its hash code, not
         // through its own toString. A hash of 255 shows as "ff", and a negative hash such as -1
         // shows as "ffffffff". The null branch writes "null" so the getClass call is never made
         // on null.
         if (this.datastore == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.datastore.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.datastore.hashCode()));
         }
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   };
   /**
    * Associates a key reference with mount details; both fields are object references and start
    * null.
    */
   public static class HostMountImpl extends Datastore.HostMount {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference key;
      private MountInfo mountInfo;

      public HostMountImpl()
      {
      }

      public HostMountImpl(
         ManagedObjectReference key,
         MountInfo mountInfo)
      {
         this.key = key;
         this.mountInfo = mountInfo;
      }

      public ManagedObjectReference getKey()
      {
         return this.key;
      }

      public void setKey(ManagedObjectReference key)
      {
         this.key = key;
      }

      public MountInfo getMountInfo()
      {
         return this.mountInfo;
      }

      public void setMountInfo(MountInfo mountInfo)
      {
         this.mountInfo = mountInfo;
      }

      /**
       * Both fields go through the same null-or-identity printing, so the mount details are never
       * expanded here; a reader sees only which object is held, not its contents.
       */
      public String toString()
      {
         StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.Datastore_Impl.HostMountImpl");
         sb.append(":\n");
         sb.append("key = ");
         if (this.key == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.key.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.key.hashCode()));
         }
         sb.append(",\n");
         sb.append("mountInfo = ");
         if (this.mountInfo == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.mountInfo.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.mountInfo.hashCode()));
         }
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   };
   /**
    * The first three flags are primitives that default to false and cannot express "unknown",
    * while storageIORMSupported is a Boolean that stays null until it is set.
    */
   public static class CapabilityImpl extends Datastore.Capability {

      private static final long serialVersionUID = 1L;
      private boolean directoryHierarchySupported;
      private boolean rawDiskMappingsSupported;
      /**
       * Like the other primitive flags, this reads false both when it was set to false and when it
       * was never set.
       */
      private boolean perFileThinProvisioningSupported;
      private Boolean storageIORMSupported;

      public CapabilityImpl()
      {
      }

      public CapabilityImpl(
         boolean directoryHierarchySupported,
         boolean rawDiskMappingsSupported,
         boolean perFileThinProvisioningSupported,
         Boolean storageIORMSupported)
      {
         this.directoryHierarchySupported = directoryHierarchySupported;
         this.rawDiskMappingsSupported = rawDiskMappingsSupported;
         this.perFileThinProvisioningSupported = perFileThinProvisioningSupported;
         // Keeps the Boolean reference as passed, so null stays null rather than turning into
         // false.
         this.storageIORMSupported = storageIORMSupported;
      }

      public boolean isDirectoryHierarchySupported()
      {
         return this.directoryHierarchySupported;
      }

      public void setDirectoryHierarchySupported(boolean directoryHierarchySupported)
      {
         this.directoryHierarchySupported = directoryHierarchySupported;
      }

      public boolean isRawDiskMappingsSupported()
      {
         return this.rawDiskMappingsSupported;
      }

      public void setRawDiskMappingsSupported(boolean rawDiskMappingsSupported)
      {
         this.rawDiskMappingsSupported = rawDiskMappingsSupported;
      }

      public boolean isPerFileThinProvisioningSupported()
      {
         return this.perFileThinProvisioningSupported;
      }

      public void setPerFileThinProvisioningSupported(boolean perFileThinProvisioningSupported)
      {
         this.perFileThinProvisioningSupported = perFileThinProvisioningSupported;
      }

      /**
       * This method and getStorageIORMSupported return the same field. Unboxing the result into a
       * boolean throws NullPointerException when the value was never set, so callers must check
       * for null first.
       */
      public Boolean isStorageIORMSupported()
      {
         return this.storageIORMSupported;
      }

      public Boolean getStorageIORMSupported()
      {
         return this.storageIORMSupported;
      }

      public void setStorageIORMSupported(Boolean storageIORMSupported)
      {
         this.storageIORMSupported = storageIORMSupported;
      }

      public String toString()
      {
         StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.Datastore_Impl.CapabilityImpl");
         sb.append(":\n");
         sb.append("directoryHierarchySupported = ");
         sb.append(this.directoryHierarchySupported);
         sb.append(",\n");
         sb.append("rawDiskMappingsSupported = ");
         sb.append(this.rawDiskMappingsSupported);
         sb.append(",\n");
         sb.append("perFileThinProvisioningSupported = ");
         sb.append(this.perFileThinProvisioningSupported);
         sb.append(",\n");
         sb.append("storageIORMSupported = ");
         // Appending a null Boolean writes "null", which keeps an unset value distinct from
         // "false" in the output.
         sb.append(this.storageIORMSupported);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   };
   /**
    * freeSpace and maxFileSize are primitive longs that default to 0, so an unset value cannot be
    * told apart from a real zero. Nothing rejects negative numbers or relates the two values to
    * each other.
    */
   public static class InfoImpl extends Datastore.Info {

      private static final long serialVersionUID = 1L;
      private String name;
      private String url;
      private long freeSpace;
      private long maxFileSize;
      /**
       * Held by reference: the constructor and setter keep the caller's Calendar, so later changes
       * the caller makes to it show through getTimestamp.
       */
      private Calendar timestamp;

      public InfoImpl()
      {

      }

      public InfoImpl(
         String name,
         String url,
         long freeSpace,
         long maxFileSize,
         Calendar timestamp)
      {
         this.name = name;
         this.url = url;
         this.freeSpace = freeSpace;
         this.maxFileSize = maxFileSize;
         this.timestamp = timestamp;
      }

      public String getName()
      {
         return this.name;
      }

      public void setName(String name)
      {
         this.name = name;
      }

      public String getUrl()
      {
         return this.url;
      }

      public void setUrl(String url)
      {
         this.url = url;
      }

      public long getFreeSpace()
      {
         return this.freeSpace;
      }

      public void setFreeSpace(long freeSpace)
      {
         this.freeSpace = freeSpace;
      }

      public long getMaxFileSize()
      {
         return this.maxFileSize;
      }

      public void setMaxFileSize(long maxFileSize)
      {
         this.maxFileSize = maxFileSize;
      }

      public Calendar getTimestamp()
      {
         return this.timestamp;
      }

      public void setTimestamp(Calendar timestamp)
      {
         this.timestamp = timestamp;
      }

      public String toString()
      {
         // 200 characters is only an initial capacity. The Calendar's own toString, appended
         // below, can be long and makes the builder grow.
         StringBuilder sb = new StringBuilder(200);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.Datastore_Impl.InfoImpl");
         sb.append(":\n");
         sb.append("name = ");
         sb.append(this.name);
         sb.append(",\n");
         sb.append("url = ");
         sb.append(this.url);
         sb.append(",\n");
         sb.append("freeSpace = ");
         sb.append(this.freeSpace);
         sb.append(",\n");
         sb.append("maxFileSize = ");
         sb.append(this.maxFileSize);
         sb.append(",\n");
         sb.append("timestamp = ");
         // A null timestamp prints "null"; otherwise the Calendar's own toString is used, not a
         // formatted date.
         sb.append(this.timestamp);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   };
   /**
    * Mixes primitive fields (capacity, freeSpace, accessible), which default to 0 or false, with
    * nullable wrappers (uncommitted, multipleHostAccess), which stay null until set. Nothing
    * checks that freeSpace stays within capacity or that capacity is positive.
    */
   public static class SummaryImpl extends Datastore.Summary {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference datastore;
      private String name;
      private String url;
      private long capacity;
      private long freeSpace;
      private Long uncommitted;
      private boolean accessible;
      private Boolean multipleHostAccess;
      private String type;
      /**
       * Both type and maintenanceMode are plain strings, and any value is accepted, including null
       * and the empty string.
       */
      private String maintenanceMode;

      public SummaryImpl()
      {
      }

      public SummaryImpl(
         ManagedObjectReference datastore,
         String name,
         String url,
         long capacity,
         long freeSpace,
         Long uncommitted,
         boolean accessible,
         Boolean multipleHostAccess,
         String type,
         String maintenanceMode)
      {
         this.datastore = datastore;
         this.name = name;
         this.url = url;
         this.capacity = capacity;
         this.freeSpace = freeSpace;
         // Keeps the Long reference as passed, so a null uncommitted stays null rather than
         // becoming 0.
         this.uncommitted = uncommitted;
         this.accessible = accessible;
         this.multipleHostAccess = multipleHostAccess;
         this.type = type;
         this.maintenanceMode = maintenanceMode;
      }

      public ManagedObjectReference getDatastore()
      {
         return this.datastore;
      }

      public void setDatastore(ManagedObjectReference datastore)
      {
         this.datastore = datastore;
      }

      public String getName()
      {
         return this.name;
      }

      public void setName(String name)
      {
         this.name = name;
      }

      public String getUrl()
      {
         return this.url;
      }

      public void setUrl(String url)
      {
         this.url = url;
      }

      public long getCapacity()
      {
         return this.capacity;
      }

      public void setCapacity(long capacity)
      {
         this.capacity = capacity;
      }

      public long getFreeSpace()
      {
         return this.freeSpace;
      }

      public void setFreeSpace(long freeSpace)
      {
         this.freeSpace = freeSpace;
      }

      /**
       * Returns a Long that may be null; unboxing it straight into a long throws
       * NullPointerException when it was never set.
       */
      public Long getUncommitted()
      {
         return this.uncommitted;
      }

      public void setUncommitted(Long uncommitted)
      {
         this.uncommitted = uncommitted;
      }

      public boolean isAccessible()
      {
         return this.accessible;
      }

      public void setAccessible(boolean accessible)
      {
         this.accessible = accessible;
      }

      /**
       * This method and getMultipleHostAccess read the same field; the same null check applies
       * before unboxing.
       */
      public Boolean isMultipleHostAccess()
      {
         return this.multipleHostAccess;
      }

      public Boolean getMultipleHostAccess()
      {
         return this.multipleHostAccess;
      }

      public void setMultipleHostAccess(Boolean multipleHostAccess)
      {
         this.multipleHostAccess = multipleHostAccess;
      }

      public String getType()
      {
         return this.type;
      }

      public void setType(String type)
      {
         this.type = type;
      }

      public String getMaintenanceMode()
      {
         return this.maintenanceMode;
      }

      public void setMaintenanceMode(String maintenanceMode)
      {
         this.maintenanceMode = maintenanceMode;
      }

      public String toString()
      {
         // The 400-character capacity is a sizing hint for ten fields; longer text simply makes
         // the builder grow.
         StringBuilder sb = new StringBuilder(400);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.Datastore_Impl.SummaryImpl");
         sb.append(":\n");
         sb.append("datastore = ");
         // The datastore reference uses the same identity-style printing as in the other holders,
         // class name plus "@" and hex hash code, or "null".
         if (this.datastore == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.datastore.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.datastore.hashCode()));
         }
         sb.append(",\n");
         sb.append("name = ");
         sb.append(this.name);
         sb.append(",\n");
         sb.append("url = ");
         sb.append(this.url);
         sb.append(",\n");
         sb.append("capacity = ");
         sb.append(this.capacity);
         sb.append(",\n");
         sb.append("freeSpace = ");
         sb.append(this.freeSpace);
         sb.append(",\n");
         sb.append("uncommitted = ");
         // A null Long appends "null", while the primitive capacity and freeSpace above always
         // print a number, 0 when they were never set.
         sb.append(this.uncommitted);
         sb.append(",\n");
         sb.append("accessible = ");
         sb.append(this.accessible);
         sb.append(",\n");
         sb.append("multipleHostAccess = ");
         sb.append(this.multipleHostAccess);
         sb.append(",\n");
         sb.append("type = ");
         sb.append(this.type);
         sb.append(",\n");
         sb.append("maintenanceMode = ");
         sb.append(this.maintenanceMode);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   };
}
