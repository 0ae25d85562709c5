/*
 * Carries a CreateNamespaceResourcePool request: the target reference, a pool name, a
 * ResourceConfigSpec and a namespace id. JAXB accesses the fields directly and writes them in the
 * propOrder sequence _this, name, spec, namespaceId.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateNamespaceResourcePoolRequestType", propOrder = {
    "_this",
    "name",
    "spec",
    "namespaceId"
})
public class CreateNamespaceResourcePoolRequestType
    implements Serializable
{

    // All four fields are marked required in the schema, yet every setter stores its value
    // unchecked. A maintainer who relies on the required elements appearing in the XML must make
    // sure none of them is null before marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected ResourceConfigSpec spec;
    @XmlElement(required = true)
    protected String namespaceId;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public ResourceConfigSpec getSpec() {
        return spec;
    }

    public void setSpec(ResourceConfigSpec value) {
        this.spec = value;
    }

    public String getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(String value) {
        this.namespaceId = value;
    }

}
