/*
 * Mutable data holder for a virtual machine replication configuration, built on
 * ReplicationConfigSpec. Callers either pass every value to the full constructor or start from the
 * empty one and fill fields through setters. Accessors store and return values as given, with no
 * checks. The nested DiskSettingsImpl holds each disk's key and replication id, and the outer
 * object keeps an array of these. Both toString methods produce a multi-line dump that ends with
 * the superclass's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ReplicationConfigSpec;

public class ReplicationConfigSpecImpl extends ReplicationConfigSpec {
   /**
    * Fixed serialization version; changing it breaks Java deserialization of instances written
    * under the old value.
    */
   private static final long serialVersionUID = 1L;

   private long                generation;
   private String              vmReplicationId;
   private String              destination;
   private int                 port;
   private long                rpo;
   private boolean             quiesceGuestEnabled;
   private boolean             paused;
   private boolean             oppUpdatesEnabled;
   private DiskSettings []     disk;

   /**
    * Leaves every field at its Java default: 0 for the numbers, false for the flags and null for
    * both strings and the disk array.
    */
   public ReplicationConfigSpecImpl()
   {
   }

   /**
    * Copies each argument straight into its field, with no range or null checks. The disk array
    * reference is kept rather than copied, so later edits to the caller's array show through this
    * object.
    */
   public ReplicationConfigSpecImpl(
      long generation,
      String vmReplicationId,
      String destination,
      int port,
      long rpo,
      boolean quiesceGuestEnabled,
      boolean paused,
      boolean oppUpdatesEnabled,
      DiskSettings [] disk)
   {
      this.generation = generation;
      this.vmReplicationId = vmReplicationId;
      this.destination = destination;
      this.port = port;
      this.rpo = rpo;
      this.quiesceGuestEnabled = quiesceGuestEnabled;
      this.paused = paused;
      this.oppUpdatesEnabled = oppUpdatesEnabled;
      this.disk = disk;
   }

   public long getGeneration() {
      return generation;
   }

   public void setGeneration(long generation) {
      this.generation = generation;
   }

   public String getVmReplicationId() {
      return vmReplicationId;
   }

   public void setVmReplicationId(String vmReplicationId) {
      this.vmReplicationId = vmReplicationId;
   }

   public String getDestination() {
      return destination;
   }

   public void setDestination(String destination) {
      this.destination = destination;
   }

   public int getPort() {
      return port;
   }

   public void setPort(int port) {
      this.port = port;
   }

   public long getRpo() {
      return rpo;
   }

   public void setRpo(long rpo) {
      this.rpo = rpo;
   }

   public boolean isQuiesceGuestEnabled() {
      return quiesceGuestEnabled;
   }

   public void setQuiesceGuestEnabled(boolean quiesceGuestEnabled) {
      this.quiesceGuestEnabled = quiesceGuestEnabled;
   }

   public boolean isPaused() {
      return paused;
   }

   public void setPaused(boolean paused) {
      this.paused = paused;
   }

   public boolean isOppUpdatesEnabled() {
      return oppUpdatesEnabled;
   }

   public void setOppUpdatesEnabled(boolean oppUpdatesEnabled) {
      this.oppUpdatesEnabled = oppUpdatesEnabled;
   }

   /**
    * Returns the stored array itself, so callers that modify its elements change this object's
    * state.
    */
   public DiskSettings [] getDisk() {
      return disk;
   }

   public void setDisk(DiskSettings [] disk) {
      this.disk = disk;
   }

   public String
   toString()
   {
      // 360 is only a starting capacity. The builder grows if the dump is longer, such as with
      // long ids or a long superclass string.
      StringBuilder result = new StringBuilder(360);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl." +
                    "vim.vm.ReplicationConfigSpecImpl");
      result.append(":\n");
      result.append("generation = ");
      result.append(this.generation);
      result.append(",\n");
      result.append("vmReplicationId = ");
      // A null id or destination is appended as the text null rather than failing.
      result.append(this.vmReplicationId);
      result.append(",\n");
      result.append("destination = ");
      result.append(this.destination);
      result.append(",\n");
      result.append("port = ");
      result.append(this.port);
      result.append(",\n");
      result.append("rpo = ");
      result.append(this.rpo);
      result.append(",\n");
      result.append("quiesceGuestEnabled = ");
      result.append(this.quiesceGuestEnabled);
      result.append(",\n");
      result.append("paused = ");
      result.append(this.paused);
      result.append(",\n");
      result.append("oppUpdatesEnabled = ");
      result.append(this.oppUpdatesEnabled);
      result.append(",\n");
      result.append("disk = ");
      result.append(this.disk);
      result.append("\ninherited from ");
      // Placing the superclass text after the local fields keeps this class's values first in the
      // output.
      result.append(super.toString());
      return result.toString();
   }

   /**
    * Per-disk entry pairing an integer key with a replication id string. Like the outer class, it
    * performs no validation.
    */
   public static class DiskSettingsImpl extends DiskSettings {
      private static final long serialVersionUID = 1L;

      private int                      key;
      private String                   diskReplicationId;

      /**
       * Key starts at 0 and the id at null until set.
       */
      public DiskSettingsImpl()
      {
      }

      public DiskSettingsImpl(
         int key,
         String diskReplicationId)
      {
         this.key = key;
         this.diskReplicationId = diskReplicationId;
      }

      public int getKey() {
         return key;
      }

      public void setKey(int key) {
         this.key = key;
      }

      public String getDiskReplicationId() {
         return diskReplicationId;
      }

      public void setDiskReplicationId(String diskReplicationId) {
         this.diskReplicationId = diskReplicationId;
      }

      public String
      toString()
      {
         // 80 is an initial capacity; the builder grows past it when the id or the inherited text
         // is longer.
         StringBuilder result = new StringBuilder(80);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl." +
                       "vim.vm.ReplicationConfigSpecImpl.DiskSettingsImpl");
         result.append(":\n");
         result.append("key = ");
         result.append(this.key);
         result.append(",\n");
         result.append("diskReplicationId = ");
         // A null id prints as null.
         result.append(this.diskReplicationId);
         result.append("\ninherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }
}
