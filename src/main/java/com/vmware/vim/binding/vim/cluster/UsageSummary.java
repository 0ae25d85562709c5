package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Summary data object. The propertyOrder list, constructor parameters, field list and toString all
 * follow the same sequence; add a new property at the same place in each.
 */
@versionClass(version10.class)
@wsdlName("ClusterUsageSummary")
@data
@propertyOrder({
   "totalCpuCapacityMhz",
   "totalMemCapacityMB",
   "cpuReservationMhz",
   "memReservationMB",
   "poweredOffCpuReservationMhz",
   "poweredOffMemReservationMB",
   "cpuDemandMhz",
   "memDemandMB",
   "statsGenNumber",
   "cpuEntitledMhz",
   "memEntitledMB",
   "poweredOffVmCount",
   "totalVmCount",
   "tier0MemCapacityMB",
   "reservedTier0MemMB",
   "unreservedTier0MemMB",
})
public class UsageSummary extends DynamicDataImpl {
   // Fixed serial version; changing it breaks deserialization of instances serialized earlier.
   private static final long serialVersionUID = 1L;

   /**
    * ClusterUsageSummary extends evdatix.DynamicData.
    */
   public UsageSummary() {
   }

   /**
    * ClusterUsageSummary extends evdatix.DynamicData.
    * All-args constructor.
    *
    * @param totalCpuCapacityMhz
    * @param totalMemCapacityMB
    * @param cpuReservationMhz
    * @param memReservationMB
    * @param poweredOffCpuReservationMhz
    * @param poweredOffMemReservationMB
    * @param cpuDemandMhz
    * @param memDemandMB
    * @param statsGenNumber
    * @param cpuEntitledMhz
    * @param memEntitledMB
    * @param poweredOffVmCount
    * @param totalVmCount
    * @param tier0MemCapacityMB
    * @param reservedTier0MemMB
    * @param unreservedTier0MemMB
    */
   public UsageSummary(
      int totalCpuCapacityMhz,
      int totalMemCapacityMB,
      int cpuReservationMhz,
      int memReservationMB,
      Integer poweredOffCpuReservationMhz,
      Integer poweredOffMemReservationMB,
      int cpuDemandMhz,
      int memDemandMB,
      long statsGenNumber,
      int cpuEntitledMhz,
      int memEntitledMB,
      int poweredOffVmCount,
      int totalVmCount,
      Integer tier0MemCapacityMB,
      Integer reservedTier0MemMB,
      Integer unreservedTier0MemMB) {
      // No range or consistency checks: negative values, or a poweredOffVmCount above
      // totalVmCount, are stored as given.
      this.totalCpuCapacityMhz = totalCpuCapacityMhz;
      this.totalMemCapacityMB = totalMemCapacityMB;
      this.cpuReservationMhz = cpuReservationMhz;
      this.memReservationMB = memReservationMB;
      // The five Integer parameters accept null to leave a value unset. Passing a null Integer to
      // an int parameter throws NullPointerException at the call, when it is unboxed.
      this.poweredOffCpuReservationMhz = poweredOffCpuReservationMhz;
      this.poweredOffMemReservationMB = poweredOffMemReservationMB;
      this.cpuDemandMhz = cpuDemandMhz;
      this.memDemandMB = memDemandMB;
      this.statsGenNumber = statsGenNumber;
      this.cpuEntitledMhz = cpuEntitledMhz;
      this.memEntitledMB = memEntitledMB;
      this.poweredOffVmCount = poweredOffVmCount;
      this.totalVmCount = totalVmCount;
      this.tier0MemCapacityMB = tier0MemCapacityMB;
      this.reservedTier0MemMB = reservedTier0MemMB;
      this.unreservedTier0MemMB = unreservedTier0MemMB;
   }

   /**
    * @return the value associated with {@link #totalCpuCapacityMhz}
    */
   @versionClass(version10.class)
   public int getTotalCpuCapacityMhz() {
      return this.totalCpuCapacityMhz;
   }

   /**
    * @param totalCpuCapacityMhz the new value to associate with {@link #totalCpuCapacityMhz}
    */
   @versionClass(version10.class)
   public void setTotalCpuCapacityMhz(final int totalCpuCapacityMhz) {
      this.totalCpuCapacityMhz = totalCpuCapacityMhz;
   }

   /**
    * @return the value associated with {@link #totalMemCapacityMB}
    */
   @versionClass(version10.class)
   public int getTotalMemCapacityMB() {
      return this.totalMemCapacityMB;
   }

   /**
    * @param totalMemCapacityMB the new value to associate with {@link #totalMemCapacityMB}
    */
   @versionClass(version10.class)
   public void setTotalMemCapacityMB(final int totalMemCapacityMB) {
      this.totalMemCapacityMB = totalMemCapacityMB;
   }

   /**
    * @return the value associated with {@link #cpuReservationMhz}
    */
   @versionClass(version10.class)
   public int getCpuReservationMhz() {
      return this.cpuReservationMhz;
   }

