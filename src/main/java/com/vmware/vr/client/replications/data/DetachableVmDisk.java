/*
 * Extends VmDisk with a DiskState and a target location string. The three-argument constructor
 * passes the VM reference and device key up to VmDisk, then records the state. toString() prints
 * this class's fields followed by the parent's output.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DetachableVmDisk extends VmDisk
{
   private DiskState _state;
   private String _targetLocation;

   /**
    * _state and _targetLocation stay null until their setters are called.
    */
   public DetachableVmDisk() {
   }

   /**
    * The parent is built first with the VM reference and device key. The state is then stored
    * through setState, and _targetLocation stays null.
    */
   public DetachableVmDisk(MoRefData vmRef, int deviceKey, DiskState diskState) {
      super(vmRef, deviceKey);
      setState(diskState);
   }

   public DiskState getState() {
      return _state;
   }
   public void setState(DiskState _state) {
      this._state = _state;
   }

   public String getTargetLocation() {
      return _targetLocation;
   }
   public void setTargetLocation(String targetLocation) {
      _targetLocation = targetLocation;
   }

   @Override
   public String toString() {
      // The parent's own toString output is nested after this class's fields, under the label
      // "super = ".
      return "DetachableVmDisk {" + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_state = ", this._state), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_targetLocation = ", this._targetLocation), false) + StringUtil.indent("\nsuper = " + super.toString(), false) + "\n}";
   }
}
