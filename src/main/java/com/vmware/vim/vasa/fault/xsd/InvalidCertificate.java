package com.vmware.vim.vasa.fault.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * certificate and crl are repeated string elements, with certificate written first. There are no
 * setters, so fill the lists the getters return.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidCertificate", propOrder = { "certificate", "crl" })
public class InvalidCertificate extends vasa.vim.vmware.com._2_0.xsd.Exception {

    protected List<String> certificate;
    protected List<String> crl;

    // Never null; an empty list writes no elements.
    public List<String> getCertificate() {
        if (certificate == null) {
            certificate = new ArrayList<>();
        }
        return certificate;
    }

    public List<String> getCrl() {
        if (crl == null) {
            crl = new ArrayList<>();
        }
        return crl;
    }

    public static class Factory {
        public static InvalidCertificate parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InvalidCertificate.class);
        }
    }
}
