/*
 * Adds a list of product family names and a Boolean inversion flag to the search fields handled by
 * AssetSearchSpecImpl. The all-args constructor passes scopeId and maxResults to the parent and
 * stores the array and the flag as given. The flag is exposed through both isInverseSearch and
 * getInverseSearch, which return the same field. toString prints the inherited dynamic fields, the
 * parent values, each name on its own line and then the flag.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class AssetSearchSpecByProductFamilyNamesImpl extends com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecImpl implements com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductFamilyNames {
    private static final long serialVersionUID = 1L;
    private java.lang.String[] productFamilyNames;
    /**
     * A boxed Boolean, so it can be true, false or null; null prints as null in toString.
     */
    private java.lang.Boolean inverseSearch;
    
    // Default, zero-arg constructor
    public AssetSearchSpecByProductFamilyNamesImpl() {
    }
    
    // All-args constructor
    public AssetSearchSpecByProductFamilyNamesImpl(
        java.lang.String scopeId,
        java.lang.Integer maxResults,
        java.lang.String[] productFamilyNames,
        java.lang.Boolean inverseSearch) {
        // The parent takes scopeId and maxResults; this class reads them back only through the
        // inherited getters.
        super(scopeId, maxResults);
        this.productFamilyNames = productFamilyNames;
        this.inverseSearch = inverseSearch;
    }
    
    /**
     * Returns the stored array itself; changing its elements changes this object.
     */
    public java.lang.String[] getProductFamilyNames() {
        return this.productFamilyNames;
    }
    
    public void setProductFamilyNames(java.lang.String[] productFamilyNames) {
        this.productFamilyNames = productFamilyNames;
    }
    
    /**
     * Returns the same field as getInverseSearch, including null when unset; unboxing the result
     * into a boolean throws when it is null.
     */
    public java.lang.Boolean isInverseSearch() {
        return this.inverseSearch;
    }
    
    public java.lang.Boolean getInverseSearch() {
        return this.inverseSearch;
    }
    
    public void setInverseSearch(java.lang.Boolean inverseSearch) {
        this.inverseSearch = inverseSearch;
    }
    
    
    @Override
    public java.lang.String toString() {
        // 240 is an initial capacity; longer output grows the builder.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(cis.license.management.AssetSearchSpecByProductFamilyNames) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            // Dynamic properties are indented objects separated by commas, with no comma after the
            // last.
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString
                    .append("      ")
                    .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString
                .append("   ")
                .append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("scopeId = ").append(this.getScopeId()).append(",\n");
        objString.append("   ").append("maxResults = ").append(this.getMaxResults()).append(",\n");
        objString.append("   ").append("productFamilyNames = ");
        // A null array prints null, and an empty array prints the "(STRING) [" header and then the
        // closing bracket.
        if (this.getProductFamilyNames() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getProductFamilyNames().length; i++) {
                objString
                    .append("      ")
                    .append(this.getProductFamilyNames()[i]);
                // Comma after each name but the last: names a and b give lines "      a," and "
                // b".
                if (i < this.getProductFamilyNames().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString
                .append("   ")
                .append("]");
        }
        objString.append(",\n");
        // Uses isInverseSearch, which returns the same value as getInverseSearch; the line ends
        // without a comma because it is the last field.
        objString.append("   ").append("inverseSearch = ").append(this.isInverseSearch()).append("\n");
        objString.append("}");
        return objString.toString();
                
    }
}
