/*
 * Wraps a CapabilityBasedProfile together with an optional replication group id; the other records
 * here use this pair as their profile value. Both fields are mutable references set through the
 * constructor or the setters without checks. toString lays out the inherited dynamic data first,
 * then each of the two fields, and prints null for an absent one instead of calling into it.
 */
package com.vmware.vim.binding.impl.vasa.data.policy;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.vasa.data.policy.StorageProfile;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * StorageProfileImpl是com.vmware.vim.binding.vasa.data.policy.StorageProfile的实现
 * 用于表示存储策略。
 * 如果策略为基于复制的策略，则rgId可以指定复制组 ID
 * <pre>
 * {@code
 * <complexType name="StorageProfile">
 *    <complexContent>
 *        <extension base="evdatix.DynamicData">
 *          <sequence>
 *              <element name="profile" type="pbm.profile.CapabilityBasedProfile"/>
 *              <element name="rgId" type="vim.vm.replication.ReplicationGroupId" minOccurs="0"/>
 *          </sequence>
 *        </extension>
 *    </complexContent>
 * </complexType>
 *
 * }
 * </pre>
 */
@SuppressWarnings("all")
public class StorageProfileImpl
extends DynamicDataImpl
implements StorageProfile {

   /**
    * 序列化id
    */
   private static final long     serialVersionUID = 1L;
   private CapabilityBasedProfile profile;
   /**
    * Optional per the schema; null leaves the profile without a replication group.
    */
   private ReplicationGroupId    rgId;

   /**
    * 初始化StorageProfile实例
    */
   public StorageProfileImpl() {
   }

   /**
    * Both references are kept as given, so a caller that later changes the profile object also
    * changes what this record reports.
    */
   public StorageProfileImpl(CapabilityBasedProfile profile,
                             ReplicationGroupId rgId) {
      this.profile = profile;
      this.rgId = rgId;
   }

   @Override
   public CapabilityBasedProfile getProfile() {
      return this.profile;
   }

   @Override
   public void setProfile(CapabilityBasedProfile val) {
      this.profile = val;
   }

   @Override
   public ReplicationGroupId getRgId() {
      return this.rgId;
   }

   @Override
   public void setRgId(ReplicationGroupId val) {
      this.rgId = val;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vasa.data.policy.StorageProfile) {\n");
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
      // Each field is preceded by a comma line that ends the previous entry; the last field, rgId,
      // is followed only by the closing brace.
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("rgId = ");
      if (getRgId() == null) {
         objString.append("null");
      } else {
         // The replication group id is printed through its own toString and passed to
         // StringUtil.indent with false, matching how profile is handled above.
         objString.append(StringUtil.indent("" + getRgId(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
