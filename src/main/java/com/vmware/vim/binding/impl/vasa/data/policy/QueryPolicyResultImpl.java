/*
 * Carries the outcome of a policy query for one device: its DeviceId, the StorageProfile found, at
 * most one error and any number of warnings. The error and warnings are typed as Exception here,
 * although the schema names MethodFault. Every field is a mutable reference with a plain getter
 * and setter. toString walks the fields in schema order, prints null for each absent one, and
 * lists the warnings the same way as the inherited dynamic properties, one element per line.
 */
package com.vmware.vim.binding.impl.vasa.data.policy;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.vasa.data.policy.QueryPolicyResult;
import com.vmware.vim.binding.vasa.data.policy.StorageProfile;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * 存储资源的存储策略的相关信息。
 * 此信息包括能否设置启用相关策略的操作的错误
 * 或警告。
 * <pre>
 * {@code
 * <complexType name="QueryPolicyResult">
 *     <complexContent>
 *         <extension base="evdatix.DynamicData">
 *          <sequence>
 *            <element name="id" type="sms.storage.replication.DeviceId"/>
 *            <element name="profile" type="vasa.data.policy.StorageProfile"/>
 *            <element name="error" type="evdatix.MethodFault" minOccurs="0"/>
 *            <element name="warning" type="evdatix.MethodFault" minOccurs="0" maxOccurs="unbounded"/>
 *          </sequence>
 *        </extension>
 *     </complexContent>
 * </complexType>
 * }
 * </pre>
 */
@SuppressWarnings("all")
public class QueryPolicyResultImpl
extends DynamicDataImpl
implements QueryPolicyResult {

   /**
    * 序列化id
    */
   private static final long serialVersionUID = 1L;
   private DeviceId          id;
   private StorageProfile    profile;
   /**
    * Optional per the schema; null means no error, and toString then prints null for it.
    */
   private Exception         error;
   /**
    * Unbounded in the schema. Null and an empty array are both allowed but print differently: null
    * as the word null, and an empty array as an empty bracketed list.
    */
   private Exception         warning[];

   /**
    * 初始化QueryPolicyResult实例
    */
   public QueryPolicyResultImpl() {
   }

   /**
    * Takes the warning array by reference without copying it, so a caller that later writes into
    * that array changes what this result reports.
    */
   public QueryPolicyResultImpl(DeviceId id, StorageProfile profile,
                                Exception error, Exception warning[]) {
      this.id = id;
      this.profile = profile;
      this.error = error;
      this.warning = warning;
   }

   @Override
   public DeviceId getId() {
      return this.id;
   }

   @Override
   public void setId(DeviceId val) {
      this.id = val;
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
   public Exception getError() {
      return this.error;
   }

   @Override
   public void setError(Exception val) {
      this.error = val;
   }

   @Override
   public Exception[] getWarning() {
      return this.warning;
   }

   /**
    * Stores the given array itself, so the same sharing applies as in the four-argument
    * constructor.
    */
   @Override
   public void setWarning(Exception[] val) {
      this.warning = val;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vasa.data.policy.QueryPolicyResult) {\n");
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
      // Fields are appended in the schema's element order (id, profile, error, warning). Each one
      // is preceded by a comma line that closes the previous entry.
      objString.append(",\n");
      objString.append("   ").append("id = ");
      if (getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("warning = ");
      if (getWarning() == null) {
         objString.append("null");
      } else {
         // The label uses the schema type evdatix.MethodFault, even though the field is declared as
         // Exception.
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getWarning().length; i++) {
            // A null warning element prints as null through the concatenation rather than failing.
            // With three warnings, the output has commas after the first two only.
            objString.append("      ").append(StringUtil.indent("" + getWarning()[i], true));
            if (i < getWarning().length - 1) {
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
