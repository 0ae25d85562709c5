/*
 * Implements the data objects declared as nested types of VsanInternalSystem. These cover
 * per-object results, disk diagnostics, decommissioning requests and checks, policy batches and
 * their cost, and a query descriptor. Each nested class extends DynamicDataImpl and keeps one
 * private field per property, reached through getter and setter pairs. Each class has a
 * no-argument constructor for filling the object in later, and one constructor that sets every
 * field in declaration order. No class validates or copies what it is given. Each toString prints
 * the inherited dynamicType and dynamicProperty first, then its own fields in declaration order,
 * as indented multi-line text in which unset references read as null.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VsanInternalSystem;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The outer class declares no fields or methods of its own. It only encloses the static nested
 * implementations, which other code names as VsanInternalSystem_Impl.VsanObjectOperationResultImpl
 * and so on.
 */
public class VsanInternalSystem_Impl  {

   /**
    * Result for one object identified by uuid. A null failureReason prints as the word null, while
    * an empty array prints an empty bracket block. Code that reads the field has to handle both
    * cases.
    */
   public static class VsanObjectOperationResultImpl extends DynamicDataImpl implements VsanInternalSystem.VsanObjectOperationResult {
      private static final long serialVersionUID = 1L;

      private String uuid;
      private LocalizableMessage[] failureReason;

      /**
       * Leaves uuid and failureReason null, so the object has to be filled through the setters
       * before its values mean anything.
       */
      public VsanObjectOperationResultImpl() {
      }

      /**
       * Both arguments are stored without null checks. The array reference is kept, not copied, so
       * later writes by the caller into that array show up in getFailureReason and toString.
       */
      public VsanObjectOperationResultImpl(String uuid,
         LocalizableMessage[] failureReason) {
         this.uuid = uuid;
         this.failureReason = failureReason;
      }

      /**
       * {@inheritDoc}
       */
      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * {@inheritDoc}
       */
      public LocalizableMessage[] getFailureReason() {
         return this.failureReason;
      }

      /**
       * Replaces the stored reference. Passing null makes toString print failureReason = null.
       */
      public void setFailureReason(LocalizableMessage[] failureReason) {
         this.failureReason = failureReason;
      }

