package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * A property of the OVF descriptor's product section that the user may set.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.property}.
 */
public final class Property extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.property", Property.class,
            "id", new OptionalType(new StringType()),
            "label", new OptionalType(new StringType()),
            "category", new OptionalType(new StringType()),
            "description", new OptionalType(new StringType()),
            "type", new OptionalType(new StringType()),
            "value", new OptionalType(new StringType()));

    private String id;
    private String label;
    private String category;
    private String description;
    private String type;
    private String value;

    public Property() {
        this(new StructValue(TYPE.getName()));
    }

    protected Property(StructValue dataValue) {
        super(dataValue);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public StructType _getType() {
        return TYPE;
    }

    public static StructType _getClassType() {
        return TYPE;
    }

    public static Property _newInstance(StructValue structValue) {
        return new Property(structValue);
    }
}
