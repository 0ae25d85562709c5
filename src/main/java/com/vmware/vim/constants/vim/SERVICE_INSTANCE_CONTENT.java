package com.vmware.vim.constants.vim;

// ServiceContent is the content of ServiceInstance.
public final class SERVICE_INSTANCE_CONTENT {
  // The dynamic type string for ServiceContent.
  public static final String NS_TYPE_ = "vim25:ServiceContent";

  // The type string for ServiceContent.
  public static final String TYPE_ = "ServiceContent";

  // The dynamic type string.
  public final String DYNAMIC_TYPE;

  // Reference to the root folder.
  public final String ROOT_FOLDER;

  // Reference to the property collector.
  public final String PROPERTY_COLLECTOR;

  // Reference to the view manager.
  public final String VIEW_MANAGER;

  // Provides the product information, the vCenter Server version, build
  // number, locale build number, and locale version.
  public final String ABOUT;
  /**
   * ABOUT_ is the only nested helper in this class. Every other entry names a single reference and
   * has no deeper paths here.
   */
  public final ABOUT_INFO ABOUT_;

  // Get and set information for the vCenter Server's current
  // configuration.
  public final String SETTING;

  // User directory of Vpx.
  public final String USER_DIRECTORY;

  // Represents the session manager.
  public final String SESSION_MANAGER;

  // Represents the authorization manager.
  public final String AUTHORIZATION_MANAGER;

  // The service manager provides a registry of all services available on
  // the server. Services are registered and unregistered using the
  // methods provided by this API.
  public final String SERVICE_MANAGER;

  // Provides access to the Performance Manager.
  public final String PERF_MANAGER;

  // The vim25:ScheduledTaskManager managed object provides access to the
  // scheduled-task manager, which you can use to schedule and manage task
  // templates.
  public final String SCHEDULED_TASK_MANAGER;

  // Refers to the Alarm Manager.
  public final String ALARM_MANAGER;

  // Refers to the Event Manager.
  public final String EVENT_MANAGER;

  // Refers to the Task Manager.
  public final String TASK_MANAGER;

  // Refers to the Extension Manager.
  public final String EXTENSION_MANAGER;

  // Refers to the Customization Spec Manager.
  public final String CUSTOMIZATION_SPEC_MANAGER;

  // Refers to the Guest Customization Manager.
  public final String GUEST_CUSTOMIZATION_MANAGER;

  // Refers to the CustomfieldsManager.
  public final String CUSTOM_FIELDS_MANAGER;

  // Provides access to the AccountManager.
  public final String ACCOUNT_MANAGER;

  // Provides access to DiagnosticManager.
  public final String DIAGNOSTIC_MANAGER;

  // Refers to the LicenseManager.
  public final String LICENSE_MANAGER;

  // Refers to the SearchIndex.
  public final String SEARCH_INDEX;

  // Refers to the file manager.
  public final String FILE_MANAGER;

  // Represents vCenter Server's datastore namespace manager. Provides
  // services to list and delete the files.
  public final String DATASTORE_NAMESPACE_MANAGER;

  // Provides access to the vCenter Server's virtual disk manager, which
  // exposes API methods to perform dik management actions.
  public final String VIRTUAL_DISK_MANAGER;

  // Provides access to the vCenter Server's virtualization manager.
  public final String VIRTUALIZATION_MANAGER;

  // Connects vCenter Server to the SNMP Server.
  public final String SNMP_SYSTEM;

  // Represents the vCenter Server's virtual machine provisioning services.
  public final String VM_PROVISIONING_CHECKER;

  // Provides methods to check whether a powered-off virtual machine can
  // be successfully registered and powered-on on a compatible host in the
  // vCenter Server.
  public final String VM_COMPATIBILITY_CHECKER;

  // Represents the OVF manager.
  public final String OVF_MANAGER;

  // Represents IP pool manager.
  public final String IP_POOL_MANAGER;

  // Represents the dvSwitch manager.
  public final String DV_SWITCH_MANAGER;

  // Represents the host profile manager.
  public final String HOST_PROFILE_MANAGER;

  // Represents the vim25:ClusterProfileManager.
  public final String CLUSTER_PROFILE_MANAGER;

  // Represents the vim25:ComplianceManager
  public final String COMPLIANCE_MANAGER;

    // Represents the localization manager that supports a part of the EVDATIX 2.0 model related to localization. The localization manager can be called on any vCenter Server instance and can be used to inquire locale messages about all managed entities exposed through that instance.
    public final String LOCALIZATION_MANAGER;

    // Represents the storage resource manager.
    public final String STORAGE_RESOURCE_MANAGER;

    // Represents operations on guests
    public final String GUEST_OPERATIONS_MANAGER;

    // Represents the overhead memory manager.
    public final String OVERHEAD_MEMORY_MANAGER;

    // The vim25:CertificateManager managed object type provides methods to manage SSL certificates.
    public final String CERTIFICATE_MANAGER;

    // The vim25:IoFilterManager managed object is used to install and uninstall IO filters.
    public final String IO_FILTER_MANAGER;

    // Refers to the vStorage object manager.
    public final String V_STORAGE_OBJECT_MANAGER;

    // Hardware specification manager.
    public final String HOST_SPEC_MANAGER;

    // Cryptographic manager
    public final String CRYPTO_MANAGER;

    // Health update manager
    public final String HEALTH_UPDATE_MANAGER;

    // vim25:FailoverClusterConfigurator managed object. It provides APIs to create and configure HA/uHA for HCI.
    public final String FAILOVER_CLUSTER_CONFIGURATOR;

