package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.sessionSpecific;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * A server-side lease used to transfer data over HTTP.
 */
@managed
@versionClass(version5.class)
@wsdlName("HttpNfcLease")
@sessionSpecific
public interface HttpNfcLease extends ManagedObject
{
   /**
    * The state of the {@code HttpNfcLease} instance.
    */
   @versionClass(version5.class)
   @wsdlName("HttpNfcLeaseState")
   static public enum State
   {
      /**
       * Declaration order fixes each constant's ordinal(). Reordering or inserting constants
       * changes ordinal() and compareTo results, while name() stays the same.
       */
      initializing, ready, done, error;
   }

   /**
    * The DeviceUrl data object includes a device key and a URL to access
    * the corresponding device.
    */
   @versionClass(version5.class)
   @wsdlName("HttpNfcLeaseDeviceUrl")
   @data
   @propertyOrder( { "key", "importKey", "url", "sslThumbprint", "disk",
         "targetId", "datastoreKey", "fileSize" })
   public static class DeviceUrl extends DynamicDataImpl
   {
      /**
       * Serialization version for this type
       */
      final static private long serialVersionUID = 1L;
      // Every DeviceUrl field is a reference type and is null after the no-arg constructor. key,
      // importKey, url and sslThumbprint have version5 accessors without @optional. disk,
      // targetId, datastoreKey and fileSize have version6 accessors marked @optional.
      public String key;
      public String importKey;
      public String url;
      public String sslThumbprint;
      // disk is a Boolean rather than a boolean, so an unset flag stays null instead of defaulting
      // to false.
      public Boolean disk;
      public String targetId;
      public String datastoreKey;
      // fileSize is a Long, so an unknown size stays null rather than reading 0.
      public Long fileSize;

      public DeviceUrl()
      {}

      /**
       * A constructor that initializes all fields;
       * 
       * @param key
       *           Device key.
       * @param importKey
       *           The import key of the device.
       * @param url
       *           The URL endpoint for a device.
       * @param sslThumbprint
       *           The SSL thumbprint expected.
       * @param disk
       *           A flag that indicates if the device is a disk or not.
       * @param targetId
       *           Target device.
       * @param datastoreKey
       *           Datastore key.
       * @param fileSize
       *           Size of the file.
       */
      public DeviceUrl(String key, String importKey, String url,
            String sslThumbprint, Boolean disk, String targetId,
            String datastoreKey, Long fileSize)
      {
         super();
         this.key = key;
         this.importKey = importKey;
         this.url = url;
         this.sslThumbprint = sslThumbprint;
         this.disk = disk;
         this.targetId = targetId;
         this.datastoreKey = datastoreKey;
         this.fileSize = fileSize;
      }

      /**
       * @return The device key of a corresponding {@code DeviceUrl} instance.
       */
      @versionClass(version5.class)
      public String getKey()
      {
         return this.key;
      }

      @versionClass(version5.class)
      public void setKey(String key)
      {
         this.key = key;
      }

      /**
       * @return The import key of the device.
       */
      @versionClass(version5.class)
      public String getImportKey()
      {
         return this.importKey;
      }

      @versionClass(version5.class)
      public void setImportKey(String importKey)
      {
         this.importKey = importKey;
      }

      /**
       * @return The URL endpoint for a device.
       */
      @versionClass(version5.class)
      public String getUrl()
      {
         return this.url;
      }

      @versionClass(version5.class)
      public void setUrl(String url)
      {
         this.url = url;
      }

      /**
       * @return The SSL thumbprint expected.
       */
      @versionClass(version5.class)
      public String getSslThumbprint()
      {
         return this.sslThumbprint;
      }

      @versionClass(version5.class)
      public void setSslThumbprint(String sslThumbprint)
      {
         this.sslThumbprint = sslThumbprint;
      }

      // This deprecated alias reads the same field as getDisk. Both return null when the flag was
      // never set, and assigning that result to a boolean throws NullPointerException.
      @Deprecated
      @optional
      @versionClass(version6.class)
      public Boolean isDisk()
      {
         return this.disk;
      }

