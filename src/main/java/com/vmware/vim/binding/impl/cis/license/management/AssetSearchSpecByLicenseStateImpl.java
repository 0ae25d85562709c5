/*
 * Adds a license state string to the search fields handled by AssetSearchSpecImpl. The all-args
 * constructor passes scopeId and maxResults to the parent and stores licenseState as given, with
 * no check of its value. toString prints the inherited dynamic fields, the two parent values and
 * licenseState, one per line.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class AssetSearchSpecByLicenseStateImpl extends com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecImpl implements com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseState {
    private static final long serialVersionUID = 1L;
    private java.lang.String licenseState;
    
    // Default, zero-arg constructor
    public AssetSearchSpecByLicenseStateImpl() {
    }
    
    // All-args constructor
    public AssetSearchSpecByLicenseStateImpl(
        java.lang.String scopeId,
        java.lang.Integer maxResults,
        java.lang.String licenseState) {
        // The parent takes scopeId and maxResults; this class reads them back only through
        // getScopeId and getMaxResults.
        super(scopeId, maxResults);
        this.licenseState = licenseState;
    }
    
    public java.lang.String getLicenseState() {
        return this.licenseState;
    }
    
    /**
     * Any string, including null or empty, is accepted unchanged.
     */
    public void setLicenseState(java.lang.String licenseState) {
        this.licenseState = licenseState;
    }
    
    
    @Override
    public java.lang.String toString() {
        // 200 sets only the builder's starting capacity.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(cis.license.management.AssetSearchSpecByLicenseState) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            // Each dynamic property is indented and gets a trailing comma unless it is the last
            // entry.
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
        // Being the last field, licenseState ends with a plain newline so no comma comes before
        // the brace.
        objString.append("   ").append("licenseState = ").append(this.getLicenseState()).append("\n");
        objString.append("}");
        return objString.toString();
                
    }
}
