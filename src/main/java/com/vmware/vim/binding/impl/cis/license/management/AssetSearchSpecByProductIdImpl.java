/*
 * Adds a product id string to the search fields handled by AssetSearchSpecImpl. The all-args
 * constructor passes scopeId and maxResults to the parent and stores productId unchanged. toString
 * prints the inherited dynamic fields, the two parent values and productId, one per line. No value
 * is checked, and null is accepted everywhere.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class AssetSearchSpecByProductIdImpl extends com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecImpl implements com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductId {
    private static final long serialVersionUID = 1L;
    private java.lang.String productId;
    
    // Default, zero-arg constructor
    public AssetSearchSpecByProductIdImpl() {
    }
    
    // All-args constructor
    public AssetSearchSpecByProductIdImpl(
        java.lang.String scopeId,
        java.lang.Integer maxResults,
        java.lang.String productId) {
        // The parent takes scopeId and maxResults; this class reads them back only through
        // getScopeId and getMaxResults.
        super(scopeId, maxResults);
        this.productId = productId;
    }
    
    public java.lang.String getProductId() {
        return this.productId;
    }
    
    /**
     * Accepts any string, null included, without validation.
     */
    public void setProductId(java.lang.String productId) {
        this.productId = productId;
    }
    
    
    @Override
    public java.lang.String toString() {
        // 200 is the builder's initial capacity, not a limit.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(cis.license.management.AssetSearchSpecByProductId) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            // Each dynamic property is indented and separated from the next by a comma.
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
        // productId is the last field, so its line ends with a bare newline before the closing
        // brace.
        objString.append("   ").append("productId = ").append(this.getProductId()).append("\n");
        objString.append("}");
        return objString.toString();
                
    }
}
