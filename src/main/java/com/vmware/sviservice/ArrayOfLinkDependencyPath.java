package com.vmware.sviservice;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfLinkDependencyPath", propOrder = {
    "linkDependencyPath"
})
public class ArrayOfLinkDependencyPath {

    protected List<LinkDependencyPath> linkDependencyPath;

    public List<LinkDependencyPath> getLinkDependencyPath() {
        if (linkDependencyPath == null) {
            linkDependencyPath = new ArrayList<LinkDependencyPath>();
        }
        return this.linkDependencyPath;
    }

}
