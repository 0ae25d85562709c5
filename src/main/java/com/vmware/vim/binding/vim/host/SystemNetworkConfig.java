package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Network configuration relating to system resources.
 *
 */
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("HostSystemNetworkConfig")
@data
@propertyOrder({"vnic", "netStackSpec", "owner"})
public class SystemNetworkConfig extends DynamicDataImpl {
   // Changing this value makes instances serialized under the old value fail to deserialize,
   // because Java serialization compares it on read.
   private static final long serialVersionUID = 1L;

   /**
    * List of virtual NICs that need special config.
    * @see com.vmware.vim.binding.vim.host.VirtualNic.Config
    */
   public VirtualNic.Config[] vnic;

   /**
    * Netstack instances specification.
    * @see com.vmware.vim.binding.vim.host.NetworkConfig.NetStackSpec
    */
   public NetworkConfig.NetStackSpec[] netStackSpec;

   /**
    * System network configuration modifier
    */
   public String owner;

   /**
    * Returns list of virtual NICs that are system managed
    *
    * @return vnic
    */
   @list @optional @versionClass(v9_0_0_0.class)
   public VirtualNic.Config[] getVnic() {
      // Returns the stored array itself, not a copy, so writing to its elements changes this
      // object. Null means the list was never set.
      return this.vnic;
   }

   /**
    * Sets list of virtual NICs that are system managed
    *
    * @param vnic the vnic to set
    */
   @list @optional @versionClass(v9_0_0_0.class)
   public void setVnic(VirtualNic.Config[] vnic) {
      // Keeps the caller's array by reference, so later edits the caller makes to it show up here.
      // Null is accepted and prints as "null".
      this.vnic = vnic;
   }

   /**
    * Returns netstack instances specification
    *
    * @return netStackSpec
    */
   @list @optional @versionClass(v9_0_0_0.class)
   public NetworkConfig.NetStackSpec[] getNetStackSpec() {
      // Same array instance as the field. An empty array and null are distinct values and print
      // differently.
      return this.netStackSpec;
   }

   /**
    * Sets netstack instances specification
    *
    * @param netStackSpec the netStackSpec to set
    */
   @list @optional @versionClass(v9_0_0_0.class)
   public void setNetStackSpec(NetworkConfig.NetStackSpec[] netStackSpec) {
      this.netStackSpec = netStackSpec;
   }

   /**
    * Returns system network configuration modifier
    *
    * @return owner
    */
   @versionClass(v9_0_0_0.class)
   public String getOwner() {
      return this.owner;
   }

   /**
    * Sets system network configuration modifier
    *
    * @param owner the owner to set
    */
   @versionClass(v9_0_0_0.class)
   public void setOwner(String owner) {
      this.owner = owner;
   }

   /**
    * Default constructor. Sets all fields to default values. For reference type
    * fields, the default value is null. For primitive type fields, the default
    * value is the default value of that type in Java.
    */
   public SystemNetworkConfig() { }

   /**
    * Constructor that sets all fields.
    */
   public SystemNetworkConfig(VirtualNic.Config[] vnic, NetworkConfig.NetStackSpec[] netStackSpec, String owner) {
      // The three arguments are stored as given, with no null check or copy, in the order named by
      // the property order annotation.
      this.vnic = vnic;
      this.netStackSpec = netStackSpec;
      this.owner = owner;
   }

