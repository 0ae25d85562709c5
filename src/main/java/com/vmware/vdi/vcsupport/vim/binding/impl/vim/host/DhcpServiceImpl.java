package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DhcpService;

/**
 * Pairs a key with a Specification. The spec is kept by reference, so later changes made through
 * the caller's instance show up here.
 */
public class DhcpServiceImpl extends DhcpService {

   /**
    * Java — required to support proper versioning 
    */ 
   private static final long serialVersionUID = 1L;

   private String key; //xsd="string"

   /**
    * Not copied: the constructor and setSpec store the very reference they receive, and getSpec
    * hands the same one back.
    */
   private DhcpService.Specification spec; //Specification


   /**
    * Default constructor for <code>DhcpServiceImpl</code>.
    * 
    */
   public DhcpServiceImpl()
   {
      super();
   }

   /**
    * Parameterized constructor for <code>DhcpServiceImpl</code>.
    *
    * @param key string
    * @param spec Specification
    */
   public DhcpServiceImpl(
      String key,
      DhcpService.Specification spec)
   {
      super();
      this.key = key;
      this.spec = spec;
   }

   /**
    * Gets the <i>key</i> property.
    * 
    * @return string
    */
   public String getKey()
   {
      return this.key;
   }

   /**
    * Sets the <i>key</i> property.
    * 
    * @param key string to set
    */
   public void setKey(String key)
   {
      this.key = key;
   }

   /**
    * Gets the <i>spec</i> property.
    * 
    * @return Specification
    */
   public DhcpService.Specification getSpec()
   {
      return this.spec;
   }

   /**
    * Sets the <i>spec</i> property.
    * 
    * @param spec Specification to set
    */
   public void setSpec(DhcpService.Specification spec)
   {
      this.spec = spec;
   }

   @Override
   public String toString()
   {
      // Starts with 5 * 16 = 80 chars of capacity. This is a hint that grows as needed, not a
      // limit.
      StringBuilder buffer = new StringBuilder(5 * 16);
      // The nested spec prints as its class name, '@' and hashCode in hex rather than through its
      // own toString, so its fields are not expanded here. A null spec prints "null".
      buffer.append(DhcpServiceImpl.class.getName())
            .append(':').append('\n')
            .append("key").append(" = ").append(key).append(',').append('\n')
            .append("spec").append(" = ").append(spec == null? "null" : spec.getClass().getName() + '@' + Integer.toHexString(spec.hashCode())).append('\n')
            .append("inherited from ").append(super.toString());

      return buffer.toString();
   }


   /**
    * The <code>DhcpService.Config</code> data object implementation.
    */
   public static class ConfigImpl extends DhcpService.Config {
      /**
       * Java — required to support proper versioning 
       */ 
      private static final long serialVersionUID = 1L;

      /**
       * Holds the ChangeOperation value in string form. Any string, null included, is stored
       * without being checked against the operation values.
       */
      private String changeOperation; //ChangeOperation

      /**
       * The key and spec are independent fields. Nothing here checks that the key matches the spec
       * it is sent with.
       */
      private String key; //xsd="string"

      private DhcpService.Specification spec; //Specification


      /**
       * Default constructor for <code>ConfigImpl</code>.
       * 
       */
      public ConfigImpl()
      {
         super();
      }

      /**
       * Parameterized constructor for <code>ConfigImpl</code>.
       *
       * @param changeOperation ChangeOperation
       * @param key string
       * @param spec Specification
       */
      public ConfigImpl(
         String changeOperation,
         String key,
         DhcpService.Specification spec)
      {
         super();
         this.changeOperation = changeOperation;
         this.key = key;
         this.spec = spec;
      }

      /**
       * Gets the <i>changeOperation</i> property.
       * 
       * @return ChangeOperation
       */
      public String getChangeOperation()
      {
         return this.changeOperation;
      }

      /**
       * Sets the <i>changeOperation</i> property.
       * 
       * @param changeOperation ChangeOperation to set
       */
      public void setChangeOperation(String changeOperation)
      {
         this.changeOperation = changeOperation;
      }

      /**
       * Gets the <i>key</i> property.
       * 
       * @return string
       */
      public String getKey()
      {
         return this.key;
      }

