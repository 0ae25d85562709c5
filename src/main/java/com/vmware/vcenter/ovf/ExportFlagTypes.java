package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

/**
 * The types of the service {@code com.vmware.vcenter.ovf.export_flag}.
 */
public interface ExportFlagTypes {

    /**
     * An option of an OVF export (e.g. PRESERVE_MAC) and what it does.
     * <p>
     * Type: {@code com.vmware.vcenter.ovf.export_flag.info}.
     */
    final class Info extends StaticStructureBase {

        private static final long serialVersionUID = 1L;

        private static final StructType TYPE = struct("com.vmware.vcenter.ovf.export_flag.info", Info.class,
                "option", new OptionalType(new StringType()),
                "description", new OptionalType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return LocalizableMessage._getClassType();
                    }
                }));

        private String option;
        private LocalizableMessage description;

        public Info() {
            this(new StructValue(TYPE.getName()));
        }

        protected Info(StructValue dataValue) {
            super(dataValue);
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public LocalizableMessage getDescription() {
            return description;
        }

        public void setDescription(LocalizableMessage description) {
            this.description = description;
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
