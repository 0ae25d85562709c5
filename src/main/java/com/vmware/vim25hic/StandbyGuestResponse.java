/*
 * Maps the XML root element StandbyGuestResponse to an empty serializable object; it has no
 * fields, so the reply carries no return data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "StandbyGuestResponse")
public class StandbyGuestResponse
    implements Serializable
{


}
