/*
 * Concrete data holders for the HttpNfcLease binding types: a manifest entry, a device URL, the
 * lease info, host info and per-datastore lease info. InfoImpl ties them together by holding
 * arrays of DeviceUrl and DatastoreLeaseInfo, and DatastoreLeaseInfoImpl in turn holds an array of
 * HostInfo, while ManifestEntryImpl stands alone. Every class stores what it is given and returns
 * the same references and arrays from its getters, so a change made through one holder is seen by
 * every other holder of that array. Each toString prints one property per line, with the
 * superclass text last.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.HttpNfcLease;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The outer class holds no state; it only groups the five nested implementations, and the
 * annotation asks the compiler to suppress all warnings in them.
 */
@SuppressWarnings("all")
public class HttpNfcLease_Impl {
  public static class ManifestEntryImpl extends HttpNfcLease.ManifestEntry {
      /**
       * Fixed at 1L in each nested class so that Java serialization does not compute a UID from
       * the class structure.
       */
      private static final long serialVersionUID = 1L;
      
      private String key;
      private String sha1;
      /**
       * size and disk are primitives that read 0 and false until set, while capacity and
       * populatedSize are boxed and stay null when never supplied.
       */
      private long size;
      private boolean disk;
      private Long capacity;
      private Long populatedSize;
      
      public ManifestEntryImpl() {
      }
      /**
       * Assigns every argument straight to its field, with no check that key or sha1 is non-null
       * or that size is non-negative.
       */
      public ManifestEntryImpl(
              String key,
              String sha1,
              long size,
              boolean disk,
              Long capacity,
              Long populatedSize
          ) {
          this.key = key;
          this.sha1 = sha1;
          this.size = size;
          this.disk = disk;
          this.capacity = capacity;
          this.populatedSize = populatedSize;
      }
      
      // property: key
      public String getKey() {
          return key;
      }
      
      public void setKey(String key) {
          this.key = key;
      }
      
      // property: sha1
      public String getSha1() {
          return sha1;
      }
      
      public void setSha1(String sha1) {
          this.sha1 = sha1;
      }
      
      // property: size
      public long getSize() {
          return size;
      }
      
      public void setSize(long size) {
          this.size = size;
      }
      
      // property: disk
      public boolean isDisk() {
          return disk;
      }
      
      public void setDisk(boolean disk) {
          this.disk = disk;
      }
      
      // property: capacity
      public Long getCapacity() {
          return capacity;
      }
      
      public void setCapacity(Long capacity) {
          this.capacity = capacity;
      }
      
      // property: populatedSize
      public Long getPopulatedSize() {
          return populatedSize;
      }
      
      public void setPopulatedSize(Long populatedSize) {
          this.populatedSize = populatedSize;
      }
      
      @Override
      public String toString() {
          // All six values print verbatim, sha1 included; a null String or Long prints as the text
          // null through String.valueOf.
          StringBuilder sb = new StringBuilder(240);
          sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.HttpNfcLease_Impl.ManifestEntryImpl");
          sb.append(":\n");
          sb.append("key");
          sb.append(" = ");
          sb.append(key);
          sb.append(",\n");
          sb.append("sha1");
          sb.append(" = ");
          sb.append(sha1);
          sb.append(",\n");
          sb.append("size");
          sb.append(" = ");
          sb.append(size);
          sb.append(",\n");
          sb.append("disk");
          sb.append(" = ");
          sb.append(disk);
          sb.append(",\n");
          sb.append("capacity");
          sb.append(" = ");
          sb.append(capacity);
          sb.append(",\n");
          sb.append("populatedSize");
          sb.append(" = ");
          sb.append(populatedSize);
          
          sb.append("\ninherited from ");
          sb.append(super.toString());
          return sb.toString();
      }
      
  }
  /**
   * Holds a URL for one device along with its keys, thumbprint and target. Unlike
   * ManifestEntryImpl, its disk flag and file size are boxed and may be null.
   */
  public static class DeviceUrlImpl extends HttpNfcLease.DeviceUrl {
      private static final long serialVersionUID = 1L;
      
