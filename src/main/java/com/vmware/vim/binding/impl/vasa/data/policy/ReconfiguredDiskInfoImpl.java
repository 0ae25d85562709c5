/*
 * Describes how one disk of a reconfigured object is affected: the disk's DeviceId plus an
 * optional PolicyReconfigurationOperation. It extends ReconfiguredObjectInfoImpl, which adds no
 * fields, so its state is the inherited dynamic data plus these two references. toString does not
 * call the parent's version; it rebuilds the inherited part itself, then nests diskId and
 * diskOperation, each through its own toString.
 */
package com.vmware.vim.binding.impl.vasa.data.policy;

import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.vasa.data.policy.PolicyReconfigurationOperation;
import com.vmware.vim.binding.vasa.data.policy.ReconfiguredDiskInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ReconfiguredDiskInfoImpl是com.vmware.vim.binding.vasa.data.policy.ReconfiguredDiskInfo的实现
 * <pre>
 * {@code
 *  <complexType name="ReconfiguredDiskInfo">
 *    <complexContent>
 *       <extension base="vasa.data.policy.ReconfiguredObjectInfo">
 *          <sequence>
 *              <element name="diskId" type="sms.storage.replication.DeviceId"/>
 *              <element name="diskOperation" type="vasa.data.policy.PolicyReconfigurationOperation" minOccurs="0"/>
 *          </sequence>
 *       </extension>
 *    </complexContent>
 * </complexType>
 * }
 * </pre>
 */
@SuppressWarnings("all")
public class ReconfiguredDiskInfoImpl
extends ReconfiguredObjectInfoImpl
implements ReconfiguredDiskInfo {

   /**
    * 序列化id
    */
   private static final long            serialVersionUID = 1L;
   private DeviceId                     diskId;
   /**
    * Optional per the schema; null means no operation is recorded for this disk.
    */
   private PolicyReconfigurationOperation diskOperation;

   /**
    * 初始化ReconfiguredDiskInfoImpl的实例
    */
   public ReconfiguredDiskInfoImpl() {
   }

   /**
    * Does not pass anything to a parent constructor, so the inherited dynamic fields keep whatever
    * the inherited no-argument constructor sets.
    */
   public ReconfiguredDiskInfoImpl(DeviceId diskId,
                                   PolicyReconfigurationOperation diskOperation) {
      this.diskId = diskId;
      this.diskOperation = diskOperation;
   }

   @Override
   public DeviceId getDiskId() {
      return this.diskId;
   }

   @Override
   public void setDiskId(DeviceId val) {
      this.diskId = val;
   }

   @Override
   public PolicyReconfigurationOperation getDiskOperation() {
      return this.diskOperation;
   }

   @Override
   public void setDiskOperation(PolicyReconfigurationOperation val) {
      this.diskOperation = val;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vasa.data.policy.ReconfiguredDiskInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Unlike the parent's output, this comma keeps the record open so the two disk fields can
      // follow dynamicProperty.
      objString.append(",\n");
      objString.append("   ").append("diskId = ");
      if (getDiskId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDiskId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("diskOperation = ");
      if (getDiskOperation() == null) {
         objString.append("null");
      } else {
         // When the runtime type is PolicyReconfigurationOperationImpl, its toString in turn
         // embeds the StorageProfile text. One call here therefore renders three levels of nested
         // records.
         objString.append(StringUtil.indent("" + getDiskOperation(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
