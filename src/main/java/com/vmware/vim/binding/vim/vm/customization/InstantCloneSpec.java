package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>InstantCloneCustSpec</code> data object holds the customization
 * settings for an instant clone.
 */
@versionClass(version11.class)
@wsdlName("InstantCloneCustSpec")
@data
@propertyOrder(value = { "globalIPSettings", "nicSettingMap", "timeZone",
   "configParams", "clientScripts"})
public class InstantCloneSpec extends DynamicDataImpl {
   // Changing this value makes instances serialized under the current value fail to deserialize.
   private static final long serialVersionUID = 1L;

   // This is the only property of this class without @optional. Nothing here enforces that it is
   // set, and toString prints null when it is missing.
   public GlobalIPSettings globalIPSettings;

   // The accessors for this array are marked @list, while those for configParams are marked @map.
   // Keep the annotations on the getter and setter of each property identical.
   public AdapterMapping[] nicSettingMap;

   public String timeZone;

   public OptionValue[] configParams;

   public ClientScripts clientScripts;

   public InstantCloneSpec() {
   }

   // Arguments follow propertyOrder. The arrays and nested objects are stored by reference, not
   // copied, so later edits by the caller show through this spec.
   public InstantCloneSpec(
      final GlobalIPSettings globalIPSettings,
      final AdapterMapping[] nicSettingMap,
      final String timeZone,
      final OptionValue[] configParams,
      final ClientScripts clientScripts) {
      this();
      this.globalIPSettings = globalIPSettings;
      this.nicSettingMap = nicSettingMap;
      this.timeZone = timeZone;
      this.configParams = configParams;
      this.clientScripts = clientScripts;
   }

   /**
    * Global IP settings.
    *
    * @return      The value of <code>globalIPSettings</code> property.
    */
   @versionClass(version11.class)
   public GlobalIPSettings getGlobalIPSettings() {
      return this.globalIPSettings;
   }

   /**
    * Global IP settings.
    *
    * @param globalIPSettings The new value of <code>globalIPSettings</code> property.
    */
   @versionClass(version11.class)
   public void setGlobalIPSettings(final GlobalIPSettings globalIPSettings) {
      this.globalIPSettings = globalIPSettings;
   }

   /**
    * IP settings for individual virtual NIC devices. Optional.
    *
    * @return      The value of <code>nicSettingMap</code> property.
    */
   @list()
   @optional
   @versionClass(version11.class)
   public AdapterMapping[] getNicSettingMap() {
      return this.nicSettingMap;
   }

   /**
    * IP settings for individual virtual NIC devices. Optional.
    *
    * @param nicSettingMap The new value of <code>nicSettingMap</code> property.
    */
   @list()
   @optional
   @versionClass(version11.class)
   public void setNicSettingMap(final AdapterMapping[] nicSettingMap) {
      this.nicSettingMap = nicSettingMap;
   }

   /**
    * The name of a time zone identifier. Optional.
    *
    * @return      The value of <code>timeZone</code> property.
    */
   @optional
   @versionClass(version11.class)
   public String getTimeZone() {
      return this.timeZone;
   }

   /**
    * The name of a time zone identifier. Optional.
    *
    * @param timeZone The new value of <code>timeZone</code> property.
    */
   @optional
   @versionClass(version11.class)
   public void setTimeZone(final String timeZone) {
      this.timeZone = timeZone;
   }

   /**
    * Extra options as <code>OptionValue</code> entries. Optional.
    *
    * @return      The value of <code>configParams</code> property.
    */
   @map()
   @optional
   @versionClass(version11.class)
   public OptionValue[] getConfigParams() {
      return this.configParams;
   }

   /**
    * Extra options as <code>OptionValue</code> entries. Optional.
    *
    * @param configParams The new value of <code>configParams</code> property.
    */
   @map()
   @optional
   @versionClass(version11.class)
   public void setConfigParams(final OptionValue[] configParams) {
      this.configParams = configParams;
   }

   /**
    * Custom scripts used during different stages of customization.
    *
    * @return      The value of <code>clientScripts</code> property.
    */
   @optional
   @versionClass(version11.class)
   public ClientScripts getClientScripts() {
      return this.clientScripts;
   }

   /**
    * Custom scripts used during different stages of customization.
    *
    * @param clientScripts The new value of <code>clientScripts</code> property.
    */
   @optional
   @versionClass(version11.class)
   public void setClientScripts(final ClientScripts clientScripts) {
      this.clientScripts = clientScripts;
   }

   /**
    * The <code>InstantCloneCustScripts</code> data object contains the script
    * contents used for instant-clone customization.
    */
   @versionClass(version11.class)
   @wsdlName("InstantCloneCustScripts")
   @data
   @propertyOrder(value = { "preNetworking", "postNetwork", "postCustomization"})
   public static class ClientScripts extends DynamicDataImpl {
      // Changing this value makes instances serialized under the current value fail to
      // deserialize.
      private static final long serialVersionUID = 1L;

