package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * Holds one proxy switch's identity, port counts, uplinks and specification. Nothing is validated,
 * so values such as numPortsAvailable greater than numPorts are stored as given.
 */
public class HostProxySwitchImpl extends com.vmware.vim.binding.vim.host.HostProxySwitch {

    private final static long serialVersionUID = 1L;

   private String dvsUuid;

   public String getDvsUuid()
    { return this.dvsUuid; }

   public void setDvsUuid(
         String dvsUuid)
   { this.dvsUuid = dvsUuid; }

   private String dvsName;

   public String getDvsName()
    { return this.dvsName; }

   public void setDvsName(
         String dvsName)
   { this.dvsName = dvsName; }

   private String key;

   public String getKey()
    { return this.key; }

   public void setKey(
         String key)
   { this.key = key; }

   /**
    * numPorts and numPortsAvailable are primitive ints and read 0 when never set. configNumPorts
    * and mtu are boxed, so null marks them as unset.
    */
   private int numPorts;

   public int getNumPorts()
    { return this.numPorts; }

   public void setNumPorts(
         int numPorts)
   { this.numPorts = numPorts; }

   /**
    * Unboxing this field into an int while it is null throws NullPointerException.
    */
   private Integer configNumPorts;

   public Integer getConfigNumPorts()
    { return this.configNumPorts; }

   public void setConfigNumPorts(
         Integer configNumPorts)
   { this.configNumPorts = configNumPorts; }

   private int numPortsAvailable;

   public int getNumPortsAvailable()
    { return this.numPortsAvailable; }

   public void setNumPortsAvailable(
         int numPortsAvailable)
   { this.numPortsAvailable = numPortsAvailable; }

   /**
    * Stores the caller's array itself, so later edits to it show through getUplinkPort(). The same
    * holds for pnic.
    */
   private com.vmware.vim.binding.vim.KeyValue[] uplinkPort;

   public com.vmware.vim.binding.vim.KeyValue[] getUplinkPort()
    { return this.uplinkPort; }

   public void setUplinkPort(
         com.vmware.vim.binding.vim.KeyValue[] uplinkPort)
   { this.uplinkPort = uplinkPort; }

   private Integer mtu;

   public Integer getMtu()
    { return this.mtu; }

   public void setMtu(
         Integer mtu)
   { this.mtu = mtu; }

   private String[] pnic;

   public String[] getPnic()
    { return this.pnic; }

   public void setPnic(
         String[] pnic)
   { this.pnic = pnic; }

   /**
    * Specification resolves to the nested type of the implemented HostProxySwitch interface, not
    * to a top-level class.
    */
   private Specification spec;

   public Specification getSpec()
    { return this.spec; }

   public void setSpec(
         Specification spec)
   { this.spec = spec; }

    public HostProxySwitchImpl()
    {//Begin of HostProxySwitchImpl()
    }//End of HostProxySwitchImpl()

    /**
     * Takes every field in declaration order and assigns it unchanged, with no copies or checks.
     */
    public HostProxySwitchImpl(
       String dvsUuid,
       String dvsName,
       String key,
       int numPorts,
       Integer configNumPorts,
       int numPortsAvailable,
       com.vmware.vim.binding.vim.KeyValue[] uplinkPort,
       Integer mtu,
       String[] pnic,
       Specification spec)
    {//Begin of HostProxySwitchImpl()
        this.dvsUuid = dvsUuid;
        this.dvsName = dvsName;
        this.key = key;
        this.numPorts = numPorts;
        this.configNumPorts = configNumPorts;
        this.numPortsAvailable = numPortsAvailable;
        this.uplinkPort = uplinkPort;
        this.mtu = mtu;
        this.pnic = pnic;
        this.spec = spec;
    }//End of HostProxySwitchImpl()

