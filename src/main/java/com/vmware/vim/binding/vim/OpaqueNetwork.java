/*
 * Describes an opaque network as a managed interface extending Network, together with two
 * serializable data classes it uses. Summary adds an opaque network ID and type to the fields it
 * inherits from Network.Summary, and Capability carries a single reservation-support flag. Each
 * managed property is exposed twice: once as a getter that returns the value and once as an
 * overload that hands the value to a Future. Both data classes build their toString text in the
 * same layout, printing the dynamic fields first and then each declared field in order.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@managed
@wsdlName("OpaqueNetwork")
@versionClass(version9.class)
@fullyQualifiedEvdatixName("vim.OpaqueNetwork")
public interface OpaqueNetwork extends com.vmware.vim.binding.vim.Network {
   @wsdlName("OpaqueNetworkSummary")
   @versionClass(version9.class)
   @propertyOrder({ "opaqueNetworkId", "opaqueNetworkType" })
   @data
   public static class Summary extends com.vmware.vim.binding.vim.Network.Summary {
      private static final long serialVersionUID = 1L;

      // The no-arg constructor leaves opaqueNetworkId and opaqueNetworkType null, and the
      // inherited fields stay as the implicit no-arg parent constructor leaves them.
      public Summary() {

      }

      // Takes only the fields that Network.Summary holds: the form the Impl subclasses pass on.
      public Summary(
            ManagedObjectReference network,
            String name,
            boolean accessible,
            String ipPoolName,
            Integer ipPoolId) {
         super(network, name, accessible, ipPoolName, ipPoolId);
      }

      // The five inherited values go to the parent constructor first, as Java requires, and then
      // the two opaque fields are assigned; passing null for either leaves it unset, just as the
      // five-argument form does.
      public Summary(
            ManagedObjectReference network,
            String name,
            boolean accessible,
            String ipPoolName,
            Integer ipPoolId,
            String opaqueNetworkId,
            String opaqueNetworkType) {
         super(network, name, accessible, ipPoolName, ipPoolId);
         this.opaqueNetworkId = opaqueNetworkId;
         this.opaqueNetworkType = opaqueNetworkType;
      }

      /**
       * ID of opaque network entity.
       */
      public String opaqueNetworkId;

      @versionClass(version9.class)
      public String getOpaqueNetworkId() {
         return this.opaqueNetworkId;
      }

      @versionClass(version9.class)
      public void setOpaqueNetworkId(String opaqueNetworkId) {
         this.opaqueNetworkId = opaqueNetworkId;
      }

      /**
       * Type of opaque network entity.
       */
      public String opaqueNetworkType;

      @versionClass(version9.class)
      public String getOpaqueNetworkType() {
         return this.opaqueNetworkType;
      }

      @versionClass(version9.class)
      public void setOpaqueNetworkType(String opaqueNetworkType) {
         this.opaqueNetworkType = opaqueNetworkType;
      }

      @Override
      public String toString() {
         // 360 is only the starting capacity; the builder grows when the text is longer, so a long
         // dynamic-property list still prints in full.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.Summary) {\n");
         objString.append("   ").append("dynamicType = ")
               .append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamicProperty array prints the word null, while an empty array prints an
         // opening and a closing bracket with nothing between them.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
               // A comma follows every element except the last: with three properties, indices 0
               // and 1 get one and index 2 does not.
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Only the network reference is null-checked before it is indented; name, ipPoolName and
         // ipPoolId are appended directly, so a null value there prints as null.
         objString.append("   ").append("network = ")
               .append(this.getNetwork() == null ? "null" : StringUtil.indent(this.getNetwork() + "", false))
               .append(",\n");
         objString.append("   ").append("name = ")
               .append(this.getName()).append(",\n");
         objString.append("   ").append("accessible = ")
               .append(this.isAccessible()).append(",\n");
         objString.append("   ").append("ipPoolName = ")
               .append(this.getIpPoolName()).append(",\n");
         objString.append("   ").append("ipPoolId = ")
               .append(this.getIpPoolId()).append(",\n");
         objString.append("   ").append("opaqueNetworkId = ")
               .append(this.getOpaqueNetworkId()).append(",\n");
         // The last field ends with a bare newline instead of a comma, so the closing brace
         // follows with no trailing comma.
         objString.append("   ").append("opaqueNetworkType = ")
               .append(this.getOpaqueNetworkType()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @wsdlName("OpaqueNetworkCapability")
   @versionClass(version11.class)
   @propertyOrder("networkReservationSupported")
   @data
   public static class Capability extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * The no-arg constructor leaves networkReservationSupported at false, which is Java's
       * default for a boolean.
       */
      public Capability() {

      }

      public Capability(boolean networkReservationSupported) {
         this.networkReservationSupported = networkReservationSupported;
      }

      /**
       * Indicates whether or not reservation is supported on a opaque
       * network.
       */
      public boolean networkReservationSupported;

      @versionClass(version11.class)
      public boolean isNetworkReservationSupported() {
         return this.networkReservationSupported;
      }

      @versionClass(version11.class)
      public void setNetworkReservationSupported(boolean networkReservationSupported) {
         this.networkReservationSupported = networkReservationSupported;
      }

      @Override
      public String toString() {
         // Uses the same layout as Summary.toString but starts with a smaller capacity, since only
         // one field follows the dynamic ones.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.Capability) {\n");
         objString.append("   ").append("dynamicType = ")
               .append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("networkReservationSupported = ")
               .append(this.isNetworkReservationSupported()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Get Capability of this network.
    */
   @name("capability")
   Capability getCapability();
   @readonly
   @optional
   @versionClass(version11.class)
   @name("capability")
   void getCapability(@optional Future<Capability> result);


   /**
    * This property contains Opaque network entity specific config data.
    */
   @name("extraConfig")
   OptionValue[] getExtraConfig();
   @optional
   @readonly
   @map
   @versionClass(version11.class)
   @name("extraConfig")
   void getExtraConfig(@optional Future<OptionValue[]> result);

}
