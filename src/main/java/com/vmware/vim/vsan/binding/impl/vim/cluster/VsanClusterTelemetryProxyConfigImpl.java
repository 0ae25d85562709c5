/*
 * Carries the proxy settings used for cluster telemetry: host, port, optional user and password,
 * and a flag for auto-discovery. Each setting can be set through the constructor or a setter and
 * left null when unused. toString prints every setting except the password, which appears only as
 * a placeholder when present.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterTelemetryProxyConfig;

public class VsanClusterTelemetryProxyConfigImpl extends DynamicDataImpl implements VsanClusterTelemetryProxyConfig {
   private static final long serialVersionUID = 1L;
   // Backing fields. 
   private String host;
   /**
    * Boxed, so null means no port was given. Unboxing it into an int without a check throws a
    * NullPointerException.
    */
   private Integer port;
   private String user;
   /**
    * Kept as a plain String. It is returned unchanged by getPassword but never written out by
    * toString.
    */
   private String password;
   private Boolean autoDiscovered;

   
   public VsanClusterTelemetryProxyConfigImpl() {
   }

   /**
    * user and password are adjacent String parameters, so swapping them compiles and stores each
    * value in the other field.
    */
   public VsanClusterTelemetryProxyConfigImpl(
         String host,
         Integer port,
         String user,
         String password,
         Boolean autoDiscovered) {
      // Assign fields. 
      this.host = host;
      this.port = port;
      this.user = user;
      this.password = password;
      this.autoDiscovered = autoDiscovered;
   }
   
   public String getHost() {
      return this.host;
   }
   
   public void setHost(String arg) {
      this.host = arg;
   }

   public Integer getPort() {
      return this.port;
   }
   
   public void setPort(Integer arg) {
      this.port = arg;
   }

   public String getUser() {
      return this.user;
   }
   
   public void setUser(String arg) {
      this.user = arg;
   }

   public String getPassword() {
      return this.password;
   }
   
   public void setPassword(String arg) {
      this.password = arg;
   }

   /**
    * Both this method and getAutoDiscovered read the same Boolean field, and either can return
    * null when the flag was never set.
    */
   public Boolean isAutoDiscovered() {
      return this.autoDiscovered;
   }
   
   public Boolean getAutoDiscovered() {
      return this.autoDiscovered;
   }
   
   public void setAutoDiscovered(Boolean arg) {
      this.autoDiscovered = arg;
   }

   @Override
   public String toString() {
      // 280 is an initial capacity hint for the builder, not a limit on the output.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanClusterTelemetryProxyConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      objString.append(this.getHost());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      // A null port prints as null through append(Object).
      objString.append(this.getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("user = ");
      objString.append(this.getUser());
      objString.append(",\n");
      objString.append("   ");
      objString.append("password = ");
      // Prints "(not shown)" whenever a password is set, and null when it is not. The dump
      // therefore reveals only whether a password exists, not its text.
      if (this.getPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("autoDiscovered = ");
      objString.append(this.isAutoDiscovered());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
   
}
