package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This license event indicates that the host information used for
 * licensing was incorrect.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncorrectHostInformationEvent")
public class IncorrectHostInformationEvent
    extends LicenseEvent
    implements Serializable
{


}
