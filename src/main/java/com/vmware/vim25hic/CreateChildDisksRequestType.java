/*
 * A request bean for CreateChildDisks that holds the required target reference and any number of
 * child disk specs. JAXB writes _this first and then writes one childDiskSpec element for each
 * list entry, in list order.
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
@XmlType(name = "CreateChildDisksRequestType", propOrder = {
    "_this",
    "childDiskSpec"
})
public class CreateChildDisksRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    protected List<VirtualDiskManagerChildDiskSpec> childDiskSpec;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Lazily creates the list, so callers never see null. With no setter, specs are added to the
    // returned list itself. If the list stays empty, no childDiskSpec element is written.
    public List<VirtualDiskManagerChildDiskSpec> getChildDiskSpec() {
        if (childDiskSpec == null) {
            childDiskSpec = new ArrayList<VirtualDiskManagerChildDiskSpec>();
        }
        return this.childDiskSpec;
    }

}
