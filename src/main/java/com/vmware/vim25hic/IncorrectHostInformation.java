package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This fault indicates that licensing information could not be obtained
 * because the host information used was incorrect.
 * 
 * 
 * @extends NotEnoughLicenses
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncorrectHostInformation")
public class IncorrectHostInformation
    extends NotEnoughLicenses
    implements Serializable
{


}
