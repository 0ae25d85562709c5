/*
 * Holds three optional URL strings and an optional reference to a managed entity, as plain data
 * with no checks. Callers fill it either through the four-argument constructor or through the
 * empty constructor and the setters. Each getter returns its public field as stored. toString
 * writes the four properties in the propertyOrder sequence, then appends the DynamicDataImpl text.
 */
package com.vmware.vim.binding.vim.ext;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("ExtExtendedProductInfo")
@data
@propertyOrder({ "companyUrl", "productUrl", "managementUrl", "self", })
public class ExtendedProductInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // All four fields start null.
    public ExtendedProductInfo() {
        // Zero-arg constructor allowing instantion reflectively.
    }

    // Values are stored as given; nothing checks that the strings are well-formed URLs.
    public ExtendedProductInfo(
            final String companyUrl,
            final String productUrl,
            final String managementUrl,
            final ManagedObjectReference self) {

        this.companyUrl = companyUrl;
        this.productUrl = productUrl;
        this.managementUrl = managementUrl;
        this.self = self;
    }

    public String companyUrl;

    /**
     * URL of the company.
     */
    @optional
    @versionClass(version7.class)
    public String getCompanyUrl() {
        return this.companyUrl;
    }

    /**
     * URL of the company.
     */
    @optional
    @versionClass(version7.class)
    public void setCompanyUrl(final String companyUrl) {
        this.companyUrl = companyUrl;
    }

    public String productUrl;

    /**
     * URL of the product.
     */
    @optional
    @versionClass(version7.class)
    public String getProductUrl() {
        return this.productUrl;
    }

    /**
     * URL of the product.
     */
    @optional
    @versionClass(version7.class)
    public void setProductUrl(final String productUrl) {
        this.productUrl = productUrl;
    }

    public String managementUrl;

    /**
     * URL of the management interface.
     */
    @optional
    @versionClass(version7.class)
    public String getManagementUrl() {
        return this.managementUrl;
    }

    /**
     * URL of the management interface.
     */
    @optional
    @versionClass(version7.class)
    public void setManagementUrl(final String managementUrl) {
        this.managementUrl = managementUrl;
    }

    // The annotation on its accessors names ManagedEntity as the type this reference should point
    // at, but the field itself accepts any ManagedObjectReference.
    public ManagedObjectReference self;

    /**
     * Reference to a managed entity.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version7.class)
    public ManagedObjectReference getSelf() {
        return this.self;
    }

    /**
     * Reference to a managed entity.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version7.class)
    public void setSelf(final ManagedObjectReference self) {
        this.self = self;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // Starting capacity only; longer URLs just make the builder grow.
        final StringBuilder objString = new StringBuilder(160);
        objString.append(ExtendedProductInfo.class.getName());
        objString.append(":\n");

        objString.append("companyUrl = ");
        objString.append(this.companyUrl);
        objString.append(",\n");

        objString.append("productUrl = ");
        objString.append(this.productUrl);
        objString.append(",\n");

        objString.append("managementUrl = ");
        objString.append(this.managementUrl);
        objString.append(",\n");

        // The reference is shown by class name and hexadecimal hash code rather than by its own
        // toString. The null check is needed because calling getClass on null would throw; in that
        // case the text reads null. For example, a hash code of 255 prints as the class name, then
        // @ and ff.
        objString.append("self = ");
        if (this.self == null)
           objString.append("null");
        else {
           objString.append(this.self.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.self.hashCode()));
        }

        // The superclass text follows, so its fields appear after this class's own.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
