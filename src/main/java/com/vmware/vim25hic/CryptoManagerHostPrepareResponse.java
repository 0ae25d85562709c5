/*
 * Empty JAXB root element with no return value, answering a prepare request that sends only its
 * target reference.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes the type anonymous, bound only through this root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "CryptoManagerHostPrepareResponse")
public class CryptoManagerHostPrepareResponse
    implements Serializable
{


}