   /**
    * @param cpuReservationMhz the new value to associate with {@link #cpuReservationMhz}
    */
   @versionClass(version10.class)
   public void setCpuReservationMhz(final int cpuReservationMhz) {
      this.cpuReservationMhz = cpuReservationMhz;
   }

   /**
    * @return the value associated with {@link #memReservationMB}
    */
   @versionClass(version10.class)
   public int getMemReservationMB() {
      return this.memReservationMB;
   }

   /**
    * @param memReservationMB the new value to associate with {@link #memReservationMB}
    */
   @versionClass(version10.class)
   public void setMemReservationMB(final int memReservationMB) {
      this.memReservationMB = memReservationMB;
   }

   /**
    * @return the value associated with {@link #poweredOffCpuReservationMhz}
    */
   @optional
   @versionClass(version10.class)
   public Integer getPoweredOffCpuReservationMhz() {
      // Returns null when the value was never set or was set to null; unboxing the result to int
      // then throws NullPointerException.
      return this.poweredOffCpuReservationMhz;
   }

   /**
    * @param poweredOffCpuReservationMhz the new value to associate with {@link #poweredOffCpuReservationMhz}
    */
   @optional
   @versionClass(version10.class)
   public void setPoweredOffCpuReservationMhz(final Integer poweredOffCpuReservationMhz) {
      this.poweredOffCpuReservationMhz = poweredOffCpuReservationMhz;
   }

   /**
    * @return the value associated with {@link #poweredOffMemReservationMB}
    */
   @optional
   @versionClass(version10.class)
   public Integer getPoweredOffMemReservationMB() {
      return this.poweredOffMemReservationMB;
   }

   /**
    * @param poweredOffMemReservationMB the new value to associate with {@link #poweredOffMemReservationMB}
    */
   @optional
   @versionClass(version10.class)
   public void setPoweredOffMemReservationMB(final Integer poweredOffMemReservationMB) {
      this.poweredOffMemReservationMB = poweredOffMemReservationMB;
   }

   /**
    * @return the value associated with {@link #cpuDemandMhz}
    */
   @versionClass(version10.class)
   public int getCpuDemandMhz() {
      return this.cpuDemandMhz;
   }

   /**
    * @param cpuDemandMhz the new value to associate with {@link #cpuDemandMhz}
    */
   @versionClass(version10.class)
   public void setCpuDemandMhz(final int cpuDemandMhz) {
      this.cpuDemandMhz = cpuDemandMhz;
   }

   /**
    * @return the value associated with {@link #memDemandMB}
    */
   @versionClass(version10.class)
   public int getMemDemandMB() {
      return this.memDemandMB;
   }

   /**
    * @param memDemandMB the new value to associate with {@link #memDemandMB}
    */
   @versionClass(version10.class)
   public void setMemDemandMB(final int memDemandMB) {
      this.memDemandMB = memDemandMB;
   }

   /**
    * @return the value associated with {@link #statsGenNumber}
    */
   @versionClass(version10.class)
   public long getStatsGenNumber() {
      return this.statsGenNumber;
   }

   /**
    * @param statsGenNumber the new value to associate with {@link #statsGenNumber}
    */
   @versionClass(version10.class)
   public void setStatsGenNumber(final long statsGenNumber) {
      this.statsGenNumber = statsGenNumber;
   }

   /**
    * @return the value associated with {@link #cpuEntitledMhz}
    */
   @versionClass(version10.class)
   public int getCpuEntitledMhz() {
      return this.cpuEntitledMhz;
   }

   /**
    * @param cpuEntitledMhz the new value to associate with {@link #cpuEntitledMhz}
    */
   @versionClass(version10.class)
   public void setCpuEntitledMhz(final int cpuEntitledMhz) {
      this.cpuEntitledMhz = cpuEntitledMhz;
   }

   /**
    * @return the value associated with {@link #memEntitledMB}
    */
   @versionClass(version10.class)
   public int getMemEntitledMB() {
      return this.memEntitledMB;
   }

   /**
    * @param memEntitledMB the new value to associate with {@link #memEntitledMB}
    */
   @versionClass(version10.class)
   public void setMemEntitledMB(final int memEntitledMB) {
      this.memEntitledMB = memEntitledMB;
   }

   /**
    * @return the value associated with {@link #poweredOffVmCount}
    */
   @versionClass(version10.class)
   public int getPoweredOffVmCount() {
      return this.poweredOffVmCount;
   }

   /**
    * @param poweredOffVmCount the new value to associate with {@link #poweredOffVmCount}
    */
   @versionClass(version10.class)
   public void setPoweredOffVmCount(final int poweredOffVmCount) {
      this.poweredOffVmCount = poweredOffVmCount;
   }

   /**
    * @return the value associated with {@link #totalVmCount}
    */
   @versionClass(version10.class)
   public int getTotalVmCount() {
      return this.totalVmCount;
   }

   /**
    * @param totalVmCount the new value to associate with {@link #totalVmCount}
    */
   @versionClass(version10.class)
   public void setTotalVmCount(final int totalVmCount) {
      this.totalVmCount = totalVmCount;
   }

