/*
 * Binds the root element ReplaceCACertificatesAndCRLsResponse to an empty anonymous type; the
 * reply carries no data, so the class declares no fields.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ReplaceCACertificatesAndCRLsResponse")
public class ReplaceCACertificatesAndCRLsResponse
    implements Serializable
{


}
