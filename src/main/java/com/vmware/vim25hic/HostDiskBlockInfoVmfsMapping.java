package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * @definition
 * This structure defines provides an alias for a mapping object that is associated
 * with VMFS (based) access to disk blocks. The mapping object indicates on
 * behalf of what object the disk is managing the mapping.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskBlockInfoVmfsMapping")
public class HostDiskBlockInfoVmfsMapping extends HostDiskBlockInfoMapping
        implements Serializable {

}
