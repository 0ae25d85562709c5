package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records when a non-VI workload is detected on a
 * datastore.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonVIWorkloadDetectedOnDatastoreEvent")
public class NonVIWorkloadDetectedOnDatastoreEvent
    extends DatastoreEvent
    implements Serializable
{


}
