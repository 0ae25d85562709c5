/*
 * Data object describing a search: a key prefix, a value, paging bounds startIndex and maxResults,
 * a generation threshold and optional secondary key entries, plus the inherited dynamic type and
 * dynamic property list. The numeric fields are boxed, so any of them can be left null. toString
 * prints every field except secondaryKeys as an indented, brace-delimited block.
 */
package com.vmware.vim.binding.impl.cis.kvlocal;

/**
 * SearchClause Data Object implementation.
 */
@SuppressWarnings("all")
public class SearchClauseImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.cis.kvlocal.SearchClause
{
   private static final long serialVersionUID = 1L;
   private String keyPrefix;
   private String value;
   /**
    * Integer and Long fields start as null rather than zero, so a bound that was never set stays
    * distinguishable from an explicit 0.
    */
   private Integer startIndex;
   private Integer maxResults;
   private Long thresholdGeneration;

   public SearchClauseImpl() {
   }

   /**
    * Assigns the five scalar fields in parameter order; secondaryKeys stays null.
    */
   public SearchClauseImpl(
      String keyPrefix
      , String value
      , Integer startIndex
      , Integer maxResults
      , Long thresholdGeneration
   ) {
      this.keyPrefix = keyPrefix;
      this.value = value;
      this.startIndex = startIndex;
      this.maxResults = maxResults;
      this.thresholdGeneration = thresholdGeneration;
   }

   public String getKeyPrefix() {
      return this.keyPrefix;
   }

   public void setKeyPrefix(String keyPrefix) {
      this.keyPrefix = keyPrefix;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   public Integer getStartIndex() {
      return this.startIndex;
   }

   public void setStartIndex(Integer startIndex) {
      this.startIndex = startIndex;
   }

   public Integer getMaxResults() {
      return this.maxResults;
   }

   public void setMaxResults(Integer maxResults) {
      this.maxResults = maxResults;
   }

   public Long getThresholdGeneration() {
      return this.thresholdGeneration;
   }

   public void setThresholdGeneration(Long thresholdGeneration) {
      this.thresholdGeneration = thresholdGeneration;
   }

   @Override
   public java.lang.String toString() {
      // 280 is a starting capacity sized for five fields; the builder grows past it when needed.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(280);
      objString.append("(cis.kvlocal.SearchClause) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null, whereas an empty array prints an open and a
      // close bracket with no lines between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenation with an empty string renders a null element as the text null.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent((""+getDynamicProperty()[i]), true));
            // Commas separate elements only: with three properties the first two lines end in a
            // comma and the last does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("keyPrefix = ").append(getKeyPrefix());
      objString.append(",\n");
      objString.append("   ").append("value = ").append(getValue());
      objString.append(",\n");
      // These boxed values go through StringBuilder.append(Object), so a null startIndex,
      // maxResults or thresholdGeneration prints as null rather than throwing.
      objString.append("   ").append("startIndex = ").append(getStartIndex());
      objString.append(",\n");
      objString.append("   ").append("maxResults = ").append(getMaxResults());
      objString.append(",\n");
      objString.append("   ").append("thresholdGeneration = ").append(getThresholdGeneration());
      objString.append("\n}");
      return objString.toString();
   }

   private com.vmware.vim.binding.cis.kvlocal.SecondaryEntry[] secondaryKeys;

   /**
    * Hands back the same array reference that setSecondaryKeys stored, not a copy.
    */
   public com.vmware.vim.binding.cis.kvlocal.SecondaryEntry[] getSecondaryKeys() {
      return this.secondaryKeys;
   }

   public void setSecondaryKeys(com.vmware.vim.binding.cis.kvlocal.SecondaryEntry[] secondaryKeys) {
      this.secondaryKeys = secondaryKeys;
   }

}
