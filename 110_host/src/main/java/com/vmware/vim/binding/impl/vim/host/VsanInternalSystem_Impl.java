/*
 * Data carriers for vSAN internal queries and results: a CMMDS lookup filter, a policy cost
 * breakdown, and a satisfiability verdict that nests a cost. Others are batches that pair a policy
 * string with object UUIDs or sizes, and per-disk or per-object outcome records. Each type extends
 * DynamicDataImpl and offers a no-arg constructor plus an all-fields constructor. Getters and
 * setters store values as given, with no validation or copying. PolicySatisfiabilityImpl is the
 * only type that holds another type from this file, through the PolicyCost interface. Each
 * toString prints fields in declaration order, then appends the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VsanInternalSystem;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

public class VsanInternalSystem_Impl {

   /**
    * All three fields are optional Strings; the no-arg constructor leaves them null, and nothing
    * here checks that any of them is set.
    */
   public static class CmmdsQueryImpl extends DynamicDataImpl implements VsanInternalSystem.CmmdsQuery {
      private static final long serialVersionUID = 1L;

      private String type;
      private String uuid;
      private String owner;

      /**
       * Default constructor
       */
      public CmmdsQueryImpl() {
         // no-op
      }

      /**
       * Arguments are stored in the order type, uuid, owner; since all three are Strings, swapped
       * arguments still compile and go undetected.
       */
      public CmmdsQueryImpl(
           String type,
           String uuid,
           String owner
       ) {
         this.type = type;
         this.uuid = uuid;
         this.owner = owner;
      }

      @Override
      public String getType() {
         return type;
      }

      @Override
      public void setType(String type) {
         this.type = type;
      }
      @Override
      public String getUuid() {
         return uuid;
      }

      @Override
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }
      @Override
      public String getOwner() {
         return owner;
      }

      @Override
      public void setOwner(String owner) {
         this.owner = owner;
      }
      @Override
      public String toString() {
         // A null field prints as the word null through string concatenation, so an unset uuid
         // reads "uuid = null," rather than failing.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.CmmdsQueryImpl" + ":\n");
         objString.append("type = " + type + ",\n");
         objString.append("uuid = " + uuid + ",\n");
         objString.append("owner = " + owner + "\n");
         objString.append("inherited from " + super.toString());
         return objString.toString();
      }
   }

   /**
    * Sizes are boxed Long and the ratio is a boxed Float, so an unset value stays null and can be
    * told apart from zero. No field is derived from another here: nothing computes or checks, for
    * example, currentDataSize plus changeDataSize.
    */
   public static class PolicyCostImpl extends DynamicDataImpl implements VsanInternalSystem.PolicyCost {
      private static final long serialVersionUID = 1L;

      private Long changeDataSize;
      private Long currentDataSize;
      private Long tempDataSize;
      private Long copyDataSize;
      private Long changeFlashReadCacheSize;
      private Long currentFlashReadCacheSize;
      private Float diskSpaceToAddressSpaceRatio;

      /**
       * Default constructor
       */
      public PolicyCostImpl() {
         // no-op
      }

      /**
       * Any argument may be null; primitive values such as 1024L or 1.5f are autoboxed at the call
       * site.
       */
      public PolicyCostImpl(
           Long changeDataSize,
           Long currentDataSize,
           Long tempDataSize,
           Long copyDataSize,
           Long changeFlashReadCacheSize,
           Long currentFlashReadCacheSize,
           Float diskSpaceToAddressSpaceRatio
       ) {
         this.changeDataSize = changeDataSize;
         this.currentDataSize = currentDataSize;
         this.tempDataSize = tempDataSize;
         this.copyDataSize = copyDataSize;
         this.changeFlashReadCacheSize = changeFlashReadCacheSize;
         this.currentFlashReadCacheSize = currentFlashReadCacheSize;
         this.diskSpaceToAddressSpaceRatio = diskSpaceToAddressSpaceRatio;
      }

      @Override
      public Long getChangeDataSize() {
         return changeDataSize;
      }

      @Override
      public void setChangeDataSize(Long changeDataSize) {
         this.changeDataSize = changeDataSize;
      }
      @Override
      public Long getCurrentDataSize() {
         return currentDataSize;
      }

      @Override
      public void setCurrentDataSize(Long currentDataSize) {
         this.currentDataSize = currentDataSize;
      }
      @Override
      public Long getTempDataSize() {
         return tempDataSize;
      }

      @Override
      public void setTempDataSize(Long tempDataSize) {
         this.tempDataSize = tempDataSize;
      }
      @Override
      public Long getCopyDataSize() {
         return copyDataSize;
      }

      @Override
      public void setCopyDataSize(Long copyDataSize) {
         this.copyDataSize = copyDataSize;
      }
      @Override
      public Long getChangeFlashReadCacheSize() {
         return changeFlashReadCacheSize;
      }

      @Override
      public void setChangeFlashReadCacheSize(Long changeFlashReadCacheSize) {
         this.changeFlashReadCacheSize = changeFlashReadCacheSize;
      }
      @Override
      public Long getCurrentFlashReadCacheSize() {
         return currentFlashReadCacheSize;
      }

      @Override
      public void setCurrentFlashReadCacheSize(Long currentFlashReadCacheSize) {
         this.currentFlashReadCacheSize = currentFlashReadCacheSize;
      }
      @Override
      public Float getDiskSpaceToAddressSpaceRatio() {
         return diskSpaceToAddressSpaceRatio;
      }

      @Override
      public void setDiskSpaceToAddressSpaceRatio(Float diskSpaceToAddressSpaceRatio) {
         this.diskSpaceToAddressSpaceRatio = diskSpaceToAddressSpaceRatio;
      }
      @Override
      public String toString() {
         // Each value goes through string conversion, so a Float of 1.5 prints as 1.5 and a null
         // Long as null. 280 is only the initial capacity.
         StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.PolicyCostImpl" + ":\n");
         objString.append("changeDataSize = " + changeDataSize + ",\n");
         objString.append("currentDataSize = " + currentDataSize + ",\n");
         objString.append("tempDataSize = " + tempDataSize + ",\n");
         objString.append("copyDataSize = " + copyDataSize + ",\n");
         objString.append("changeFlashReadCacheSize = " + changeFlashReadCacheSize + ",\n");
         objString.append("currentFlashReadCacheSize = " + currentFlashReadCacheSize + ",\n");
         objString.append("diskSpaceToAddressSpaceRatio = " + diskSpaceToAddressSpaceRatio + "\n");
         objString.append("inherited from " + super.toString());
         return objString.toString();
      }
   }

   public static class PolicySatisfiabilityImpl extends DynamicDataImpl implements VsanInternalSystem.PolicySatisfiability {
      private static final long serialVersionUID = 1L;

      private String uuid;
      /**
       * Primitive, so it defaults to false after the no-arg constructor; an object built that way
       * reads as not satisfiable until setIsSatisfiable(true) is called.
       */
      private boolean isSatisfiable;
      private LocalizableMessage reason;
      /**
       * Typed by the interface, so any PolicyCost implementation can be held. The reference is
       * stored, not copied, so later changes to that cost object show through this one.
       */
      private VsanInternalSystem.PolicyCost cost;

      /**
       * Default constructor
       */
      public PolicySatisfiabilityImpl() {
         // no-op
      }

      /**
       * Stores reason and cost by reference; either may be null and then prints as null.
       */
      public PolicySatisfiabilityImpl(
           String uuid,
           boolean isSatisfiable,
           LocalizableMessage reason,
           VsanInternalSystem.PolicyCost cost
       ) {
         this.uuid = uuid;
         this.isSatisfiable = isSatisfiable;
         this.reason = reason;
         this.cost = cost;
      }

      @Override
      public String getUuid() {
         return uuid;
      }

      @Override
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }
      @Override
      public boolean isIsSatisfiable() {
         return isSatisfiable;
      }

      @Override
      public void setIsSatisfiable(boolean isSatisfiable) {
         this.isSatisfiable = isSatisfiable;
      }
      @Override
      public LocalizableMessage getReason() {
         return reason;
      }

      @Override
      public void setReason(LocalizableMessage reason) {
         this.reason = reason;
      }
      @Override
      public VsanInternalSystem.PolicyCost getCost() {
         return cost;
      }

      @Override
      public void setCost(VsanInternalSystem.PolicyCost cost) {
         this.cost = cost;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.PolicySatisfiabilityImpl" + ":\n");
         objString.append("uuid = " + uuid + ",\n");
         objString.append("isSatisfiable = " + isSatisfiable + ",\n");
         // reason and cost are shown only by class name and hex hash code, so the nested cost's
         // sizes do not appear here; print the cost itself to see them.
         objString.append("reason = ");
         if (reason == null) {
            objString.append("null");
         } else {
            objString.append(reason.getClass().getName() + "@" + Integer.toHexString(reason.hashCode()));
         }
         objString.append(",\n");
         objString.append("cost = ");
         if (cost == null) {
            objString.append("null");
         } else {
            objString.append(cost.getClass().getName() + "@" + Integer.toHexString(cost.hashCode()));
         }
         // Starts with a newline because the cost branch above ends without one.
         objString.append("\ninherited from " + super.toString());
         return objString.toString();
      }
   }

   public static class PolicyChangeBatchImpl extends DynamicDataImpl implements VsanInternalSystem.PolicyChangeBatch {
      private static final long serialVersionUID = 1L;

      /**
       * The array reference is kept as passed, so a caller that later edits its array also changes
       * this batch; both an empty array and null are accepted.
       */
      private String[] uuid;
      private String policy;

      /**
       * Default constructor
       */
      public PolicyChangeBatchImpl() {
         // no-op
      }

      public PolicyChangeBatchImpl(
           String[] uuid,
           String policy
       ) {
         this.uuid = uuid;
         this.policy = policy;
      }

      @Override
      public String[] getUuid() {
         return uuid;
      }

      @Override
      public void setUuid(String[] uuid) {
         this.uuid = uuid;
      }
      @Override
      public String getPolicy() {
         return policy;
      }

      @Override
      public void setPolicy(String policy) {
         this.policy = policy;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.PolicyChangeBatchImpl" + ":\n");
         // Concatenating an array yields its type-and-hash form, such as [Ljava.lang.String;@
         // followed by hex digits, not the UUIDs it contains.
         objString.append("uuid = " + uuid + ",\n");
         objString.append("policy = " + policy + "\n");
         objString.append("inherited from " + super.toString());
         return objString.toString();
      }
   }

   public static class NewPolicyBatchImpl extends DynamicDataImpl implements VsanInternalSystem.NewPolicyBatch {
      private static final long serialVersionUID = 1L;

      /**
       * Elements are primitive long, so no single size can be null, though the array itself may
       * be; it is stored by reference like the UUID array in PolicyChangeBatchImpl.
       */
      private long[] size;
      private String policy;

      /**
       * Default constructor
       */
      public NewPolicyBatchImpl() {
         // no-op
      }

      public NewPolicyBatchImpl(
           long[] size,
           String policy
       ) {
         this.size = size;
         this.policy = policy;
      }

      @Override
      public long[] getSize() {
         return size;
      }

      @Override
      public void setSize(long[] size) {
         this.size = size;
      }
      @Override
      public String getPolicy() {
         return policy;
      }

      @Override
      public void setPolicy(String policy) {
         this.policy = policy;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.NewPolicyBatchImpl" + ":\n");
         // Prints the array as [J@ plus a hex hash rather than listing its sizes.
         objString.append("size = " + size + ",\n");
         objString.append("policy = " + policy + "\n");
         objString.append("inherited from " + super.toString());
         return objString.toString();
      }
   }

   public static class VsanPhysicalDiskDiagnosticsResultImpl extends DynamicDataImpl implements VsanInternalSystem.VsanPhysicalDiskDiagnosticsResult {
      private static final long serialVersionUID = 1L;

      private String diskUuid;
      /**
       * Defaults to false after the no-arg constructor. failureReason is set independently of
       * success, so both can hold values at once.
       */
      private boolean success;
      private String failureReason;

      /**
       * Default constructor
       */
      public VsanPhysicalDiskDiagnosticsResultImpl() {
         // no-op
      }

      public VsanPhysicalDiskDiagnosticsResultImpl(
           String diskUuid,
           boolean success,
           String failureReason
       ) {
         this.diskUuid = diskUuid;
         this.success = success;
         this.failureReason = failureReason;
      }

      @Override
      public String getDiskUuid() {
         return diskUuid;
      }

      @Override
      public void setDiskUuid(String diskUuid) {
         this.diskUuid = diskUuid;
      }
      @Override
      public boolean isSuccess() {
         return success;
      }

      @Override
      public void setSuccess(boolean success) {
         this.success = success;
      }
      @Override
      public String getFailureReason() {
         return failureReason;
      }

      @Override
      public void setFailureReason(String failureReason) {
         this.failureReason = failureReason;
      }
      @Override
      public String toString() {
         // failureReason is a plain String, so its text prints in full. By contrast, the message
         // arrays elsewhere in this file print only by type and hash.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.VsanPhysicalDiskDiagnosticsResultImpl" + ":\n");
         objString.append("diskUuid = " + diskUuid + ",\n");
         objString.append("success = " + success + ",\n");
         objString.append("failureReason = " + failureReason + "\n");
         objString.append("inherited from " + super.toString());
         return objString.toString();
      }
   }

   /**
    * Unlike the disk diagnostics result, failures here are an array of LocalizableMessage, so one
    * result can carry several reasons.
    */
   public static class DeleteVsanObjectsResultImpl extends DynamicDataImpl implements VsanInternalSystem.DeleteVsanObjectsResult {
      private static final long serialVersionUID = 1L;

      private String uuid;
      private boolean success;
      private LocalizableMessage[] failureReason;

      /**
       * Default constructor
       */
      public DeleteVsanObjectsResultImpl() {
         // no-op
      }

      /**
       * failureReason is kept by reference, so later edits to the caller's array show up here.
       */
      public DeleteVsanObjectsResultImpl(
           String uuid,
           boolean success,
           LocalizableMessage[] failureReason
       ) {
         this.uuid = uuid;
         this.success = success;
         this.failureReason = failureReason;
      }

      @Override
      public String getUuid() {
         return uuid;
      }

      @Override
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }
      @Override
      public boolean isSuccess() {
         return success;
      }

      @Override
      public void setSuccess(boolean success) {
         this.success = success;
      }
      @Override
      public LocalizableMessage[] getFailureReason() {
         return failureReason;
      }

      @Override
      public void setFailureReason(LocalizableMessage[] failureReason) {
         this.failureReason = failureReason;
      }
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.DeleteVsanObjectsResultImpl" + ":\n");
         objString.append("uuid = " + uuid + ",\n");
         objString.append("success = " + success + ",\n");
         // The array prints as its type and hash, not the messages inside; a null array prints as
         // null.
         objString.append("failureReason = " + failureReason + "\n");
         objString.append("inherited from " + super.toString());
         return objString.toString();
      }
   }

}
