package com.vmware.vr.client.sites.inventory.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Request data for HBR actions.
 */
public class HbrActionRequestSpec implements DrData {
   /**
    * The HBR UUID of selected/candidate HBR.
    */
   private String _hbrUuid;

   /**
    * The selected HMS, to which the HBR to connect will be associated.
    */
   private String _hmsServerGuid;

   /**
    * The VC VM which is to get configured.
    */
   private MoRefData _vmRef;

   /**
    * @return hmsServerGuid
    */
   public String getHmsServerGuid() {
      // No validation is done here; every field may be null.
      return _hmsServerGuid;
   }

   /**
    * @param _hmsServerGuid The HMS instance GUID.
    */
   public void setHmsServerGuid(String _hmsServerGuid) {
      this._hmsServerGuid = _hmsServerGuid;
   }

   /**
    * @return The HBR UUID.
    */
   public String getHbrUuid() {
      return _hbrUuid;
   }

   /**
    * @param _hbrUuid The selected/candidate HBR UUID.
    */
   public void setHbrUuid(String _hbrUuid) {
      this._hbrUuid = _hbrUuid;
   }

   /**
    * @return The VC VM.
    */
   public MoRefData getVmRef() {
      // Nothing in this class requires a VM ref, so readers must handle null.
      return _vmRef;
   }

   /**
    * @param _vmRef The VC VM to configure for HBR (which is to be protected).
    */
   public void setVmRef(MoRefData _vmRef) {
      this._vmRef = _vmRef;
   }

   /**
    * Fields print in the order uuid, VM, HMS, not in declaration order. A new field must be added
    * here by hand.
    */
   @Override
   public String toString() {
      return "HbrActionRequestSpec {"
            + StringUtil
                  .indent("\n" + StringUtils.toStringMemberObject("_hbrUuid = ", _hbrUuid), false)
            + "," + StringUtil
                  .indent("\n" + StringUtils.toStringMemberObject("_vmRef = ", _vmRef), false)
            + "," + StringUtil.indent(
                  "\n" + StringUtils.toStringMemberObject("_hmsServerGuid = ", _hmsServerGuid),
                  false)
            + "\n" + '}';
   }
}