      private String key;
      private String importKey;
      private String url;
      private String sslThumbprint;
      /**
       * Boxed Boolean, so disk has three states: true, false, or null when never set.
       */
      private Boolean disk;
      private String targetId;
      private String datastoreKey;
      /**
       * Boxed Long, null when no size is given.
       */
      private Long fileSize;
      
      public DeviceUrlImpl() {
      }
      /**
       * Arguments are taken in field order. Several parameters share the String type, so a swapped
       * pair still compiles and the call order must be kept.
       */
      public DeviceUrlImpl(
              String key,
              String importKey,
              String url,
              String sslThumbprint,
              Boolean disk,
              String targetId,
              String datastoreKey,
              Long fileSize
          ) {
          this.key = key;
          this.importKey = importKey;
          this.url = url;
          this.sslThumbprint = sslThumbprint;
          this.disk = disk;
          this.targetId = targetId;
          this.datastoreKey = datastoreKey;
          this.fileSize = fileSize;
      }
      
      // property: key
      public String getKey() {
          return key;
      }
      
      public void setKey(String key) {
          this.key = key;
      }
      
      // property: importKey
      public String getImportKey() {
          return importKey;
      }
      
      public void setImportKey(String importKey) {
          this.importKey = importKey;
      }
      
      // property: url
      public String getUrl() {
          return url;
      }
      
      public void setUrl(String url) {
          this.url = url;
      }
      
      // property: sslThumbprint
      public String getSslThumbprint() {
          return sslThumbprint;
      }
      
      public void setSslThumbprint(String sslThumbprint) {
          this.sslThumbprint = sslThumbprint;
      }
      
      // property: disk
      public Boolean isDisk() {
          // isDisk and getDisk return the same field; both can yield null, and unboxing that into
          // a boolean throws NullPointerException.
          return disk;
      }
      
      // property: disk
      public Boolean getDisk() {
          return disk;
      }
      
      public void setDisk(Boolean disk) {
          this.disk = disk;
      }
      
      // property: targetId
      public String getTargetId() {
          return targetId;
      }
      
      public void setTargetId(String targetId) {
          this.targetId = targetId;
      }
      
      // property: datastoreKey
      public String getDatastoreKey() {
          return datastoreKey;
      }
      
      public void setDatastoreKey(String datastoreKey) {
          this.datastoreKey = datastoreKey;
      }
      
      // property: fileSize
      public Long getFileSize() {
          return fileSize;
      }
      
      public void setFileSize(Long fileSize) {
          this.fileSize = fileSize;
      }
      
      @Override
      public String toString() {
          // Every property prints verbatim, url and sslThumbprint included. The initial capacity
          // of 320 chars is only a sizing hint, and the builder grows past it.
          StringBuilder sb = new StringBuilder(320);
          sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.HttpNfcLease_Impl.DeviceUrlImpl");
          sb.append(":\n");
          sb.append("key");
          sb.append(" = ");
          sb.append(key);
          sb.append(",\n");
          sb.append("importKey");
          sb.append(" = ");
          sb.append(importKey);
          sb.append(",\n");
          sb.append("url");
          sb.append(" = ");
          sb.append(url);
          sb.append(",\n");
          sb.append("sslThumbprint");
          sb.append(" = ");
          sb.append(sslThumbprint);
          sb.append(",\n");
          sb.append("disk");
          sb.append(" = ");
          sb.append(disk);
          sb.append(",\n");
          sb.append("targetId");
          sb.append(" = ");
          sb.append(targetId);
          sb.append(",\n");
          sb.append("datastoreKey");
          sb.append(" = ");
          sb.append(datastoreKey);
          sb.append(",\n");
          sb.append("fileSize");
          sb.append(" = ");
          sb.append(fileSize);
          
          sb.append("\ninherited from ");
          sb.append(super.toString());
          return sb.toString();
      }
  
  }
  /**
   * Top-level lease info: the lease and entity references, the device URL array, a total disk
   * capacity, a timeout and the per-datastore host array.
   */
  public static class InfoImpl extends HttpNfcLease.Info {
   private static final long serialVersionUID = 1L;
   
