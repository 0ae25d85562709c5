package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.CannotAccessLocalSource;
import com.vmware.vim.binding.vim.fault.InvalidLicense;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.LicenseServerUnavailable;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

@managed
@versionClass(version1.class)
@wsdlName("LicenseManager")
public interface LicenseManager extends ManagedObject {

    /**
     * Asynchronous form of {@link #getSource()}; the value is delivered
     * through the given future. The other future-taking members follow
     * the same pattern.
     */
    @readonly
    @name("source")
    @versionClass(version1.class)
    void getSource(
        Future<LicenseSource> result);
    
    /**
     * The current license source.
     * 
     * @return The {@link com.vmware.vim.binding.vim.LicenseManager.LicenseSource} value
     */
    @name("source")
    LicenseSource getSource();
    
    /**
     * The availability flag is a primitive boolean, so the blocking getter never returns null.
     */
    @readonly
    @name("sourceAvailable")
    @versionClass(version1.class)
    void isSourceAvailable(
        Future<Boolean> result);
    
    /**
     * Indicates the availability of the current license source.
     * 
     * @return {@code true} if the source is available
     */
    @name("sourceAvailable")
    boolean isSourceAvailable();
    
    /**
     * diagnostics is optional, so the blocking getter returns null when no information is
     * available.
     */
    @readonly
    @name("diagnostics")
    @versionClass(version2.class)
    @optional
    void getDiagnostics(
        @optional Future<DiagnosticInfo> result);
    
    /**
     * Information about the license manager's operating state.
     * 
     * 
     * @return Information about the license manager's operating state. If there
     * is no information available, this value is {@code null}.
     */
    @name("diagnostics")
    DiagnosticInfo getDiagnostics();
    
    @readonly
    @name("featureInfo")
    @versionClass(version1.class)
    @optional
    @map
    void getFeatureInfo(
        @optional Future<FeatureInfo[]> result);
    
    /**
     * Information about features provided by the license source.
     * 
     * @return An array of {@link com.vmware.vim.binding.vim.LicenseManager.FeatureInfo} objects
     */
    @name("featureInfo")
    FeatureInfo[] getFeatureInfo();
    
    @readonly
    @name("licensedEdition")
    @versionClass(version2.class)
    void getLicensedEdition(
        Future<String> result);
    
    /**
     * Name of the license edition on this host.
     * 
     * @return Name of the license edition on this host.
     */
    @name("licensedEdition")
    String getLicensedEdition();
    
    @readonly
    @name("licenses")
    @versionClass(version5.class)
    @list
    void getLicenses(
        Future<LicenseInfo[]> result);
    
    /**
     * Array of licenses and their properties.
     * 
     * See
     * {@link
     * com.vmware.vim.binding.vim.LicenseManager.LicenseInfo}.
     * 
     * 
     * @return An array of {@link com.vmware.vim.binding.vim.LicenseManager.LicenseInfo} objects
     */
    @name("licenses")
    LicenseInfo[] getLicenses();
    
