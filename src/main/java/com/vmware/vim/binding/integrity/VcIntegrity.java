package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Configuration and Info page of VcIntegrity
 */
@wsdlName("VcIntegrity")
@versionClass(version1.class)
@managed
public interface VcIntegrity extends ManagedObject {

    /**
     * The description of this VcIntegrity instance
     */
    @versionClass(version1.class)
    @name("description")
    @readonly
    @privilege("System.View")
    IntegrityDescription getDescription();
    /**
     * The configuration
     */
    @versionClass(version1.class)
    @name("config")
    @readonly
    @privilege("System.Read")
    ConfigSpec getConfig();
    /**
     * Configuration at the time of update
     */
    @versionClass(version1.class)
    @name("newUpdateConfig")
    @readonly
    @privilege("System.Read")
    NewUpdateConfigSpec getNewUpdateConfig();
    /**
     * Configuration at the time of notification check
     */
    @versionClass(version1.class)
    @name("newNotificationConfig")
    @readonly
    @privilege("System.Read")
    NewUpdateConfigSpec getNewNotificationConfig();
    /**
     * Update the current configuration
     */
    @versionClass(version1.class)
    @wsdlName("SetConfig")
    @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
    void setConfig(
        @name("config")  @versionClass(version1.class)  ConfigSpec config);
    /**
     * sets new matching update notification configuration
     */
    @versionClass(version1.class)
    @wsdlName("SetNewUpdateConfig")
    @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
    void setNewUpdateConfig(
        @name("config")  @versionClass(version1.class)  NewUpdateConfigSpec config);
    /**
     * sets new matching notification configuration
     */
    @versionClass(version1.class)
    @wsdlName("SetNewNotificationConfig")
    @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
    void setNewNotificationConfig(
        @name("config")  @versionClass(version1.class)  NewUpdateConfigSpec config);
    /**
     * Retrieves the VcIntegrity content
     */
    @versionClass(version1.class)
    @wsdlName("RetrieveVcIntegrityContent")
    @privilege("System.Anonymous")
    VcIntegrityContent retrieveVcIntegrityContent();
    /**
     * Retrieves the internal VcIntegrity content
     */
    @versionClass(version1.class)
    @wsdlName("RetrieveVcIntegrityInternalContent")
    @privilege("System.Anonymous")
    @internal
    VcIntegrityInternalContent retrieveVcIntegrityInternalContent();
    /**
     * Retrieves the server's system time
     */
    @versionClass(version1.class)
    @wsdlName("VcIntegrityCurrentTime")
    @privilege("System.View")
    java.util.Calendar currentTime();
    /**
     * Retrieves the Scores For the vCenter
     */
    @versionClass(version1.class)
    @wsdlName("RetrieveScoreBoardData")
    @privilege("System.Anonymous")
    String retrieveScoreBoardData();
    /**
     * This class encapsulates information of Internet connection result
     */

    @wsdlName("VcIntegrityInternetConnectionResult")
    @versionClass(version1.class)
    @data
    @propertyOrder({ "url", "success", "errMessage",})
    public interface InternetConnectionResult extends DynamicData {

        // url is required in every result. testInternetConnection takes a required proxyinfo
        // string and an optional urls array, and returns these results as a list.
        @versionClass(version1.class)
        String getUrl();
        // The same privilege, System.Anonymous, guards testInternetConnection,
        // retrieveVcIntegrityContent, retrieveScoreBoardData, retrieveHostIPAddresses and
        // refreshConfig. Reading config needs System.Read, and the three set methods need the
        // Configure privilege.
        @versionClass(version1.class)
        void setUrl(String __value);
        // Primitive boolean, so success can never be null and is always present, unlike the
        // optional fields.
        @versionClass(version1.class)
        boolean isSuccess();
        // false means the connection did not succeed for this url.
        @versionClass(version1.class)
        void setSuccess(boolean __value);
        // Optional, so errMessage may be null even when success is false. Never assume a message
        // is present on failure.
        @versionClass(version1.class)
        @optional
        String getErrMessage();
        // Keep errMessage in step with success when building a result by hand.
        @versionClass(version1.class)
        @optional
        void setErrMessage(String __value);
    }
    /**
     * Tests the Internet connection through the given proxy for the given urls
     */
    @versionClass(version1.class)
    @wsdlName("TestInternetConnection")
    @privilege("System.Anonymous")
    @list
    InternetConnectionResult[] testInternetConnection(
        @name("proxyinfo")  @versionClass(version1.class)  String proxyinfo, 
        @name("urls")  @versionClass(version1.class)  @optional @map String[] urls);
    /**
     * Retrieves the server's host name and ip address
     */
    @versionClass(version1.class)
    @wsdlName("RetrieveHostIPAddresses")
    @privilege("System.Anonymous")
    @map
    String[] retrieveHostIPAddresses();
    /**
     * Returns diagnostic information
     */
    @versionClass(version1.class)
    @wsdlName("Diagnose")
    @privilege("System.View")
    @internal
    String diagnose();
    /**
     * This method is to refresh the configuration
     */
    @versionClass(version1.class)
    @wsdlName("RefreshConfig")
    @privilege("System.Anonymous")
    @internal
    void refreshConfig();
}
