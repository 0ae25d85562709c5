/*
 * Request for VM placement data: the VMs to look up plus the source and target Vc references. Fill
 * it through the setters and then call validate before use. The setters accept anything, so
 * validate is the only place where missing input is rejected.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import org.apache.commons.lang.Validate;

public class TargetLocationVmsRequestData implements DrData {
   private MoRefData[] _vms;
   private MoRefData _sourceVcRef;
   private MoRefData _targetVcRef;

   public MoRefData[] getVms() {
      return _vms;
   }

   public void setVms(MoRefData[] vms) {
      this._vms = vms;
   }

   public MoRefData getSourceVcRef() {
      return _sourceVcRef;
   }

   public void setSourceVcRef(MoRefData sourceVcRef) {
      this._sourceVcRef = sourceVcRef;
   }

   public MoRefData getTargetVcRef() {
      return _targetVcRef;
   }

   public void setTargetVcRef(MoRefData targetVcRef) {
      this._targetVcRef = targetVcRef;
   }

   /**
    * Checks the VMs, then the source, then the target, so only the first missing value is
    * reported. Validate from commons-lang throws IllegalArgumentException with the given message;
    * a null array and an empty array both fail the first check, while null elements inside the
    * array are not checked.
    */
   public void validate() {
      Validate.notEmpty(_vms, "vms array is empty");
      Validate.notNull(_sourceVcRef, "sourceVcRef is null");
      Validate.notNull(_targetVcRef, "targetVcRef is null");
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      // Logs all three fields in the order that validate checks them.
      sb.append("TargetLocationVmsRequestData {")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vms = ", _vms), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_sourceVcRef = ", _sourceVcRef), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_targetVcRef = ", _targetVcRef), false))
         .append("\n}");

      return sb.toString();
   }

}
