/*
 * Inventory node for a resource pool; it adds no accessors and only checks in its constructor that
 * the MOR type is a resource pool type.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Map;

public class InventoryResourcePoolNode extends InventoryNode {

  protected InventoryResourcePoolNode(final ManagedObjectReference mor,
      final String name, final Map<String, Object> properties) {
    super(mor, name, properties);

    Utility.validateArgument(MoConstants.isResourcePoolType(mor.getType()),
        "Unexpected resource pool type" + mor.getType());
  }
}
