/*
 * Implements AssetSnapshot as a mutable data object: the five usage figures shared with Snapshot
 * go to SnapshotImpl, while this class keeps four asset-level fields of its own. Either the
 * no-argument constructor plus setters or the nine-argument constructor fills it; with the former,
 * the string fields stay null and multiVc stays false. Getters and setters read and write the
 * fields directly with no checks. toString builds a fixed-order text dump of the inherited dynamic
 * data, then the Snapshot fields, then the asset fields.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.AssetSnapshot;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssetSnapshotImpl
      extends
      SnapshotImpl
      implements
      AssetSnapshot {

   //
   // ====================================================================================================================
   //

   private static final long serialVersionUID = 1L;

   //
   // ====================================================================================================================
   //

   private String            assetId;

   private String            assetName;

   private String            assetScope;

   private boolean           multiVc;

   //
   // ====================================================================================================================
   //

   //
   // Constructors.
   //

   public AssetSnapshotImpl() {

   }

   /**
    * Parameters follow the property order: first the five Snapshot values capacity,
    * unlimitedCapacity, usage, timestamp and costUnit, then assetId, assetName, assetScope and
    * multiVc. Swapping two same-typed arguments such as usage and timestamp still compiles.
    */
   public AssetSnapshotImpl(
                             long capacity,
                             boolean unlimitedCapacity,
                             long usage,
                             long timestamp,
                             String costUnit,
                             String assetId,
                             String assetName,
                             String assetScope,
                             boolean multiVc ) {

      // Java requires the superclass constructor to run first; only the four asset fields are
      // assigned in this class, and the other five values go to SnapshotImpl.
      super( capacity, unlimitedCapacity, usage, timestamp, costUnit );

      this.assetId = assetId;
      this.assetName = assetName;
      this.assetScope = assetScope;
      this.multiVc = multiVc;
   }

   //
   // ====================================================================================================================
   //

   /**
    * @return asset ID.<br>
    */

   @Override
   public String getAssetId() {
      return assetId;
   }

   /**
    * @param assetId asset ID.<br>
    */

   @Override
   public void setAssetId( String assetId ) {
      this.assetId = assetId;
   }

   /**
    * @return asset name for display.<br>
    */

   @Override
   public String getAssetName() {
      return assetName;
   }

   /**
    * @param assetName asset name for display.<br>
    */

   @Override
   public void setAssetName( String assetName ) {
      this.assetName = assetName;
   }

   /**
    * @return asset scope.<br>
    */

   @Override
   public String getAssetScope() {
      return assetScope;
   }

   /**
    * @param assetScope asset scope.<br>
    */

   @Override
   public void setAssetScope( String assetScope ) {
      this.assetScope = assetScope;
   }

   /**
    * @return True if this asset is a multi-vc asset.
    */

   @Override
   public boolean isMultiVc() {
      return multiVc;
   }

   /**
    * @param multiVc True if this asset is a multi-vc asset.
    */

   @Override
   public void setMultiVc( boolean multiVc ) {
      this.multiVc = multiVc;
   }

   //
   // ====================================================================================================================
   //

   //
   // General.
   //

   @Override
   public String toString() {

      // The 440 passed to StringBuilder is only a starting capacity; longer output simply grows
      // the buffer.
      StringBuilder objString = new StringBuilder(440);

      objString.append("(cis.license.accounting.AssetSnapshot) {\n");

      objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

      objString.append("   ").append("dynamicProperty = ");

      // Dynamic properties print as a bracketed, comma-separated list, or as null when the array
      // is absent; the test i < length - 1 leaves the last entry without a comma, so two
      // properties give one comma.
      if ( getDynamicProperty() == null ) {

         objString.append("null");

      } else {

         objString.append("(evdatix.DynamicProperty) [\n");

         for ( int i = 0; i < getDynamicProperty().length; i++ ) {

            objString.append("      ");

            objString.append(
               StringUtil.indent(
                  "" + getDynamicProperty()[i],
                  true ));

            if ( i < getDynamicProperty().length - 1 ) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");

      // From here on the Snapshot values are read through the inherited getters, so the printed
      // numbers and unit are whatever SnapshotImpl returns.
      objString.append("   ").append("capacity = ");

      objString.append(getCapacity());

      objString.append(",\n");

      objString.append("   ").append("unlimitedCapacity = ");

      objString.append(isUnlimitedCapacity());

      objString.append(",\n");

      objString.append("   ").append("usage = ");

      objString.append(getUsage());

      objString.append(",\n");

      objString.append("   ").append("timestamp = ");

      objString.append(getTimestamp());

      objString.append(",\n");

      objString.append("   ").append("costUnit = ");

      objString.append(getCostUnit());

      objString.append(",\n");

      objString.append("   ").append("assetId = ");

      objString.append(getAssetId());

      objString.append(",\n");

      objString.append("   ").append("assetName = ");

      objString.append(getAssetName());

      objString.append(",\n");

      objString.append("   ").append("assetScope = ");

      objString.append(getAssetScope());

      objString.append(",\n");

      objString.append("   ").append("multiVc = ");

      // multiVc is the last property, so a newline and the closing brace follow it instead of a
      // comma.
      objString.append(isMultiVc());

      objString.append("\n}");

      return objString.toString();
   }

   //
   // ====================================================================================================================
   //
}
