/*
 * A request bean that holds the target reference and a list of DVSConvertSpec entries. JAXB writes
 * _this first and then writes each list entry as its own convertSpec element.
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
@XmlType(name = "convertOpaqueSwitchIdRequestType", propOrder = {
    "_this",
    "convertSpec"
})
public class ConvertOpaqueSwitchIdRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    protected List<DVSConvertSpec> convertSpec;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Creates an empty list the first time it is called, so this never returns null. There is no
    // setter, so callers fill the live list directly. An empty list writes no convertSpec
    // elements.
    public List<DVSConvertSpec> getConvertSpec() {
        if (convertSpec == null) {
            convertSpec = new ArrayList<DVSConvertSpec>();
        }
        return this.convertSpec;
    }

}
