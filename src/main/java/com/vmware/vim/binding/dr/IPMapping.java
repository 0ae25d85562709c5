package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IPSettings;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DrIPMapping data object contains a named set of subnet rules.
 *
 */
@versionClass(version0.class)
@wsdlName(value="DrIPMapping")
@data
@propertyOrder(value={"name", "rules", "skipTestNetworks"})
public class IPMapping extends DynamicDataImpl
    {

   // The serialization version stays fixed at 1. Changing it makes previously serialized instances
   // fail to deserialize.
   private static final long serialVersionUID = 1L;

   // name has no @optional on its accessors, while rules and skipTestNetworks do.
   public String name;
   // Null means no rules were given. toString prints a null array as "null" and an empty one as an
   // empty bracket pair.
   public SubnetRule[] rules;
   // A boxed Boolean keeps "unset" distinct from false. Both isSkipTestNetworks and
   // getSkipTestNetworks read this one field.
   public Boolean skipTestNetworks;

   /**
    * Default constructor for IPMapping
    */
   public IPMapping() {}

   /**
    * All fields constructor for IPMapping
    *
    * @param name Name of the IP mapping.
    * @param rules The list of rules which define this IP mapping.
    * @param skipTestNetworks Whether test networks should be skipped.
    */
   public IPMapping(
         String name,
         SubnetRule[] rules,
         Boolean skipTestNetworks)
   {
      this.name = name;
      // The rules array is kept by reference, so the caller's later edits show through.
      this.rules = rules;
      this.skipTestNetworks = skipTestNetworks;
   }

   /**
    * The DrIPMappingSubnetRule data object relates a remote and a local
    * subnet address.
    *
    */
   @versionClass(version0.class)
   @wsdlName(value="DrIPMappingSubnetRule")
   @data
   @propertyOrder(value={"Name", "remoteSubnet", "localSubnet", "remoteIPSettings", "dnsSuffixes"})
   public static class SubnetRule extends DynamicDataImpl
       {

      private static final long serialVersionUID = 1L;

      // The capitalized field name matches the "Name" entry in @propertyOrder and the "Name = "
      // label in toString. Keep all three in step if it is renamed.
      public String Name;
      public String remoteSubnet;
      public String localSubnet;
      // This field is @optional. When it is unset, toString prints "null" and skips
      // StringUtil.indent.
      public IPSettings remoteIPSettings;
      // Each suffix prints unindented in toString, since the elements are plain strings rather
      // than nested objects.
      public String[] dnsSuffixes;

      /**
       * Default constructor for SubnetRule
       */
      public SubnetRule() {}

      /**
       * All fields constructor for SubnetRule
       *
       * @param Name Name of the rule.
       * @param remoteSubnet Remote site subnet address.
       * @param localSubnet Local site subnet address.
       * @param remoteIPSettings Remote IP settings.
       * @param dnsSuffixes The list of DNS suffixes.
       */
      public SubnetRule(
            String Name,
            String remoteSubnet,
            String localSubnet,
            IPSettings remoteIPSettings,
            String[] dnsSuffixes)
      {
         this.Name = Name;
         this.remoteSubnet = remoteSubnet;
         this.localSubnet = localSubnet;
         this.remoteIPSettings = remoteIPSettings;
         // The arrays and the IPSettings object are stored by reference. Later changes made
         // through the caller's copies show here.
         this.dnsSuffixes = dnsSuffixes;
      }

      /**
       * element&lt;String&gt; getName.
       *
       * @return Name of the rule.
       */
      @versionClass(version0.class)
      public String getName() {
         return Name;
      }

      /**
       * element&lt;String&gt; setName.
       *
       * @param Name Name of the rule.
       */
      @versionClass(version0.class)
      public void setName(String Name) {
         this.Name = Name;
      }

      /**
       * element&lt;String&gt; getRemoteSubnet.
       *
       * @return Remote site subnet address.
       */
      @versionClass(version0.class)
      public String getRemoteSubnet() {
         return remoteSubnet;
      }

      /**
       * element&lt;String&gt; setRemoteSubnet.
       *
       * @param remoteSubnet Remote site subnet address.
       */
      @versionClass(version0.class)
      public void setRemoteSubnet(String remoteSubnet) {
         this.remoteSubnet = remoteSubnet;
      }

      /**
       * element&lt;String&gt; getLocalSubnet.
       *
       * @return Local site subnet address.
       */
      @versionClass(version0.class)
      public String getLocalSubnet() {
         return localSubnet;
      }

      /**
       * element&lt;String&gt; setLocalSubnet.
       *
       * @param localSubnet Local site subnet address.
       */
      @versionClass(version0.class)
      public void setLocalSubnet(String localSubnet) {
         this.localSubnet = localSubnet;
      }

      /**
       * element&lt;IPSettings&gt; getRemoteIPSettings.
       *
       * @return Remote IP settings.
       */
      @optional
      @versionClass(version0.class)
      public IPSettings getRemoteIPSettings() {
         return remoteIPSettings;
      }

      /**
       * element&lt;IPSettings&gt; setRemoteIPSettings.
       *
       * @param remoteIPSettings Remote IP settings.
       */
      @optional
      @versionClass(version0.class)
      public void setRemoteIPSettings(IPSettings remoteIPSettings) {
         this.remoteIPSettings = remoteIPSettings;
      }

      /**
       * element&lt;String&gt; getDnsSuffixes.
       *
       * @return The list of DNS suffixes.
       */
      @map
      @optional
      @versionClass(version0.class)
      public String[] getDnsSuffixes() {
         return dnsSuffixes;
      }

      /**
       * element&lt;String&gt; setDnsSuffixes.
       *
       * @param dnsSuffixes The list of DNS suffixes.
       */
      @map
      @optional
      @versionClass(version0.class)
      public void setDnsSuffixes(String[] dnsSuffixes) {
         this.dnsSuffixes = dnsSuffixes;
      }

      /**
       * Object toString method
       */
      public String toString() {
         // The starting capacity is a sizing hint only. A long dnsSuffixes list just grows the
         // builder.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(dr.SubnetRule) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // Name, remoteSubnet and localSubnet are appended without a null check, so an unset value
         // prints as "null".
         objString.append("   ").append("Name = ").append(getName()).append(",\n");

         objString.append("   ").append("remoteSubnet = ").append(getRemoteSubnet()).append(",\n");

         objString.append("   ").append("localSubnet = ").append(getLocalSubnet()).append(",\n");

         objString.append("   ").append("remoteIPSettings = ");
         if (getRemoteIPSettings() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(getRemoteIPSettings() + "", false));
         }
         objString.append(",\n");

         objString.append("   ").append("dnsSuffixes = ");
         if (getDnsSuffixes() == null) {
            objString.append("null");
         } else {
            // The "(STRING)" label marks a list of plain strings. With suffixes a and b the lines
            // read "      a," then "      b".
            objString.append("(STRING) [\n");
            for (int i = 0; i < getDnsSuffixes().length; i++) {
               // A null element prints as "null" through string concatenation instead of failing.
               objString.append("      ").append(getDnsSuffixes()[i] + "");
               if (i < getDnsSuffixes().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // dnsSuffixes is last, so it ends with a newline rather than ",\n".
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * element&lt;String&gt; getName.
    *
    * @return Name of the IP mapping.
    */
   @versionClass(version0.class)
   public String getName() {
      return name;
   }

   /**
    * element&lt;String&gt; setName.
    *
    * @param name Name of the IP mapping.
    */
   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * element&lt;SubnetRule&gt; getRules.
    *
    * @return The list of rules which define this IP mapping.
    */
   @list
   @optional
   @versionClass(version0.class)
   public SubnetRule[] getRules() {
      return rules;
   }

   /**
    * element&lt;SubnetRule&gt; setRules.
    *
    * @param rules The list of rules which define this IP mapping.
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setRules(SubnetRule[] rules) {
      this.rules = rules;
   }

   /**
    * element&lt;Boolean&gt; isSkipTestNetworks.
    *
    * @return Whether test networks should be skipped.
    */
   @optional
   @versionClass(version0.class)
   @Deprecated
   public Boolean isSkipTestNetworks() {
      // This deprecated accessor duplicates getSkipTestNetworks. Both return the same field, so
      // neither form changes what is stored.
      return skipTestNetworks;
   }

   /**
    * element&lt;Boolean&gt; getSkipTestNetworks.
    *
    * @return Whether test networks should be skipped.
    */
   @optional
   @versionClass(version0.class)
   public Boolean getSkipTestNetworks() {
      return skipTestNetworks;
   }

   /**
    * element&lt;Boolean&gt; setSkipTestNetworks.
    *
    * @param skipTestNetworks Whether test networks should be skipped.
    */
   @optional
   @versionClass(version0.class)
   public void setSkipTestNetworks(Boolean skipTestNetworks) {
      this.skipTestNetworks = skipTestNetworks;
   }

   /**
    * Object toString method
    */
   public String toString() {
      // The starting capacity is a sizing hint only. Many rules just grow the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.IPMapping) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // name has no null check, so an unset name prints as "null".
      objString.append("   ").append("name = ").append(getName()).append(",\n");

      objString.append("   ").append("rules = ");
      if (getRules() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.SubnetRule) [\n");
         for (int i = 0; i < getRules().length; i++) {
            // Each rule prints through SubnetRule.toString and is indented as one nested block.
            // Its own inner lines shift right accordingly.
            objString.append("      ").append(StringUtil.indent(getRules()[i] + "", true));
            if (i < getRules().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // This line prints through the deprecated isSkipTestNetworks. The value equals
      // getSkipTestNetworks, and an unset field shows "null".
      objString.append("   ").append("skipTestNetworks = ").append(isSkipTestNetworks()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
