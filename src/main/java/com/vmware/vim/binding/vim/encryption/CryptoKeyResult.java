package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data structure to return the result of a batch key operation.
 */
@wsdlName("CryptoKeyResult")
@versionClass(version11.class)
@data
@propertyOrder({"keyId", "success", "reason", "fault"})
public class CryptoKeyResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
   * ID of the key.
   */
	public CryptoKeyId keyId;
   /**
   * Flag to indicate whether operation on key succeeded.
   */
	public boolean success;
   /**
   * Reason for failure.
   */
	public String reason;

   // success is a primitive boolean, so an object built with this constructor reports false,
   // meaning failure, until it is set.
   public CryptoKeyResult() {
   }

   public CryptoKeyResult(
      CryptoKeyId _keyId,
      boolean _success,
      String _reason) {
      super();
      this.keyId = _keyId;
      this.success = _success;
      this.reason = _reason;
   }

   @versionClass(version11.class)
   public CryptoKeyId getKeyId() {
      return this.keyId;
   }

   @versionClass(version11.class)
   public void setKeyId(CryptoKeyId _keyId) {
      this.keyId = _keyId;
   }

   // The boolean property uses the "is" getter form, and toString below calls it under the name
   // success.
   @versionClass(version11.class)
   public boolean isSuccess() {
      return this.success;
   }

   @versionClass(version11.class)
   public void setSuccess(boolean _success) {
      this.success = _success;
   }

   // reason is meant to explain a failure, but nothing ties it to success. It may be null on
   // failure or set on success.
   @optional
   @versionClass(version11.class)
   public String getReason() {
      return this.reason;
   }

   @optional
   @versionClass(version11.class)
   public void setReason(String _reason) {
      this.reason = _reason;
   }

   @Override
   public String toString() {
      StringBuilder bld = new StringBuilder(200);
      bld.append("(vim.encryption.CryptoKeyResult) {\n");
      bld.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      bld.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         bld.append("null");
      } else {
         bld.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            bld.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               bld.append(",");
            }
            bld.append("\n");
         }
         bld.append("   ").append("]");
      }
      bld.append(",\n");
      // keyId is a nested data object, so its text is indented. A missing id prints "null".
      bld.append("   ").append("keyId = ");
      if (getKeyId() == null) {
         bld.append("null");
      } else {
         bld.append(StringUtil.indent(getKeyId() + "", false));
      }
      bld.append(",\n");
      bld.append("   ").append("success = ").append(isSuccess()).append(",\n");
      bld.append("   ").append("reason = ").append(getReason()).append("\n");
      bld.append("}");
      return bld.toString();
   }

   public Exception fault;

   @optional
   @versionClass(version11.class)
   public Exception getFault() {
      return fault;
   }

   @optional
   @versionClass(version11.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   // The form in which subclasses call this constructor.
   public CryptoKeyResult(CryptoKeyId keyId, boolean success, String reason, Exception fault) {
      this(null, false, null);
      setKeyId(keyId);
      setSuccess(success);
      setReason(reason);
      this.fault = fault;
   }
}
