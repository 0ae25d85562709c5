/*
 * Holds one data-encryption configuration record as a plain bean on top of DynamicDataImpl, whose
 * inherited dynamic type and dynamic property list are printed along with the own fields. Each
 * field is set either by the all-argument constructor or by a setter, and its getter reads it back
 * unchanged. No method checks fields or ties them to one another. toString prints the inherited
 * fields first and then every own field in declaration order, one labelled line each, so the text
 * layout follows the field order.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.KeyProviderId;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig;

public class DataEncryptionConfigImpl extends DynamicDataImpl
      implements DataEncryptionConfig {

   /**
    * Kept at 1 so that, under Java serialization, a stream whose field set differs still
    * deserializes, with missing fields taking their default values.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so it defaults to false and cannot be unset, unlike the wrapper-typed fields
    * below, which stay null until assigned.
    */
   private boolean encryptionEnabled;
   private KeyProviderId kmsProviderId;
   private String kekId;
   private String hostKeyId;
   /**
    * Wrapper types here and on changing and eraseDisksBeforeUse let null mean unset, and toString
    * prints such a value as null.
    */
   private Long dekGenerationId;
   private Boolean changing;
   private Boolean eraseDisksBeforeUse;
   private String wrappedDek;
   private String dekId;

   /**
    * Leaves every reference field null and encryptionEnabled false, for callers that fill fields
    * through setters afterwards.
    */
   public DataEncryptionConfigImpl() { }

   /**
    * Stores each argument as given, with no null checks and no cross-field validation.
    */
   public DataEncryptionConfigImpl(
      boolean encryptionEnabled,
      KeyProviderId kmsProviderId,
      String kekId,
      String hostKeyId,
      Long dekGenerationId,
      Boolean changing,
      Boolean eraseDisksBeforeUse,
      String wrappedDek,
      String dekId)
   {
      this.encryptionEnabled = encryptionEnabled;
      this.kmsProviderId = kmsProviderId;
      this.kekId = kekId;
      this.hostKeyId = hostKeyId;
      this.dekGenerationId = dekGenerationId;
      this.changing = changing;
      this.eraseDisksBeforeUse = eraseDisksBeforeUse;
      this.wrappedDek = wrappedDek;
      this.dekId = dekId;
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
    * Returns the wrapper, so unboxing the result into a boolean throws NullPointerException when
    * the field was never set; getChanging reads the same field.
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

   public Boolean isEraseDisksBeforeUse() {
      return this.eraseDisksBeforeUse;
   }

   public Boolean getEraseDisksBeforeUse() {
      return this.eraseDisksBeforeUse;
   }

   public void setEraseDisksBeforeUse(Boolean eraseDisksBeforeUse) {
      this.eraseDisksBeforeUse = eraseDisksBeforeUse;
   }

   public String getWrappedDek() {
      return this.wrappedDek;
   }

   public void setWrappedDek(String wrappedDek) {
      this.wrappedDek = wrappedDek;
   }

   public String getDekId() {
      return this.dekId;
   }

   public void setDekId(String dekId) {
      this.dekId = dekId;
   }

   @Override
   public String toString() {
      // 440 is only an initial capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vsan.DataEncryptionConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints as null, while an empty one prints the typed header and the
      // closing bracket with no entries between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString
               .append(
                  StringUtil
                     .indent(
                        (new StringBuilder())
                           .append(getDynamicProperty()[i]).toString(),
                        true));
            // Puts a comma after every entry but the last: with two properties, i=0 gets a comma
            // and i=1 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("encryptionEnabled = ");
      objString.append(isEncryptionEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("kmsProviderId = ");
      // The provider id is rendered by its own toString and passed to StringUtil.indent with
      // false, while the list entries above pass true.
      if (getKmsProviderId() == null) {
         objString.append("null");
      } else {
         objString
            .append(
               StringUtil
                  .indent(
                     (new StringBuilder())
                        .append(getKmsProviderId()).toString(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("kekId = ");
      // Strings and wrappers go straight to append, which writes null for an unset value.
      objString.append(getKekId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostKeyId = ");
      objString.append(getHostKeyId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dekGenerationId = ");
      objString.append(getDekGenerationId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changing = ");
      objString.append(isChanging());
      objString.append(",\n");
      objString.append("   ");
      objString.append("eraseDisksBeforeUse = ");
      objString.append(isEraseDisksBeforeUse());
      objString.append(",\n");
      objString.append("   ");
      objString.append("wrappedDek = ");
      objString.append(getWrappedDek());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dekId = ");
      objString.append(getDekId());
      // The final field ends with a bare newline instead of a comma, so the closing brace follows
      // the last entry.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
