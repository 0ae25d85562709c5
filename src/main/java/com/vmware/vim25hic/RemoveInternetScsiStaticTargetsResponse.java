/*
 * Maps the RemoveInternetScsiStaticTargetsResponse root element, which declares no fields, so an
 * instance holds nothing beyond its presence.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = ""
)
@XmlRootElement(
   name = "RemoveInternetScsiStaticTargetsResponse"
)
public class RemoveInternetScsiStaticTargetsResponse implements Serializable {
}
