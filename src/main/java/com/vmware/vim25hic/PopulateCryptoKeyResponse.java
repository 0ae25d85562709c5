/*
 * An empty anonymous-type bean bound to the root element PopulateCryptoKeyResponse, so a reply
 * that carries no content can still be unmarshalled into an object.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "PopulateCryptoKeyResponse")
public class PopulateCryptoKeyResponse
    implements Serializable
{


}
