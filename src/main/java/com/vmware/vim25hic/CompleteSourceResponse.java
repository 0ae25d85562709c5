/*
 * JAXB root element with no content; instances exist only to be marshalled or recognised.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type, bound solely by its root element name.
 */
@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "CompleteSourceResponse")
public class CompleteSourceResponse implements Serializable {


}
