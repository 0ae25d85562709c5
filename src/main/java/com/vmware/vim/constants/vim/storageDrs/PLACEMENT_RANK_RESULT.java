/*
 * Turns a prefix into dotted paths for each property of its type. One array property, faults, also
 * gets two length paths, and no child builders are nested.
 */
package com.vmware.vim.constants.vim.storageDrs;

public final class PLACEMENT_RANK_RESULT
{
   public static final String NS_TYPE_ = "vim25:PlacementRankResult";
   public static final String TYPE_ = "PlacementRankResult";


   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String CANDIDATE;
   public final String RESERVED_SPACE_MB;
   public final String USED_SPACE_MB;
   public final String TOTAL_SPACE_MB;
   public final String UTILIZATION;
   public final String FAULTS;
   public final String FAULTS_LENGTH_;
   public final String FAULTS_LENGTH_PC;

   public PLACEMENT_RANK_RESULT(String prefix)
   {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.KEY = prefix + ".key";
      this.CANDIDATE = prefix + ".candidate";
      // Field names keep the MB suffix in this exact case, so RESERVED_SPACE_MB maps to
      // ".reservedSpaceMB" and not ".reservedSpaceMb".
      this.RESERVED_SPACE_MB = prefix + ".reservedSpaceMB";
      this.USED_SPACE_MB = prefix + ".usedSpaceMB";
      this.TOTAL_SPACE_MB = prefix + ".totalSpaceMB";
      this.UTILIZATION = prefix + ".utilization";
      this.FAULTS = prefix + ".faults";
      // Prefix "x" gives "x.faults._length" here; no builder exists for fault elements, so only
      // the array and its lengths have paths.
      this.FAULTS_LENGTH_ = prefix + ".faults._length";
      this.FAULTS_LENGTH_PC = prefix + ".faults.length";
   }
}
