package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("CustomizationSysprep")
@versionClass(version1.class)
@propertyOrder({
        "guiUnattended",
        "userData",
        "guiRunOnce",
        "identification",
        "licenseFilePrintData"
})
@data
public class Sysprep extends IdentitySettings {
    // Changing this value makes instances serialized with the old value fail to deserialize with
    // java.io serialization.
    private static final long serialVersionUID = 1L;

    /**
     * This is the constructor for Sysprep objects.
     */
    public Sysprep() {
    }

    /**
     * This is the constructor for Sysprep objects.
     * @param guiUnattended Provides information to perform the GUI related
     * unattended installation of Windows.
     * @param userData Defines the user data to identify the customer and specify
     * the product ID for the Windows installation.
     * @param guiRunOnce The guiRunOnce settings.
     * @param identification Defines a specification of joining a Windows Server
     * Domain or Workgroup.
     * @param licenseFilePrintData Defines the number of concurrent connections to
     * a server on install.
     */
    public Sysprep(
            final GuiUnattended guiUnattended,
            final UserData userData,
            final GuiRunOnce guiRunOnce,
            final Identification identification,
            final LicenseFilePrintData licenseFilePrintData) {
        // Nothing here is checked. Null passes through for every field, including the three whose
        // accessors are not marked @optional.
        this.guiUnattended = guiUnattended;
        this.userData = userData;
        this.guiRunOnce = guiRunOnce;
        this.identification = identification;
        this.licenseFilePrintData = licenseFilePrintData;
    }

    /**
     * Provides information to perform the GUI related unattended installation
     * of Windows.
     */
    public GuiUnattended guiUnattended;

    /**
     * Provides information to perform the GUI related unattended installation
     * of Windows.
     */
    @versionClass(version1.class)
    public GuiUnattended getGuiUnattended() {
        return this.guiUnattended;
    }

    /**
     * Provides information to perform the GUI related unattended installation
     * of Windows.
     */
    @versionClass(version1.class)
    public void setGuiUnattended(final GuiUnattended guiUnattended) {
        this.guiUnattended = guiUnattended;
    }

    /**
     * Defines the user data to identify the customer and specify the product
     * ID for the Windows installation.
     */
    public UserData userData;

    /**
     * Defines the user data to identify the customer and specify the product
     * ID for the Windows installation.
     */
    @versionClass(version1.class)
    public UserData getUserData() {
        return this.userData;
    }

    /**
     * Defines the user data to identify the customer and specify the product
     * ID for the Windows installation.
     */
    @versionClass(version1.class)
    public void setUserData(final UserData userData) {
        this.userData = userData;
    }

    /**
     * The guiRunOnce settings.
     */
    public GuiRunOnce guiRunOnce;

    /**
     * The guiRunOnce settings.
     */
    @optional
    @versionClass(version1.class)
    public GuiRunOnce getGuiRunOnce() {
        return this.guiRunOnce;
    }

    /**
     * The guiRunOnce settings.
     */
    @optional
    @versionClass(version1.class)
    public void setGuiRunOnce(final GuiRunOnce guiRunOnce) {
        this.guiRunOnce = guiRunOnce;
    }

    /**
     * Defines a specification of joining a Windows Server Domain or
     * Workgroup.
     */
    public Identification identification;

    /**
     * Defines a specification of joining a Windows Server Domain or
     * Workgroup.
     */
    @versionClass(version1.class)
    public Identification getIdentification() {
        return this.identification;
    }

    /**
     * Defines a specification of joining a Windows Server Domain or
     * Workgroup.
     */
    @versionClass(version1.class)
    public void setIdentification(final Identification identification) {
        this.identification = identification;
    }

    /**
     * Defines the number of concurrent connections to a server on install.
     */
    public LicenseFilePrintData licenseFilePrintData;

    /**
     * Defines the number of concurrent connections to a server on install.
     */
    @optional
    @versionClass(version1.class)
    public LicenseFilePrintData getLicenseFilePrintData() {
        return this.licenseFilePrintData;
    }

    /**
     * Defines the number of concurrent connections to a server on install.
     */
    @optional
    @versionClass(version1.class)
    public void setLicenseFilePrintData(final LicenseFilePrintData licenseFilePrintData) {
        this.licenseFilePrintData = licenseFilePrintData;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // 280 is only a starting capacity. The builder grows when nested objects print longer.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.vm.customization.Sysprep) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as "null". An empty array prints as an opening and closing bracket
        // with no entries between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with "" turns the element into text through its toString, so a
                // null element prints as "null".
                objString.append(StringUtil.indent(""
                        + getDynamicProperty()[i], true));
                // Every element except the last gets a comma. For example, three properties
                // produce two commas.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("guiUnattended = ");
        // A null field is written as the literal "null" and never handed to StringUtil.indent.
        if (getGuiUnattended() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + getGuiUnattended(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("userData = ");
        if (getUserData() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + getUserData(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("guiRunOnce = ");
        if (getGuiRunOnce() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + getGuiRunOnce(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("identification = ");
        if (getIdentification() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + getIdentification(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("licenseFilePrintData = ");
        if (getLicenseFilePrintData() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + getLicenseFilePrintData(), false));
        }
        // The last field takes no trailing comma, so this closes the block directly.
        objString.append("\n}");
        return objString.toString();
    }
}
