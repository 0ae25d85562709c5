/*
 * Extends the common server details with a nullable enabled flag, so the flag can be true, false
 * or unknown. The constructor passes the first five values to ServerInfo and keeps only the flag.
 * Two getters return that same field. toString prints every inherited field plus the flag itself
 * rather than delegating to the parent's toString.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Server information for a remote site.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemotePairedServerInfo")
@data
@propertyOrder("enabled")
public class RemoteServerInfo extends ServerInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Boxed Boolean, so null means the state is not known; unboxing it into a boolean would throw
    * when it is null.
    */
   public Boolean enabled;

   public RemoteServerInfo() {
      // Default constructor
   }

   public RemoteServerInfo(
         final String name,
         final String uuid,
         final ConnectionParams connectionParams,
         final boolean connected,
         final String configurationUrl,
         final Boolean enabled) {
      // The parent stores name through configurationUrl; only the flag is kept here, stored as
      // given with null included.
      super(name,
         uuid,
         connectionParams,
         connected,
         configurationUrl);
      this.enabled = enabled;
   }

   /**
    * Whether the site is enabled; <code>null</code> if not known.
    * 
    * @return The result value.
    * @deprecated use {@link #getEnabled()} instead.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isEnabled() {
      // Reads the same field as getEnabled, so both names always agree; this one carries the
      // deprecated marker.
      return enabled;
   }

   /**
    * Whether the site is enabled; <code>null</code> if not known.
    * 
    * @return The result value.
    */
   @optional
   @versionClass(version7.class)
   public Boolean getEnabled() {
      return enabled;
   }

   /**
    * @param enabled The value to be assigned to enabled.
    */
   @optional
   @versionClass(version7.class)
   public void setEnabled(final Boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String toString() {
      // Capacity 320 only sizes the first buffer; the builder grows if needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(hms.remote.RemoteServerInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("connectionParams = ");
      // A null connectionParams prints as null; otherwise its own text is indented with the false
      // flag, unlike the dynamic properties, which use true.
      if (this.getConnectionParams() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConnectionParams(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connected = ").append(this.isConnected()).append(",\n");
      objString.append("   ").append("configurationUrl = ").append(this.getConfigurationUrl()).append(",\n");
      // isEnabled returns the boxed value, so an unknown flag prints as null rather than false.
      objString.append("   ").append("enabled = ").append(this.isEnabled()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
