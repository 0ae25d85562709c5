/*
 * Adds nothing to NasConfigFault; it only lets the inherited content travel under its own XML type
 * name.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NetworkInaccessible")
@XmlAccessorType(XmlAccessType.FIELD)
public class NetworkInaccessible
	extends NasConfigFault
	implements Serializable
{


}
