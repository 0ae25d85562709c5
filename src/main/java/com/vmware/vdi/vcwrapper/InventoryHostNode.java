/*
 * Represents a standalone host node. It holds the same homogeneous40, SVI and all-disconnected
 * flags as InventoryClusterNode, which callers set, and reads the product version and build from
 * the host's config properties.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class InventoryHostNode extends InventoryNode
{
   private boolean homogeneous40 = false;
   /**
    * Defaults to true, so a host counts as SVI compatible unless a caller clears it.
    */
   private boolean sviVersionCompatible = true;
   private boolean allHostsAreDisconnected = false;

   protected InventoryHostNode(ManagedObjectReference mor, String name, Map<String, Object> properties)
   {
      super(mor, name, properties);

      Utility.validateArgument(MoConstants.isHostType(mor.getType()),
            "Unexpected host type: " + mor.getType());
   }

   public boolean isHomogeneous40()
   {
      return homogeneous40;
   }

   public void setHomogeneous40(boolean isHomogeneous40)
   {
      this.homogeneous40 = isHomogeneous40;
   }

   public boolean isSviVersionCompatible()
   {
      return sviVersionCompatible;
   }

   public void setSviVersionCompatible(boolean sviVersionCompatible)
   {
      this.sviVersionCompatible = sviVersionCompatible;
   }

   public boolean isAllHostsAreDisconnected()
   {
      return allHostsAreDisconnected;
   }

   public void setAllHostsAreDisconnected(boolean allHostsAreDisconnected)
   {
      this.allHostsAreDisconnected = allHostsAreDisconnected;
   }

   public String getHostVersion()
   {
      return (String) getProperty("config.product.version");
   }

   public int getBuildNumber()
   {
      String buildStr = (String) getProperty("config.product.build");

      // A missing, empty or non-numeric build gives 0, as does a value too large for an int:
      // "12345" gives 12345, and "abc" or "99999999999" gives 0.
      if (!StringUtils.isEmpty(buildStr))
      {
         try
         {
            return Integer.valueOf(buildStr);
         }
         catch (NumberFormatException ex)
         {
            return 0;
         }
      }

      return 0;
   }
}
