/*
 * Represents the HostDVSUpdatePortsResponse element as an empty serializable object, so
 * marshalling it writes an element with no content.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "HostDVSUpdatePortsResponse")
public class HostDVSUpdatePortsResponse
    implements Serializable
{


}
