/*
 * Holds one snapshot of cluster usage figures as a mutable bean, filled either by the full
 * constructor or by the setters, and renders it as an indented multi-line block. Every value is
 * stored exactly as given, with no range or consistency checks. The two powered-off reservation
 * fields are boxed, so they can be null, while every other field falls back to zero. toString
 * reads each value through its getter, including the inherited dynamicType and dynamicProperty, so
 * a subclass that overrides a getter also changes the printed text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.UsageSummary;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see UsageSummary
 */
public class UsageSummaryImpl extends UsageSummary {

   /**
    * Kept fixed at 1; changing it makes streams written with the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private int totalCpuCapacityMhz;
   private int totalMemCapacityMB;
   private int cpuReservationMhz;
   private int memReservationMB;
   /**
    * Boxed so that null can mean unset, unlike the primitive fields, which cannot tell unset from
    * zero.
    */
   private Integer poweredOffCpuReservationMhz;
   private Integer poweredOffMemReservationMB;
   private int cpuDemandMhz;
   private int memDemandMB;
   /**
    * The only 64-bit field; it is printed in full, with no narrowing.
    */
   private long statsGenNumber;
   private int cpuEntitledMhz;
   private int memEntitledMB;
   private int poweredOffVmCount;
   private int totalVmCount;

   /**
    * Leaves the int and long fields at 0 and both Integer fields at null until the setters are
    * called.
    */
   public UsageSummaryImpl() {
   }

   /**
    * Arguments map one to one onto fields in declaration order, so swapping two int arguments of
    * the same type compiles silently. Counts such as poweredOffVmCount are not compared with
    * totalVmCount.
    */
   public UsageSummaryImpl(int totalCpuCapacityMhz, int totalMemCapacityMB,
         int cpuReservationMhz, int memReservationMB, Integer poweredOffCpuReservationMhz,
         Integer poweredOffMemReservationMB, int cpuDemandMhz, int memDemandMB,
         long statsGenNumber, int cpuEntitledMhz, int memEntitledMB, int poweredOffVmCount,
         int totalVmCount) {
      this.totalCpuCapacityMhz = totalCpuCapacityMhz;
      this.totalMemCapacityMB = totalMemCapacityMB;
      this.cpuReservationMhz = cpuReservationMhz;
      this.memReservationMB = memReservationMB;
      this.poweredOffCpuReservationMhz = poweredOffCpuReservationMhz;
      this.poweredOffMemReservationMB = poweredOffMemReservationMB;
      this.cpuDemandMhz = cpuDemandMhz;
      this.memDemandMB = memDemandMB;
      this.statsGenNumber = statsGenNumber;
      this.cpuEntitledMhz = cpuEntitledMhz;
      this.memEntitledMB = memEntitledMB;
      this.poweredOffVmCount = poweredOffVmCount;
      this.totalVmCount = totalVmCount;
   }

   public int getTotalCpuCapacityMhz() {
      return totalCpuCapacityMhz;
   }

   public void setTotalCpuCapacityMhz(int totalCpuCapacityMhz) {
      this.totalCpuCapacityMhz = totalCpuCapacityMhz;
   }

   public int getTotalMemCapacityMB() {
      return totalMemCapacityMB;
   }

   public void setTotalMemCapacityMB(int totalMemCapacityMB) {
      this.totalMemCapacityMB = totalMemCapacityMB;
   }

   public int getCpuReservationMhz() {
      return cpuReservationMhz;
   }

   public void setCpuReservationMhz(int cpuReservationMhz) {
      this.cpuReservationMhz = cpuReservationMhz;
   }

   public int getMemReservationMB() {
      return memReservationMB;
   }

   public void setMemReservationMB(int memReservationMB) {
      this.memReservationMB = memReservationMB;
   }

   public Integer getPoweredOffCpuReservationMhz() {
      return poweredOffCpuReservationMhz;
   }

   /**
    * Passing null clears the value, and toString then prints "null" for it.
    */
   public void setPoweredOffCpuReservationMhz(Integer poweredOffCpuReservationMhz) {
      this.poweredOffCpuReservationMhz = poweredOffCpuReservationMhz;
   }

   public Integer getPoweredOffMemReservationMB() {
      return poweredOffMemReservationMB;
   }

   public void setPoweredOffMemReservationMB(Integer poweredOffMemReservationMB) {
      this.poweredOffMemReservationMB = poweredOffMemReservationMB;
   }

   public int getCpuDemandMhz() {
      return cpuDemandMhz;
   }

   public void setCpuDemandMhz(int cpuDemandMhz) {
      this.cpuDemandMhz = cpuDemandMhz;
   }

