package com.vmware.vim.vasa.data.policy.compliance.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.vmware.vim.vasa.data.policy.compliance.xsd package. 
 * &lt;p&gt;An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vmware.vim.vasa.data.policy.compliance.xsd
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ComplianceSubject }
     * 
     */
    public ComplianceSubject createComplianceSubject() {
        // Each method here only calls the public no-argument constructor and sets nothing. The
        // @XmlRegistry class lets a JAXBContext built from this package name find these types. A
        // new type in the package should get a factory method here so such a context finds it
        // directly.
        return new ComplianceSubject();
    }

    /**
     * Create an instance of {@link ComplianceResult }
     * 
     */
    public ComplianceResult createComplianceResult() {
        return new ComplianceResult();
    }

    /**
     * Create an instance of {@link PolicyStatus }
     * 
     */
    public PolicyStatus createPolicyStatus() {
        return new PolicyStatus();
    }

    /**
     * Create an instance of {@link OperationalStatus }
     * 
     */
    public OperationalStatus createOperationalStatus() {
        return new OperationalStatus();
    }

}