    public String toString()
    {//Begin of toString()
        // 400 is only an initial capacity; longer output just grows the builder.
        final StringBuilder stringBuilder = new StringBuilder(400);

        stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.HostProxySwitchImpl");
        stringBuilder.append(":\n");
        stringBuilder.append("dvsUuid = ");
        stringBuilder.append(this.dvsUuid);
        stringBuilder.append(",\n");
        stringBuilder.append("dvsName = ");
        stringBuilder.append(this.dvsName);
        stringBuilder.append(",\n");
        stringBuilder.append("key = ");
        stringBuilder.append(this.key);
        stringBuilder.append(",\n");
        stringBuilder.append("numPorts = ");
        stringBuilder.append(this.numPorts);
        stringBuilder.append(",\n");
        stringBuilder.append("configNumPorts = ");
        stringBuilder.append(this.configNumPorts);
        stringBuilder.append(",\n");
        stringBuilder.append("numPortsAvailable = ");
        stringBuilder.append(this.numPortsAvailable);
        stringBuilder.append(",\n");
        stringBuilder.append("uplinkPort = ");
        // uplinkPort and pnic print as array type plus identity hash, not their entries. For pnic
        // that looks like "[Ljava.lang.String;@6d06d69c".
        stringBuilder.append(this.uplinkPort);
        stringBuilder.append(",\n");
        stringBuilder.append("mtu = ");
        // A null Integer appends "null", so an unset mtu shows as such.
        stringBuilder.append(this.mtu);
        stringBuilder.append(",\n");
        stringBuilder.append("pnic = ");
        stringBuilder.append(this.pnic);
        stringBuilder.append(",\n");
        stringBuilder.append("spec = ");
        // spec prints as class name and hex hashCode and is not expanded.
        if (this.spec == null)
        {//Begin of if()
           stringBuilder.append("null");
        }//End of if()
        else
        {//Begin of else
           stringBuilder.append(this.spec.getClass().getName());
           stringBuilder.append("@");
           stringBuilder.append(Integer.toHexString(this.spec.hashCode()));
        }//End of else
        stringBuilder.append("\ninherited from ");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }//End of toString()

   /**
    * Pairs a change operation and uuid with a specification. The operation is a free string and is
    * not checked against any set of values.
    */
   public static class ConfigImpl extends com.vmware.vim.binding.vim.host.HostProxySwitch.Config {

    private final static long serialVersionUID = 1L;

      private String changeOperation;

      public String getChangeOperation()
       { return this.changeOperation; }

      public void setChangeOperation(
            String changeOperation)
      { this.changeOperation = changeOperation; }

      private String uuid;

      public String getUuid()
       { return this.uuid; }

      public void setUuid(
            String uuid)
      { this.uuid = uuid; }

      private Specification spec;

      public Specification getSpec()
       { return this.spec; }

      public void setSpec(
            Specification spec)
      { this.spec = spec; }

       public ConfigImpl()
       {//Begin of ConfigImpl()
       }//End of ConfigImpl()

       public ConfigImpl(
          String changeOperation,
          String uuid,
          Specification spec)
       {//Begin of ConfigImpl()
           this.changeOperation = changeOperation;
           this.uuid = uuid;
           this.spec = spec;
       }//End of ConfigImpl()

       public String toString()
       {//Begin of toString()
           final StringBuilder stringBuilder = new StringBuilder(120);

           stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.HostProxySwitchImpl.ConfigImpl");
           stringBuilder.append(":\n");
           stringBuilder.append("changeOperation = ");
           stringBuilder.append(this.changeOperation);
           stringBuilder.append(",\n");
           stringBuilder.append("uuid = ");
           stringBuilder.append(this.uuid);
           stringBuilder.append(",\n");
           stringBuilder.append("spec = ");
           if (this.spec == null)
           {//Begin of if()
              stringBuilder.append("null");
           }//End of if()
           else
           {//Begin of else
              stringBuilder.append(this.spec.getClass().getName());
              stringBuilder.append("@");
              stringBuilder.append(Integer.toHexString(this.spec.hashCode()));
           }//End of else
           stringBuilder.append("\ninherited from ");
           stringBuilder.append(super.toString());
           return stringBuilder.toString();
       }//End of toString()

   }

   /**
    * Wraps only the backing, and a null backing prints as "null".
    */
   public static class SpecificationImpl extends com.vmware.vim.binding.vim.host.HostProxySwitch.Specification {

    private final static long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.dvs.HostMember.Backing backing;

      public com.vmware.vim.binding.vim.dvs.HostMember.Backing getBacking()
       { return this.backing; }

      public void setBacking(
            com.vmware.vim.binding.vim.dvs.HostMember.Backing backing)
      { this.backing = backing; }

       public SpecificationImpl()
       {//Begin of SpecificationImpl()
       }//End of SpecificationImpl()

       public SpecificationImpl(
          com.vmware.vim.binding.vim.dvs.HostMember.Backing backing)
       {//Begin of SpecificationImpl()
           this.backing = backing;
       }//End of SpecificationImpl()

       public String toString()
       {//Begin of toString()
           final StringBuilder stringBuilder = new StringBuilder(40);

           stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.HostProxySwitchImpl.SpecificationImpl");
           stringBuilder.append(":\n");
           stringBuilder.append("backing = ");
           if (this.backing == null)
           {//Begin of if()
              stringBuilder.append("null");
           }//End of if()
           else
           {//Begin of else
              stringBuilder.append(this.backing.getClass().getName());
              stringBuilder.append("@");
              stringBuilder.append(Integer.toHexString(this.backing.hashCode()));
           }//End of else
           stringBuilder.append("\ninherited from ");
           stringBuilder.append(super.toString());
           return stringBuilder.toString();
       }//End of toString()

   }

}
