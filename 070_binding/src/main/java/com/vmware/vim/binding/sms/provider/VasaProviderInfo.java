package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The type itself is version2, but some properties are marked version4. propertyOrder lists those
 * version4 properties last, after the version2 ones. New properties must follow the same pattern
 * so that the existing order stays unchanged.
 */
@versionClass(version2.class)
@wsdlName("VasaProviderInfo")
@data
@propertyOrder({"url", "certificate", "status", "vasaVersion", "namespace", "lastSyncTime",
    "supportedVendorModelMapping", "supportedProfile", "supportedProviderProfile", "relatedStorageArray",
    "providerId"})
public interface VasaProviderInfo extends ProviderInfo {

    /**
     * URL of this provider.
     */
    @versionClass(version2.class)
    public String getUrl();

    // url is the only property of this type that is not optional.
    @versionClass(version2.class)
    public void setUrl(String url);

    /**
     * Subject name or distinguished name inside the certificate
     */
    @optional
    @versionClass(version2.class)
    public String getCertificate();

    @optional
    @versionClass(version2.class)
    public void setCertificate(String certificate);

    /**
     * Current connectivity status with this provider.
     */
    @optional
    @versionClass(version2.class)
    public String getStatus();

    // status is a plain String, not the VasaProviderStatus enum declared below. Nothing in this
    // type checks the value against that enum.
    @optional
    @versionClass(version2.class)
    public void setStatus(String status);

    /**
     * This is the version of the VASA provider.
     */
    @optional
    @versionClass(version2.class)
    public String getVasaVersion();

    @optional
    @versionClass(version2.class)
    public void setVasaVersion(String vasaVersion);

    /**
     * This is the namespace for traversing XSD element hierarchies.
     */
    @optional
    @versionClass(version2.class)
    public String getNamespace();

    @optional
    @versionClass(version2.class)
    public void setNamespace(String namespace);

    /**
     * This is the last time the provider was synchronized with SMS.
     */
    @optional
    @versionClass(version2.class)
    public String getLastSyncTime();

    // lastSyncTime is a String, unlike Metadata.lastUpdateTime, which is a Calendar. No parsing or
    // time-zone handling happens in this type.
    @optional
    @versionClass(version2.class)
    public void setLastSyncTime(String lastSyncTime);

    /**
     * The combination of entities supported by this provider.
     */
    @list
    @optional
    @versionClass(version2.class)
    public SupportedVendorModelMapping[] getSupportedVendorModelMapping();

    @list
    @optional
    @versionClass(version2.class)
    public void setSupportedVendorModelMapping(SupportedVendorModelMapping[] supportedVendorModelMapping);

    @Deprecated
    @map
    @optional
    @versionClass(version2.class)
    public String[] getSupportedProfile();

    // Deprecated, while the version4 supportedProviderProfile is not. Both use the same flat-array
    // @map layout.
    @Deprecated
    @map
    @optional
    @versionClass(version2.class)
    public void setSupportedProfile(String[] supportedProfile);

    /**
     * The types of storage profiles supported by this provider.
     */
    @map
    @optional
    @versionClass(version4.class)
    public String[] getSupportedProviderProfile();

    @map
    @optional
    @versionClass(version4.class)
    public void setSupportedProviderProfile(String[] supportedProfile);

    /**
     * Information about the storage arrays related to this provider
     */
    @list
    @optional
    @versionClass(version4.class)
    public RelatedStorageArray[] getRelatedStorageArray();

    @list
    @optional
    @versionClass(version4.class)
    public void setRelatedStorageArray(RelatedStorageArray[] relatedStorageArray);

    /**
     * This provides optional policy driven provider mapping which could be
     * preconfigured in the policies. Such parameters can be used when
     * provisioning or querying provisioning parameters
     */
    @optional
    @versionClass(version4.class)
    public String getProviderId();

    @optional
    @versionClass(version4.class)
    public void setProviderId(String providerId);

    // This nested type is marked version1, which is older than the version2 type that encloses it.
    @versionClass(version1.class)
    @wsdlName("SupportedVendorModelMapping")
    @data
    @propertyOrder({"vendorId", "modelId"})
    public interface SupportedVendorModelMapping extends DynamicData {

        /**
         * Vendor of the storage provider (optional)
         */
        @optional
        @versionClass(version1.class)
        public String getVendorId();

        @optional
        @versionClass(version1.class)
        public void setVendorId(String vendorId);

        /**
         * Product/Model of the storage provider.
         */
        @optional
        @versionClass(version1.class)
        public String getModelId();

        @optional
        @versionClass(version1.class)
        public void setModelId(String modelId);
    }

    // No property in this interface uses this enum directly.
    @versionClass(version1.class)
    @wsdlName("VasaProviderStatus")
    public enum VasaProviderStatus {
        online,
        offline,
        syncError,
        unknown;
    }

    @Deprecated
    @versionClass(version1.class)
    @wsdlName("VasaProviderProfile")
    public enum VasaProviderProfile {
        blockDevice,
        fileSystem,
        capability;
    }

    /**
     * Information about the storage arrays related to this provider
     */
    @versionClass(version4.class)
    @wsdlName("RelatedStorageArray")
    @data
    @propertyOrder({"arrayId", "active", "manageable", "priority"})
    public interface RelatedStorageArray extends DynamicData {
        /**
         * A unique identifier of the storage array.
         */
        @versionClass(version4.class)
        public String getArrayId();

        @versionClass(version4.class)
        public void setArrayId(String arrayId);

        /**
         *  Indication of this storage array being reported as accessible.
         */
        @versionClass(version4.class)
        public boolean isActive();

        // active and manageable are primitives, so neither can express an unknown state.
        @versionClass(version4.class)
        public void setActive(boolean active);

        /**
         * Indication of this storage array being able to be locally managed.
         */
        @versionClass(version4.class)
        public boolean isManageable();

        @versionClass(version4.class)
        public void setManageable(boolean manageable);

        /**
         * Priority of this storage array.
         */
        @versionClass(version4.class)
        public int getPriority();

        // priority is an int, and this type sets no range for it.
        @versionClass(version4.class)
        public void setPriority(int priority);
    }
}