      // All three script fields are optional strings holding script content. A null field and an
      // empty string are both kept as given, with no normalisation.
      public String preNetworking;

      public String postNetwork;

      public String postCustomization;

      public ClientScripts() {
      }

      // Arguments follow propertyOrder: preNetworking, postNetwork, postCustomization.
      public ClientScripts(
         final String preNetworking,
         final String postNetwork,
         final String postCustomization) {
         this();
         this.preNetworking = preNetworking;
         this.postNetwork = postNetwork;
         this.postCustomization = postCustomization;
      }

      /**
       * Prenetworking script content.
       *
       * @return      The value of <code>preNetworking</code> property.
       */
      @optional
      @versionClass(version11.class)
      public String getPreNetworking() {
         return this.preNetworking;
      }

      /**
       * Prenetworking script content.
       *
       * @param preNetworking The new value of <code>preNetworking</code> property.
       */
      @optional
      @versionClass(version11.class)
      public void setPreNetworking(final String preNetworking) {
         this.preNetworking = preNetworking;
      }

      /**
       * Postnetwork script content.
       *
       * @return      The value of <code>postNetwork</code> property.
       */
      @optional
      @versionClass(version11.class)
      public String getPostNetwork() {
         return this.postNetwork;
      }

      /**
       * Postnetwork script content.
       *
       * @param postNetwork The new value of <code>postNetwork</code> property.
       */
      @optional
      @versionClass(version11.class)
      public void setPostNetwork(final String postNetwork) {
         this.postNetwork = postNetwork;
      }

      /**
       * Postcustomization script content.
       *
       * @return      The value of <code>postCustomization</code> property.
       */
      @optional
      @versionClass(version11.class)
      public String getPostCustomization() {
         return this.postCustomization;
      }

      /**
       * Postcustomization script content.
       *
       * @param postCustomization The new value of <code>postCustomization</code>
       *        property.
       */
      @optional
      @versionClass(version11.class)
      public void setPostCustomization(final String postCustomization) {
         this.postCustomization = postCustomization;
      }

      // There are no arrays here, so every script string is appended directly and an unset one
      // prints as null. The script text goes into the output verbatim, including any line breaks
      // it contains.
      @Override
      public String toString() {
         final StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.vm.customization.ClientScripts) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("preNetworking = ");
         buf.append(getPreNetworking());
         buf.append(",\n");
         buf.append("   ");
         buf.append("postNetwork = ");
         buf.append(getPostNetwork());
         buf.append(",\n");
         buf.append("   ");
         buf.append("postCustomization = ");
         buf.append(getPostCustomization());
         buf.append("\n}");
         return buf.toString();
      }
   }

   // Output lists dynamicType and dynamicProperty first, then the five properties in propertyOrder
   // order. Single nested objects go through indent with false, and array entries pass true.
   @Override
   public String toString() {
      // This is only the starting capacity; the builder grows when nested settings or scripts make
      // the text longer.
      final StringBuilder buf = new StringBuilder(280);
      buf.append("(vim.vm.customization.InstantCloneSpec) {\n");
      buf.append("   ");
      buf.append("dynamicType = ");
      buf.append(getDynamicType());
      buf.append(",\n");
      buf.append("   ");
      buf.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            buf.append("      ");
            buf.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");
      buf.append("   ");
      buf.append("globalIPSettings = ");
      if (getGlobalIPSettings() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent(getGlobalIPSettings() + "", false));
      }
      buf.append(",\n");
      buf.append("   ");
      buf.append("nicSettingMap = ");
      if (getNicSettingMap() == null) {
         buf.append("null");
      } else {
         buf.append("(vim.vm.customization.AdapterMapping) [\n");
         // A comma follows every entry but the last. With three NIC mappings, the first two end in
         // a comma, and the third is followed by three spaces and the closing bracket.
         for (int i = 0; i < getNicSettingMap().length; i++) {
            buf.append("      ");
            // Concatenating with "" turns a null mapping entry into the text null instead of
            // throwing.
            buf.append(StringUtil.indent(getNicSettingMap()[i] + "", true));
            if (i < getNicSettingMap().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");
      buf.append("   ");
      buf.append("timeZone = ");
      // The time zone string is appended as is, so an unset one prints as null.
      buf.append(getTimeZone());
      buf.append(",\n");
      buf.append("   ");
      buf.append("configParams = ");
      if (getConfigParams() == null) {
         buf.append("null");
      } else {
         buf.append("(vim.option.OptionValue) [\n");
         for (int i = 0; i < getConfigParams().length; i++) {
            buf.append("      ");
            buf.append(StringUtil.indent(getConfigParams()[i] + "", true));
            if (i < getConfigParams().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");
      buf.append("   ");
      buf.append("clientScripts = ");
      if (getClientScripts() == null) {
         buf.append("null");
      } else {
         // This embeds the nested ClientScripts output, so script content appears inside this
         // spec's text.
         buf.append(StringUtil.indent(getClientScripts() + "", false));
      }
      buf.append("\n}");
      return buf.toString();
   }
}
