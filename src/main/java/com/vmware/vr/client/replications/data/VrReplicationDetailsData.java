/*
 * Extends the shared replication details with more per-replication data: the target HMS reference
 * and HBR server UUID, whether HBR is internally managed, a data retrieval error text, the VmDisk
 * entries, the last instance sync point, sync duration, size, lag and RPO-violation figures, the
 * protection group name and three login-required flags. All fields are plain mutable bean
 * properties with no checks. VrReplicationDetailsListData and VrReplicationDetailsMultiData write
 * some of the login flags into every element of their arrays.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Date;

/**
 * No constructor is declared, so references start null, longs start at 0 and booleans start false
 * until they are set.
 */
public class VrReplicationDetailsData extends BaseReplicationDetailsData {

   private MoRefData _targetHmsRef;
   private String _hbrServerUuid;
   private boolean _isHbrInternallyManaged;
   /**
    * A nullable text; setting it does not clear or change any other field, such as the sync
    * figures.
    */
   private String _dataRetrievalError;
   /**
    * VrReplicationDetailsMultiData.getDatastoreRefs streams this array directly, so leaving it
    * null makes that call fail with a NullPointerException.
    */
   private VmDisk[] _vmDisks;
   private Date _lastInstanceSyncPoint;

   /**
    * The four sync figures are primitives, so an unknown value cannot be told apart from 0.
    */
   private long _lastSyncDuration;
   private long _lastSyncSize;
   private long _lagTime;
   private long _currentRpoViolation;

   private String _protectionGroupName;

   /**
    * VrReplicationDetailsListData.setMpitLoginRequired and
    * VrReplicationDetailsMultiData.setLoginRequired both write _mpitLoginRequired on every
    * element, and VrReplicationDetailsListData.setStorageLoginRequired writes
    * _storageLoginRequired; neither wrapper sets _rDiskUsageLoginRequired, which changes only
    * through its own setter.
    */
   private boolean _mpitLoginRequired;
   private boolean _storageLoginRequired;
   private boolean _rDiskUsageLoginRequired;


   public MoRefData getTargetHmsRef() {
      return _targetHmsRef;
   }


   public void setTargetHmsRef(MoRefData targetHmsRef) {
      this._targetHmsRef = targetHmsRef;
   }


   public String getHbrServerUuid() {
      return _hbrServerUuid;
   }


   public void setHbrServerUuid(String hbrServerUuid) {
      this._hbrServerUuid = hbrServerUuid;
   }


   public boolean isHbrInternallyManaged() {
      return _isHbrInternallyManaged;
   }


   public void setHbrInternallyManaged(boolean isHbrInternallyManaged) {
      this._isHbrInternallyManaged = isHbrInternallyManaged;
   }


   public String getDataRetrievalError() {
      return _dataRetrievalError;
   }


   public void setDataRetrievalError(String dataRetrievalError) {
      this._dataRetrievalError = dataRetrievalError;
   }


   /**
    * Returns the stored array itself, not a copy, so a caller that changes its elements changes
    * this object.
    */
   public VmDisk[] getVmDisks() {
      return _vmDisks;
   }


   public void setVmDisks(VmDisk[] vmDisks) {
      this._vmDisks = vmDisks;
   }


   public Date getLastInstanceSyncPoint() {
      return _lastInstanceSyncPoint;
   }


   /**
    * The Date is stored and later returned as the same object, so mutating it on either side
    * changes this value.
    */
   public void setLastInstanceSyncPoint(Date lastInstanceSyncPoint) {
      this._lastInstanceSyncPoint = lastInstanceSyncPoint;
   }


   public long getLastSyncDuration() {
      return _lastSyncDuration;
   }


   public void setLastSyncDuration(long lastSyncDuration) {
      this._lastSyncDuration = lastSyncDuration;
   }


   public long getLastSyncSize() {
      return _lastSyncSize;
   }


   public void setLastSyncSize(long lastSyncSize) {
      this._lastSyncSize = lastSyncSize;
   }


   public long getLagTime() {
      return _lagTime;
   }


   public void setLagTime(long lagTime) {
      this._lagTime = lagTime;
   }


   public long getCurrentRpoViolation() {
      return _currentRpoViolation;
   }


   public void setCurrentRpoViolation(long currentRpoViolation) {
      this._currentRpoViolation = currentRpoViolation;
   }


   public String getProtectionGroupName() {
      return _protectionGroupName;
   }


   public void setProtectionGroupName(String protectionGroupName) {
      this._protectionGroupName = protectionGroupName;
   }


   public boolean isMpitLoginRequired() {
      return _mpitLoginRequired;
   }


   public void setMpitLoginRequired(boolean mpitLoginRequired) {
      this._mpitLoginRequired = mpitLoginRequired;
   }


   public boolean isStorageLoginRequired() {
      return _storageLoginRequired;
   }


   public void setStorageLoginRequired(boolean storageLoginRequired) {
      this._storageLoginRequired = storageLoginRequired;
   }


   public boolean isRDiskUsageLoginRequired() {
      return _rDiskUsageLoginRequired;
   }


   public void setRDiskUsageLoginRequired(boolean rDiskUsageLoginRequired) {
      this._rDiskUsageLoginRequired = rDiskUsageLoginRequired;
   }


   @Override
   public String toString() {
      // Prints the fields in declaration order, each through StringUtils.toStringMemberObject and
      // StringUtil.indent, and then the superclass's toString under super =, so the inherited
      // fields come last in the output.
      return    "VrReplicationDetailsData {"
                +
                // _targetHmsRef
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_targetHmsRef = ",
                         _targetHmsRef), false) + ","
                +
                // _hbrServerUuid
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_hbrServerUuid = ",
                         _hbrServerUuid), false) + ","
                +
                // _isHbrInternallyManaged
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isHbrInternallyManaged = ",
                         _isHbrInternallyManaged), false) + ","
                +
                // _dataRetrievalError
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_dataRetrievalError = ",
                         _dataRetrievalError), false) + ","
                +
                // _vmDisks
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmDisks = ",
                         _vmDisks), false) + ","
                +
                // _lastInstanceSyncPoint
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_lastInstanceSyncPoint = ",
                         _lastInstanceSyncPoint), false) + ","
                +
                // _lastSyncDuration
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_lastSyncDuration = ",
                         _lastSyncDuration), false) + ","
                +
                // _lastSyncSize
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_lastSyncSize = ",
                         _lastSyncSize), false) + ","
                +
                // _lagTime
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_lagTime = ",
                         _lagTime), false) + ","
                +
                // _currentRpoViolation
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_currentRpoViolation = ",
                         _currentRpoViolation), false) + ","
                +
                // _protectionGroupName
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_protectionGroupName = ",
                         _protectionGroupName), false) + ","
                +
                // _mpitLoginRequired
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_mpitLoginRequired = ",
                         _mpitLoginRequired), false) + ","
                +
                // _storageLoginRequired
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_storageLoginRequired = ",
                         _storageLoginRequired), false) + ","
                +
                // _rDiskUsageLoginRequired
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_rDiskUsageLoginRequired = ",
                         _rDiskUsageLoginRequired), false) +
                //super
                StringUtil.indent("\nsuper = " + super.toString(), false) + "\n}";
   }
}
