/*
 * Adds a license URI and a product family name to the search fields handled by
 * AssetSearchSpecImpl. The all-args constructor passes scopeId and maxResults to the parent and
 * stores the other two values as given. toString prints the inherited dynamic fields, then the
 * four scalar values one per line with no nested indentation. Nothing is validated, and any value
 * may be null.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class AssetSearchSpecByLicenseIdImpl extends com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecImpl implements com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseId {
    private static final long serialVersionUID = 1L;
    private java.net.URI licenseId;
    private java.lang.String productFamilyName;
    
    // Default, zero-arg constructor
    public AssetSearchSpecByLicenseIdImpl() {
    }
    
    // All-args constructor
    public AssetSearchSpecByLicenseIdImpl(
        java.lang.String scopeId,
        java.lang.Integer maxResults,
        java.net.URI licenseId,
        java.lang.String productFamilyName) {
        // scopeId and maxResults go to the parent; this class reads them back only through the
        // inherited getters.
        super(scopeId, maxResults);
        this.licenseId = licenseId;
        this.productFamilyName = productFamilyName;
    }
    
    public java.net.URI getLicenseId() {
        return this.licenseId;
    }
    
    /**
     * Accepts null; toString then prints licenseId = null.
     */
    public void setLicenseId(java.net.URI licenseId) {
        this.licenseId = licenseId;
    }
    
    public java.lang.String getProductFamilyName() {
        return this.productFamilyName;
    }
    
    public void setProductFamilyName(java.lang.String productFamilyName) {
        this.productFamilyName = productFamilyName;
    }
    
    
    @Override
    public java.lang.String toString() {
        // 240 is an initial capacity only; the builder grows as needed.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(cis.license.management.AssetSearchSpecByLicenseId) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            // Dynamic properties are the only nested values here; each passes through indent, with
            // commas between entries.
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
        // The URI is appended through append(Object), so its toString form is printed and null
        // prints as null.
        objString.append("   ").append("licenseId = ").append(this.getLicenseId()).append(",\n");
        // Last field ends with "\n" rather than ",\n"; for productFamilyName "x" the final two
        // lines are "   productFamilyName = x" and "}".
        objString.append("   ").append("productFamilyName = ").append(this.getProductFamilyName()).append("\n");
        objString.append("}");
        return objString.toString();
                
    }
}
