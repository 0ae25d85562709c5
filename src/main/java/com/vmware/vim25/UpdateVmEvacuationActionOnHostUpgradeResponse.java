/*
 * Binds the root element UpdateVmEvacuationActionOnHostUpgradeResponse to a class with no fields
 * and no propOrder, so a reply yields an empty instance.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UpdateVmEvacuationActionOnHostUpgradeResponse")
public class UpdateVmEvacuationActionOnHostUpgradeResponse {


}
