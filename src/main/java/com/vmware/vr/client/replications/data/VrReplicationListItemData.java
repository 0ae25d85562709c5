package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Basic sceleton of VR replications for JS list.
 *
 */
public class VrReplicationListItemData extends BaseVrReplicationListItemData {
   /**
    * Adds the vCenter endpoints, HBR server name and protection group to the fields of
    * BaseVrReplicationListItemData. All are stored as given, and nothing here rejects null.
    */
   private MoRefData   _sourceVcRef;
   private MoRefData   _targetVcRef;
   private String      _hbrServerName;
   /**
    * Nothing ties this to _protectionGroupName. Each is set on its own, and either may be null
    * while the other is set.
    */
   private MoRefData   _protectionGroupRef;
   private String      _protectionGroupName;

   /**
    * Constructor.
    */
   public VrReplicationListItemData() {
   }

   /**
    * @return the _sourceVcRef
    */
   public MoRefData getSourceVcRef() {
      return _sourceVcRef;
   }

   /**
    * @param sourceVcRef the _sourceVcRef to set
    */
   public void setSourceVcRef(MoRefData sourceVcRef) {
      this._sourceVcRef = sourceVcRef;
   }

   /**
    * @return the _targetVcRef
    */
   public MoRefData getTargetVcRef() {
      return _targetVcRef;
   }

   /**
    * @param targetVcRef the _targetVcRef to set
    */
   public void setTargetVcRef(MoRefData targetVcRef) {
      this._targetVcRef = targetVcRef;
   }

   /**
    * @return the _hbrServerName
    */
   public String getHbrServerName() {
      return _hbrServerName;
   }

   /**
    * @param hbrServerName the _hbrServerName to set
    */
   public void setHbrServerName(String hbrServerName) {
      this._hbrServerName = hbrServerName;
   }

   /**
    * @return the _protectionGroupRef
    */
   public MoRefData getProtectionGroupRef() {
      return _protectionGroupRef;
   }

   /**
    * @param protectionGroupRef the _protectionGroupRef to set
    */
   public void setProtectionGroupRef(MoRefData protectionGroupRef) {
      this._protectionGroupRef = protectionGroupRef;
   }

   /**
    * @return the _protectionGroupName
    */
   public String getProtectionGroupName() {
      return _protectionGroupName;
   }

   /**
    * @param protectionGroupName the _protectionGroupName to set
    */
   public void setProtectionGroupName(String protectionGroupName) {
      this._protectionGroupName = protectionGroupName;
   }

   @Override
   public String toString() {
      // The protection group fields are logged under the short labels _pgRef and _pgName. The base
      // class fields follow under a nested "super =" entry, with no comma before it.
      return "VrReplicationListItemData {" +
      StringUtil.indent("\n" + StringUtils.toStringMemberObject("_sourceVcRef = ", _sourceVcRef), false)
      + "," +
      StringUtil.indent("\n" + StringUtils.toStringMemberObject("_targetVcRef = ", _targetVcRef), false)
      + "," +
      StringUtil.indent("\n" + StringUtils.toStringMemberObject("_hbrServerName = ", _hbrServerName), false)
      + "," +
      StringUtil.indent("\n" + StringUtils.toStringMemberObject("_pgRef = ", _protectionGroupRef), false)
      + "," +
      StringUtil.indent("\n" + StringUtils.toStringMemberObject("_pgName = ", _protectionGroupName), false)
      + StringUtil.indent("\nsuper = " + super.toString(), false)
      + "\n}";
   }
}
