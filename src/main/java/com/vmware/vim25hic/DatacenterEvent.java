package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DatacenterEvent complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatacenterEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}Event">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatacenterEvent")
@XmlSeeAlso({
    // Listing the subclasses lets a context built from DatacenterEvent also bind
    // DatacenterCreatedEvent and DatacenterRenamedEvent. This class adds no fields of its own.
    DatacenterCreatedEvent.class,
    DatacenterRenamedEvent.class
})
public class DatacenterEvent
    extends Event
    implements Serializable
{


}
