/*
 * Empty JAXB root element: the response has no return value, so an unmarshalled instance holds no
 * state.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes the type anonymous, reachable only as the root element below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "CryptoManagerHostEnableResponse")
public class CryptoManagerHostEnableResponse
    implements Serializable
{


}
