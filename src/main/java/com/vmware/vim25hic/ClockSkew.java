/*
 * Fault type that adds no fields to HostConfigFault; JAXB binds it to the schema type named
 * ClockSkew.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClockSkew")
public class ClockSkew
    extends HostConfigFault
    implements Serializable
{


}
