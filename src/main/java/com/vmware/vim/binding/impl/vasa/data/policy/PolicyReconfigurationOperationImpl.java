/*
 * Pairs an operation name, a free string, with the StorageProfile it applies to, and renders both
 * in the shared text layout. The profile is held by reference: the constructor and setProfile keep
 * the caller's object, so later changes to that StorageProfile show up here and in toString.
 * toString nests the profile by calling its own toString and passing the resulting text to
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vasa.data.policy;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.policy.PolicyReconfigurationOperation;
import com.vmware.vim.binding.vasa.data.policy.StorageProfile;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * PolicyReconfigurationOperationImpl是com.vmware.vim.binding.vasa.data.policy.PolicyReconfigurationOperation的实现
 * <pre>
 * {@code
 * <complexType name="PolicyReconfigurationOperation">
 *    <complexContent>
 *        <extension base="evdatix.DynamicData">
 *           <sequence>
 *               <element name="operation" type="string"/>
 *               <element name="profile" type="vasa.data.policy.StorageProfile"/>
 *           </sequence>
 *        </extension>
 *    </complexContent>
 * </complexType>
 * }
 * </pre>
 */
@SuppressWarnings("all")
public class PolicyReconfigurationOperationImpl
extends DynamicDataImpl
implements PolicyReconfigurationOperation {

   /**
    * 序列化id
    */
   private static final long  serialVersionUID = 1L;
   private String             operation;
   private StorageProfile     profile;

   /**
    * 初始化PolicyReconfigurationOperation的实例
    */
   public PolicyReconfigurationOperationImpl() {
   }

   /**
    * Either argument may be null; nothing is validated, and toString prints a null profile as the
    * bare word null.
    */
   public PolicyReconfigurationOperationImpl(String operation,
                                             StorageProfile profile) {
      this.operation = operation;
      this.profile = profile;
   }

   @Override
   public String getOperation() {
      return this.operation;
   }

   @Override
   public void setOperation(String val) {
      this.operation = val;
   }

   @Override
   public StorageProfile getProfile() {
      return this.profile;
   }

   @Override
   public void setProfile(StorageProfile val) {
      this.profile = val;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vasa.data.policy.PolicyReconfigurationOperation) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Elements are turned into text by string concatenation, so a null entry inside the
            // array prints as null instead of throwing. The comma goes after every element but the
            // last; for example, three properties give commas after the first two.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
      objString.append("   ").append("profile = ");
      // The explicit null check keeps a missing profile from being passed to StringUtil.indent. A
      // present one is passed with false, unlike the array elements above, which use true.
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
