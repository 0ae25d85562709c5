/*
 * Maps the RemoveAssignedLicenseResponse root element, which has no fields, so an instance only
 * shows that the element arrived.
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
   name = "RemoveAssignedLicenseResponse"
)
public class RemoveAssignedLicenseResponse implements Serializable {
}
