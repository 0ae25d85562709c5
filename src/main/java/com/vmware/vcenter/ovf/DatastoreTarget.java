package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * A datastore the entity may be deployed on.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.datastore_target}.
 */
public final class DatastoreTarget extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.datastore_target", DatastoreTarget.class,
            "id", new OptionalType(new StringType()));

    private String id;

    public DatastoreTarget() {
        this(new StructValue(TYPE.getName()));
    }

    protected DatastoreTarget(StructValue dataValue) {
        super(dataValue);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public StructType _getType() {
        return TYPE;
    }

    public static StructType _getClassType() {
        return TYPE;
    }

    public static DatastoreTarget _newInstance(StructValue structValue) {
        return new DatastoreTarget(structValue);
    }
}
