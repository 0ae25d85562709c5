package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ResourcePlanningManager managed object provides utility
 * methods to assist in resource planning exercises.
 */
@managed
@versionClass(version5.class)
@wsdlName("ResourcePlanningManager")
public interface ResourcePlanningManager extends ManagedObject {

   /**
    * The ResourcePlanningManager.DatabaseSizeParam data object
    * describes a database including its size related content.
    */
   @versionClass(version5.class)
   @wsdlName("DatabaseSizeParam")
   @data
   @propertyOrder({ "inventoryDesc", "perfStatsDesc" })
   public static class DatabaseSizeParam extends DynamicDataImpl {
      // Kept at 1 so serialized instances stay compatible; changing it breaks deserialization of
      // data written with the current value.
      private static final long serialVersionUID = 1L;

      // Required member: its getter carries no @optional, so a request should set it. The
      // constructors never check for null.
      public InventoryDescription inventoryDesc;

      // Optional member: null means no historical statistics plan is supplied.
      public PerfStatsDescription perfStatsDesc;

      public DatabaseSizeParam() { }

      // Stores both references as given, without copying or null checks. Later changes the caller
      // makes to these objects show through this one.
      public DatabaseSizeParam(InventoryDescription inventoryDesc, PerfStatsDescription perfStatsDesc) {
         this.inventoryDesc = inventoryDesc;
         this.perfStatsDesc = perfStatsDesc;
      }

      /**
       * Defines what an inventory consists of.
       */
      @versionClass(version5.class)
      public InventoryDescription getInventoryDesc() {
         return this.inventoryDesc;
      }

      /**
       * Defines what an inventory consists of.
       */
      @versionClass(version5.class)
      public void setInventoryDesc(InventoryDescription inventoryDesc) {
         this.inventoryDesc = inventoryDesc;
      }

      /**
       * Defines what the database will collect historical performance
       * data on.
       */
      @optional
      @versionClass(version5.class)
      public PerfStatsDescription getPerfStatsDesc() {
         return this.perfStatsDesc;
      }

      /**
       * Defines what the database will collect historical performance
       * data on.
       */
      @optional
      @versionClass(version5.class)
      public void setPerfStatsDesc(PerfStatsDescription perfStatsDesc) {
         this.perfStatsDesc = perfStatsDesc;
      }

      // The layout is shared by every data object here: type header, dynamicType, dynamicProperty,
      // then members in @propertyOrder order.
      @Override
      public String toString() {
         // 160 is only an initial capacity; the builder grows as needed, so longer output is never
         // cut short.
         final StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.DatabaseSizeParam) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         // An absent dynamicProperty array prints as the word null, not as an empty list.
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            // The getter is read again on each pass. Nothing here guards against the array being
            // replaced during the loop.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma goes only between entries. With three properties, commas follow the first
               // and second, and the third ends the list bare.
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("inventoryDesc = ");
         if (getInventoryDesc() == null) {
            sb.append("null");
         } else {
            // Nested objects go through StringUtil.indent with false, while list entries above use
            // true. Keep this pairing when adding members so output matches the other data
            // objects.
            sb.append(StringUtil.indent("" + getInventoryDesc(), false));
         }
         sb.append(",\n");
         sb.append("   ").append("perfStatsDesc = ");
         if (getPerfStatsDesc() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent("" + getPerfStatsDesc(), false));
         }
         // The last member ends with a plain newline and no comma; a new member added after it
         // must move the comma.
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

   /**
    * The ResourcePlanningManager.InventoryDescription data object
    * defines the contents of an inventory.
    */
   @versionClass(version5.class)
   @wsdlName("InventoryDescription")
   @data
   @propertyOrder({
      "numHosts",
      "numVirtualMachines",
      "numResourcePools",
      "numClusters",
      "numCpuDev",
      "numNetDev",
      "numDiskDev",
      "numvCpuDev",
      "numvNetDev",
      "numvDiskDev" })
   public static class InventoryDescription extends DynamicDataImpl {
      // Kept at 1 so serialized instances stay compatible; changing it breaks deserialization of
      // data written with the current value.
      private static final long serialVersionUID = 1L;

