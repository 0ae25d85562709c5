/*
 * Data object for a put request, carrying a key, a value and optional secondary key entries on top
 * of the dynamic type and dynamic property list inherited from DynamicDataImpl. toString writes
 * the dynamic fields, key and value as an indented, brace-delimited block, but the secondary keys
 * are not part of that text.
 */
package com.vmware.vim.binding.impl.cis.kvlocal;

/**
 * PutSpec Data Object implementation.
 */
@SuppressWarnings("all")
public class PutSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.cis.kvlocal.PutSpec
{
   private static final long serialVersionUID = 1L;
   private String key;
   private String value;

   /**
    * Leaves key, value and secondaryKeys null; callers fill them through the setters.
    */
   public PutSpecImpl() {
   }

   /**
    * Sets key and value only; secondaryKeys stays null until setSecondaryKeys is called.
    */
   public PutSpecImpl(
      String key
      , String value
   ) {
      this.key = key;
      this.value = value;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public java.lang.String toString() {
      // 160 is only the starting capacity; the builder grows when long strings or many dynamic
      // properties need more room.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(cis.kvlocal.PutSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as the word null, while an empty array prints the opening
      // bracket line followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent((""+getDynamicProperty()[i]), true));
            // The comma goes after every element but the last: with two properties the first line
            // ends in a comma and the second does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      objString.append("   ").append("value = ").append(getValue());
      objString.append("\n}");
      return objString.toString();
   }

   private com.vmware.vim.binding.cis.kvlocal.SecondaryEntry[] secondaryKeys;

   /**
    * Returns the stored array reference, so changes made to its elements are seen by this object
    * as well.
    */
   public com.vmware.vim.binding.cis.kvlocal.SecondaryEntry[] getSecondaryKeys() {
      return this.secondaryKeys;
   }

   public void setSecondaryKeys(com.vmware.vim.binding.cis.kvlocal.SecondaryEntry[] secondaryKeys) {
      this.secondaryKeys = secondaryKeys;
   }

}
