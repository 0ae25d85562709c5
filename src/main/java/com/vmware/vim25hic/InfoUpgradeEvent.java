package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An informational upgrade event.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InfoUpgradeEvent")
public class InfoUpgradeEvent
    extends UpgradeEvent
    implements Serializable
{


}
