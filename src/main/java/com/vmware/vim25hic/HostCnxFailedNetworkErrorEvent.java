package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostCnxFailedNetworkErrorEvent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostCnxFailedNetworkErrorEvent")
public class HostCnxFailedNetworkErrorEvent extends HostEvent implements Serializable {
    
}