      /**
       * @return A flag that indicates if the device is a disk or not.
       */
      @optional
      @versionClass(version6.class)
      public Boolean getDisk()
      {
         return this.disk;
      }

      @optional
      @versionClass(version6.class)
      public void setDisk(Boolean disk)
      {
         this.disk = disk;
      }

      /**
       * @return Target device.
       */
      @optional
      @versionClass(version6.class)
      public String getTargetId()
      {
         return this.targetId;
      }

      @optional
      @versionClass(version6.class)
      public void setTargetId(String targetId)
      {
         this.targetId = targetId;
      }

      /**
       * @return The datastore key.
       */
      @optional
      @versionClass(version6.class)
      public String getDatastoreKey()
      {
         return this.datastoreKey;
      }

      @optional
      @versionClass(version6.class)
      public void setDatastoreKey(String datastoreKey)
      {
         this.datastoreKey = datastoreKey;
      }

      /**
       * @return The size of the file.
       */
      @optional
      @versionClass(version6.class)
      public Long getFileSize()
      {
         return this.fileSize;
      }

      @optional
      @versionClass(version6.class)
      public void setFileSize(Long fileSize)
      {
         this.fileSize = fileSize;
      }

      @Override
      public String toString()
      {
         // 320 is only the initial capacity. Longer output makes the builder grow rather than
         // truncate.
         final StringBuilder objString = new StringBuilder(320);
         objString.append("com.vmware.vim.binding.vim.HttpNfcLease.DeviceUrl");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("importKey = ");
         objString.append(this.importKey);
         objString.append(",\n");
         objString.append("url = ");
         objString.append(this.url);
         objString.append(",\n");
         objString.append("sslThumbprint = ");
         objString.append(this.sslThumbprint);
         objString.append(",\n");
         objString.append("disk = ");
         objString.append(this.disk);
         objString.append(",\n");
         objString.append("targetId = ");
         objString.append(this.targetId);
         objString.append(",\n");
         objString.append("datastoreKey = ");
         objString.append(this.datastoreKey);
         objString.append(",\n");
         objString.append("fileSize = ");
         objString.append(this.fileSize);
         // The last field has no trailing ",\n". The inherited section starts on a new line after
         // it.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Information about the lease.
    */
   @versionClass(version5.class)
   @wsdlName("HttpNfcLeaseInfo")
   @data
   @propertyOrder( { "lease", "entity", "deviceUrl", "totalDiskCapacityInKB",
         "leaseTimeout", "hostMap" })
   public static class Info extends DynamicDataImpl
   {
      /**
       * Serialization version for this type
       */
      final static private long serialVersionUID = 1L;
      // lease, entity and both arrays read null after the no-arg constructor.
      // totalDiskCapacityInKB and leaseTimeout are primitives and read 0, so an unset value cannot
      // be told apart from a real zero.
      public ManagedObjectReference lease;
      public ManagedObjectReference entity;
      public DeviceUrl[] deviceUrl;
      public long totalDiskCapacityInKB;
      public int leaseTimeout;
      public DatastoreLeaseInfo[] hostMap;

      public Info()
      {}

      /**
       * A constructor that initializes all fields;
       * 
       * @param lease
       *           The lease managed object.
       * @param entity
       *           The entity accessed by the lease.
       * @param deviceUrl
       *           Information about the devices involved in data transfer for
       *           this lease.
       * @param totalDiskCapacityInKB
       *           Total capacity of all disks, in KB.
       * @param leaseTimeout
       *           Timeout of this HttpNfcLease instance.
       * @param hostMap
       *           Information on the hosts for the datastore lease.
       */
      public Info(ManagedObjectReference lease, ManagedObjectReference entity,
            DeviceUrl[] deviceUrl, long totalDiskCapacityInKB,
            int leaseTimeout, DatastoreLeaseInfo[] hostMap)
      {
         super();
         this.lease = lease;
         this.entity = entity;
         // The array references are stored as given, so later changes to the caller's deviceUrl or
         // hostMap array show through this object.
         this.deviceUrl = deviceUrl;
         this.totalDiskCapacityInKB = totalDiskCapacityInKB;
         this.leaseTimeout = leaseTimeout;
         this.hostMap = hostMap;
      }

      /**
       * @return The lease managed object.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
      @versionClass(version5.class)
      public ManagedObjectReference getLease()
      {
         return this.lease;
      }

      @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
      @versionClass(version5.class)
      public void setLease(ManagedObjectReference lease)
      {
         this.lease = lease;
      }

      /**
       * @return The entity accessed by the lease.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version5.class)
      public ManagedObjectReference getEntity()
      {
         return this.entity;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version5.class)
      public void setEntity(ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      /**
       * @return Information about the devices involved in data transfer for
       *         this lease.
       */
      @map
      @optional
      @versionClass(version5.class)
      public DeviceUrl[] getDeviceUrl()
      {
         return this.deviceUrl;
      }

      // deviceUrl carries @map while hostMap carries @list. In each pair the getter and setter
      // repeat the same annotations, so a change to one belongs on the other.
      @map
      @optional
      @versionClass(version5.class)
      public void setDeviceUrl(DeviceUrl[] deviceUrl)
      {
         this.deviceUrl = deviceUrl;
      }

      /**
       * @return Total capacity of all disks, in KB.
       */
      @versionClass(version5.class)
      public long getTotalDiskCapacityInKB()
      {
         return this.totalDiskCapacityInKB;
      }

      @versionClass(version5.class)
      public void setTotalDiskCapacityInKB(long totalDiskCapacityInKB)
      {
         this.totalDiskCapacityInKB = totalDiskCapacityInKB;
      }

      /**
       * @return Timeout of this HttpNfcLease instance.
       */
      @versionClass(version5.class)
      public int getLeaseTimeout()
      {
         return this.leaseTimeout;
      }

      @versionClass(version5.class)
      public void setLeaseTimeout(int leaseTimeout)
      {
         this.leaseTimeout = leaseTimeout;
      }

      /**
       * @return Information on the hosts for the datastore lease.
       */
      @list
      @optional
      @versionClass(version6.class)
      public DatastoreLeaseInfo[] getHostMap()
      {
         return this.hostMap;
      }

      @list
      @optional
      @versionClass(version6.class)
      public void setHostMap(DatastoreLeaseInfo[] hostMap)
      {
         this.hostMap = hostMap;
      }

      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.vim.HttpNfcLease.Info");
         objString.append(":\n");
         objString.append("lease = ");
         // lease and entity are printed as class name, "@" and hex hashCode, the same form
         // Object.toString produces, instead of through their own toString. A hashCode of 255
         // prints as "@ff", and null prints "null".
         if (this.lease == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.lease.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.lease.hashCode()));
         }
         objString.append(",\n");
         objString.append("entity = ");
         if (this.entity == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entity.hashCode()));
         }
         objString.append(",\n");
         objString.append("deviceUrl = ");
         // StringBuilder.append(Object) prints the array through Object.toString. The result is a
         // type-and-hash string such as "[Lcom...DeviceUrl;@1b6d3586", not the DeviceUrl entries,
         // and a null array prints "null". hostMap below behaves the same way.
         objString.append(this.deviceUrl);
         objString.append(",\n");
         objString.append("totalDiskCapacityInKB = ");
         objString.append(this.totalDiskCapacityInKB);
         objString.append(",\n");
         objString.append("leaseTimeout = ");
         objString.append(this.leaseTimeout);
         objString.append(",\n");
         objString.append("hostMap = ");
         objString.append(this.hostMap);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Represents a host endpoint with its SSL thumbprint.
    */
   @versionClass(version6.class)
   @wsdlName("HttpNfcLeaseHostInfo")
   @data
   @propertyOrder( { "url", "sslThumbprint" })
   public static class HostInfo extends DynamicDataImpl
   {
      /**
       * Serialization version for this type
       */
      final static private long serialVersionUID = 1L;
      // Neither HostInfo accessor carries @optional, yet both fields are null after the no-arg
      // constructor.
      public String url;
      public String sslThumbprint;

      public HostInfo()
      {}

      /**
       * A constructor that initializes all fields;
       * 
       * @param url
       *           The URL endpoint.
       * @param sslThumbprint
       *           The SSL thumbprint.
       */
      public HostInfo(String url, String sslThumbprint)
      {
         super();
         this.url = url;
         this.sslThumbprint = sslThumbprint;
      }

      /**
       * @return The URL endpoint.
       */
      @versionClass(version6.class)
      public String getUrl()
      {
         return this.url;
      }

      @versionClass(version6.class)
      public void setUrl(String url)
      {
         this.url = url;
      }

      /**
       * @return The SSL thumbprint.
       */
      @versionClass(version6.class)
      public String getSslThumbprint()
      {
         return this.sslThumbprint;
      }

      @versionClass(version6.class)
      public void setSslThumbprint(String sslThumbprint)
      {
         this.sslThumbprint = sslThumbprint;
      }

      @Override
      public String toString()
      {
         // 80 only sizes the first buffer, and StringBuilder grows when needed. The 48-character
         // class name plus ":\n", "url = ", ",\n", "sslThumbprint = " and "\ninherited from "
         // already come to 90 characters before any value is added.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.HttpNfcLease.HostInfo");
         objString.append(":\n");
         objString.append("url = ");
         objString.append(this.url);
         objString.append(",\n");
         objString.append("sslThumbprint = ");
         objString.append(this.sslThumbprint);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Represents a manifest entry.
    */
   @versionClass(version6.class)
   @wsdlName("HttpNfcLeaseManifestEntry")
   @data
   @propertyOrder( { "key", "sha1", "size", "disk", "capacity", "populatedSize" })
   public static class ManifestEntry extends DynamicDataImpl
   {
      /**
       * Serialization version for this type
       */
      final static private long serialVersionUID = 1L;
      public String key;
      public String sha1;
      // size and disk are primitives and read 0 and false after the no-arg constructor. capacity
      // and populatedSize are Long and stay null when unset, which matches their @optional
      // accessors.
      public long size;
      public boolean disk;
      public Long capacity;
      public Long populatedSize;

      public ManifestEntry()
      {}

      /**
       * A constructor that initializes all fields;
       * 
       * @param key
       *           The key of this manifest entry.
       * @param sha1
       *           SHA-1 checksum.
       * @param size
       *           Size of the file.
       * @param disk
       *           Indicates if this is a disk file.
       * @param capacity
       *           Optional capacity of the disk file.
       * @param populatedSize
       *           Optional populated disk size.
       */
      public ManifestEntry(String key, String sha1, long size, boolean disk,
            Long capacity, Long populatedSize)
      {
         super();
         this.key = key;
         // sha1 is stored as given; no length or format check happens here.
         this.sha1 = sha1;
         this.size = size;
         this.disk = disk;
         this.capacity = capacity;
         this.populatedSize = populatedSize;
      }

      /**
       * @return The key of this manifest entry.
       */
      @versionClass(version6.class)
      public String getKey()
      {
         return this.key;
      }

      @versionClass(version6.class)
      public void setKey(String key)
      {
         this.key = key;
      }

      /**
       * @return SHA-1 checksum.
       */
      @versionClass(version6.class)
      public String getSha1()
      {
         return this.sha1;
      }

      @versionClass(version6.class)
      public void setSha1(String sha1)
      {
         this.sha1 = sha1;
      }

      /**
       * @return Size of the file.
       */
      @versionClass(version6.class)
      public long getSize()
      {
         return this.size;
      }

      @versionClass(version6.class)
      public void setSize(long size)
      {
         this.size = size;
      }

      /**
       * @return Indicates if this is a disk file.
       */
      @versionClass(version6.class)
      public boolean isDisk()
      {
         // Because disk is a primitive boolean, this getter never returns null. Unlike
         // DeviceUrl.isDisk, it is the only accessor for the flag and is not deprecated.
         return this.disk;
      }

      @versionClass(version6.class)
      public void setDisk(boolean disk)
      {
         this.disk = disk;
      }

      /**
       * @return Optional capacity of the disk file.
       */
      @optional
      @versionClass(version6.class)
      public Long getCapacity()
      {
         return this.capacity;
      }

      @optional
      @versionClass(version6.class)
      public void setCapacity(Long capacity)
      {
         this.capacity = capacity;
      }

      /**
       * @return Optional populated disk size.
       */
      @optional
      @versionClass(version6.class)
      public Long getPopulatedSize()
      {
         return this.populatedSize;
      }

      @optional
      @versionClass(version6.class)
      public void setPopulatedSize(Long populatedSize)
      {
         this.populatedSize = populatedSize;
      }

      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(240);
         objString
               .append("com.vmware.vim.binding.vim.HttpNfcLease.ManifestEntry");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("sha1 = ");
         objString.append(this.sha1);
         objString.append(",\n");
         objString.append("size = ");
         objString.append(this.size);
         objString.append(",\n");
         objString.append("disk = ");
         objString.append(this.disk);
         objString.append(",\n");
         objString.append("capacity = ");
         objString.append(this.capacity);
         objString.append(",\n");
         objString.append("populatedSize = ");
         objString.append(this.populatedSize);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         // Output order follows field declaration order: key, sha1, size, disk, capacity,
         // populatedSize, then the superclass text.
         return objString.toString();
      }
   }

   /**
    * Obtains the progress of the {@code HttpNfcLease} instance initialization.
    *
    * @return The initialization progress.
    * @see #progress
    */
   @name("initializeProgress")
   int getInitializeProgress();

   /**
    * @see #getInitializeProgress()
    */
   @readonly
   @name("initializeProgress")
   @versionClass(version5.class)
   void getInitializeProgress(Future<Integer> _returnval);

   /**
    * Obtains information about the HTTP device access endpoints.
    *
    * @return Information about the lease.
    */
   @name("info")
   Info getInfo();

   /**
    * @see #getInfo()
    */
   @readonly
   @name("info")
   @versionClass(version5.class)
   @optional
   void getInfo(@optional Future<Info> _returnval);

   /**
    * Obtain the state of the lease.
    * 
    * @return The state of the lease.
    */
   @name("state")
   State getState();

   /**
    * @see #getState()
    */
   @readonly
   @name("state")
   @versionClass(version5.class)
   void getState(Future<State> _returnval);

   /**
    * Obtains the {@code Exception} representation of the error.
    *
    * @return The error of the lease.
    */
   @name("error")
   Exception getError();

   /**
    * @see #getError()
    */
   @readonly
   @name("error")
   @versionClass(version5.class)
   @optional
   void getError(@optional Future<Exception> _returnval);

   /**
    * Obtains the manifest of all files in the lease.
    *
    * @return The manifest entries.
    * @throws Timedout
    *          if the operation timed out.
    * @throws InvalidState
    *          if the lease is in an invalid state for the operation.
    * @see #getState
    */
   @wsdlName("HttpNfcLeaseGetManifest")
   @optional
   ManifestEntry[] getManifest() throws Timedout,
         InvalidState;

   /**
    * @see #getManifest()
    */
   @versionClass(version6.class)
   @wsdlName("HttpNfcLeaseGetManifest")
   @map
   @faults( { "Timedout", "InvalidState" })
   void getManifest(@optional @map Future<ManifestEntry[]> _returnval);

   /**
    * Used by callers to indicate the successful completion of the transfer.
    *
    * @throws Timedout
    *          if the operation timed out.
    * @throws InvalidState
    *          if the lease is in an invalid state for the operation.
    */
   @wsdlName("HttpNfcLeaseComplete")
   void complete() throws Timedout, InvalidState;

   /**
    * @see #complete()
    */
   @versionClass(version5.class)
   @wsdlName("HttpNfcLeaseComplete")
   @faults( { "Timedout", "InvalidState" })
   void complete(Future<Void> _returnval);

   /**
    * Instructs the server to abort the lease.
    *
    * @param fault
    *            Reason for this abort.
    * @throws Timedout
    *          if the operation timed out.
    * @throws InvalidState
    *          if the lease is in an invalid state for the operation.
    * @see #complete
    */
   @wsdlName("HttpNfcLeaseAbort")
   void abort(Exception fault)
         throws Timedout, InvalidState;

   /**
    * @see #abort(Exception fault)
    */
   @versionClass(version5.class)
   @wsdlName("HttpNfcLeaseAbort")
   @faults( { "Timedout", "InvalidState" })
   void abort(@name("fault") @versionClass(version5.class) @optional Exception fault,
         Future<Void> _returnval);

   /**
    * Indicates the percentage of completion of the overall lease operation.
    *
    * @param percent
    *            Percent complete.
    * @throws Timedout
    *          if the operation timed out.
    */
   @wsdlName("HttpNfcLeaseProgress")
   void progress(int percent)
         throws Timedout;

   /**
    * @see #progress(int percent)
    */
   @versionClass(version5.class)
   @wsdlName("HttpNfcLeaseProgress")
   @faults("Timedout")
   void progress(@name("percent") @versionClass(version5.class) int percent,
         Future<Void> _returnval);

   /**
    * Represents a datastore's host information.
    */
   @versionClass(version6.class)
   @wsdlName("HttpNfcLeaseDatastoreLeaseInfo")
   @data
   @propertyOrder( { "datastoreKey", "hosts" })
   public static class DatastoreLeaseInfo extends DynamicDataImpl
   {
      /**
       * Serialization version for this type
       */
      final static private long serialVersionUID = 1L;
      public String datastoreKey;
      // hosts carries @list but, unlike Info.hostMap, no @optional. It is still null after the
      // no-arg constructor.
      public HostInfo[] hosts;

      public DatastoreLeaseInfo()
      {}

      /**
       * A constructor that initializes all fields;
       * 
       * @param datastoreKey
       *           Datastore key being mapped to a host.
       * @param hosts
       *           List of mapped hosts.
       */
      public DatastoreLeaseInfo(String datastoreKey, HostInfo[] hosts)
      {
         super();
         this.datastoreKey = datastoreKey;
         // The hosts array reference is kept, not copied, so edits to the caller's array are
         // visible here.
         this.hosts = hosts;
      }

      /**
       * @return Datastore key being mapped to a host.
       */
      @versionClass(version6.class)
      public String getDatastoreKey()
      {
         return this.datastoreKey;
      }

      @versionClass(version6.class)
      public void setDatastoreKey(String datastoreKey)
      {
         this.datastoreKey = datastoreKey;
      }

      /**
       * @return List of mapped hosts.
       */
      @list
      @versionClass(version6.class)
      public HostInfo[] getHosts()
      {
         return this.hosts;
      }

      @list
      @versionClass(version6.class)
      public void setHosts(HostInfo[] hosts)
      {
         this.hosts = hosts;
      }

      @Override
      public String toString()
      {
         // The 58-character class name plus ":\n", "datastoreKey = ", ",\n" and "hosts = " reaches
         // 85 characters with empty values, so the builder grows beyond its initial 80.
         final StringBuilder objString = new StringBuilder(80);
         objString
               .append("com.vmware.vim.binding.vim.HttpNfcLease.DatastoreLeaseInfo");
         objString.append(":\n");
         objString.append("datastoreKey = ");
         objString.append(this.datastoreKey);
         objString.append(",\n");
         objString.append("hosts = ");
         // hosts is printed through the array's Object.toString, so the HostInfo entries
         // themselves do not appear. null prints "null".
         objString.append(this.hosts);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
