/*
 * Inventory tree node for a resource pool, built from a reference, name and property map like the
 * other node kinds.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Map;

/**
 * Representation of a Resource Pool node in the inventory tree.
 */
public class InventoryResourcePoolNode extends InventoryNode {

   protected InventoryResourcePoolNode(final ManagedObjectReference mor,
         final String name, final Map properties) {
      super(mor, name, properties);
      // The base constructor's null checks run before this type check calls mor.getType().
      Utility.validateArgument(MoConstants.isResourcePoolType(mor.getType()),
            "Unexpected resource pool type" + mor.getType());

   }

}
