/*
 * Fault bean with no fields of its own, under RuntimeFault, for a request that could not be
 * parsed.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 *  The SOAP request received could not be parsed properly.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidRequest")
@XmlSeeAlso({
    // Naming MethodNotFound and InvalidType lets JAXB bind both whenever this class is bound.
    MethodNotFound.class,
    InvalidType.class
})
public class InvalidRequest
    extends RuntimeFault
    implements Serializable
{


}