   /**
    * Returns a concise descriptive string of this object.
    */
   @Override
   public String toString() {
      // Capacity is only a starting size; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append( "(vim.host.SystemNetworkConfig) {\n");
      objString.append( "   " );
      objString.append( "dynamicType = ").append( getDynamicType());
      objString.append( ",\n");
      objString.append( "   " );
      objString.append( "dynamicProperty = ");
      // A null array prints "null", while an empty array prints an opening and a closing bracket
      // with nothing between them.
      if ( getDynamicProperty() == null ) { objString.append("null"); }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int _i_=0; _i_< getDynamicProperty().length; _i_++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append( "      " ).append( StringUtil.indent(""+ getDynamicProperty()[_i_], true));
            // The comma goes after every element except the last, so three elements give two
            // commas.
            if (_i_ < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append( "   " ).append("]");
      }
      objString.append( ",\n");
      objString.append( "   " );
      objString.append( "vnic = ");
      if ( getVnic() == null ) { objString.append("null"); }
      else {
         // The bracket label is fixed text. Each element still prints its own type header through
         // its own toString.
         objString.append("(vim.host.Config) [\n");
         for (int _i_=0; _i_< getVnic().length; _i_++) {
            objString.append( "      " ).append( StringUtil.indent(""+ getVnic()[_i_], true));
            if (_i_ < getVnic().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append( "   " ).append("]");
      }
      objString.append( ",\n");
      objString.append( "   " );
      objString.append( "netStackSpec = ");
      if ( getNetStackSpec() == null ) { objString.append("null"); }
      else {
         objString.append("(vim.host.NetStackSpec) [\n");
         for (int _i_=0; _i_< getNetStackSpec().length; _i_++) {
            objString.append( "      " ).append( StringUtil.indent(""+ getNetStackSpec()[_i_], true));
            if (_i_ < getNetStackSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append( "   " ).append("]");
      }
      objString.append( ",\n");
      objString.append( "   " );
      // A null owner prints as "null", because StringBuilder appends a null string that way.
      objString.append( "owner = ").append( getOwner());
      objString.append( "\n").append( "}");
      return objString.toString();
   }

   /**
    * Result data of a system network configuration.
    */
   @internal
   @versionClass(v9_0_0_0.class)
   @wsdlName("HostSystemNetworkConfigResult")
   @propertyOrder("vnicDevice") @data
   public static class Result extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Virtual NIC devices of the result
       */
      public String[] vnicDevice;

      /**
       * Virtual NIC devices of the result
       *
       * @return vnicDevice
       */
      @map @optional @versionClass(v9_0_0_0.class)
      public String[] getVnicDevice() {
         return this.vnicDevice;
      }

      /**
       * Virtual NIC devices of the result
       *
       * @param vnicDevice the vnicDevice to set
       */
      @map @optional @versionClass(v9_0_0_0.class)
      public void setVnicDevice(String[] vnicDevice) {
         this.vnicDevice = vnicDevice;
      }

      /**
       * Default constructor. Sets all fields to default values. For reference type
       * fields, the default value is null. For primitive type fields, the default
       * value is the default value of that type in Java.
       */
      public Result() { }

      /**
       * Constructor that sets all fields.
       */
      public Result(String[] vnicDevice) {
         this.vnicDevice = vnicDevice;
      }

      /**
       * Returns a concise descriptive string of this object.
       */
      @Override
      public String toString() {
         // Result has one list field, so it starts with a smaller capacity than the outer class.
         // Either way it is only a hint.
         StringBuilder objString = new StringBuilder(120);
         objString.append( "(vim.host.Result) {\n");
         objString.append( "   " );
         objString.append( "dynamicType = ").append( getDynamicType());
         objString.append( ",\n");
         objString.append( "   " );
         objString.append( "dynamicProperty = ");
         if ( getDynamicProperty() == null ) { objString.append("null"); }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int _i_=0; _i_< getDynamicProperty().length; _i_++) {
               objString.append( "      " ).append( StringUtil.indent(""+ getDynamicProperty()[_i_], true));
               if (_i_ < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append( "   " ).append("]");
         }
         objString.append( ",\n");
         objString.append( "   " );
         objString.append( "vnicDevice = ");
         if ( getVnicDevice() == null ) { objString.append("null"); }
         else {
            objString.append("(STRING) [\n");
            for (int _i_=0; _i_< getVnicDevice().length; _i_++) {
               // Device names are appended as they are, without StringUtil.indent. A null entry
               // prints as "null".
               objString.append( "      " ).append( getVnicDevice()[_i_]);
               if (_i_ < getVnicDevice().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append( "   " ).append("]");
         }
         objString.append( "\n").append( "}");
         return objString.toString();
      }
   }

}
