package com.vmware.vim.vasa.data.migration.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.vmware.vim.vasa.data.migration.xsd package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vmware.vim.vasa.data.migration.xsd
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link MigrationPrepareParam }
     * 
     */
    public MigrationPrepareParam createMigrationPrepareParam() {
        // Each factory method returns a bare instance: required fields stay null and lists are
        // created only on first getter call.
        return new MigrationPrepareParam();
    }

    /**
     * Create an instance of {@link DiskStoragePolicyContainerMapping }
     * 
     */
    public DiskStoragePolicyContainerMapping createDiskStoragePolicyContainerMapping() {
        return new DiskStoragePolicyContainerMapping();
    }

    /**
     * Create an instance of {@link MigrationHostMapping }
     * 
     */
    public MigrationHostMapping createMigrationHostMapping() {
        return new MigrationHostMapping();
    }

    /**
     * Create an instance of {@link MigrationGroupResult }
     * 
     */
    public MigrationGroupResult createMigrationGroupResult() {
        // The base result class is concrete, so it can be created on its own; such an instance
        // carries only warnings.
        return new MigrationGroupResult();
    }

    /**
     * Create an instance of {@link MigrationPrepareSuccessResult }
     * 
     */
    public MigrationPrepareSuccessResult createMigrationPrepareSuccessResult() {
        return new MigrationPrepareSuccessResult();
    }

    /**
     * Create an instance of {@link DiskReplicaMapping }
     * 
     */
    public DiskReplicaMapping createDiskReplicaMapping() {
        return new DiskReplicaMapping();
    }

    /**
     * Create an instance of {@link MigrationQuerySuccessResult }
     * 
     */
    public MigrationQuerySuccessResult createMigrationQuerySuccessResult() {
        return new MigrationQuerySuccessResult();
    }

    /**
     * Create an instance of {@link MigrationDeviceError }
     * 
     */
    public MigrationDeviceError createMigrationDeviceError() {
        return new MigrationDeviceError();
    }

    /**
     * Create an instance of {@link MigrationErrorResult }
     * 
     */
    public MigrationErrorResult createMigrationErrorResult() {
        return new MigrationErrorResult();
    }

}
