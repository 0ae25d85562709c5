/*
 * Specifies a request for replication capabilities: the target site's reference and type, plus the
 * virtual machines to check. The setters accept any value; validate is the only place the fields
 * are checked. toString prints the three fields for logging.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vr.client.sites.inventory.data.TargetSiteType;

import org.apache.commons.lang.Validate;

public class VrReplicationCapabilitiesRequestSpec implements DrData {

   /**
    * The {@link MoRefData MoRef} of the target site.
    */
   private MoRefData       _targetSiteRef;

   /**
    * The {@link MoRefData MoRef}s of the virtual machines for which
    * the capabilities are requested.
    */
   private MoRefData[]     _vms;

   /**
    * The type of the target site.
    */
   private TargetSiteType  _targetSiteType;

   public MoRefData getTargetSiteRef() {
      return _targetSiteRef;
   }

   public void setTargetSiteRef(MoRefData targetSiteRef) {
      this._targetSiteRef = targetSiteRef;
   }

   public MoRefData[] getVms() {
      return _vms;
   }

   /**
    * Stores the caller's array reference itself, so later changes to that array show through
    * getVms.
    */
   public void setVms(MoRefData[] vms) {
      this._vms = vms;
   }

   public TargetSiteType getTargetSiteType() {
      return _targetSiteType;
   }

   public void setTargetSiteType(TargetSiteType siteType) {
      this._targetSiteType = siteType;
   }

   /**
    * Uses commons-lang Validate, which throws IllegalArgumentException: for vms when the array is
    * null or has zero length, and for the site reference or site type when either is null. The
    * checks run in this order, so when several fields are missing the message names vms first.
    */
   public void validate() {
      Validate.notEmpty( getVms(), "vms");
      Validate.notNull( getTargetSiteRef(), "targetSiteRef");
      Validate.notNull( getTargetSiteType(), "targetSiteType");
   }

   @Override
   public String toString() {
      return    "VrReplicationCapabilitiesRequestSpec {"
                +
                // _targetSiteRef
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_targetSiteRef = ",
                         _targetSiteRef), false) + ","
                +
                // _vms
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vms = ",
                         _vms), false) + ","
                +
                // _targetSiteType
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_targetSiteType = ",
                         _targetSiteType), false) + "\n}";
   }
}
