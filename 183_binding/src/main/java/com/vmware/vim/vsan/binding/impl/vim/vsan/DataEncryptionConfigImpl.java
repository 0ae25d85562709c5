/*
 * Holds a data-encryption configuration as a mutable value object: one primitive flag, a key
 * provider reference, two key identifier strings, a generation number and two optional Boolean
 * flags. Callers either pass every value to the full constructor or start from the no-argument
 * constructor and fill fields through the setters. Neither path checks or converts input, so nulls
 * pass through unchanged. toString renders the fields, together with the dynamic type and dynamic
 * properties inherited from DynamicDataImpl, as an indented multi-line block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.KeyProviderId;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig;

public class DataEncryptionConfigImpl extends DynamicDataImpl implements DataEncryptionConfig  {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive, so it reads false after the no-argument constructor and can never be null, unlike
    * the wrapper-typed fields below.
    */
   private boolean encryptionEnabled;
   private KeyProviderId kmsProviderId;
   private String kekId;
   private String hostKeyId;
   /**
    * Wrapper types here and below let a value be absent: each stays null until set and prints as
    * null.
    */
   private Long dekGenerationId;
   private Boolean changing;
   private Boolean eraseDisksBeforeUse;

   public DataEncryptionConfigImpl() {
   }

   /**
    * Assigns each argument to its field with no checks; any reference argument may be null.
    */
   public DataEncryptionConfigImpl(boolean encryptionEnabled,
                                   KeyProviderId kmsProviderId,
                                   String kekId,
                                   String hostKeyId,
                                   Long dekGenerationId,
                                   Boolean changing,
                                   Boolean eraseDisksBeforeUse) {

      this.encryptionEnabled = encryptionEnabled;
      this.kmsProviderId = kmsProviderId;
      this.kekId = kekId;
      this.hostKeyId = hostKeyId;
      this.dekGenerationId = dekGenerationId;
      this.changing = changing;
      this.eraseDisksBeforeUse = eraseDisksBeforeUse;
   }

   public boolean isEncryptionEnabled() {
      return this.encryptionEnabled;
   }

   public void setEncryptionEnabled(boolean encryptionEnabled) {
      this.encryptionEnabled = encryptionEnabled;
   }

   public KeyProviderId getKmsProviderId() {
      return this.kmsProviderId;
   }

   public void setKmsProviderId(KeyProviderId kmsProviderId) {
      this.kmsProviderId = kmsProviderId;
   }

   public String getKekId() {
      return this.kekId;
   }

   public void setKekId(String kekId) {
      this.kekId = kekId;
   }

   public String getHostKeyId() {
      return this.hostKeyId;
   }

   public void setHostKeyId(String hostKeyId) {
      this.hostKeyId = hostKeyId;
   }

   public Long getDekGenerationId() {
      return this.dekGenerationId;
   }

   public void setDekGenerationId(Long dekGenerationId) {
      this.dekGenerationId = dekGenerationId;
   }

   /**
    * Returns the same field as getChanging. Both return null when the value was never set, so
    * unboxing the result into a boolean then throws NullPointerException.
    */
   public Boolean isChanging() {
      return this.changing;
   }

   public Boolean getChanging() {
      return this.changing;
   }

   public void setChanging(Boolean changing) {
      this.changing = changing;
   }

   /**
    * Shares its field with getEraseDisksBeforeUse; the same null caveat as isChanging applies.
    */
   public Boolean isEraseDisksBeforeUse() {
      return this.eraseDisksBeforeUse;
   }

   public Boolean getEraseDisksBeforeUse() {
      return this.eraseDisksBeforeUse;
   }

   public void setEraseDisksBeforeUse(Boolean eraseDisksBeforeUse) {
      this.eraseDisksBeforeUse = eraseDisksBeforeUse;
   }

   /**
    * Writes dynamicType, then dynamicProperty, then the fields in declaration order, each line
    * indented three spaces and all but the last ending with a comma. The capacity of 360 only
    * pre-sizes the builder, which grows for longer output.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vsan.DataEncryptionConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // A null array prints as the word null. Otherwise each element goes on its own line indented
      // six spaces, with a comma after every element but the last, so two properties give one
      // comma. An empty array prints only the brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty)");
         objString.append(" [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("encryptionEnabled");
      objString.append(" = ");
      objString.append(isEncryptionEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("kmsProviderId");
      objString.append(" = ");
      // The null case writes the literal text directly rather than passing it through
      // StringUtil.indent; otherwise the nested object's own text is indented.
      if (getKmsProviderId() == null) {
         objString.append("null");
      } else {
         objString.append((StringUtil.indent("" + getKmsProviderId(), false)));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("kekId");
      objString.append(" = ");
      // Null strings, and the null wrapper values further down, print as null through
      // StringBuilder.append.
      objString.append(getKekId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostKeyId");
      objString.append(" = ");
      objString.append(getHostKeyId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dekGenerationId");
      objString.append(" = ");
      objString.append(getDekGenerationId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changing");
      objString.append(" = ");
      objString.append(isChanging());
      objString.append(",\n");
      objString.append("   ");
      objString.append("eraseDisksBeforeUse");
      objString.append(" = ");
      objString.append(isEraseDisksBeforeUse());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
