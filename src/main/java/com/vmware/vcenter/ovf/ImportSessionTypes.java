package com.vmware.vcenter.ovf;

public interface ImportSessionTypes {

    /**
     * Represents the type of the source that is used for the import.
     */
    public static final class SourceType extends com.vmware.vapi.bindings.ApiEnumeration<SourceType> {
        /**
         * This constant is declared first but comes last in enumValues and Values. The order of
         * values() follows enumValues, not the order of these declarations.
         */
        public static final SourceType CONTENT_LIBRARY_SOURCE = new SourceType("CONTENT_LIBRARY_SOURCE");
        /**
         * Represents the type of the source that is used for the import.
         */
        public static final SourceType PULL_SOURCE = new SourceType("PULL_SOURCE");
        /**
         * Represents the type of the source that is used for the import.
         */
        public static final SourceType PUSH_SOURCE = new SourceType("PUSH_SOURCE");

        /**
         * Represents the valid values for {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.SourceType}.
         */
        public enum Values {
            /**
            * Represents the type of the source that is used for the import.
            */
            PUSH_SOURCE,
            /**
            * Represents the type of the source that is used for the import.
            */
            PULL_SOURCE,
            /**
            * Represents the type of the source that is used for the import.
            */
            CONTENT_LIBRARY_SOURCE,
            /** 
            * Represents a value that is not known to this version of the bindings.
            */
            _UNKNOWN
        }

        /**
         * This gives the instance the name "_UNKNOWN", so getEnumValue and isUnknown report it as
         * unknown.
         */
        private SourceType() {
            super(Values._UNKNOWN.name());
        }
        /**
         * Every instance is made here. Known names are made only for the constants above; any
         * other name is made on demand by valueOf.
         */
        private SourceType(String name) {
            super(name);
        }
        /**
         * Serialized instances carry this id. Changing it stops earlier serialized values from
         * deserializing.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Static initializers run in text order, so this array must stay below the constant
         * declarations or it would capture nulls. Its order sets the order of values() and matches
         * Values: PUSH_SOURCE, PULL_SOURCE, CONTENT_LIBRARY_SOURCE. _UNKNOWN is left out, so
         * values() never returns it.
         */
        private static final SourceType[] enumValues = new SourceType[] {PUSH_SOURCE, PULL_SOURCE, CONTENT_LIBRARY_SOURCE};
        /**
         * This is the lookup table for valueOf, built from enumValues only. A constant missing
         * from enumValues would not be found here, and valueOf would hand back a new instance that
         * is not == to that constant.
         */
        private static final java.util.Map<String, SourceType> nameToValueMap = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap(enumValues);

        /**
         * This returns a copy, so a caller that overwrites or reorders the result cannot change
         * what later calls return.
         */
        public static SourceType[] values() {
            return enumValues.clone();
        }

        /**
         * Null is rejected with NullPointerException. Unlike Enum.valueOf, an unrecognized name
         * does not throw: it yields a fresh instance carrying that name, so values that only the
         * server knows still round-trip. Each such call returns a distinct object. Compare with
         * getEnumValue() or name(); == holds only for the predefined constants.
         */
        public static SourceType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // The lookup is case-sensitive. For example, "pull_source" misses and becomes an
            // unknown instance named "pull_source".
            SourceType result = nameToValueMap.get(name);
            return result != null ? result : new SourceType(name);
        }

        /**
         * This is true both for names this binding lacks and for the literal name "_UNKNOWN",
         * because both map to Values._UNKNOWN.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Values.valueOf throws IllegalArgumentException for names it lacks, and that is turned
         * into _UNKNOWN. A switch over the result therefore needs a _UNKNOWN branch rather than a
         * catch. For example, valueOf("NEW_SOURCE").getEnumValue() is _UNKNOWN while name() still
         * returns "NEW_SOURCE".
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization builds a new object. Passing its name through valueOf swaps in the
         * shared constant for known names, so == against PULL_SOURCE and the others keeps working
         * after a round trip. Unknown names stay as a new instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * Represents the content type that is used for push import.
     */
    public static final class PushSourceContentType extends com.vmware.vapi.bindings.ApiEnumeration<PushSourceContentType> {
        /**
         * This is declared before OVF_SOURCE but listed after it in enumValues and Values.
         * values() returns OVF_SOURCE first.
         */
        public static final PushSourceContentType OVA_SOURCE = new PushSourceContentType("OVA_SOURCE");
        /**
         * Represents the content type that is used for push import.
         */
        public static final PushSourceContentType OVF_SOURCE = new PushSourceContentType("OVF_SOURCE");

        /**
         * Represents the valid values for {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.PushSourceContentType}.
         */
        public enum Values {
            /**
            * Represents the content type that is used for push import.
            */
            OVF_SOURCE,
            /**
            * Represents the content type that is used for push import.
            */
            OVA_SOURCE,
            /** 
            * Represents a value that is not known to this version of the bindings.
            */
            _UNKNOWN
        }

        /**
         * This gives the instance the name "_UNKNOWN", so isUnknown is true for it.
         */
        private PushSourceContentType() {
            super(Values._UNKNOWN.name());
        }
        private PushSourceContentType(String name) {
            super(name);
        }
        /**
         * Changing this id stops earlier serialized values from deserializing.
         */
        private static final long serialVersionUID = 1L;
        /**
         * This array must stay below the constants, because static fields initialize in text
         * order. It excludes _UNKNOWN and fixes the order of values().
         */
        private static final PushSourceContentType[] enumValues = new PushSourceContentType[] {OVF_SOURCE, OVA_SOURCE};
        /**
         * Only names in enumValues resolve to the shared constants. Any other name makes valueOf
         * build a new instance.
         */
        private static final java.util.Map<String, PushSourceContentType> nameToValueMap = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap(enumValues);

        /**
         * This returns a copy, so callers cannot alter the array seen by later calls.
         */
        public static PushSourceContentType[] values() {
            return enumValues.clone();
        }

