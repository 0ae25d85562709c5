package com.vmware.vim.vsan.binding.impl.vim.cluster;

/**
 * Information about a vSAN cluster partition and the hosts in it.
 */
public class VsanClusterNetworkPartitionInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkPartitionInfo
{
   /**
    * Fixed serialization version. Changing it breaks deserialization of previously stored
    * instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates an empty configuration.
    */
   public VsanClusterNetworkPartitionInfoImpl ()
   {
   }

   /**
    * Creates an instance of clas with all values specified.
    * 
    * @param hosts represent data field hosts.
    * @param partitionUnknown represent data field partitionUnknown.
    */
   public VsanClusterNetworkPartitionInfoImpl (
      String[] hosts,
      Boolean partitionUnknown)
   {
      // The hosts array is kept by reference, so changes the caller makes to it later show through
      // here.
      this.hosts = hosts;
      this.partitionUnknown = partitionUnknown;
   }

   /**
    * List of names of vSAN hosts in the partition.
    */
   public String[] getHosts ()
   {
      return this.hosts;
   }

   /**
    * List of names of vSAN hosts in the partition.
    * 
    * @param hosts
    *           New value of the property.
    */
   public void setHosts (String[] hosts)
   {
      this.hosts = hosts;
   }

   /**
    * Null means the value is unset. An empty array is a distinct state and prints differently in
    * toString.
    */
   private String[] hosts;

   /**
    * Reads the same field as getPartitionUnknown. It returns null when unset, and unboxing that
    * null throws NullPointerException.
    */
   public Boolean isPartitionUnknown ()
   {
      return this.partitionUnknown;
   }

   /**
    * Alias of same name property.
    */
   public Boolean getPartitionUnknown ()
   {
      return this.partitionUnknown;
   }

   /**
    * @param partitionUnknown
    *           New value of the property.
    */
   public void setPartitionUnknown (Boolean partitionUnknown)
   {
      this.partitionUnknown = partitionUnknown;
   }

   private Boolean partitionUnknown;

   @Override
   public String toString ()
   {
      // Prints dynamicType, dynamicProperty, hosts and partitionUnknown in that order. A null host
      // entry appears as null, because StringBuilder appends null strings that way.
      final StringBuilder objString = new StringBuilder (160);
      objString.append (
         "(vim.cluster.VsanClusterNetworkPartitionInfo) {\n");
      objString.append ("   ").append ("dynamicType = ").append (
         this.getDynamicType ()).append (",\n");
      objString.append ("   ").append ("dynamicProperty = ");
      if (this.getDynamicProperty () == null) {
         objString.append ("null");
      } else {
         objString.append ("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty ().length; i++) {
            objString.append ("      ").append (
               com.vmware.vim.vmomi.core.util.StringUtil.indent (
                  "" + this.getDynamicProperty ()[i], true));
            if (i < this.getDynamicProperty ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      objString.append (",\n");
      objString.append ("   ").append ("hosts = ");
      if (this.getHosts () == null) {
         objString.append ("null");
      } else {
         objString.append ("(STRING) [\n");
         for (int i = 0; i < this.getHosts ().length; i++) {
            objString.append ("      ").append (this.getHosts ()[i]);
            if (i < this.getHosts ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ").append ("]");
      }
      objString.append (",\n");
      // This is the last property, so no trailing comma comes before the closing brace.
      objString.append ("   ").append ("partitionUnknown = ").append (
         this.isPartitionUnknown ());
      objString.append ("\n}");
      return objString.toString ();
   };
}
