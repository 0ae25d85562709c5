package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.binding.dr.replication.HbrProvider;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Bundles VM with associated protection group to pass it to JS.
 *
 */
public class VrReplicationProtectionGroupData implements DrData {
   /**
    * The pair constructor always sets _vmRef. It leaves _pgRef null for a VM with no protection
    * group. The no-argument constructor leaves all three null.
    */
   private MoRefData   _vmRef;
   private MoRefData   _pgRef;
   private String      _pgName;

   /**
    * Constructor.
    */
   public VrReplicationProtectionGroupData() {
   }

   /**
    * Constructor.
    * @param pgPair the protection group pair object.
    */
   public VrReplicationProtectionGroupData(HbrProvider.ProtectedVmGroupPair pgPair) {
      _vmRef = new MoRefData(pgPair.key);
      // The pair's group may be null. In that case _pgRef stays null rather than wrapping a null
      // reference. The name is copied as is and is not checked against the ref.
      _pgRef = (pgPair.protectionGroup != null ? new MoRefData(pgPair.protectionGroup) : null);
      _pgName = pgPair.protectionGroupName;
   }

   /**
    * @return the _vmRef
    */
   public MoRefData getVmRef() {
      return _vmRef;
   }
   
   /**
    * @param vmRef the _vmRef to set
    */
   public void setVmRef(MoRefData vmRef) {
      this._vmRef = vmRef;
   }

   /**
    * @return the _pgRef
    */
   public MoRefData getPgRef() {
      return _pgRef;
   }

   /**
    * @param pgRef the _pgRef to set
    */
   public void setPgRef(MoRefData pgRef) {
      this._pgRef = pgRef;
   }

   /**
    * @return the _pgName
    */
   public String getPgName() {
      return _pgName;
   }

   /**
    * @param pgName the pgName to set
    */
   public void setPgName(String pgName) {
      this._pgName = pgName;
   }

   @Override
   public String toString() {
      return "VrReplicationProtectionGroupData {" +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmRef = ", _vmRef),
                               false) + "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_pgRef = ", _pgRef),
                               false) + "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_pgName = ", _pgName),
                               false) +
             "\n}";
   }
}
