/*
 * Adds an array of asset identifiers to the search fields handled by AssetSearchSpecImpl. The
 * all-args constructor hands scopeId and maxResults to the parent and stores the identifier array
 * itself. toString lists the inherited dynamic fields, then scopeId and maxResults read through
 * inherited getters, then each identifier on its own line through StringUtil.indent. The getter
 * and the setter pass the array reference through unchanged.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class AssetSearchSpecByIdentifiersImpl extends com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecImpl implements com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIdentifiers {
    private static final long serialVersionUID = 1L;
    private com.vmware.vim.binding.cis.license.AssetIdentifier[] assetIdentifiers;
    
    // Default, zero-arg constructor
    public AssetSearchSpecByIdentifiersImpl() {
    }
    
    // All-args constructor
    public AssetSearchSpecByIdentifiersImpl(
        java.lang.String scopeId,
        java.lang.Integer maxResults,
        com.vmware.vim.binding.cis.license.AssetIdentifier[] assetIdentifiers) {
        // The parent constructor takes scopeId and maxResults; this class keeps no field for them
        // and reads them back only through getScopeId and getMaxResults.
        super(scopeId, maxResults);
        this.assetIdentifiers = assetIdentifiers;
    }
    
    /**
     * Returns the stored array without copying, so edits by the caller show up in this object.
     */
    public com.vmware.vim.binding.cis.license.AssetIdentifier[] getAssetIdentifiers() {
        return this.assetIdentifiers;
    }
    
    public void setAssetIdentifiers(com.vmware.vim.binding.cis.license.AssetIdentifier[] assetIdentifiers) {
        this.assetIdentifiers = assetIdentifiers;
    }
    
    
    @Override
    public java.lang.String toString() {
        // 200 is an initial capacity hint; longer output simply grows the builder.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(cis.license.management.AssetSearchSpecByIdentifiers) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            // Each dynamic property is stringified with "" + element, so null entries print as
            // null, and each one is followed by a comma unless it is last.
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
        // These two values come from the parent's getters, so their printed form depends on what
        // the parent returns.
        objString.append("   ").append("scopeId = ").append(this.getScopeId()).append(",\n");
        objString.append("   ").append("maxResults = ").append(this.getMaxResults()).append(",\n");
        objString.append("   ").append("assetIdentifiers = ");
        // A null array prints null; an empty one prints the header and then the closing bracket;
        // otherwise each identifier gets its own line, with commas between them.
        if (this.getAssetIdentifiers() == null) {
            objString.append("null");
        } else {
            objString.append("(cis.license.AssetIdentifier) [\n");
            for (int i = 0; i < this.getAssetIdentifiers().length; i++) {
                objString
                    .append("      ")
                    .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getAssetIdentifiers()[i], true));
                if (i < this.getAssetIdentifiers().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString
                .append("   ")
                .append("]");
        }
        // Final field closes with a plain newline so no comma precedes the brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
                
    }
}
