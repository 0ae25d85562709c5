package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * The deployment options of the OVF descriptor and the one selected.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.deployment_option_params}; it travels as one of the parameters of an import session (a dynamic structure).
 */
public final class DeploymentOptionParams extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.deployment_option_params", DeploymentOptionParams.class,
            "deployment_options", new OptionalType(new ListType(new StringType())),
            "selected_key", new OptionalType(new StringType()),
            "type", new OptionalType(new StringType()));

    private java.util.List<String> deploymentOptions;
    private String selectedKey;
    private String type;

    public DeploymentOptionParams() {
        this(new StructValue(TYPE.getName()));
    }

    protected DeploymentOptionParams(StructValue dataValue) {
        super(dataValue);
    }

    public java.util.List<String> getDeploymentOptions() {
        return deploymentOptions;
    }

    public void setDeploymentOptions(java.util.List<String> deploymentOptions) {
        this.deploymentOptions = deploymentOptions;
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public StructType _getType() {
        return TYPE;
    }

    public static StructType _getClassType() {
        return TYPE;
    }

    public static String _getCanonicalTypeName() {
        return TYPE.getName();
    }

    public static DeploymentOptionParams _newInstance(StructValue structValue) {
        return new DeploymentOptionParams(structValue);
    }
}
