package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType name="EntityEventArgument">
 *   <complexContent>
 *     <extension base="{urn:vim25}EventArgument">
 *       <sequence>
 *         <element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityEventArgument", propOrder = {
    "name"
})
@XmlSeeAlso({
    // Lists the subclasses so a JAXBContext built from this class can also bind them; an xsi:type
    // naming a subtype not listed here cannot be unmarshalled into that subtype.
    DatastoreEventArgument.class,
    NetworkEventArgument.class,
    ScheduledTaskEventArgument.class,
    ManagedEntityEventArgument.class,
    DvsEventArgument.class,
    VmEventArgument.class,
    AlarmEventArgument.class,
    DatacenterEventArgument.class,
    HostEventArgument.class,
    ComputeResourceEventArgument.class,
    ResourcePoolEventArgument.class,
    FolderEventArgument.class
})
public class EntityEventArgument
    extends EventArgument
    implements Serializable
{

    // Required in the schema, but JAXB does not check this on marshal, so a null name is simply
    // left out.
    @XmlElement(required = true)
    protected String name;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
