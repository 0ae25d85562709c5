/*
 * Holds the data for registering an asset as a mutable bean with nine fields. They are set all at
 * once through the all-args constructor or one at a time through setters, and read back through
 * matching getters, with no checks and no copies. toString renders the inherited dynamicType and
 * dynamicProperty, then every own field in declaration order, one per line, inside a brace block
 * headed by the type label. Nested objects and array elements pass through StringUtil.indent
 * before being appended, while strings are appended as they are. No call order is required, and
 * nothing rejects a null field.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class AssetRegisterSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.cis.license.management.AssetRegisterSpec {
    private static final long serialVersionUID = 1L;
    private java.lang.String instanceId;
    private java.lang.String scopeId;
    private com.vmware.vim.binding.cis.license.AssetIdentifier assetIdentifier;
    private java.lang.String ownerServiceId;
    private java.lang.String name;
    private com.vmware.vim.binding.cis.license.ProductFamily productFamily;
    private java.lang.String version;
    private com.vmware.vim.binding.cis.license.management.EvalSpec eval;
    /**
     * Held by reference; toString prints a null array and an empty array differently, so the two
     * are not interchangeable in the output.
     */
    private com.vmware.vim.binding.cis.license.management.LicenseDescriptionAddSpec[] licenseDescriptions;
    
    // Default, zero-arg constructor
    public AssetRegisterSpecImpl() {
    }
    
    // All-args constructor
    public AssetRegisterSpecImpl(
        java.lang.String instanceId,
        java.lang.String scopeId,
        com.vmware.vim.binding.cis.license.AssetIdentifier assetIdentifier,
        java.lang.String ownerServiceId,
        java.lang.String name,
        com.vmware.vim.binding.cis.license.ProductFamily productFamily,
        java.lang.String version,
        com.vmware.vim.binding.cis.license.management.EvalSpec eval,
        com.vmware.vim.binding.cis.license.management.LicenseDescriptionAddSpec[] licenseDescriptions) {
        // Assigns each argument exactly as given, so null arguments leave fields null and the
        // caller's licenseDescriptions array is shared rather than copied.
        this.instanceId = instanceId;
        this.scopeId = scopeId;
        this.assetIdentifier = assetIdentifier;
        this.ownerServiceId = ownerServiceId;
        this.name = name;
        this.productFamily = productFamily;
        this.version = version;
        this.eval = eval;
        this.licenseDescriptions = licenseDescriptions;
    }

    public java.lang.String getInstanceId() {
        return this.instanceId;
    }
    
    public void setInstanceId(java.lang.String instanceId) {
        this.instanceId = instanceId;
    }
    
    public java.lang.String getScopeId() {
        return this.scopeId;
    }
    
    public void setScopeId(java.lang.String scopeId) {
        this.scopeId = scopeId;
    }
    
    public com.vmware.vim.binding.cis.license.AssetIdentifier getAssetIdentifier() {
        return this.assetIdentifier;
    }
    
    public void setAssetIdentifier(com.vmware.vim.binding.cis.license.AssetIdentifier assetIdentifier) {
        this.assetIdentifier = assetIdentifier;
    }
    
    public java.lang.String getOwnerServiceId() {
        return this.ownerServiceId;
    }
    
    public void setOwnerServiceId(java.lang.String ownerServiceId) {
        this.ownerServiceId = ownerServiceId;
    }
    
    public java.lang.String getName() {
        return this.name;
    }
    
    public void setName(java.lang.String name) {
        this.name = name;
    }
    
    public com.vmware.vim.binding.cis.license.ProductFamily getProductFamily() {
        return this.productFamily;
    }
    
    public void setProductFamily(com.vmware.vim.binding.cis.license.ProductFamily productFamily) {
        this.productFamily = productFamily;
    }
    
    public java.lang.String getVersion() {
        return this.version;
    }
    
    public void setVersion(java.lang.String version) {
        this.version = version;
    }
    
    public com.vmware.vim.binding.cis.license.management.EvalSpec getEval() {
        return this.eval;
    }
    
    public void setEval(com.vmware.vim.binding.cis.license.management.EvalSpec eval) {
        this.eval = eval;
    }
    
    /**
     * Returns the stored array itself, so a caller that changes its elements changes this object's
     * state too.
     */
    public com.vmware.vim.binding.cis.license.management.LicenseDescriptionAddSpec[] getLicenseDescriptions() {
        return this.licenseDescriptions;
    }
    
    /**
     * Keeps the passed reference; passing null makes toString print null for this field.
     */
    public void setLicenseDescriptions(com.vmware.vim.binding.cis.license.management.LicenseDescriptionAddSpec[] licenseDescriptions) {
        this.licenseDescriptions = licenseDescriptions;
    }
    
    @Override
    public java.lang.String toString() {
        // 440 is only the starting capacity; the builder grows past it when field values are long.
        StringBuilder objString = new StringBuilder(440);
        objString.append("(cis.license.management.AssetRegisterSpec) {\n");
        // A null dynamicType is appended as the text null rather than throwing.
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Three cases: a null array prints null; an empty array prints the header line followed
        // directly by the indented closing bracket; otherwise each element gets its own line.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes through "" + element, so a null element prints as null instead of
            // throwing, and array members pass true to indent.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString
                    .append("      ")
                    .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // Comma after every element but the last: with two elements the output is the
                // header, element 0 with a comma, element 1 without, then the closing bracket.
                if (i < this.getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString
                .append("   ")
                .append("]");
        }
        // The separator follows both branches, so the null and array cases end the same way before
        // the next field starts.
        objString.append(",\n");
        // Plain strings are appended without indent; a null value shows as null.
        objString.append("   ").append("instanceId = ").append(this.getInstanceId()).append(",\n");
        objString.append("   ").append("scopeId = ").append(this.getScopeId()).append(",\n");
        objString.append("   ").append("assetIdentifier = ");
        if (this.getAssetIdentifier() == null) {
            objString.append("null");
        } else {
            // Single nested objects pass false to indent, unlike array elements, which pass true.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getAssetIdentifier(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ownerServiceId = ").append(this.getOwnerServiceId()).append(",\n");
        objString.append("   ").append("name = ").append(this.getName()).append(",\n");
        objString.append("   ").append("productFamily = ");
        if (this.getProductFamily() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getProductFamily(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("version = ").append(this.getVersion()).append(",\n");
        objString.append("   ").append("eval = ");
        if (this.getEval() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getEval(), false));
        }
        objString.append(",\n");
        // Same null, empty and per-element handling as dynamicProperty, under its own type label.
        objString.append("   ").append("licenseDescriptions = ");
        if (this.getLicenseDescriptions() == null) {
            objString.append("null");
        } else {
            objString.append("(cis.license.management.LicenseDescriptionAddSpec) [\n");
            for (int i = 0; i < this.getLicenseDescriptions().length; i++) {
                objString
                    .append("      ")
                    .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getLicenseDescriptions()[i], true));
                if (i < this.getLicenseDescriptions().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString
                .append("   ")
                .append("]");
        }
        // The last field ends with a bare newline instead of ",\n", so no comma comes before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
                
    }
}