    // vim25:FailoverClusterManager managed object. It provides privileged APIs to manage HA/uHA for HCI.
    public final String FAILOVER_CLUSTER_MANAGER;
    
    /// Tenant manager.
    public final String TENANT_MANAGER;
    
    /// SiteInfo manager.
    public final String SITE_INFO_MANAGER;
    
    // StorageQuery Service
    public final String STORAGE_QUERY_MANAGER;

  /**
   * Every final field must be assigned exactly once here or compilation fails, so a new entry
   * needs both a declaration and an assignment. Each path is prefix plus "." plus the server's
   * camel-case name. Through SERVICE_INSTANCE.CONTENT_, ROOT_FOLDER is "content.rootFolder" and
   * PROPERTY_COLLECTOR is "content.propertyCollector". Assignment order carries no meaning, since
   * no line reads another field.
   */
  public SERVICE_INSTANCE_CONTENT(String prefix) {
   this.DYNAMIC_TYPE = prefix + ".dynamicType";
    this.ROOT_FOLDER = prefix + ".rootFolder";
    this.PROPERTY_COLLECTOR = prefix + ".propertyCollector";
    this.VIEW_MANAGER = prefix + ".viewManager";
    this.ABOUT = prefix + ".about";
    // ABOUT_ receives the same string stored in ABOUT, so these two lines change together.
    this.ABOUT_ = new ABOUT_INFO(prefix + ".about");
    this.SETTING = prefix + ".setting";
    this.USER_DIRECTORY = prefix + ".userDirectory";
    this.SESSION_MANAGER = prefix + ".sessionManager";
    this.AUTHORIZATION_MANAGER = prefix + ".authorizationManager";
    this.SERVICE_MANAGER = prefix + ".serviceManager";
    this.PERF_MANAGER = prefix + ".perfManager";
    this.SCHEDULED_TASK_MANAGER = prefix + ".scheduledTaskManager";
    this.ALARM_MANAGER = prefix + ".alarmManager";
    this.EVENT_MANAGER = prefix + ".eventManager";
    this.TASK_MANAGER = prefix + ".taskManager";
    this.EXTENSION_MANAGER = prefix + ".extensionManager";
    this.CUSTOMIZATION_SPEC_MANAGER = prefix + ".customizationSpecManager";
    this.GUEST_CUSTOMIZATION_MANAGER = prefix + ".guestCustomizationManager";
    this.CUSTOM_FIELDS_MANAGER = prefix + ".customFieldsManager";
    this.ACCOUNT_MANAGER = prefix + ".accountManager";
    this.DIAGNOSTIC_MANAGER = prefix + ".diagnosticManager";
    this.LICENSE_MANAGER = prefix + ".licenseManager";
    // In this class, an expression naming SEARCH_INDEX resolves to this String field. The
    // SEARCH_INDEX class in the same package is reachable here only by its package-qualified name.
    this.SEARCH_INDEX = prefix + ".searchIndex";
    this.FILE_MANAGER = prefix + ".fileManager";
    this.DATASTORE_NAMESPACE_MANAGER = prefix + ".datastoreNamespaceManager";
    this.VIRTUAL_DISK_MANAGER = prefix + ".virtualDiskManager";
    this.VIRTUALIZATION_MANAGER = prefix + ".virtualizationManager";
    this.SNMP_SYSTEM = prefix + ".snmpSystem";
    this.VM_PROVISIONING_CHECKER = prefix + ".vmProvisioningChecker";
    this.VM_COMPATIBILITY_CHECKER = prefix + ".vmCompatibilityChecker";
    this.OVF_MANAGER = prefix + ".ovfManager";
    this.IP_POOL_MANAGER = prefix + ".ipPoolManager";
    this.DV_SWITCH_MANAGER = prefix + ".dvSwitchManager";
    this.HOST_PROFILE_MANAGER = prefix + ".hostProfileManager";
    this.CLUSTER_PROFILE_MANAGER = prefix + ".clusterProfileManager";
    this.COMPLIANCE_MANAGER = prefix + ".complianceManager";
    this.LOCALIZATION_MANAGER = prefix + ".localizationManager";
    this.STORAGE_RESOURCE_MANAGER = prefix + ".storageResourceManager";
    this.GUEST_OPERATIONS_MANAGER = prefix + ".guestOperationsManager";
    this.OVERHEAD_MEMORY_MANAGER = prefix + ".overheadMemoryManager";
    this.CERTIFICATE_MANAGER = prefix + ".certificateManager";
    this.IO_FILTER_MANAGER = prefix + ".ioFilterManager";
    // The key begins with a lower-case "v" followed by an upper-case "S". The field name hides
    // that casing, so copy the server name exactly.
    this.V_STORAGE_OBJECT_MANAGER = prefix + ".vStorageObjectManager";
    this.HOST_SPEC_MANAGER = prefix + ".hostSpecManager";
    this.CRYPTO_MANAGER = prefix + ".cryptoManager";
    this.HEALTH_UPDATE_MANAGER = prefix + ".healthUpdateManager";
      this.FAILOVER_CLUSTER_CONFIGURATOR = prefix + ".failoverClusterConfigurator";
    this.FAILOVER_CLUSTER_MANAGER = prefix + ".failoverClusterManager";
      this.TENANT_MANAGER = prefix + ".tenantManager";
    this.SITE_INFO_MANAGER = prefix + ".siteInfoManager";
    this.STORAGE_QUERY_MANAGER = prefix + ".storageQueryManager";
  }
}
