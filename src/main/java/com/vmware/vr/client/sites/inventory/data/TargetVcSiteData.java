package com.vmware.vr.client.sites.inventory.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Target VC data class.
 */
// Doesn't extend InventoryData because the site list will not be made of inventory objects.
public class TargetVcSiteData extends TargetSiteData {
   /**
    * The associated VC Server instance ref.
    */
   private MoRefData _targetVcRef;

   /**
    * The associated HMS Server instance ref.
    */
   private MoRefData _targetHmsRef;

   /**
    * The VC and HMS refs are set separately. Nothing here ties them together or sets the inherited
    * type to VC.
    */
   public MoRefData getTargetVcRef() {
      return _targetVcRef;
   }

   public void setTargetVcRef(MoRefData targetVcRef) {
      this._targetVcRef = targetVcRef;
   }

   public MoRefData getTargetHmsRef() {
      return _targetHmsRef;
   }

   public void setTargetHmsRef(MoRefData targetHmsRef) {
      this._targetHmsRef = targetHmsRef;
   }

   /**
    * Prints its own refs first, then the parent's name, status and type nested under "super = ".
    */
   @Override
   public String toString() {
      return "TargetVcSiteData {"
            + StringUtil.indent(
                  "\n" + StringUtils.toStringMemberObject("_targetVcRef = ", _targetVcRef),
                  false)
            + "," + StringUtil.indent(
                  "\n" + StringUtils.toStringMemberObject("_targetHmsRef = ", _targetHmsRef),
                  false)
            + StringUtil.indent("\nsuper = " + super.toString(), false) + "\n" + '}';
   }
}
