/*
 * Carries the options for a VM recovery request: a group reference plus power-on and sync flags.
 * The class is abstract, so only subclasses are created. validate() checks only the group
 * reference, and toString() lists all three fields for logging.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import org.apache.commons.lang.Validate;

public abstract class BaseRecoverVmSpec implements DrData
{
   private MoRefData _groupRef;
   private boolean _powerOn;
   private boolean _sync;

   public MoRefData getGroupRef() {
      return _groupRef;
   }
   public void setGroupRef(MoRefData _groupRef) {
      this._groupRef = _groupRef;
   }

   public boolean isPowerOn() {
      return _powerOn;
   }
   public void setPowerOn(boolean _powerOn) {
      this._powerOn = _powerOn;
   }

   public boolean isSync() {
      return _sync;
   }
   public void setSync(boolean _sync) {
      this._sync = _sync;
   }

   /**
    * Validate.notNull throws IllegalArgumentException when _groupRef is null. The two boolean
    * flags are not checked because they default to false and can never be null.
    */
   public void validate() {
      Validate.notNull(_groupRef);
   }

   @Override
   public String toString() {
      return "BaseRecoverVmSpec {" + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_groupRef = ", this._groupRef), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_powerOn = ", this._powerOn), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_sync = ", this._sync), false) + "\n}";
   }
}
