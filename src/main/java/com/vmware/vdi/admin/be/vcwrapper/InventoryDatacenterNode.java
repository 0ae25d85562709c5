/*
 * Wraps a Datacenter managed object. The constructor passes the reference, name and properties to
 * InventoryNode, then validates that the reference's type is a datacenter type.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Map;

/**
 * Represents Datacenter entity
 */
public class InventoryDatacenterNode extends InventoryNode {

   protected InventoryDatacenterNode(ManagedObjectReference mor, String name,
         Map properties) {
      super(mor, name, properties);
      Utility.validateArgument(MoConstants.isDatacenterType(mor.getType()),
         "Unexpected datacenter type: " + mor.getType());
   }
}