   public int getMemDemandMB() {
      return memDemandMB;
   }

   public void setMemDemandMB(int memDemandMB) {
      this.memDemandMB = memDemandMB;
   }

   public long getStatsGenNumber() {
      return statsGenNumber;
   }

   public void setStatsGenNumber(long statsGenNumber) {
      this.statsGenNumber = statsGenNumber;
   }

   public int getCpuEntitledMhz() {
      return cpuEntitledMhz;
   }

   public void setCpuEntitledMhz(int cpuEntitledMhz) {
      this.cpuEntitledMhz = cpuEntitledMhz;
   }

   public int getMemEntitledMB() {
      return memEntitledMB;
   }

   public void setMemEntitledMB(int memEntitledMB) {
      this.memEntitledMB = memEntitledMB;
   }

   public int getPoweredOffVmCount() {
      return poweredOffVmCount;
   }

   public void setPoweredOffVmCount(int poweredOffVmCount) {
      this.poweredOffVmCount = poweredOffVmCount;
   }

   public int getTotalVmCount() {
      return totalVmCount;
   }

   public void setTotalVmCount(int totalVmCount) {
      this.totalVmCount = totalVmCount;
   }

   public String toString() {
      // 600 is only the starting capacity; the builder grows on its own if the dynamic properties
      // push the text past it.
      StringBuilder sb = new StringBuilder(600);
      sb.append("(vim.cluster.UsageSummary) {\n");

      sb.append("   ");
      // append(Object) writes "null" when no dynamic type is set, so this line cannot throw on
      // null.
      sb
         .append("dynamicType = ")
         .append(this.getDynamicType())
         .append(",\n");

      sb.append("   ");
      sb.append("dynamicProperty = ");
      // A null array prints the word null. An empty array prints an opening "[" line followed
      // straight away by the indented "]".
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int idx = 0; idx < this.getDynamicProperty().length; ++idx) {
            sb.append("      ");
            // Concatenating with "" turns a null element into "null" instead of failing. The
            // result is passed to StringUtil.indent before being appended after six spaces.
            sb.append(StringUtil.indent(this.getDynamicProperty()[idx] + "", true));
            // A comma goes only between elements. With three elements, commas follow indexes 0 and
            // 1 but not 2.
            if (idx < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",");
      sb.append("\n");

      sb.append("   ");
      sb
         .append("totalCpuCapacityMhz = ")
         .append(this.getTotalCpuCapacityMhz() + "")
         .append(",\n");

      sb.append("   ");
      sb
         .append("totalMemCapacityMB = ")
         .append(this.getTotalMemCapacityMB() + "")
         .append(",\n");

      sb.append("   ");
      sb
         .append("cpuReservationMhz = ")
         .append(this.getCpuReservationMhz() + "")
         .append(",\n");

      sb.append("   ");
      sb
         .append("memReservationMB = ")
         .append(this.getMemReservationMB() + "")
         .append(",\n");

      sb.append("   ");
      // String concatenation prints a null Integer as "null", so an unset reservation never throws
      // here.
      sb
         .append("poweredOffCpuReservationMhz = ")
         .append(this.getPoweredOffCpuReservationMhz() + "")
         .append(",\n");

      sb.append("   ");
      sb
         .append("poweredOffMemReservationMB = ")
         .append(this.getPoweredOffMemReservationMB() + "")
         .append(",\n");

      sb.append("   ");
      sb
         .append("cpuDemandMhz = ")
         .append(this.getCpuDemandMhz() + "")
         .append(",\n");

      sb.append("   ");
      sb
         .append("memDemandMB = ")
         .append(this.getMemDemandMB() + "")
         .append(",\n");

      sb.append("   ");
      sb
         .append("statsGenNumber = ")
         .append(this.getStatsGenNumber() + "")
         .append(",\n");

      sb.append("   ");
      sb
         .append("cpuEntitledMhz = ")
         .append(this.getCpuEntitledMhz() + "")
         .append(",\n");

      sb.append("   ");
      sb
         .append("memEntitledMB = ")
         .append(this.getMemEntitledMB() + "")
         .append(",\n");

      sb.append("   ");
      sb
         .append("poweredOffVmCount = ")
         .append(this.getPoweredOffVmCount() + "")
         .append(",\n");

      sb.append("   ");
      // The last field ends with a bare newline and no comma, so the closing brace follows it
      // cleanly; a field added after it must move the comma.
      sb
         .append("totalVmCount = ")
         .append(this.getTotalVmCount() + "")
         .append("\n");

      // The braces and three-space indents match the nested layout that StringUtil.indent applies
      // when this summary is printed inside a parent object.
      sb.append("}");
      return sb.toString();
   }

}
