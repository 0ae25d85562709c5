package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DhcpService;

/**
 * Specification of DHCP services
 */
public class DhcpServiceImpl extends DhcpService
{
   /**
    * Fixed at 1, so Java serialization will not reject a stream because fields were added or
    * removed. Any such change must be checked by hand for compatibility.
    */
   private static final long serialVersionUID = 1L;

   private String key;
   private DhcpService.Specification spec;

   public DhcpServiceImpl()
   {
   }

   /**
    * Keeps the given spec reference, not a copy, so later changes to that spec object show through
    * this service.
    */
   public DhcpServiceImpl(final String key, final DhcpService.Specification spec)
   {
      this.key = key;
      this.spec = spec;
   }

   public String getKey()
   {
      return this.key;
   }

   public void setKey(final String key)
   {
      this.key = key;
   }

   public DhcpService.Specification getSpec()
   {
      return this.spec;
   }

   public void setSpec(final DhcpService.Specification spec)
   {
      this.spec = spec;
   }

   @Override
   public String toString()
   {
      final StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vim.binding.impl.vim.host.DhcpServiceImpl");
      result.append(":\n");
      result.append("key");
      result.append(" = ");
      result.append(this.key);
      result.append(",\n");
      result.append("spec");
      result.append(" = ");
      // The spec is printed only as class name and hex hash code, for example "SomeSpec@1b6d3586".
      // Its own toString is never called, so its fields never appear here and the output cannot
      // recurse through nested objects.
      if (this.spec == null) {
         result.append("null");
      } else {
         result.append(this.spec.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.spec.hashCode()));
      }
      result.append("\n");
      result.append("inherited from ");
      // The superclass text always comes last, after "inherited from", so this class's fields lead
      // the output.
      result.append(super.toString());
      return result.toString();
   }

   /**
    * DHCP creation/update specification
    */
   public static class ConfigImpl extends DhcpService.Config
   {
      private static final long serialVersionUID = 1L;

      /**
       * changeOperation is a free string, and nothing here limits it to a fixed set of values.
       */
      private String changeOperation;
      private String key;
      private DhcpService.Specification spec;

      public ConfigImpl()
      {
      }

      /**
       * No checks are made: changeOperation, key and spec may each be null, and nothing ties key
       * to spec.
       */
      public ConfigImpl(final String changeOperation, final String key, final DhcpService.Specification spec)
      {
         this.changeOperation = changeOperation;
         this.key = key;
         this.spec = spec;
      }

      public String getChangeOperation()
      {
         return this.changeOperation;
      }

      public void setChangeOperation(final String changeOperation)
      {
         this.changeOperation = changeOperation;
      }

      public String getKey()
      {
         return this.key;
      }

      public void setKey(final String key)
      {
         this.key = key;
      }

      public DhcpService.Specification getSpec()
      {
         return this.spec;
      }

      public void setSpec(final DhcpService.Specification spec)
      {
         this.spec = spec;
      }

      @Override
      public String toString()
      {
         final StringBuilder result = new StringBuilder(120);
         result.append("com.vmware.vim.binding.impl.vim.host.DhcpServiceImpl.ConfigImpl");
         result.append(":\n");
         result.append("changeOperation");
         result.append(" = ");
         result.append(this.changeOperation);
         result.append(",\n");
         result.append("key");
         result.append(" = ");
         result.append(this.key);
         result.append(",\n");
         result.append("spec");
         result.append(" = ");
         // Uses the same short class@hash form as the outer class, so a Config never prints its
         // spec's fields.
         if (this.spec == null) {
            result.append("null");
         } else {
            result.append(this.spec.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.spec.hashCode()));
         }
         result.append("\n");
         result.append("inherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }

   /**
    * DHCP specification
    */
   public static class SpecificationImpl extends DhcpService.Specification
   {
      private static final long serialVersionUID = 1L;

      private String virtualSwitch;
      /**
       * The two lease durations and unlimitedLease are independent fields. Nothing here enforces
       * any relation between them, such as the default not exceeding the maximum.
       */
      private int defaultLeaseDuration;
      /**
       * Addresses and the subnet are plain strings with no parsing. A reversed begin/end pair or a
       * malformed address is stored as given.
       */
      private String leaseBeginIp;
      private String leaseEndIp;
      private int maxLeaseDuration;
      private boolean unlimitedLease;
      private String ipSubnetAddr;
      private String ipSubnetMask;

      /**
       * With this constructor the durations start at 0 and unlimitedLease at false, which cannot
       * be told apart from the same values set explicitly.
       */
      public SpecificationImpl()
      {
      }

      public SpecificationImpl(final String virtualSwitch, final int defaultLeaseDuration, final String leaseBeginIp, final String leaseEndIp, final int maxLeaseDuration, final boolean unlimitedLease, final String ipSubnetAddr, final String ipSubnetMask)
      {
         this.virtualSwitch = virtualSwitch;
         this.defaultLeaseDuration = defaultLeaseDuration;
         this.leaseBeginIp = leaseBeginIp;
         this.leaseEndIp = leaseEndIp;
         this.maxLeaseDuration = maxLeaseDuration;
         this.unlimitedLease = unlimitedLease;
         this.ipSubnetAddr = ipSubnetAddr;
         this.ipSubnetMask = ipSubnetMask;
      }

      public String getVirtualSwitch()
      {
         return this.virtualSwitch;
      }

      public void setVirtualSwitch(final String virtualSwitch)
      {
         this.virtualSwitch = virtualSwitch;
      }

      public int getDefaultLeaseDuration()
      {
         return this.defaultLeaseDuration;
      }

      public void setDefaultLeaseDuration(final int defaultLeaseDuration)
      {
         this.defaultLeaseDuration = defaultLeaseDuration;
      }

      public String getLeaseBeginIp()
      {
         return this.leaseBeginIp;
      }

      public void setLeaseBeginIp(final String leaseBeginIp)
      {
         this.leaseBeginIp = leaseBeginIp;
      }

      public String getLeaseEndIp()
      {
         return this.leaseEndIp;
      }

      public void setLeaseEndIp(final String leaseEndIp)
      {
         this.leaseEndIp = leaseEndIp;
      }

      public int getMaxLeaseDuration()
      {
         return this.maxLeaseDuration;
      }

      public void setMaxLeaseDuration(final int maxLeaseDuration)
      {
         this.maxLeaseDuration = maxLeaseDuration;
      }

      public boolean isUnlimitedLease()
      {
         return this.unlimitedLease;
      }

      public void setUnlimitedLease(final boolean unlimitedLease)
      {
         this.unlimitedLease = unlimitedLease;
      }

      public String getIpSubnetAddr()
      {
         return this.ipSubnetAddr;
      }

      public void setIpSubnetAddr(final String ipSubnetAddr)
      {
         this.ipSubnetAddr = ipSubnetAddr;
      }

      public String getIpSubnetMask()
      {
         return this.ipSubnetMask;
      }

      public void setIpSubnetMask(final String ipSubnetMask)
      {
         this.ipSubnetMask = ipSubnetMask;
      }

      @Override
      public String toString()
      {
         // 320 is an initial capacity for eight fields. The int fields print as decimal numbers
         // and unlimitedLease as true or false.
         final StringBuilder result = new StringBuilder(320);
         result.append("com.vmware.vim.binding.impl.vim.host.DhcpServiceImpl.SpecificationImpl");
         result.append(":\n");
         result.append("virtualSwitch");
         result.append(" = ");
         result.append(this.virtualSwitch);
         result.append(",\n");
         result.append("defaultLeaseDuration");
         result.append(" = ");
         result.append(this.defaultLeaseDuration);
         result.append(",\n");
         result.append("leaseBeginIp");
         result.append(" = ");
         result.append(this.leaseBeginIp);
         result.append(",\n");
         result.append("leaseEndIp");
         result.append(" = ");
         result.append(this.leaseEndIp);
         result.append(",\n");
         result.append("maxLeaseDuration");
         result.append(" = ");
         result.append(this.maxLeaseDuration);
         result.append(",\n");
         result.append("unlimitedLease");
         result.append(" = ");
         result.append(this.unlimitedLease);
         result.append(",\n");
         result.append("ipSubnetAddr");
         result.append(" = ");
         result.append(this.ipSubnetAddr);
         result.append(",\n");
         result.append("ipSubnetMask");
         result.append(" = ");
         result.append(this.ipSubnetMask);
         result.append("\n");
         result.append("inherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }
}
