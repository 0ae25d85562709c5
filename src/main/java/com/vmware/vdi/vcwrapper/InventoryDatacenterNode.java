/*
 * Represents a datacenter in the VC inventory tree and adds nothing to InventoryNode except a
 * constructor check that the reference's type is a datacenter type.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Map;

public class InventoryDatacenterNode extends InventoryNode
{
   protected InventoryDatacenterNode(ManagedObjectReference mor, String name, Map<String, Object> properties)
   {
      super(mor, name, properties);

      Utility.validateArgument(MoConstants.isDatacenterType(mor.getType()),
            "Unexpected datacenter type: " + mor.getType());
   }
}
