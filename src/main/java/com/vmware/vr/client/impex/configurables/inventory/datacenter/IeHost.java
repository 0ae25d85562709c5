/*
 * JAXB Host element with no fields beyond IeInventory, used for the hosts of a compute resource.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.vr.client.impex.configurables.inventory.IeInventory;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "Host")
public class IeHost extends IeInventory {
   private static final long serialVersionUID = 1L;

   public IeHost() {
   }
}
