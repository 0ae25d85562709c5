/*
 * Binds a reply root element with no content, so marshalling yields an empty element.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Naming the type "" makes it anonymous, so it exists only as this root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RestoreFirmwareConfigurationResponse")
public class RestoreFirmwareConfigurationResponse
    implements Serializable
{


}
