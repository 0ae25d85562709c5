/*
 * Maps the XML schema type GeneralVmWarningEvent to a subclass of GeneralEvent that declares no
 * fields of its own.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeneralVmWarningEvent")
public class GeneralVmWarningEvent
    extends GeneralEvent
    implements Serializable
{


}
