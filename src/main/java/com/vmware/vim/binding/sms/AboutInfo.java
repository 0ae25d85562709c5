package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describes the resolved server where the session is for.
 */
@versionClass(version2.class)
@wsdlName("SmsAboutInfo")
@data
@propertyOrder({
    "name",
    "fullName",
    "vendor",
    "apiVersion",
    "instanceUuid",
    "vasaApiVersion"
})
public interface AboutInfo extends DynamicData {
    /**
     * Name of the server.
     *
     * @return The accessor method for the <code>name</code> property.
     */
    @versionClass(version2.class)
    @localizable
    public String getName();

    /**
     * Sets the value of the <code>name</code> property.
     * This property is required.
     *
     * @param name New <code>name</code> property value.
     */
    @versionClass(version2.class)
    @localizable
    public void setName(String name);

    /**
     * Full version info of the server.
     *
     * @return The accessor method for the <code>fullName</code> property.
     */
    @versionClass(version2.class)
    @localizable
    public String getFullName();

    /**
     * Sets the value of the <code>fullName</code> property.
     * This property is required.
     *
     * @param fullName New <code>fullName</code> property value.
     */
    @versionClass(version2.class)
    @localizable
    public void setFullName(String fullName);

    /**
     * Vendor of the server.
     *
     * @return The accessor method for the <code>vendor</code> property.
     */
    @versionClass(version2.class)
    @localizable
    public String getVendor();

    /**
     * Sets the value of the <code>vendor</code> property.
     * This property is required.
     *
     * @param vendor New <code>vendor</code> property value.
     */
    @versionClass(version2.class)
    @localizable
    public void setVendor(String vendor);

    /**
     * Supported API version through server.
     *
     * @return The accessor method for the <code>apiVersion</code> property.
     */
    @versionClass(version2.class)
    public String getApiVersion();

    /**
     * Sets the value of the <code>apiVersion</code> property.
     * This property is required.
     *
     * @param apiVersion New <code>apiVersion</code> property value.
     */
    @versionClass(version2.class)
    public void setApiVersion(String apiVersion);

    /**
     * Unique identifier for the server instance.
     *
     * @return The accessor method for the <code>instanceUuid</code> property.
     */
    @versionClass(version2.class)
    public String getInstanceUuid();

    /**
     * Sets the value of the <code>instanceUuid</code> property.
     * This property is required.
     *
     * @param instanceUuid New <code>instanceUuid</code> property value.
     */
    @versionClass(version2.class)
    public void setInstanceUuid(String instanceUuid);

    /**
     * Supported VASA API version if VASA API is supported by the server.
     *
     * @return The accessor method for the <code>vasaApiVersion</code> property.
     */
    @optional
    @versionClass(version4.class)
    public String getVasaApiVersion();

    /**
     * Sets the value of the <code>vasaApiVersion</code> property.
     * This property is optional.
     *
     * @param vasaApiVersion New <code>vasaApiVersion</code> property value.
     */
    @optional
    @versionClass(version4.class)
    public void setVasaApiVersion(String vasaApiVersion);
}
