package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsMigration;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * One migration record: the VM, its source and destination, and load figures for each. Load fields
 * are wrapper types, so null means not supplied and must be checked before unboxing.
 */
public class DrsMigrationImpl extends DrsMigration {

   private static final long    serialVersionUID = 1L;
   private java.lang.String     key;
   /**
    * Calendar is mutable and is stored as given, so changes to the caller's instance show through
    * here.
    */
   private java.util.Calendar   time;
   private ManagedObjectReference     vm;
   private java.lang.Integer    cpuLoad;
   private java.lang.Long       memoryLoad;
   private ManagedObjectReference     source;
   private java.lang.Integer    sourceCpuLoad;
   private java.lang.Long       sourceMemoryLoad;
   private ManagedObjectReference     destination;
   private java.lang.Integer    destinationCpuLoad;
   private java.lang.Long       destinationMemoryLoad;

   public DrsMigrationImpl() {
   }

   /**
    * Arguments are assigned in order with no checks. Swapping two of the same type still compiles
    * silently, for example sourceCpuLoad and destinationCpuLoad.
    */
   public DrsMigrationImpl(java.lang.String key, java.util.Calendar time, ManagedObjectReference vm, java.lang.Integer cpuLoad, java.lang.Long memoryLoad, ManagedObjectReference source, java.lang.Integer sourceCpuLoad, java.lang.Long sourceMemoryLoad, ManagedObjectReference destination, java.lang.Integer destinationCpuLoad, java.lang.Long destinationMemoryLoad) {

      this.key                 = key;
      this.time                = time;
      this.vm                  = vm;
      this.cpuLoad             = cpuLoad;
      this.memoryLoad          = memoryLoad;
      this.source              = source;
      this.sourceCpuLoad       = sourceCpuLoad;
      this.sourceMemoryLoad    = sourceMemoryLoad;
      this.destination         = destination;
      this.destinationCpuLoad  = destinationCpuLoad;
      this.destinationMemoryLoad = destinationMemoryLoad;
   }

   public java.lang.String getKey() {
      return this.key;
   }

   public void setKey(java.lang.String key) {
      this.key = key;
   }

   public java.util.Calendar getTime() {
      return this.time;
   }

   public void setTime(java.util.Calendar time) {
      this.time = time;
   }

   public ManagedObjectReference getVm() {
      return this.vm;
   }

   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   public java.lang.Integer getCpuLoad() {
      return this.cpuLoad;
   }

   public void setCpuLoad(java.lang.Integer cpuLoad) {
      this.cpuLoad = cpuLoad;
   }

   public java.lang.Long getMemoryLoad() {
      return this.memoryLoad;
   }

   public void setMemoryLoad(java.lang.Long memoryLoad) {
      this.memoryLoad = memoryLoad;
   }

   public ManagedObjectReference getSource() {
      return this.source;
   }

   public void setSource(ManagedObjectReference source) {
      this.source = source;
   }

   public java.lang.Integer getSourceCpuLoad() {
      return this.sourceCpuLoad;
   }

   public void setSourceCpuLoad(java.lang.Integer sourceCpuLoad) {
      this.sourceCpuLoad = sourceCpuLoad;
   }

   public java.lang.Long getSourceMemoryLoad() {
      return this.sourceMemoryLoad;
   }

   public void setSourceMemoryLoad(java.lang.Long sourceMemoryLoad) {
      this.sourceMemoryLoad = sourceMemoryLoad;
   }

   public ManagedObjectReference getDestination() {
      return this.destination;
   }

   public void setDestination(ManagedObjectReference destination) {
      this.destination = destination;
   }

   public java.lang.Integer getDestinationCpuLoad() {
      return this.destinationCpuLoad;
   }

   public void setDestinationCpuLoad(java.lang.Integer destinationCpuLoad) {
      this.destinationCpuLoad = destinationCpuLoad;
   }

   public java.lang.Long getDestinationMemoryLoad() {
      return this.destinationMemoryLoad;
   }

   public void setDestinationMemoryLoad(java.lang.Long destinationMemoryLoad) {
      this.destinationMemoryLoad = destinationMemoryLoad;
   }


   public java.lang.String toString() {
      // 440 is only a starting capacity. The builder grows if the eleven fields print longer.
      final StringBuilder sb = new StringBuilder(440);
      sb.append(DrsMigrationImpl.class.getCanonicalName() + ":\n");
      sb.append("key = ").append(this.key).append(",\n");
      // Calendar's own toString lists its internal fields rather than a formatted date, so this
      // line can be long.
      sb.append("time = ").append(this.time).append(",\n");
      sb.append("vm = ");
      if (null == this.vm) {
         sb.append("null");
      } else {
         // References print as class name and hashCode in hex, which needs the null check first.
         // The referenced object's toString is never called.
         sb.append(this.vm.getClass().getName()).append("@").append(Integer.toHexString(this.vm.hashCode()));
      }
      sb.append(",\n");
      sb.append("cpuLoad = ").append(this.cpuLoad).append(",\n");
      sb.append("memoryLoad = ").append(this.memoryLoad).append(",\n");
      sb.append("source = ");
      if (null == this.source) {
         sb.append("null");
      } else {
         sb.append(this.source.getClass().getName()).append("@").append(Integer.toHexString(this.source.hashCode()));
      }
      sb.append(",\n");
      sb.append("sourceCpuLoad = ").append(this.sourceCpuLoad).append(",\n");
      sb.append("sourceMemoryLoad = ").append(this.sourceMemoryLoad).append(",\n");
      sb.append("destination = ");
      if (null == this.destination) {
         sb.append("null");
      } else {
         sb.append(this.destination.getClass().getName()).append("@").append(Integer.toHexString(this.destination.hashCode()));
      }
      sb.append(",\n");
      sb.append("destinationCpuLoad = ").append(this.destinationCpuLoad).append(",\n");
      sb.append("destinationMemoryLoad = ").append(this.destinationMemoryLoad).append('\n');
      // Superclass output always comes last, after this class's fields.
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }


}
