/*
 * Adds no fields to HostConfigFault and only gives the HostInDomain XML type its own Java class
 * for JAXB binding.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInDomain")
public class HostInDomain
        extends HostConfigFault
        implements Serializable
{


}
