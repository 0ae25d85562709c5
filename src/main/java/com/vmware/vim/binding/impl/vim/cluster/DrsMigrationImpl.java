package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.DrsMigration;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * One migration record: the VM, its load, and the loads on source and destination. CPU loads are
 * Integer and memory loads are Long; all are boxed, so any may be null.
 */
public class DrsMigrationImpl extends DrsMigration {
   private static final long serialVersionUID = 1L;

   private String key;
   private Calendar time;
   private ManagedObjectReference vm;
   private Integer cpuLoad;
   private Long memoryLoad;
   private ManagedObjectReference source;
   private Integer sourceCpuLoad;
   private Long sourceMemoryLoad;
   private ManagedObjectReference destination;
   private Integer destinationCpuLoad;
   private Long destinationMemoryLoad;

   public DrsMigrationImpl() {
   }

   /**
    * vm, source and destination share a type, as do the three CPU loads and the three memory
    * loads. Mixing up their positions still compiles.
    */
   public DrsMigrationImpl(String key, Calendar time, ManagedObjectReference vm,
         Integer cpuLoad, Long memoryLoad, ManagedObjectReference source,
         Integer sourceCpuLoad, Long sourceMemoryLoad,
         ManagedObjectReference destination, Integer destinationCpuLoad,
         Long destinationMemoryLoad) {
      this.key = key;
      // The Calendar is kept by reference, so changing it afterwards alters this record's time.
      this.time = time;
      this.vm = vm;
      this.cpuLoad = cpuLoad;
      this.memoryLoad = memoryLoad;
      this.source = source;
      this.sourceCpuLoad = sourceCpuLoad;
      this.sourceMemoryLoad = sourceMemoryLoad;
      this.destination = destination;
      this.destinationCpuLoad = destinationCpuLoad;
      this.destinationMemoryLoad = destinationMemoryLoad;
   }

   @Override public String getKey() {
      return this.key;
   }

   @Override public void setKey(String key) {
      this.key = key;
   }

   @Override public Calendar getTime() {
      return this.time;
   }

   @Override public void setTime(Calendar time) {
      this.time = time;
   }

   @Override public ManagedObjectReference getVm() {
      return this.vm;
   }

   @Override public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * No range is checked. Any Integer, including a negative value or null, is stored.
    */
   @Override public Integer getCpuLoad() {
      return this.cpuLoad;
   }

   @Override public void setCpuLoad(Integer cpuLoad) {
      this.cpuLoad = cpuLoad;
   }

   @Override public Long getMemoryLoad() {
      return this.memoryLoad;
   }

   @Override public void setMemoryLoad(Long memoryLoad) {
      this.memoryLoad = memoryLoad;
   }

   @Override public ManagedObjectReference getSource() {
      return this.source;
   }

   @Override public void setSource(ManagedObjectReference source) {
      this.source = source;
   }

   @Override public Integer getSourceCpuLoad() {
      return this.sourceCpuLoad;
   }

   @Override public void setSourceCpuLoad(Integer sourceCpuLoad) {
      this.sourceCpuLoad = sourceCpuLoad;
   }

   @Override public Long getSourceMemoryLoad() {
      return this.sourceMemoryLoad;
   }

   @Override public void setSourceMemoryLoad(Long sourceMemoryLoad) {
      this.sourceMemoryLoad = sourceMemoryLoad;
   }

   @Override public ManagedObjectReference getDestination() {
      return this.destination;
   }

   @Override public void setDestination(ManagedObjectReference destination) {
      this.destination = destination;
   }

   @Override public Integer getDestinationCpuLoad() {
      return this.destinationCpuLoad;
   }

   @Override public void setDestinationCpuLoad(Integer destinationCpuLoad) {
      this.destinationCpuLoad = destinationCpuLoad;
   }

   @Override public Long getDestinationMemoryLoad() {
      return this.destinationMemoryLoad;
   }

   @Override public void setDestinationMemoryLoad(Long destinationMemoryLoad) {
      this.destinationMemoryLoad = destinationMemoryLoad;
   }

   @Override public String toString() {
      StringBuilder buffer;
      // 440 is only a starting capacity. Longer output still fits because the builder grows.
      buffer = new StringBuilder(440);
      buffer.append("com.vmware.vim.binding.impl.vim.cluster.DrsMigrationImpl").append(":\n");
      buffer.append("key = ").append(key).append(",\n");
      // Calendar's own toString lists all of its internal fields, so this line runs long.
      buffer.append("time = ").append(time).append(",\n");
      // The three references print as class name and hex hash. A null reference prints as the word
      // null.
      buffer.append("vm = ").append((vm == null ? "null" : (vm.getClass().getName() + "@" + Integer.toHexString(vm.hashCode())))).append(",\n");
      buffer.append("cpuLoad = ").append(cpuLoad).append(",\n");
      buffer.append("memoryLoad = ").append(memoryLoad).append(",\n");
      buffer.append("source = ").append((source == null ? "null" : (source.getClass().getName() + "@" + Integer.toHexString(source.hashCode())))).append(",\n");
      buffer.append("sourceCpuLoad = ").append(sourceCpuLoad).append(",\n");
      buffer.append("sourceMemoryLoad = ").append(sourceMemoryLoad).append(",\n");
      buffer.append("destination = ").append((destination == null ? "null" : (destination.getClass().getName() + "@" + Integer.toHexString(destination.hashCode())))).append(",\n");
      buffer.append("destinationCpuLoad = ").append(destinationCpuLoad).append(",\n");
      buffer.append("destinationMemoryLoad = ").append(destinationMemoryLoad);
      buffer.append("\n").append("inherited from ").append(super.toString());
      return buffer.toString();
   }
}
