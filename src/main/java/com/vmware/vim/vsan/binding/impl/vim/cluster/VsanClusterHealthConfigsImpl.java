/*
 * Carries cluster health settings: a telemetry on/off flag, a telemetry interval, a telemetry
 * proxy object and an array of free-form key/value pairs. Values go in through the four-argument
 * constructor or setters and come out unchanged through getters. Nothing is validated, and the
 * wrapper types let each setting stay null when unset. The flag has two readers,
 * isEnableVsanTelemetry and getEnableVsanTelemetry, which both return the same field. toString
 * renders the dynamic data, the scalar settings, the proxy as one nested object and the pairs as a
 * bracketed list.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthConfigs;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultKeyValuePair;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterTelemetryProxyConfig;

@SuppressWarnings("deprecation")
public class VsanClusterHealthConfigsImpl extends VsanClusterHealthConfigs {

    private static final long serialVersionUID = 1L;

    /**
     * Boolean rather than boolean, so the flag has three states: true, false and unset (null).
     */
    private Boolean                              enableVsanTelemetry;
    /**
     * Integer, so an unset interval stays null; no range is checked here.
     */
    private Integer                              vsanTelemetryInterval;
    private VsanClusterTelemetryProxyConfig      vsanTelemetryProxy;
    /**
     * Stored by reference, so edits to the caller's array after the call show through getConfigs.
     */
    private VsanClusterHealthResultKeyValuePair[] configs;

    /**
    * <p>VsanClusterHealthConfigsImpl</p>
    */
    public VsanClusterHealthConfigsImpl() { }

    /**
    * <p>VsanClusterHealthConfigsImpl</p>
    *
    * @param enableVsanTelemetry {@link Boolean }
    * @param vsanTelemetryInterval {@link Integer }
    * @param vsanTelemetryProxy {@link VsanClusterTelemetryProxyConfig }
    * @param configs {@link VsanClusterHealthResultKeyValuePair }[]
    */
    public VsanClusterHealthConfigsImpl(
        Boolean enableVsanTelemetry,
        Integer vsanTelemetryInterval,
        VsanClusterTelemetryProxyConfig vsanTelemetryProxy,
        VsanClusterHealthResultKeyValuePair[] configs) {
        // Arguments are stored as given, and null is accepted for each.
        this.enableVsanTelemetry = enableVsanTelemetry;
        this.vsanTelemetryInterval = vsanTelemetryInterval;
        this.vsanTelemetryProxy = vsanTelemetryProxy;
        this.configs = configs;
    }

    /**
    * @return {@link Boolean }
    */
    public Boolean isEnableVsanTelemetry() {
        // Returns the boxed field, so a caller that unboxes it into a boolean gets a
        // NullPointerException when the flag was never set.
        return this.enableVsanTelemetry;
    }

    /**
    * @return {@link Boolean }
    */
    public Boolean getEnableVsanTelemetry() {
        // Returns the same field as isEnableVsanTelemetry, so a value passed to
        // setEnableVsanTelemetry is seen by both readers.
        return this.enableVsanTelemetry;
    }

    public void setEnableVsanTelemetry(Boolean enableVsanTelemetry) {
        this.enableVsanTelemetry = enableVsanTelemetry;
    }

    /**
    * @return {@link Integer }
    */
    public Integer getVsanTelemetryInterval() {
        return this.vsanTelemetryInterval;
    }

    public void setVsanTelemetryInterval(Integer vsanTelemetryInterval) {
        this.vsanTelemetryInterval = vsanTelemetryInterval;
    }

    /**
    * @return {@link VsanClusterTelemetryProxyConfig }
    */
    public VsanClusterTelemetryProxyConfig getVsanTelemetryProxy() {
        return this.vsanTelemetryProxy;
    }

    public void setVsanTelemetryProxy(
        VsanClusterTelemetryProxyConfig vsanTelemetryProxy) {
        this.vsanTelemetryProxy = vsanTelemetryProxy;
    }

    /**
    * @return {@link VsanClusterHealthResultKeyValuePair }[]
    */
    public VsanClusterHealthResultKeyValuePair[] getConfigs() {

        return this.configs;

    }

    public void setConfigs(VsanClusterHealthResultKeyValuePair[] configs) {
        this.configs = configs;
    }

    @Override
    public String toString() {
        // 240 is only a starting capacity for the builder.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanClusterHealthConfigs) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if(getDynamicProperty() == null){
            objString.append("null");
        }else{
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The flag is read through the is-form getter; a null flag or null interval is appended as
        // the text null.
        objString.append("   ").append("enableVsanTelemetry = ").append(isEnableVsanTelemetry()).append(",\n");
        objString.append("   ").append("vsanTelemetryInterval = ").append(getVsanTelemetryInterval()).append(",\n");
        objString.append("   ").append("vsanTelemetryProxy = ");
        if(getVsanTelemetryProxy() == null){
            objString.append("null");
        }else{
            // The proxy is a single object, not an array, so it gets no bracket header or
            // six-space prefix and is passed to StringUtil.indent with false rather than true.
            objString.append(StringUtil.indent("" + getVsanTelemetryProxy(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("configs = ");
        if(getConfigs() == null){
            objString.append("null");
        }else{
            objString.append("(vim.cluster.VsanClusterHealthResultKeyValuePair) [\n");
            for (int i=0; i<getConfigs().length; i++) {
                // Each pair is concatenated with "", so a null entry prints as null; a comma
                // follows every pair but the last.
                objString.append("      ").append(StringUtil.indent("" + getConfigs()[i], true));
                if (i < getConfigs().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // configs is the last field, so it ends with a bare newline before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
