package com.vmware.vim.vasa.fault.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both strings are optional and are written entityId then entityType, after the base type's
 * elements. A null omits its element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InactiveProvider", propOrder = { "entityId", "entityType" })
public class InactiveProvider extends vasa.vim.vmware.com._2_0.xsd.Exception {

    protected String entityId;
    protected String entityType;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String value) {
        this.entityId = value;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String value) {
        this.entityType = value;
    }

    public static class Factory {
        public static InactiveProvider parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InactiveProvider.class);
        }
    }
}
