package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Directory store information.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDirectoryStoreInfo")
@XmlSeeAlso( { HostActiveDirectoryInfo.class })
public class HostDirectoryStoreInfo extends HostAuthenticationStoreInfo
        implements Serializable {

}