      /**
       * Sets the <i>key</i> property.
       * 
       * @param key string to set
       */
      public void setKey(String key)
      {
         this.key = key;
      }

      /**
       * Gets the <i>spec</i> property.
       * 
       * @return Specification
       */
      public DhcpService.Specification getSpec()
      {
         return this.spec;
      }

      /**
       * Sets the <i>spec</i> property.
       * 
       * @param spec Specification to set
       */
      public void setSpec(DhcpService.Specification spec)
      {
         this.spec = spec;
      }

      @Override
      public String toString()
      {
         // 5 * 24 = 120 chars of starting capacity for three fields plus the inherited text.
         StringBuilder buffer = new StringBuilder(5 * 24);
         // Literal name with '.', whereas ConfigImpl.class.getName() would use '$'. As in the
         // outer class, the spec prints as class name and hex hash, or "null".
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DhcpServiceImpl.ConfigImpl")
               .append(':').append('\n')
               .append("changeOperation").append(" = ").append(changeOperation).append(',').append('\n')
               .append("key").append(" = ").append(key).append(',').append('\n')
               .append("spec").append(" = ").append(spec == null? "null" : spec.getClass().getName() + '@' + Integer.toHexString(spec.hashCode())).append('\n')
               .append("inherited from ").append(super.toString());

         return buffer.toString();
      }

   } // End of ConfigImpl class.

   /**
    * The <code>DhcpService.Specification</code> data object implementation.
    */
   public static class SpecificationImpl extends DhcpService.Specification {
      /**
       * Java — required to support proper versioning 
       */ 
      private static final long serialVersionUID = 1L;

      private String virtualSwitch; //xsd="string"

      /**
       * Default and maximum lease durations are plain ints. Nothing here requires default <= max
       * or non-negative values, and both read 0 after the no-argument constructor.
       */
      private int defaultLeaseDuration; //xsd="int"

      /**
       * The range ends are unparsed strings. No check makes sure they are valid addresses, that
       * begin comes before end, or that they fall inside ipSubnetAddr/ipSubnetMask.
       */
      private String leaseBeginIp; //xsd="string"

      private String leaseEndIp; //xsd="string"

      private int maxLeaseDuration; //xsd="int"

      /**
       * Kept separately from maxLeaseDuration. This class does not reconcile the two when both are
       * set, and the field defaults to false.
       */
      private boolean unlimitedLease; //xsd="boolean"

      private String ipSubnetAddr; //xsd="string"

      private String ipSubnetMask; //xsd="string"


      /**
       * Default constructor for <code>SpecificationImpl</code>.
       * 
       */
      public SpecificationImpl()
      {
         super();
      }

      /**
       * Parameterized constructor for <code>SpecificationImpl</code>.
       *
       * @param virtualSwitch string
       * @param defaultLeaseDuration int
       * @param leaseBeginIp string
       * @param leaseEndIp string
       * @param maxLeaseDuration int
       * @param unlimitedLease boolean
       * @param ipSubnetAddr string
       * @param ipSubnetMask string
       */
      public SpecificationImpl(
         String virtualSwitch,
         int defaultLeaseDuration,
         String leaseBeginIp,
         String leaseEndIp,
         int maxLeaseDuration,
         boolean unlimitedLease,
         String ipSubnetAddr,
         String ipSubnetMask)
      {
         super();
         this.virtualSwitch = virtualSwitch;
         this.defaultLeaseDuration = defaultLeaseDuration;
         this.leaseBeginIp = leaseBeginIp;
         this.leaseEndIp = leaseEndIp;
         this.maxLeaseDuration = maxLeaseDuration;
         this.unlimitedLease = unlimitedLease;
         this.ipSubnetAddr = ipSubnetAddr;
         this.ipSubnetMask = ipSubnetMask;
      }

      /**
       * Gets the <i>virtualSwitch</i> property.
       * 
       * @return string
       */
      public String getVirtualSwitch()
      {
         return this.virtualSwitch;
      }

      /**
       * Sets the <i>virtualSwitch</i> property.
       * 
       * @param virtualSwitch string to set
       */
      public void setVirtualSwitch(String virtualSwitch)
      {
         this.virtualSwitch = virtualSwitch;
      }

      /**
       * Gets the <i>defaultLeaseDuration</i> property.
       * 
       * @return int
       */
      public int getDefaultLeaseDuration()
      {
         return this.defaultLeaseDuration;
      }

