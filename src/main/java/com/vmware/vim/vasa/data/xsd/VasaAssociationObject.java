package com.vmware.vim.vasa.data.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both lists are written as repeated elements, associatedId before entityId. There are no setters,
 * so callers fill the lists the getters return.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VasaAssociationObject", propOrder = { "associatedId", "entityId" })
public class VasaAssociationObject extends com.vmware.vim.vasa.AdbBean {

    protected List<BaseStorageEntity> associatedId;
    protected List<BaseStorageEntity> entityId;

    // Creates the list on first call, so it never returns null.
    public List<BaseStorageEntity> getAssociatedId() {
        if (associatedId == null) {
            associatedId = new ArrayList<>();
        }
        return associatedId;
    }

    public List<BaseStorageEntity> getEntityId() {
        if (entityId == null) {
            entityId = new ArrayList<>();
        }
        return entityId;
    }

    public static class Factory {
        public static VasaAssociationObject parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VasaAssociationObject.class);
        }
    }
}
