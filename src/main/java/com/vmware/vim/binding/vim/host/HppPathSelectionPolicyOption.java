/*
 * Describes, as a data object, one path selection policy a device supports: an identifier, an
 * ExtendedElementDescription of the policy, and an optional array of parameter descriptors. Each
 * HppPspParameterInfo gives its type and mapping as Strings alongside the ParameterType and
 * ParameterMap enums, and carries an untyped default plus optional Long bounds. Every member is
 * tagged with the NativeNVMEFabricSupport version class.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.NativeNVMEFabricSupport;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Provides array of path selection policy options that are supported by specific device, when using native driver.
 */
@internal
@versionClass(NativeNVMEFabricSupport.class)
@wsdlName("HostHppPathSelectionPolicyOption") @data
@propertyOrder({"policyId", "policy", "paramInfo"})

public interface HppPathSelectionPolicyOption extends DynamicData  {
    // Required identifier, first in the @propertyOrder list.
    @versionClass(NativeNVMEFabricSupport.class)
    public String getPolicyId();

    @versionClass(NativeNVMEFabricSupport.class)
    public void setPolicyId(String policyId);

    @versionClass(NativeNVMEFabricSupport.class)
    public ExtendedElementDescription getPolicy();

    @versionClass(NativeNVMEFabricSupport.class)
    public void setPolicy(ExtendedElementDescription policy);

    // Optional @list held as an array whose reference may be null, so a policy can come with no
    // parameter descriptors at all.
    @list @optional @versionClass(NativeNVMEFabricSupport.class)
    public HppPspParameterInfo[] getParamInfo();

    @list @optional @versionClass(NativeNVMEFabricSupport.class)
    public void setParamInfo(HppPspParameterInfo[] paramInfo);

    // Named values for HppPspParameterInfo.getParamType, which is a String. The constants are
    // lower camel case, so ParameterType.valueOf("longType") succeeds while "LongType" throws
    // IllegalArgumentException.
    @internal
    @versionClass(NativeNVMEFabricSupport.class)
    @wsdlName("HostHppPathSelectionPolicyOptionParameterType")
    public enum ParameterType {
        longType,

        stringType,

        storagePath
    }

    // Named values for the String returned by HppPspParameterInfo.getParamMapping; the five
    // constants keep their exact lower camel case spelling for valueOf.
    @internal
    @versionClass(NativeNVMEFabricSupport.class)
    @wsdlName("HostHppPathSelectionPolicyOptionParameterMap")
    public enum ParameterMap {
        bytes,

        iops,

        path,

        latencyEvalTime,

        samplingIosPerPath
    } 

    /** 
     * HppPathSelectionPolicyOptionparameters defines the array of parameters supported by a path selection policy.
     */
    @internal
    @versionClass(NativeNVMEFabricSupport.class)
    @wsdlName("HostHppPathSelectionPolicyOptionHppPspParameterInfo") @data
    @propertyOrder({"paramDescription", "paramType", "paramMapping", "defaultValue", "minValue", "maxValue"})

    public interface HppPspParameterInfo extends DynamicData  {        
        // Only the description, default and bounds are optional here; paramType and paramMapping
        // are always present.
        @optional @versionClass(NativeNVMEFabricSupport.class)
        public ExtendedElementDescription getParamDescription();

        @optional @versionClass(NativeNVMEFabricSupport.class)
        public void setParamDescription(ExtendedElementDescription paramDescription);
        
        @versionClass(NativeNVMEFabricSupport.class)
        public String getParamType();

        @versionClass(NativeNVMEFabricSupport.class)
        public void setParamType(String paramType);
        
        @versionClass(NativeNVMEFabricSupport.class)
        public String getParamMapping();

        @versionClass(NativeNVMEFabricSupport.class)
        public void setParamMapping(String paramMapping);

        // Typed as Object, so callers must test its runtime type with instanceof before casting.
        @optional @versionClass(NativeNVMEFabricSupport.class)
        public Object getDefaultValue();

        @optional @versionClass(NativeNVMEFabricSupport.class)
        public void setDefaultValue(Object defaultValue);

        // Long wrappers rather than long, so an absent bound is null; assigning it straight to a
        // long, as in long lo = getMinValue(), throws NullPointerException when the bound is
        // missing.
        @optional @versionClass(NativeNVMEFabricSupport.class)
        public Long getMinValue();

        @optional @versionClass(NativeNVMEFabricSupport.class)
        public void setMinValue(Long minValue);

        @optional @versionClass(NativeNVMEFabricSupport.class)
        public Long getMaxValue();

        @optional @versionClass(NativeNVMEFabricSupport.class)
        public void setMaxValue(Long maxValue);
    } 
}
