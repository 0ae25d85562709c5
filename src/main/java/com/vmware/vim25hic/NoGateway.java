/*
 * Fault bean adding no fields to HostConfigFault, bound by field access to the XML type NoGateway.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoGateway")
public class NoGateway
    extends HostConfigFault
    implements Serializable
{

}
