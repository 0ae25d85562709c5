/*
 * Marker fault type: a ReplicationFault subclass with no fields of its own, distinguished in XML
 * only by its type name ReplicationIncompatibleWithFT.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationIncompatibleWithFT")
public class ReplicationIncompatibleWithFT
    extends ReplicationFault
    implements Serializable
{


}
