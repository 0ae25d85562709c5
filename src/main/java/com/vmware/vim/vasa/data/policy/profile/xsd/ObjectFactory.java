package com.vmware.vim.vasa.data.policy.profile.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.vmware.vim.vasa.data.policy.profile.xsd package.
 *
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist
 * of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.vmware.vim.vasa.data.policy.profile.xsd
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link StorageProfile }
     *
     */
    public StorageProfile createStorageProfile() {
        // JAXB finds this @XmlRegistry class when a context is built from the package name, and
        // each create method makes its return type known to that context. Every method only calls
        // the no-argument constructor. Required elements start null, and list fields start unset
        // until their getters run.
        return new StorageProfile();
    }

    /**
     * Create an instance of {@link CapabilityConstraints }
     *
     */
    public CapabilityConstraints createCapabilityConstraints() {
        return new CapabilityConstraints();
    }

    /**
     * Create an instance of {@link SubProfile }
     *
     */
    public SubProfile createSubProfile() {
        return new SubProfile();
    }

    /**
     * Create an instance of {@link SubProfileWithCandidates }
     *
     */
    public SubProfileWithCandidates createSubProfileWithCandidates() {
        return new SubProfileWithCandidates();
    }

    /**
     * Create an instance of {@link DefaultProfile }
     *
     */
    public DefaultProfile createDefaultProfile() {
        return new DefaultProfile();
    }

    /**
     * Create an instance of {@link QueryPolicyResult }
     *
     */
    public QueryPolicyResult createQueryPolicyResult() {
        return new QueryPolicyResult();
    }

}
