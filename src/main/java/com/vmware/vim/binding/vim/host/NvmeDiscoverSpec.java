package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Discover spec for Nvme topology.
 * 
 * @since 7.0
 */
@versionClass(v7_0.class)
@wsdlName("HostNvmeDiscoverSpec")
@data
@propertyOrder({
    "autoConnect",
    "rootDiscoveryController"
})
public class NvmeDiscoverSpec extends NvmeSpec {
   // Fixed at 1; changing it breaks deserialization of instances serialized under the current
   // value.
   private static final long serialVersionUID = 1L;

   // Boolean, so null means "not specified", as distinct from false. Unboxing a null value throws
   // NullPointerException.
   public Boolean autoConnect;
   // Tagged v7_0_3_0 on its accessors, a later version than the class's v7_0. It may be absent
   // when talking to an endpoint of the earlier version.
   public Boolean rootDiscoveryController;

   public NvmeDiscoverSpec() {
   }

   /**
    * @param hbaName HBA name.
    * @param transportParameters Transport parameters
    * @param autoConnect Specify True to populate topology tree with connected controllers.Specify False to populate only discovery controller info.
    * @param rootDiscoveryController If true, issues 'Get_Log_Page' for '0' log page id on controllers connections.
    */
   public NvmeDiscoverSpec(
           String hbaName,
           NvmeTransportParameters transportParameters,
           Boolean autoConnect,
           Boolean rootDiscoveryController) {
      // hbaName and transportParameters live in NvmeSpec and are set there, before this class's
      // own fields.
      super(
         hbaName,
         transportParameters);
      this.autoConnect = autoConnect;
      this.rootDiscoveryController = rootDiscoveryController;
   }

   /**
    * Specify True to populate topology tree with connected controllers.Specify False to populate only discovery controller info.
    * 
    * Getter method for the property {@code autoConnect}.
    * @return returns  Boolean value containing true or false.
    * @see #getAutoConnect()
    * @since 7.0
    */
   @optional
   @versionClass(v7_0.class)   
   @Deprecated
   public Boolean isAutoConnect() {
      // A deprecated alias that reads the same field as getAutoConnect. Both must keep returning
      // the same value, and either may return null.
      return autoConnect;
   }

   /**
    * Specify True to populate topology tree with connected controllers.Specify False to populate only discovery controller info.
    * 
    * Getter method for the property {@code autoConnect}.
    * @return returns  Boolean value containing true or false.
    * @since 7.0
    */
   @optional
   @versionClass(v7_0.class)   
   public Boolean getAutoConnect() {
      return autoConnect;
   }

   /**
    * Specify True to populate topology tree with connected controllers.Specify False to populate only discovery controller info.
    * 
    * Setter method for the property {@code autoConnect}.
    * @param autoConnect Specify True to populate topology tree with connected controllers.Specify False to populate only discovery controller info.
    * @since 7.0
    */
   @optional
   @versionClass(v7_0.class)   
   public void setAutoConnect(Boolean autoConnect) {
      this.autoConnect = autoConnect;
   }

   /**
    * If true, issues 'Get_Log_Page' for '0' log page id on controllers connections.
    * 
    * Getter method for the property {@code rootDiscoveryController}.
    * @return returns  Boolean value containing true or false.
    * @see #getRootDiscoveryController()
    * @since 7.0.3.0
    */
   @optional
   @versionClass(v7_0_3_0.class)   
   @Deprecated
   public Boolean isRootDiscoveryController() {
      // A deprecated alias of getRootDiscoveryController over the same field, and it may return
      // null.
      return rootDiscoveryController;
   }

   /**
    * If true, issues 'Get_Log_Page' for '0' log page id on controllers connections.
    * 
    * Getter method for the property {@code rootDiscoveryController}.
    * @return returns  Boolean value containing true or false.
    * @since 7.0.3.0
    */
   @optional
   @versionClass(v7_0_3_0.class)   
   public Boolean getRootDiscoveryController() {
      return rootDiscoveryController;
   }

   /**
    * If true, issues 'Get_Log_Page' for '0' log page id on controllers connections.
    * 
    * Setter method for the property {@code rootDiscoveryController}.
    * @param rootDiscoveryController If true, issues 'Get_Log_Page' for '0' log page id on controllers connections.
    * @since 7.0.3.0
    */
   @optional
   @versionClass(v7_0_3_0.class)   
   public void setRootDiscoveryController(Boolean rootDiscoveryController) {
      this.rootDiscoveryController = rootDiscoveryController;
   }

    @Override
    public String toString() {
        // Initial capacity of 240 chars (8 * 30); the builder grows beyond it.
        final StringBuilder objString = new StringBuilder(8 * 30);
        objString.append("(vim.host.NvmeDiscoverSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                if (i < this.getDynamicProperty().length - 1) {
                objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The inherited NvmeSpec properties print before this class's own, matching the
        // superclass-first field order.
        objString.append("   ").append("hbaName = ").append(this.getHbaName()).append(",\n");
        objString.append("   ").append("transportParameters = ");
        if (this.getTransportParameters() == null) {
            objString.append("null");
        } else {
            // A null transportParameters prints "null". Otherwise its own multi-line toString is
            // run through StringUtil.indent.
            objString.append(StringUtil.indent(this.getTransportParameters() + "", false));
        }
        objString.append(",\n");
        // Uses the deprecated is-getters, which return the same fields as the get-getters. A null
        // value prints as "null".
        objString.append("   ").append("autoConnect = ").append(this.isAutoConnect()).append(",\n");
        objString.append("   ").append("rootDiscoveryController = ").append(this.isRootDiscoveryController()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
