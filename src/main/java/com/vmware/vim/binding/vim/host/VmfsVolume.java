/*
 * Holds the properties of a VMFS volume on top of the type, name and capacity that
 * FileSystemVolume keeps, plus a nested Specification that describes a VMFS volume to create. Each
 * property is a public field that is also reached through a getter and setter pair, so both routes
 * read and write the same state. The annotations tag each type and accessor with an API version
 * class, mark nullable properties as optional and list the property order. Both toString methods
 * build a multi-line "name = value" dump and then append the superclass's own text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Information about a VMFS volume.
 */
@versionClass(version2.class)
@wsdlName("HostVmfsVolume")
@data
@propertyOrder({ "blockSizeMb", "maxBlocks", "majorVersion", "version", "uuid", "extent", "vmfsUpgradable", "forceMountedInfo", "ssd", "local", "blockSize"})
public class VmfsVolume extends FileSystemVolume {
   private static final long serialVersionUID = 1L;
   // The int fields default to 0, so an unset value cannot be told apart from a real zero. The
   // Boolean and Integer fields below use null for unset instead.
   public int blockSizeMb;
   public int maxBlocks;
   public int majorVersion;
   public String version;
   public String uuid;
   // The array is stored by reference in both the constructor and setExtent, so later changes to
   // the caller's array show up in this object.
   public ScsiDisk.Partition[] extent;
   public boolean vmfsUpgradable;
   public ForceMountedInfo forceMountedInfo;
   // These wrappers are null when unset. Assigning their getters to a primitive boolean
   // auto-unboxes the value and throws NullPointerException on null.
   public Boolean ssd;
   public Boolean local;
   /** The block size in KB; later releases set it beside blockSizeMb. */
   public Integer blockSize;
  
   // Leaves every int at 0, vmfsUpgradable false and every reference null, including blockSize.
   public VmfsVolume() {
   }

   // Takes only the fields that FileSystemVolume holds: the form the Impl subclasses pass on.
   public VmfsVolume(
         String type,
         String name,
         long capacity) {
      // Sets only the base fields; every VMFS-specific field keeps its default until a setter is
      // called.
      super(type, name, capacity);
   }
  
   /**
    * @param name - Set the value of property {@link #name} 
    * @param local - Set the value of property {@link #local}, or <code>null</code> to unset the property
    */
   public VmfsVolume(
           String type,
           String name,
           long capacity,
           int blockSizeMb,
           int maxBlocks,
           int majorVersion,
           String version,
           String uuid,
           ScsiDisk.Partition[] extent,
           boolean vmfsUpgradable,
           ForceMountedInfo forceMountedInfo,
           Boolean ssd,
           Boolean local
   ) {
       // blockSize is not a parameter here, so it stays null until setBlockSize is called.
       super(type, name, capacity);
       this.blockSizeMb = blockSizeMb;
       this.maxBlocks = maxBlocks;
       this.majorVersion = majorVersion;
       this.version = version;
       this.uuid = uuid;
       this.extent = extent;
       this.vmfsUpgradable = vmfsUpgradable;
       this.forceMountedInfo = forceMountedInfo;
       this.ssd = ssd;
       this.local = local;
   }
   
   /**
    * Specification for a VMFS volume.
    */
   @versionClass(version2.class)
   @wsdlName("HostVmfsSpec")
   @data
   @propertyOrder({ "extent", "blockSizeMb", "majorVersion", "volumeName"})
   public static class Specification extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // A single partition, unlike the volume's extent array: the specification names one
      // partition, while the volume can list several.
      public ScsiDisk.Partition extent;
      // Integer rather than int, so null marks the block size as unset; the outer class's
      // blockSizeMb is a primitive and has no such state.
      public Integer blockSizeMb;
      // Primitive, so a Specification built with the no-arg constructor reports major version 0.
      public int majorVersion;
      public String volumeName;
     
      public Specification() {
      }
     
      public Specification(
              ScsiDisk.Partition extent,
              Integer blockSizeMb,
              int majorVersion,
              String volumeName
      ) {
          this.extent = extent;
          this.blockSizeMb = blockSizeMb;
          this.majorVersion = majorVersion;
          this.volumeName = volumeName;
      }
     
      // Each accessor reads or writes the public field directly, with no checks, so null and
      // out-of-range values pass through unchanged.
      @versionClass(version2.class)
      public ScsiDisk.Partition getExtent() {
          return this.extent;
      }
     
      /**
       * @see #getExtent
       */
      @versionClass(version2.class)
      public void setExtent(ScsiDisk.Partition extent) {
          this.extent = extent;
      }
     
