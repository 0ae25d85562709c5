/*
 * Maps the empty ReconfigureServiceConsoleReservationResponse root element so that a reply with no
 * content still unmarshals to an object, which carries no data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ReconfigureServiceConsoleReservationResponse")
public class ReconfigureServiceConsoleReservationResponse implements Serializable {


}
