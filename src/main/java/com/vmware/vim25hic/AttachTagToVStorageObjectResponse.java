/*
 * Maps the AttachTagToVStorageObjectResponse XML element through JAXB as an anonymous type; having
 * no fields, it marshals empty and carries no return value.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "AttachTagToVStorageObjectResponse")
public class AttachTagToVStorageObjectResponse implements Serializable
{


}
