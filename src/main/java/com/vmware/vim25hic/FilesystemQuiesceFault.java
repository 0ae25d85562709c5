/*
 * JAXB-bound fault type derived from SnapshotFault, not FileFault, that adds no fields and carries
 * only inherited data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilesystemQuiesceFault")
public class FilesystemQuiesceFault
    extends SnapshotFault
    implements Serializable
{

}
