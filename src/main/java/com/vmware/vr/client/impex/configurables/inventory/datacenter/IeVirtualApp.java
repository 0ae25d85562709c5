/*
 * VirtualApp element that reuses the resource pool shape, with child pools and virtual machines.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "VirtualApp")
public class IeVirtualApp extends IeResourcePool {
   private static final long serialVersionUID = 1L;
   public IeVirtualApp() {
   }
}
