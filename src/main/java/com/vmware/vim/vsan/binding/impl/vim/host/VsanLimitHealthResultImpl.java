/*
 * Stores one host's limit and capacity health figures: component counts, disk space, Rc
 * reservation sizes, several health strings and a set of optional space measurements. The fields
 * form two groups. Thirteen are set by the long constructor and printed by toString, and most of
 * them are primitives that default to 0 or false. The other eleven are object fields reachable
 * only through their own getters and setters at the end of the class, and they stay null until
 * set. No value is checked against another, so used space may exceed total space if a caller sets
 * it that way.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanLimitHealthResult;

public class VsanLimitHealthResultImpl extends DynamicDataImpl
   implements VsanLimitHealthResult
{

   private static final long serialVersionUID = 1L;
   /**
    * No constructor sets these eleven fields and toString never prints them; each stays null until
    * its setter is called.
    */
   private java.lang.Long totalLogicalSpaceB;
   private java.lang.Long logicalSpaceUsedB;
   private java.lang.Long dedupMetadataSizeB;
   private java.lang.Long diskTransientCapacityUsedB;
   private java.lang.Long dgTransientCapacityUsedB;
   private java.lang.Long slackSpaceCapRequired;
   private java.lang.Long resyncPauseThreshold;
   /**
    * Unlike the other ten, this field holds a nested VsanSpaceEfficiencyMetadataSize object, kept
    * by reference.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.VsanSpaceEfficiencyMetadataSize spaceEfficiencyMetadataSizeB;
   private java.lang.Long hostRebuildCapacity;
   private java.lang.Long minSpaceRequiredForVsanOp;
   private java.lang.Long enforceCapResrvSpace;

   private String hostname;
   /**
    * Primitive fields such as issueFound and the counts cannot be null. After the empty
    * constructor they read false, 0 or 0L, which cannot be told apart from a real zero reading.
    */
   private boolean issueFound;
   private int maxComponents;
   private int freeComponents;
   private String componentLimitHealth;
   /**
    * Any int is accepted; nothing here limits its range.
    */
   private int lowestFreeDiskSpacePct;
   private long usedDiskSpaceB;
   private long totalDiskSpaceB;
   private String diskFreeSpaceHealth;
   private long reservedRcSizeB;
   private long totalRcSizeB;
   private String rcFreeReservationHealth;
   /**
    * The only boxed field in the constructor group; it stays null after the empty constructor and
    * prints as null in toString.
    */
   private Long cdReservedSizeB;

   /**
    * Create an empty VsanLimitHealthResult.
    */
   public VsanLimitHealthResultImpl()
   {
   }

   /**
    * Create a VsanLimitHealthResult with fields.
    * @param hostname The value to initialize field hostname.
    * @param issueFound The value to initialize field issueFound.
    * @param maxComponents The value to initialize field maxComponents.
    * @param freeComponents The value to initialize field freeComponents.
    * @param componentLimitHealth The value to initialize field componentLimitHealth.
    * @param lowestFreeDiskSpacePct The value to initialize field lowestFreeDiskSpacePct.
    * @param usedDiskSpaceB The value to initialize field usedDiskSpaceB.
    * @param totalDiskSpaceB The value to initialize field totalDiskSpaceB.
    * @param diskFreeSpaceHealth The value to initialize field diskFreeSpaceHealth.
    * @param reservedRcSizeB The value to initialize field reservedRcSizeB.
    * @param totalRcSizeB The value to initialize field totalRcSizeB.
    * @param rcFreeReservationHealth The value to initialize field rcFreeReservationHealth.
    * @param cdReservedSizeB The value to initialize field cdReservedSizeB.
    */
   public VsanLimitHealthResultImpl(
      String hostname,
      boolean issueFound,
      int maxComponents,
      int freeComponents,
      String componentLimitHealth,
      int lowestFreeDiskSpacePct,
      long usedDiskSpaceB,
      long totalDiskSpaceB,
      String diskFreeSpaceHealth,
      long reservedRcSizeB,
      long totalRcSizeB,
      String rcFreeReservationHealth,
      Long cdReservedSizeB)
   {
      // Primitives are copied by value, and cdReservedSizeB is the only argument that may be null.
      this.hostname = hostname;
      this.issueFound = issueFound;
      this.maxComponents = maxComponents;
      this.freeComponents = freeComponents;
      this.componentLimitHealth = componentLimitHealth;
      this.lowestFreeDiskSpacePct = lowestFreeDiskSpacePct;
      this.usedDiskSpaceB = usedDiskSpaceB;
      this.totalDiskSpaceB = totalDiskSpaceB;
      this.diskFreeSpaceHealth = diskFreeSpaceHealth;
      this.reservedRcSizeB = reservedRcSizeB;
      this.totalRcSizeB = totalRcSizeB;
      this.rcFreeReservationHealth = rcFreeReservationHealth;
      this.cdReservedSizeB = cdReservedSizeB;
   }

   public String getHostname()
   {
      return this.hostname;
   }

   public void setHostname(String hostname)
   {
      this.hostname = hostname;
   }

   /**
    * Returns the primitive flag, so there is only the is-form accessor and no null state.
    */
   public boolean isIssueFound()
   {
      return this.issueFound;
   }

   public void setIssueFound(boolean issueFound)
   {
      this.issueFound = issueFound;
   }

   public int getMaxComponents()
   {
      return this.maxComponents;
   }

   public void setMaxComponents(int maxComponents)
   {
      this.maxComponents = maxComponents;
   }

   public int getFreeComponents()
   {
      return this.freeComponents;
   }

   public void setFreeComponents(int freeComponents)
   {
      this.freeComponents = freeComponents;
   }

   public String getComponentLimitHealth()
   {
      return this.componentLimitHealth;
   }

   public void setComponentLimitHealth(String componentLimitHealth)
   {
      this.componentLimitHealth = componentLimitHealth;
   }

   public int getLowestFreeDiskSpacePct()
   {
      return this.lowestFreeDiskSpacePct;
   }

   public void setLowestFreeDiskSpacePct(int lowestFreeDiskSpacePct)
   {
      this.lowestFreeDiskSpacePct = lowestFreeDiskSpacePct;
   }

   public long getUsedDiskSpaceB()
   {
      return this.usedDiskSpaceB;
   }

   public void setUsedDiskSpaceB(long usedDiskSpaceB)
   {
      this.usedDiskSpaceB = usedDiskSpaceB;
   }

   public long getTotalDiskSpaceB()
   {
      return this.totalDiskSpaceB;
   }

   public void setTotalDiskSpaceB(long totalDiskSpaceB)
   {
      this.totalDiskSpaceB = totalDiskSpaceB;
   }

   public String getDiskFreeSpaceHealth()
   {
      return this.diskFreeSpaceHealth;
   }

   public void setDiskFreeSpaceHealth(String diskFreeSpaceHealth)
   {
      this.diskFreeSpaceHealth = diskFreeSpaceHealth;
   }

   public long getReservedRcSizeB()
   {
      return this.reservedRcSizeB;
   }

   public void setReservedRcSizeB(long reservedRcSizeB)
   {
      this.reservedRcSizeB = reservedRcSizeB;
   }

   public long getTotalRcSizeB()
   {
      return this.totalRcSizeB;
   }

   public void setTotalRcSizeB(long totalRcSizeB)
   {
      this.totalRcSizeB = totalRcSizeB;
   }

   public String getRcFreeReservationHealth()
   {
      return this.rcFreeReservationHealth;
   }

   public void setRcFreeReservationHealth(String rcFreeReservationHealth)
   {
      this.rcFreeReservationHealth = rcFreeReservationHealth;
   }

   /**
    * Returns the boxed value; unboxing a null result into a long throws NullPointerException.
    */
   public Long getCdReservedSizeB()
   {
      return this.cdReservedSizeB;
   }

   public void setCdReservedSizeB(Long cdReservedSizeB)
   {
      this.cdReservedSizeB = cdReservedSizeB;
   }

   public String toString()
   {
      // Initial size only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(600);

      // Same layout as the other result dumps: a header, one name = value line per field indented
      // three spaces, a comma between fields, and the closing brace on its own line.
      objString.append("(vim.host.VsanLimitHealthResult) {\n");
      objString.append("   "); // 3 spaces
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      "); // 6 spaces
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   "); // 3 spaces
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("hostname = ");
      objString.append(getHostname());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("issueFound = ");
      // Primitives are appended as their decimal or true/false text, so an unset count prints 0
      // rather than null.
      objString.append(isIssueFound());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("maxComponents = ");
      objString.append(getMaxComponents());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("freeComponents = ");
      objString.append(getFreeComponents());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("componentLimitHealth = ");
      objString.append(getComponentLimitHealth());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("lowestFreeDiskSpacePct = ");
      objString.append(getLowestFreeDiskSpacePct());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("usedDiskSpaceB = ");
      // Byte counts are printed as they are; nothing here computes free space or a ratio from used
      // and total. For example, used 40 and total 100 print as just those two numbers.
      objString.append(getUsedDiskSpaceB());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("totalDiskSpaceB = ");
      objString.append(getTotalDiskSpaceB());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("diskFreeSpaceHealth = ");
      objString.append(getDiskFreeSpaceHealth());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("reservedRcSizeB = ");
      objString.append(getReservedRcSizeB());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("totalRcSizeB = ");
      objString.append(getTotalRcSizeB());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("rcFreeReservationHealth = ");
      objString.append(getRcFreeReservationHealth());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("cdReservedSizeB = ");
      // This is the last printed field, so it has no trailing comma, and a null value prints null.
      // None of the eleven fields declared first ever appears in this output.
      objString.append(getCdReservedSizeB());
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Accessors for the fields outside the constructor group: each getter returns null until its
    * setter runs, and unboxing that null throws NullPointerException.
    */
   public java.lang.Long getTotalLogicalSpaceB() {
      return totalLogicalSpaceB;
   }

   public void setTotalLogicalSpaceB(java.lang.Long newValue) {
      this.totalLogicalSpaceB = newValue;
   }

   public java.lang.Long getLogicalSpaceUsedB() {
      return logicalSpaceUsedB;
   }

   public void setLogicalSpaceUsedB(java.lang.Long newValue) {
      this.logicalSpaceUsedB = newValue;
   }

   public java.lang.Long getDedupMetadataSizeB() {
      return dedupMetadataSizeB;
   }

   public void setDedupMetadataSizeB(java.lang.Long newValue) {
      this.dedupMetadataSizeB = newValue;
   }

   public java.lang.Long getDiskTransientCapacityUsedB() {
      return diskTransientCapacityUsedB;
   }

   public void setDiskTransientCapacityUsedB(java.lang.Long newValue) {
      this.diskTransientCapacityUsedB = newValue;
   }

   public java.lang.Long getDgTransientCapacityUsedB() {
      return dgTransientCapacityUsedB;
   }

   public void setDgTransientCapacityUsedB(java.lang.Long newValue) {
      this.dgTransientCapacityUsedB = newValue;
   }

   public java.lang.Long getSlackSpaceCapRequired() {
      return slackSpaceCapRequired;
   }

   public void setSlackSpaceCapRequired(java.lang.Long newValue) {
      this.slackSpaceCapRequired = newValue;
   }

   public java.lang.Long getResyncPauseThreshold() {
      return resyncPauseThreshold;
   }

   public void setResyncPauseThreshold(java.lang.Long newValue) {
      this.resyncPauseThreshold = newValue;
   }

   /**
    * Returns the stored reference itself, not a copy.
    */
   public com.vmware.vim.vsan.binding.vim.vsan.VsanSpaceEfficiencyMetadataSize getSpaceEfficiencyMetadataSizeB() {
      return spaceEfficiencyMetadataSizeB;
   }

   public void setSpaceEfficiencyMetadataSizeB(com.vmware.vim.vsan.binding.vim.vsan.VsanSpaceEfficiencyMetadataSize newValue) {
      this.spaceEfficiencyMetadataSizeB = newValue;
   }

   public java.lang.Long getHostRebuildCapacity() {
      return hostRebuildCapacity;
   }

   public void setHostRebuildCapacity(java.lang.Long newValue) {
      this.hostRebuildCapacity = newValue;
   }

   public java.lang.Long getMinSpaceRequiredForVsanOp() {
      return minSpaceRequiredForVsanOp;
   }

   public void setMinSpaceRequiredForVsanOp(java.lang.Long newValue) {
      this.minSpaceRequiredForVsanOp = newValue;
   }

   public java.lang.Long getEnforceCapResrvSpace() {
      return enforceCapResrvSpace;
   }

   /**
    * Like the other setters in this group, it accepts null or any value without checks.
    */
   public void setEnforceCapResrvSpace(java.lang.Long newValue) {
      this.enforceCapResrvSpace = newValue;
   }
}
