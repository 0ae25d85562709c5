/*
 * Lists the property paths of a storage performance summary beneath a scope the caller supplies.
 * Apart from the dynamic type, interval and SIOC activity duration, each property is an array and
 * comes as a triple: its base path, a path ending in "._length" and one ending in ".length". All
 * values are plain strings and no nested builders are made, so an instance holds nothing else.
 */
package com.vmware.vim.constants.vim;

public final class STORAGE_RESOURCE_MANAGER_STORAGE_PERFORMANCE_SUMMARY
{
   public static final String NS_TYPE_ = "vim25:StoragePerformanceSummary";

   public static final String TYPE_ = "StoragePerformanceSummary";

   public final String DYNAMIC_TYPE;
   public final String INTERVAL;
   public final String PERCENTILE;
   /**
    * Appends "._length" to the percentile path. With scope "s" this is "s.percentile._length",
    * while PERCENTILE_LENGTH_PC is "s.percentile.length".
    */
   public final String PERCENTILE_LENGTH_;
   public final String PERCENTILE_LENGTH_PC;
   public final String DATASTORE_READ_LATENCY;
   public final String DATASTORE_READ_LATENCY_LENGTH_;
   public final String DATASTORE_READ_LATENCY_LENGTH_PC;
   public final String DATASTORE_WRITE_LATENCY;
   public final String DATASTORE_WRITE_LATENCY_LENGTH_;
   public final String DATASTORE_WRITE_LATENCY_LENGTH_PC;
   public final String DATASTORE_VM_LATENCY;
   public final String DATASTORE_VM_LATENCY_LENGTH_;
   public final String DATASTORE_VM_LATENCY_LENGTH_PC;
   public final String DATASTORE_READ_IOPS;
   public final String DATASTORE_READ_IOPS_LENGTH_;
   public final String DATASTORE_READ_IOPS_LENGTH_PC;
   public final String DATASTORE_WRITE_IOPS;
   public final String DATASTORE_WRITE_IOPS_LENGTH_;
   public final String DATASTORE_WRITE_IOPS_LENGTH_PC;
   /**
    * Like interval, this is a single path with no length companions.
    */
   public final String SIOC_ACTIVITY_DURATION;

   public STORAGE_RESOURCE_MANAGER_STORAGE_PERFORMANCE_SUMMARY(
           String parentScope)
   {
       // Each assignment is independent of the others, so their order does not matter. Every final
       // field must still be set here exactly once or the class will not compile.
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       INTERVAL = parentScope + ".interval";
       PERCENTILE = parentScope + ".percentile";
       PERCENTILE_LENGTH_ = parentScope + ".percentile._length";
       PERCENTILE_LENGTH_PC = parentScope + ".percentile.length";
       DATASTORE_READ_LATENCY = parentScope + ".datastoreReadLatency";
       DATASTORE_READ_LATENCY_LENGTH_ = parentScope + ".datastoreReadLatency._length";
       DATASTORE_READ_LATENCY_LENGTH_PC = parentScope + ".datastoreReadLatency.length";
       DATASTORE_WRITE_LATENCY = parentScope + ".datastoreWriteLatency";
       DATASTORE_WRITE_LATENCY_LENGTH_ = parentScope + ".datastoreWriteLatency._length";
       DATASTORE_WRITE_LATENCY_LENGTH_PC = parentScope + ".datastoreWriteLatency.length";
       DATASTORE_VM_LATENCY = parentScope + ".datastoreVmLatency";
       DATASTORE_VM_LATENCY_LENGTH_ = parentScope + ".datastoreVmLatency._length";
       DATASTORE_VM_LATENCY_LENGTH_PC = parentScope + ".datastoreVmLatency.length";
       DATASTORE_READ_IOPS = parentScope + ".datastoreReadIops";
       DATASTORE_READ_IOPS_LENGTH_ = parentScope + ".datastoreReadIops._length";
       DATASTORE_READ_IOPS_LENGTH_PC = parentScope + ".datastoreReadIops.length";
       DATASTORE_WRITE_IOPS = parentScope + ".datastoreWriteIops";
       DATASTORE_WRITE_IOPS_LENGTH_ = parentScope + ".datastoreWriteIops._length";
       DATASTORE_WRITE_IOPS_LENGTH_PC = parentScope + ".datastoreWriteIops.length";
       SIOC_ACTIVITY_DURATION = parentScope + ".siocActivityDuration";
   }
}
