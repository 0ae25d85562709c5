/*
 * Carries the data for changing the license tied to one asset: the asset's URI, a license URI, a
 * nested spec for adding a license, and a flag for placing the asset in evaluation. Values go in
 * through the constructor or the setters and are kept by reference. toString writes the inherited
 * dynamic fields first, then these four in declaration order, to build a readable block.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.AssetUpdateLicenseSpec;
import com.vmware.vim.binding.cis.license.management.LicenseAddSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

public class AssetUpdateLicenseSpecImpl extends DynamicDataImpl implements AssetUpdateLicenseSpec {

    private static final long serialVersionUID = 1L;

    private URI               assetId;
    private URI               licenseId;
    private LicenseAddSpec    licenseAddSpec;
    /**
     * Primitive, so it reads false until set, unlike the URI and spec fields, which default to
     * null.
     */
    private boolean           placeInEval;

    public AssetUpdateLicenseSpecImpl() {
    }

    public AssetUpdateLicenseSpecImpl(URI assetId, URI licenseId, LicenseAddSpec licenseAddSpec, boolean placeInEval) {
        this.assetId = assetId;
        this.licenseId = licenseId;
        this.licenseAddSpec = licenseAddSpec;
        this.placeInEval = placeInEval;
    }

    public URI getAssetId() {
        return this.assetId;
    }

    public void setAssetId(URI assetId) {
        this.assetId = assetId;
    }

    public URI getLicenseId() {
        return this.licenseId;
    }

    public void setLicenseId(URI licenseId) {
        this.licenseId = licenseId;
    }

    public LicenseAddSpec getLicenseAddSpec() {
        return this.licenseAddSpec;
    }

    public void setLicenseAddSpec(LicenseAddSpec licenseAddSpec) {
        this.licenseAddSpec = licenseAddSpec;
    }

    public boolean isPlaceInEval() {
        return this.placeInEval;
    }

    public void setPlaceInEval(boolean placeInEval) {
        this.placeInEval = placeInEval;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(cis.license.management.AssetUpdateLicenseSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString
                    .append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil
                        .indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // URIs are appended through their toString; a null URI prints "null" through
        // StringBuilder's own handling, so no check is needed here.
        objString.append("   ").append("assetId = ").append(getAssetId()).append(",\n");
        objString.append("   ").append("licenseId = ").append(getLicenseId()).append(",\n");
        // The nested spec gets an explicit null check, so a missing spec prints "null". Otherwise
        // its own toString output is passed to StringUtil.indent with false, while the list
        // entries above use true.
        objString.append("   ").append("licenseAddSpec = ");
        if (getLicenseAddSpec() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getLicenseAddSpec(), false));
        }
        objString.append(",\n");
        // The last field ends with a bare newline, not ",\n", so the block closes without a
        // trailing comma.
        objString.append("   ").append("placeInEval = ").append(isPlaceInEval()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
