/*
 * Empty JAXB-mapped subtype of HostFileSystemVolume that adds only its own XML type name,
 * HostVfatVolume.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVfatVolume")
public class HostVfatVolume
    extends HostFileSystemVolume
    implements Serializable
{


}