      /**
       * Size of VMFS blocks in MB, or <code>null</code> if unset.
       */
      @optional
      @versionClass(version2.class)
      public Integer getBlockSizeMb() {
          return this.blockSizeMb;
      }
     
      /**
       * @see #getBlockSizeMb
       */
      @optional
      @versionClass(version2.class)
      public void setBlockSizeMb(Integer blockSizeMb) {
          this.blockSizeMb = blockSizeMb;
      }
     
      /**
       * Major VMFS version.
       */
      @versionClass(version2.class)
      public int getMajorVersion() {
          return this.majorVersion;
      }
     
      /**
       * @see #getMajorVersion
       */
      @versionClass(version2.class)
      public void setMajorVersion(int majorVersion) {
          this.majorVersion = majorVersion;
      }
     
      /**
       * Label used to name the newly created VMFS.
       */
      @versionClass(version2.class)
      public String getVolumeName() {
          return this.volumeName;
      }
     
      /**
       * @see #getVolumeName
       */
      @versionClass(version2.class)
      public void setVolumeName(String volumeName) {
          this.volumeName = volumeName;
      }

      @Override
      public String toString() {
          // 160 is only an initial capacity; the builder grows if the text runs longer.
          StringBuilder objString = new StringBuilder(160);
          objString.append("com.vmware.vim.binding.vim.host.VmfsVolume.Specification");
          objString.append(":\n");

          objString.append("extent = ");
          if (this.extent == null) {
            objString.append("null");
          } else {
            // Prints the class name, "@" and the hex hash code rather than the partition's own
            // toString, so the nested object's fields are not dumped. This gives text such as
            // "extent = com.x.Partition@1b6d3586".
            objString.append(this.extent.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.extent.hashCode()));
          }
          objString.append(",\n");

          objString.append("blockSizeMb = ");
          // A null Integer is appended as the text "null", because StringBuilder.append(Object)
          // goes through String.valueOf.
          objString.append(this.blockSizeMb);
          objString.append(",\n");

          objString.append("majorVersion = ");
          objString.append(this.majorVersion);
          objString.append(",\n");