   /**
    * References are held as given; both may be null.
    */
   private ManagedObjectReference lease;
   private ManagedObjectReference entity;
   /**
    * The element type is the abstract DeviceUrl, so elements may be DeviceUrlImpl or any other
    * subclass; the array may also be null or empty.
    */
   private HttpNfcLease.DeviceUrl[] deviceUrl;
   private long totalDiskCapacityInKB;
   /**
    * Like totalDiskCapacityInKB above, this reads 0 until set, so 0 also stands for unset.
    */
   private int leaseTimeout;
   /**
    * Array of per-datastore entries typed as DatastoreLeaseInfo, which DatastoreLeaseInfoImpl
    * below extends; in that class each entry pairs a datastore key with a HostInfo array.
    */
   private HttpNfcLease.DatastoreLeaseInfo[] hostMap;
   
   public InfoImpl() {
   }
   /**
    * Arrays are stored by reference, not copied, so later writes to the caller's deviceUrl or
    * hostMap array show up in this object.
    */
   public InfoImpl(
           ManagedObjectReference lease,
           ManagedObjectReference entity,
           HttpNfcLease.DeviceUrl[] deviceUrl,
           long totalDiskCapacityInKB,
           int leaseTimeout,
           HttpNfcLease.DatastoreLeaseInfo[] hostMap
       ) {
       this.lease = lease;
       this.entity = entity;
       this.deviceUrl = deviceUrl;
       this.totalDiskCapacityInKB = totalDiskCapacityInKB;
       this.leaseTimeout = leaseTimeout;
       this.hostMap = hostMap;
   }
   
   // property: lease
   public ManagedObjectReference getLease() {
       return lease;
   }
   
   public void setLease(ManagedObjectReference lease) {
       this.lease = lease;
   }
   
   // property: entity
   public ManagedObjectReference getEntity() {
       return entity;
   }
   
   public void setEntity(ManagedObjectReference entity) {
       this.entity = entity;
   }
   
   // property: deviceUrl
   public HttpNfcLease.DeviceUrl[] getDeviceUrl() {
       // Returns the stored array itself, so writing into it changes this object's contents.
       return deviceUrl;
   }
   
   public void setDeviceUrl(HttpNfcLease.DeviceUrl[] deviceUrl) {
       this.deviceUrl = deviceUrl;
   }
   
   // property: totalDiskCapacityInKB
   public long getTotalDiskCapacityInKB() {
       return totalDiskCapacityInKB;
   }
   
   public void setTotalDiskCapacityInKB(long totalDiskCapacityInKB) {
       this.totalDiskCapacityInKB = totalDiskCapacityInKB;
   }
   
   // property: leaseTimeout
   public int getLeaseTimeout() {
       return leaseTimeout;
   }
   
   public void setLeaseTimeout(int leaseTimeout) {
       this.leaseTimeout = leaseTimeout;
   }
   
   // property: hostMap
   public HttpNfcLease.DatastoreLeaseInfo[] getHostMap() {
       return hostMap;
   }
   
   public void setHostMap(HttpNfcLease.DatastoreLeaseInfo[] hostMap) {
       this.hostMap = hostMap;
   }
   
