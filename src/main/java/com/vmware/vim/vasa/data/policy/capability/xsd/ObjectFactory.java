package com.vmware.vim.vasa.data.policy.capability.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.vmware.vim.vasa.data.policy.capability.xsd package.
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
     * com.vmware.vim.vasa.data.policy.capability.xsd
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CapabilityInstance }
     * 
     */
    public CapabilityInstance createCapabilityInstance() {
        // A context built from this package name learns its types through these create methods.
        // Removing one can drop that type from the context.
        return new CapabilityInstance();
    }

    /**
     * Create an instance of {@link CapabilityId }
     * 
     */
    public CapabilityId createCapabilityId() {
        return new CapabilityId();
    }

    /**
     * Create an instance of {@link ConstraintInstance }
     * 
     */
    public ConstraintInstance createConstraintInstance() {
        return new ConstraintInstance();
    }

    /**
     * Create an instance of {@link PropertyInstance }
     * 
     */
    public PropertyInstance createPropertyInstance() {
        return new PropertyInstance();
    }

    /**
     * Create an instance of {@link TypeInfo }
     * 
     */
    public TypeInfo createTypeInfo() {
        // TypeInfo is concrete and created directly; use createGenericTypeInfo when the subtype is
        // wanted.
        return new TypeInfo();
    }

    /**
     * Create an instance of {@link PropertyMetadata }
     * 
     */
    public PropertyMetadata createPropertyMetadata() {
        return new PropertyMetadata();
    }

    /**
     * Create an instance of {@link CapabilityMetadata }
     * 
     */
    public CapabilityMetadata createCapabilityMetadata() {
        // New instances have null Boolean flags and a null propertyMetadata field.
        // getPropertyMetadata() creates the list on its first call.
        return new CapabilityMetadata();
    }

    /**
     * Create an instance of {@link GenericTypeInfo }
     * 
     */
    public GenericTypeInfo createGenericTypeInfo() {
        return new GenericTypeInfo();
    }

}
