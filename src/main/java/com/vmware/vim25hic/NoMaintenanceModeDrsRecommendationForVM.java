/*
 * Event type adding no fields to VmEvent, bound by field access to the XML type
 * NoMaintenanceModeDrsRecommendationForVM.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoMaintenanceModeDrsRecommendationForVM")
public class NoMaintenanceModeDrsRecommendationForVM
    extends VmEvent
    implements Serializable
{

}