    /**
     * Reading this property requires System.View, while evaluation below requires System.Read.
     */
    @readonly
    @name("licenseAssignmentManager")
    @privilege("System.View")
    @versionClass(version5.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.LicenseAssignmentManager")
    void getLicenseAssignmentManager(
        @optional @managedObjectType("com.vmware.vim.binding.vim.LicenseAssignmentManager") Future<ManagedObjectReference> result);
    
    @name("licenseAssignmentManager")
    ManagedObjectReference getLicenseAssignmentManager();
    
    @readonly
    @name("evaluation")
    @privilege("System.Read")
    @versionClass(version5.class)
    void getEvaluation(
        Future<EvaluationInfo> result);
    
    @name("evaluation")
    EvaluationInfo getEvaluation();
    
    /**
     * querySupportedFeatures, querySourceAvailability, queryUsage, setEdition, checkFeature,
     * enable, disable and configureSource are deprecated. Each takes an optional host reference
     * that may be null.
     */
    @versionClass(version2.class)
    @wsdlName("QuerySupportedFeatures")
    @privilege("Global.Licenses")
    @map
    @Deprecated
    void querySupportedFeatures(
        @name("host") @versionClass(version2.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
        @optional @map Future<FeatureInfo[]> result);
    
    /**
     * Returns the features supported on a host.
     * 
     * 
     * @param host Host for query.
     * 
     * @return An array of {@link com.vmware.vim.binding.vim.LicenseManager.FeatureInfo} objects
     */
    @wsdlName("QuerySupportedFeatures")
    @optional
    FeatureInfo[] querySupportedFeatures(
        ManagedObjectReference host);
    
    @versionClass(version1.class)
    @wsdlName("QueryLicenseSourceAvailability")
    @privilege("Global.Licenses")
    @list
    @Deprecated
    void querySourceAvailability(
        @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
        @optional @list Future<AvailabilityInfo[]> result);
    
    /**
     * Returns the availability of each managed feature.
     * 
     * 
     * @param host Host for query
     * 
     * @return An array of {@link com.vmware.vim.binding.vim.LicenseManager.AvailabilityInfo} objects
     */
    @wsdlName("QueryLicenseSourceAvailability")
    @optional
    AvailabilityInfo[] querySourceAvailability(
        ManagedObjectReference host);
    
    @versionClass(version1.class)
    @wsdlName("QueryLicenseUsage")
    @privilege("System.Read")
    @Deprecated
    void queryUsage(
        @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
        Future<LicenseUsageInfo> result);
    
    /**
     * Returns license usage information, including the license source
     * and reservation and feature information.
     * 
     * 
     * @param host Host for query.
     * 
     * @return The {@link com.vmware.vim.binding.vim.LicenseManager.LicenseUsageInfo} value
     */
    @wsdlName("QueryLicenseUsage")
    LicenseUsageInfo queryUsage(
        ManagedObjectReference host);
    
    @versionClass(version1.class)
    @wsdlName("SetLicenseEdition")
    @privilege("Global.Licenses")
    @faults({"InvalidState", "LicenseServerUnavailable"})
    @Deprecated
    void setEdition(
        @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
        @name("featureKey") @versionClass(version1.class) @optional String featureKey,
        Future<Void> result);
    
    /**
     * Sets the active edition.
     * 
     * 
     * @param host Host to configure
     * 
     * @param featureKey Key of the active edition
     * 
     */
    @wsdlName("SetLicenseEdition")
    void setEdition(
        ManagedObjectReference host,
        String featureKey)
        throws InvalidState, LicenseServerUnavailable;
    
    /**
     * host is optional but featureKey is not. This call only declares InvalidState and not
     * LicenseServerUnavailable, unlike enable, disable and setEdition.
     */
    @versionClass(version1.class)
    @wsdlName("CheckLicenseFeature")
    @privilege("System.Read")
    @faults("InvalidState")
    @Deprecated
    void checkFeature(
        @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
        @name("featureKey") @versionClass(version1.class) String featureKey,
        Future<Boolean> result);
    
    /**
     * Checks if a feature is available.
     * 
     * 
     * @param host Host to check.
     * 
     * @param featureKey Key of the feature to check.
     * 
     * @return {@code true} if available
     */
    @wsdlName("CheckLicenseFeature")
    boolean checkFeature(
        ManagedObjectReference host,
        String featureKey)
        throws InvalidState;
    
    @versionClass(version1.class)
    @wsdlName("EnableFeature")
    @privilege("Global.Licenses")
    @faults({"InvalidState", "LicenseServerUnavailable"})
    @Deprecated
    void enable(
        @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
        @name("featureKey") @versionClass(version1.class) String featureKey,
        Future<Boolean> result);
    
    /**
     * Enables a host feature.
     * 
     * 
     * @param host Host for reservation
     * 
     * @param featureKey Key of the feature for reservation
     */
    @wsdlName("EnableFeature")
    boolean enable(
        ManagedObjectReference host,
        String featureKey)
        throws InvalidState, LicenseServerUnavailable;
    
    @versionClass(version1.class)
    @wsdlName("DisableFeature")
    @privilege("Global.Licenses")
    @faults({"InvalidState", "LicenseServerUnavailable"})
    @Deprecated
    void disable(
        @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
        @name("featureKey") @versionClass(version1.class) String featureKey,
        Future<Boolean> result);
    
    /**
     * Disables a host feature.
     * 
     * 
     * @param host Host for disabling the feature
     * 
     * @param featureKey Key of the feature for disabling
     */
    @wsdlName("DisableFeature")
    boolean disable(
        ManagedObjectReference host,
        String featureKey)
        throws InvalidState, LicenseServerUnavailable;
    
    /**
     * licenseSource must be a LicenseSource instance. The subtypes declared here are
     * EvaluationLicense, LocalLicense and LicenseServer; the base type itself has no properties.
     */
    @versionClass(version1.class)
    @wsdlName("ConfigureLicenseSource")
    @privilege("Global.Licenses")
    @faults({"CannotAccessLocalSource", "InvalidLicense", "LicenseServerUnavailable"})
    @Deprecated
    void configureSource(
        @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
        @name("licenseSource") @versionClass(version1.class) LicenseSource licenseSource,
        Future<Void> result);
    
    /**
     * Sets a new license source and/or changes the current source of a host.
     * 
     * 
     * @param host Host for configuration
     * 
     * @param licenseSource License source for configuration
     * 
     */
    @wsdlName("ConfigureLicenseSource")
    void configureSource(
        ManagedObjectReference host,
        LicenseSource licenseSource)
        throws CannotAccessLocalSource, InvalidLicense, LicenseServerUnavailable;
    
    /**
     * updateLicense and addLicense take the same arguments; labels is optional and may be passed
     * as null. Both return the resulting LicenseInfo.
     */
    @versionClass(version5.class)
    @wsdlName("UpdateLicense")
    @privilege("Global.Licenses")
    void updateLicense(
        @name("licenseKey") @versionClass(version5.class) String licenseKey,
        @name("labels") @versionClass(version5.class) @optional @map KeyValue[] labels,
        Future<LicenseInfo> result);
    
    /**
     * Updates an existing license.
     * 
     * 
     * @param licenseKey Key of the license to update.
     * 
     * @param labels Optional labels to define custom properties.
     * 
     * @return The {@link com.vmware.vim.binding.vim.LicenseManager.LicenseInfo} value
     */
    @wsdlName("UpdateLicense")
    LicenseInfo updateLicense(
        String licenseKey,
        KeyValue[] labels);
    
    @versionClass(version5.class)
    @wsdlName("AddLicense")
    @privilege("Global.Licenses")
    void addLicense(
        @name("licenseKey") @versionClass(version5.class) String licenseKey,
        @name("labels") @versionClass(version5.class) @optional @map KeyValue[] labels,
        Future<LicenseInfo> result);
    
    /**
     * Adds a new license.
     * 
     * 
     * @param licenseKey Key of the new license.
     * 
     * @param labels Optional labels to define custom properties.
     * 
     * @return The {@link com.vmware.vim.binding.vim.LicenseManager.LicenseInfo} value
     */
    @wsdlName("AddLicense")
    LicenseInfo addLicense(
        String licenseKey,
        KeyValue[] labels);
    
    @versionClass(version5.class)
    @wsdlName("RemoveLicense")
    @privilege("Global.Licenses")
    void removeLicense(
        @name("licenseKey") @versionClass(version5.class) String licenseKey,
        Future<Void> result);
    
    /**
     * Removes a license.
     * 
     * 
     * @param licenseKey Key of the license to remove.
     */
    @wsdlName("RemoveLicense")
    void removeLicense(
        String licenseKey);
    
    @versionClass(version5.class)
    @wsdlName("DecodeLicense")
    @privilege("Global.Licenses")
    void decodeLicense(
        @name("licenseKey") @versionClass(version5.class) String licenseKey,
        Future<LicenseInfo> result);
    
    /**
     * Decodes a license key.
     * 
     * 
     * @param licenseKey License key to decode.
     * 
     * @return The {@link com.vmware.vim.binding.vim.LicenseManager.LicenseInfo} value
     */
    @wsdlName("DecodeLicense")
    LicenseInfo decodeLicense(
        String licenseKey);
    
    /**
     * updateLabel sets one label at a time. labelValue is required, and removeLabel below is the
     * only call that drops a label.
     */
    @versionClass(version5.class)
    @wsdlName("UpdateLicenseLabel")
    @privilege("Global.Licenses")
    void updateLabel(
        @name("licenseKey") @versionClass(version5.class) String licenseKey,
        @name("labelKey") @versionClass(version5.class) String labelKey,
        @name("labelValue") @versionClass(version5.class) String labelValue,
        Future<Void> result);
    
    /**
     * Set or update a label for the indicated license.
     * 
     * The label is a key-value pair; see {@link
     * com.vmware.vim.binding.vim.LicenseManager.LicenseInfo} for the labels
     * associated with a given license.
     * 
     * 
     * @param licenseKey License Key for the license to update.
     * 
     * @param labelKey Key to update.
     * 
     * @param labelValue Value to assign.
     */
    @wsdlName("UpdateLicenseLabel")
    void updateLabel(
        String licenseKey,
        String labelKey,
        String labelValue);
    
    @versionClass(version5.class)
    @wsdlName("RemoveLicenseLabel")
    @privilege("Global.Licenses")
    void removeLabel(
        @name("licenseKey") @versionClass(version5.class) String licenseKey,
        @name("labelKey") @versionClass(version5.class) String labelKey,
        Future<Void> result);
    
    /**
     * Remove a label for the indicated license.
     * 
     * The label is a key-value pair; see {@link
     * com.vmware.vim.binding.vim.LicenseManager.LicenseInfo} for the labels
     * associated with a given license.
     * 
     * 
     * @param licenseKey License Key for the license to update.
     * 
     * @param labelKey Key of the label to remove.
     */
    @wsdlName("RemoveLicenseLabel")
    void removeLabel(
        String licenseKey,
        String labelKey);
    
    @versionClass(version7.class)
    @wsdlName("QueryLicenseDataManager")
    @privilege("Global.Licenses")
    @internal
    void queryLicenseDataManager(
        @managedObjectType("com.vmware.vim.binding.vim.LicenseDataManager") Future<ManagedObjectReference> result);
    
    /**
     * Retrieves the {@code LicenseDataManager}
     * managed object for this {@code LicenseManager}.
     * 
     * 
     * @return <code>LicenseDataManager</code> object.
     */
    @wsdlName("QueryLicenseDataManager")
    @managedObjectType("com.vmware.vim.binding.vim.LicenseDataManager")
    ManagedObjectReference queryLicenseDataManager();
    
    /**
     * The timeout is a primitive int, so it cannot be left out or passed as null.
     */
    @versionClass(version7.class)
    @wsdlName("ActivateRemoteHardEnforcement")
    @privilege("Global.Licenses")
    @internal
    void activateRemoteHardEnforcement(
        @name("remoteHardEnforcementTimeout") @versionClass(version7.class) int remoteHardEnforcementTimeout,
        Future<Void> result);
    
    /**
     * Activates the remote Hard Enforcement mode of operation.
     * 
     * 
     * @param remoteHardEnforcementTimeout Timeout for which hard
     * enforcement will be activated.
     */
    @wsdlName("ActivateRemoteHardEnforcement")
    void activateRemoteHardEnforcement(
        int remoteHardEnforcementTimeout);
    
    @versionClass(version2.class)
    @wsdlName("LicenseManagerState")
    public enum LicenseState {
        initializing,
        normal,
        marginal,
        fault, 
    }
    
    /**
     * LicenseKey is deprecated along with the version1 feature-key operations.
     */
    @versionClass(version1.class)
    @wsdlName("LicenseManagerLicenseKey")
    @Deprecated
    public enum LicenseKey {
        esxFull,
        esxVmtn,
        esxExpress,
        san,
        iscsi,
        nas,
        vsmp,
        backup,
        vc,
        vcExpress,
        esxHost,
        gsxHost,
        serverHost,
        drsPower,
        vmotion,
        drs,
        das, 
    }
    
    @versionClass(version1.class)
    @wsdlName("LicenseFeatureInfo")
    @data
    @propertyOrder({"key", "featureName", "featureDescription", "state", "costUnit", "sourceRestriction", "dependentKey", "edition", "expiresOn"})
    public interface FeatureInfo extends DynamicData {
        
        @versionClass(version1.class)
        java.lang.String getKey();
        
        @versionClass(version1.class)
        void setKey(java.lang.String key);
        
        @versionClass(version1.class)
        @localizable
        java.lang.String getFeatureName();
        
        @versionClass(version1.class)
        @localizable
        void setFeatureName(java.lang.String featureName);
        
        @versionClass(version2.class)
        @optional
        @localizable
        java.lang.String getFeatureDescription();
        
        @versionClass(version2.class)
        @optional
        @localizable
        void setFeatureDescription(java.lang.String featureDescription);
        
        // state is optional, so getState may return null. A switch on a null enum throws
        // NullPointerException.
        @versionClass(version1.class)
        @optional
        com.vmware.vim.binding.vim.LicenseManager.FeatureInfo.State getState();
        
        @versionClass(version1.class)
        @optional
        void setState(com.vmware.vim.binding.vim.LicenseManager.FeatureInfo.State state);
        
        // The cost unit is held as a plain String, not as the CostUnit enum below. Converting with
        // CostUnit.valueOf throws IllegalArgumentException for any string that is not exactly one
        // of its constant names.
        @versionClass(version1.class)
        java.lang.String getCostUnit();
        
        @versionClass(version1.class)
        void setCostUnit(java.lang.String costUnit);
        
        // The restriction is a String, not the SourceRestriction enum below, and it is optional,
        // so it may be null. SourceRestriction.valueOf(null) throws NullPointerException.
        @versionClass(version2.class)
        @optional
        java.lang.String getSourceRestriction();
        
        @versionClass(version2.class)
        @optional
        void setSourceRestriction(java.lang.String sourceRestriction);
        
        // dependentKey is an optional String array and may be null instead of empty.
        @map
        @versionClass(version2.class)
        @optional
        java.lang.String[] getDependentKey();
        
        @map
        @versionClass(version2.class)
        @optional
        void setDependentKey(java.lang.String[] dependentKey);
        
        // Only setEdition exists for this property. This deprecated getter and getEdition return
        // the same optional value, so either may return null.
        @versionClass(version2.class)
        @optional
        @Deprecated
        java.lang.Boolean isEdition();
        
        // Use this getter; isEdition above is deprecated and reads the same "edition" property.
        // The value is a boxed Boolean and may be null because the property is optional, so
        // unboxing it into a boolean can throw NullPointerException.
        @versionClass(version2.class)
        @optional
        java.lang.Boolean getEdition();
        
        @versionClass(version2.class)
        @optional
        void setEdition(java.lang.Boolean edition);
        
        // expiresOn is optional and may be null, whereas the Calendar fields of DiagnosticInfo are
        // not marked optional.
        @versionClass(version2.class)
        @optional
        Calendar getExpiresOn();
        
        @versionClass(version2.class)
        @optional
        void setExpiresOn(Calendar expiresOn);
        
        @versionClass(version1.class)
        @wsdlName("LicenseFeatureInfoState")
        public enum State {
            enabled, disabled, optional, 
        }
        
        @versionClass(version2.class)
        @wsdlName("LicenseFeatureInfoSourceRestriction")
        public enum SourceRestriction {
            unrestricted, served, file, 
        }
        
        @versionClass(version1.class)
        @wsdlName("LicenseFeatureInfoUnit")
        public enum CostUnit {
            host, cpuCore, cpuPackage, server, vm, 
        }
    }
    
    /**
     * Denotes usage of a specific licensed feature.
     * 
     * This entity is a part of {@link
     * com.vmware.vim.binding.vim.LicenseManager.LicenseUsageInfo}
     * 
     */
    @versionClass(version1.class)
    @wsdlName("LicenseReservationInfo")
    @data
    @propertyOrder({"key", "state", "required"})
    public interface ReservationInfo extends DynamicData {
        
        @versionClass(version1.class)
        java.lang.String getKey();
        
        @versionClass(version1.class)
        void setKey(java.lang.String key);
        
        @versionClass(version1.class)
        com.vmware.vim.binding.vim.LicenseManager.ReservationInfo.State getState();
        
        @versionClass(version1.class)
        void setState(com.vmware.vim.binding.vim.LicenseManager.ReservationInfo.State state);
        
        // required is a primitive int and always present, unlike the optional used count in
        // LicenseInfo.
        @versionClass(version1.class)
        int getRequired();
        
        @versionClass(version1.class)
        void setRequired(int required);
        
        @versionClass(version1.class)
        @wsdlName("LicenseReservationInfoState")
        public enum State {
            notUsed,
            noLicense,
            unlicensedUse,
            licensed, 
        }
    }
    
    /**
     * Representation of a host's licensable resources.
     * 
     * 
     */
    @versionClass(version7.class)
    @wsdlName("HostLicensableResourceInfo")
    @data
    @propertyOrder({"resource"})
    public interface LicensableResourceInfo extends DynamicData {
        
        // resource holds key-value pairs of KeyAnyValue, so each value has to be cast to its
        // actual type when read.
        @map
        @versionClass(version7.class)
        KeyAnyValue[] getResource();
        
        @map
        @versionClass(version7.class)
        void setResource(KeyAnyValue[] resource);
        
        // ResourceKey sits under the same version7 class as LicensableResourceInfo.
        @versionClass(version7.class)
        @wsdlName("HostLicensableResourceKey")
        public enum ResourceKey {
            numCpuPackages, numCpuCores, memorySize, memoryForVms, numVmsStarted, numVmsStarting, 
        }
    }
    
    /**
     * Details of a license and its properties.
     * 
     */
    @versionClass(version5.class)
    @wsdlName("LicenseManagerLicenseInfo")
    @data
    @propertyOrder({"licenseKey", "editionKey", "name", "total", "used", "costUnit", "properties", "labels"})
    public interface LicenseInfo extends DynamicData {
        
        @versionClass(version5.class)
        java.lang.String getLicenseKey();
        
        @versionClass(version5.class)
        void setLicenseKey(java.lang.String licenseKey);
        
        @versionClass(version5.class)
        java.lang.String getEditionKey();
        
        @versionClass(version5.class)
        void setEditionKey(java.lang.String editionKey);
        
        @versionClass(version5.class)
        java.lang.String getName();
        
        @versionClass(version5.class)
        void setName(java.lang.String name);
        
        @versionClass(version5.class)
        int getTotal();
        
        @versionClass(version5.class)
        void setTotal(int total);
        
        // Unlike total, used is an optional Integer and may be null when no count is reported.
        // Unboxing it, as in total - getUsed(), then throws NullPointerException, so check for
        // null first.
        @versionClass(version5.class)
        @optional
        java.lang.Integer getUsed();
        
        @versionClass(version5.class)
        @optional
        void setUsed(java.lang.Integer used);
        
        // As in FeatureInfo, the cost unit is a free String, so nothing in this type limits it to
        // the CostUnit constants.
        @versionClass(version5.class)
        java.lang.String getCostUnit();
        
        @versionClass(version5.class)
        void setCostUnit(java.lang.String costUnit);
        
        // properties and labels are optional, so either getter may return null instead of an empty
        // array.
        @map
        @versionClass(version5.class)
        @optional
        KeyAnyValue[] getProperties();
        
        @map
        @versionClass(version5.class)
        @optional
        void setProperties(KeyAnyValue[] properties);
        
        @map
        @versionClass(version5.class)
        @optional
        com.vmware.vim.binding.vim.KeyValue[] getLabels();
        
        @map
        @versionClass(version5.class)
        @optional
        void setLabels(com.vmware.vim.binding.vim.KeyValue[] labels);
    }
    
    /**
     * Information about evaluation license.
     * 
     * 
     */
    @versionClass(version5.class)
    @wsdlName("LicenseManagerEvaluationInfo")
    @data
    @propertyOrder({"properties"})
    public interface EvaluationInfo extends DynamicData {
        
        // properties is required here, while the properties of LicenseInfo are optional.
        @map
        @versionClass(version5.class)
        KeyAnyValue[] getProperties();
        
        @map
        @versionClass(version5.class)
        void setProperties(KeyAnyValue[] properties);
    }
    
    /**
     * License usage: the license source and its availability, the
     * {@code reservationInfo} entries and the {@code featureInfo} entries
     * as described by
     * {@link
     * com.vmware.vim.binding.vim.LicenseManager.FeatureInfo}.
     * 
     */
    @versionClass(version1.class)
    @wsdlName("LicenseUsageInfo")
    @data
    @propertyOrder({"source", "sourceAvailable", "reservationInfo", "featureInfo"})
    public interface LicenseUsageInfo extends DynamicData {
        
        @versionClass(version1.class)
        com.vmware.vim.binding.vim.LicenseManager.LicenseSource getSource();
        
        @versionClass(version1.class)
        void setSource(com.vmware.vim.binding.vim.LicenseManager.LicenseSource source);
        
        // sourceAvailable is a primitive boolean and always present in a usage report.
        @versionClass(version1.class)
        boolean isSourceAvailable();
        
        @versionClass(version1.class)
        void setSourceAvailable(boolean sourceAvailable);
        
        // reservationInfo and featureInfo are optional and may be null when a usage report has no
        // entries of that kind.
        @map
        @versionClass(version1.class)
        @optional
        com.vmware.vim.binding.vim.LicenseManager.ReservationInfo[] getReservationInfo();
        
        @map
        @versionClass(version1.class)
        @optional
        void setReservationInfo(com.vmware.vim.binding.vim.LicenseManager.ReservationInfo[] reservationInfo);
        
        @map
        @versionClass(version1.class)
        @optional
        com.vmware.vim.binding.vim.LicenseManager.FeatureInfo[] getFeatureInfo();
        
        @map
        @versionClass(version1.class)
        @optional
        void setFeatureInfo(com.vmware.vim.binding.vim.LicenseManager.FeatureInfo[] featureInfo);
    }
    
    /**
     * Base type of the license sources a host can use.
     * 
     * 
     * @see LocalLicense
     * 
     * @see LicenseServer
     * 
     */
    @versionClass(version1.class)
    @wsdlName("LicenseSource")
    @data
    public interface LicenseSource extends DynamicData {
    }
    
    /**
     * Evaluation license source.
     * 
     * 
     * @see LicenseSource
     * 
     */
    @versionClass(version2.class)
    @wsdlName("EvaluationLicenseSource")
    @data
    @propertyOrder({"remainingHours"})
    public interface EvaluationLicense extends com.vmware.vim.binding.vim.LicenseManager.LicenseSource {
        
        // remainingHours is an optional Long and may be null, so unboxing it into a long without a
        // null check throws NullPointerException.
        @versionClass(version2.class)
        @optional
        java.lang.Long getRemainingHours();
        
        @versionClass(version2.class)
        @optional
        void setRemainingHours(java.lang.Long remainingHours);
    }
    
    /**
     * License source backed by locally stored license keys.
     * 
     * 
     * @see LicenseSource
     * 
     */
    @versionClass(version1.class)
    @wsdlName("LocalLicenseSource")
    @data
    @propertyOrder({"licenseKeys"})
    public interface LocalLicense extends com.vmware.vim.binding.vim.LicenseManager.LicenseSource {
        
        // licenseKeys is a single String despite the plural name, and it is not optional.
        @versionClass(version1.class)
        java.lang.String getLicenseKeys();
        
        @versionClass(version1.class)
        void setLicenseKeys(java.lang.String licenseKeys);
    }
    
    /**
     * License source served by a license server.
     * 
     * 
     * @see LicenseSource
     * 
     */
    @versionClass(version1.class)
    @wsdlName("LicenseServerSource")
    @data
    @propertyOrder({"licenseServer"})
    public interface LicenseServer extends com.vmware.vim.binding.vim.LicenseManager.LicenseSource {
        
        @versionClass(version1.class)
        java.lang.String getLicenseServer();
        
        @versionClass(version1.class)
        void setLicenseServer(java.lang.String licenseServer);
    }
    
    /**
     * Diagnostic information on the current state of the license manager.
     * 
     * 
     */
    @versionClass(version2.class)
    @wsdlName("LicenseDiagnostics")
    @data
    @propertyOrder({"sourceLastChanged", "sourceLost", "sourceLatency", "licenseRequests", "licenseRequestFailures", "licenseFeatureUnknowns", "opState", "lastStatusUpdate", "opFailureMessage"})
    public interface DiagnosticInfo extends DynamicData {
        
        @versionClass(version2.class)
        Calendar getSourceLastChanged();
        
        @versionClass(version2.class)
        void setSourceLastChanged(Calendar sourceLastChanged);
        
        @versionClass(version2.class)
        java.lang.String getSourceLost();
        
        @versionClass(version2.class)
        void setSourceLost(java.lang.String sourceLost);
        
        // sourceLatency is a primitive float, so it always has a value and cannot signal absence
        // with null.
        @versionClass(version2.class)
        float getSourceLatency();
        
        @versionClass(version2.class)
        void setSourceLatency(float sourceLatency);
        
        // licenseRequests, licenseRequestFailures and licenseFeatureUnknowns are Strings, not
        // numeric counters, so parse them before doing any arithmetic. None of them is marked
        // optional.
        @versionClass(version2.class)
        java.lang.String getLicenseRequests();
        
        @versionClass(version2.class)
        void setLicenseRequests(java.lang.String licenseRequests);
        
        @versionClass(version2.class)
        java.lang.String getLicenseRequestFailures();
        
        @versionClass(version2.class)
        void setLicenseRequestFailures(java.lang.String licenseRequestFailures);
        
        @versionClass(version2.class)
        java.lang.String getLicenseFeatureUnknowns();
        
        @versionClass(version2.class)
        void setLicenseFeatureUnknowns(java.lang.String licenseFeatureUnknowns);
        
        // opState uses the LicenseState enum declared above, whose wire name is
        // LicenseManagerState.
        @versionClass(version2.class)
        com.vmware.vim.binding.vim.LicenseManager.LicenseState getOpState();
        
        @versionClass(version2.class)
        void setOpState(com.vmware.vim.binding.vim.LicenseManager.LicenseState opState);
        
        @versionClass(version2.class)
        Calendar getLastStatusUpdate();
        
        @versionClass(version2.class)
        void setLastStatusUpdate(Calendar lastStatusUpdate);
        
        @versionClass(version2.class)
        @localizable
        java.lang.String getOpFailureMessage();
        
        @versionClass(version2.class)
        @localizable
        void setOpFailureMessage(java.lang.String opFailureMessage);
    }
    
    @versionClass(version1.class)
    @wsdlName("LicenseAvailabilityInfo")
    @data
    @propertyOrder({"feature", "total", "available"})
    public interface AvailabilityInfo extends DynamicData {
        
        @versionClass(version1.class)
        com.vmware.vim.binding.vim.LicenseManager.FeatureInfo getFeature();
        
        @versionClass(version1.class)
        void setFeature(com.vmware.vim.binding.vim.LicenseManager.FeatureInfo feature);
        
        // total and available are primitive ints and always present for each feature entry.
        @versionClass(version1.class)
        int getTotal();
        
        @versionClass(version1.class)
        void setTotal(int total);
        
        @versionClass(version1.class)
        int getAvailable();
        
        @versionClass(version1.class)
        void setAvailable(int available);
    }
}
