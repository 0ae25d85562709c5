package com.vmware.vim.vasa.data.policy.placement.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.vmware.vim.vasa.data.policy.placement.xsd package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vmware.vim.vasa.data.policy.placement.xsd
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ContainerUsage }
     * 
     */
    public ContainerUsage createContainerUsage() {
        // Each factory method only calls the public no-argument constructor and sets nothing.
        // Required fields, such as those of MatchingSubject or ProvisioningSubject, therefore
        // start out null. The @XmlRegistry annotation lets a JAXBContext built from this package
        // name find these nine types.
        return new ContainerUsage();
    }

    /**
     * Create an instance of {@link CapacityMetric }
     * 
     */
    public CapacityMetric createCapacityMetric() {
        return new CapacityMetric();
    }

    /**
     * Create an instance of {@link ProvisioningSubject }
     * 
     */
    public ProvisioningSubject createProvisioningSubject() {
        return new ProvisioningSubject();
    }

    /**
     * Create an instance of {@link PlacementSolution }
     * 
     */
    public PlacementSolution createPlacementSolution() {
        return new PlacementSolution();
    }

    /**
     * Create an instance of {@link SubjectAssignment }
     * 
     */
    public SubjectAssignment createSubjectAssignment() {
        return new SubjectAssignment();
    }

    /**
     * Create an instance of {@link MatchingSubject }
     * 
     */
    public MatchingSubject createMatchingSubject() {
        return new MatchingSubject();
    }

    /**
     * Create an instance of {@link MatchingContainerInfo }
     * 
     */
    public MatchingContainerInfo createMatchingContainerInfo() {
        return new MatchingContainerInfo();
    }

    /**
     * Create an instance of {@link ProvisioningResourceUsage }
     * 
     */
    public ProvisioningResourceUsage createProvisioningResourceUsage() {
        return new ProvisioningResourceUsage();
    }

    /**
     * Create an instance of {@link ProvisioningResource }
     * 
     */
    public ProvisioningResource createProvisioningResource() {
        return new ProvisioningResource();
    }

}
