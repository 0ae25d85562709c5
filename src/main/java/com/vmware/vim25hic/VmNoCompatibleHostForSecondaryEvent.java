package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An event to record the inability to place a fault tolerance secondary
 *  virtual machine
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmNoCompatibleHostForSecondaryEvent")
public class VmNoCompatibleHostForSecondaryEvent
    extends VmEvent
    implements Serializable
{


}
