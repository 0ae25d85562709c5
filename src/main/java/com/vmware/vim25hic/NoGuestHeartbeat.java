/*
 * Fault bean adding no fields to MigrationFault, bound by field access to the XML type
 * NoGuestHeartbeat.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoGuestHeartbeat")
public class NoGuestHeartbeat
    extends MigrationFault
    implements Serializable
{

}
