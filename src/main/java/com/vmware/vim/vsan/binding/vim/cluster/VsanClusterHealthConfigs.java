/*
 * Carries health-service settings: a telemetry on/off flag, a telemetry interval, a proxy setting
 * object and an array of key-value pairs. The flag and interval are boxed, so null stands for "not
 * given", apart from false or 0. The accessors read and write the public fields directly, and two
 * getters return the same flag. toString prints dynamicType and dynamicProperty, then the four
 * fields in @propertyOrder order, printing the proxy as one nested object and the pairs as an
 * indented list.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("VsanClusterHealthConfigs")
@data
@propertyOrder({"enableVsanTelemetry","vsanTelemetryInterval","vsanTelemetryProxy","configs"})
public class VsanClusterHealthConfigs extends DynamicDataImpl {
   // Fixed at 1 so that compatible changes keep earlier serialized instances readable.
   private static final long serialVersionUID = 1L;
   
   /**
    * 是否允许收集vSAN相关的数据
    */
   
   public Boolean enableVsanTelemetry;
   
   /**
    * vSAN更新数据收集的时间间隔
    */
   
   public Integer vsanTelemetryInterval;
   
   /**
    * 收集vSAN集群相关数据的代理配置项
    */
   
   public VsanClusterTelemetryProxyConfig vsanTelemetryProxy;
   
   /**
    * 健康服务的配置键值对
    */
   
   public VsanClusterHealthResultKeyValuePair[] configs;
   
   // Leaves the flag, interval, proxy and pairs all null, which is different from false, 0 or an
   // empty array.
   public VsanClusterHealthConfigs() {
   }
   
   // The proxy object and the configs array are kept by reference, so the caller and this object
   // share them after construction.
   public VsanClusterHealthConfigs(
         java.lang.Boolean enableVsanTelemetry,
         java.lang.Integer vsanTelemetryInterval,
         VsanClusterTelemetryProxyConfig vsanTelemetryProxy,
         VsanClusterHealthResultKeyValuePair[] configs) {
      this.enableVsanTelemetry = enableVsanTelemetry;
      this.vsanTelemetryInterval = vsanTelemetryInterval;
      this.vsanTelemetryProxy = vsanTelemetryProxy;
      this.configs = configs;
   }
   
   /**
    * 是否允许收集vSAN相关的数据
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public java.lang.Boolean isEnableVsanTelemetry() {
      // Returns the same field as getEnableVsanTelemetry; either result can be null, so unboxing
      // it straight into a boolean throws NullPointerException when the flag was never set.
      return this.enableVsanTelemetry;
   }
   
   @optional
   @versionClass(version9.class)
   public java.lang.Boolean getEnableVsanTelemetry() {
      return this.enableVsanTelemetry;
   }
   
   @optional
   @versionClass(version9.class)
   public void setEnableVsanTelemetry(java.lang.Boolean enableVsanTelemetry) {
      this.enableVsanTelemetry = enableVsanTelemetry;
   }
   
   /**
    * vSAN更新数据收集的时间间隔
    */
   @optional
   @versionClass(version9.class)
   public java.lang.Integer getVsanTelemetryInterval() {
      return this.vsanTelemetryInterval;
   }
   
   // Any Integer is stored as given, with no range check, so zero, negative values and null all
   // pass through unchanged.
   @optional
   @versionClass(version9.class)
   public void setVsanTelemetryInterval(java.lang.Integer vsanTelemetryInterval) {
      this.vsanTelemetryInterval = vsanTelemetryInterval;
   }
   
   /**
    * 收集vSAN集群相关数据的代理配置项
    */
   @optional
   @versionClass(version9.class)
   public VsanClusterTelemetryProxyConfig getVsanTelemetryProxy() {
      return this.vsanTelemetryProxy;
   }
   
   // Shares the given proxy object; later changes made through the caller's reference show up
   // here.
   @optional
   @versionClass(version9.class)
   public void setVsanTelemetryProxy(VsanClusterTelemetryProxyConfig vsanTelemetryProxy) {
      this.vsanTelemetryProxy = vsanTelemetryProxy;
   }
   
   /**
    * 健康服务的配置键值对
    */
   @map
   @optional
   @versionClass(version9.class)
   public VsanClusterHealthResultKeyValuePair[] getConfigs() {
      return this.configs;
   }
   
   // configs is an array of key-value pairs marked @map; this setter keeps the caller's array
   // without copying it or checking for duplicate keys.
   @map
   @optional
   @versionClass(version9.class)
   public void setConfigs(VsanClusterHealthResultKeyValuePair[] configs) {
      this.configs = configs;
   }
   
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
   
      objString.append("(vim.cluster.VsanClusterHealthConfigs) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if( this.getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int m = 0; m < this.getDynamicProperty().length; m++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[m], true));
            if (m < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("enableVsanTelemetry = ");
      // Uses the deprecated is-form, which reads the same field as getEnableVsanTelemetry, so the
      // printed value is the same; a null flag prints "null".
      objString.append(this.isEnableVsanTelemetry());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanTelemetryInterval = ");
      objString.append(this.getVsanTelemetryInterval());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanTelemetryProxy = ");
      // The proxy is a single nested object, so it is printed once through StringUtil.indent with
      // false, instead of the bracketed list with true used for array elements.
      if( this.getVsanTelemetryProxy() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVsanTelemetryProxy(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("configs = ");
      if( this.getConfigs() == null ) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterHealthResultKeyValuePair) [\n");
         // Each pair's own toString is indented and added to the list; for three pairs, commas
         // follow the first two only.
         for (int m = 0; m < this.getConfigs().length; m++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getConfigs()[m], true));
            if (m < this.getConfigs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field closes with a newline instead of ",\n", so no trailing comma comes before
      // the final brace.
      objString.append("\n");
      objString.append("}");
   
      return objString.toString();
   }
}
