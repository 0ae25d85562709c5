package com.vmware.vsphere.client.h5.network.host.netstack;

import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vsphere.client.h5.network.util.NetworkStringUtil;

public class NetStackUtil {
   /**
    * Returns null for a null instance. For keys that are not system stack keys, it returns the
    * instance's own name, which may be null.
    */
   public static String getNetStackInstanceName(NetStackInstance netStackInstance) {
      if (netStackInstance == null) {
         return null;
      }

      // This is a normally not possible case since all netstack instance
      // objects should have key property set when returned by hostd. Still we
      // should handle this here.
      if (netStackInstance.key == null) {
         return NetworkStringUtil.getString("NetStackInstance.defaultStackName");
      }

      // We should use netStackInstance name only if a known system stack identifier is not defined
      // (basically for non-system stacks or for user defined system stacks).
      String name = "";
      // Known system keys get a localized name, and the instance's own name is ignored.
      if (isDefaultNetStackInstance(netStackInstance.key)) {
         name = NetworkStringUtil.getString("NetStackInstance.defaultStackName");
      } else if (isDedicatedNetStackInstance(netStackInstance.key)) {
         // Reached only for system stack keys other than the default. Keys other than vmotion and
         // vSphereProvisioning keep the empty name.
         switch (NetStackInstance.SystemStackKey.valueOf(netStackInstance.key)) {
         case vmotion:
            name = NetworkStringUtil.getString("NetStackInstance.vmotionStackName");
            break;
         case vSphereProvisioning:
            name = NetworkStringUtil.getString("NetStackInstance.provisioningStackName");
            break;
         }
      } else {
         name = netStackInstance.name != null ? netStackInstance.name : null;
      }

      return name;
   }

   /**
    * Linear search where the first matching key wins. A null key or a null array returns null.
    */
   public static NetStackInstance getNetStackInstanceByKey(
         String key, NetStackInstance[] instanceArray) {
      if (instanceArray == null || key == null) {
         return null;
      }

      for (NetStackInstance netStackInstance : instanceArray) {
         if (key.equals(netStackInstance.key)) {
            return netStackInstance;
         }
      }
      return null;
   }

   public static boolean isDefaultNetStackInstance(String netStackInstanceKey) {
      return NetStackInstance.SystemStackKey.defaultTcpipStack.toString().equals(netStackInstanceKey);
   }

   /**
    * A dedicated stack is any system stack key except defaultTcpipStack.
    */
   public static boolean isDedicatedNetStackInstance(String netStackInstanceKey) {
      return isSystemStackKeyValue(netStackInstanceKey) &&
            !isDefaultNetStackInstance(netStackInstanceKey);
   }

   /**
    * A null key matches no constant, so it returns false.
    */
   public static boolean isSystemStackKeyValue(String netStackInstanceKey) {
      for (NetStackInstance.SystemStackKey systemStackKey : NetStackInstance.SystemStackKey
            .values()) {
         if (systemStackKey.toString().equals(netStackInstanceKey)) {
            return true;
         }
      }

      return false;
   }
}
