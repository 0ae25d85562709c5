/*
 * JAXB StoragePod element whose only content is the list of datastores in the pod.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.vr.client.impex.configurables.inventory.IeInventory;

import java.util.List;

import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {
   "children"
})
@XmlRootElement(name = "StoragePod")
public class IeStoragePod extends IeInventory {
   private static final long serialVersionUID = 1L;

   // StoragePodConverter fills this from the pod's childEntity property; it is an empty list, not
   // null, when the pod has no children.
   private List<IeDatastore> children;

   public IeStoragePod() {
   }

   @XmlElementRef
   public List<IeDatastore> getChildren() {
      return children;
   }

   public void setChildren(List<IeDatastore> children) {
      this.children = children;
   }
}
