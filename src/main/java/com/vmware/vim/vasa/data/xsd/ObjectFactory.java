package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.vmware.vim.vasa.data.xsd package.
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vmware.vim.vasa.data.xsd
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link NameValuePair }
     * 
     */
    public NameValuePair createNameValuePair()
    {
        // @XmlRegistry lets a JAXBContext built for this package find these factory methods. Each
        // one returns a fresh object with every field at its Java default, so reference fields are
        // null and lists stay null until first read through their getter.
        return new NameValuePair();
    }

    /**
     * Create an instance of {@link AlarmFilter }
     * 
     */
    public AlarmFilter createAlarmFilter()
    {
        return new AlarmFilter();
    }

    /**
     * Create an instance of {@link AlarmResult }
     * 
     */
    public AlarmResult createAlarmResult()
    {
        return new AlarmResult();
    }

    /**
     * Create an instance of {@link VasaProviderInfo }
     * 
     */
    public VasaProviderInfo createVasaProviderInfo()
    {
        return new VasaProviderInfo();
    }

    /**
     * Create an instance of {@link BackingStoragePool }
     * 
     */
    public BackingStoragePool createBackingStoragePool()
    {
        return new BackingStoragePool();
    }

    /**
     * Create an instance of {@link StorageDrsMigrationCapabilityResult }
     * 
     */
    public StorageDrsMigrationCapabilityResult createStorageDrsMigrationCapabilityResult()
    {
        return new StorageDrsMigrationCapabilityResult();
    }

    /**
     * Create an instance of {@link ActivationSpec }
     * 
     */
    public ActivationSpec createActivationSpec()
    {
        return new ActivationSpec();
    }

    /**
     * Create an instance of {@link StorageContainer }
     * 
     */
    public StorageContainer createStorageContainer()
    {
        // The new container starts with maxVvolSizeMB at 0 and name null, even though the schema
        // requires both elements, so set them before marshalling.
        return new StorageContainer();
    }

    /**
     * Create an instance of {@link VasaAssociationObject }
     * 
     */
    public VasaAssociationObject createVasaAssociationObject()
    {
        return new VasaAssociationObject();
    }

    /**
     * Create an instance of {@link StorageEvent }
     * 
     */
    public StorageEvent createStorageEvent()
    {
        return new StorageEvent();
    }

    /**
     * Create an instance of {@link StorageAlarm }
     * 
     */
    public StorageAlarm createStorageAlarm()
    {
        // This returns a plain StorageAlarm. Use createComplianceAlarm for the subtype; both are
        // registered here.
        return new StorageAlarm();
    }

    /**
     * Create an instance of {@link StorageCapability }
     * 
     */
    public StorageCapability createStorageCapability()
    {
        return new StorageCapability();
    }

    /**
     * Create an instance of {@link StorageArray }
     * 
     */
    public StorageArray createStorageArray()
    {
        // The new array starts with priority 0 because that field is a primitive int. There is no
        // unset state for it.
        return new StorageArray();
    }

    /**
     * Create an instance of {@link StorageProcessor }
     * 
     */
    public StorageProcessor createStorageProcessor()
    {
        return new StorageProcessor();
    }

    /**
     * Create an instance of {@link StorageFileSystem }
     * 
     */
    public StorageFileSystem createStorageFileSystem()
    {
        return new StorageFileSystem();
    }

    /**
     * Create an instance of {@link StoragePort }
     * 
     */
    public StoragePort createStoragePort()
    {
        return new StoragePort();
    }

    /**
     * Create an instance of {@link StorageLun }
     * 
     */
    public StorageLun createStorageLun()
    {
        return new StorageLun();
    }

    /**
     * Create an instance of {@link MessageCatalog }
     * 
     */
    public MessageCatalog createMessageCatalog()
    {
        return new MessageCatalog();
    }

    /**
     * Create an instance of {@link UsageContext }
     * 
     */
    public UsageContext createUsageContext()
    {
        return new UsageContext();
    }

    /**
     * Create an instance of {@link IscsiInitiatorChapInfo }
     * 
     */
    public IscsiInitiatorChapInfo createIscsiInitiatorChapInfo()
    {
        return new IscsiInitiatorChapInfo();
    }

    /**
     * Create an instance of {@link DiscoveryFcTransport }
     * 
     */
    public DiscoveryFcTransport createDiscoveryFcTransport()
    {
        return new DiscoveryFcTransport();
    }

    /**
     * Create an instance of {@link DiscoveryIpTransport }
     * 
     */
    public DiscoveryIpTransport createDiscoveryIpTransport()
    {
        return new DiscoveryIpTransport();
    }

    /**
     * Create an instance of {@link DiscoverySvcInfo }
     * 
     */
    public DiscoverySvcInfo createDiscoverySvcInfo()
    {
        return new DiscoverySvcInfo();
    }

    /**
     * Create an instance of {@link BaseStorageEntity }
     * 
     */
    public BaseStorageEntity createBaseStorageEntity()
    {
        // BaseStorageEntity can be instantiated on its own. The Storage* subclasses extend it and
        // add their own fields after its content.
        return new BaseStorageEntity();
    }

    /**
     * Create an instance of {@link VendorModel }
     * 
     */
    public VendorModel createVendorModel()
    {
        return new VendorModel();
    }

    /**
     * Create an instance of {@link EntitySet }
     * 
     */
    public EntitySet createEntitySet()
    {
        return new EntitySet();
    }

    /**
     * Create an instance of {@link BackingConfig }
     * 
     */
    public BackingConfig createBackingConfig()
    {
        return new BackingConfig();
    }

    /**
     * Create an instance of {@link ComplianceAlarm }
     * 
     */
    public ComplianceAlarm createComplianceAlarm() 
    {
    	// ComplianceAlarm is also listed in StorageAlarm's @XmlSeeAlso, so a context built from
    	// StorageAlarm alone still knows this subtype.
    	return new ComplianceAlarm();
    }
    
    /**
     * Create an instance of {@link AdditionalParamSpec }
     * 
     */
    public AdditionalParamSpec createAdditionalParamSpec()
    {
        return new AdditionalParamSpec();
    }

    /**
     * Create an instance of {@link MountInfo }
     * 
     */
    public MountInfo createMountInfo()
    {
        return new MountInfo();
    }

    /**
     * Create an instance of {@link FileSystemInfo }
     * 
     */
    public FileSystemInfo createFileSystemInfo()
    {
        return new FileSystemInfo();
    }

    /**
     * Create an instance of {@link HostInitiatorInfo }
     * 
     */
    public HostInitiatorInfo createHostInitiatorInfo()
    {
        return new HostInitiatorInfo();
    }

}