        /**
         * Null throws NullPointerException. An unrecognized name returns a new instance rather
         * than failing, so identity checks hold only for OVF_SOURCE and OVA_SOURCE.
         */
        public static PushSourceContentType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            PushSourceContentType result = nameToValueMap.get(name);
            return result != null ? result : new PushSourceContentType(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * A name outside Values, including a case variant such as "ova_source", maps to _UNKNOWN
         * instead of throwing.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * This restores the shared constant after deserialization so that == comparisons survive a
         * round trip.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * Represents additional options for pushing an OVF package into vCenter.
     */
    public static final class PushSourceOvfOption extends com.vmware.vapi.bindings.ApiEnumeration<PushSourceOvfOption> {
        /**
         * These three constants have no per-value docs. Their names are the exact strings that
         * valueOf and getEnumValue match, case-sensitively.
         */
        public static final PushSourceOvfOption MANIFEST = new PushSourceOvfOption("MANIFEST");
        public static final PushSourceOvfOption MANIFEST_CERTIFICATE = new PushSourceOvfOption("MANIFEST_CERTIFICATE");
        public static final PushSourceOvfOption NONE = new PushSourceOvfOption("NONE");

        /**
         * Represents the valid values for {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.PushSourceOvfOption}.
         */
        public enum Values {
            /**
             * The order here matches enumValues and sets the order of values(): MANIFEST,
             * MANIFEST_CERTIFICATE, NONE.
             */
            MANIFEST,
            MANIFEST_CERTIFICATE,
            NONE,
            /** 
            * Represents a value that is not known to this version of the bindings.
            */
            _UNKNOWN
        }

        /**
         * This gives the instance the name "_UNKNOWN", so isUnknown is true for it.
         */
        private PushSourceOvfOption() {
            super(Values._UNKNOWN.name());
        }
        private PushSourceOvfOption(String name) {
            super(name);
        }
        /**
         * Changing this id stops earlier serialized values from deserializing.
         */
        private static final long serialVersionUID = 1L;
        /**
         * This must follow the constants in the source, or it would hold nulls. _UNKNOWN is not
         * included, so values() has three entries.
         */
        private static final PushSourceOvfOption[] enumValues = new PushSourceOvfOption[] {MANIFEST, MANIFEST_CERTIFICATE, NONE};
        /**
         * The name map is built once from enumValues. Names missing from it fall through to a new
         * instance in valueOf.
         */
        private static final java.util.Map<String, PushSourceOvfOption> nameToValueMap = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap(enumValues);

        /**
         * This returns a copy, so the shared array stays unchanged.
         */
        public static PushSourceOvfOption[] values() {
            return enumValues.clone();
        }

        /**
         * Null throws NullPointerException. Any other unrecognized string, such as "manifest",
         * becomes a new instance with isUnknown true rather than an exception.
         */
        public static PushSourceOvfOption valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            PushSourceOvfOption result = nameToValueMap.get(name);
            return result != null ? result : new PushSourceOvfOption(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * A missing name is reported as _UNKNOWN instead of propagating IllegalArgumentException.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * This returns the shared constant for known names after deserialization.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * Represents the mode in which the files that are part of the OVF package
     * are transferred to vCenter (for PUSH source types).
     */
    public static final class FileTransferMode extends com.vmware.vapi.bindings.ApiEnumeration<FileTransferMode> {
        /**
         * This is declared before SERVER_TRANSFER_MODE but listed after it in enumValues and
         * Values.
         */
        public static final FileTransferMode EXTERNAL_TRANSFER_MODE = new FileTransferMode("EXTERNAL_TRANSFER_MODE");
        /**
         * Represents the mode in which the files that are part of the OVF package
         * are transferred to vCenter (for PUSH source types).
         */
        public static final FileTransferMode SERVER_TRANSFER_MODE = new FileTransferMode("SERVER_TRANSFER_MODE");

        /**
         * Represents the valid values for {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.FileTransferMode}.
         */
        public enum Values {
            /**
            * Represents the mode in which the files that are part of the OVF
            * package are transferred to vCenter (for PUSH source types).
            */
            SERVER_TRANSFER_MODE,
            EXTERNAL_TRANSFER_MODE,
            /** 
            * Represents a value that is not known to this version of the bindings.
            */
            _UNKNOWN
        }

        /**
         * This gives the instance the name "_UNKNOWN", so isUnknown is true for it.
         */
        private FileTransferMode() {
            super(Values._UNKNOWN.name());
        }
        private FileTransferMode(String name) {
            super(name);
        }
        /**
         * Changing this id stops earlier serialized values from deserializing.
         */
        private static final long serialVersionUID = 1L;
        /**
         * This stays below the constants because of text-order static initialization. values()
         * returns SERVER_TRANSFER_MODE, then EXTERNAL_TRANSFER_MODE.
         */
        private static final FileTransferMode[] enumValues = new FileTransferMode[] {SERVER_TRANSFER_MODE, EXTERNAL_TRANSFER_MODE};
        /**
         * Only the two names in enumValues resolve to shared instances.
         */
        private static final java.util.Map<String, FileTransferMode> nameToValueMap = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap(enumValues);

        /**
         * This returns a copy, so callers cannot alter the array seen by later calls.
         */
        public static FileTransferMode[] values() {
            return enumValues.clone();
        }

        /**
         * Null throws NullPointerException. An unrecognized mode string yields a new instance
         * whose getEnumValue is _UNKNOWN.
         */
        public static FileTransferMode valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            FileTransferMode result = nameToValueMap.get(name);
            return result != null ? result : new FileTransferMode(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Names outside Values map to _UNKNOWN instead of throwing.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * This keeps == comparisons valid for known modes after deserialization.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * Represents the status of the import session.
     */
    public static final class State extends com.vmware.vapi.bindings.ApiEnumeration<State> {
        /**
         * The import session has encountered a problem.
         */
        public static final State IMPORT_ERROR = new State("IMPORT_ERROR");
        /**
         * The import session is waiting for the OVF descriptor/package
         * contents upload.
         */
        public static final State IMPORT_OVF_TRANSFER = new State("IMPORT_OVF_TRANSFER");
        /**
         * The import session is waiting for the Message Bundles upload.
         */
        public static final State IMPORT_MSG_BUNDLES_TRANSFER = new State("IMPORT_MSG_BUNDLES_TRANSFER");
        /**
         * The import session is waiting for the OVF parameters to be selected.
         */
        public static final State IMPORT_SELECTING_OVF_PARAMS = new State("IMPORT_SELECTING_OVF_PARAMS");
        /**
         * Represents the status of the import session.
         */
        public static final State IMPORT_FILE_TRANSFER = new State("IMPORT_FILE_TRANSFER");
        /**
         * Represents the status of the import session.
         */
        public static final State IMPORT_INSTANTIATING = new State("IMPORT_INSTANTIATING");
        /**
         * Represents the status of the import session.
         */
        public static final State IMPORT_COMPLETED = new State("IMPORT_COMPLETED");

        /**
         * Represents the valid values for {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.State}.
         */
        public enum Values {
            /**
            * The import session is waiting for the OVF descriptor/package
            * contents upload.
            */
            IMPORT_OVF_TRANSFER,
            /**
            * The import session is waiting for the Message Bundles upload.
            */
            IMPORT_MSG_BUNDLES_TRANSFER,
            /**
            * The import session is waiting for the OVF parameters to be selected.
            */
            IMPORT_SELECTING_OVF_PARAMS,
            /**
            * Represents the status of the import session.
            */
            IMPORT_FILE_TRANSFER,
            /**
            * Represents the status of the import session.
            */
            IMPORT_INSTANTIATING,
            /**
            * Represents the status of the import session.
            */
            IMPORT_COMPLETED,
            /**
            * The import session has encountered a problem.
            */
            IMPORT_ERROR,
            /** 
            * Represents a value that is not known to this version of the bindings.
            */
            _UNKNOWN
        }

        /**
         * This gives the instance the name "_UNKNOWN", so isUnknown is true for it.
         */
        private State() {
            super(Values._UNKNOWN.name());
        }
        private State(String name) {
            super(name);
        }
        /**
         * Changing this id stops earlier serialized values from deserializing.
         */
        private static final long serialVersionUID = 1L;
        /**
         * This order matches Values rather than the declaration order above: IMPORT_ERROR is
         * declared first but comes last here, so values() lists it seventh. The array must stay
         * below the constants, because static fields initialize in text order.
         */
        private static final State[] enumValues = new State[] {IMPORT_OVF_TRANSFER, IMPORT_MSG_BUNDLES_TRANSFER, IMPORT_SELECTING_OVF_PARAMS, IMPORT_FILE_TRANSFER, IMPORT_INSTANTIATING, IMPORT_COMPLETED, IMPORT_ERROR};
        /**
         * The map holds the seven known states. Any other state string makes valueOf build a new
         * instance.
         */
        private static final java.util.Map<String, State> nameToValueMap = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap(enumValues);

        /**
         * This returns a copy in enumValues order, so callers cannot alter the shared array.
         */
        public static State[] values() {
            return enumValues.clone();
        }

        /**
         * Null throws NullPointerException. A state name this binding lacks does not throw; it
         * yields an instance whose isUnknown is true, so polling code must handle _UNKNOWN rather
         * than rely on one of the seven listed states.
         */
        public static State valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            State result = nameToValueMap.get(name);
            return result != null ? result : new State(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Names outside Values map to _UNKNOWN, so a switch over the result needs a branch for it.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * After deserialization this restores the shared constant, so checks such as state ==
         * IMPORT_COMPLETED still hold.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * The {@code com.vmware.vcenter.ovf.ImportSessionTypes.CreateSpec} class
     * contains attributes used to describe the spec for creating an import
     * session based on the provided OVF package.
     */
    public static final class CreateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Changing this id stops earlier serialized instances from deserializing.
         */
        private final static long serialVersionUID = 1L;

        /**
         * The {@link com.vmware.vcenter.ovf.ImportSessionTypes.CreateSpec#locale}
         * attribute specifies the locale to be used.
         */
        private String locale;
        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.CreateSpec#importFlags}
         * attribute defines different flags to be used during import.
         */
        private java.util.List<String> importFlags;
        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.CreateSpec#sourceType}
         * attribute specifies a type of the source that will be used for the
         * import.
         */
        private SourceType sourceType;
        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.CreateSpec#pullSource} is the
         * URI of the current source of the PULL type.
         */
        private java.net.URI pullSource;
        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.CreateSpec#pushSourceContentType}
         * attribute specifies the content type of the push source.
         */
        private PushSourceContentType pushSourceContentType;
        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.CreateSpec#pushSourceOvfOption}
         * attribute specifies additional options for pushing an OVF package into
         * vCenter.
         */
        private PushSourceOvfOption pushSourceOvfOption;
        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.CreateSpec#contentLibraryItem}
         * attribute specifies a Content Library Item that will be used as data for
         * the import.
         */
        private String contentLibraryItem;

        /**
         * Property which holds the dynamic fields of this structure.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * This starts from an empty struct named after the createSpec type, so for instances made
         * here _getCanonicalName equals _getCanonicalTypeName.
         */
        public CreateSpec() {
            this(createEmptyStructValue());
        }

        /**
         * Creates an instance backed by the given struct value, which holds the
         * dynamic fields of this structure.
         * 
         * @param d the struct value holding the dynamic fields; must not be null
         */
        protected CreateSpec(com.vmware.vapi.data.StructValue d) {
            // commons-lang Validate.notNull throws IllegalArgumentException, not
            // NullPointerException, when d is null.
            org.apache.commons.lang.Validate.notNull(d);
            __dynamicStructureFields = d;
        }

        public String getLocale() {
            return locale;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        /**
         * This returns the stored list itself, so changes to it show up in this spec and in later
         * _getDataValue output.
         */
        public java.util.List<String> getImportFlags() {
            return importFlags;
        }

        /**
         * The list is stored by reference, not copied. A caller that later edits its list also
         * changes this spec.
         */
        public void setImportFlags(java.util.List<String> importFlags) {
            this.importFlags = importFlags;
        }

        public SourceType getSourceType() {
            return sourceType;
        }

        public void setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
        }

        public java.net.URI getPullSource() {
            return pullSource;
        }

        public void setPullSource(java.net.URI pullSource) {
            this.pullSource = pullSource;
        }

        public PushSourceContentType getPushSourceContentType() {
            return pushSourceContentType;
        }

        public void setPushSourceContentType(PushSourceContentType pushSourceContentType) {
            this.pushSourceContentType = pushSourceContentType;
        }

        public PushSourceOvfOption getPushSourceOvfOption() {
            return pushSourceOvfOption;
        }

        public void setPushSourceOvfOption(PushSourceOvfOption pushSourceOvfOption) {
            this.pushSourceOvfOption = pushSourceOvfOption;
        }

        public String getContentLibraryItem() {
            return contentLibraryItem;
        }

        public void setContentLibraryItem(String contentLibraryItem) {
            this.contentLibraryItem = contentLibraryItem;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ImportSessionDefinitions.createSpec;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // The copy keeps serialization from writing static fields into the backing struct. The
            // result starts with every dynamic field.
            com.vmware.vapi.data.StructValue _dv = __dynamicStructureFields.copy();
            // This runs after the copy, so each static field overwrites any same-named entry in
            // the copy. _setDynamicField refuses such names, but a struct passed to the
            // constructor or to _newInstance may already hold them.
            _updateDataValue(_dv);
            return _dv;
        }

        /**
         * Method to update the supplied data value with the field data of this
         * class.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue _dv) {
            // The string key and the getField argument must both be the wire name in
            // ImportSessionDefinitions.createSpec, in snake_case, for example import_flags for
            // importFlags. Renaming the Java field does not change either string.
            _dv.setField("locale", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.locale, _getType().getField("locale")));
            _dv.setField("import_flags", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.importFlags, _getType().getField("import_flags")));
            _dv.setField("source_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sourceType, _getType().getField("source_type")));
            _dv.setField("pull_source", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.pullSource, _getType().getField("pull_source")));
            _dv.setField("push_source_content_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.pushSourceContentType, _getType().getField("push_source_content_type")));
            _dv.setField("push_source_ovf_option", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.pushSourceOvfOption, _getType().getField("push_source_ovf_option")));
            _dv.setField("content_library_item", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.contentLibraryItem, _getType().getField("content_library_item")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // This checks the same combined value that _getDataValue would send, dynamic fields
            // included, and leaves this object unchanged.
            com.vmware.vapi.data.StructValue _dv = _getDataValue();
            _getType().validate(_dv);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil so that they stay consistent.
            // Change them together.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // The dynamic fields are passed along so they appear in the text with the static ones.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clz);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Static field names are refused because _getDataValue writes static fields after
            // copying the dynamic ones, which would silently overwrite such an entry.
            if (_getType().getFieldNames().contains(name))
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // An absent name throws BindingsException instead of returning null. Check
            // _getDynamicFieldNames first when a field may be absent.
            if (!__dynamicStructureFields.getFieldNames().contains(name))
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /** 
         * Returns the VAPI {@link com.vmware.vapi.bindings.type.StructType} that
         * corresponds to this class.
         * 
         * @return Type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ImportSessionDefinitions.createSpec;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // This is the name of the backing struct. For instances from _newInstance it can
            // differ from _getCanonicalTypeName; for instances from the public constructor the two
            // match.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the VAPI canonical type name of the corresponding class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an instance of this class backed by the supplied struct value.
         */
        public static CreateSpec _newInstance(com.vmware.vapi.data.StructValue v) {
            // v is wrapped without a copy. Later _setDynamicField calls write into v, and v's
            // entries reach _getDataValue.
            return new CreateSpec(v);
        }

        /**
         * Creates a new empty {@link com.vmware.vapi.data.StructValue} instance
         * for the corresponding VAPI type.
         * 
         * @return DataValue StructValue
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ImportSessionDefinitions.createSpec.getName());
        }

        /**
         * The {@code CreateSpec.Builder} builds an instance of {@code
         * com.vmware.vcenter.ovf.ImportSessionTypes.CreateSpec} class.
         */
        public static final class Builder {

            /**
             * These fields mirror CreateSpec one for one. Each new field also needs a line in
             * build, or it will be dropped silently.
             */
            private String locale;
            private java.util.List<String> importFlags;
            private SourceType sourceType;
            private java.net.URI pullSource;
            private PushSourceContentType pushSourceContentType;
            private PushSourceOvfOption pushSourceOvfOption;
            private String contentLibraryItem;

            /**
             * Constructs an instance of {@code Builder} class using required
             * parameters.
             */
            public Builder(java.util.List<String> importFlags, SourceType sourceType) {
                // importFlags and sourceType are the required arguments. They are stored as given,
                // and null is not rejected here.
                this.importFlags = importFlags;
                this.sourceType = sourceType;
            }

            public Builder setLocale(String locale) {
                this.locale = locale;
                return this;
            }
            public Builder setPullSource(java.net.URI pullSource) {
                this.pullSource = pullSource;
                return this;
            }
            public Builder setPushSourceContentType(PushSourceContentType pushSourceContentType) {
                this.pushSourceContentType = pushSourceContentType;
                return this;
            }
            public Builder setPushSourceOvfOption(PushSourceOvfOption pushSourceOvfOption) {
                this.pushSourceOvfOption = pushSourceOvfOption;
                return this;
            }
            public Builder setContentLibraryItem(String contentLibraryItem) {
                this.contentLibraryItem = contentLibraryItem;
                return this;
            }

            /**
             * Builds an instance of {@code CreateSpec}.
             * 
             * @return CreateSpec
             */
            public CreateSpec build() {
                // Each call makes a new CreateSpec, so one builder can produce several specs. They
                // all share the same importFlags list reference.
                CreateSpec newObj__ = new CreateSpec();
                newObj__.setLocale(this.locale);
                newObj__.setImportFlags(this.importFlags);
                newObj__.setSourceType(this.sourceType);
                newObj__.setPullSource(this.pullSource);
                newObj__.setPushSourceContentType(this.pushSourceContentType);
                newObj__.setPushSourceOvfOption(this.pushSourceOvfOption);
                newObj__.setContentLibraryItem(this.contentLibraryItem);
                return newObj__;
            }
        }
    }

    /**
     * The {@code com.vmware.vcenter.ovf.ImportSessionTypes.Preview} class
     * contains attributes used to list the files in the OVF package.
     */
    public static final class Preview implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Changing this id stops earlier serialized instances from deserializing.
         */
        private final static long serialVersionUID = 1L;

        /**
         * The {@link com.vmware.vcenter.ovf.ImportSessionTypes.Preview#files}
         * attribute contains a list of OVF package file names.
         */
        private java.util.List<PreviewFile> files;
        /**
         * The {@link com.vmware.vcenter.ovf.ImportSessionTypes.Preview#errors}
         * attribute contains a list of errors for the OVF package.
         */
        private java.util.List<OvfError> errors;
        /**
         * The {@link com.vmware.vcenter.ovf.ImportSessionTypes.Preview#warnings}
         * attribute contains a list of warnings for the OVF package.
         */
        private java.util.List<OvfWarning> warnings;
        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.Preview#information}
         * attribute contains a list of information messages for the OVF package.
         */
        private java.util.List<OvfInfo> information;

        /**
         * Property which holds the dynamic fields of this structure.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * This starts from an empty struct named after the preview type, so the canonical and type
         * names match.
         */
        public Preview() {
            this(createEmptyStructValue());
        }

        /**
         * Creates an instance backed by the given struct value, which holds the
         * dynamic fields of this structure.
         * 
         * @param d the struct value holding the dynamic fields; must not be null
         */
        protected Preview(com.vmware.vapi.data.StructValue d) {
            // commons-lang Validate.notNull throws IllegalArgumentException when d is null.
            org.apache.commons.lang.Validate.notNull(d);
            __dynamicStructureFields = d;
        }

        public java.util.List<PreviewFile> getFiles() {
            return files;
        }

        /**
         * The list is stored by reference. Later edits by the caller show up here.
         */
        public void setFiles(java.util.List<PreviewFile> files) {
            this.files = files;
        }

        public java.util.List<OvfError> getErrors() {
            return errors;
        }

        public void setErrors(java.util.List<OvfError> errors) {
            this.errors = errors;
        }

        public java.util.List<OvfWarning> getWarnings() {
            return warnings;
        }

        public void setWarnings(java.util.List<OvfWarning> warnings) {
            this.warnings = warnings;
        }

        public java.util.List<OvfInfo> getInformation() {
            return information;
        }

        public void setInformation(java.util.List<OvfInfo> information) {
            this.information = information;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ImportSessionDefinitions.preview;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // The copy keeps serialization from writing static fields into the backing struct.
            com.vmware.vapi.data.StructValue _dv = __dynamicStructureFields.copy();
            // This runs after the copy, so files, errors, warnings and information overwrite any
            // same-named dynamic entry.
            _updateDataValue(_dv);
            return _dv;
        }

        /**
         * Method to update the supplied data value with the field data of this
         * class.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue _dv) {
            // Each key must match the field name in ImportSessionDefinitions.preview, in the same
            // spelling as the getField argument.
            _dv.setField("files", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.files, _getType().getField("files")));
            _dv.setField("errors", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.errors, _getType().getField("errors")));
            _dv.setField("warnings", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.warnings, _getType().getField("warnings")));
            _dv.setField("information", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.information, _getType().getField("information")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // This validates the combined static and dynamic value without changing this object.
            com.vmware.vapi.data.StructValue _dv = _getDataValue();
            _getType().validate(_dv);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clz);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Static names are refused because _updateDataValue would overwrite them.
            if (_getType().getFieldNames().contains(name))
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // An absent name throws BindingsException rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(name))
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /** 
         * Returns the VAPI {@link com.vmware.vapi.bindings.type.StructType} that
         * corresponds to this class.
         * 
         * @return Type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ImportSessionDefinitions.preview;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the VAPI canonical type name of the corresponding class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an instance of this class backed by the supplied struct value.
         */
        public static Preview _newInstance(com.vmware.vapi.data.StructValue v) {
            // v is wrapped without a copy, so dynamic field writes land in v.
            return new Preview(v);
        }

        /**
         * Creates a new empty {@link com.vmware.vapi.data.StructValue} instance
         * for the corresponding VAPI type.
         * 
         * @return DataValue StructValue
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ImportSessionDefinitions.preview.getName());
        }

        /**
         * The {@code Preview.Builder} builds an instance of {@code
         * com.vmware.vcenter.ovf.ImportSessionTypes.Preview} class.
         */
        public static final class Builder {

            /**
             * These fields mirror Preview. A field added here also needs a setter call in build.
             */
            private java.util.List<PreviewFile> files;
            private java.util.List<OvfError> errors;
            private java.util.List<OvfWarning> warnings;
            private java.util.List<OvfInfo> information;


            /**
             * All four lists are required arguments. They are stored by reference, and null is not
             * rejected here.
             */
            public Builder(java.util.List<PreviewFile> files, java.util.List<OvfError> errors, java.util.List<OvfWarning> warnings, java.util.List<OvfInfo> information) {
                this.files = files;
                this.errors = errors;
                this.warnings = warnings;
                this.information = information;
            }

            /**
             * Builds an instance of {@code Preview}.
             * 
             * @return Preview
             */
            public Preview build() {
                // Each call makes a new Preview. Every Preview made by one builder shares the same
                // four lists.
                Preview newObj__ = new Preview();
                newObj__.setFiles(this.files);
                newObj__.setErrors(this.errors);
                newObj__.setWarnings(this.warnings);
                newObj__.setInformation(this.information);
                return newObj__;
            }
        }
    }

    /**
     * The {@code com.vmware.vcenter.ovf.ImportSessionTypes.PreviewFile} class
     * describes a file that is part of an OVF package.
     * 
     * @see com.vmware.vcenter.ovf.ImportSessionTypes.Preview
     */
    public static final class PreviewFile implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Changing this id stops earlier serialized instances from deserializing.
         */
        private final static long serialVersionUID = 1L;

        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.PreviewFile#name} attribute
         * specifies the name of the file in the ovf package.
         */
        private String name;

        /**
         * Property which holds the dynamic fields of this structure.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * This starts from an empty struct named after the previewFile type.
         */
        public PreviewFile() {
            this(createEmptyStructValue());
        }

        /**
         * Creates an instance backed by the given struct value, which holds the
         * dynamic fields of this structure.
         * 
         * @param d the struct value holding the dynamic fields; must not be null
         */
        protected PreviewFile(com.vmware.vapi.data.StructValue d) {
            // commons-lang Validate.notNull throws IllegalArgumentException when d is null.
            org.apache.commons.lang.Validate.notNull(d);
            __dynamicStructureFields = d;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ImportSessionDefinitions.previewFile;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // The copy keeps serialization from writing into the backing struct.
            com.vmware.vapi.data.StructValue _dv = __dynamicStructureFields.copy();
            // This runs after the copy, so the static name field overwrites any dynamic entry
            // named "name".
            _updateDataValue(_dv);
            return _dv;
        }

        /**
         * Method to update the supplied data value with the field data of this
         * class.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue _dv) {
            // The key "name" must match the field name in ImportSessionDefinitions.previewFile.
            _dv.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, _getType().getField("name")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            com.vmware.vapi.data.StructValue _dv = _getDataValue();
            _getType().validate(_dv);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clz);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // "name" is a static field here, so _setDynamicField("name", ...) always throws.
            if (_getType().getFieldNames().contains(name))
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // An absent name throws BindingsException rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(name))
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /** 
         * Returns the VAPI {@link com.vmware.vapi.bindings.type.StructType} that
         * corresponds to this class.
         * 
         * @return Type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ImportSessionDefinitions.previewFile;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the VAPI canonical type name of the corresponding class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an instance of this class backed by the supplied struct value.
         */
        public static PreviewFile _newInstance(com.vmware.vapi.data.StructValue v) {
            // v is wrapped without a copy.
            return new PreviewFile(v);
        }

        /**
         * Creates a new empty {@link com.vmware.vapi.data.StructValue} instance
         * for the corresponding VAPI type.
         * 
         * @return DataValue StructValue
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ImportSessionDefinitions.previewFile.getName());
        }

        /**
         * The {@code PreviewFile.Builder} builds an instance of {@code
         * com.vmware.vcenter.ovf.ImportSessionTypes.PreviewFile} class.
         */
        public static final class Builder {

            private String name;


            /**
             * name is the only field and is required. null is not rejected here.
             */
            public Builder(String name) {
                this.name = name;
            }

            /**
             * Builds an instance of {@code PreviewFile}.
             * 
             * @return PreviewFile
             */
            public PreviewFile build() {
                PreviewFile newObj__ = new PreviewFile();
                newObj__.setName(this.name);
                return newObj__;
            }
        }
    }

    /**
     * The {@code com.vmware.vcenter.ovf.ImportSessionTypes.Info} class contains
     * attributes used to describe the state of the import session.
     */
    public static final class Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Changing this id stops earlier serialized instances from deserializing.
         */
        private final static long serialVersionUID = 1L;

        /**
         * The {@link com.vmware.vcenter.ovf.ImportSessionTypes.Info#state}
         * attribute defines the state of the import session.
         */
        private State state;
        /**
         * The {@link com.vmware.vcenter.ovf.ImportSessionTypes.Info#progress}
         * attribute contains the progress of the import session.
         */
        private long progress;
        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.Info#fileTransferMode}
         * determines the mode in which OVF files will be transferred to vCenter.
         */
        private FileTransferMode fileTransferMode;
        /**
         * The {@link com.vmware.vcenter.ovf.ImportSessionTypes.Info#files}
         * attribute contains a list of OVF package files.
         */
        private java.util.List<OvfFileInfo> files;
        /**
         * The {@link com.vmware.vcenter.ovf.ImportSessionTypes.Info#errors}
         * attribute contains a list of errors for the OVF package.
         */
        private java.util.List<OvfError> errors;
        /**
         * The {@link com.vmware.vcenter.ovf.ImportSessionTypes.Info#warnings}
         * attribute contains a list of warnings for the OVF package.
         */
        private java.util.List<OvfWarning> warnings;
        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.Info#information} attribute
         * contains a list of information messages for the OVF package.
         */
        private java.util.List<OvfInfo> information;
        /**
         * The {@link com.vmware.vcenter.ovf.ImportSessionTypes.Info#vappId}
         * attribute contains the identifier of the imported vApp.
         */
        private String vappId;
        /**
         * The {@link com.vmware.vcenter.ovf.ImportSessionTypes.Info#vmId}
         * attribute contains the identifier of the imported virtual machine.
         */
        private String vmId;
        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.Info#customizationResults}
         * attribute maps keys of guest customization specifications to a boolean
         * result.
         */
        private java.util.Map<String,Boolean> customizationResults;

        /**
         * Property which holds the dynamic fields of this structure.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * This starts from an empty struct named after the info type.
         */
        public Info() {
            this(createEmptyStructValue());
        }

        /**
         * Creates an instance backed by the given struct value, which holds the
         * dynamic fields of this structure.
         * 
         * @param d the struct value holding the dynamic fields; must not be null
         */
        protected Info(com.vmware.vapi.data.StructValue d) {
            // commons-lang Validate.notNull throws IllegalArgumentException when d is null.
            org.apache.commons.lang.Validate.notNull(d);
            __dynamicStructureFields = d;
        }

        public State getState() {
            return state;
        }

        public void setState(State state) {
            this.state = state;
        }

        /**
         * progress is a primitive long, so it is never null. An Info whose progress was never set
         * reads 0, which cannot be told apart from a real 0.
         */
        public long getProgress() {
            return progress;
        }

        public void setProgress(long progress) {
            this.progress = progress;
        }

        public FileTransferMode getFileTransferMode() {
            return fileTransferMode;
        }

        public void setFileTransferMode(FileTransferMode fileTransferMode) {
            this.fileTransferMode = fileTransferMode;
        }

        /**
         * This returns the stored list itself, so changes to it show up in this Info.
         */
        public java.util.List<OvfFileInfo> getFiles() {
            return files;
        }

        public void setFiles(java.util.List<OvfFileInfo> files) {
            this.files = files;
        }

        public java.util.List<OvfError> getErrors() {
            return errors;
        }

        public void setErrors(java.util.List<OvfError> errors) {
            this.errors = errors;
        }

        public java.util.List<OvfWarning> getWarnings() {
            return warnings;
        }

        public void setWarnings(java.util.List<OvfWarning> warnings) {
            this.warnings = warnings;
        }

        public java.util.List<OvfInfo> getInformation() {
            return information;
        }

        public void setInformation(java.util.List<OvfInfo> information) {
            this.information = information;
        }

        public String getVappId() {
            return vappId;
        }

        public void setVappId(String vappId) {
            this.vappId = vappId;
        }

        public String getVmId() {
            return vmId;
        }

        public void setVmId(String vmId) {
            this.vmId = vmId;
        }

        /**
         * The map is stored by reference. Its Boolean values are boxed and may be null unless the
         * caller fills them.
         */
        public java.util.Map<String,Boolean> getCustomizationResults() {
            return customizationResults;
        }

        public void setCustomizationResults(java.util.Map<String,Boolean> customizationResults) {
            this.customizationResults = customizationResults;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ImportSessionDefinitions.info;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // The copy keeps serialization from writing into the backing struct.
            com.vmware.vapi.data.StructValue _dv = __dynamicStructureFields.copy();
            // This runs after the copy, so all ten static fields overwrite same-named dynamic
            // entries.
            _updateDataValue(_dv);
            return _dv;
        }

        /**
         * Method to update the supplied data value with the field data of this
         * class.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue _dv) {
            // Keys use the snake_case names of ImportSessionDefinitions.info, for example
            // file_transfer_mode, vapp_id, vm_id and customization_results. Each key must match
            // its getField argument.
            _dv.setField("state", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.state, _getType().getField("state")));
            // progress is boxed to a Long here. It is always present, 0 when unset, unlike the
            // reference fields, which may be null.
            _dv.setField("progress", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.progress, _getType().getField("progress")));
            _dv.setField("file_transfer_mode", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.fileTransferMode, _getType().getField("file_transfer_mode")));
            _dv.setField("files", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.files, _getType().getField("files")));
            _dv.setField("errors", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.errors, _getType().getField("errors")));
            _dv.setField("warnings", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.warnings, _getType().getField("warnings")));
            _dv.setField("information", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.information, _getType().getField("information")));
            _dv.setField("vapp_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.vappId, _getType().getField("vapp_id")));
            _dv.setField("vm_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.vmId, _getType().getField("vm_id")));
            _dv.setField("customization_results", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.customizationResults, _getType().getField("customization_results")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // This validates the combined value, so an unset required reference field would
            // surface here rather than at build time.
            com.vmware.vapi.data.StructValue _dv = _getDataValue();
            _getType().validate(_dv);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clz);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Static names are refused because _updateDataValue would overwrite them.
            if (_getType().getFieldNames().contains(name))
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // An absent name throws BindingsException rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(name))
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /** 
         * Returns the VAPI {@link com.vmware.vapi.bindings.type.StructType} that
         * corresponds to this class.
         * 
         * @return Type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ImportSessionDefinitions.info;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the VAPI canonical type name of the corresponding class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an instance of this class backed by the supplied struct value.
         */
        public static Info _newInstance(com.vmware.vapi.data.StructValue v) {
            // v is wrapped without a copy, so dynamic field writes land in v.
            return new Info(v);
        }

        /**
         * Creates a new empty {@link com.vmware.vapi.data.StructValue} instance
         * for the corresponding VAPI type.
         * 
         * @return DataValue StructValue
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ImportSessionDefinitions.info.getName());
        }

        /**
         * The {@code Info.Builder} builds an instance of {@code
         * com.vmware.vcenter.ovf.ImportSessionTypes.Info} class.
         */
        public static final class Builder {

            /**
             * These fields mirror Info. A field added here also needs a setter call in build.
             */
            private State state;
            private long progress;
            private FileTransferMode fileTransferMode;
            private java.util.List<OvfFileInfo> files;
            private java.util.List<OvfError> errors;
            private java.util.List<OvfWarning> warnings;
            private java.util.List<OvfInfo> information;
            private String vappId;
            private String vmId;
            private java.util.Map<String,Boolean> customizationResults;


            /**
             * state, progress and the four lists are the required arguments. fileTransferMode,
             * vappId, vmId and customizationResults stay null unless their setters are called.
             */
            public Builder(State state, long progress, java.util.List<OvfFileInfo> files, java.util.List<OvfError> errors, java.util.List<OvfWarning> warnings, java.util.List<OvfInfo> information) {
                this.state = state;
                this.progress = progress;
                this.files = files;
                this.errors = errors;
                this.warnings = warnings;
                this.information = information;
            }
            public Builder setFileTransferMode(FileTransferMode fileTransferMode) {
                this.fileTransferMode = fileTransferMode;
                return this;
            }
            public Builder setVappId(String vappId) {
                this.vappId = vappId;
                return this;
            }
            public Builder setVmId(String vmId) {
                this.vmId = vmId;
                return this;
            }
            public Builder setCustomizationResults(java.util.Map<String,Boolean> customizationResults) {
                this.customizationResults = customizationResults;
                return this;
            }

            /**
             * Builds an instance of {@code Info}.
             * 
             * @return Info
             */
            public Info build() {
                // Each call makes a new Info. The lists and map are shared by reference across
                // every Info built from one builder.
                Info newObj__ = new Info();
                newObj__.setState(this.state);
                newObj__.setProgress(this.progress);
                // This copies null when setFileTransferMode was never called, with no default
                // applied.
                newObj__.setFileTransferMode(this.fileTransferMode);
                newObj__.setFiles(this.files);
                newObj__.setErrors(this.errors);
                newObj__.setWarnings(this.warnings);
                newObj__.setInformation(this.information);
                newObj__.setVappId(this.vappId);
                newObj__.setVmId(this.vmId);
                newObj__.setCustomizationResults(this.customizationResults);
                return newObj__;
            }
        }
    }

    /**
     * The {@code com.vmware.vcenter.ovf.ImportSessionTypes.OvfValidationResult}
     * class contains attributes used to describe the validation state of the
     * OVF descriptor and the specified parameters.
     */
    public static final class OvfValidationResult implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Changing this id stops earlier serialized instances from deserializing.
         */
        private final static long serialVersionUID = 1L;

        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.OvfValidationResult#parameters}
         * attribute contains the list with the settable OVF descriptor parameters
         * of the OVF package.
         */
        private java.util.List<com.vmware.vapi.bindings.Structure> parameters;
        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.OvfValidationResult#errors}
         * attribute contains a list of errors for the OVF package.
         */
        private java.util.List<OvfError> errors;
        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.OvfValidationResult#warnings}
         * attribute contains a list of warnings for the OVF package.
         */
        private java.util.List<OvfWarning> warnings;
        /**
         * The {@link
         * com.vmware.vcenter.ovf.ImportSessionTypes.OvfValidationResult#information}
         * attribute contains a list of information messages for the OVF package.
         */
        private java.util.List<OvfInfo> information;

        /**
         * Property which holds the dynamic fields of this structure.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * This starts from an empty struct named after the ovfValidationResult type.
         */
        public OvfValidationResult() {
            this(createEmptyStructValue());
        }

        /**
         * Creates an instance backed by the given struct value, which holds the
         * dynamic fields of this structure.
         * 
         * @param d the struct value holding the dynamic fields; must not be null
         */
        protected OvfValidationResult(com.vmware.vapi.data.StructValue d) {
            // commons-lang Validate.notNull throws IllegalArgumentException when d is null.
            org.apache.commons.lang.Validate.notNull(d);
            __dynamicStructureFields = d;
        }

        /**
         * The elements are typed only as Structure. Callers check the concrete type with
         * _hasTypeNameOf and obtain it with _convertTo rather than casting.
         */
        public java.util.List<com.vmware.vapi.bindings.Structure> getParameters() {
            return parameters;
        }

        /**
         * The list is stored by reference. Later edits by the caller show up here.
         */
        public void setParameters(java.util.List<com.vmware.vapi.bindings.Structure> parameters) {
            this.parameters = parameters;
        }

        public java.util.List<OvfError> getErrors() {
            return errors;
        }

        public void setErrors(java.util.List<OvfError> errors) {
            this.errors = errors;
        }

        public java.util.List<OvfWarning> getWarnings() {
            return warnings;
        }

        public void setWarnings(java.util.List<OvfWarning> warnings) {
            this.warnings = warnings;
        }

        public java.util.List<OvfInfo> getInformation() {
            return information;
        }

        public void setInformation(java.util.List<OvfInfo> information) {
            this.information = information;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ImportSessionDefinitions.ovfValidationResult;
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // The copy keeps serialization from writing into the backing struct.
            com.vmware.vapi.data.StructValue _dv = __dynamicStructureFields.copy();
            // This runs after the copy, so the four static fields overwrite same-named dynamic
            // entries.
            _updateDataValue(_dv);
            return _dv;
        }

        /**
         * Method to update the supplied data value with the field data of this
         * class.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue _dv) {
            // Each key must match the field name in ImportSessionDefinitions.ovfValidationResult,
            // spelled the same as in the getField argument.
            _dv.setField("parameters", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.parameters, _getType().getField("parameters")));
            _dv.setField("errors", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.errors, _getType().getField("errors")));
            _dv.setField("warnings", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.warnings, _getType().getField("warnings")));
            _dv.setField("information", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.information, _getType().getField("information")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // This validates the combined value without changing this object.
            com.vmware.vapi.data.StructValue _dv = _getDataValue();
            _getType().validate(_dv);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clz);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Static names are refused because _updateDataValue would overwrite them.
            if (_getType().getFieldNames().contains(name))
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // An absent name throws BindingsException rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(name))
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /** 
         * Returns the VAPI {@link com.vmware.vapi.bindings.type.StructType} that
         * corresponds to this class.
         * 
         * @return Type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ImportSessionDefinitions.ovfValidationResult;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the VAPI canonical type name of the corresponding class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an instance of this class backed by the supplied struct value.
         */
        public static OvfValidationResult _newInstance(com.vmware.vapi.data.StructValue v) {
            // v is wrapped without a copy, so dynamic field writes land in v.
            return new OvfValidationResult(v);
        }

        /**
         * Creates a new empty {@link com.vmware.vapi.data.StructValue} instance
         * for the corresponding VAPI type.
         * 
         * @return DataValue StructValue
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ImportSessionDefinitions.ovfValidationResult.getName());
        }

        /**
         * The {@code OvfValidationResult.Builder} builds an instance of {@code
         * com.vmware.vcenter.ovf.ImportSessionTypes.OvfValidationResult} class.
         */
        public static final class Builder {

            private java.util.List<com.vmware.vapi.bindings.Structure> parameters;
            private java.util.List<OvfError> errors;
            private java.util.List<OvfWarning> warnings;
            private java.util.List<OvfInfo> information;


            /**
             * All four lists are required arguments. They are stored by reference, and null is not
             * rejected here.
             */
            public Builder(java.util.List<com.vmware.vapi.bindings.Structure> parameters, java.util.List<OvfError> errors, java.util.List<OvfWarning> warnings, java.util.List<OvfInfo> information) {
                this.parameters = parameters;
                this.errors = errors;
                this.warnings = warnings;
                this.information = information;
            }

            /**
             * Builds an instance of {@code OvfValidationResult}.
             * 
             * @return OvfValidationResult
             */
            public OvfValidationResult build() {
                // Each call makes a new OvfValidationResult. Every result made by one builder
                // shares the same lists.
                OvfValidationResult newObj__ = new OvfValidationResult();
                newObj__.setParameters(this.parameters);
                newObj__.setErrors(this.errors);
                newObj__.setWarnings(this.warnings);
                newObj__.setInformation(this.information);
                return newObj__;
            }
        }
    }
}
