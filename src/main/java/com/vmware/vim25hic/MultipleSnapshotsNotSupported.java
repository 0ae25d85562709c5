/*
 * JAXB-bound subtype of SnapshotFault that adds no fields; only its XML type name sets it apart
 * from other snapshot faults.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MultipleSnapshotsNotSupported")
public class MultipleSnapshotsNotSupported
    extends SnapshotFault
    implements Serializable
{


}
