package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specifies properties related to virtual machine replication (VMR).
 */
@versionClass(version7.class)
@wsdlName("ReplicationConfigSpec") @data @propertyOrder({ "generation", "vmReplicationId", "destination", "port", "rpo", "quiesceGuestEnabled", "paused", "oppUpdatesEnabled", "netCompressionEnabled", "disk" })
public class ReplicationConfigSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   // Fixed serialization version. Changing it makes streams written with the old value fail to
   // deserialize with InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * Configuration Version
    */
    public long generation;

   /**
    * Replication identifier of the virtual machine.
    */
    public String vmReplicationId;

   /**
    * Destination address
    */
    public String destination;

   /**
    * Destination port
    */
    public int port;

   /**
    * RPO
    */
    public long rpo;

   /**
    * Quiesce guest before keyframe
    */
    public boolean quiesceGuestEnabled;

   /**
    * Pause replication to the secondary VM
    */
    public boolean paused;

   /**
    * Replicate OPP updates
    */
    public boolean oppUpdatesEnabled;

   /**
    * Enable network compression
    */
    public Boolean netCompressionEnabled;

   /**
    * Disk list
    */
    public DiskSettings[] disk;

/**
 * Default constructor for ReplicationConfigSpec
 */
    public ReplicationConfigSpec() {
    }

   /**
    * Full parameters constructor for ReplicationConfigSpec
    */
    public ReplicationConfigSpec(
        final long generation,
        final String vmReplicationId,
        final String destination,
        final int port,
        final long rpo,
        final boolean quiesceGuestEnabled,
        final boolean paused,
        final boolean oppUpdatesEnabled,
        final Boolean netCompressionEnabled,
        final DiskSettings[] disk) {
    // generation, port, rpo and the three boolean flags are primitives, so they can never be
    // absent. After the no-argument constructor they read 0 or false. netCompressionEnabled is a
    // Boolean, so null stands for unset. disk is stored as passed, not copied.
    this.generation = generation;
    this.vmReplicationId = vmReplicationId;
    this.destination = destination;
    this.port = port;
    this.rpo = rpo;
    this.quiesceGuestEnabled = quiesceGuestEnabled;
    this.paused = paused;
    this.oppUpdatesEnabled = oppUpdatesEnabled;
    this.netCompressionEnabled = netCompressionEnabled;
    this.disk = disk;
    }

   /**
    * Replication disk settings
    * 
    * This data object type describes replication settings applied to a
    * virtual disk of a virtual machine with replication configured.
    */
   @versionClass(version7.class)
   @wsdlName("ReplicationInfoDiskSettings") @data @propertyOrder({ "key", "diskReplicationId" })
   public static class DiskSettings extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * Key of the virtual disk.
       */
      public int key;

      /**
       * The replication identifier of a disk.
       */
      public String diskReplicationId;

   /**
    * Default constructor for DiskSettings
    */
      public DiskSettings() {
      }

   /**
    * Full parameters constructor for DiskSettings
    */
      public DiskSettings(
          final int key,
          final String diskReplicationId) {
      // key is a primitive int, so an unset key reads 0. Neither DiskSettings accessor carries an
      // @optional tag.
      this.key = key;
      this.diskReplicationId = diskReplicationId;
      }

   /**
    * Key of the virtual disk.
    */
   @versionClass(version7.class)
      public int getKey() {
          return this.key;
      }

   /**
    * Key of the virtual disk.
    */
   @versionClass(version7.class)
      public void setKey(final int val) {
          this.key = val;
      }

   /**
    * The replication identifier of a disk.
    */
   @versionClass(version7.class)
      public String getDiskReplicationId() {
          return this.diskReplicationId;
      }

   /**
    * The replication identifier of a disk.
    */
   @versionClass(version7.class)
      public void setDiskReplicationId(final String val) {
          this.diskReplicationId = val;
      }

   /**
    * Display the values of all properties in a string format.
    *
    * @return A string containing formatted values of the properties.
    */
   @Override
      public String toString() {
         // 80 is a starting capacity only. Longer output grows the builder.
         final StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.vim.vm.ReplicationConfigSpec.DiskSettings:\n");
         // key prints in decimal. A null diskReplicationId prints as "null".
         objString.append("key = ").append(this.key).append(",\n");
         objString.append("diskReplicationId = ").append(this.diskReplicationId).append("\n");

         objString.append("inherited from ").append(super.toString());
         return objString.toString();
       }

   }

   /**
    * Configuration Version
    */
   @versionClass(version7.class)
    public long getGeneration() {
        // Accessors for the primitive fields carry no @optional tag. Their values are always
        // present, even if only the 0 or false left by the no-argument constructor.
        return this.generation;
    }

   /**
    * Configuration Version
    */
   @versionClass(version7.class)
    public void setGeneration(final long val) {
        this.generation = val;
    }

   /**
    * Replication identifier of the virtual machine.
    */
   @versionClass(version7.class)
    public String getVmReplicationId() {
        return this.vmReplicationId;
    }

   /**
    * Replication identifier of the virtual machine.
    */
   @versionClass(version7.class)
    public void setVmReplicationId(final String val) {
        this.vmReplicationId = val;
    }

   /**
    * Destination address
    */
   @versionClass(version7.class)
    public String getDestination() {
        return this.destination;
    }

   /**
    * Destination address
    */
   @versionClass(version7.class)
    public void setDestination(final String val) {
        this.destination = val;
    }

   /**
    * Destination port
    */
   @versionClass(version7.class)
    public int getPort() {
        return this.port;
    }

   /**
    * Destination port
    */
   @versionClass(version7.class)
    public void setPort(final int val) {
        this.port = val;
    }

   /**
    * RPO
    */
   @versionClass(version7.class)
    public long getRpo() {
        return this.rpo;
    }

   /**
    * RPO
    */
   @versionClass(version7.class)
    public void setRpo(final long val) {
        this.rpo = val;
    }

   /**
    * Quiesce guest before keyframe
    */
   @versionClass(version7.class)
    public boolean isQuiesceGuestEnabled() {
        return this.quiesceGuestEnabled;
    }

   /**
    * Quiesce guest before keyframe
    */
   @versionClass(version7.class)
    public void setQuiesceGuestEnabled(final boolean val) {
        this.quiesceGuestEnabled = val;
    }

   /**
    * Pause replication to the secondary VM
    */
   @versionClass(version7.class)
    public boolean isPaused() {
        return this.paused;
    }

   /**
    * Pause replication to the secondary VM
    */
   @versionClass(version7.class)
    public void setPaused(final boolean val) {
        this.paused = val;
    }

   /**
    * Replicate OPP updates
    */
   @versionClass(version7.class)
    public boolean isOppUpdatesEnabled() {
        return this.oppUpdatesEnabled;
    }

   /**
    * Replicate OPP updates
    */
   @versionClass(version7.class)
    public void setOppUpdatesEnabled(final boolean val) {
        this.oppUpdatesEnabled = val;
    }

   /**
    * Enable network compression
    */
   @Deprecated
   @optional
   @versionClass(dev.class)
    public Boolean isNetCompressionEnabled() {
        // Deprecated twin of getNetCompressionEnabled that reads the same field. JavaBeans
        // introspection treats an "is" prefix as a getter only for primitive boolean, so a
        // Boolean-returning "is" method is not taken as this property's getter. Returns null when
        // unset, and unboxing that null into a boolean throws NullPointerException.
        return this.netCompressionEnabled;
    }

   /**
    * Enable network compression
    */
   @optional
   @versionClass(dev.class)
    public Boolean getNetCompressionEnabled() {
        // Returns null when the value is unset.
        return this.netCompressionEnabled;
    }

   /**
    * Enable network compression
    */
   @optional
   @versionClass(dev.class)
    public void setNetCompressionEnabled(final Boolean val) {
        this.netCompressionEnabled = val;
    }

   /**
    * Disk list
    */
   @map
   @optional
   @versionClass(version7.class)
    public DiskSettings[] getDisk() {
        // Returns the held array, not a copy. Null when unset. Tagged @map, where the arrays in
        // RelocateSpec are tagged @list.
        return this.disk;
    }

   /**
    * Disk list
    */
   @map
   @optional
   @versionClass(version7.class)
    public void setDisk(final DiskSettings[] val) {
        this.disk = val;
    }

   /**
    * Display the values of all properties in a string format.
    *
    * @return A string containing formatted values of the properties.
    */
   @Override
    public String toString() {
      // 400 is a starting capacity only.
      final StringBuilder objString = new StringBuilder(400);

      objString.append("com.vmware.vim.binding.vim.vm.ReplicationConfigSpec:\n");
      objString.append("generation = ").append(this.generation).append(",\n");
      objString.append("vmReplicationId = ").append(this.vmReplicationId).append(",\n");
      objString.append("destination = ").append(this.destination).append(",\n");
      objString.append("port = ").append(this.port).append(",\n");
      objString.append("rpo = ").append(this.rpo).append(",\n");
      // Booleans print "true" or "false". The boxed netCompressionEnabled prints "null" when
      // unset.
      objString.append("quiesceGuestEnabled = ").append(this.quiesceGuestEnabled).append(",\n");
      objString.append("paused = ").append(this.paused).append(",\n");
      objString.append("oppUpdatesEnabled = ").append(this.oppUpdatesEnabled).append(",\n");
      objString.append("netCompressionEnabled = ").append(this.netCompressionEnabled).append(",\n");
      // Prints the array's type and hash, not the DiskSettings entries.
      objString.append("disk = ").append(this.disk).append("\n");

      // Superclass fields come last, after the "inherited from" marker.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
    }

}