          objString.append("volumeName = ");
          // The last entry has no trailing comma, because the "inherited from" section follows it.
          objString.append(this.volumeName);
          objString.append("\ninherited from ");
          // Appends the superclass's text after this class's own fields, so the dump reads from
          // the most specific fields to the inherited ones.
          objString.append(super.toString());
          return objString.toString();
      }

   }

   /**
    * VMFS block size in MB.
    */
   @versionClass(version2.class)
   public int getBlockSizeMb() {
       return this.blockSizeMb;
   }

   /**
    * @see #getBlockSizeMb
    */
   @versionClass(version2.class)
   public void setBlockSizeMb(int blockSizeMb) {
       this.blockSizeMb = blockSizeMb;
   }

   /**
    * Maximum blocks for this VMFS.
    */
   @versionClass(version2.class)
   public int getMaxBlocks() {
       return this.maxBlocks;
   }

   /**
    * @see #getMaxBlocks
    */
   @versionClass(version2.class)
   public void setMaxBlocks(int maxBlocks) {
       this.maxBlocks = maxBlocks;
   }

   /**
    * Major version number.
    */
   @versionClass(version2.class)
   public int getMajorVersion() {
       return this.majorVersion;
   }

   /**
    * @see #getMajorVersion
    */
   @versionClass(version2.class)
   public void setMajorVersion(int majorVersion) {
       this.majorVersion = majorVersion;
   }

   /**
    * Minor version information.
    */
   @versionClass(version2.class)
   public String getVersion() {
       return this.version;
   }

   /**
    * @see #getVersion
    */
   @versionClass(version2.class)
   public void setVersion(String version) {
       this.version = version;
   }

   /**
    * UUID
    */
   @versionClass(version2.class)
   public String getUuid() {
       return this.uuid;
   }

   /**
    * @see #getUuid
    */
   @versionClass(version2.class)
   public void setUuid(String uuid) {
       this.uuid = uuid;
   }

   /**
    * SCSI extent containing vmfs.
    */
   @list
   @versionClass(version2.class)
   public ScsiDisk.Partition[] getExtent() {
       return this.extent;
   }

   /**
    * @see #getExtent
    */
   @list
   @versionClass(version2.class)
   public void setExtent(ScsiDisk.Partition[] extent) {
       this.extent = extent;
   }

   /**
    * vmfs version upgradable
    */
   @versionClass(version2.class)
   public boolean isVmfsUpgradable() {
       return this.vmfsUpgradable;
   }

   /**
    * @see #isVmfsUpgradable
    */
   @versionClass(version2.class)
   public void setVmfsUpgradable(boolean vmfsUpgradable) {
       this.vmfsUpgradable = vmfsUpgradable;
   }

   /**
    * Information about a forced mount of the volume, or <code>null</code> if unset.
    */
   @optional
   @versionClass(version5.class)
   public ForceMountedInfo getForceMountedInfo() {
       return this.forceMountedInfo;
   }

   /**
    * @see #getForceMountedInfo
    */
   @optional
   @versionClass(version5.class)
   public void setForceMountedInfo(ForceMountedInfo forceMountedInfo) {
       this.forceMountedInfo = forceMountedInfo;
   }

   /**
    * This property is deprecated, use the getter/setter 'getSsd'/'setSsd' to get/set the value
    *
    * @deprecated Use the property 'ssd' to get or set the value
    * @see #getSsd()
    */
   @Deprecated
   @optional
   @versionClass(version7.class)
   public Boolean isSsd() {
       // Returns the wrapper as is; a null result means ssd was never set.
       return this.ssd;
   } 

   /**
    * Is the volume residing on SSD?
    */
   @optional
   @versionClass(version7.class)
   public Boolean getSsd() {
       return this.ssd;
   }

   /**
    * @see #getSsd
    */
   @optional
   @versionClass(version7.class)
   public void setSsd(Boolean ssd) {
       this.ssd = ssd;
   }

   /**
    * This property is deprecated, use the getter/setter 'getLocal'/'setLocal' to get/set the value
    *
    * @deprecated Use the property 'local' to get or set the value
    * @see #getLocal()
    */
   @Deprecated
   @optional
   @versionClass(version9.class)
   public Boolean isLocal() {
       return this.local;
   } 

   /**
    * Is the volume local to the host?
    */
   @optional
   @versionClass(version9.class)
   public Boolean getLocal() {
       return this.local;
   }

   /**
    * @see #getLocal
    */
   @optional
   @versionClass(version9.class)
   public void setLocal(Boolean local) {
       this.local = local;
   }

   // Tagged with a later version class than blockSizeMb, so a client can hold both fields at once;
   // nothing here keeps the two consistent.
   @optional
   @versionClass(version11.class)
   public Integer getBlockSize() {
       return this.blockSize;
   }

   @optional
   @versionClass(version11.class)
   public void setBlockSize(Integer blockSize) {
       this.blockSize = blockSize;
   }

   // Lists blockSizeMb through local in field order, then the inherited part. blockSize has no
   // entry of its own.
   @Override
   public String toString() {
       // 400 is a starting capacity sized for the longer outer dump; the builder still grows as
       // needed.
       StringBuilder objString = new StringBuilder(400);
       objString.append("com.vmware.vim.binding.vim.host.VmfsVolume");
       objString.append(":\n");

       objString.append("blockSizeMb = ");
       objString.append(this.blockSizeMb);
       objString.append(",\n");

       objString.append("maxBlocks = ");
       objString.append(this.maxBlocks);
       objString.append(",\n");

       objString.append("majorVersion = ");
       objString.append(this.majorVersion);
       objString.append(",\n");

       objString.append("version = ");
       objString.append(this.version);
       objString.append(",\n");

       objString.append("uuid = ");
       objString.append(this.uuid);
       objString.append(",\n");

       objString.append("extent = ");
       // Appending an array calls the array's own toString, which gives text like
       // "[Lcom.x.Partition;@5e2de80c" rather than the partitions; a null array prints "null".
       objString.append(this.extent);
       objString.append(",\n");

       objString.append("vmfsUpgradable = ");
       objString.append(this.vmfsUpgradable);
       objString.append(",\n");

       objString.append("forceMountedInfo = ");
       // Like extent in Specification, a non-null forceMountedInfo is shown only as its class name
       // and hex hash code.
       if (this.forceMountedInfo == null) {
         objString.append("null");
       } else {
         objString.append(this.forceMountedInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.forceMountedInfo.hashCode()));
       }
       objString.append(",\n");

       objString.append("ssd = ");
       // ssd and local print "true", "false" or "null", so an unset value stays distinct from
       // false.
       objString.append(this.ssd);
       objString.append(",\n");

       objString.append("local = ");
       objString.append(this.local);
       // local is the last listed field, so it gets no comma and is followed directly by the
       // superclass section.
       objString.append("\ninherited from ");
       objString.append(super.toString());
       return objString.toString();
   }

}
