/*
 * Field-less JAXB event type; all its data comes from ClusterEvent and its superclasses.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterOvercommittedEvent")
@XmlSeeAlso({
        // Pulls this subclass into any JAXB context built from this type.
        HostOvercommittedEvent.class
})
public class ClusterOvercommittedEvent
        extends ClusterEvent
        implements Serializable
{


}
