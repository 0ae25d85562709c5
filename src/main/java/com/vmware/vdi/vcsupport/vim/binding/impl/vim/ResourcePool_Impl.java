/*
 * Plain value holders for resource pool data, each a subclass of a ResourcePool binding type that
 * stores its fields as given and exposes them through getters and setters. SummaryImpl ties the
 * others together: it holds a ResourceConfigSpec, a RuntimeInfo and a QuickStats, and
 * RuntimeInfoImpl in turn holds two ResourceUsage objects, one for memory and one for CPU. Nothing
 * is validated, copied or computed. Each object can be built empty and filled through setters, or
 * filled at once through its all-fields constructor, and no call order is required. Each toString
 * prints the class's own fields line by line and then appends the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;

/**
 * Has no members of its own and only groups the static nested classes, so they are created as
 * ResourcePool_Impl.SummaryImpl and the like without any outer instance.
 */
public class ResourcePool_Impl {

   // ---------------------------------------------------------------------------
   // start of SummaryImpl
   public static class SummaryImpl extends ResourcePool.Summary {

      /**
       * Fixed serialization version, declared the same way in every nested class here; a
       * serialized SummaryImpl reads back only into a class declaring the same value.
       */
      private static final long serialVersionUID = 1L;
      private String name;
      /**
       * Held by reference, so changes the owner of the spec makes later are seen through getConfig
       * as well.
       */
      private ResourceConfigSpec config;
      private ResourcePool.RuntimeInfo runtime;
      /**
       * Shown in toString only by class name and hash, so the statistics inside never appear in
       * SummaryImpl's text.
       */
      private ResourcePool.Summary.QuickStats quickStats;
      /**
       * Boxed so that null can stand for a value that was never set, unlike the primitive longs of
       * ResourceUsageImpl, which read as 0 when unset.
       */
      private Integer configuredMemoryMB;

      /**
       * Leaves every field null; fill them through the setters.
       */
      public SummaryImpl() {
      } // end of ctor

      /**
       * Stores the five arguments as given, with no null checks and no copies, so the caller and
       * this object share the same config, runtime and quickStats instances.
       */
      public SummaryImpl(String name, ResourceConfigSpec config, ResourcePool.RuntimeInfo runtime,
         ResourcePool.Summary.QuickStats quickStats, Integer configuredMemoryMB) {
         this.name = name;
         this.config = config;
         this.runtime = runtime;
         this.quickStats = quickStats;
         this.configuredMemoryMB = configuredMemoryMB;
      } // end of ctor

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public ResourceConfigSpec getConfig() {
         return config;
      }

      /**
       * Replaces only the reference; the previous spec is no longer reachable through this object.
       */
      public void setConfig(ResourceConfigSpec config) {
         this.config = config;
      }

      public ResourcePool.RuntimeInfo getRuntime() {
         return runtime;
      }

      public void setRuntime(ResourcePool.RuntimeInfo runtime) {
         this.runtime = runtime;
      }

      public ResourcePool.Summary.QuickStats getQuickStats() {
         return quickStats;
      }

      public void setQuickStats(ResourcePool.Summary.QuickStats quickStats) {
         this.quickStats = quickStats;
      }

      public Integer getConfiguredMemoryMB() {
         return configuredMemoryMB;
      }

      public void setConfiguredMemoryMB(Integer configuredMemoryMB) {
         this.configuredMemoryMB = configuredMemoryMB;
      }

      /**
       * Builds a multi-line text: a header with the canonical class name, one "field = value"
       * entry per field ended by a comma and newline, then the superclass text after "inherited
       * from". The 200 is only a starting capacity, and the builder grows past it.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(200);
         sb.append(SummaryImpl.class.getCanonicalName()).append(":\n");
         sb.append("name = ").append(name).append(",\n");
         sb.append("config = ");
         // Nested objects are shown as class name, "@" and hex hash code rather than through their
         // own toString, which keeps the text one level deep; for example a runtime whose hashCode
         // is 255 prints as its class name followed by @ff.
         if(config == null) {
            sb.append("null");
         } else {
            sb.append(config.getClass().getName()).append("@").append(Integer.toHexString(config.hashCode()));
         }
         sb.append(",\n");
         sb.append("runtime = ");
         if(runtime == null) {
            sb.append("null");
         } else {
            sb.append(runtime.getClass().getName()).append("@").append(Integer.toHexString(runtime.hashCode()));
         }
         sb.append(",\n");
         sb.append("quickStats = ");
         if(quickStats == null) {
            sb.append("null");
         } else {
            sb.append(quickStats.getClass().getName()).append("@").append(Integer.toHexString(quickStats.hashCode()));
         }
         sb.append(",\n");
         // A null configuredMemoryMB prints as "null", because StringBuilder.append writes that
         // word for a null reference.
         sb.append("configuredMemoryMB = ").append(configuredMemoryMB).append("\ninherited from ").append(super.toString());
         return sb.toString();
      }

      // ---------------------------------------------------------------------------
      // start of QuickStatsImpl
      public static class QuickStatsImpl extends ResourcePool.Summary.QuickStats {

         private static final long serialVersionUID = 1L;
         /**
          * Every statistic is a boxed Long or Integer, so each may be null when not supplied;
          * nothing relates one field to another or checks its range.
          */
         private Long overallCpuUsage;
         private Long overallCpuDemand;
         private Long guestMemoryUsage;
         private Long hostMemoryUsage;
         private Long distributedCpuEntitlement;
         private Long distributedMemoryEntitlement;
         /**
          * The two static entitlements are Integer while the distributed ones are Long, so moving
          * a value between them needs a widening or narrowing conversion.
          */
         private Integer staticCpuEntitlement;
         private Integer staticMemoryEntitlement;
         private Long privateMemory;
         private Long sharedMemory;
         private Long swappedMemory;
         private Long balloonedMemory;
         private Long overheadMemory;
         private Long consumedOverheadMemory;
         private Long compressedMemory;

