/*
 * Adds an array of java.net.URI asset ids to the search fields handled by AssetSearchSpecImpl.
 * scopeId and maxResults go to the parent constructor, and the URI array is stored by reference.
 * toString prints the inherited dynamic fields, the two parent values and then each URI on its own
 * line. Getter and setter neither copy nor validate the array.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class AssetSearchSpecByIdsImpl extends com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecImpl implements com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIds {
    private static final long serialVersionUID = 1L;
    private java.net.URI[] assetIds;
    
    // Default, zero-arg constructor
    public AssetSearchSpecByIdsImpl() {
    }
    
    // All-args constructor
    public AssetSearchSpecByIdsImpl(
        java.lang.String scopeId,
        java.lang.Integer maxResults,
        java.net.URI[] assetIds) {
        // The parent receives scopeId and maxResults; this class reads them back only through the
        // inherited getters.
        super(scopeId, maxResults);
        this.assetIds = assetIds;
    }
    
    public java.net.URI[] getAssetIds() {
        return this.assetIds;
    }
    
    /**
     * Stores the caller's array itself, so later edits to it change this object.
     */
    public void setAssetIds(java.net.URI[] assetIds) {
        this.assetIds = assetIds;
    }
    
    
    @Override
    public java.lang.String toString() {
        // Capacity 200 is only a starting size for the builder.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(cis.license.management.AssetSearchSpecByIds) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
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
        objString.append("   ").append("assetIds = ");
        // A null array prints null, and an empty array prints the "(URI) [" header followed
        // directly by the closing bracket.
        if (this.getAssetIds() == null) {
            objString.append("null");
        } else {
            objString.append("(URI) [\n");
            for (int i = 0; i < this.getAssetIds().length; i++) {
                objString
                    .append("      ")
                    .append(this.getAssetIds()[i]);
                // Every URI but the last gets a trailing comma; with one element no comma appears.
                if (i < this.getAssetIds().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString
                .append("   ")
                .append("]");
        }
        // Ends the last field without a comma before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
                
    }
}
