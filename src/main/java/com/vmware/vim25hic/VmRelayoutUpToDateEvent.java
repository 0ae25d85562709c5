package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An event to record that the configuration of a virtual machine was
 *  found to be up to date
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmRelayoutUpToDateEvent")
public class VmRelayoutUpToDateEvent
    extends VmEvent
    implements Serializable
{


}
