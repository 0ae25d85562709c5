/*
 * Empty JAXB root element named ClearComplianceStatusResponse. It has no fields and an anonymous
 * type, so it marshals to a bare element with no data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ClearComplianceStatusResponse")
public class ClearComplianceStatusResponse
    implements Serializable
{


}
