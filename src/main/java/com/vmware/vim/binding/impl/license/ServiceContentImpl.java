/*
 * Bundles one AboutInfo record and four ManagedObjectReference values into a single mutable
 * DynamicDataImpl object. Each field has a getter and a setter that store and return the given
 * reference as is. toString builds a nested text view: the inherited dynamicType and
 * dynamicProperty come first, then each field in declaration order. For a non-null field, its own
 * toString output is passed through StringUtil.indent so that it sits inside this object's block.
 */
package com.vmware.vim.binding.impl.license;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.AboutInfo;
import com.vmware.vim.binding.license.ServiceContent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ServiceContentImpl extends DynamicDataImpl implements ServiceContent {

    private static final long serialVersionUID = 1L;
    /**
     * The field is typed as the AboutInfo interface, so any implementation can be stored here,
     * AboutInfoImpl among them. That object's own toString decides how it is printed below.
     */
    private AboutInfo about;
    private ManagedObjectReference sessionManager;
    private ManagedObjectReference licenseUsageManager;
    private ManagedObjectReference licenseThresholdManager;
    private ManagedObjectReference licenseAssetPropertyManager;

    /**
     * With this constructor all five fields start null, and toString then prints null for each of
     * them.
     */
    public ServiceContentImpl() {
    }

    // All args constructor
    public ServiceContentImpl(
            final AboutInfo about,
            final ManagedObjectReference sessionManager,
            final ManagedObjectReference licenseUsageManager,
            final ManagedObjectReference licenseThresholdManager,
            final ManagedObjectReference licenseAssetPropertyManager
    ) {
        // The references are kept, not copied, so changes made later through them show up in this
        // object and in its toString output.
        this.about = about;
        this.sessionManager = sessionManager;
        this.licenseUsageManager = licenseUsageManager;
        this.licenseThresholdManager = licenseThresholdManager;
        this.licenseAssetPropertyManager = licenseAssetPropertyManager;
    }

    public AboutInfo getAbout() {
        return this.about;
    }

    public void setAbout(final AboutInfo about) {
        this.about = about;
    }

    public ManagedObjectReference getSessionManager() {
        return this.sessionManager;
    }

    public void setSessionManager(final ManagedObjectReference sessionManager) {
        this.sessionManager = sessionManager;
    }

    public ManagedObjectReference getLicenseUsageManager() {
        return this.licenseUsageManager;
    }

    public void setLicenseUsageManager(final ManagedObjectReference licenseUsageManager) {
        this.licenseUsageManager = licenseUsageManager;
    }

    public ManagedObjectReference getLicenseThresholdManager() {
        return this.licenseThresholdManager;
    }

    public void setLicenseThresholdManager(final ManagedObjectReference licenseThresholdManager) {
        this.licenseThresholdManager = licenseThresholdManager;
    }

    public ManagedObjectReference getLicenseAssetPropertyManager() {
        return this.licenseAssetPropertyManager;
    }

    public void setLicenseAssetPropertyManager(final ManagedObjectReference licenseAssetPropertyManager) {
        this.licenseAssetPropertyManager = licenseAssetPropertyManager;
    }

    @Override
    public String toString() {
        // 280 is only the starting capacity; nested objects with many lines make the builder grow.
        final StringBuilder objString = new StringBuilder(280);

        objString.append("(license.ServiceContent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getDynamicProperty()[i] +
                "", true));
                // A comma follows each element except the last, so a single element gets no comma.
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("about = ");
        // Null is checked before concatenation, so a missing value prints as the bare word null
        // and is never passed to StringUtil.indent.
        if (getAbout() == null) {
            objString.append("null");
        } else {
            // Unlike the dynamic property elements, this nested text gets no six-space prefix
            // because it continues the line after the field name. StringUtil.indent is called here
            // with false rather than true.
            objString.append(StringUtil.indent(getAbout() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("sessionManager = ");
        if (getSessionManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getSessionManager() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("licenseUsageManager = ");
        if (getLicenseUsageManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getLicenseUsageManager() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("licenseThresholdManager = ");
        if (getLicenseThresholdManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getLicenseThresholdManager() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("licenseAssetPropertyManager = ");
        if (getLicenseAssetPropertyManager() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getLicenseAssetPropertyManager() + "", false));
        }
        // No comma follows the last field, and the closing brace goes on its own line.
        objString.append("\n}");
        return objString.toString();
    }

}