      // Primitive int, so it cannot be absent. The no-arg constructor leaves it 0, and that 0 is
      // sent as a real host count.
      public int numHosts;

      // Primitive and required like numHosts; it defaults to 0 when never set.
      public int numVirtualMachines;

      // Boxed Integer marks an optional count: null means not given, which differs from an
      // explicit 0.
      public Integer numResourcePools;

      public Integer numClusters;

      public Integer numCpuDev;

      public Integer numNetDev;

      public Integer numDiskDev;

      public Integer numvCpuDev;

      public Integer numvNetDev;

      public Integer numvDiskDev;

      public InventoryDescription() { }

      // Argument order follows @propertyOrder. Reordering parameters of the same type, such as the
      // Integer counts, still compiles but silently swaps values.
      public InventoryDescription(
            int numHosts,
            int numVirtualMachines,
            Integer numResourcePools,
            Integer numClusters,
            Integer numCpuDev,
            Integer numNetDev,
            Integer numDiskDev,
            Integer numvCpuDev,
            Integer numvNetDev,
            Integer numvDiskDev) {
         this.numHosts = numHosts;
         this.numVirtualMachines = numVirtualMachines;
         this.numResourcePools = numResourcePools;
         this.numClusters = numClusters;
         this.numCpuDev = numCpuDev;
         this.numNetDev = numNetDev;
         this.numDiskDev = numDiskDev;
         this.numvCpuDev = numvCpuDev;
         this.numvNetDev = numvNetDev;
         this.numvDiskDev = numvDiskDev;
      }

      /**
       * Specifies the number of hosts in the inventory.
       */
      @versionClass(version5.class)
      public int getNumHosts() {
         return this.numHosts;
      }

      /**
       * Specifies the number of hosts in the inventory.
       */
      @versionClass(version5.class)
      public void setNumHosts(int numHosts) {
         this.numHosts = numHosts;
      }

      /**
       * Specifies the number of virtual machines in the inventory.
       */
      @versionClass(version5.class)
      public int getNumVirtualMachines() {
         return this.numVirtualMachines;
      }

      /**
       * Specifies the number of virtual machines in the inventory.
       */
      @versionClass(version5.class)
      public void setNumVirtualMachines(int numVirtualMachines) {
         this.numVirtualMachines = numVirtualMachines;
      }

      /**
       * Specifies the number of resource pools in the inventory.
       */
      @optional
      @versionClass(version5.class)
      public Integer getNumResourcePools() {
         return this.numResourcePools;
      }

      /**
       * Specifies the number of resource pools in the inventory.
       */
      @optional
      @versionClass(version5.class)
      public void setNumResourcePools(Integer numResourcePools) {
         this.numResourcePools = numResourcePools;
      }

      /**
       * Specifies the number of compute resources in the inventory.
       */
      @optional
      @versionClass(version5.class)
      public Integer getNumClusters() {
         return this.numClusters;
      }

      /**
       * Specifies the number of compute resources in the inventory.
       */
      @optional
      @versionClass(version5.class)
      public void setNumClusters(Integer numClusters) {
         this.numClusters = numClusters;
      }

      /**
       * Specifies the number of CPUs the database will collect performance
       * statistics for.
       */
      @optional
      @versionClass(version5.class)
      public Integer getNumCpuDev() {
         return this.numCpuDev;
      }

      /**
       * Specifies the number of CPUs the database will collect performance
       * statistics for.
       */
      @optional
      @versionClass(version5.class)
      public void setNumCpuDev(Integer numCpuDev) {
         this.numCpuDev = numCpuDev;
      }