      /**
       * Sets the <i>defaultLeaseDuration</i> property.
       * 
       * @param defaultLeaseDuration int to set
       */
      public void setDefaultLeaseDuration(int defaultLeaseDuration)
      {
         this.defaultLeaseDuration = defaultLeaseDuration;
      }

      /**
       * Gets the <i>leaseBeginIp</i> property.
       * 
       * @return string
       */
      public String getLeaseBeginIp()
      {
         return this.leaseBeginIp;
      }

      /**
       * Sets the <i>leaseBeginIp</i> property.
       * 
       * @param leaseBeginIp string to set
       */
      public void setLeaseBeginIp(String leaseBeginIp)
      {
         this.leaseBeginIp = leaseBeginIp;
      }

      /**
       * Gets the <i>leaseEndIp</i> property.
       * 
       * @return string
       */
      public String getLeaseEndIp()
      {
         return this.leaseEndIp;
      }

      /**
       * Sets the <i>leaseEndIp</i> property.
       * 
       * @param leaseEndIp string to set
       */
      public void setLeaseEndIp(String leaseEndIp)
      {
         this.leaseEndIp = leaseEndIp;
      }

      /**
       * Gets the <i>maxLeaseDuration</i> property.
       * 
       * @return int
       */
      public int getMaxLeaseDuration()
      {
         return this.maxLeaseDuration;
      }

      /**
       * Sets the <i>maxLeaseDuration</i> property.
       * 
       * @param maxLeaseDuration int to set
       */
      public void setMaxLeaseDuration(int maxLeaseDuration)
      {
         this.maxLeaseDuration = maxLeaseDuration;
      }

      /**
       * Gets the <i>unlimitedLease</i> property.
       * 
       * @return boolean
       */
      public boolean isUnlimitedLease()
      {
         return this.unlimitedLease;
      }

      /**
       * Sets the <i>unlimitedLease</i> property.
       * 
       * @param unlimitedLease boolean to set
       */
      public void setUnlimitedLease(boolean unlimitedLease)
      {
         this.unlimitedLease = unlimitedLease;
      }

      /**
       * Gets the <i>ipSubnetAddr</i> property.
       * 
       * @return string
       */
      public String getIpSubnetAddr()
      {
         return this.ipSubnetAddr;
      }

      /**
       * Sets the <i>ipSubnetAddr</i> property.
       * 
       * @param ipSubnetAddr string to set
       */
      public void setIpSubnetAddr(String ipSubnetAddr)
      {
         this.ipSubnetAddr = ipSubnetAddr;
      }

      /**
       * Gets the <i>ipSubnetMask</i> property.
       * 
       * @return string
       */
      public String getIpSubnetMask()
      {
         return this.ipSubnetMask;
      }

      /**
       * Sets the <i>ipSubnetMask</i> property.
       * 
       * @param ipSubnetMask string to set
       */
      public void setIpSubnetMask(String ipSubnetMask)
      {
         this.ipSubnetMask = ipSubnetMask;
      }

      @Override
      public String toString()
      {
         // 5 * 64 = 320 chars of starting capacity for eight fields. Longer values just make the
         // builder grow.
         StringBuilder buffer = new StringBuilder(5 * 64);
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DhcpServiceImpl.SpecificationImpl")
               .append(':').append('\n')
               .append("virtualSwitch").append(" = ").append(virtualSwitch).append(',').append('\n')
               .append("defaultLeaseDuration").append(" = ").append(defaultLeaseDuration).append(',').append('\n')
               .append("leaseBeginIp").append(" = ").append(leaseBeginIp).append(',').append('\n')
               .append("leaseEndIp").append(" = ").append(leaseEndIp).append(',').append('\n')
               .append("maxLeaseDuration").append(" = ").append(maxLeaseDuration).append(',').append('\n')
               .append("unlimitedLease").append(" = ").append(unlimitedLease).append(',').append('\n')
               .append("ipSubnetAddr").append(" = ").append(ipSubnetAddr).append(',').append('\n')
               .append("ipSubnetMask").append(" = ").append(ipSubnetMask).append('\n')
               .append("inherited from ").append(super.toString());

         return buffer.toString();
      }

   } // End of SpecificationImpl class.

}
