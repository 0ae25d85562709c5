package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Exception for non Active directory modify checks
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonADUserRequired")
public class NonADUserRequired
    extends ActiveDirectoryFault
    implements Serializable
{


}
