/*
 * Event type adding no fields to HostEvent, bound by field access to the XML type
 * NoDatastoresConfiguredEvent.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoDatastoresConfiguredEvent")
public class NoDatastoresConfiguredEvent
    extends HostEvent
    implements Serializable
{

}