      /**
       * Specifies the number of network interfaces the database
       * will collect performance statistics for.
       */
      @optional
      @versionClass(version5.class)
      public Integer getNumNetDev() {
         return this.numNetDev;
      }

      /**
       * Specifies the number of network interfaces the database
       * will collect performance statistics for.
       */
      @optional
      @versionClass(version5.class)
      public void setNumNetDev(Integer numNetDev) {
         this.numNetDev = numNetDev;
      }

      /**
       * Specifies the number of physical disks the database will
       * collect performance statistics for.
       */
      @optional
      @versionClass(version5.class)
      public Integer getNumDiskDev() {
         return this.numDiskDev;
      }

      /**
       * Specifies the number of physical disks the database will
       * collect performance statistics for.
       */
      @optional
      @versionClass(version5.class)
      public void setNumDiskDev(Integer numDiskDev) {
         this.numDiskDev = numDiskDev;
      }

      /**
       * Specifies the number of vCPUs the database will collect performance
       * statistics for.
       */
      @optional
      @versionClass(version5.class)
      public Integer getNumvCpuDev() {
         return this.numvCpuDev;
      }

      /**
       * Specifies the number of vCPUs the database will collect performance
       * statistics for.
       */
      @optional
      @versionClass(version5.class)
      public void setNumvCpuDev(Integer numvCpuDev) {
         this.numvCpuDev = numvCpuDev;
      }

      /**
       * Specifies the number of virtual network interfaces the database
       * will collect performance statistics for.
       */
      @optional
      @versionClass(version5.class)
      public Integer getNumvNetDev() {
         return this.numvNetDev;
      }

      /**
       * Specifies the number of virtual network interfaces the database
       * will collect performance statistics for.
       */
      @optional
      @versionClass(version5.class)
      public void setNumvNetDev(Integer numvNetDev) {
         this.numvNetDev = numvNetDev;
      }

      /**
       * Specifies the number of virtual disks the database will
       * collect performance statistics for.
       */
      @optional
      @versionClass(version5.class)
      public Integer getNumvDiskDev() {
         return this.numvDiskDev;
      }

      /**
       * Specifies the number of virtual disks the database will
       * collect performance statistics for.
       */
      @optional
      @versionClass(version5.class)
      public void setNumvDiskDev(Integer numvDiskDev) {
         this.numvDiskDev = numvDiskDev;
      }

