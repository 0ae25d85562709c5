package com.vmware.vdi.vcsupport.vim.binding.impl.vim.ext;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ext.ExtendedProductInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Plain data holder with no validation or copying. The no-arg constructor leaves every field null,
 * and setters store whatever they are given, null included.
 */
@SuppressWarnings("all")
public class ExtendedProductInfoImpl extends ExtendedProductInfo {

    private static final long serialVersionUID = 1L;
    private String companyUrl;
    private String productUrl;
    private String managementUrl;
    private ManagedObjectReference self;

    public ExtendedProductInfoImpl() {
    }

    public ExtendedProductInfoImpl(String companyUrl, String productUrl,
            String managementUrl, ManagedObjectReference self) {
        this.companyUrl = companyUrl;
        this.productUrl = productUrl;
        this.managementUrl = managementUrl;
        this.self = self;
    }

    @Override
    public String getCompanyUrl() {
        return this.companyUrl;
    }

    @Override
    public void setCompanyUrl(String companyUrl) {
        this.companyUrl = companyUrl;
    }

    @Override
    public String getProductUrl() {
        return this.productUrl;
    }

    @Override
    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    @Override
    public String getManagementUrl() {
        return this.managementUrl;
    }

    @Override
    public void setManagementUrl(String managementUrl) {
        this.managementUrl = managementUrl;
    }

    @Override
    public ManagedObjectReference getSelf() {
        return this.self;
    }

    @Override
    public void setSelf(ManagedObjectReference self) {
        this.self = self;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity. The class name alone takes 73 characters, and the
        // builder grows when the values need more.
        final StringBuilder buffer = new StringBuilder(160);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ext.ExtendedProductInfoImpl");
        buffer.append(":\n");

        buffer.append("companyUrl");
        buffer.append(" = ");
        buffer.append(this.companyUrl);
        buffer.append(",\n");

        buffer.append("productUrl");
        buffer.append(" = ");
        buffer.append(this.productUrl);
        buffer.append(",\n");

        buffer.append("managementUrl");
        buffer.append(" = ");
        buffer.append(this.managementUrl);
        buffer.append(",\n");

        buffer.append("self");
        buffer.append(" = ");
        // A reference prints as class name and hex hashCode, never through its own toString. A
        // null reference prints as "null".
        if (this.self == null) {
            buffer.append("null");
        } else {
            buffer.append(this.self.getClass().getName());
            buffer.append("@");
            buffer.append(Integer.toHexString(this.self.hashCode()));
        }

        // The superclass output always comes last, after this class's own fields.
        buffer.append("\ninherited from ");
        buffer.append(super.toString());

        return buffer.toString();
    }
}
