package com.vmware.vim.vasa.data.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StoragePort", propOrder = {"alternateName", "iscsiIdentifier", "portType", "portWwn"})
public class StoragePort extends BaseStorageEntity {

    protected List<String> alternateName;
    protected String iscsiIdentifier;
    protected String portType;
    protected String portWwn;

    public List<String> getAlternateName() {
        if (alternateName == null) {
            alternateName = new ArrayList<String>();
        }
        return this.alternateName;
    }

    public String getIscsiIdentifier() {
        return iscsiIdentifier;
    }

    public void setIscsiIdentifier(String value) {
        this.iscsiIdentifier = value;
    }

    public String getPortType() {
        return portType;
    }

    public void setPortType(String value) {
        this.portType = value;
    }

    public String getPortWwn() {
        return portWwn;
    }

    public void setPortWwn(String value) {
        this.portWwn = value;
    }

    public static class Factory {
        public static StoragePort parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StoragePort.class);
        }
    }
}
