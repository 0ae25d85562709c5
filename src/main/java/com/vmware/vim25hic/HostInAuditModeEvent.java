/*
 * Adds no fields to HostEvent and only gives the HostInAuditModeEvent XML type its own Java class
 * for JAXB binding.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInAuditModeEvent")
public class HostInAuditModeEvent
        extends HostEvent
        implements Serializable
{


}
