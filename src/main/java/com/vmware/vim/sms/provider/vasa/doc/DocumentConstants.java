package com.vmware.vim.sms.provider.vasa.doc;

import java.util.Arrays;
import java.util.List;

/**
 * Constants used in the document layer of VASA Provider.
 *
 */

public class DocumentConstants {

   /** Basic top level VASA Provider document object */
   public static final String VENDOR_PROVIDER_INFO = "VendorProviderInfo";

   /** VASA Provider Storage Array document */
   public static final String STORAGE_ARRAY = "StorageArray";

   /** Storage Processor document */
   public static final String STORAGE_PROCESSOR = "StorageProcessor";

   /** Storage Port document */
   public static final String STORAGE_PORT = "StoragePort";

   /** LUN document */
   public static final String STORAGE_LUN = "StorageLun";

   /** Storage Capability document */
   public static final String STORAGE_CAPABILITY = "StorageCapability";

   /** Document for Association between Array and Storage Processors */
   public static final String STORAGE_PROCESSOR_FOR_ARRAY = "AssociatedProcessorsForArray";

   /** Document for Association between Storage Processors and Ports */
   public static final String STORAGE_PORT_FOR_PROCESSOR = "AssociatedPortsForProcessor";

   /** Document for Association between LUN and Port */
   public static final String STORAGE_LUN_FOR_PORT = "AssociatedLUNsForPort";

   /** Document for Association between Storage Capabilites and LUN */
   public static final String STORAGE_CAPABILITY_FOR_LUN = "AssociatedCapabilityForLUN";

   /** Storage File System document */
   public static final String STORAGE_FILESYSTEM = "StorageFileSystem";

   /** Document for Association between Storage Arrays and FileSystems */
   public static final String STORAGE_FILESYSTEM_ARRAY = "AssociatedFileSystemsForArray";

   /** Document for Association between Storage Capabilites and File System */
   public static final String STORAGE_CAPABILITY_FOR_FILESYSTEM = "AssociatedCapabilityForFileSystem";

   /** Document for Association between Storage Lun and Host Bus Adapters */
   public static final String STORAGE_LUN_HBA_ASSOCIATION = "AssociatedHBAsForLUN";

   /** Document for Host Bus Adapters */
   public static final String STORAGE_HOST_BUS_ADAPTER = "HostInitiatorInfo";

   /** Document for Message Catalog */
   public static final String MESSAGE_CATALOG = "MessageCatalog";

   /* VASA API Version */
   public static final String VASA_API_VERSION = "3.0";

   /** VASA Namespace */
   public static final String VASA_NAMESPACE = "http://com.vmware.vim.vasa/3.0/xsd";

   /** Regular expression for VASA namespaces */
   public static final String VASA_NAMESPACE_REGEX = "[a-zA-Z0-9.]+";

   /** Storage Capability Metadata.
    * Attribute of StorageCapability. */
   public static final String CAPABILITY_METADATA = "StorageCapabilityMetadata";

   /** Storage Capability Profile, includes profile of system generated and user-named capabilities.
    * Attribute of VendorProviderInfo.*/
   public static final String CAPABILITY_PROFILE = "StorageCapabilityProfile";

   /** Default Storage Capability Profile. */
   public static final String DEFAULT_CAPABILITY_PROFILE = "StorageDefaultCapabilityProfile";

   /** Top Level Storage Group Document for a VASA Provider */
   public static final String STORAGE_RESOURCE_ASSOCIATION = "StorageResourceAssociation";

   /** Storage Container Document */
   public static final String STORAGE_CONTAINER = "StorageContainer";

   /** Document for association between Storage Array and Storage Container */
   public static final String STORAGE_CONTAINER_FOR_ARRAY = "AssociatedContainersForArray";

   /** Vim Namespace URI */
   public static final String VIM_NAMESPACE_URI = "urn:vim25";

   /** VASA Namespace URI */
   public static final String VASA_NAMESPACE_URI = "urn:vasa";

   /*
    * Default value used for the generation number.
    */
   public static final long DEFAULT_GENERATION_NUMBER = 0l;

   //NAS container state
   public static final String BACKING_STORAGE_POOL = "BackingStoragePool";

   // SMS extension key.
   public static final String SMS_EXTENSION_KEY = "VMware vCenter Storage Monitoring Service";

   // Placeholder token substituted with the host name.
   public static final String HOSTNAME_PLACEHOLDER = "##HOST_NAME##";

   // Provider name of VASA Provider
   public static final String VSAN_PROVIDER_NAME = "VSAN Provider " + HOSTNAME_PLACEHOLDER;

   // Provider description of VASA Provider
   public static final String VSAN_PROVIDER_DESCRIPTION= "VSAN VASA Provider on host " + HOSTNAME_PLACEHOLDER;

   // Provider username of VASA Provider
   public static final String VSAN_PROVIDER_USERNAME = "VsanUser";

   // Provider VASA Provider URL prefix
   public static final String VSAN_PROVIDER_URL_PREFIX = "https://";

