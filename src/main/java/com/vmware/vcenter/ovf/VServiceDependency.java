package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

/**
 * A virtual service the OVF descriptor depends on and the provider selected for it.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.v_service_dependency}.
 */
public final class VServiceDependency extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.v_service_dependency", VServiceDependency.class,
            "id", new OptionalType(new StringType()),
            "name", new OptionalType(new StringType()),
            "description", new OptionalType(new StringType()),
            "required", new OptionalType(new BooleanType()),
            "available_providers", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return VServiceProvider._getClassType(); } })),
            "selected_provider_key", new OptionalType(new StringType()));

    private String id;
    private String name;
    private String description;
    private Boolean required;
    private java.util.List<VServiceProvider> availableProviders;
    private String selectedProviderKey;

    public VServiceDependency() {
        this(new StructValue(TYPE.getName()));
    }

    protected VServiceDependency(StructValue dataValue) {
        super(dataValue);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public java.util.List<VServiceProvider> getAvailableProviders() {
        return availableProviders;
    }

    public void setAvailableProviders(java.util.List<VServiceProvider> availableProviders) {
        this.availableProviders = availableProviders;
    }

    public String getSelectedProviderKey() {
        return selectedProviderKey;
    }

    public void setSelectedProviderKey(String selectedProviderKey) {
        this.selectedProviderKey = selectedProviderKey;
    }

    @Override
    public StructType _getType() {
        return TYPE;
    }

    public static StructType _getClassType() {
        return TYPE;
    }

    public static VServiceDependency _newInstance(StructValue structValue) {
        return new VServiceDependency(structValue);
    }
}
