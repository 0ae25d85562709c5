package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The MacAclRule data object defines a MAC ACL rule.
 */
@versionClass(dev.class)
@wsdlName("MacAclRule")
@data
@propertyOrder({
    "sequence",
    "action",
    "sourceMacConfig",
    "destMacConfig",
    "protocol",
    "vlanId"})
public interface MacAclRule
      extends
         DynamicData
{

   /**
    * Property that contains the sequence number of this mac acl rule.
    */
   @versionClass(dev.class)
   public int getSequence();

   /**
    * @see #getSequence()
    */
   @versionClass(dev.class)
   public void setSequence(int sequence);

   /**
    * Property that contains the action to perform for this rule.
    */
   @versionClass(dev.class)
   public String getAction();

   /**
    * @see #getAction()
    */
   @versionClass(dev.class)
   public void setAction(String action);

   /**
    * Property that contains the source MAC address to compare.
    */
   @versionClass(dev.class)
   public MacConfig getSourceMacConfig();

   /**
    * @see #getSourceMacConfig()
    */
   @versionClass(dev.class)
   public void setSourceMacConfig(MacConfig sourceMacConfig);

   /**
    * Property that contains the destination MAC address to compare.
    */
   @versionClass(dev.class)
   public MacConfig getDestMacConfig();

   /**
    * @see #getDestMacConfig()
    */
   @versionClass(dev.class)
   public void setDestMacConfig(MacConfig destMacConfig);

   /**
    * Property that contains the protocol number used for matching. The
    * protocol is optional.
    */
   @optional
   @versionClass(dev.class)
   public Integer getProtocol();

   /**
    * @see #getProtocol()
    */
   @optional
   @versionClass(dev.class)
   public void setProtocol(Integer protocol);

   /**
    * Property that contains the VLAN of the packet.
    */
   @optional
   @versionClass(dev.class)
   public Integer getVlanId();

   /**
    * @see #getVlanId()
    */
   @optional
   @versionClass(dev.class)
   public void setVlanId(Integer vlanId);

   /**
    * A data class specifying the attributes to compare.
    */
   @wsdlName("MacAclMacConfig")
   @versionClass(dev.class)
   @data
   @propertyOrder({
       "macAddress",
       "prefixLength",
       "comparator"})
   public interface MacConfig
         extends
            DynamicData
   {

      /**
       * Property that contains the MAC address to be compared against.
       */
      @optional
      @versionClass(dev.class)
      public String getMacAddress();

      /**
       * @see #getMacAddress()
       */
      @optional
      @versionClass(dev.class)
      public void setMacAddress(String macAddress);

      /**
       * Property that contains the number of bits in the MacAddress to compare.
       */
      @optional
      @versionClass(dev.class)
      public Integer getPrefixLength();

      /**
       * @see #getPrefixLength()
       */
      @optional
      @versionClass(dev.class)
      public void setPrefixLength(Integer prefixLength);

      /**
       * Property that contains the comparison to perform.
       */
      @versionClass(dev.class)
      public String getComparator();

      /**
       * @see #getComparator()
       */
      @versionClass(dev.class)
      public void setComparator(String comparator);
   }}