   @Override
   public String toString() {
       StringBuilder sb = new StringBuilder(240);
       sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.HttpNfcLease_Impl.InfoImpl");
       sb.append(":\n");
       sb.append("lease");
       sb.append(" = ");
       // Managed object references print as class name, '@' and hex hash, not through their own
       // toString; a reference whose hashCode is 16 shows as its class name followed by @10.
       if (lease == null) {
         sb.append("null");
       } else {
         sb.append(lease.getClass().getName());
                 sb.append('@');
                 sb.append(Integer.toHexString(lease.hashCode()));
       }
       sb.append(",\n");
       sb.append("entity");
       sb.append(" = ");
       if (entity == null) {
         sb.append("null");
       } else {
         sb.append(entity.getClass().getName());
                 sb.append('@');
                 sb.append(Integer.toHexString(entity.hashCode()));
       }
       sb.append(",\n");
       sb.append("deviceUrl");
       sb.append(" = ");
       // An array goes through Object.toString, so it prints as its JVM type descriptor, '@' and
       // hex hash, never its elements; a null array prints null.
       sb.append(deviceUrl);
       sb.append(",\n");
       sb.append("totalDiskCapacityInKB");
       sb.append(" = ");
       sb.append(totalDiskCapacityInKB);
       sb.append(",\n");
       sb.append("leaseTimeout");
       sb.append(" = ");
       sb.append(leaseTimeout);
       sb.append(",\n");
       sb.append("hostMap");
       sb.append(" = ");
       // hostMap prints the same way, so none of its datastore entries are listed.
       sb.append(hostMap);
       
       sb.append("\ninherited from ");
       sb.append(super.toString());
       return sb.toString();
   }
  
    
  }
  /**
   * Pairs a URL with an SSL thumbprint; both are plain Strings with no checks.
   */
  public static class HostInfoImpl extends HttpNfcLease.HostInfo {
   private static final long serialVersionUID = 1L;
   
   private String url;
   private String sslThumbprint;
   
   public HostInfoImpl() {
   }
   public HostInfoImpl(
           String url,
           String sslThumbprint
       ) {
       this.url = url;
       this.sslThumbprint = sslThumbprint;
   }
   
   // property: url
   public String getUrl() {
       return url;
   }
   
   public void setUrl(String url) {
       this.url = url;
   }
   
   // property: sslThumbprint
   public String getSslThumbprint() {
       return sslThumbprint;
   }
   
   public void setSslThumbprint(String sslThumbprint) {
       this.sslThumbprint = sslThumbprint;
   }
   
   @Override
   public String toString() {
       // With two short properties the builder starts at 80 chars; longer values just make it
       // grow.
       StringBuilder sb = new StringBuilder(80);
       sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.HttpNfcLease_Impl.HostInfoImpl");
       sb.append(":\n");
       sb.append("url");
       sb.append(" = ");
       sb.append(url);
       sb.append(",\n");
       sb.append("sslThumbprint");
       sb.append(" = ");
       sb.append(sslThumbprint);
       
       sb.append("\ninherited from ");
       sb.append(super.toString());
       return sb.toString();
   }
  
    
  }
  /**
   * Associates a datastore key with an array of HostInfo entries; InfoImpl's hostMap is typed to
   * hold objects of this kind.
   */
  public static class DatastoreLeaseInfoImpl extends HttpNfcLease.DatastoreLeaseInfo {
   private static final long serialVersionUID = 1L;
   
   private String datastoreKey;
   /**
    * Stored by reference like the arrays in InfoImpl; both null and empty are accepted.
    */
   private HttpNfcLease.HostInfo[] hosts;
   
   public DatastoreLeaseInfoImpl() {
   }
   public DatastoreLeaseInfoImpl(
           String datastoreKey,
           HttpNfcLease.HostInfo[] hosts
       ) {
       this.datastoreKey = datastoreKey;
       this.hosts = hosts;
   }
   
   // property: datastoreKey
   public String getDatastoreKey() {
       return datastoreKey;
   }
   
   public void setDatastoreKey(String datastoreKey) {
       this.datastoreKey = datastoreKey;
   }
   
   // property: hosts
   public HttpNfcLease.HostInfo[] getHosts() {
       return hosts;
   }
   
   public void setHosts(HttpNfcLease.HostInfo[] hosts) {
       this.hosts = hosts;
   }
   
   @Override
   public String toString() {
       StringBuilder sb = new StringBuilder(80);
       sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.HttpNfcLease_Impl.DatastoreLeaseInfoImpl");
       sb.append(":\n");
       sb.append("datastoreKey");
       sb.append(" = ");
       sb.append(datastoreKey);
       sb.append(",\n");
       sb.append("hosts");
       sb.append(" = ");
       // Like InfoImpl's arrays, hosts prints as a type descriptor and hash, not as the individual
       // HostInfo entries.
       sb.append(hosts);
       
       sb.append("\ninherited from ");
       sb.append(super.toString());
       return sb.toString();
   }
  
    
  }
}
