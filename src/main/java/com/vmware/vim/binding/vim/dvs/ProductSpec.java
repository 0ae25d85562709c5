package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A {@code ProductSpec} data object describes the Virtual Switch Product Spec
 */
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchProductSpec")
@data
@propertyOrder({
    "name",
    "vendor",
    "version",
    "build",
    "forwardingClass",
    "bundleId",
    "bundleUrl" })
public class ProductSpec extends DynamicDataImpl {
    // Fixed at 1, as in the other data classes here. Changing it breaks deserialization of
    // instances written under the old value.
    private static final long serialVersionUID = 1L;
    // All seven properties are Strings and stay null until set. No format is checked, so version
    // and build are free text and bundleUrl is never parsed as a URL.
    public   String name;
    public   String vendor;
    public   String version;
    public   String build;
    public   String forwardingClass;
    public   String bundleId;
    public   String bundleUrl;

    // Leaves every property null.
    public ProductSpec() {
    }

    // Seven positional String parameters in @propertyOrder order. Swapping two, such as version
    // and build, still compiles and stores each value in the wrong field.
    public ProductSpec(
            String name,
            String vendor,
            String version,
            String build,
            String forwardingClass,
            String bundleId,
            String bundleUrl) {
        this.name = name;
        this.vendor = vendor;
        this.version = version;
        this.build = build;
        this.forwardingClass = forwardingClass;
        this.bundleId = bundleId;
        this.bundleUrl = bundleUrl;
    }

    /**
     * Getter for name property.
     *
     * Product name optional string
     *
     * @return the name property of the data object.
     */
    @optional
    @versionClass(version5.class)
    @localizable
    public   String getName() {
        // Only name and vendor carry @localizable. Version, build, forwardingClass, bundleId and
        // bundleUrl do not.
        return this.name;
    }

    /**
     * Setter for name property.
     *
     * @see #getName
     * @param name New value for the property of the data object.
     */
    @optional
    @versionClass(version5.class)
    @localizable
    public   void setName(String name) {
        this.name = name;
    }

    /**
     * Getter for vendor property.
     *
     * Product vendor optional string
     *
     * @return the vendor property of the data object.
     */
    @optional
    @versionClass(version5.class)
    @localizable
    public   String getVendor() {
        return this.vendor;
    }

    /**
     * Setter for vendor property.
     *
     * @see #getVendor
     * @param vendor New value for the property of the data object.
     */
    @optional
    @versionClass(version5.class)
    @localizable
    public   void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Getter for version property.
     *
     * Product version optional string
     *
     * @return the version property of the data object.
     */
    @optional
    @versionClass(version5.class)
    public   String getVersion() {
        return this.version;
    }

    /**
     * Setter for version property.
     *
     * @see #getVersion
     * @param version New value for the property of the data object.
     */
    @optional
    @versionClass(version5.class)
    public   void setVersion(String version) {
        this.version = version;
    }

    /**
     * Getter for build property.
     *
     * Product build optional string
     *
     * @return the build property of the data object.
     */
    @optional
    @versionClass(version5.class)
    public   String getBuild() {
        return this.build;
    }

    /**
     * Setter for build property.
     *
     * @see #getBuild
     * @param build New value for the property of the data object.
     */
    @optional
    @versionClass(version5.class)
    public   void setBuild(String build) {
        this.build = build;
    }

    /**
     * Getter for forwardingClass property.
     *
     * Product forwardingClass optional string
     *
     * @return the forwardingClass property of the data object.
     */
    @optional
    @versionClass(version5.class)
    public   String getForwardingClass() {
        return this.forwardingClass;
    }

    /**
     * Setter for forwardingClass property.
     *
     * @see #getForwardingClass
     * @param forwardingClass New value for the property of the data object.
     */
    @optional
    @versionClass(version5.class)
    public   void setForwardingClass(String forwardingClass) {
        this.forwardingClass = forwardingClass;
    }

    /**
     * Getter for bundleId property.
     *
     * Product bundleId optional string
     *
     * @return the bundleId property of the data object.
     */
    @optional
    @versionClass(version5.class)
    public   String getBundleId() {
        return this.bundleId;
    }

    /**
     * Setter for bundleId property.
     *
     * @see #getBundleId
     * @param bundleId New value for the property of the data object.
     */
    @optional
    @versionClass(version5.class)
    public   void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    /**
     * Getter for bundleUrl property.
     *
     * Product bundleUrl optional string
     *
     * @return the bundleUrl property of the data object.
     */
    @optional
    @versionClass(version5.class)
    public   String getBundleUrl() {
        return this.bundleUrl;
    }

    /**
     * Setter for bundleUrl property.
     *
     * @see #getBundleUrl
     * @param bundleUrl New value for the property of the data object.
     */
    @optional
    @versionClass(version5.class)
    public   void setBundleUrl(String bundleUrl) {
        this.bundleUrl = bundleUrl;
    }

    // Unset properties print as "null", because StringBuilder.append with a null String appends
    // those four letters. A new instance shows "name = null" as its first property line.
    public String toString() {
        // 0x118 is only a starting capacity; longer output just makes the builder grow.
        StringBuilder objString = new StringBuilder(0x118);
        // The class name is a literal, so a subclass without its own toString still prints this
        // name.
        objString.append("com.vmware.vim.binding.vim.dvs.ProductSpec");
        objString.append(":\n");
        objString.append("name = ").append(this.name);
        objString.append(",\n");
        objString.append("vendor = ").append(this.vendor);
        objString.append(",\n");
        objString.append("version = ").append(this.version);
        objString.append(",\n");
        objString.append("build = ").append(this.build);
        objString.append(",\n");
        objString.append("forwardingClass = ").append(this.forwardingClass);
        objString.append(",\n");
        objString.append("bundleId = ").append(this.bundleId);
        objString.append(",\n");
        objString.append("bundleUrl = ").append(this.bundleUrl);
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }

}