   // Provider VASA Provider URL postfix
   public static final String VSAN_PROVIDER_URL_POSTFIX = ":8080/version.xml";

   // Provider name of IOFilter provider
   public static final String IOFILTER_PROVIDER_NAME = "IOFilter Provider " + HOSTNAME_PLACEHOLDER;

   // Provider description of IOFilter provider
   public static final String IOFILTER_PROVIDER_DESCRIPTION= "IOFilter VASA Provider on host " + HOSTNAME_PLACEHOLDER;

   // Provider username of IOFilter provider
   public static final String IOFILTER_PROVIDER_USERNAME = "IOFilterUser";

   // Provider IOFilter provider URL prefix
   public static final String IOFILTER_PROVIDER_URL_PREFIX = "https://";

   // Provider IOFilter provider URL postfix
   public static final String IOFILTER_PROVIDER_URL_POSTFIX = ":9080/version.xml";

   /**
    * Alarm event type for ThinProvisionedLunThresholdInitEvent triggered when SMS
    * is not able to get the thin provisioned values
    */
   public static final String ALARM_EVENTTYPE_THINPROVISIONEDLUNTHRESHOLDINITEVENT =
         "com.vmware.vc.sms.ThinProvisionedLunThresholdInitEvent";

   /**
    * Alarm event type for ThinProvisionedLunThresholdCrossedEvent triggered when the
    * capacity of the thin provisioned LUNs exceed the threshold specification.
    */
   public static final String ALARM_EVENTTYPE_THINPROVISIONEDLUNTHRESHOLDCROSSEDEVENT =
         "com.vmware.vc.sms.ThinProvisionedLunThresholdCrossedEvent";

   /**
    * Alarm event type for ThinProvisionedLunThresholdClearedEvent triggered when the
    * capacity of the thin provisioned LUNs is within the threshold specifications.
    */
   public static final String ALARM_EVENTTYPE_THINPROVISIONEDLUNTHRESHOLDCLEAREDEVENT =
         "com.vmware.vc.sms.ThinProvisionedLunThresholdClearedEvent";

   /**
    * Alarm event type for LunCapabilityInitEvent triggered when SMS
    * is not able to get the capacity related values
    */
   public static final String ALARM_EVENTTYPE_LUNCAPABILITYINITEVENT =
         "com.vmware.vc.sms.LunCapabilityInitEvent";

   /**
    * Alarm event type for LunCapabilityMetEvent triggered when capabilities on the LUN are
    * as expected
    */
   public static final String ALARM_EVENTTYPE_LUNCAPABILITYMETEVENT =
         "com.vmware.vc.sms.LunCapabilityMetEvent";

   /**
    * Alarm event type for LunCapabilityNotMetEvent triggered when capabilities on the LUN are
    * not as expected
    */
   public static final String ALARM_EVENTTYPE_LUNCAPABILITYNOTMETEVENT =
         "com.vmware.vc.sms.LunCapabilityNotMetEvent";

   /**
    * Alarm event type for VasaProviderConnectedEvent triggered when a Vasa provider is connected
    */
   public static final String ALARM_EVENTTYPE_VASA_PROVIDER_CONNECTED =
         "com.vmware.vc.sms.VasaProviderConnectedEvent";

   /**
    * Alarm event type for ALARM_EVENTTYPE_VASA_PROVIDER_DISCONNECTED triggered when a Vasa provider is disconnected
    */
   public static final String ALARM_EVENTTYPE_VASA_PROVIDER_DISCONNECTED =
         "com.vmware.vc.sms.VasaProviderDisconnectedEvent";

   /**
    * Alarm event type for a valid Vasa provider certificate.
    */
   public static final String ALARM_EVENTTYPE_VASA_PROVIDER_CERTIFICATE_VALID =
         "com.vmware.vc.sms.VasaProviderCertificateValidEvent";

   /**
    * Alarm event type for ALARM_EVENTTYPE_VASA_PROVIDER_CERTIFICATE_SOFTLIMITREACHED triggered when a Vasa provider's certificate has expired half way.
    */
   public static final String ALARM_EVENTTYPE_VASA_PROVIDER_CERTIFICATE_SOFTLIMITREACHED =
         "com.vmware.vc.sms.VasaProviderCertificateSoftLimitReachedEvent";

   /**
    * Alarm event type for ALARM_EVENTTYPE_VASA_PROVIDER_CERTIFICATE_HARDLIMITREACHED triggered when a Vasa provider's certificate has expired completely.
    */
   public static final String ALARM_EVENTTYPE_VASA_PROVIDER_CERTIFICATE_HARDLIMITREACHED =
         "com.vmware.vc.sms.VasaProviderCertificateHardLimitReachedEvent";

   /**
    * Alarm event type for ALARM_EVENTTYPE_OBJECTTYPEALARM_RED triggered when a Vasa provider does not exist.
    */
   public static final String ALARM_EVENTTYPE_OBJECTTYPEALARM_RED =
         "com.vmware.vc.sms.ObjectTypeAlarmErrorEvent";

