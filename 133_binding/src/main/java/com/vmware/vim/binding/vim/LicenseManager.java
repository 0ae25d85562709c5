package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.CannotAccessLocalSource;
import com.vmware.vim.binding.vim.fault.InvalidLicense;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.LicenseServerUnavailable;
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

/**
 * Every operation and property here is declared twice: once with a Future that receives the
 * result, and once as a blocking form with the same name. The version, privilege, fault and
 * optional markers appear only on the callback form. A change to the parameters or result type of
 * one form has to be made to its twin as well. The interface itself is marked version2, while
 * members marked version5 or version7 carry their own markers.
 */
@managed
@wsdlName("LicenseManager") @versionClass(version2.class)
public interface LicenseManager extends ManagedObject {

   /**
    * Get the source of licenses for the host.
    */
   @name("source") @versionClass(version2.class)
   @readonly
   void getSource(Future<LicenseSource> _returnCallback);
   /**
    * The declared type is the base LicenseSource, which has no fields of its own. Check for the
    * concrete subtype to read server, evaluation or local key details.
    */
   @name("source")
   LicenseSource getSource();

   /**
    * Check if the license source is available in the system.
    * True indicates that the license source from the host can be read,
    * false indicates otherwise.
    */
   @name("sourceAvailable") @versionClass(version2.class)
   @readonly
   void isSourceAvailable(Future<Boolean> _returnCallback);
   /**
    * False means the host's license source cannot be read. In that case, usage information will
    * likely carry no reservation or feature lists.
    */
   @name("sourceAvailable")
   boolean isSourceAvailable();

   /**
    * Diagnostic information about the license source.
    */
   @name("diagnostics") @versionClass(version2.class) @optional
   @readonly
   void getDiagnostics(@optional Future<DiagnosticInfo> _returnCallback);
   /**
    * This property is marked optional, so the result may be null.
    */
   @name("diagnostics")
   DiagnosticInfo getDiagnostics();

   /**
    * The features known to the license manager.
    */
   @name("featureInfo") @versionClass(version2.class) @optional @map
   @readonly
   void getFeatureInfo(@optional Future<FeatureInfo[]> _returnCallback);
   /**
    * This property is marked optional, so the result may be null rather than an empty array.
    */
   @name("featureInfo")
   FeatureInfo[] getFeatureInfo();

   /**
    * Return the licensed edition if one exists. This is the name of the
    * baseline edition for which features have been enabled. Returns an empty
    * string when no edition is active.
    */
   @name("licensedEdition") @versionClass(version2.class)
   @readonly
   void getLicensedEdition(Future<String> _returnCallback);
   /**
    * No active edition is signalled by an empty string, so test for emptiness and not only for
    * null.
    */
   @name("licensedEdition")
   String getLicensedEdition();

   /**
    * The property contains a collection of LicenseInfo for currently used and
    * available licenses in the inventory. Applications would typically access
    * this property and fetch all the licenses installed on the VC system.
    */
   @name("licenses") @versionClass(version5.class) @list
   @readonly
   void getLicenses(Future<LicenseInfo[]> _returnCallback);
   /**
    * This property exists only from version5. It lists installed licenses whether or not they are
    * in use.
    */
   @name("licenses")
   LicenseInfo[] getLicenses();

   /**
    * The property contains a reference to instance of LicenseAssignmentManager.
    * Through the instance of the LicenseAssignmentManager, applications can explicitly
    * assign or remove license keys from entities in the inventory. This property would
    * not be set on a vCenter system that does not support license assignment capabilities.
    */
   @name("licenseAssignmentManager") @privilege("System.View")  @versionClass(version5.class) @optional
   @managedObjectType("com.vmware.vim.binding.vim.LicenseAssignmentManager")
   @readonly
   void getLicenseAssignmentManager(
      @optional @managedObjectType("com.vmware.vim.binding.vim.LicenseAssignmentManager") Future<ManagedObjectReference> _returnCallback);
   /**
    * This reference is optional and stays unset on a vCenter system without license assignment
    * support, so expect null. The callback form requires System.View.
    */
   @name("licenseAssignmentManager")
   ManagedObjectReference getLicenseAssignmentManager();

   /**
    * The evaluation property contains information about the evaluation status
    * of the vCenter and ESX systems.
    */
   @name("evaluation") @privilege("System.Read") @versionClass(version5.class)
   @readonly
   void getEvaluation(Future<EvaluationInfo> _returnCallback);
   /**
    * The callback form requires System.Read. The property keys differ by system: a VC system
    * reports "expirationDate", while ESX reports "remainingTime", "totalTime" and "host".
    */
   @name("evaluation")
   EvaluationInfo getEvaluation();

