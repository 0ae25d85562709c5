/*
 * Subtype of MigrationFault bound to the XML type MaintenanceModeFileMove. It adds no fields
 * beyond what it inherits.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaintenanceModeFileMove")
public class MaintenanceModeFileMove
    extends MigrationFault
    implements Serializable
{


}
