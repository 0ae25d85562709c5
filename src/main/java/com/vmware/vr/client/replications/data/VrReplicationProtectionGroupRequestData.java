package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import org.apache.commons.lang.Validate;

/**
 * Information needed to obtain group information for a set of VM IDs.
 */
public class VrReplicationProtectionGroupRequestData implements DrData {
   /**
    * Stored and returned by reference, not copied. Changes the caller makes to the array after
    * construction show up in this request.
    */
   private ManagedObjectReference[] _vmRefs;
   private boolean                  _isIncoming;

   /**
    * Constructor.
    */
   public VrReplicationProtectionGroupRequestData() {
   }

   /**
    * @param isIncoming the _isIncoming to set
    * @param vmRefs the _vmRefs to set
    */
   public VrReplicationProtectionGroupRequestData(boolean isIncoming,
                                                  ManagedObjectReference[] vmRefs) {
      _isIncoming = isIncoming;
      _vmRefs = vmRefs;
   }

   /**
    * @return the _vmRefs
    */
   public ManagedObjectReference[] getVmRefs() {
      return _vmRefs;
   }

   /**
    * @param vmRefs the _vmRefs to set
    */
   public void setVmRefs(ManagedObjectReference[] vmRefs) {
      this._vmRefs = vmRefs;
   }

   /**
    * @return the _isIncoming
    */
   public boolean isIncoming() {
      return _isIncoming;
   }

   /**
    * @param isIncoming the _isIncoming to set
    */
   public void setIncoming(boolean isIncoming) {
      this._isIncoming = isIncoming;
   }

   public void validate() {
      // Throws IllegalArgumentException when the array is null or has no elements. The elements
      // themselves are not checked, so null entries pass.
      Validate.notEmpty(_vmRefs);
   }

   @Override
   public String toString() {
      return "VrReplicationProtectionGroupRequestData {" +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isIncoming = ",
                                                           _isIncoming), false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmRefs = ", _vmRefs),
                               false) +
             "\n}";
   }
}
