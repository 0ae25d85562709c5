package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Thrown when the per VM service is loading or crashes.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmMetadataInaccessibleFault")
public class VmMetadataInaccessibleFault
    extends VmMetadataManagerFault
    implements Serializable
{


}
