/*
 * Root element CheckDasAdmissionResponse wrapping a single required returnval of type
 * ClusterDasAdmissionResult. JAXB reads and writes the field directly.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "CheckDasAdmissionResponse")
public class CheckDasAdmissionResponse  implements Serializable
{

    // When null, no returnval element is written, because required only shapes the derived schema.
    @XmlElement(required = true)
    protected ClusterDasAdmissionResult returnval;

    public ClusterDasAdmissionResult getReturnval() {
        return returnval;
    }

    public void setReturnval(ClusterDasAdmissionResult value) {
        this.returnval = value;
    }

}
