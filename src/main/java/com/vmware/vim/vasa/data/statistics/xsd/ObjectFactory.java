package com.vmware.vim.vasa.data.statistics.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * 
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.vmware.vim.vasa.data.statistics.xsd package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and
 * classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vmware.vim.vasa.data.statistics.xsd
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayStatisticsManifest }
     * 
     */
    public ArrayStatisticsManifest createArrayStatisticsManifest() {
        // A JAXBContext built from this package finds its classes through these methods. A type
        // with no create method here is unknown to such a context unless it is reached from a
        // listed one. Each call returns a fresh, empty instance.
        return new ArrayStatisticsManifest();
    }

    /**
     * Create an instance of {@link EntityStatisticsManifest }
     * 
     */
    public EntityStatisticsManifest createEntityStatisticsManifest() {
        return new EntityStatisticsManifest();
    }

    /**
     * Create an instance of {@link CounterInfo }
     * 
     */
    public CounterInfo createCounterInfo() {
        return new CounterInfo();
    }

    /**
     * Create an instance of {@link AssociatedStatistics }
     * 
     */
    public AssociatedStatistics createAssociatedStatistics() {
        return new AssociatedStatistics();
    }

}