      @Override
      public String toString() {
         // 480 is only a starting capacity for the ten count lines plus headers; the builder grows
         // beyond it.
         final StringBuilder sb = new StringBuilder(480);
         sb.append("(vim.InventoryDescription) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         // The int members always print a number. The Integer members below print null when unset,
         // through StringBuilder.append(Object).
         sb.append("   ").append("numHosts = ").append(getNumHosts()).append(",\n");
         sb.append("   ").append("numVirtualMachines = ").append(getNumVirtualMachines()).append(",\n");
         sb.append("   ").append("numResourcePools = ").append(getNumResourcePools()).append(",\n");
         sb.append("   ").append("numClusters = ").append(getNumClusters()).append(",\n");
         sb.append("   ").append("numCpuDev = ").append(getNumCpuDev()).append(",\n");
         sb.append("   ").append("numNetDev = ").append(getNumNetDev()).append(",\n");
         sb.append("   ").append("numDiskDev = ").append(getNumDiskDev()).append(",\n");
         sb.append("   ").append("numvCpuDev = ").append(getNumvCpuDev()).append(",\n");
         sb.append("   ").append("numvNetDev = ").append(getNumvNetDev()).append(",\n");
         // The final member ends without a comma, matching the closing-brace convention of the
         // other toString methods.
         sb.append("   ").append("numvDiskDev = ").append(getNumvDiskDev()).append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

   /**
    * The ResourcePlanningManager.PerfStatsDescription data object defines
    * the historical intervals the database will collect statistics for.
    */
   @versionClass(version5.class)
   @wsdlName("PerformanceStatisticsDescription")
   @data
   @propertyOrder("intervals")
   public static class PerfStatsDescription extends DynamicDataImpl {
      /**
       * Kept at 1 so serialized instances stay compatible; changing it breaks deserialization of
       * data written with the current value.
       */
      private static final long serialVersionUID = 1L;

      public HistoricalInterval[] intervals;

      public PerfStatsDescription() { }

      /**
       * Keeps the caller's array itself, not a copy.
       */
      public PerfStatsDescription(HistoricalInterval[] intervals) {
         this.intervals = intervals;
      }

      /**
       * Historical intervals to collect stats for.
       */
      @map @optional
      @versionClass(version5.class)
      public HistoricalInterval[] getIntervals() {
         return this.intervals;
      }

      /**
       * Historical intervals to collect stats for.
       */
      @map @optional
      @versionClass(version5.class)
      public void setIntervals(HistoricalInterval[] intervals) {
         this.intervals = intervals;
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(120);
         // The header shows the Java-side name, while @wsdlName gives the wire name
         // PerformanceStatisticsDescription; searches for either name should account for both.
         sb.append("(vim.PerfStatsDescription) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("intervals = ");
         if (getIntervals() == null) {
            sb.append("null");
         } else {
            // An empty array prints the opening bracket line and then the closing bracket, with no
            // entries between.
            sb.append("(vim.HistoricalInterval) [\n");
            for (int i = 0; i < getIntervals().length; i++) {
               // "" + element turns a null entry into the text null, so a null slot does not throw
               // here.
               sb.append("      ").append(StringUtil.indent("" + getIntervals()[i], true));
               if (i < getIntervals().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

   /**
    * The ResourcePlanningManager.DatabaseSizeEstimate data object 
    * provides an estimate of the size of a database.
    */
   @versionClass(version5.class)
   @wsdlName("DatabaseSizeEstimate")
   @data
   @propertyOrder("size")
   public static class DatabaseSizeEstimate extends DynamicDataImpl {
      /**
       * Kept at 1 so serialized instances stay compatible; changing it breaks deserialization of
       * data written with the current value.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Primitive long, required; it defaults to 0 if built with the no-arg constructor and never
       * set.
       */
      public long size;

      public DatabaseSizeEstimate() { }

      /**
       * The value is stored unchanged, with no range check; a negative number is accepted.
       */
      public DatabaseSizeEstimate(long size) {
         this.size = size;
      }

      /**
       * Estimated size of a database.
       */
      @versionClass(version5.class)
      public long getSize() {
         return this.size;
      }

      /**
       * Estimated size of a database.
       */
      @versionClass(version5.class)
      public void setSize(long size) {
         this.size = size;
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(120);
         sb.append("(vim.DatabaseSizeEstimate) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         // As the only member, size ends the body with a plain newline and no comma.
         sb.append("   ").append("size = ").append(getSize()).append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

   /**
    * Estimates the size of a database with a given inventory and
    * historical statistics gathering plan.
    * @param dbSizeParam Inventory and statistics gathering plan
    * specification.
    */
   @versionClass(version5.class)
   @wsdlName("EstimateDatabaseSize")
   @privilege("System.Read")
   void estimateDatabaseSize(@name("dbSizeParam") @versionClass(version5.class) DatabaseSizeParam dbSizeParam,
      Future<ResourcePlanningManager.DatabaseSizeEstimate> __future);

   /**
    * Estimates the size of a database with a given inventory and
    * historical statistics gathering plan.
    * @param dbSizeParam Inventory and statistics gathering plan
    * specification.
    * @return DatabaseSizeEstimate
    */
   @wsdlName("EstimateDatabaseSize")
   ResourcePlanningManager.DatabaseSizeEstimate estimateDatabaseSize(ResourcePlanningManager.DatabaseSizeParam dbSizeParam);
}
