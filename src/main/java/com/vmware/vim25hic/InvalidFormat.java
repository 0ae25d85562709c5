/*
 * Fault bean with no fields of its own, grouping InvalidSnapshotFormat and InvalidDiskFormat under
 * VmConfigFault.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 *  A file has an unknown or unexpected format.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidFormat")
@XmlSeeAlso({
    // Naming both subclasses lets JAXB bind either one whenever this class is bound.
    InvalidSnapshotFormat.class,
    InvalidDiskFormat.class
})
public class InvalidFormat
    extends VmConfigFault
    implements Serializable
{


}
