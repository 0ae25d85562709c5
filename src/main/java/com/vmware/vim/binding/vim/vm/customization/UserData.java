package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Defines the user data to identify the customer and specify the product
 * ID for the Windows installation.
 */
@wsdlName("CustomizationUserData")
@versionClass(version1.class)
@propertyOrder({
        "fullName",
        "orgName",
        "computerName",
        "productId"
})
@data
public class UserData extends DynamicDataImpl {
    // Changing this value breaks java.io deserialization of instances written with the old value.
    private static final long serialVersionUID = 1L;

    /**
     * This is the constructor for UserData objects.
     */
    public UserData() {
    }

    /**
     * This is the constructor for UserData objects.
     * @param fullName Full name of the user.
     * @param orgName Company or organization name.
     * @param computerName Generator for the computer name.
     * @param productId The Windows product id for the operating system being
     * deployed.
     */
    public UserData(
            final String fullName,
            final String orgName,
            final NameGenerator computerName,
            final String productId) {
        // The parameters follow @propertyOrder: fullName, orgName, computerName, productId.
        // Swapping two String arguments compiles silently, so keep this order when calling. No
        // values are validated.
        this.fullName = fullName;
        this.orgName = orgName;
        this.computerName = computerName;
        this.productId = productId;
    }

    /**
     * Full name of the user.
     */
    public String fullName;

    /**
     * Full name of the user.
     */
    @versionClass(version1.class)
    public String getFullName() {
        return this.fullName;
    }

    /**
     * Full name of the user.
     */
    @versionClass(version1.class)
    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    /**
     * Company or organization name.
     */
    public String orgName;

    /**
     * Company or organization name.
     */
    @versionClass(version1.class)
    public String getOrgName() {
        return this.orgName;
    }

    /**
     * Company or organization name.
     */
    @versionClass(version1.class)
    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    /**
     * Generator for the computer name.
     */
    public NameGenerator computerName;

    /**
     * Generator for the computer name.
     */
    @versionClass(version1.class)
    public NameGenerator getComputerName() {
        return this.computerName;
    }

    /**
     * Generator for the computer name.
     */
    @versionClass(version1.class)
    public void setComputerName(final NameGenerator computerName) {
        this.computerName = computerName;
    }

    /**
     * The Windows product id for the operating system being deployed.
     */
    public String productId;

    /**
     * The Windows product id for the operating system being deployed.
     */
    @versionClass(version1.class)
    public String getProductId() {
        return this.productId;
    }

    /**
     * The Windows product id for the operating system being deployed.
     */
    @versionClass(version1.class)
    public void setProductId(final String productId) {
        this.productId = productId;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // 240 is only a starting capacity. A nested computerName can make the output longer.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vm.customization.UserData) {\n");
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
            // Elements are separated by commas, with no comma after the last one.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""
                        + getDynamicProperty()[i], true));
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
        objString.append("fullName = ");
        // String fields are appended directly. A null prints as "null", which looks the same as
        // the literal text "null".
        objString.append(getFullName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("orgName = ");
        objString.append(getOrgName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("computerName = ");
        // computerName is the only nested object here. It is indented like other nested data,
        // while a null is written plainly.
        if (getComputerName() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + getComputerName(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("productId = ");
        objString.append(getProductId());
        objString.append("\n}");
        return objString.toString();
    }
}
