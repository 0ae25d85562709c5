package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Apply profile for the number of ports.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumPortsProfile")
public class NumPortsProfile
    extends ApplyProfile
    implements Serializable
{


}