         /**
          * All fifteen fields start null.
          */
         public QuickStatsImpl() {
         } // end of ctor

         /**
          * Takes all fifteen values in the order the fields are declared; since most share the
          * type Long, swapping two arguments still compiles and silently stores each number under
          * the wrong field.
          */
         public QuickStatsImpl(Long overallCpuUsage, Long overallCpuDemand, Long guestMemoryUsage,
            Long hostMemoryUsage, Long distributedCpuEntitlement, Long distributedMemoryEntitlement,
            Integer staticCpuEntitlement, Integer staticMemoryEntitlement, Long privateMemory, Long sharedMemory,
            Long swappedMemory, Long balloonedMemory, Long overheadMemory, Long consumedOverheadMemory,
            Long compressedMemory) {
            this.overallCpuUsage = overallCpuUsage;
            this.overallCpuDemand = overallCpuDemand;
            this.guestMemoryUsage = guestMemoryUsage;
            this.hostMemoryUsage = hostMemoryUsage;
            this.distributedCpuEntitlement = distributedCpuEntitlement;
            this.distributedMemoryEntitlement = distributedMemoryEntitlement;
            this.staticCpuEntitlement = staticCpuEntitlement;
            this.staticMemoryEntitlement = staticMemoryEntitlement;
            this.privateMemory = privateMemory;
            this.sharedMemory = sharedMemory;
            this.swappedMemory = swappedMemory;
            this.balloonedMemory = balloonedMemory;
            this.overheadMemory = overheadMemory;
            this.consumedOverheadMemory = consumedOverheadMemory;
            this.compressedMemory = compressedMemory;
         } // end of ctor

         public Long getOverallCpuUsage() {
            return overallCpuUsage;
         }

         public void setOverallCpuUsage(Long overallCpuUsage) {
            this.overallCpuUsage = overallCpuUsage;
         }

         public Long getOverallCpuDemand() {
            return overallCpuDemand;
         }

         public void setOverallCpuDemand(Long overallCpuDemand) {
            this.overallCpuDemand = overallCpuDemand;
         }

         public Long getGuestMemoryUsage() {
            return guestMemoryUsage;
         }

         public void setGuestMemoryUsage(Long guestMemoryUsage) {
            this.guestMemoryUsage = guestMemoryUsage;
         }

         public Long getHostMemoryUsage() {
            return hostMemoryUsage;
         }

         public void setHostMemoryUsage(Long hostMemoryUsage) {
            this.hostMemoryUsage = hostMemoryUsage;
         }

         public Long getDistributedCpuEntitlement() {
            return distributedCpuEntitlement;
         }

         public void setDistributedCpuEntitlement(Long distributedCpuEntitlement) {
            this.distributedCpuEntitlement = distributedCpuEntitlement;
         }

         public Long getDistributedMemoryEntitlement() {
            return distributedMemoryEntitlement;
         }

         public void setDistributedMemoryEntitlement(Long distributedMemoryEntitlement) {
            this.distributedMemoryEntitlement = distributedMemoryEntitlement;
         }

         public Integer getStaticCpuEntitlement() {
            return staticCpuEntitlement;
         }

         public void setStaticCpuEntitlement(Integer staticCpuEntitlement) {
            this.staticCpuEntitlement = staticCpuEntitlement;
         }

         public Integer getStaticMemoryEntitlement() {
            return staticMemoryEntitlement;
         }

