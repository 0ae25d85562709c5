package com.vmware.vcenter.inventory;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;

import java.util.Collections;

/**
 * The types of the service {@code com.vmware.vcenter.inventory.network}.
 */
public interface NetworkTypes {

    /**
     * A network: its managed-object type (Network, DistributedVirtualPortgroup, OpaqueNetwork).
     * <p>
     * Type: {@code com.vmware.vcenter.inventory.network.info}.
     */
    final class Info extends StaticStructureBase {

        private static final long serialVersionUID = 1L;

        private static final StructType TYPE = new StructType("com.vmware.vcenter.inventory.network.info",
                Collections.<String, Type>singletonMap("type", new OptionalType(new StringType())), Info.class,
                null, false, null, Collections.singletonMap("type",
                        new StructType.FieldNameDetails("type", "type", "getType", "setType")));

        private String type;

        public Info() {
            this(new StructValue(TYPE.getName()));
        }

        protected Info(StructValue dataValue) {
            super(dataValue);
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

        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }
    }
}
