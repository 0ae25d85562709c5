/*
 * A field-less JAXB subtype of ReplicationFault, bound to the XML type ReplicationConfigFault,
 * that serves as the common base of the two fault classes listed below.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * extends ReplicationFault
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationConfigFault")
@XmlSeeAlso({
    // Listing these subclasses makes JAXB add them to any context built from this class, so
    // incoming XML can be unmarshalled into the specific subclass.
    ReplicationDiskConfigFault.class,
    ReplicationVmConfigFault.class
})
public class ReplicationConfigFault
    extends ReplicationFault
    implements Serializable
{


}