         public void setStaticMemoryEntitlement(Integer staticMemoryEntitlement) {
            this.staticMemoryEntitlement = staticMemoryEntitlement;
         }

         public Long getPrivateMemory() {
            return privateMemory;
         }

         public void setPrivateMemory(Long privateMemory) {
            this.privateMemory = privateMemory;
         }

         public Long getSharedMemory() {
            return sharedMemory;
         }

         public void setSharedMemory(Long sharedMemory) {
            this.sharedMemory = sharedMemory;
         }

         public Long getSwappedMemory() {
            return swappedMemory;
         }

         public void setSwappedMemory(Long swappedMemory) {
            this.swappedMemory = swappedMemory;
         }

         public Long getBalloonedMemory() {
            return balloonedMemory;
         }

         public void setBalloonedMemory(Long balloonedMemory) {
            this.balloonedMemory = balloonedMemory;
         }

         public Long getOverheadMemory() {
            return overheadMemory;
         }

         public void setOverheadMemory(Long overheadMemory) {
            this.overheadMemory = overheadMemory;
         }

         public Long getConsumedOverheadMemory() {
            return consumedOverheadMemory;
         }

         public void setConsumedOverheadMemory(Long consumedOverheadMemory) {
            this.consumedOverheadMemory = consumedOverheadMemory;
         }

         public Long getCompressedMemory() {
            return compressedMemory;
         }

         public void setCompressedMemory(Long compressedMemory) {
            this.compressedMemory = compressedMemory;
         }

