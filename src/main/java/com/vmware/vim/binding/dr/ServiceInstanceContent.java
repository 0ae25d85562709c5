/*
 * Holds the data of a DR service instance: 28 public fields, 22 of them ManagedObjectReference
 * values that point at the service's manager objects, plus an AboutInfo, a KeyValuePair array and
 * four strings. Values go in through the all-fields constructor, the setters or direct field
 * writes, and come out through the getters, which return each field unchanged. No member checks,
 * copies or converts a value, so null, empty and duplicate entries are stored exactly as given.
 * toString reads every field through its getter and builds an indented multi-line dump in the same
 * order as the class-level propertyOrder list.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list names all 28 fields in the same order as the field declarations, the
 * constructor parameters and the toString output. When a field is added or moved, change all four
 * places together so that they stay in step.
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrServiceInstanceContent")
@data
@propertyOrder({"propertyCollector", "about", "capability", "siteName",
        "siteUuid", "siteManager", "userManager", "mirrorTaskManager",
        "sessionManager", "authorizationManager", "licenseManager",
        "localSiteStatus", "optionManager", "extensionKey",
        "multiSiteOperationManager", "multiSiteSequenceManager",
        "recoveryManager", "recoveryHistoryManager",
        "recoverySettingsRepository", "replicationManager",
        "placeholderDatastoreManager", "synchronizationManager",
        "diagnosticManager", "hmsProxy", "storageManager",
        "autoprotectManager", "impexManager", "sddcId"})
public class ServiceInstanceContent extends DynamicDataImpl {
   // This is a fixed value. If instances are written with Java serialization, changing it makes
   // streams written under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Every field is public, so code can read or overwrite it directly without the setter. Such
   // writes still show up in the getters and in toString, because both read the same field.
   public com.vmware.vim.binding.evdatix.ManagedObjectReference propertyCollector;
   public com.vmware.vim.binding.vim.AboutInfo about;
   // This may be null or an empty array, and the two print differently in toString. Nothing here
   // checks it for duplicate keys or null elements.
   public KeyValuePair[] capability;
   // The plain string fields (siteName, siteUuid, extensionKey, sddcId) are stored as given:
   // nothing here trims, validates or checks them for null.
   public String siteName;
   public String siteUuid;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference siteManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference userManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference mirrorTaskManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference sessionManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference authorizationManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference licenseManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference localSiteStatus;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference optionManager;
   public String extensionKey;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference multiSiteOperationManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference multiSiteSequenceManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference recoveryManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference recoveryHistoryManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference recoverySettingsRepository;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference replicationManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference placeholderDatastoreManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference synchronizationManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference diagnosticManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference hmsProxy;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference storageManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference autoprotectManager;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference impexManager;
   // This is the last entry in every ordering in the class. toString relies on that position to
   // leave the comma off its line.
   public String sddcId;

   // Every field starts as null. Callers fill in only the values they need through the setters or
   // the public fields, and toString prints each unset field as null.
   public ServiceInstanceContent() {
   }

   // The parameters follow propertyOrder exactly. Twenty-two of them share the
   // ManagedObjectReference type and four are Strings, so passing two same-typed arguments in
   // swapped order still compiles and silently stores each reference in the other's field.
   public ServiceInstanceContent(
            com.vmware.vim.binding.evdatix.ManagedObjectReference propertyCollector,
            com.vmware.vim.binding.vim.AboutInfo about,
            KeyValuePair[] capability,
            String siteName,
            String siteUuid,
            com.vmware.vim.binding.evdatix.ManagedObjectReference siteManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference userManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference mirrorTaskManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference sessionManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference authorizationManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference licenseManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference localSiteStatus,
            com.vmware.vim.binding.evdatix.ManagedObjectReference optionManager,
            String extensionKey,
            com.vmware.vim.binding.evdatix.ManagedObjectReference multiSiteOperationManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference multiSiteSequenceManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference recoveryManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference recoveryHistoryManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference recoverySettingsRepository,
            com.vmware.vim.binding.evdatix.ManagedObjectReference replicationManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference placeholderDatastoreManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference synchronizationManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference diagnosticManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference hmsProxy,
            com.vmware.vim.binding.evdatix.ManagedObjectReference storageManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference autoprotectManager,
            com.vmware.vim.binding.evdatix.ManagedObjectReference impexManager,
            String sddcId) {
      // Each parameter is assigned unchanged, with no null checks. Passing null for a reference
      // gives the same state as the default constructor leaves for that field.
      this.propertyCollector = propertyCollector;
      this.about = about;
      // Only the array reference is stored, not a copy. If the caller later changes an element of
      // that array, the change shows through getCapability and toString.
      this.capability = capability;
      this.siteName = siteName;
      this.siteUuid = siteUuid;
      this.siteManager = siteManager;
      this.userManager = userManager;
      this.mirrorTaskManager = mirrorTaskManager;
      this.sessionManager = sessionManager;
      this.authorizationManager = authorizationManager;
      this.licenseManager = licenseManager;
      this.localSiteStatus = localSiteStatus;
      this.optionManager = optionManager;
      this.extensionKey = extensionKey;
      this.multiSiteOperationManager = multiSiteOperationManager;
      this.multiSiteSequenceManager = multiSiteSequenceManager;
      this.recoveryManager = recoveryManager;
      this.recoveryHistoryManager = recoveryHistoryManager;
      this.recoverySettingsRepository = recoverySettingsRepository;
      this.replicationManager = replicationManager;
      this.placeholderDatastoreManager = placeholderDatastoreManager;
      this.synchronizationManager = synchronizationManager;
      this.diagnosticManager = diagnosticManager;
      this.hmsProxy = hmsProxy;
      this.storageManager = storageManager;
      this.autoprotectManager = autoprotectManager;
      this.impexManager = impexManager;
      // Once this last assignment runs, the object holds exactly the 28 arguments. No derived
      // state exists that would need to be recomputed later.
      this.sddcId = sddcId;
   }

   /**
    * A reference to the PropertyCollector.
    */
   @managedObjectType(value = "com.vmware.vim.binding.evdatix.query.PropertyCollector")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getPropertyCollector() {
      // This returns the stored reference as it is, or null if it was never set. toString calls
      // this getter instead of reading the field directly.
      return this.propertyCollector;
   }

   /**
    * A reference to the PropertyCollector.
    */
   @managedObjectType(value = "com.vmware.vim.binding.evdatix.query.PropertyCollector")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setPropertyCollector(
            com.vmware.vim.binding.evdatix.ManagedObjectReference propertyCollector) {
      // Null is accepted and clears the field. Both accessors carry the same managedObjectType
      // value, so keep the pair identical if either one changes.
      this.propertyCollector = propertyCollector;
   }

   /**
    * About information of the server.
    */
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.vim.AboutInfo getAbout() {
      // This returns the AboutInfo object itself, not a copy, so any change a caller makes to it
      // changes what this object holds.
      return this.about;
   }

   /**
    * About information of the server.
    */
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setAbout(com.vmware.vim.binding.vim.AboutInfo about) {
      // The object is stored by reference, and null is allowed.
      this.about = about;
   }

   /**
    * Capabilities of the server, as key/value pairs.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public KeyValuePair[] getCapability() {
      // This returns the same array that was passed in, or null. Writing to an element of the
      // returned array changes this object's content directly.
      return this.capability;
   }

   /**
    * Capabilities of the server, as key/value pairs.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setCapability(KeyValuePair[] capability) {
      // The reference is stored as given. An empty array and null are both kept as they are, and
      // toString prints them differently.
      this.capability = capability;
   }

   /**
    * The site name.
    */
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public String getSiteName() {
      // This returns null when the name was never set, and toString then prints the word null.
      return this.siteName;
   }

   /**
    * The site name.
    */
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setSiteName(String siteName) {
      // No validation happens here, so an empty string is stored and later printed as an empty
      // value after the equals sign.
      this.siteName = siteName;
   }

   /**
    * The site UUID.
    */
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public String getSiteUuid() {
      // This returns the stored string unchanged. Nothing here checks its format.
      return this.siteUuid;
   }

   /**
    * The site UUID.
    */
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setSiteUuid(String siteUuid) {
      // The value is stored verbatim. Nothing here checks it against siteName or any other field.
      this.siteUuid = siteUuid;
   }

   /**
    * The SiteManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.site.SiteManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getSiteManager() {
      // This returns the reference or null. No lookup or resolution of the referenced object
      // happens here.
      return this.siteManager;
   }

   /**
    * The SiteManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.site.SiteManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setSiteManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference siteManager) {
      // Null clears the reference. The getter and setter must keep matching annotations.
      this.siteManager = siteManager;
   }

   /**
    * A reference to a UserManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.site.UserManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getUserManager() {
      // This returns the stored reference or null, with no further checks.
      return this.userManager;
   }

   /**
    * A reference to a UserManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.site.UserManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setUserManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference userManager) {
      // The reference is stored without validation.
      this.userManager = userManager;
   }

   /**
    * A reference to a MirrorTaskManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.site.MirrorTaskManager")
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getMirrorTaskManager() {
      // This pair is annotated version12 and @optional, while the earlier reference accessors use
      // version0 and carry no @optional. In the field itself the reference is stored and returned
      // just like the others, and it is null until it is set.
      return this.mirrorTaskManager;
   }

   /**
    * A reference to a MirrorTaskManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.site.MirrorTaskManager")
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   public void setMirrorTaskManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference mirrorTaskManager) {
      // Keep both the version and the @optional annotation identical on the getter and the setter.
      this.mirrorTaskManager = mirrorTaskManager;
   }

   /**
    * A reference to a SessionManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.SessionManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getSessionManager() {
      // This returns the stored reference or null.
      return this.sessionManager;
   }

   /**
    * A reference to a SessionManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.SessionManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setSessionManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   /**
    * A reference to an AuthorizationManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.AuthorizationManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getAuthorizationManager() {
      // This returns the stored reference or null, with no checks.
      return this.authorizationManager;
   }

   /**
    * A reference to an AuthorizationManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.AuthorizationManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setAuthorizationManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference authorizationManager) {
      this.authorizationManager = authorizationManager;
   }

   /**
    * A reference to a LicenseManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.LicenseManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getLicenseManager() {
      // This returns the stored reference or null.
      return this.licenseManager;
   }

   /**
    * A reference to a LicenseManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.LicenseManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setLicenseManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference licenseManager) {
      this.licenseManager = licenseManager;
   }

   /**
    * A reference to a LocalSiteStatus.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.LocalSiteStatus")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getLocalSiteStatus() {
      // Despite the name, this returns a ManagedObjectReference and not a status value.
      return this.localSiteStatus;
   }

   /**
    * A reference to a LocalSiteStatus.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.LocalSiteStatus")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setLocalSiteStatus(
            com.vmware.vim.binding.evdatix.ManagedObjectReference localSiteStatus) {
      this.localSiteStatus = localSiteStatus;
   }

   /**
    * A reference to an OptionManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.OptionManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getOptionManager() {
      // This returns the stored reference or null.
      return this.optionManager;
   }

   /**
    * A reference to an OptionManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.OptionManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setOptionManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference optionManager) {
      this.optionManager = optionManager;
   }

   /**
    * The extension key.
    */
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public String getExtensionKey() {
      // This is a plain string accessor, and null is possible.
      return this.extensionKey;
   }

   /**
    * The extension key.
    */
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setExtensionKey(String extensionKey) {
      // The key is stored exactly as passed.
      this.extensionKey = extensionKey;
   }

   /**
    * The MultiSiteOperationManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.multiSiteOperation.MultiSiteOperationManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getMultiSiteOperationManager() {
      // This returns the stored reference or null.
      return this.multiSiteOperationManager;
   }

   /**
    * The MultiSiteOperationManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.multiSiteOperation.MultiSiteOperationManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setMultiSiteOperationManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference multiSiteOperationManager) {
      this.multiSiteOperationManager = multiSiteOperationManager;
   }

   /**
    * The MultiSiteSequenceManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.multiSiteSequence.MultiSiteSequenceManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getMultiSiteSequenceManager() {
      // This returns the stored reference or null.
      return this.multiSiteSequenceManager;
   }

   /**
    * The MultiSiteSequenceManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.multiSiteSequence.MultiSiteSequenceManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setMultiSiteSequenceManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference multiSiteSequenceManager) {
      this.multiSiteSequenceManager = multiSiteSequenceManager;
   }

   /**
    * A reference to a RecoveryManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.recovery.RecoveryManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getRecoveryManager() {
      // This returns the stored reference or null.
      return this.recoveryManager;
   }

   /**
    * A reference to a RecoveryManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.recovery.RecoveryManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setRecoveryManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference recoveryManager) {
      this.recoveryManager = recoveryManager;
   }

   /**
    * A reference to a RecoveryHistoryManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.recovery.RecoveryHistoryManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getRecoveryHistoryManager() {
      return this.recoveryHistoryManager;
   }

   /**
    * A reference to a RecoveryHistoryManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.recovery.RecoveryHistoryManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setRecoveryHistoryManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference recoveryHistoryManager) {
      this.recoveryHistoryManager = recoveryHistoryManager;
   }

   /**
    * A reference to a RecoverySettingsRepository.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.recovery.RecoverySettingsRepository")
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getRecoverySettingsRepository() {
      // This is a version12 @optional pair, like mirrorTaskManager. The field is null unless it
      // has been set.
      return this.recoverySettingsRepository;
   }

   /**
    * A reference to a RecoverySettingsRepository.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.recovery.RecoverySettingsRepository")
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version12.class)
   public void setRecoverySettingsRepository(
            com.vmware.vim.binding.evdatix.ManagedObjectReference recoverySettingsRepository) {
      // Keep the annotations here in step with the getter above.
      this.recoverySettingsRepository = recoverySettingsRepository;
   }

   /**
    * A reference to a ReplicationManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.ReplicationManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getReplicationManager() {
      // This returns the stored reference or null.
      return this.replicationManager;
   }

   /**
    * A reference to a ReplicationManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.ReplicationManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setReplicationManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference replicationManager) {
      this.replicationManager = replicationManager;
   }

   /**
    * A reference to a PlaceholderDatastoreManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.PlaceholderDatastoreManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getPlaceholderDatastoreManager() {
      // This returns the stored reference or null.
      return this.placeholderDatastoreManager;
   }

   /**
    * A reference to a PlaceholderDatastoreManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.PlaceholderDatastoreManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setPlaceholderDatastoreManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference placeholderDatastoreManager) {
      this.placeholderDatastoreManager = placeholderDatastoreManager;
   }

   /**
    * A reference to a SynchronizationManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.SynchronizationManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getSynchronizationManager() {
      // This returns the stored reference or null.
      return this.synchronizationManager;
   }

   /**
    * A reference to a SynchronizationManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.SynchronizationManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setSynchronizationManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference synchronizationManager) {
      this.synchronizationManager = synchronizationManager;
   }

   /**
    * A reference to a DiagnosticManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.DiagnosticManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getDiagnosticManager() {
      // This returns the stored reference or null.
      return this.diagnosticManager;
   }

   /**
    * A reference to a DiagnosticManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.DiagnosticManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setDiagnosticManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference diagnosticManager) {
      this.diagnosticManager = diagnosticManager;
   }

   /**
    * A reference to an HmsProxy.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.hbrProvider.HmsProxy")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHmsProxy() {
      // This returns the stored reference or null.
      return this.hmsProxy;
   }

   /**
    * A reference to an HmsProxy.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.hbrProvider.HmsProxy")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setHmsProxy(
            com.vmware.vim.binding.evdatix.ManagedObjectReference hmsProxy) {
      this.hmsProxy = hmsProxy;
   }

   /**
    * A reference to a StorageManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.StorageManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getStorageManager() {
      // This returns the stored reference or null.
      return this.storageManager;
   }

   /**
    * A reference to a StorageManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.StorageManager")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setStorageManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference storageManager) {
      this.storageManager = storageManager;
   }

   /**
    * A reference to an AutoprotectManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.autoprotect.AutoprotectManager")
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version15.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getAutoprotectManager() {
      // This pair is annotated version15 and @optional. As with the other optional members, the
      // field stays null until it is assigned.
      return this.autoprotectManager;
   }

   /**
    * A reference to an AutoprotectManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.autoprotect.AutoprotectManager")
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version15.class)
   public void setAutoprotectManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference autoprotectManager) {
      // Keep the version15 and @optional annotations the same as the getter's.
      this.autoprotectManager = autoprotectManager;
   }

   /**
    * A reference to an ImpexManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.impex.ImpexManager")
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version19.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getImpexManager() {
      // This pair is annotated version19 and @optional, and the field is null when unset.
      return this.impexManager;
   }

   /**
    * A reference to an ImpexManager.
    */
   @managedObjectType(value = "com.vmware.vim.binding.dr.impex.ImpexManager")
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version19.class)
   public void setImpexManager(
            com.vmware.vim.binding.evdatix.ManagedObjectReference impexManager) {
      // Keep the annotations here the same as the getter's.
      this.impexManager = impexManager;
   }

   /**
    * The SDDC identifier.
    */
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version21.class)
   @privilege(value = "System.View")
   public String getSddcId() {
      // This is the only member pair here that carries a privilege annotation, System.View,
      // alongside version21 and @optional. The getter itself simply returns the field.
      return this.sddcId;
   }

   /**
    * The SDDC identifier.
    */
   @optional
   @versionClass(com.vmware.vim.binding.dr.version.version21.class)
   @privilege(value = "System.View")
   public void setSddcId(String sddcId) {
      // The setter carries the same privilege, version and optional annotations as the getter, so
      // keep them matched if either changes.
      this.sddcId = sddcId;
   }

   // This builds a multi-line dump in which dynamicType and dynamicProperty come first, followed
   // by the 28 fields in propertyOrder. Each value goes through its getter, so a subclass that
   // overrides a getter also changes what is printed.
   @Override
   public String toString() {
      // The value 1200 is only a starting capacity. The builder grows as needed when long nested
      // values push the output past that length.
      final StringBuilder objString = new StringBuilder(1200);
      // The opening header is printed on its own line. The closing brace is added only at the very
      // end, after sddcId.
      objString.append("(dr.ServiceInstanceContent) {\n");
      // getDynamicType comes from the superclass. It is appended as is, so a null value prints as
      // the word null.
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
                                                      .append(",").append("\n");
      // This is the only inherited array that gets printed. The 28 fields below follow it.
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null" with no brackets. An empty array still prints the header,
      // giving "(evdatix.DynamicProperty) [" then a line with three spaces and "]".
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         // Array contents go between a typed header and a line made of three spaces and a closing
         // bracket. Each element sits on its own line, indented six spaces.
         objString.append("(evdatix.DynamicProperty) [\n");
         // The getter is called on every iteration and for the length. This works because it
         // returns the same array each time.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Elements are passed to StringUtil.indent with true, while single values below use
            // false. The "" + element form converts each element through String.valueOf, so a null
            // element prints as null and does not throw.
            objString.append("      ").append(StringUtil.indent("" + (getDynamicProperty()[i]), true));
            // Every element except the last gets a comma. With two elements, the first line ends
            // in a comma and the second does not, and then the bracket line follows.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // The closing bracket has no comma. The comma and newline come from the shared step right
         // after the if/else.
         objString.append("   ").append("]");
      }
      // Each field ends with a comma and a newline here, and only sddcId at the end leaves the
      // comma off.
      objString.append(",").append("\n");
      // This is the pattern for every reference field: print null directly, otherwise pass the
      // value's string form to StringUtil.indent with false. An unset field gives the line "
      // propertyCollector = null,".
      objString.append("   ").append("propertyCollector = ");
      if (getPropertyCollector() == null) {
         objString.append("null");
      } else {
         // The null branch above keeps the "" + value form from ever being reached with null here.
         // Either path gives readable output.
         objString.append(StringUtil.indent("" + (getPropertyCollector()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("about = ");
      if (getAbout() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getAbout()), false));
      }
      objString.append(",").append("\n");
      // The capability array is printed in the same shape as dynamicProperty, but with a
      // dr.KeyValuePair header. A null array prints as null, while an empty array still prints its
      // header and bracket.
      objString.append("   ").append("capability = ");
      if (getCapability() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.KeyValuePair) [\n");
         for (int i = 0; i < getCapability().length; i++) {
            // Each pair's own string form is passed to StringUtil.indent with true and placed six
            // spaces in. For a one-element array, the loop adds no comma at all.
            objString.append("      ").append(StringUtil.indent("" + (getCapability()[i]), true));
            if (i < getCapability().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // Strings get no null branch because StringBuilder.append writes null for a null String.
      // They also skip StringUtil.indent, so a value that contains newlines is printed unindented.
      objString.append("   ").append("siteName = ").append(getSiteName())
                                                   .append(",").append("\n");
      objString.append("   ").append("siteUuid = ").append(getSiteUuid())
                                                   .append(",").append("\n");
      objString.append("   ").append("siteManager = ");
      if (getSiteManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getSiteManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("userManager = ");
      if (getUserManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getUserManager()), false));
      }
      objString.append(",").append("\n");
      // This field and the other optional references print the same way as the rest, so an unset
      // one shows as null.
      objString.append("   ").append("mirrorTaskManager = ");
      if (getMirrorTaskManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getMirrorTaskManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("sessionManager = ");
      if (getSessionManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getSessionManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("authorizationManager = ");
      if (getAuthorizationManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getAuthorizationManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("licenseManager = ");
      if (getLicenseManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getLicenseManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("localSiteStatus = ");
      if (getLocalSiteStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getLocalSiteStatus()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("optionManager = ");
      if (getOptionManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getOptionManager()), false));
      }
      objString.append(",").append("\n");
      // extensionKey, like the other strings, is appended raw with its comma on the same chain.
      objString.append("   ").append("extensionKey = ").append(getExtensionKey())
                                                       .append(",").append("\n");
      objString.append("   ").append("multiSiteOperationManager = ");
      if (getMultiSiteOperationManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getMultiSiteOperationManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("multiSiteSequenceManager = ");
      if (getMultiSiteSequenceManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getMultiSiteSequenceManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("recoveryManager = ");
      if (getRecoveryManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getRecoveryManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("recoveryHistoryManager = ");
      if (getRecoveryHistoryManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getRecoveryHistoryManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("recoverySettingsRepository = ");
      if (getRecoverySettingsRepository() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getRecoverySettingsRepository()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("replicationManager = ");
      if (getReplicationManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getReplicationManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("placeholderDatastoreManager = ");
      if (getPlaceholderDatastoreManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getPlaceholderDatastoreManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("synchronizationManager = ");
      if (getSynchronizationManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getSynchronizationManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("diagnosticManager = ");
      if (getDiagnosticManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getDiagnosticManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("hmsProxy = ");
      if (getHmsProxy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getHmsProxy()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("storageManager = ");
      if (getStorageManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getStorageManager()), false));
      }
      objString.append(",").append("\n");
      // From this point on, the fields print in the same order as the last entries of
      // propertyOrder.
      objString.append("   ").append("autoprotectManager = ");
      if (getAutoprotectManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getAutoprotectManager()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("impexManager = ");
      if (getImpexManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (getImpexManager()), false));
      }
      objString.append(",").append("\n");
      // As the final field, sddcId is followed only by a newline. Adding a field after it means
      // putting the comma back on this line.
      objString.append("   ").append("sddcId = ").append(getSddcId())
                                                .append("\n");
      // The closing brace has no trailing newline, so callers that embed the text control what
      // comes after it.
      objString.append("}");
      // A new string is built on every call, and no result is cached between calls.
      return objString.toString();
   }
}
