/*
 * Fault bean adding no fields to HostPowerOpFailed, bound by field access to the XML type
 * NoPeerHostFound.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoPeerHostFound")
public class NoPeerHostFound
    extends HostPowerOpFailed
    implements Serializable
{

}
