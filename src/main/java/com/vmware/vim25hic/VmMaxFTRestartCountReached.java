package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An event to record a fault tolerance virtual machine restart failure
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmMaxFTRestartCountReached")
public class VmMaxFTRestartCountReached
    extends VmEvent
    implements Serializable
{


}