   /**
    * @return the value associated with {@link #tier0MemCapacityMB}
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Integer getTier0MemCapacityMB() {
      return this.tier0MemCapacityMB;
   }

   /**
    * @param tier0MemCapacityMB the new value to associate with {@link #tier0MemCapacityMB}
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setTier0MemCapacityMB(final Integer tier0MemCapacityMB) {
      // Capacity, reserved and unreserved tier0 values are stored independently; no relation
      // between them is enforced.
      this.tier0MemCapacityMB = tier0MemCapacityMB;
   }

   /**
    * @return the value associated with {@link #reservedTier0MemMB}
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Integer getReservedTier0MemMB() {
      return this.reservedTier0MemMB;
   }

   /**
    * @param reservedTier0MemMB the new value to associate with {@link #reservedTier0MemMB}
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setReservedTier0MemMB(final Integer reservedTier0MemMB) {
      this.reservedTier0MemMB = reservedTier0MemMB;
   }

   /**
    * @return the value associated with {@link #unreservedTier0MemMB}
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Integer getUnreservedTier0MemMB() {
      return this.unreservedTier0MemMB;
   }

   /**
    * @param unreservedTier0MemMB the new value to associate with {@link #unreservedTier0MemMB}
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setUnreservedTier0MemMB(final Integer unreservedTier0MemMB) {
      this.unreservedTier0MemMB = unreservedTier0MemMB;
   }

   // Required values are int, so an unset one reads as 0 and cannot be told apart from a reported
   // 0.
   public int totalCpuCapacityMhz;
   public int totalMemCapacityMB;
   public int cpuReservationMhz;
   public int memReservationMB;
   // Optional values are Integer so null can stand for no value; a setter given null stores null.
   public Integer poweredOffCpuReservationMhz;
   public Integer poweredOffMemReservationMB;
   public int cpuDemandMhz;
   public int memDemandMB;
   // statsGenNumber is the only 64-bit property. Narrowing it to int would wrap values above
   // 2147483647; for example, 3000000000 becomes -1294967296.
   public long statsGenNumber;
   public int cpuEntitledMhz;
   public int memEntitledMB;
   public int poweredOffVmCount;
   public int totalVmCount;
   // The three tier0 properties carry v9_0_0_0 while the rest carry version10.
   public Integer tier0MemCapacityMB;
   public Integer reservedTier0MemMB;
   public Integer unreservedTier0MemMB;

   @Override
   public String toString() {
      // Initial capacity is a size hint only; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(720);

      objString.append("(vim.cluster.UsageSummary) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            // Concatenating with an empty string prints a null dynamic property as null rather
            // than throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas separate elements with none after the last: two dynamic properties give one
            // comma.
            if (i < getDynamicProperty().length-1) {
				objString.append(",");
			}
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // int fields always print a number, 0 when unset; there is no null case for them.
      objString.append("   ").append("totalCpuCapacityMhz = ").append(getTotalCpuCapacityMhz()).append(",\n");
      objString.append("   ").append("totalMemCapacityMB = ").append(getTotalMemCapacityMB()).append(",\n");
      objString.append("   ").append("cpuReservationMhz = ").append(getCpuReservationMhz()).append(",\n");
      objString.append("   ").append("memReservationMB = ").append(getMemReservationMB()).append(",\n");
      // Integer fields print null when unset, so a missing optional value shows as null while a
      // missing required one shows as 0.
      objString.append("   ").append("poweredOffCpuReservationMhz = ").append(getPoweredOffCpuReservationMhz()).append(",\n");
      objString.append("   ").append("poweredOffMemReservationMB = ").append(getPoweredOffMemReservationMB()).append(",\n");
      objString.append("   ").append("cpuDemandMhz = ").append(getCpuDemandMhz()).append(",\n");
      objString.append("   ").append("memDemandMB = ").append(getMemDemandMB()).append(",\n");
      objString.append("   ").append("statsGenNumber = ").append(getStatsGenNumber()).append(",\n");
      objString.append("   ").append("cpuEntitledMhz = ").append(getCpuEntitledMhz()).append(",\n");
      objString.append("   ").append("memEntitledMB = ").append(getMemEntitledMB()).append(",\n");
      objString.append("   ").append("poweredOffVmCount = ").append(getPoweredOffVmCount()).append(",\n");
      objString.append("   ").append("totalVmCount = ").append(getTotalVmCount()).append(",\n");
      objString.append("   ").append("tier0MemCapacityMB = ").append(getTier0MemCapacityMB()).append(",\n");
      objString.append("   ").append("reservedTier0MemMB = ").append(getReservedTier0MemMB()).append(",\n");
      // The last property has no trailing comma; a property added after it needs the comma moved
      // onto this line.
      objString.append("   ").append("unreservedTier0MemMB = ").append(getUnreservedTier0MemMB());
      objString.append("\n}");

      return objString.toString();
   }
}