   /**
    * List the non-evaluation features supported for the specified host. If the host reference
    * is not specified, return the list of all non-evaluation features available in the system.
    * @param host
    */
   @Deprecated @versionClass(version2.class) @privilege("Global.Licenses") @map @wsdlName("QuerySupportedFeatures")
   void querySupportedFeatures(
      @name("host") @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version2.class) @optional ManagedObjectReference host, 
      @optional @map Future<FeatureInfo[]> _returnCallback);
   /**
    * A null host returns every non-evaluation feature available in the system instead of those for
    * one host. The result is marked optional and may be absent.
    */
   @Deprecated @optional   @wsdlName("QuerySupportedFeatures")
   FeatureInfo[] querySupportedFeatures(
      ManagedObjectReference host);


   /**
    * List the number of licenses available for each license key in use
    * for the specified host. If the host reference is not specified,
    * licenses are enumerated for all hosts being managed. If there is
    * more than one host, licenses are reported for each license key in
    * use across all hosts.
    * @param host
    */
   @Deprecated @versionClass(version2.class) @privilege("Global.Licenses") @list @wsdlName("QueryLicenseSourceAvailability")
   void querySourceAvailability(
      @name("host") @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version2.class) @optional ManagedObjectReference host, 
      @optional @list Future<AvailabilityInfo[]> _returnCallback);
   /**
    * A null host enumerates licenses for all managed hosts. With more than one host, the result is
    * reported per license key across all hosts, not per host.
    */
   @Deprecated @optional   @wsdlName("QueryLicenseSourceAvailability")
   AvailabilityInfo[] querySourceAvailability(
      ManagedObjectReference host);


   /**
    * Lists current license usage for the specified host. If no host reference
    * is specified, lists information for all hosts being managed.
    * @param host checkfor($host, 'HostSystem')
    */
   @Deprecated  @versionClass(version2.class) @privilege("System.Read") @wsdlName("QueryLicenseUsage")
   void queryUsage(
      @name("host") @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version2.class) @optional ManagedObjectReference host, 
      Future<LicenseUsageInfo> _returnCallback);
   /**
    * A null host reports usage for all managed hosts. Unlike most of the deprecated operations,
    * the callback form requires System.Read rather than Global.Licenses.
    */
   @Deprecated  @wsdlName("QueryLicenseUsage")
   LicenseUsageInfo queryUsage(
      ManagedObjectReference host);


   /**
    * Set the baseline edition for the specified host. This has the side effect
    * of enabling the base set of features for the named edition. Licensing
    * must be configured before calling this method. The featureKey may be null
    * to remove the edition from the collection of enabled features
    * @param host checkfor($host,'HostSystem')
    * @param featureKey
    * @evdatix.fault.InvalidState if no license source has been configured, or the operation is not permitted from the specified host
    * @throws InvalidState 
    * @evdatix.fault.LicenseServerUnavailable if the license server has expired or cannot be contacted
    * @throws LicenseServerUnavailable 
    */
   @Deprecated  @versionClass(version2.class) @privilege("Global.Licenses") @faults({"InvalidState","LicenseServerUnavailable"}) @wsdlName("SetLicenseEdition")
   void setEdition(
      @name("host") @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version2.class) @optional ManagedObjectReference host, 
      @name("featureKey") @versionClass(version2.class) @optional String featureKey, 
      Future<Void> _returnCallback);
   @Deprecated  @wsdlName("SetLicenseEdition")
   void setEdition(
      ManagedObjectReference host,
      String featureKey)
         throws InvalidState, LicenseServerUnavailable;


   /**
    * Indicate whether or not a registered feature is currently available.
    * The single feature provided must be the string identifier of a
    * feature registered with the license provider. If current limits
    * have not been loaded yet this method will cause an on-demand refresh
    * of the collection. Since this uses a "fire and forget" model if the
    * user wishes to determine whether a feature operation has succeeded
    * they should fetch the feature information and examine its state.
    * @param host checkfor($host, 'HostSystem')
    * @param featureKey
    * @throws InvalidState 
    */
   @Deprecated  @versionClass(version2.class) @privilege("System.Read") @faults("InvalidState") @wsdlName("CheckLicenseFeature")
   void checkFeature(
      @name("host") @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version2.class) @optional ManagedObjectReference host, 
      @name("featureKey") @versionClass(version2.class) String featureKey, 
      Future<Boolean> _returnCallback);
   /**
    * The result only says whether the feature is available right now. Enable and disable follow a
    * fire-and-forget model, so a later enable or disable is not confirmed by this call; fetch the
    * feature information to see its state. If limits have not been loaded yet, the call may
    * trigger an on-demand refresh first. Only InvalidState is declared, unlike enable and disable,
    * which also declare LicenseServerUnavailable.
    */
   @Deprecated  @wsdlName("CheckLicenseFeature")
   boolean checkFeature(
      ManagedObjectReference host,
      String featureKey)
         throws InvalidState;


   /**
    * Enable a registered feature. The single feature provided must be the
    * string identifier of a feature registered with the license provider.
    * @param host checkfor($host, 'HostSystem')
    * @param featureKey
    * @evdatix.fault.InvalidState if no source has been configured, or the operation is not permitted from the specified host
    * @throws InvalidState 
    * @evdatix.fault.LicenseServerUnavailable if the license server has expired or cannot be contacted
    * @throws LicenseServerUnavailable 
    */
   @Deprecated  @versionClass(version2.class) @privilege("Global.Licenses") @faults({"InvalidState","LicenseServerUnavailable"}) @wsdlName("EnableFeature")
   void enable(
      @name("host") @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version2.class) @optional ManagedObjectReference host, 
      @name("featureKey") @versionClass(version2.class) String featureKey, 
      Future<Boolean> _returnCallback);
   @Deprecated  @wsdlName("EnableFeature")
   boolean enable(
      ManagedObjectReference host,
      String featureKey)
         throws InvalidState, LicenseServerUnavailable;


   /**
    * Disable a registered feature. The single feature provided must be the
    * string identifier of a feature registered with the license provider.
    * @param host checkfor($host, 'HostSystem')
    * @param featureKey
    * @evdatix.fault.InvalidState if no source has been configured, or the operation is not permitted from the specified host
    * @throws InvalidState 
    * @evdatix.fault.LicenseServerUnavailable if the license server has expired or cannot be contacted
    * @throws LicenseServerUnavailable 
    */
   @Deprecated  @versionClass(version2.class) @privilege("Global.Licenses") @faults({"InvalidState","LicenseServerUnavailable"}) @wsdlName("DisableFeature")
   void disable(
      @name("host") @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version2.class) @optional ManagedObjectReference host, 
      @name("featureKey") @versionClass(version2.class) String featureKey, 
      Future<Boolean> _returnCallback);
   /**
    * This mirrors enable: optional host, required featureKey, and the same two faults. It is
    * fire-and-forget too, so read the feature state afterwards to confirm the change.
    */
   @Deprecated  @wsdlName("DisableFeature")
   boolean disable(
      ManagedObjectReference host,
      String featureKey)
         throws InvalidState, LicenseServerUnavailable;


   /**
    * Establish a license source. Issued when the system is configured to use
    * a license source. If the host reference is not specified, configuration
    * is for all the hosts being managed else it is only specific to the host
    * being specified. Source can be any of LicenseServer, EvaluationLicense,
    * or LocalLicense. Depending on the source type provided the information
    * for the license source field must be provided. This information is
    * persisted by the license server.
    * @param host checkfor($host, 'HostSystem')
    * @param licenseSource The source of licenses and the information to be supplied to the server.
    * @evdatix.fault.CannotAccessLocalSource if a license file or other local resource cannot be accessed
    * @throws CannotAccessLocalSource 
    * @evdatix.fault.InvalidLicense new license could not be registered
    * @throws InvalidLicense 
    * @evdatix.fault.LicenseServerUnavailable if the license server has expired or cannot be contacted
    * @throws LicenseServerUnavailable 
    */
   @Deprecated  @versionClass(version2.class) @privilege("Global.Licenses") @faults({"CannotAccessLocalSource","InvalidLicense","LicenseServerUnavailable"}) @wsdlName("ConfigureLicenseSource")
   void configureSource(
      @name("host") @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version2.class) @optional ManagedObjectReference host, 
      @name("licenseSource") @versionClass(version2.class) LicenseManager.LicenseSource licenseSource, 
      Future<Void> _returnCallback);
   @Deprecated  @wsdlName("ConfigureLicenseSource")
   void configureSource(
      ManagedObjectReference host,
      LicenseManager.LicenseSource licenseSource)
         throws CannotAccessLocalSource, InvalidLicense, LicenseServerUnavailable;


   /**
    * Updates a license key in the VirtualCenter/ESX system together with its labels.
    * @param licenseKey 
    * @param labels An optional list of labels to be applied to the license. The label label has a well-known key called "DiagName", which indicates the name by which the license is to be displayed.
    */
   @versionClass(version5.class) @privilege("Global.Licenses") @wsdlName("UpdateLicense")
   void updateLicense(
      @name("licenseKey") @versionClass(version5.class) String licenseKey, 
      @name("labels") @versionClass(version5.class) @optional @map KeyValue[] labels, 
      Future<LicenseInfo> _returnCallback);
   /**
    * The labels may be null because they are optional on the callback form. A label whose key is
    * "DiagName" supplies the name under which the license is displayed. The returned LicenseInfo
    * reflects the key after the update.
    */
   @wsdlName("UpdateLicense")
   LicenseInfo updateLicense(
      String licenseKey,
      KeyValue[] labels);
      

   /**
    * Adds a license key to a VirtualCenter/ESX system.
    * @param licenseKey 
    * @param labels An optional list of labels to be applied to the license. The labels may be well-known keys. The label label has a well-known key called "DiagName", which indicates the name by which the license is to be displayed.
    * @return The newly registered LicenseInfo.
    */
   @Deprecated  @versionClass(version5.class) @privilege("Global.Licenses") @wsdlName("AddLicense")
   void addLicense(
      @name("licenseKey") @versionClass(version5.class) String licenseKey, 
      @name("labels") @versionClass(version5.class) @optional @map KeyValue[] labels, 
      Future<LicenseInfo> _returnCallback);
   /**
    * This is deprecated. updateLicense takes the same licenseKey and labels and returns the same
    * LicenseInfo, and it is not marked deprecated.
    */
   @Deprecated  @wsdlName("AddLicense")
   LicenseInfo addLicense(
      String licenseKey,
      KeyValue[] labels);


   /**
    * Removes a license from the source. This does not revoke the license from
    * being used on an entity in the inventory. The method will fail if the
    * license is being used by any entity in the inventory.
    */
   @versionClass(version5.class) @privilege("Global.Licenses") @wsdlName("RemoveLicense")
   void removeLicense(
      @name("licenseKey") @versionClass(version5.class) String licenseKey, 
      Future<Void> _returnCallback);
   /**
    * This fails while any entity in the inventory still uses the license. Removing the license
    * from the source does not revoke existing assignments, so the license must be unassigned
    * first.
    */
   @wsdlName("RemoveLicense")
   void removeLicense(
      String licenseKey);


   /**
    * Decode a license key and return information about the key without updating
    * the license source.
    * @param licenseKey
    */
   @versionClass(version5.class) @privilege("Global.Licenses") @wsdlName("DecodeLicense")
   void decodeLicense(
      @name("licenseKey") @versionClass(version5.class) String licenseKey, 
      Future<LicenseInfo> _returnCallback);
   /**
    * This returns the key's information without changing the license source. That makes it usable
    * for checking a key before passing it to addLicense or updateLicense.
    */
   @wsdlName("DecodeLicense")
   LicenseInfo decodeLicense(
      String licenseKey);


   /**
    * Sets the value of a label on a license.
    * @param licenseKey 
    * @param labelKey 
    * @param labelValue 
    */
   @Deprecated  @versionClass(version5.class) @privilege("Global.Licenses") @wsdlName("UpdateLicenseLabel")
   void updateLabel(
      @name("licenseKey") @versionClass(version5.class) String licenseKey, 
      @name("labelKey") @versionClass(version5.class) String labelKey, 
      @name("labelValue") @versionClass(version5.class) String labelValue, 
      Future<Void> _returnCallback);
   /**
    * This sets a single label on one license and is deprecated. Labels can also be passed as a
    * whole array through updateLicense.
    */
   @Deprecated  @wsdlName("UpdateLicenseLabel")
   void updateLabel(
      String licenseKey,
      String labelKey,
      String labelValue);


   /**
    * @param licenseKey The license key for which the label needs to be removed.
    * @param labelKey The key of the label that needs to be removed.
    */
   @Deprecated  @versionClass(version5.class) @privilege("Global.Licenses") @wsdlName("RemoveLicenseLabel")
   void removeLabel(
      @name("licenseKey") @versionClass(version5.class) String licenseKey, 
      @name("labelKey") @versionClass(version5.class) String labelKey, 
      Future<Void> _returnCallback);
   /**
    * This removes one label, found by its key, from the given license. It is deprecated like
    * updateLabel.
    */
   @Deprecated  @wsdlName("RemoveLicenseLabel")
   void removeLabel(
      String licenseKey,
      String labelKey);


   /**
    * Returns the LicenseDataManager object that can be used to query
    * CPU type and name of a host.
    *
    * @return returns a LicenseDataManager object, null otherwise
    */
   @internal @versionClass(version7.class) @privilege("Global.Licenses") @wsdlName("QueryLicenseDataManager")
   void queryLicenseDataManager(
      @managedObjectType("com.vmware.vim.binding.vim.LicenseDataManager") Future<ManagedObjectReference> _returnCallback);
   @wsdlName("QueryLicenseDataManager") @managedObjectType("com.vmware.vim.binding.vim.LicenseDataManager")
   ManagedObjectReference queryLicenseDataManager();


   /**
    * Asks the hosts to hard enforce power-on on the specified number of
    * powered-on virtual CPUs including what it is currently consuming.
    * After an 'timeout' hours timeout, vCenter will again ask the
    * hosts to hard enforce.
    *
    * The dynamic activation/deactivation of the hard enforcement is
    * designed to allow capped (per-VM limited) powered-on virtual CPUs,
    * that are turned off, to be turned back on on remote hosts (like
    * DRS moving a VM to another host, FT failover, DPM taking another
    * host out of standby), while the current host still respect the
    * remote hard limitation.
    *
    * @param remoteHardEnforcementTimeout Timeout, in hours, of the
    * request to active hard enforcement.
    */
   @internal @versionClass(version7.class) @privilege("Global.Licenses") @wsdlName("ActivateRemoteHardEnforcement")
   void activateRemoteHardEnforcement(
      @name("remoteHardEnforcementTimeout") @versionClass(version7.class) int remoteHardEnforcementTimeout, 
      Future<Void> _returnCallback);
   /**
    * The timeout is a count of hours held in an int. For example, 24 means vCenter asks the hosts
    * to hard enforce again a day after this call. The signature places no bound on the value. This
    * operation is internal and exists only from version7.
    */
   @wsdlName("ActivateRemoteHardEnforcement")
   void activateRemoteHardEnforcement(
      int remoteHardEnforcementTimeout);


   /**
    * Specifies the possible states for the LicenseManager.
    */
   @wsdlName("LicenseManagerState") @versionClass(version2.class)
    @Deprecated enum LicenseState {
      /**
       * The constant names are the wire values of LicenseManagerState and come back through
       * DiagnosticInfo.getOpState, so renaming one changes what is sent and received.
       */
      initializing, // Service is still initializing. 
      normal,       // Normal operating state. Unsaved changes may exist. 
      marginal,     // Previously initialized but disabled. 
      fault,        // Fatal error. All operations disabled. 
   }


   /**
    * LicenseManagerLicenseKey is the set of standard license keys used by
    * the several registered license providers. Keys must be provided in
    * this string form for all license provider implementations. This list
    * is not exclusive, as it contains legacy services and features that
    * are no longer in use. You should only set the ones that apply and
    * good compliance will result.
    */
   @wsdlName("LicenseManagerLicenseKey") @versionClass(version2.class)
    @Deprecated enum LicenseKey {
      /**
       * These names are the standard key strings, and the comment above requires providers to
       * receive keys in this string form. Renaming a constant therefore changes the key that is
       * sent.
       */
      esxFull,      // Full enterprise license for ESX product(s). 
      esxVmtn,      // VMTN license key for ESX products. 
      esxExpress,   // Express license key for ESX products. 
      san,          // SAN virtualization license key. 
      iscsi,        // iSCSI virtualization license key. 
      nas,          // NAS virtualization license key. 
      vsmp,         // Multiprocessor VMs license. 
      backup,       // Backup capability license. 
      vc,           // Full enterprise license for VC. 
      vcExpress,    // Express license key for VC. 
      esxHost,      // ESX Host license. 
      gsxHost,      // GSX Host license. 
      serverHost,
      drsPower,     // Feature to support DRS power management. 
      vmotion,      // Feature supports virtual machine migration. 
      drs,          // Feature to support DRS load balancing in both automated and manual modes. 
      das,          // Feature to support DAS high availability. 
   }


   /**
    * Feature description for a list of features provided by a license
    * provider. This complex type basically consists of an array of
    * individual feature descriptors.
    */
   @wsdlName("LicenseFeatureInfo") @versionClass(version2.class)
   @propertyOrder({"key","featureName","featureDescription","state","costUnit","sourceRestriction","dependentKey","edition","expiresOn"})
    @Deprecated @data public interface FeatureInfo extends DynamicData {
      /**
       * Feature key must be a valid FeatureKey in the given domain for this
       * FeatureDescription. This is the unique key with which the feature is
       * identified by the client.
       */
      @versionClass(version2.class) 
      @Deprecated String getKey();
      


      /**
       * The setter method corresponding to {@link #getKey()}.
       * @param key
       */
      @versionClass(version2.class) 
      @Deprecated void setKey(String key);
      

      /**
       * Feature name is the friendly descriptor used to describe the
       * feature. Name may be localized using the standard capabilities of
       * VI API.
       */
      @versionClass(version2.class) 
      @localizable 
      @Deprecated String getFeatureName();
      


      /**
       * The setter method corresponding to {@link #getFeatureName()}.
       * @param featureName
       */
      @versionClass(version2.class) 
      @localizable 
      @Deprecated void setFeatureName(String featureName);
      

      /**
       * Feature description is the description used to describe the
       * feature. Description may be localized using the standard
       * capabilities of VI API.
       */
      @versionClass(version2.class) @optional 
      @localizable 
      @Deprecated String getFeatureDescription();
      


      /**
       * The setter method corresponding to {@link #getFeatureDescription()}.
       * @param featureDescription
       */
      @versionClass(version2.class) @optional 
      @localizable 
      @Deprecated void setFeatureDescription(String featureDescription);
      

      /**
       * The state of a feature indicates whether or not it is presently
       * available. The state can be either enabled, disabled, or optional.
       * If the state is enabled then the feature is presently enabled and
       * available for use. If the state is disabled then the feature is
       * presently disabled, but still available for use (see state
       * management methods for features). If the state is optional then the
       * feature is not available for use by default. Some feature for which
       * licenses are not present on the server will have this state.
       */
      @versionClass(version2.class) @optional 
      @Deprecated State getState();
      


      /**
       * The setter method corresponding to {@link #getState()}.
       * @param state
       */
      @versionClass(version2.class) @optional 
      @Deprecated void setState(State state);
      

      /**
       * The cost unit for the given feature; see {@link CostUnit}.
       */
      @versionClass(version2.class) 
      @Deprecated String getCostUnit();
      


      /**
       * The setter method corresponding to {@link #getCostUnit()}.
       * @param costUnit
       */
      @versionClass(version2.class) 
      @Deprecated void setCostUnit(String costUnit);
      

      /**
       * A feature can have a source restriction associated with it. If a
       * restriction is present it is indicated by the string. If there is no
       * restriction the value is unrestricted. Whereas this property can be
       * set to anything currently legal values are served or file.
       */
      @versionClass(version2.class) @optional 
      @Deprecated String getSourceRestriction();
      


      /**
       * The setter method corresponding to {@link #getSourceRestriction()}.
       * @param sourceRestriction
       */
      @versionClass(version2.class) @optional 
      @Deprecated void setSourceRestriction(String sourceRestriction);
      

      /**
       * In a case where there are dependent features registered with the
       * system, then each one of the features can report the keys for these
       * features in this array. This provides information to the client
       * regarding what features are being depended upon.
       */
      @map @optional 
      @versionClass(version2.class) 
      @Deprecated String[] getDependentKey();
      


      /**
       * The setter method corresponding to {@link #getDependentKey()}.
       * @param dependentKey
       */
      @map @optional 
      @versionClass(version2.class) 
      @Deprecated void setDependentKey(String[] dependentKey);
      

      /**
       * The edition key expresses that the feature is a baseline feature for
       * a given edition. Each given edition has a payload of features that
       * come with the edition. The client can inspect all of the distinct
       * keys for an edition by looking for those specific features that are
       * marked with the edition key. When there are clashes across editions
       * it is possible to have multiple editions present in the table.
       */
      @optional 
      @versionClass(version2.class) 
      @Deprecated Boolean isEdition();
      


      /**
       * The edition key expresses that the feature is a baseline feature for
       * a given edition. Each given edition has a payload of features that
       * come with the edition. The client can inspect all of the distinct
       * keys for an edition by looking for those specific features that are
       * marked with the edition key. When there are clashes across editions
       * it is possible to have multiple editions present in the table.
       */
      @optional 
      @versionClass(version2.class) 
      @Deprecated Boolean getEdition();
      


      /**
       * The setter method corresponding to {@link #getEdition()}.
       * @param edition
       */
      @optional 
      @versionClass(version2.class) 
      @Deprecated void setEdition(Boolean edition);
      

      /**
       * This value can be set to a date/time value in the future. In the
       * case of an evaluation license or a term license this value
       * expresses the point in time when the feature is set to expire. An
       * unset value indicates that the feature does not have an expiration.
       */
      @optional 
      @versionClass(version2.class) 
      @Deprecated Calendar getExpiresOn();
      


      /**
       * The setter method corresponding to {@link #getExpiresOn()}.
       * @param expiresOn
       */
      @optional 
      @versionClass(version2.class) 
      @Deprecated void setExpiresOn(Calendar expiresOn);
      

      // FeatureInfo.getCostUnit returns a plain String, and these names are the values documented
      // for it. Renaming a constant breaks comparisons against strings returned from the server.
      @wsdlName("LicenseFeatureInfoUnit") @versionClass(version2.class)
      enum CostUnit {
         host,
         cpuCore,     // Number of cores in a CPU package. 
         cpuPackage,  // CPU package. 
         server,
         vm,
      }


      // These names match the values documented for FeatureInfo.getState. A disabled feature is
      // still available for use, while an optional one is not available by default.
      @wsdlName("LicenseFeatureInfoState") @versionClass(version2.class)
      enum State {
         enabled,
         disabled,
         optional,
      }


      // sourceRestriction is carried as a String. "unrestricted" means no restriction applies, and
      // served and file are the currently legal restrictions.
      @wsdlName("LicenseFeatureInfoSourceRestriction") @versionClass(version2.class)
      enum SourceRestriction {
         unrestricted,
         served,
         file,
      }


   }


   /**
    * LicenseReservationInfo captures information reported by the
    * Reservation Manager for a specific Reservation Key known to
    * the system.
    */
   @wsdlName("LicenseReservationInfo") @versionClass(version2.class)
   @propertyOrder({"key","state","required"})
    @Deprecated @data public interface ReservationInfo extends DynamicData {
      /**
       * Each reservation that is installed into the system and reported by the
       * provider must have a unique reservation key. The output typically are
       * feature keys or costing units, such as cpu, disk, vm, etc.
       */
      @versionClass(version2.class) 
      @Deprecated String getKey();
      


      /**
       * The setter method corresponding to {@link #getKey()}.
       * @param key
       */
      @versionClass(version2.class) 
      @Deprecated void setKey(String key);
      

      /**
       * State expression. For reservation keys this can assume one of the four
       * values as defined by LicenseReservationInfoState.
       */
      @versionClass(version2.class) 
      @Deprecated State getState();
      


      /**
       * The setter method corresponding to {@link #getState()}.
       * @param state
       */
      @versionClass(version2.class) 
      @Deprecated void setState(State state);
      

      /**
       * The amount of resources required. This value can be set to zero (as
       * might be the case for a client or other sporadic consumer).
       */
      @versionClass(version2.class) 
      @Deprecated int getRequired();
      


      /**
       * The setter method corresponding to {@link #getRequired()}.
       * @param required
       */
      @versionClass(version2.class) 
      @Deprecated void setRequired(int required);
      

      // These four constants are the values that ReservationInfo.getState documents, and notUsed
      // is the default state.
      @wsdlName("LicenseReservationInfoState") @versionClass(version2.class)
      enum State {
         notUsed, // Not used by anyone. Default state. 
         noLicense, // No license is available for this feature. 
      /**
       * An unlicensed reserve or use on a reserve that has been licensed;
       * hitting this might indicate a real error.
       */
         unlicensedUse,
         licensed, // Licensed for use. 
      }


   }


   /**
    * LicensableResourceInfo captures the information about the
    * license attributes of the VMware host.
    */
   @wsdlName("HostLicensableResourceInfo") @versionClass(version7.class)
   @propertyOrder({"resource"})
    @data public interface LicensableResourceInfo extends DynamicData {
      /**
       * A mapping from key to value.
       * The property "resource" is array of LicenseManagerKeyAnyValue
       * It designed to capture all the resources info of the host.
       * Following are the resources info specified by LicenseManagerLicensableResourceKey;
       * numCpuPackages: 
       *   managed 
       *   the number of physical CPU packages installed and used on the host
       * numCpuCores: 
       *   managed 
       *   the total number of cpu cores on the host
       * memorySize: 
       *   managed 
       *   the total amount of machine memory on the host
       * memoryForVms: 
       *   managed 
       *   Amount of memory used by the vmkernel for running vms. This is the amount of memory on the host which is available for running VM.
       * numVmsStarted: 
       *   managed 
       *   Number of VMs in the powered on state  
       * numVmsStarting: 
       *   managed 
       *   Number of VMs being powered on.
       *
       * Not all the resources described above need to be present in this KeyAnyValue array.
       * Only those keys that are relevant to the hosts license will be set.
       */
      @map @versionClass(version7.class) 
       KeyAnyValue[] getResource();
      


      /**
       * The setter method corresponding to {@link #getResource()}.
       * @param resource
       */
      @map @versionClass(version7.class) 
       void setResource(KeyAnyValue[] resource);
      

      // These names are the keys of LicensableResourceInfo.resource. Only the keys relevant to a
      // host's license are present, so lookups must tolerate a missing entry.
      @wsdlName("HostLicensableResourceKey") @versionClass(version7.class)
      enum ResourceKey {
         numCpuPackages, // type:int
         numCpuCores,    // type:int
         /**
          * memorySize carries a long, while memoryForVms and the other keys carry int. Read each
          * value with the type noted beside its key.
          */
         memorySize,     // type:long Size of physical host memory
         memoryForVms,   // type:int
         numVmsStarted,  // type:int consumed licensable resource
         numVmsStarting, // type:int Needed to give DPM feedback when VM power on tasks still in progress. 
      }


   }


   /**
    * LicenseInfo captures information reported by the License Manager
    * for a specific licenseKey known to the system.
    */
   @wsdlName("LicenseManagerLicenseInfo") @versionClass(version5.class)
   @propertyOrder({"licenseKey","editionKey","name","total","used","costUnit","properties","labels"})
    @data public interface LicenseInfo extends DynamicData {
      /**
       * Each license key that is installed into the system and reported by the
       * provider must have a unique licenseKey.
       */
      @versionClass(version5.class) 
       String getLicenseKey();
      


      /**
       * The setter method corresponding to {@link #getLicenseKey()}.
       * @param licenseKey
       */
      @versionClass(version5.class) 
       void setLicenseKey(String licenseKey);
      

      /**
       * The editionKey specifies the edition of the product or suite.
       */
      @versionClass(version5.class) 
       String getEditionKey();
      


      /**
       * The setter method corresponding to {@link #getEditionKey()}.
       * @param editionKey
       */
      @versionClass(version5.class) 
       void setEditionKey(String editionKey);
      

      /**
       * Name of the license.
       */
      @versionClass(version5.class) 
       String getName();
      


      /**
       * The setter method corresponding to {@link #getName()}.
       * @param name
       */
      @versionClass(version5.class) 
       void setName(String name);
      

      /**
       * The total amount of resources represented by the license.
       */
      @versionClass(version5.class) 
       int getTotal();
      


      /**
       * The setter method corresponding to {@link #getTotal()}.
       * @param total
       */
      @versionClass(version5.class) 
       void setTotal(int total);
      

      /**
       * Number of CPU Packages used by the entity.
       */
      @optional 
      @versionClass(version5.class) 
       Integer getUsed();
      


      /**
       * The setter method corresponding to {@link #getUsed()}.
       * @param used
       */
      @optional 
      @versionClass(version5.class) 
       void setUsed(Integer used);
      

      /**
       * The cost unit for the given license. The value is one of the static
       * cost unit strings supported by the reservation manager. (LicenseFeatureInfo)
       */
      @versionClass(version5.class) 
       String getCostUnit();
      


      /**
       * The setter method corresponding to {@link #getCostUnit()}.
       * @param costUnit
       */
      @versionClass(version5.class) 
       void setCostUnit(String costUnit);
      

      /**
       * Application specific properties pertaining to the license. There
       * could be multiple entries in the list with the same key.
       * Possible values for key in case of ESX. <ul>
       * <li> "ProductName": string value e.g. "VMware ESX Server"
       * <li> "ProductVersion": string value e.g. "3.0"
       * <li> "EDITION": string value e.g "esxHost"
       * <li> "productLineId": string value e.g. "esx"
       * <li> "FEATURE": string value e.g. "serialuri" for serial over network, "dcui" to allow user access to host DCUI, etc.
       * <li> "LIMIT": string value e.g. "4" for 4vSMP
       * </ul>
       */
      @map @optional 
      @versionClass(version5.class) 
       KeyAnyValue[] getProperties();
      


      /**
       * The setter method corresponding to {@link #getProperties()}.
       * @param properties
       */
      @map @optional 
      @versionClass(version5.class) 
       void setProperties(KeyAnyValue[] properties);
      

      /**
       * List of labels to be applied to the license. A label consists of an arbitrary key, and an optional value. The label keys have special semantics: If the key is "DiagName", then its value should be interpreted as name that should be displayed in the friendly diagnostic information.
       */
      @map @optional 
      @versionClass(version5.class) 
       KeyValue[] getLabels();
      


      /**
       * The setter method corresponding to {@link #getLabels()}.
       * @param labels
       */
      @map @optional 
      @versionClass(version5.class) 
       void setLabels(KeyValue[] labels);
      

   }


   /**
    * Evaluation information for the product.
    */
   @wsdlName("LicenseManagerEvaluationInfo") @versionClass(version5.class)
   @propertyOrder({"properties"})
    @data public interface EvaluationInfo extends DynamicData {
      /**
       * Application specific properties pertaining to the license. There are
       * the following possible values for the key and value pair for a VC
       * system: <ul>
       * <li> "expirationDate": Value type is xs:dateTime.
       * </ul>
       * For the ESX system the following keys are present in the list: <ul>
       * <li> "remainingTime": Value type is xs:int which is the number of hours remaining until the evaluation period expires.
       * <li> "totalTime": Value type is xs:int which is the total number of hours the evaluation key is valid
       * <li> "host": Value type is xs:string which is the name of the host that is currently evaluating
       * </ul>
       */
      @map @versionClass(version5.class) 
       KeyAnyValue[] getProperties();
      


      /**
       * The setter method corresponding to {@link #getProperties()}.
       * @param properties
       */
      @map @versionClass(version5.class) 
       void setProperties(KeyAnyValue[] properties);
      

   }


   /**
    * LicenseUsageInfo captures information reported by the
    * License Manager about the usage of features and reservations for
    * a particular host. Licensing information results from an aggregation
    * of individual usage statements.
    */
   @wsdlName("LicenseUsageInfo") @versionClass(version2.class)
   @propertyOrder({"source","sourceAvailable","reservationInfo","featureInfo"})
    @Deprecated @data public interface LicenseUsageInfo extends DynamicData {
      /**
       * The LicenseSource is a derived base type that expresses how the
       * host or other entity is getting its licensing source.
       */
      @versionClass(version2.class) 
      @Deprecated LicenseManager.LicenseSource getSource();
      


      /**
       * The setter method corresponding to {@link #getSource()}.
       * @param source
       */
      @versionClass(version2.class) 
      @Deprecated void setSource(LicenseManager.LicenseSource source);
      

      /**
       * Indication of whether or not the source is available. If it is not
       * available it is likely that no reservations or features will be
       * listed in the usage information.
       */
      @versionClass(version2.class) 
      @Deprecated boolean isSourceAvailable();
      


      /**
       * The setter method corresponding to {@link #isSourceAvailable()}.
       * @param sourceAvailable
       */
      @versionClass(version2.class) 
      @Deprecated void setSourceAvailable(boolean sourceAvailable);
      

      /**
       * Map of reservations and their usage information. Will be null in the
       * case that the source is not available.
       */
      @map @optional 
      @versionClass(version2.class) 
      @Deprecated LicenseManager.ReservationInfo[] getReservationInfo();
      


      /**
       * The setter method corresponding to {@link #getReservationInfo()}.
       * @param reservationInfo
       */
      @map @optional 
      @versionClass(version2.class) 
      @Deprecated void setReservationInfo(LicenseManager.ReservationInfo[] reservationInfo);
      

      /**
       * Collection of features and their usage information. Will be null in
       * the case that the source is not available.
       */
      @map @optional 
      @versionClass(version2.class) 
      @Deprecated LicenseManager.FeatureInfo[] getFeatureInfo();
      


      /**
       * The setter method corresponding to {@link #getFeatureInfo()}.
       * @param featureInfo
       */
      @map @optional 
      @versionClass(version2.class) 
      @Deprecated void setFeatureInfo(LicenseManager.FeatureInfo[] featureInfo);
      

   }


   /**
    * LicenseDiagnostics is a set of information that is provided by
    * the reservation manager when it is running. This information
    * captures server-side details that might be available at certain
    * points in time. Given that the servers themselves are black boxes
    * the information provided in the diagnostic cannot be considered
    * authoritative.
    */
   @wsdlName("LicenseDiagnostics") @versionClass(version2.class)
   @propertyOrder({"sourceLastChanged","sourceLost","sourceLatency","licenseRequests","licenseRequestFailures","licenseFeatureUnknowns","opState","lastStatusUpdate","opFailureMessage"})
    @Deprecated @data public interface DiagnosticInfo extends DynamicData {
      /**
       * Date/Time value expressing when the source was changed by way of
       * the LicenseManager interface.
       */
      @versionClass(version2.class) 
      @Deprecated Calendar getSourceLastChanged();
      


      /**
       * The setter method corresponding to {@link #getSourceLastChanged()}.
       * @param sourceLastChanged
       */
      @versionClass(version2.class) 
      @Deprecated void setSourceLastChanged(Calendar sourceLastChanged);
      

      /**
       * Date/Time value expressing when the source was lost, if at all. If
       * the source is alive and operating then this value may be null.
       */
      @versionClass(version2.class) 
      @Deprecated String getSourceLost();
      


      /**
       * The setter method corresponding to {@link #getSourceLost()}.
       * @param sourceLost
       */
      @versionClass(version2.class) 
      @Deprecated void setSourceLost(String sourceLost);
      

      /**
       * The rough average amount of time in milliseconds for roundtrip
       * requests to the license service. Latency may be an indication of
       * short-term network problems, though it rarely will be something that
       * needs to be actively monitored by the client.
       */
      @versionClass(version2.class) 
      @Deprecated float getSourceLatency();
      


      /**
       * The setter method corresponding to {@link #getSourceLatency()}.
       * @param sourceLatency
       */
      @versionClass(version2.class) 
      @Deprecated void setSourceLatency(float sourceLatency);
      

      /**
       * Numeric count of the number of license requests that the license
       * management service has processed at the time of the operation.
       */
      @versionClass(version2.class) 
      @Deprecated String getLicenseRequests();
      


      /**
       * The setter method corresponding to {@link #getLicenseRequests()}.
       * @param licenseRequests
       */
      @versionClass(version2.class) 
      @Deprecated void setLicenseRequests(String licenseRequests);
      

      /**
       * Numeric count of the number of license requests that failed. Indicates
       * how many error events have occured between the server and the
       * levels above it in the VI API hierarchy.
       */
      @versionClass(version2.class) 
      @Deprecated String getLicenseRequestFailures();
      


      /**
       * The setter method corresponding to {@link #getLicenseRequestFailures()}.
       * @param licenseRequestFailures
       */
      @versionClass(version2.class) 
      @Deprecated void setLicenseRequestFailures(String licenseRequestFailures);
      

      /**
       * Number of times a feature that was unknown to a client was requested.
       * This value might possibly indicate problems with client processing of
       * information or of the information itself.
       */
      @versionClass(version2.class) 
      @Deprecated String getLicenseFeatureUnknowns();
      


      /**
       * The setter method corresponding to {@link #getLicenseFeatureUnknowns()}.
       * @param licenseFeatureUnknowns
       */
      @versionClass(version2.class) 
      @Deprecated void setLicenseFeatureUnknowns(String licenseFeatureUnknowns);
      

      /**
       * The operation state of the license management system. This indicates
       * to the client whether or not the system is able to process normal
       * operations, and also if there are any operations or conditions
       * present that are not covered here.
       */
      @versionClass(version2.class) 
      @Deprecated LicenseState getOpState();
      


      /**
       * The setter method corresponding to {@link #getOpState()}.
       * @param opState
       */
      @versionClass(version2.class) 
      @Deprecated void setOpState(LicenseState opState);
      

      /**
       * The date/time of the last status update. This indicates how recently
       * the state of the diagnostic manager was polled.
       */
      @versionClass(version2.class) 
      @Deprecated Calendar getLastStatusUpdate();
      


      /**
       * The setter method corresponding to {@link #getLastStatusUpdate()}.
       * @param lastStatusUpdate
       */
      @versionClass(version2.class) 
      @Deprecated void setLastStatusUpdate(Calendar lastStatusUpdate);
      

      /**
       * If some operation has failed and the current operating state
       * implies a failure, this is the message payload in a human readable
       * form. The string should be localized using the standard localization
       * facilities of VI API.
       */
      @versionClass(version2.class) 
      @localizable 
      @Deprecated String getOpFailureMessage();
      


      /**
       * The setter method corresponding to {@link #getOpFailureMessage()}.
       * @param opFailureMessage
       */
      @versionClass(version2.class) 
      @localizable 
      @Deprecated void setOpFailureMessage(String opFailureMessage);
      

   }


   /**
    * LicenseAvailabilityInfo captures information reported by the License
    * Manager about the availability of features on one or all of the hosts.
    * This information is always reporting at the Feature level, and
    * indicates how many units of the Feature are present and how many are
    * available for use.
    */
   @wsdlName("LicenseAvailabilityInfo") @versionClass(version2.class)
   @propertyOrder({"feature","total","available"})
    @Deprecated @data public interface AvailabilityInfo extends DynamicData {
      /**
       * The LicenseFeatureInfo that is being described.
       */
      @versionClass(version2.class) 
      @Deprecated FeatureInfo getFeature();
      


      /**
       * The setter method corresponding to {@link #getFeature()}.
       * @param feature
       */
      @versionClass(version2.class) 
      @Deprecated void setFeature(FeatureInfo feature);
      

      /**
       * The total amount of feature resources present.
       */
      @versionClass(version2.class) 
      @Deprecated int getTotal();
      


      /**
       * The setter method corresponding to {@link #getTotal()}.
       * @param total
       */
      @versionClass(version2.class) 
      @Deprecated void setTotal(int total);
      

      /**
       * The amount that remain available for use.
       */
      @versionClass(version2.class) 
      @Deprecated int getAvailable();
      


      /**
       * The setter method corresponding to {@link #getAvailable()}.
       * @param available
       */
      @versionClass(version2.class) 
      @Deprecated void setAvailable(int available);
      

   }


   /**
    * EvaluationLicense is a license source that is based on a trial or
    * evaluation period. This licensing source is typically only used
    * temporarily until such a time that it is decided that what should
    * be used is source that provides a permanent license.
    */
   @wsdlName("EvaluationLicenseSource") @versionClass(version2.class)
   @propertyOrder("remainingHours")
    @Deprecated @data public interface EvaluationLicense extends LicenseSource {
      /**
       * The number of hours remaining in the evaluation license. Optional
       * value using the long integer data type to express how much time
       * remains. This should be used to control information about how much
       * time remains in the evaluation. A null value indicates that the
       * evaluation period is current in effect and has not been changed since
       * the client last used the method to reset the evaluation period.
       */
      @optional 
      @versionClass(version2.class) 
      @Deprecated Long getRemainingHours();
      


      /**
       * The setter method corresponding to {@link #getRemainingHours()}.
       * @param remainingHours
       */
      @optional 
      @versionClass(version2.class) 
      @Deprecated void setRemainingHours(Long remainingHours);
      

   }


   /**
    * LocalLicense is for installing license keys in the VI API system
    * directly rather than having a license source that is provided by
    * way of a license server.
    */
   @wsdlName("LocalLicenseSource") @versionClass(version2.class)
   @propertyOrder("licenseKeys")
    @Deprecated @data public interface LocalLicense extends LicenseSource {
      /**
       * The license keys for the local license. This is a comma delimited
       * string of license keys, with individual keys expressed as unique
       * identifiers.
       */
      @versionClass(version2.class) 
      @Deprecated String getLicenseKeys();
      


      /**
       * The setter method corresponding to {@link #getLicenseKeys()}.
       * @param licenseKeys
       */
      @versionClass(version2.class) 
      @Deprecated void setLicenseKeys(String licenseKeys);
      

   }


   /**
    * LicenseServer is a derivation of LicenseSource that expresses how
    * the ESX host is getting its licensing source. Inheritance of source
    * information is controlled through setting the availability aspect
    * of the VirtualCenter server. Regardless of this setting, (in)direct
    * use of license server sources typically results from the use of this
    * type (or of a derivative of this type.)
    */
   @wsdlName("LicenseServerSource") @versionClass(version2.class)
   @propertyOrder("licenseServer")
    @Deprecated @data public interface LicenseServer extends LicenseSource {
      /**
       * License server is the unique secure identifier of a license server
       * that is enumerated by the license provider.
       */
      @versionClass(version2.class) 
      @Deprecated String getLicenseServer();
      


      /**
       * The setter method corresponding to {@link #getLicenseServer()}.
       * @param licenseServer
       */
      @versionClass(version2.class) 
      @Deprecated void setLicenseServer(String licenseServer);
      

   }


   /**
    * The static base LicenseSource is a catch-all for whatever license
    * source is presently being used. In most cases this is not actually
    * used directly. Rather one of the derived types is used to provide
    * an explicit source of license information. This is i18n-compatible
    * and uses extensible, upward-compatible structures for information
    * exchange.
    */
   @wsdlName("LicenseSource") @versionClass(version2.class)
    @Deprecated @data public interface LicenseSource extends DynamicData {
   }


}