   /**
    * Alarm event type for ALARM_EVENTTYPE_OBJECTTYPEALARM_GREEN triggered when a Vasa provider status is up.
    */
   public static final String ALARM_EVENTTYPE_OBJECTTYPEALARM_GREEN =
         "com.vmware.vc.sms.ObjectTypeAlarmClearedEvent";

   /**
    * Alarm event type for ALARM_EVENTTYPE_OBJECTTYPEALARM_YELLOW triggered when a Vasa provider is inactive.
    */
   public static final String ALARM_EVENTTYPE_OBJECTTYPEALARM_YELLOW =
         "com.vmware.vc.sms.ObjectTypeAlarmWarningEvent";

   /**
    * Alarm event type for ALARM_EVENTTYPE_REFRESHCACERTIFICATESANDCRLS_FAILURE triggered when a refresh CA certs and CRLs operation fails.
    */
   public static final String ALARM_EVENTTYPE_REFRESHCACERTIFICATESANDCRLS_FAILURE =
         "com.vmware.vc.sms.VasaProviderRefreshCACertsAndCRLsFailure";

   /**
    * Alarm event type for ALARM_EVENTTYPE_REFRESHCACERTIFICATESANDCRLS_SUCCESS triggered when a refresh CA certs and CRLs operation succeeds.
    */
   public static final String ALARM_EVENTTYPE_REFRESHCACERTIFICATESANDCRLS_SUCCESS =
         "com.vmware.vc.sms.VasaProviderRefreshCACertsAndCRLsSuccess";

   /**
    * Shares the com.vmware.vc.sms prefix with the alarm event types above.
    */
   public static final String SYSTEM_EVENT_ID =
         "com.vmware.vc.sms.provider.system.event";

   public static final String HEALTH_EVENT_ID =
         "com.vmware.vc.sms.provider.health.event";

   /**
    * The product namespaces differ in case ("VASA", "vpx", "SPS"). Java string equality is
    * case-sensitive, so they must be matched exactly as written.
    */
   public static final String VASA_PRODUCT_NAMESPACE = "VASA";

   public static final String VPX_PRODUCT_NAMESPACE = "vpx";

   public static final String SPS_PRODUCT_NAMESPACE = "SPS";

   /**
    * Same text as the part of VIM_NAMESPACE_URI after "urn:".
    */
   public static final String VIM_DOCUMENT_NAMESPACE = "vim25";

   /**
    * Same text as the part of VASA_NAMESPACE_URI after "urn:".
    */
   public static final String VASA_DOCUMENT_NAMESPACE = "vasa";

   /**
    * A bare ISO 639 language code with no country part.
    */
   public static final String ENG_LOCALE = "en";

   /**
    * The only constructor is private. Code outside this class can neither instantiate nor extend
    * it, so all access goes through the static members.
    */
   private DocumentConstants () {
      // Prevent instantiation
   }

   //Key use to set VASA Api version on a PBMCapabilityProfile
   public static final String VASA_VERSION  = "VASAVERSION";

   /**
    * Vsan provider namespace.
    */
   public static final String VSAN_PROVIDER_NAMESPACE = "VSAN";

   /**
    * IO filter provider namespace.
    */
   public static final String IOFILTER_PROVIDER_NAMESPACE = "IOFILTERS";

   /**
    * 'sms' certificate alias used for SMS to VASA Provider authentication
    */
   public static final String SMS_KEY_ALIAS = "sms";

   /**
    * 'vpxd-extension' certificate alias used for SMS Health events
    */
   public static final String VPXD_EXTENSION_KEY_ALIAS = "vpxd-extension";

   /**
    * 'sms_self_signed' certificate alias used for VASA Provider to SMS authentication
    */
   public static final String SMS_SELF_SIGNED_KEY_ALIAS = "sms_self_signed";

   /**
    * Constant to mention the number of transient LUNs to be processed in one batch in the discover LUN step
    */
   public static final int BATCH_SIZE =100;


   /*
    * States tracking whether the trusted certificates have been propagated.
    */

   public enum TrustedCertPropagationState {
      /**
       * Only two states exist: propagation has either happened or it has not.
       */
      PROPAGATED,
      NOTPROPAGATED
   }

   /**
    * Arrays.asList gives a fixed-size list. add and remove throw UnsupportedOperationException,
    * while set replaces an element in place. Membership checks compare with equals, so "VSAN" and
    * "IOFILTERS" must match case exactly.
    */
   public static final List<String> EXCLUDED_NAMESPACES_FOR_VVOL_CONTAINER;

   static {
      // Both names are compile-time constants, so they already hold their values when this block
      // runs at class initialization. To exclude another namespace, add it to this array.
      EXCLUDED_NAMESPACES_FOR_VVOL_CONTAINER = Arrays.asList(new String[] {
         VSAN_PROVIDER_NAMESPACE, IOFILTER_PROVIDER_NAMESPACE });
   }
}
