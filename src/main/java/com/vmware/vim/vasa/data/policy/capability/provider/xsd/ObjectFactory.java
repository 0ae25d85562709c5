package com.vmware.vim.vasa.data.policy.capability.provider.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.vmware.vim.vasa.data.policy.capability.provider.xsd package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.vmware.vim.vasa.data.policy.capability.provider.xsd
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CapabilitySchema }
     * 
     */
    public CapabilitySchema createCapabilitySchema() {
        // JAXB finds this @XmlRegistry class when a context is built from the package name. Each
        // create method registers its type there, so dropping one can leave that type out of such
        // a context.
        return new CapabilitySchema();
    }

    /**
     * Create an instance of {@link VendorInfo }
     * 
     */
    public VendorInfo createVendorInfo() {
        return new VendorInfo();
    }

    /**
     * Create an instance of {@link CapabilityMetadataPerCategory }
     * 
     */
    public CapabilityMetadataPerCategory createCapabilityMetadataPerCategory() {
        return new CapabilityMetadataPerCategory();
    }

    /**
     * Create an instance of {@link NamespaceInfo }
     * 
     */
    public NamespaceInfo createNamespaceInfo() {
        // Returns an empty instance; namespace and version stay null until set.
        return new NamespaceInfo();
    }

}
