/*
 * Fault type that adds no fields to MigrationFault; JAXB binds it by field access to the schema
 * type named CloneFromSnapshotNotSupported.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloneFromSnapshotNotSupported")
public class CloneFromSnapshotNotSupported
    extends MigrationFault
    implements Serializable
{


}
