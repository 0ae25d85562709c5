/*
 * Inventory node limited to datacenter objects; it adds no behaviour beyond the type check made
 * after the base node stores the reference, name and properties.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Map;

/**
 * Datacenter information derived from an inventory node.
 * 
 *
 */
public class InventoryDatacenterNode extends InventoryNode {
   
   //
   // Constructors
   //
   
   protected InventoryDatacenterNode(ManagedObjectReference mor, String name, Map<String, Object> props) {
      super(mor, name, props);
      Utility.validateArgument(MoConstants.isDatacenterType(mor.getType()), "Unexpected datacenter type: " + mor.getType());
   }
   
}
