/*
 * JAXB Network element with no fields of its own; NetworkConverter fills in its inherited id and
 * name.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.vr.client.impex.configurables.inventory.IeInventory;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "Network")
public class IeNetwork extends IeInventory {
   private static final long serialVersionUID = 1L;
   public IeNetwork() {
   }
}
