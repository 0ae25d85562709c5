/*
 * Reports how a virtual machine is reconfigured: its VirtualMachineId, an optional operation for
 * the VM itself, and an optional list of per-disk ReconfiguredDiskInfo records. The fields are
 * plain references filled by the three-argument constructor or the setters, with no checks and no
 * copies. toString prints the inherited dynamic data, then the VM id and operation as nested
 * records, then the disks as a bracketed list. The text of one VM therefore embeds the full text
 * of every disk.
 */
package com.vmware.vim.binding.impl.vasa.data.policy;

import com.vmware.vim.binding.sms.storage.replication.VirtualMachineId;
import com.vmware.vim.binding.vasa.data.policy.PolicyReconfigurationOperation;
import com.vmware.vim.binding.vasa.data.policy.ReconfiguredDiskInfo;
import com.vmware.vim.binding.vasa.data.policy.ReconfiguredVirtualMachineInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ReconfiguredVirtualMachineInfoImpl是ReconfiguredVirtualMachineInfo的实现
 * <pre>
 * {@code
 * <complexType name="ReconfiguredVirtualMachineInfo">
 *    <complexContent>
 *       <extension base="vasa.data.policy.ReconfiguredObjectInfo">
 *          <sequence>
 *              <element name="vmInstanceUuid" type="sms.storage.replication.VirtualMachineId"/>
 *              <element name="vmOperation" type="vasa.data.policy.PolicyReconfigurationOperation" minOccurs="0"/>
 *              <element name="disk" type="vasa.data.policy.ReconfiguredDiskInfo" minOccurs="0" maxOccurs="unbounded"/>
 *          </sequence>
 *       </extension>
 *    </complexContent>
 * </complexType>
 * }
 * </pre>
 */
@SuppressWarnings("all")
public class ReconfiguredVirtualMachineInfoImpl
extends ReconfiguredObjectInfoImpl
implements ReconfiguredVirtualMachineInfo {

   /**
    * 序列化id
    */
   private static final long            serialVersionUID = 1L;
   private VirtualMachineId             vmInstanceUuid;
   /**
    * Optional; null leaves out the VM-level operation, while each disk can still carry its own
    * operation.
    */
   private PolicyReconfigurationOperation vmOperation;
   /**
    * Unbounded in the schema. Null and a zero-length array both mean no disks but print
    * differently.
    */
   private ReconfiguredDiskInfo         disk[];

   /**
    * 初始化ReconfiguredVirtualMachineInfo实例
    */
   public ReconfiguredVirtualMachineInfoImpl() {
   }

   /**
    * The disk array is kept as passed, not copied, so later writes into it by the caller change
    * this object's disks and its text.
    */
   public ReconfiguredVirtualMachineInfoImpl(VirtualMachineId vmInstanceUuid,
                                             PolicyReconfigurationOperation vmOperation,
                                             ReconfiguredDiskInfo disk[]) {
      this.vmInstanceUuid = vmInstanceUuid;
      this.vmOperation = vmOperation;
      this.disk = disk;
   }

   @Override
   public VirtualMachineId getVmInstanceUuid() {
      return this.vmInstanceUuid;
   }

   @Override
   public void setVmInstanceUuid(VirtualMachineId val) {
      this.vmInstanceUuid = val;
   }

   @Override
   public PolicyReconfigurationOperation getVmOperation() {
      return this.vmOperation;
   }

   @Override
   public void setVmOperation(PolicyReconfigurationOperation val) {
      this.vmOperation = val;
   }

   @Override
   public ReconfiguredDiskInfo[] getDisk() {
      return this.disk;
   }

   /**
    * Replaces the whole array reference; nothing here adds or removes a single disk.
    */
   @Override
   public void setDisk(ReconfiguredDiskInfo[] val) {
      this.disk = val;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vasa.data.policy.ReconfiguredVirtualMachineInfo) {\n");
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
      objString.append(",\n");
      objString.append("   ").append("vmInstanceUuid = ");
      if (getVmInstanceUuid() == null) {
         objString.append("null");
      } else {
         // A present id is turned into text by its own toString and passed to StringUtil.indent
         // with false, the flag this class uses for single nested values.
         objString.append(StringUtil.indent("" + getVmInstanceUuid(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmOperation = ");
      if (getVmOperation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmOperation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("disk = ");
      if (getDisk() == null) {
         objString.append("null");
      } else {
         // The header names ReconfiguredDiskInfo regardless of the runtime class of the elements.
         objString.append("(vasa.data.policy.ReconfiguredDiskInfo) [\n");
         for (int i = 0; i < getDisk().length; i++) {
            // Each disk's full record is embedded here. A null element prints as null, and with
            // two disks only the first is followed by a comma.
            objString.append("      ").append(StringUtil.indent("" + getDisk()[i], true));
            if (i < getDisk().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
