package com.vmware.sviservice.admin;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the UpdateCertificateThumbprints operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "vcConfigEntryIds",
    "certificateThumbprints"
})
@XmlRootElement(name = "UpdateCertificateThumbprints", namespace = "http://vmware.com/SviService/Admin")
public class UpdateCertificateThumbprints {

    protected ArrayOfstring vcConfigEntryIds;
    protected ArrayOfstring certificateThumbprints;

    public ArrayOfstring getVcConfigEntryIds() {
        return vcConfigEntryIds;
    }

    public void setVcConfigEntryIds(ArrayOfstring value) {
        this.vcConfigEntryIds = value;
    }

    public ArrayOfstring getCertificateThumbprints() {
        return certificateThumbprints;
    }

    public void setCertificateThumbprints(ArrayOfstring value) {
        this.certificateThumbprints = value;
    }

}
