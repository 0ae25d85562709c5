package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is an open type as it will allow inherited classes
 *  to be added.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmPortGroupProfile")
public class VmPortGroupProfile
    extends PortGroupProfile
    implements Serializable
{


}