      @Override
      public String toString()
      {
         // 160 is only the starting capacity; StringBuilder grows past it when the rendered
         // properties are longer.
         final StringBuilder buf = new StringBuilder(160);

         // Output opens with the type label in parentheses and a brace. Every property line after
         // it is indented three spaces, and every line except the last ends with a comma.
         buf.append("(vim.host.VsanObjectOperationResult) {\n");

         buf.append("   ").append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ").append("dynamicProperty = ");
         // getDynamicProperty is inherited from DynamicDataImpl. A null array prints as null. An
         // empty array prints the "(evdatix.DynamicProperty) [" header followed at once by a line
         // holding only "   ]".
         if (getDynamicProperty() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line after six spaces. The comma test skips the last
            // index, so for two elements a and b the block reads "      a,", "      b", "   ]".
            for (int iter51 = 0; iter51 < getDynamicProperty().length; ++iter51) {
               buf.append("      ");
               // Concatenating with "" turns each element into text through its toString, and a
               // null element becomes the text null rather than throwing. StringUtil.indent gets
               // true here, the flag every array element in these classes uses.
               buf.append(StringUtil.indent("" + getDynamicProperty()[iter51], true));
               if (iter51 < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         buf.append("   ").append("uuid = ");
         // StringBuilder.append of a null String appends the text null, so the scalar uuid needs
         // no separate check, unlike the array fields.
         buf.append(getUuid());
         buf.append(",\n");

         buf.append("   ").append("failureReason = ");
         if (getFailureReason() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.LocalizableMessage) [\n");
            // Same element layout as the dynamicProperty block, applied to the failure messages.
            for (int iter52 = 0; iter52 < getFailureReason().length; ++iter52) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getFailureReason()[iter52], true));
               if (iter52 < getFailureReason().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         // The last property gets no trailing comma, and the closing brace sits on its own line at
         // column zero.
         buf.append("\n}");

         return buf.toString();
      }
   }
   /**
    * Per-uuid deletion result that adds a primitive success flag to the uuid and message array.
    * After the no-argument constructor, isSuccess() returns false until setSuccess is called.
    */
   public static class DeleteVsanObjectsResultImpl extends DynamicDataImpl implements VsanInternalSystem.DeleteVsanObjectsResult {
      private static final long serialVersionUID = 1L;

      private String uuid;
      private boolean success;
      private LocalizableMessage[] failureReason;

      public DeleteVsanObjectsResultImpl() {
      }

      /**
       * Stores all three values as passed. The failureReason array is kept by reference, and
       * nothing checks that success and failureReason agree.
       */
      public DeleteVsanObjectsResultImpl(String uuid, boolean success,
         LocalizableMessage[] failureReason) {
         this.uuid = uuid;
         this.success = success;
         this.failureReason = failureReason;
      }

      /**
       * {@inheritDoc}
       */
      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * {@inheritDoc}
       */
      public boolean isSuccess() {
         return this.success;
      }

      public void setSuccess(boolean success) {
         this.success = success;
      }

      /**
       * {@inheritDoc}
       */
      public LocalizableMessage[] getFailureReason() {
         return this.failureReason;
      }

      public void setFailureReason(LocalizableMessage[] failureReason) {
         this.failureReason = failureReason;
      }

      @Override
      public String toString()
      {
         final StringBuilder buf = new StringBuilder(200);

         buf.append("(vim.host.DeleteVsanObjectsResult) {\n");

         buf.append("   ").append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int iter53 = 0; iter53 < getDynamicProperty().length; ++iter53) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[iter53], true));
               if (iter53 < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         buf.append("   ").append("uuid = ");
         buf.append(getUuid());
         buf.append(",\n");

         buf.append("   ").append("success = ");
         // A primitive boolean always prints as true or false, so this line can never show null.
         buf.append(isSuccess());
         buf.append(",\n");

         buf.append("   ").append("failureReason = ");
         if (getFailureReason() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.LocalizableMessage) [\n");
            for (int iter54 = 0; iter54 < getFailureReason().length; ++iter54) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getFailureReason()[iter54], true));
               if (iter54 < getFailureReason().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append("\n}");

         return buf.toString();
      }
   }
   /**
    * Diagnostics result for one disk. Its failureReason is a single String rather than a message
    * array, so toString prints it in place with no bracket block.
    */
   public static class VsanPhysicalDiskDiagnosticsResultImpl extends DynamicDataImpl implements VsanInternalSystem.VsanPhysicalDiskDiagnosticsResult {
      private static final long serialVersionUID = 1L;

      private String diskUuid;
      private boolean success;
      private String failureReason;

      public VsanPhysicalDiskDiagnosticsResultImpl() {
      }

      /**
       * No consistency is enforced between the fields: success may be true while failureReason is
       * non-null, and both are stored unchanged.
       */
      public VsanPhysicalDiskDiagnosticsResultImpl(String diskUuid,
         boolean success, String failureReason) {
         this.diskUuid = diskUuid;
         this.success = success;
         this.failureReason = failureReason;
      }

      /**
       * {@inheritDoc}
       */
      public String getDiskUuid() {
         return this.diskUuid;
      }

      public void setDiskUuid(String diskUuid) {
         this.diskUuid = diskUuid;
      }

      /**
       * {@inheritDoc}
       */
      public boolean isSuccess() {
         return this.success;
      }

      public void setSuccess(boolean success) {
         this.success = success;
      }

      /**
       * {@inheritDoc}
       */
      public String getFailureReason() {
         return this.failureReason;
      }

      public void setFailureReason(String failureReason) {
         this.failureReason = failureReason;
      }

