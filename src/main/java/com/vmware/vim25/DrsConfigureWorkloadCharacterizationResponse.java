/*
 * Empty JAXB root element answering DrsConfigureWorkloadCharacterization; the reply has no return
 * value, so the class declares no fields.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DrsConfigureWorkloadCharacterizationResponse")
public class DrsConfigureWorkloadCharacterizationResponse {


}
