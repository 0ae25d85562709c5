package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.UpgradePackageDetail;
import com.vmware.vim.binding.integrity.UpgradeProductManager;
import com.vmware.vim.binding.integrity.UpgradeReleaseManager;

/** 
 * Implementation of the UpgradePackageDetail structure.
 */
public
class UpgradePackageDetailImpl
    extends DynamicDataImpl
    implements UpgradePackageDetail
{
   private static final long serialVersionUID = 1L;

   /**
    * Both fields hold plain references that are shared with the caller and never copied.
    */
   private UpgradeReleaseManager.UpgradeRelease release;

   private UpgradeProductManager.UpgradeProduct upgrade;

   /** 
    * Default constructor for <code>UpgradePackageDetailImpl</code>.
    * 
    */
   public
   UpgradePackageDetailImpl()
   {
   }

   /** 
    * Constructor for <code>UpgradePackageDetailImpl</code> with all
    * properties.
    * 
    * @param release Value for the release field.
    * @param upgrade Value for the upgrade field.
    */
   public
   UpgradePackageDetailImpl(final UpgradeReleaseManager.UpgradeRelease release,
                            final UpgradeProductManager.UpgradeProduct upgrade)
   {
      this.release = release;
      // Neither argument is checked, so both may be null; toString handles that case.
      this.upgrade = upgrade;
   }

   /** 
    * Get the value of the <code>release</code> property.
    * 
    * @return The value of the <code>release</code> property.
    */
   public UpgradeReleaseManager.UpgradeRelease
   getRelease()
   {
      return release;
   }

   /** 
    * Set the value for the <code>release</code> property.
    * <p>
    * Note this will replace the current value.
    * </p>
    * @param release The value for the <code>release</code> property.
    */
   public void
   setRelease(final UpgradeReleaseManager.UpgradeRelease release)
   {
      this.release = release;
   }

   /** 
    * Get the value of the <code>upgrade</code> property.
    * 
    * @return The value of the <code>upgrade</code> property.
    */
   public UpgradeProductManager.UpgradeProduct
   getUpgrade()
   {
      return upgrade;
   }

   /** 
    * Set the value for the <code>upgrade</code> property.
    * <p>
    * Note this will replace the current value.
    * </p>
    * @param upgrade The value for the <code>upgrade</code> property.
    */
   public void
   setUpgrade(final UpgradeProductManager.UpgradeProduct upgrade)
   {
      this.upgrade = upgrade;
   }

   /** 
    * Return a readable string representation for this
    * <code>UpgradePackageDetailImpl</code> object.
    * 
    * @return a <code>String</code> value for this
    *          <code>UpgradePackageDetailImpl</code> object.
    */
   @Override()
   public String
   toString()
   {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.integrity.UpgradePackageDetailImpl");
      objString.append(':');
      objString.append('\n');
      objString.append("release");
      objString.append(" = ");
      // Only the class name and hash code are printed, not the value's own toString. A null value
      // is printed as the text "null".
      if (release == null) {
         objString.append("null");
      } else {
         objString.append(release.getClass().getName());
         objString.append('@');
         // The hash is written in hex, as Object.toString does. For example, a hash of 255 appears
         // as "ff".
         objString.append(Integer.toHexString(release.hashCode()));
      }
      // Every field except the last is followed by a comma. Keep that pattern when adding a
      // property.
      objString.append(',');
      objString.append('\n');
      objString.append("upgrade");
      objString.append(" = ");
      if (upgrade == null) {
         objString.append("null");
      } else {
         objString.append(upgrade.getClass().getName());
         objString.append('@');
         objString.append(Integer.toHexString(upgrade.hashCode()));
      }
      objString.append('\n');
      objString.append("inherited from ");
      // The superclass text follows the last field on its own line.
      objString.append(super.toString());
      return objString.toString();
   }
}