      @Override
      public String toString()
      {
         final StringBuilder buf = new StringBuilder(200);

         buf.append("(vim.host.VsanPhysicalDiskDiagnosticsResult) {\n");

         buf.append("   ").append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int iter55 = 0; iter55 < getDynamicProperty().length; ++iter55) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[iter55], true));
               if (iter55 < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         buf.append("   ").append("diskUuid = ");
         buf.append(getDiskUuid());
         buf.append(",\n");

         buf.append("   ").append("success = ");
         buf.append(isSuccess());
         buf.append(",\n");

         buf.append("   ").append("failureReason = ");
         // The string is appended raw, without StringUtil.indent, so any line breaks inside it are
         // not re-indented. A null value prints as null.
         buf.append(getFailureReason());
         buf.append("\n}");

         return buf.toString();
      }
   }
   /**
    * Holds a single DecommissionMode next to a whole array of DecomParam entries. Nothing ties the
    * array length to anything else, and the array may be null or empty.
    */
   public static class DecommissioningBatchImpl extends DynamicDataImpl implements VsanInternalSystem.DecommissioningBatch {
      private static final long serialVersionUID = 1L;

      private DecommissionMode mode;
      private VsanInternalSystem.DecomParam[] dp;

      public DecommissioningBatchImpl() {
      }

      /**
       * The dp array reference is kept as given, so the caller's later changes to its elements are
       * visible through getDp.
       */
      public DecommissioningBatchImpl(DecommissionMode mode, VsanInternalSystem.DecomParam[] dp) {
         this.mode = mode;
         this.dp = dp;
      }

      /**
       * {@inheritDoc}
       */
      public DecommissionMode getMode() {
         return this.mode;
      }

      public void setMode(DecommissionMode mode) {
         this.mode = mode;
      }

      /**
       * {@inheritDoc}
       */
      public VsanInternalSystem.DecomParam[] getDp() {
         return this.dp;
      }

      public void setDp(VsanInternalSystem.DecomParam[] dp) {
         this.dp = dp;
      }

      @Override
      public String toString()
      {
         final StringBuilder buf = new StringBuilder(160);

         buf.append("(vim.host.DecommissioningBatch) {\n");

         buf.append("   ").append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int iter58 = 0; iter58 < getDynamicProperty().length; ++iter58) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[iter58], true));
               if (iter58 < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         buf.append("   ").append("mode = ");
         // A non-null mode is rendered with StringUtil.indent and the flag false, the flag used
         // for single nested values. The dp elements below use true instead.
         if (getMode() == null) {
            buf.append("null");
         }
         else {
            buf.append(StringUtil.indent("" + getMode(), false));
         }
         buf.append(",\n");

         buf.append("   ").append("dp = ");
         if (getDp() == null) {
            buf.append("null");
         }
         else {
            // Each element is rendered by its own toString. A DecomParamImpl element therefore
            // shows its full brace block, indented six spaces under this list.
            buf.append("(vim.host.DecomParam) [\n");
            for (int iter59 = 0; iter59 < getDp().length; ++iter59) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDp()[iter59], true));
               if (iter59 < getDp().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append("\n}");

         return buf.toString();
      }
   }
   /**
    * Pairs a node UUID string with a ScsiDisk. The DecomParam interface it implements is the
    * element type of DecommissioningBatchImpl.dp and the type of the single dp in
    * DecommissioningSatisfiabilityImpl.
    */
   public static class DecomParamImpl extends DynamicDataImpl implements VsanInternalSystem.DecomParam {
      private static final long serialVersionUID = 1L;

      private String nodeUUID;
      private ScsiDisk scsiDisk;

      public DecomParamImpl() {
      }

      /**
       * Both references are stored as passed, and either may be null.
       */
      public DecomParamImpl(String nodeUUID, ScsiDisk scsiDisk) {
         this.nodeUUID = nodeUUID;
         this.scsiDisk = scsiDisk;
      }

      /**
       * {@inheritDoc}
       */
      public String getNodeUUID() {
         return this.nodeUUID;
      }

      public void setNodeUUID(String nodeUUID) {
         this.nodeUUID = nodeUUID;
      }

      /**
       * {@inheritDoc}
       */
      public ScsiDisk getScsiDisk() {
         return this.scsiDisk;
      }

      public void setScsiDisk(ScsiDisk scsiDisk) {
         this.scsiDisk = scsiDisk;
      }

      @Override
      public String toString()
      {
         final StringBuilder buf = new StringBuilder(160);

         buf.append("(vim.host.DecomParam) {\n");

         buf.append("   ").append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int iter60 = 0; iter60 < getDynamicProperty().length; ++iter60) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[iter60], true));
               if (iter60 < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         buf.append("   ").append("nodeUUID = ");
         // nodeUUID is a plain String appended directly, so an unset value prints null.
         buf.append(getNodeUUID());
         buf.append(",\n");

         buf.append("   ").append("scsiDisk = ");
         if (getScsiDisk() == null) {
            buf.append("null");
         }
         else {
            // The disk's text comes from the ScsiDisk object's own toString, nested with the
            // single-value indent flag false.
            buf.append(StringUtil.indent("" + getScsiDisk(), false));
         }
         buf.append("\n}");

         return buf.toString();
      }
   }
   /**
    * Outcome of a decommission check: a primitive flag plus an optional reason, cost and the
    * DecomParam the check refers to. Each of the three references may be null, and toString prints
    * null for any that are.
    */
   public static class DecommissioningSatisfiabilityImpl extends DynamicDataImpl implements VsanInternalSystem.DecommissioningSatisfiability {
      private static final long serialVersionUID = 1L;

      private boolean canDecommission;
      private LocalizableMessage reason;
      private VsanInternalSystem.DecommissioningCost cost;
      private VsanInternalSystem.DecomParam dp;

      public DecommissioningSatisfiabilityImpl() {
      }

      /**
       * Arguments are stored without any link between them. For example, a false canDecommission
       * with a null reason is accepted as is.
       */
      public DecommissioningSatisfiabilityImpl(boolean canDecommission,
         LocalizableMessage reason, VsanInternalSystem.DecommissioningCost cost,
         VsanInternalSystem.DecomParam dp) {
         this.canDecommission = canDecommission;
         this.reason = reason;
         this.cost = cost;
         this.dp = dp;
      }

      /**
       * {@inheritDoc}
       */
      public boolean isCanDecommission() {
         return this.canDecommission;
      }

      public void setCanDecommission(boolean canDecommission) {
         this.canDecommission = canDecommission;
      }

      /**
       * {@inheritDoc}
       */
      public LocalizableMessage getReason() {
         return this.reason;
      }

      public void setReason(LocalizableMessage reason) {
         this.reason = reason;
      }

      /**
       * {@inheritDoc}
       */
      public VsanInternalSystem.DecommissioningCost getCost() {
         return this.cost;
      }

      public void setCost(VsanInternalSystem.DecommissioningCost cost) {
         this.cost = cost;
      }

      /**
       * {@inheritDoc}
       */
      public VsanInternalSystem.DecomParam getDp() {
         return this.dp;
      }

      public void setDp(VsanInternalSystem.DecomParam dp) {
         this.dp = dp;
      }

      @Override
      public String toString()
      {
         // Starts at 240 characters because this type prints more properties with nested objects
         // than the 160-character classes.
         final StringBuilder buf = new StringBuilder(240);

         buf.append("(vim.host.DecommissioningSatisfiability) {\n");

         buf.append("   ").append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int iter61 = 0; iter61 < getDynamicProperty().length; ++iter61) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[iter61], true));
               if (iter61 < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         buf.append("   ").append("canDecommission = ");
         buf.append(isCanDecommission());
         buf.append(",\n");

         buf.append("   ").append("reason = ");
         if (getReason() == null) {
            buf.append("null");
         }
         else {
            buf.append(StringUtil.indent("" + getReason(), false));
         }
         buf.append(",\n");

         // The cost prints through its own toString. For a DecommissioningCostImpl that is another
         // brace block with three size lines, nested after "cost = ".
         buf.append("   ").append("cost = ");
         if (getCost() == null) {
            buf.append("null");
         }
         else {
            buf.append(StringUtil.indent("" + getCost(), false));
         }
         buf.append(",\n");

         buf.append("   ").append("dp = ");
         if (getDp() == null) {
            buf.append("null");
         }
         else {
            buf.append(StringUtil.indent("" + getDp(), false));
         }
         buf.append("\n}");

         return buf.toString();
      }
   }
   /**
    * Decommissioning sizes held as primitive longs. An unset value defaults to 0 and cannot be
    * told apart from a real zero, unlike the nullable Long fields of PolicyCostImpl. The class
    * itself fixes no unit.
    */
   public static class DecommissioningCostImpl extends DynamicDataImpl implements VsanInternalSystem.DecommissioningCost {
      private static final long serialVersionUID = 1L;

      private long copyDataSize;
      private long usedDataSize;
      private long flashReadCacheSize;

      public DecommissioningCostImpl() {
      }

      /**
       * The three values are stored without range checks, so negative or zero sizes pass through
       * unchanged. Because all three are long, swapped arguments still compile.
       */
      public DecommissioningCostImpl(long copyDataSize, long usedDataSize,
         long flashReadCacheSize) {
         this.copyDataSize = copyDataSize;
         this.usedDataSize = usedDataSize;
         this.flashReadCacheSize = flashReadCacheSize;
      }

      /**
       * {@inheritDoc}
       */
      public long getCopyDataSize() {
         return this.copyDataSize;
      }

      public void setCopyDataSize(long copyDataSize) {
         this.copyDataSize = copyDataSize;
      }

      /**
       * {@inheritDoc}
       */
      public long getUsedDataSize() {
         return this.usedDataSize;
      }

      public void setUsedDataSize(long usedDataSize) {
         this.usedDataSize = usedDataSize;
      }

      /**
       * {@inheritDoc}
       */
      public long getFlashReadCacheSize() {
         return this.flashReadCacheSize;
      }

      public void setFlashReadCacheSize(long flashReadCacheSize) {
         this.flashReadCacheSize = flashReadCacheSize;
      }

      @Override
      public String toString()
      {
         final StringBuilder buf = new StringBuilder(200);

         buf.append("(vim.host.DecommissioningCost) {\n");

         buf.append("   ").append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int iter62 = 0; iter62 < getDynamicProperty().length; ++iter62) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[iter62], true));
               if (iter62 < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         buf.append("   ").append("copyDataSize = ");
         // Long values print in plain decimal with no unit or grouping. For example, a
         // copyDataSize of 1048576 prints as "copyDataSize = 1048576,".
         buf.append(getCopyDataSize());
         buf.append(",\n");

         buf.append("   ").append("usedDataSize = ");
         buf.append(getUsedDataSize());
         buf.append(",\n");

         buf.append("   ").append("flashReadCacheSize = ");
         buf.append(getFlashReadCacheSize());
         buf.append("\n}");

         return buf.toString();
      }
   }
   /**
    * Batch of sizes that share one policy string. size is a primitive long array, so its elements
    * can never be null, though the array itself may be.
    */
   public static class NewPolicyBatchImpl extends DynamicDataImpl implements VsanInternalSystem.NewPolicyBatch {
      private static final long serialVersionUID = 1L;

      private long[] size;
      private String policy;

      public NewPolicyBatchImpl() {
      }

      /**
       * The size array is kept by reference, not copied.
       */
      public NewPolicyBatchImpl(long[] size, String policy) {
         this.size = size;
         this.policy = policy;
      }

      /**
       * {@inheritDoc}
       */
      public long[] getSize() {
         return this.size;
      }

      public void setSize(long[] size) {
         this.size = size;
      }

      /**
       * {@inheritDoc}
       */
      public String getPolicy() {
         return this.policy;
      }

      public void setPolicy(String policy) {
         this.policy = policy;
      }

      @Override
      public String toString()
      {
         final StringBuilder buf = new StringBuilder(160);

         buf.append("(vim.host.NewPolicyBatch) {\n");

         buf.append("   ").append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int iter63 = 0; iter63 < getDynamicProperty().length; ++iter63) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[iter63], true));
               if (iter63 < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         buf.append("   ").append("size = ");
         if (getSize() == null) {
            buf.append("null");
         }
         else {
            // The list is labelled "(LONG)", and each value is appended directly without
            // StringUtil.indent. With size {10, 20} the block reads "(LONG) [", "      10,", "
            // 20", "   ]".
            buf.append("(LONG) [\n");
            for (int iter64 = 0; iter64 < getSize().length; ++iter64) {
               buf.append("      ");
               buf.append(getSize()[iter64]);
               if (iter64 < getSize().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         buf.append("   ").append("policy = ");
         // policy is appended as plain text, and a null policy prints null.
         buf.append(getPolicy());
         buf.append("\n}");

         return buf.toString();
      }
   }
   /**
    * Batch of object uuids that share one policy string: the String-array counterpart of
    * NewPolicyBatchImpl.
    */
   public static class PolicyChangeBatchImpl extends DynamicDataImpl implements VsanInternalSystem.PolicyChangeBatch {
      private static final long serialVersionUID = 1L;

      private String[] uuid;
      private String policy;

      public PolicyChangeBatchImpl() {
      }

      /**
       * The uuid array is kept by reference. Duplicate or null entries are not filtered out.
       */
      public PolicyChangeBatchImpl(String[] uuid, String policy) {
         this.uuid = uuid;
         this.policy = policy;
      }

      /**
       * {@inheritDoc}
       */
      public String[] getUuid() {
         return this.uuid;
      }

      public void setUuid(String[] uuid) {
         this.uuid = uuid;
      }

      /**
       * {@inheritDoc}
       */
      public String getPolicy() {
         return this.policy;
      }

      public void setPolicy(String policy) {
         this.policy = policy;
      }

      @Override
      public String toString()
      {
         final StringBuilder buf = new StringBuilder(160);

         buf.append("(vim.host.PolicyChangeBatch) {\n");

         buf.append("   ").append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int iter65 = 0; iter65 < getDynamicProperty().length; ++iter65) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[iter65], true));
               if (iter65 < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         buf.append("   ").append("uuid = ");
         if (getUuid() == null) {
            buf.append("null");
         }
         else {
            // String elements are appended directly under the "(STRING)" label, without
            // StringUtil.indent. With uuid {"a", null} the lines read "      a," and "      null".
            buf.append("(STRING) [\n");
            for (int iter66 = 0; iter66 < getUuid().length; ++iter66) {
               buf.append("      ");
               buf.append(getUuid()[iter66]);
               if (iter66 < getUuid().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         buf.append("   ").append("policy = ");
         buf.append(getPolicy());
         buf.append("\n}");

         return buf.toString();
      }
   }
   /**
    * Satisfiability result for one object. The flag's getter is named isIsSatisfiable because the
    * property itself is called isSatisfiable and a boolean getter adds the is prefix.
    */
   public static class PolicySatisfiabilityImpl extends DynamicDataImpl implements VsanInternalSystem.PolicySatisfiability {
      private static final long serialVersionUID = 1L;

      private String uuid;
      private boolean isSatisfiable;
      private LocalizableMessage reason;
      private VsanInternalSystem.PolicyCost cost;

      public PolicySatisfiabilityImpl() {
      }

      /**
       * All four values are stored as given, and a null reason or cost is allowed.
       */
      public PolicySatisfiabilityImpl(String uuid, boolean isSatisfiable,
         LocalizableMessage reason, VsanInternalSystem.PolicyCost cost) {
         this.uuid = uuid;
         this.isSatisfiable = isSatisfiable;
         this.reason = reason;
         this.cost = cost;
      }

      /**
       * {@inheritDoc}
       */
      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * {@inheritDoc}
       */
      public boolean isIsSatisfiable() {
         return this.isSatisfiable;
      }

      public void setIsSatisfiable(boolean isSatisfiable) {
         this.isSatisfiable = isSatisfiable;
      }

      /**
       * {@inheritDoc}
       */
      public LocalizableMessage getReason() {
         return this.reason;
      }

      public void setReason(LocalizableMessage reason) {
         this.reason = reason;
      }

      /**
       * {@inheritDoc}
       */
      public VsanInternalSystem.PolicyCost getCost() {
         return this.cost;
      }

      public void setCost(VsanInternalSystem.PolicyCost cost) {
         this.cost = cost;
      }

      @Override
      public String toString()
      {
         final StringBuilder buf = new StringBuilder(240);

         buf.append("(vim.host.PolicySatisfiability) {\n");

         buf.append("   ").append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int iter67 = 0; iter67 < getDynamicProperty().length; ++iter67) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[iter67], true));
               if (iter67 < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         buf.append("   ").append("uuid = ");
         buf.append(getUuid());
         buf.append(",\n");

         buf.append("   ").append("isSatisfiable = ");
         // Primitive flag, so this line always shows true or false.
         buf.append(isIsSatisfiable());
         buf.append(",\n");

         buf.append("   ").append("reason = ");
         if (getReason() == null) {
            buf.append("null");
         }
         else {
            buf.append(StringUtil.indent("" + getReason(), false));
         }
         buf.append(",\n");

         buf.append("   ").append("cost = ");
         // The cost prints through its own toString. For a PolicyCostImpl that nests eight more
         // property lines after "cost = ".
         if (getCost() == null) {
            buf.append("null");
         }
         else {
            buf.append(StringUtil.indent("" + getCost(), false));
         }
         buf.append("\n}");

         return buf.toString();
      }
   }
   /**
    * Every field is a Long or Float wrapper, so each can be null to mean not set, and toString
    * prints null for it. A caller that unboxes, as in long x = getTempDataSize(), throws
    * NullPointerException when the value is null.
    */
   public static class PolicyCostImpl extends DynamicDataImpl implements VsanInternalSystem.PolicyCost {
      private static final long serialVersionUID = 1L;

      private Long changeDataSize;
      private Long currentDataSize;
      private Long tempDataSize;
      private Long copyDataSize;
      private Long changeFlashReadCacheSize;
      private Long currentFlashReadCacheSize;
      private Float currentDiskSpaceToAddressSpaceRatio;
      private Float diskSpaceToAddressSpaceRatio;

      public PolicyCostImpl() {
      }

      /**
       * Takes six Long values and then two Float values in field order. Because the types repeat,
       * swapping two sizes or the two ratios compiles without error and silently stores them in
       * the wrong fields.
       */
      public PolicyCostImpl(Long changeDataSize, Long currentDataSize,
         Long tempDataSize, Long copyDataSize, Long changeFlashReadCacheSize,
         Long currentFlashReadCacheSize,
         Float currentDiskSpaceToAddressSpaceRatio,
         Float diskSpaceToAddressSpaceRatio) {
         this.changeDataSize = changeDataSize;
         this.currentDataSize = currentDataSize;
         this.tempDataSize = tempDataSize;
         this.copyDataSize = copyDataSize;
         this.changeFlashReadCacheSize = changeFlashReadCacheSize;
         this.currentFlashReadCacheSize = currentFlashReadCacheSize;
         this.currentDiskSpaceToAddressSpaceRatio = currentDiskSpaceToAddressSpaceRatio;
         this.diskSpaceToAddressSpaceRatio = diskSpaceToAddressSpaceRatio;
      }

      /**
       * {@inheritDoc}
       */
      public Long getChangeDataSize() {
         return this.changeDataSize;
      }

      public void setChangeDataSize(Long changeDataSize) {
         this.changeDataSize = changeDataSize;
      }

      /**
       * {@inheritDoc}
       */
      public Long getCurrentDataSize() {
         return this.currentDataSize;
      }

      public void setCurrentDataSize(Long currentDataSize) {
         this.currentDataSize = currentDataSize;
      }

      /**
       * {@inheritDoc}
       */
      public Long getTempDataSize() {
         return this.tempDataSize;
      }

      public void setTempDataSize(Long tempDataSize) {
         this.tempDataSize = tempDataSize;
      }

      /**
       * {@inheritDoc}
       */
      public Long getCopyDataSize() {
         return this.copyDataSize;
      }

      public void setCopyDataSize(Long copyDataSize) {
         this.copyDataSize = copyDataSize;
      }

      /**
       * {@inheritDoc}
       */
      public Long getChangeFlashReadCacheSize() {
         return this.changeFlashReadCacheSize;
      }

      public void setChangeFlashReadCacheSize(Long changeFlashReadCacheSize) {
         this.changeFlashReadCacheSize = changeFlashReadCacheSize;
      }

      /**
       * {@inheritDoc}
       */
      public Long getCurrentFlashReadCacheSize() {
         return this.currentFlashReadCacheSize;
      }

      public void setCurrentFlashReadCacheSize(Long currentFlashReadCacheSize) {
         this.currentFlashReadCacheSize = currentFlashReadCacheSize;
      }

      /**
       * {@inheritDoc}
       */
      public Float getCurrentDiskSpaceToAddressSpaceRatio() {
         return this.currentDiskSpaceToAddressSpaceRatio;
      }

      public void setCurrentDiskSpaceToAddressSpaceRatio(
         Float currentDiskSpaceToAddressSpaceRatio) {
         this.currentDiskSpaceToAddressSpaceRatio = currentDiskSpaceToAddressSpaceRatio;
      }

      /**
       * {@inheritDoc}
       */
      public Float getDiskSpaceToAddressSpaceRatio() {
         return this.diskSpaceToAddressSpaceRatio;
      }

      public void setDiskSpaceToAddressSpaceRatio(
         Float diskSpaceToAddressSpaceRatio) {
         this.diskSpaceToAddressSpaceRatio = diskSpaceToAddressSpaceRatio;
      }

      @Override
      public String toString()
      {
         // Starts at 400 characters because this toString prints ten property lines.
         final StringBuilder buf = new StringBuilder(400);

         buf.append("(vim.host.PolicyCost) {\n");

         buf.append("   ").append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int iter68 = 0; iter68 < getDynamicProperty().length; ++iter68) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[iter68], true));
               if (iter68 < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         buf.append("   ").append("changeDataSize = ");
         // StringBuilder.append of a Long uses its decimal text, or null when unset.
         buf.append(getChangeDataSize());
         buf.append(",\n");

         buf.append("   ").append("currentDataSize = ");
         buf.append(getCurrentDataSize());
         buf.append(",\n");

         buf.append("   ").append("tempDataSize = ");
         buf.append(getTempDataSize());
         buf.append(",\n");

         buf.append("   ").append("copyDataSize = ");
         buf.append(getCopyDataSize());
         buf.append(",\n");

         buf.append("   ").append("changeFlashReadCacheSize = ");
         buf.append(getChangeFlashReadCacheSize());
         buf.append(",\n");

         buf.append("   ").append("currentFlashReadCacheSize = ");
         buf.append(getCurrentFlashReadCacheSize());
         buf.append(",\n");

         buf.append("   ").append("currentDiskSpaceToAddressSpaceRatio = ");
         // Float values print as the Float's own text, such as 1.5, or as null when unset.
         buf.append(getCurrentDiskSpaceToAddressSpaceRatio());
         buf.append(",\n");

         buf.append("   ").append("diskSpaceToAddressSpaceRatio = ");
         buf.append(getDiskSpaceToAddressSpaceRatio());
         buf.append("\n}");

         return buf.toString();
      }
   }
   /**
    * Query descriptor made of three strings, type, uuid and owner. Nothing here requires any of
    * them to be set, and toString prints null for each one left empty.
    */
   public static class CmmdsQueryImpl extends DynamicDataImpl implements VsanInternalSystem.CmmdsQuery {
      private static final long serialVersionUID = 1L;

      private String type;
      private String uuid;
      private String owner;

      public CmmdsQueryImpl() {
      }

      /**
       * All three parameters are String and are taken in the order type, uuid, owner, so arguments
       * passed in the wrong order compile without error.
       */
      public CmmdsQueryImpl(String type, String uuid, String owner) {
         this.type = type;
         this.uuid = uuid;
         this.owner = owner;
      }

      /**
       * {@inheritDoc}
       */
      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      /**
       * {@inheritDoc}
       */
      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * {@inheritDoc}
       */
      public String getOwner() {
         return this.owner;
      }

      public void setOwner(String owner) {
         this.owner = owner;
      }

      @Override
      public String toString()
      {
         final StringBuilder buf = new StringBuilder(200);

         buf.append("(vim.host.CmmdsQuery) {\n");

         buf.append("   ").append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         }
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int iter69 = 0; iter69 < getDynamicProperty().length; ++iter69) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[iter69], true));
               if (iter69 < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");

         // Each of the three fields is appended as plain text with no null test, relying on
         // StringBuilder printing null for a missing value.
         buf.append("   ").append("type = ");
         buf.append(getType());
         buf.append(",\n");

         buf.append("   ").append("uuid = ");
         buf.append(getUuid());
         buf.append(",\n");

         buf.append("   ").append("owner = ");
         // owner is the last property, so it ends with a newline and the closing brace instead of
         // a comma.
         buf.append(getOwner());
         buf.append("\n}");

         return buf.toString();
      }
   }
}
