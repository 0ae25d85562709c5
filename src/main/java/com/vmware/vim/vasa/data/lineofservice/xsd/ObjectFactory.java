package com.vmware.vim.vasa.data.lineofservice.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.vmware.vim.vasa.data.lineofservice.xsd package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vmware.vim.vasa.data.lineofservice.xsd
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LineOfServiceInfo }
     * 
     */
    public LineOfServiceInfo createLineOfServiceInfo() {
        // Returns a bare instance: every field is null until set. A context built from the package
        // name finds the types through this @XmlRegistry class.
        return new LineOfServiceInfo();
    }

    /**
     * Create an instance of {@link NonVaioDataServiceInfo }
     * 
     */
    public NonVaioDataServiceInfo createNonVaioDataServiceInfo() {
        return new NonVaioDataServiceInfo();
    }

    /**
     * Create an instance of {@link VaioDataServiceInfo }
     * 
     */
    public VaioDataServiceInfo createVaioDataServiceInfo() {
        return new VaioDataServiceInfo();
    }

}
