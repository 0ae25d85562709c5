/*
 * Groups several independent data beans as static nested classes; the outer class has no fields or
 * methods of its own. Every nested class extends DynamicDataImpl and implements the matching
 * nested interface of VsanInternalSystem. Each follows one pattern: a no-arg constructor that
 * leaves Java defaults, an all-argument constructor, plain getter and setter pairs, and a toString
 * that lists its own fields before the superclass output. The only link between them is
 * PolicySatisfiabilityImpl, whose cost field can hold a PolicyCostImpl. No class validates or
 * copies what it stores.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VsanInternalSystem;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

public
class VsanInternalSystem_Impl {

   /**
    * Records one uuid's outcome. success defaults to false after the no-arg constructor, and
    * failureReason is an array of LocalizableMessage kept by reference.
    */
   public static
   class DeleteVsanObjectsResultImpl
      extends  DynamicDataImpl
      implements VsanInternalSystem.DeleteVsanObjectsResult
   {
      private static final long serialVersionUID = 1L;
      private String                 uuid;
      private boolean                success;
      /**
       * The array is stored and returned as the same reference, so editing it through
       * getFailureReason changes this object's state.
       */
      private LocalizableMessage[]  failureReason;

      public
      DeleteVsanObjectsResultImpl()
      {
      }

      /**
       * Stores the three arguments as given; passing a null array leaves failureReason null, and
       * toString then prints null.
       */
      public
      DeleteVsanObjectsResultImpl(
         final String                 inUuid,
         final boolean                inSuccess,
         final LocalizableMessage[]  inFailureReason
      )
      {
         this.uuid = inUuid;
         this.success = inSuccess;
         this.failureReason = inFailureReason;
      }

      public
      String getUuid()
      {
         return this.uuid;
      }

      public
      void setUuid(
         final String inUuid
      )
      {
         this.uuid = inUuid;
      }

      public
      boolean isSuccess()
      {
         return this.success;
      }

      public
      void setSuccess(
         final boolean inSuccess
      )
      {
         this.success = inSuccess;
      }

      public
      LocalizableMessage[] getFailureReason()
      {
         return this.failureReason;
      }

      public
      void setFailureReason(
         final LocalizableMessage[] inFailureReason
      )
      {
         this.failureReason = inFailureReason;
      }

      public
      String toString()
      {
         final StringBuilder sb = new StringBuilder(120);
         sb.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.DeleteVsanObjectsResultImpl");
         sb.append(":\n");
         sb.append("uuid = ");
         sb.append(this.uuid);
         sb.append(",\n");
         sb.append("success = ");
         sb.append(this.success);
         sb.append(",\n");
         sb.append("failureReason = ");
         // failureReason is an array, so it prints as the array class name and a hex hash code,
         // not as its messages. A null array prints as null.
         sb.append(this.failureReason);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Same shape as DeleteVsanObjectsResultImpl, but keyed by diskUuid and with failureReason as a
    * single String, so toString prints the reason text itself.
    */
   public static
   class VsanPhysicalDiskDiagnosticsResultImpl
      extends  DynamicDataImpl
      implements VsanInternalSystem.VsanPhysicalDiskDiagnosticsResult
   {
      private static final long serialVersionUID = 1L;
      private String  diskUuid;
      private boolean success;
      private String  failureReason;

      public
      VsanPhysicalDiskDiagnosticsResultImpl()
      {
      }

      public
      VsanPhysicalDiskDiagnosticsResultImpl(
         final String  inDiskUuid,
         final boolean inSuccess,
         final String  inFailureReason
      )
      {
         this.diskUuid = inDiskUuid;
         this.success = inSuccess;
         this.failureReason = inFailureReason;
      }

      public
      String getDiskUuid()
      {
         return this.diskUuid;
      }

      public
      void setDiskUuid(
         final String inDiskUuid
      )
      {
         this.diskUuid = inDiskUuid;
      }

      public
      boolean isSuccess()
      {
         return this.success;
      }

      public
      void setSuccess(
         final boolean inSuccess
      )
      {
         this.success = inSuccess;
      }

      public
      String getFailureReason()
      {
         return this.failureReason;
      }

      public
      void setFailureReason(
         final String inFailureReason
      )
      {
         this.failureReason = inFailureReason;
      }

      public
      String toString()
      {
         // 120 is only a starting capacity; longer uuids or reasons just grow the builder and do
         // not change the output.
         final StringBuilder sb = new StringBuilder(120);
         sb.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.VsanPhysicalDiskDiagnosticsResultImpl");
         sb.append(":\n");
         sb.append("diskUuid = ");
         sb.append(this.diskUuid);
         sb.append(",\n");
         sb.append("success = ");
         sb.append(this.success);
         sb.append(",\n");
         sb.append("failureReason = ");
         sb.append(this.failureReason);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Pairs an array of long sizes with one policy string. The array is kept as given, so the
    * constructor and setSize share it with the caller.
    */
   public static
   class NewPolicyBatchImpl
      extends  DynamicDataImpl
      implements VsanInternalSystem.NewPolicyBatch
   {
      private static final long serialVersionUID = 1L;
      private long[]  size;
      private String  policy;

      public
      NewPolicyBatchImpl()
      {
      }

      public
      NewPolicyBatchImpl(
         final long[]  inSize,
         final String  inPolicy
      )
      {
         this.size = inSize;
         this.policy = inPolicy;
      }

      public
      long[] getSize()
      {
         return this.size;
      }

      public
      void setSize(
         final long[] inSize
      )
      {
         this.size = inSize;
      }

      public
      String getPolicy()
      {
         return this.policy;
      }

      public
      void setPolicy(
         final String inPolicy
      )
      {
         this.policy = inPolicy;
      }

      public
      String toString()
      {
         final StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.NewPolicyBatchImpl");
         sb.append(":\n");
         sb.append("size = ");
         // A long[] prints through its default toString, for example "[J@" followed by a hex hash
         // code, so the sizes themselves do not appear.
         sb.append(this.size);
         sb.append(",\n");
         sb.append("policy = ");
         sb.append(this.policy);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Pairs an array of uuid strings with one policy string. As in NewPolicyBatchImpl, the array
    * reference is stored and returned unchanged.
    */
   public static
   class PolicyChangeBatchImpl
      extends  DynamicDataImpl
      implements VsanInternalSystem.PolicyChangeBatch
   {
      private static final long serialVersionUID = 1L;
      private String[]  uuid;
      private String    policy;

      public
      PolicyChangeBatchImpl()
      {
      }

      public
      PolicyChangeBatchImpl(
         final String[]  inUuid,
         final String    inPolicy
      )
      {
         this.uuid = inUuid;
         this.policy = inPolicy;
      }

      public
      String[] getUuid()
      {
         return this.uuid;
      }

      public
      void setUuid(
         final String[] inUuid
      )
      {
         this.uuid = inUuid;
      }

      public
      String getPolicy()
      {
         return this.policy;
      }

      public
      void setPolicy(
         final String inPolicy
      )
      {
         this.policy = inPolicy;
      }

      public
      String toString()
      {
         final StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.PolicyChangeBatchImpl");
         sb.append(":\n");
         sb.append("uuid = ");
         // The String[] prints as "[Ljava.lang.String;@" plus a hex hash code, not as the uuids.
         sb.append(this.uuid);
         sb.append(",\n");
         sb.append("policy = ");
         sb.append(this.policy);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Records one uuid's result. The primitive isSatisfiable defaults to false, while reason and
    * cost are references that stay null until set.
    */
   public static
   class PolicySatisfiabilityImpl
      extends  DynamicDataImpl
      implements VsanInternalSystem.PolicySatisfiability
   {
      private static final long serialVersionUID = 1L;
      private String        uuid;
      private boolean       isSatisfiable;
      private LocalizableMessage  reason;
      /**
       * Can hold any VsanInternalSystem.PolicyCost implementation, for example a PolicyCostImpl
       * from this file. Only the reference is stored.
       */
      private VsanInternalSystem.PolicyCost    cost;

      public
      PolicySatisfiabilityImpl()
      {
      }

      public
      PolicySatisfiabilityImpl(
         final String        inUuid,
         final boolean       inIsSatisfiable,
         final LocalizableMessage  inReason,
         final VsanInternalSystem.PolicyCost    inCost
      )
      {
         this.uuid = inUuid;
         this.isSatisfiable = inIsSatisfiable;
         this.reason = inReason;
         this.cost = inCost;
      }

      public
      String getUuid()
      {
         return this.uuid;
      }

      public
      void setUuid(
         final String inUuid
      )
      {
         this.uuid = inUuid;
      }

      /**
       * Returns the primitive field, so it is never null, unlike getReason and getCost.
       */
      public
      boolean isIsSatisfiable()
      {
         return this.isSatisfiable;
      }

      public
      void setIsSatisfiable(
         final boolean inIsSatisfiable
      )
      {
         this.isSatisfiable = inIsSatisfiable;
      }

      public
      LocalizableMessage getReason()
      {
         return this.reason;
      }

      public
      void setReason(
         final LocalizableMessage inReason
      )
      {
         this.reason = inReason;
      }

      public
      VsanInternalSystem.PolicyCost getCost()
      {
         return this.cost;
      }

      public
      void setCost(
         final VsanInternalSystem.PolicyCost inCost
      )
      {
         this.cost = inCost;
      }

      public
      String toString()
      {
         final StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.PolicySatisfiabilityImpl");
         sb.append(":\n");
         sb.append("uuid = ");
         sb.append(this.uuid);
         sb.append(",\n");
         sb.append("isSatisfiable = ");
         sb.append(this.isSatisfiable);
         sb.append(",\n");
         sb.append("reason = ");
         // reason and cost both print only as class name, '@' and hex hash code, so the cost
         // figures do not appear here. Each null check comes first so that getClass is never
         // called on null.
         if (this.reason == null) {
            sb.append("null");
         } else {
	         sb.append(this.reason.getClass().getName());
	         sb.append('@');
	         sb.append(Integer.toHexString(this.reason.hashCode()));
         }
         sb.append(",\n");
         sb.append("cost = ");
         if (this.cost == null) {
            sb.append("null");
         } else {
	         sb.append(this.cost.getClass().getName());
	         sb.append('@');
	         sb.append(Integer.toHexString(this.cost.hashCode()));
         }
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Every field is boxed (Long or Float), so each can be null, and all are null after the no-arg
    * constructor. Assigning a getter's null result to a primitive long or float throws
    * NullPointerException.
    */
   public static
   class PolicyCostImpl
      extends  DynamicDataImpl
      implements VsanInternalSystem.PolicyCost
   {
      private static final long serialVersionUID = 1L;
      private Long    changeDataSize;
      private Long    currentDataSize;
      private Long    tempDataSize;
      private Long    copyDataSize;
      private Long    changeFlashReadCacheSize;
      private Long    currentFlashReadCacheSize;
      private Float   diskSpaceToAddressSpaceRatio;

      public
      PolicyCostImpl()
      {
      }

      /**
       * Arguments are stored in parameter order with no checks. Swapping two Long arguments still
       * compiles and swaps the values: passing 10L then 20L sets changeDataSize to 10 and
       * currentDataSize to 20.
       */
      public
      PolicyCostImpl(
         final Long    inChangeDataSize,
         final Long    inCurrentDataSize,
         final Long    inTempDataSize,
         final Long    inCopyDataSize,
         final Long    inChangeFlashReadCacheSize,
         final Long    inCurrentFlashReadCacheSize,
         final Float   inDiskSpaceToAddressSpaceRatio
      )
      {
         this.changeDataSize = inChangeDataSize;
         this.currentDataSize = inCurrentDataSize;
         this.tempDataSize = inTempDataSize;
         this.copyDataSize = inCopyDataSize;
         this.changeFlashReadCacheSize = inChangeFlashReadCacheSize;
         this.currentFlashReadCacheSize = inCurrentFlashReadCacheSize;
         this.diskSpaceToAddressSpaceRatio = inDiskSpaceToAddressSpaceRatio;
      }

      public
      Long getChangeDataSize()
      {
         return this.changeDataSize;
      }

      public
      void setChangeDataSize(
         final Long inChangeDataSize
      )
      {
         this.changeDataSize = inChangeDataSize;
      }

      public
      Long getCurrentDataSize()
      {
         return this.currentDataSize;
      }

      public
      void setCurrentDataSize(
         final Long inCurrentDataSize
      )
      {
         this.currentDataSize = inCurrentDataSize;
      }

      public
      Long getTempDataSize()
      {
         return this.tempDataSize;
      }

      public
      void setTempDataSize(
         final Long inTempDataSize
      )
      {
         this.tempDataSize = inTempDataSize;
      }

      public
      Long getCopyDataSize()
      {
         return this.copyDataSize;
      }

      public
      void setCopyDataSize(
         final Long inCopyDataSize
      )
      {
         this.copyDataSize = inCopyDataSize;
      }

      public
      Long getChangeFlashReadCacheSize()
      {
         return this.changeFlashReadCacheSize;
      }

      public
      void setChangeFlashReadCacheSize(
         final Long inChangeFlashReadCacheSize
      )
      {
         this.changeFlashReadCacheSize = inChangeFlashReadCacheSize;
      }

      public
      Long getCurrentFlashReadCacheSize()
      {
         return this.currentFlashReadCacheSize;
      }

      public
      void setCurrentFlashReadCacheSize(
         final Long inCurrentFlashReadCacheSize
      )
      {
         this.currentFlashReadCacheSize = inCurrentFlashReadCacheSize;
      }

      public
      Float getDiskSpaceToAddressSpaceRatio()
      {
         return this.diskSpaceToAddressSpaceRatio;
      }

      public
      void setDiskSpaceToAddressSpaceRatio(
         final Float inDiskSpaceToAddressSpaceRatio
      )
      {
         this.diskSpaceToAddressSpaceRatio = inDiskSpaceToAddressSpaceRatio;
      }

      public
      String toString()
      {
         // 280 is only a starting capacity; longer output grows the builder without changing the
         // text.
         final StringBuilder sb = new StringBuilder(280);
         sb.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.PolicyCostImpl");
         sb.append(":\n");
         sb.append("changeDataSize = ");
         sb.append(this.changeDataSize);
         sb.append(",\n");
         sb.append("currentDataSize = ");
         sb.append(this.currentDataSize);
         sb.append(",\n");
         sb.append("tempDataSize = ");
         sb.append(this.tempDataSize);
         sb.append(",\n");
         sb.append("copyDataSize = ");
         sb.append(this.copyDataSize);
         sb.append(",\n");
         sb.append("changeFlashReadCacheSize = ");
         sb.append(this.changeFlashReadCacheSize);
         sb.append(",\n");
         sb.append("currentFlashReadCacheSize = ");
         sb.append(this.currentFlashReadCacheSize);
         sb.append(",\n");
         sb.append("diskSpaceToAddressSpaceRatio = ");
         // A Float appends through String.valueOf, so 0.5f prints as 0.5 and null prints as null.
         sb.append(this.diskSpaceToAddressSpaceRatio);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Holds three strings, type, uuid and owner, with no validation, so any of them may be null.
    */
   public static
   class CmmdsQueryImpl
      extends  DynamicDataImpl
      implements VsanInternalSystem.CmmdsQuery
   {
      private static final long serialVersionUID = 1L;
      private String type;
      private String uuid;
      private String owner;

      public
      CmmdsQueryImpl()
      {
      }

      /**
       * The parameters share the field names, so each assignment must use this. Without it, type =
       * type would assign the parameter to itself and leave the field null.
       */
      public
      CmmdsQueryImpl(
         final String type,
         final String uuid,
         final String owner
      )
      {
         this.type = type;
         this.uuid = uuid;
         this.owner = owner;
      }

      public
      String getType()
      {
         return this.type;
      }

      /**
       * Same shadowing as in the constructor: the parameter hides the field, so only this.type
       * reaches the field.
       */
      public
      void setType(
         final String type
      )
      {
         this.type = type;
      }

      public
      String getUuid()
      {
         return this.uuid;
      }

      public
      void setUuid(
         final String uuid
      )
      {
         this.uuid = uuid;
      }

      public
      String getOwner()
      {
         return this.owner;
      }

      public
      void setOwner(
         final String owner
      )
      {
         this.owner = owner;
      }

      public
      String toString()
      {
         final StringBuilder sb = new StringBuilder(120);
         sb.append("com.vmware.vim.binding.impl.vim.host.VsanInternalSystem_Impl.CmmdsQueryImpl");
         sb.append(":\n");
         sb.append("type = ");
         sb.append(this.type);
         sb.append(",\n");
         sb.append("uuid = ");
         sb.append(this.uuid);
         sb.append(",\n");
         sb.append("owner = ");
         sb.append(this.owner);
         // As in the other beans, the superclass text comes last, after a newline and "inherited
         // from".
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

}
