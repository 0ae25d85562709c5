/*
 * Request body pairing a target object reference with a list of KeyValue mount path mappings,
 * written to XML from the fields in the order _this then mountPathMapping.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplaceEmbeddedFilePathsRequestType", propOrder = {
    "_this",
    "mountPathMapping"
})
public class ReplaceEmbeddedFilePathsRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected List<KeyValue> mountPathMapping;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Lazily creates the list so this getter never returns null, and hands back the live list;
    // with no setter, mappings are added through this reference.
    public List<KeyValue> getMountPathMapping() {
        if (mountPathMapping == null) {
            mountPathMapping = new ArrayList<KeyValue>();
        }
        return this.mountPathMapping;
    }

}