         /**
          * Every field is appended directly, so a null one prints as "null" and a number prints in
          * decimal, e.g. overallCpuUsage 1500 gives "overallCpuUsage = 1500,". The 600 is an
          * initial capacity only.
          */
         public String toString() {
            StringBuilder sb = new StringBuilder(600);
            sb.append(QuickStatsImpl.class.getCanonicalName()).append(":\n");
            sb.append("overallCpuUsage = ").append(overallCpuUsage).append(",\n");
            sb.append("overallCpuDemand = ").append(overallCpuDemand).append(",\n");
            sb.append("guestMemoryUsage = ").append(guestMemoryUsage).append(",\n");
            sb.append("hostMemoryUsage = ").append(hostMemoryUsage).append(",\n");
            sb.append("distributedCpuEntitlement = ").append(distributedCpuEntitlement).append(",\n");
            sb.append("distributedMemoryEntitlement = ").append(distributedMemoryEntitlement).append(",\n");
            sb.append("staticCpuEntitlement = ").append(staticCpuEntitlement).append(",\n");
            sb.append("staticMemoryEntitlement = ").append(staticMemoryEntitlement).append(",\n");
            sb.append("privateMemory = ").append(privateMemory).append(",\n");
            sb.append("sharedMemory = ").append(sharedMemory).append(",\n");
            sb.append("swappedMemory = ").append(swappedMemory).append(",\n");
            sb.append("balloonedMemory = ").append(balloonedMemory).append(",\n");
            sb.append("overheadMemory = ").append(overheadMemory).append(",\n");
            sb.append("consumedOverheadMemory = ").append(consumedOverheadMemory).append(",\n");
            // The last field is followed by a newline instead of a comma before the inherited
            // text.
            sb.append("compressedMemory = ").append(compressedMemory).append("\ninherited from ").append(super.toString());
            return sb.toString();
         } 

      } // end of QuickStatsImpl
      // ---------------------------------------------------------------------------

   } // end of SummaryImpl
   // ---------------------------------------------------------------------------

   // ---------------------------------------------------------------------------
   // start of RuntimeInfoImpl
   public static class RuntimeInfoImpl extends ResourcePool.RuntimeInfo {

      private static final long serialVersionUID = 1L;
      /**
       * Memory and CPU usage are separate objects of the same type, each held by reference and
       * shown in toString only by class and hash.
       */
      private ResourcePool.ResourceUsage memory;
      private ResourcePool.ResourceUsage cpu;
      /**
       * Unlike memory and cpu, this is printed through its own string form in toString.
       */
      private ManagedEntity.Status overallStatus;

      /**
       * Leaves memory, cpu and overallStatus null.
       */
      public RuntimeInfoImpl() {
      } // end of ctor

      /**
       * Stores the references as passed; memory comes before cpu and both have the same type, so
       * swapped arguments compile without complaint.
       */
      public RuntimeInfoImpl(ResourcePool.ResourceUsage memory, ResourcePool.ResourceUsage cpu, ManagedEntity.Status overallStatus) {
         this.memory = memory;
         this.cpu = cpu;
         this.overallStatus = overallStatus;
      } // end of ctor

      public ResourcePool.ResourceUsage getMemory() {
         return memory;
      }

      public void setMemory(ResourcePool.ResourceUsage memory) {
         this.memory = memory;
      }

      public ResourcePool.ResourceUsage getCpu() {
         return cpu;
      }

      public void setCpu(ResourcePool.ResourceUsage cpu) {
         this.cpu = cpu;
      }

      public ManagedEntity.Status getOverallStatus() {
         return overallStatus;
      }

      public void setOverallStatus(ManagedEntity.Status overallStatus) {
         this.overallStatus = overallStatus;
      }

      /**
       * Same layout as SummaryImpl.toString: a header, memory and cpu as class@hex-hash or "null",
       * then overallStatus in its own string form, then the superclass text.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(120);
         sb.append(RuntimeInfoImpl.class.getCanonicalName()).append(":\n");
         sb.append("memory = ");
         if(memory == null) {
            sb.append("null");
         } else {
            sb.append(memory.getClass().getName()).append("@").append(Integer.toHexString(memory.hashCode()));
         }
         sb.append(",\n");
         sb.append("cpu = ");
         if(cpu == null) {
            sb.append("null");
         } else {
            sb.append(cpu.getClass().getName()).append("@").append(Integer.toHexString(cpu.hashCode()));
         }
         sb.append(",\n");
         sb.append("overallStatus = ").append(overallStatus).append("\ninherited from ").append(super.toString());
         return sb.toString();
      }

   } // end of RuntimeInfoImpl
   // ---------------------------------------------------------------------------

   // ---------------------------------------------------------------------------
   // start of ResourceUsageImpl
   public static class ResourceUsageImpl extends ResourcePool.ResourceUsage {

      private static final long serialVersionUID = 1L;
      /**
       * Primitive longs: an unset field reads 0, so a 0 cannot be told apart from a value never
       * supplied, and no field here can be null.
       */
      private long reservationUsed;
      private long reservationUsedForVm;
      private long unreservedForPool;
      private long unreservedForVm;
      /**
       * No rule ties overallUsage to maxUsage; the class accepts an overallUsage larger than
       * maxUsage.
       */
      private long overallUsage;
      private long maxUsage;

      /**
       * All six values start at 0.
       */
      public ResourceUsageImpl() {
      } // end of ctor

      /**
       * Six long arguments in declaration order; the compiler cannot catch two of them being
       * swapped.
       */
      public ResourceUsageImpl(long reservationUsed, long reservationUsedForVm, long unreservedForPool, long unreservedForVm, long overallUsage, long maxUsage) {
         this.reservationUsed = reservationUsed;
         this.reservationUsedForVm = reservationUsedForVm;
         this.unreservedForPool = unreservedForPool;
         this.unreservedForVm = unreservedForVm;
         this.overallUsage = overallUsage;
         this.maxUsage = maxUsage;
      } // end of ctor

      public long getReservationUsed() {
         return reservationUsed;
      }

      public void setReservationUsed(long reservationUsed) {
         this.reservationUsed = reservationUsed;
      }

      public long getReservationUsedForVm() {
         return reservationUsedForVm;
      }

      public void setReservationUsedForVm(long reservationUsedForVm) {
         this.reservationUsedForVm = reservationUsedForVm;
      }

      public long getUnreservedForPool() {
         return unreservedForPool;
      }

      public void setUnreservedForPool(long unreservedForPool) {
         this.unreservedForPool = unreservedForPool;
      }

      public long getUnreservedForVm() {
         return unreservedForVm;
      }

      public void setUnreservedForVm(long unreservedForVm) {
         this.unreservedForVm = unreservedForVm;
      }

      public long getOverallUsage() {
         return overallUsage;
      }

      public void setOverallUsage(long overallUsage) {
         this.overallUsage = overallUsage;
      }

      public long getMaxUsage() {
         return maxUsage;
      }

      public void setMaxUsage(long maxUsage) {
         this.maxUsage = maxUsage;
      }

      /**
       * Prints each long in decimal, e.g. maxUsage 4096 yields "maxUsage = 4096". These fields can
       * never be null, so no null branch is needed.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(240);
         sb.append(ResourceUsageImpl.class.getCanonicalName()).append(":\n");
         sb.append("reservationUsed = ").append(reservationUsed).append(",\n");
         sb.append("reservationUsedForVm = ").append(reservationUsedForVm).append(",\n");
         sb.append("unreservedForPool = ").append(unreservedForPool).append(",\n");
         sb.append("unreservedForVm = ").append(unreservedForVm).append(",\n");
         sb.append("overallUsage = ").append(overallUsage).append(",\n");
         sb.append("maxUsage = ").append(maxUsage).append("\ninherited from ").append(super.toString());
         return sb.toString();
      }

   } // end of ResourceUsageImpl

} // end of ResourcePool_Impl
