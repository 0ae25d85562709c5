/*
 * Implements ContextEntry as a plain mutable record of seven values describing one license usage
 * context: numeric ids for the context, license and asset, string asset key, scope and vCenter
 * name, and a numeric vCenter group id. It extends DynamicDataImpl directly, so it also carries
 * the dynamic type and dynamic properties that toString prints first. Values come from the
 * seven-argument constructor or the setters, and neither validates them. toString lists every
 * property in declaration order.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.ContextEntry;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ContextEntryImpl
      extends
      DynamicDataImpl
      implements
      ContextEntry {

   //
   // ====================================================================================================================
   //

   private static final long serialVersionUID = 1L;

   //
   // ====================================================================================================================
   //

   private long              contextId;

   private long              licenseId;

   /**
    * assetId is a long here, whereas AssetSnapshotImpl keeps its assetId as a String, so code
    * moving values between the two types has to convert explicitly.
    */
   private long              assetId;

   private String            assetKey;

   private String            scope;

   private String            vcName;

   /**
    * Like the other long fields, this is 0 after the no-argument constructor, so a zero id cannot
    * be told apart from an unset one.
    */
   private long              vcGroupId;

   //
   // ====================================================================================================================
   //

   //
   // Constructors.
   //

   public ContextEntryImpl() {

   }

   /**
    * Argument order matches the declared property order; four of the seven parameters are long and
    * three are String, so a misplaced id compiles and is stored under the wrong field.
    */
   public ContextEntryImpl(
                            long contextId,
                            long licenseId,
                            long assetId,
                            String assetKey,
                            String scope,
                            String vcName,
                            long vcGroupId ) {

      // Each argument is copied straight into its field; string arguments may be null and are kept
      // as given.
      this.contextId = contextId;
      this.licenseId = licenseId;
      this.assetId = assetId;
      this.assetKey = assetKey;
      this.scope = scope;
      this.vcName = vcName;
      this.vcGroupId = vcGroupId;
   }

   //
   // ====================================================================================================================
   //

   /**
    * @return LicenseUsage context ID
    */

   @Override
   public long getContextId() {
      return contextId;
   }

   /**
    * @param contextId LicenseUsage context ID
    */

   @Override
   public void setContextId( long contextId ) {
      this.contextId = contextId;
   }

   /**
    * @return licenseId
    */

   @Override
   public long getLicenseId() {
      return licenseId;
   }

   /**
    * @param licenseId licenseId
    */

   @Override
   public void setLicenseId( long licenseId ) {
      this.licenseId = licenseId;
   }

   /**
    * @return asset ID.<br>
    */

   @Override
   public long getAssetId() {
      return assetId;
   }

   /**
    * @param assetId asset ID.<br>
    */

   @Override
   public void setAssetId( long assetId ) {
      this.assetId = assetId;
   }

   /**
    * @return asset key.<br>
    */

   @Override
   public String getAssetKey() {
      return assetKey;
   }

   /**
    * @param assetKey asset key.<br>
    */

   @Override
   public void setAssetKey( String assetKey ) {
      this.assetKey = assetKey;
   }

   /**
    * @return asset scope.<br>
    */

   @Override
   public String getScope() {
      return scope;
   }

   /**
    * @param scope asset scope.<br>
    */

   @Override
   public void setScope( String scope ) {
      this.scope = scope;
   }

   /**
    * @return name of the vCenter this asset is associated with.
    */

   @Override
   public String getVcName() {
      return vcName;
   }

   /**
    * @param vcName name of the vCenter this asset is associated with.
    */

   @Override
   public void setVcName( String vcName ) {
      this.vcName = vcName;
   }

   /**
    * @return VCgroup ID
    */

   @Override
   public long getVcGroupId() {
      return vcGroupId;
   }

   /**
    * @param vcGroupId VCgroup ID
    */

   @Override
   public void setVcGroupId( long vcGroupId ) {
      this.vcGroupId = vcGroupId;
   }

   //
   // ====================================================================================================================
   //

   //
   // General.
   //

   @Override
   public String toString() {

      // Starts with room for 360 characters; the buffer grows if the dynamic properties or strings
      // make the text longer.
      StringBuilder objString = new StringBuilder(360);

      objString.append("(cis.license.accounting.ContextEntry) {\n");

      objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

      objString.append("   ").append("dynamicProperty = ");

      // A null dynamicProperty array prints as null; otherwise each element is indented on its own
      // line, and with three elements only the first two end in a comma.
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

      objString.append("   ").append("contextId = ");

      // Numeric ids print as decimal numbers and null strings as the word null, because
      // StringBuilder.append handles both without any null check here.
      objString.append(getContextId());

      objString.append(",\n");

      objString.append("   ").append("licenseId = ");

      objString.append(getLicenseId());

      objString.append(",\n");

      objString.append("   ").append("assetId = ");

      objString.append(getAssetId());

      objString.append(",\n");

      objString.append("   ").append("assetKey = ");

      objString.append(getAssetKey());

      objString.append(",\n");

      objString.append("   ").append("scope = ");

      objString.append(getScope());

      objString.append(",\n");

      objString.append("   ").append("vcName = ");

      objString.append(getVcName());

      objString.append(",\n");

      objString.append("   ").append("vcGroupId = ");

      objString.append(getVcGroupId());

      // vcGroupId is the final property, so the block closes with a newline and brace rather than
      // a comma.
      objString.append("\n}");

      return objString.toString();
   }

   //
   // ====================================================================================================================
   //
}
