/*
 * Defines the value types that carry SNMP agent settings, limits, statistics, users, targets and
 * hash data through vAPI bindings: four name-based enumerations and eleven structures. Each
 * structure keeps its declared fields in plain Java fields and keeps a separate StructValue that
 * holds its type name and any extra fields. _getDataValue merges the two by copying the held
 * StructValue and writing every declared field onto that copy under its wire name, and _validate,
 * hashing and conversion build on that merged form. Builders take every declared field in one
 * constructor and pass them to a fresh instance through its setters. The enumerations map known
 * names to shared constants and still accept unknown names, which they report as _UNKNOWN.
 */
package com.vmware.appliance.techpreview.monitoring;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * VAPI JAVA data types for snmp service.
 */
public interface SnmpTypes {

    /**
     * Open set of authentication protocol names. The three constants below are shared instances,
     * but valueOf also returns new instances for names it does not know, so a caller cannot assume
     * it holds one of the constants. A switch over getEnumValue() needs a _UNKNOWN branch to cover
     * those instances.
     */
    final class SNMPAuthProto extends ApiEnumeration<SNMPAuthProto> {
        /**
         * These names must match the constant names exactly, case included, because getEnumValue
         * resolves them with Values.valueOf, which is case-sensitive. "SHA1" maps to SHA1, but
         * "sha1" or "Sha1" map to _UNKNOWN. _UNKNOWN has no shared constant and is not in $VALUES.
         */
        public enum Values {
            none,
            SHA1,
            MD5,
            _UNKNOWN
        }

        /**
         * Static initializers run in source order, so these constants must stay above $VALUES. If
         * they were declared below it, the array would capture nulls and the name map would be
         * built from nulls.
         */
        public static final SNMPAuthProto none = new SNMPAuthProto(Values.none.name());
        public static final SNMPAuthProto SHA1 = new SNMPAuthProto(Values.SHA1.name());
        public static final SNMPAuthProto MD5 = new SNMPAuthProto(Values.MD5.name());

        private static final long serialVersionUID = 1L;
        /**
         * Only the known constants are listed here. values() and $NAME_TO_VALUE_MAP are both built
         * from this array, so a constant left out of it is never returned by valueOf. valueOf
         * would create a fresh instance for its name each time instead.
         */
        private static final SNMPAuthProto[] $VALUES = {none, SHA1, MD5};
        /**
         * Declared after $VALUES so that the array is already filled when buildNameMap reads it.
         * valueOf uses this map for its exact-name lookup.
         */
        private static final Map<String, SNMPAuthProto> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private SNMPAuthProto() {
            // Creates an instance named "_UNKNOWN". getEnumValue maps that name to Values._UNKNOWN
            // through the normal enum lookup, so isUnknown returns true for it.
            this(Values._UNKNOWN.name());
        }

        private SNMPAuthProto(String name) {
            // Both the shared constants and the instances that valueOf makes for unrecognized
            // names are created here. The constructor is private, so code outside this class gets
            // instances only through the constants or valueOf.
            super(name);
        }

        public static SNMPAuthProto[] values() {
            // Returns a clone so each caller gets its own three-element array. Reordering or
            // overwriting the result cannot change $VALUES or what later callers receive. The
            // result never contains an _UNKNOWN entry.
            return $VALUES.clone();
        }

        /**
         * Returns the known constant with the given name, or a new instance
         * carrying an unknown name.
         */
        public static SNMPAuthProto valueOf(String name) {
            // Null is rejected here, before the map lookup, so valueOf never creates an instance
            // with a null name.
            if (name == null) {
                throw new NullPointerException();
            }
            // Hit path: valueOf("MD5") returns the MD5 constant itself, so valueOf("MD5") == MD5
            // holds.
            SNMPAuthProto predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Miss path: an unrecognized name such as "SHA256" gets a new instance on every call,
            // so two such calls return distinct objects. Each one keeps "SHA256" as its name() and
            // reports isUnknown() as true.
            return new SNMPAuthProto(name);
        }

        public boolean isUnknown() {
            // Delegates to getEnumValue. A name is therefore unknown when it matches no Values
            // constant, and also when it is the literal "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                // The Values constant is derived from the name on each call rather than stored.
                // For the three shared constants this lookup always succeeds.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                // Values.valueOf signals a miss with IllegalArgumentException. Catching it turns
                // an unrecognized name into _UNKNOWN instead of an error; no other exception is
                // caught here.
                return Values._UNKNOWN;
            }
        }


        /**
         * Resolves a deserialized instance to the constant for its name.
         */
        private Object readResolve() {
            // Java serialization calls readResolve after it reads an instance. Routing through
            // valueOf swaps a known name back to its shared constant, so tests such as == SHA1
            // still hold after a round trip. An unknown name deserializes to a new instance.
            return SNMPAuthProto.valueOf(name());
        }

    }


    /**
     * Open set of privacy protocol names, with AES128 and none as the shared constants. Any other
     * name becomes a fresh instance that reports isUnknown. This none is of a different class from
     * SNMPAuthProto.none, so the two are never the same object even though they carry the same
     * name.
     */
    final class SNMPPrivProto extends ApiEnumeration<SNMPPrivProto> {
        /**
         * The enum lookup in getEnumValue compares names exactly. "AES128" resolves to AES128, but
         * "aes128" or "AES256" fall to _UNKNOWN.
         */
        public enum Values {
            AES128,
            none,
            _UNKNOWN
        }

        /**
         * Must stay above $VALUES, because static fields initialize top to bottom and the array
         * below reads these references.
         */
        public static final SNMPPrivProto AES128 = new SNMPPrivProto(Values.AES128.name());
        public static final SNMPPrivProto none = new SNMPPrivProto(Values.none.name());

        private static final long serialVersionUID = 1L;
        /**
         * The order here, AES128 then none, is the order values() returns. The map valueOf uses is
         * built from this same array, so a constant missing here is never returned by valueOf.
         */
        private static final SNMPPrivProto[] $VALUES = {AES128, none};
        /**
         * buildNameMap reads $VALUES, which is why this line comes after the array.
         */
        private static final Map<String, SNMPPrivProto> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private SNMPPrivProto() {
            // Builds an instance named "_UNKNOWN", which getEnumValue maps directly to
            // Values._UNKNOWN.
            this(Values._UNKNOWN.name());
        }

        private SNMPPrivProto(String name) {
            // Passes the name to ApiEnumeration. getEnumValue and readResolve later read it back
            // through name().
            super(name);
        }

        public static SNMPPrivProto[] values() {
            // Returns a new two-element array on every call. Changes the caller makes to it do not
            // reach $VALUES, the name map or later calls.
            return $VALUES.clone();
        }

        /**
         * Returns the known constant with the given name, or a new instance
         * carrying an unknown name.
         */
        public static SNMPPrivProto valueOf(String name) {
            // A null name fails here with NullPointerException and never becomes an instance.
            if (name == null) {
                throw new NullPointerException();
            }
            // Hit path: valueOf("none") returns this class's none constant, not
            // SNMPAuthProto.none.
            SNMPPrivProto predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Miss path: for example, "AES256" yields a new instance each call. getEnumValue
            // returns _UNKNOWN for it, but name() still returns "AES256".
            return new SNMPPrivProto(name);
        }

        public boolean isUnknown() {
            // True for every name that Values lacks, and for the literal name "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                // A name with no matching Values constant makes Values.valueOf throw
                // IllegalArgumentException. The catch below reports that case as _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }


        /**
         * Resolves a deserialized instance to the constant for its name.
         */
        private Object readResolve() {
            // Serialization hook. A deserialized AES128 or none is replaced by the shared
            // constant, so identity comparisons still work; any other name comes back as a fresh
            // instance from valueOf.
            return SNMPPrivProto.valueOf(name());
        }

    }


    /**
     * Open set of security level names, with three shared constants: none, auth and priv.
     * SNMPUser, SNMPv3Target and SNMPRemoteUser hold this type in their secLevel field, which they
     * write under the wire name sec_level.
     */
    final class SNMPSecLevel extends ApiEnumeration<SNMPSecLevel> {
        /**
         * All known names are lower case, and getEnumValue matches exactly. "AUTH" or "Priv"
         * therefore resolve to _UNKNOWN, not to auth or priv.
         */
        public enum Values {
            none,
            auth,
            priv,
            _UNKNOWN
        }

        /**
         * These must precede $VALUES. Java runs static initializers in source order, and an array
         * built before them would contain nulls.
         */
        public static final SNMPSecLevel none = new SNMPSecLevel(Values.none.name());
        public static final SNMPSecLevel auth = new SNMPSecLevel(Values.auth.name());
        public static final SNMPSecLevel priv = new SNMPSecLevel(Values.priv.name());

        private static final long serialVersionUID = 1L;
        /**
         * _UNKNOWN has no entry here, so values() returns three elements and valueOf recognizes
         * only none, auth and priv.
         */
        private static final SNMPSecLevel[] $VALUES = {none, auth, priv};
        /**
         * Built from the finished array. Keys come from the constants' names, so the lookup in
         * valueOf is as case-sensitive as the names themselves.
         */
        private static final Map<String, SNMPSecLevel> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private SNMPSecLevel() {
            // Yields an instance named "_UNKNOWN", for which isUnknown returns true.
            this(Values._UNKNOWN.name());
        }

        private SNMPSecLevel(String name) {
            // The single place where instances get their name. Shared constants and ad-hoc unknown
            // instances both pass through here.
            super(name);
        }

        public static SNMPSecLevel[] values() {
            // Each call returns a fresh three-element array, so callers may sort or overwrite it
            // without affecting this class.
            return $VALUES.clone();
        }

        /**
         * Returns the known constant with the given name, or a new instance
         * carrying an unknown name.
         */
        public static SNMPSecLevel valueOf(String name) {
            // Fails fast on null with NullPointerException, before any lookup.
            if (name == null) {
                throw new NullPointerException();
            }
            // Exact-name lookup: valueOf("priv") returns the shared priv constant.
            SNMPSecLevel predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unknown names are accepted, not rejected. valueOf("authPriv") returns a new instance
            // whose name() is "authPriv" and whose getEnumValue() is _UNKNOWN.
            return new SNMPSecLevel(name);
        }

        public boolean isUnknown() {
            // Derived from getEnumValue, so it stays consistent with that method for every name.
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                // Resolves the name to a Values constant on every call instead of caching it. For
                // the three shared constants this always succeeds.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                // The IllegalArgumentException from a missed lookup becomes _UNKNOWN. Callers
                // therefore never see an exception from getEnumValue for an unknown name.
                return Values._UNKNOWN;
            }
        }


        /**
         * Resolves a deserialized instance to the constant for its name.
         */
        private Object readResolve() {
            // After deserialization, an instance named none, auth or priv is replaced by the
            // matching shared constant. Other names yield a new instance.
            return SNMPSecLevel.valueOf(name());
        }

    }


    /**
     * Notification kind used by SNMPv3Target.type. It has two shared constants, inform and trap,
     * and accepts other names through valueOf. The class name is spelled SNMPv3Notfication, and
     * every reference must use that spelling.
     */
    final class SNMPv3Notfication extends ApiEnumeration<SNMPv3Notfication> {
        /**
         * Only inform and trap are recognized. "INFORM" or "Trap" map to _UNKNOWN because the enum
         * lookup is case-sensitive.
         */
        public enum Values {
            inform,
            trap,
            _UNKNOWN
        }

        /**
         * Declared above $VALUES so the array below receives initialized references rather than
         * nulls.
         */
        public static final SNMPv3Notfication inform = new SNMPv3Notfication(Values.inform.name());
        public static final SNMPv3Notfication trap = new SNMPv3Notfication(Values.trap.name());

        private static final long serialVersionUID = 1L;
        /**
         * Two entries, in the order values() returns them. Adding a constant requires adding it
         * here, or valueOf will never return it.
         */
        private static final SNMPv3Notfication[] $VALUES = {inform, trap};
        private static final Map<String, SNMPv3Notfication> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private SNMPv3Notfication() {
            // Produces an instance named "_UNKNOWN", which isUnknown reports as unknown.
            this(Values._UNKNOWN.name());
        }

        private SNMPv3Notfication(String name) {
            super(name);
        }

        /**
         * Returns a two-element clone, so writes into the result leave $VALUES untouched.
         */
        public static SNMPv3Notfication[] values() {
            return $VALUES.clone();
        }

        /**
         * Returns the known constant with the given name, or a new instance
         * carrying an unknown name.
         */
        public static SNMPv3Notfication valueOf(String name) {
            // A null name is refused with NullPointerException and never reaches the name map.
            if (name == null) {
                throw new NullPointerException();
            }
            // valueOf("trap") returns the shared trap constant, so == trap comparisons hold.
            SNMPv3Notfication predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Names outside the map, for example "notify", produce a new instance on every call.
            // That instance keeps its name and reports isUnknown() as true.
            return new SNMPv3Notfication(name);
        }

        public boolean isUnknown() {
            // True when the name matches no Values constant, or is exactly "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                // Re-resolves the name on each call. Only a name missing from Values reaches the
                // catch below.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                // Turns the IllegalArgumentException from a failed lookup into _UNKNOWN, so
                // unknown names do not escape as errors.
                return Values._UNKNOWN;
            }
        }


        /**
         * Resolves a deserialized instance to the constant for its name.
         */
        private Object readResolve() {
            // Deserialized inform and trap instances collapse back to the shared constants; other
            // names come back as new instances.
            return SNMPv3Notfication.valueOf(name());
        }

    }


    /**
     * Holds six numeric maxima as plain long fields, all 0 on a fresh instance. They reach the
     * vAPI data form only when _getDataValue writes them onto a copy of the held StructValue.
     */
    final class SNMPLimits implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Each limit accepts any long, including 0 and negative values. No setter or builder step
         * checks the range.
         */
        private long maxCommunities;
        private long maxTrapDestinationsV1;
        private long maxDestinationsV3;
        private long maxNotificationFilters;
        private long maxCommunityLength;
        private long maxBufferSize;

        /**
         * Holds the structure's type name and any dynamic fields. The six typed fields are written
         * only onto copies of this value in _getDataValue, not onto this value itself.
         */
        protected final StructValue __dynamicStructureFields;

        public SNMPLimits() {
            // Seeds the held value with an empty StructValue named after
            // SnmpDefinitions.SNMPLimits. For instances made this way, _getCanonicalName therefore
            // equals _getCanonicalTypeName.
            this(createEmptyStructValue());
        }

        /**
         * Construct {@link SNMPLimits} using {@link StructValue}
         *
         * @param value {@link StructValue} for the structure type {@link SNMPLimits}
         * @throws IllegalArgumentException if value is null
         */
        protected SNMPLimits(StructValue value) {
            // Only the StructValue is stored; nothing is read out of it. An instance made through
            // _newInstance therefore starts with all six limits at 0 until its setters run.
            Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        public long getMaxCommunities() {
            return maxCommunities;

        }

        public void setMaxCommunities(long maxCommunities) {
            // Stores the value as given, with no range check. _getDataValue later converts
            // whatever is here, 0 included.
            this.maxCommunities = maxCommunities;

        }

        public long getMaxTrapDestinationsV1() {
            return maxTrapDestinationsV1;

        }

        public void setMaxTrapDestinationsV1(long maxTrapDestinationsV1) {
            this.maxTrapDestinationsV1 = maxTrapDestinationsV1;

        }

        public long getMaxDestinationsV3() {
            return maxDestinationsV3;

        }

        public void setMaxDestinationsV3(long maxDestinationsV3) {
            this.maxDestinationsV3 = maxDestinationsV3;

        }

        public long getMaxNotificationFilters() {
            return maxNotificationFilters;

        }

        public void setMaxNotificationFilters(long maxNotificationFilters) {
            this.maxNotificationFilters = maxNotificationFilters;

        }

        public long getMaxCommunityLength() {
            return maxCommunityLength;

        }

        public void setMaxCommunityLength(long maxCommunityLength) {
            this.maxCommunityLength = maxCommunityLength;

        }

        public long getMaxBufferSize() {
            return maxBufferSize;

        }

        public void setMaxBufferSize(long maxBufferSize) {
            this.maxBufferSize = maxBufferSize;

        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Returns the same definition as the static _getClassType. _updateDataValue and
            // _validate reach the definition through this method.
            return SnmpDefinitions.SNMPLimits;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Calls copy() on the held value and writes the static fields onto that copy. Repeated
            // calls therefore never call setField on __dynamicStructureFields, and dynamic fields
            // set earlier appear in the result beside the six limits.
            StructValue copy = __dynamicStructureFields.copy();
            _updateDataValue(copy);
            return copy;
        }

        /**
         * Updates DataValue with the static fields of this structure.
         */
        protected void _updateDataValue(StructValue value) {
            // Each wire name must be declared in SnmpDefinitions.SNMPLimits, because the same
            // string both names the target field and looks up the field type used for conversion.
            // For example, maxTrapDestinationsV1 is written as max_trap_destinations_v1.
            value.setField("max_communities", BindingsUtil.toDataValue(maxCommunities, _getType().getField("max_communities")));
            value.setField("max_trap_destinations_v1", BindingsUtil.toDataValue(maxTrapDestinationsV1, _getType().getField("max_trap_destinations_v1")));
            value.setField("max_destinations_v3", BindingsUtil.toDataValue(maxDestinationsV3, _getType().getField("max_destinations_v3")));
            value.setField("max_notification_filters", BindingsUtil.toDataValue(maxNotificationFilters, _getType().getField("max_notification_filters")));
            value.setField("max_community_length", BindingsUtil.toDataValue(maxCommunityLength, _getType().getField("max_community_length")));
            value.setField("max_buffer_size", BindingsUtil.toDataValue(maxBufferSize, _getType().getField("max_buffer_size")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Builds a fresh merged value, with static and dynamic fields together, and validates
            // it against the definition. Each call repeats the full merge.
            _getType().validate(_getDataValue());

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            // This class compares no fields itself; comparison is left to BindingsUtil.areEqual.
            // hashCode goes through the matching BindingsUtil helper, so the two stay paired.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Passes the held dynamic value alongside this object, not the merged result of
            // _getDataValue.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
            // The check uses the held value's name. For an instance from _newInstance, that is
            // whatever name the supplied StructValue carries.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, DataValue value) {
           // Any name listed by _getType().getFieldNames() is refused with BindingsException, so a
           // dynamic field cannot share a name with a typed field. Other names are written into
           // the held value and appear in every later _getDataValue result.
           if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String name) {
            // Only the held value is searched. An absent name throws BindingsException rather than
            // returning null, so check _getDynamicFieldNames first when unsure.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            // Reports the names present in the held value. The six typed fields are not added to
            // it by this class.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns type definition used in the static structure entity.
         *
         * @return StructType of the structure {@link SNMPLimits}
         */
        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPLimits;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // Can differ from _getCanonicalTypeName when _newInstance wrapped a StructValue that
            // carries a different name.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns canonical type definition corresponding to this entity.
         *
         * @return canonical structure name from #_getClassType()
         */
        public static String _getCanonicalTypeName() {
            // Static counterpart of _getCanonicalName. It always reads the name from the
            // SNMPLimits definition, whatever an instance holds.
            return _getClassType().getName();
        }

        /**
         * {@inheritDoc}
         */
        public static SNMPLimits _newInstance(StructValue structValue) {
            // Wraps the given value as-is without reading fields from it. A null value fails in
            // the constructor with IllegalArgumentException.
            return new SNMPLimits(structValue);
        }

        /**
         * Creates an empty structure value.
         *
         * @return empty StructValue
         */
        private static StructValue createEmptyStructValue() {
            // The empty value carries only the definition's name, so a default-constructed
            // instance starts with no dynamic fields.
            return new StructValue(SnmpDefinitions.SNMPLimits.getName());
        }

        /**
         * Builder for {@link SNMPLimits} instances.
         *
         */
        public static final class Builder {
            /**
             * The builder has no setters, so these six values are fixed once the constructor
             * returns.
             */
            private long maxCommunities;
            private long maxTrapDestinationsV1;
            private long maxDestinationsV3;
            private long maxNotificationFilters;
            private long maxCommunityLength;
            private long maxBufferSize;

            /**
             * Parameterized constructor that initializes all mandatory fields.
             *
             * @param maxCommunities initial value for maxCommunities
             * @param maxTrapDestinationsV1 initial value for maxTrapDestinationsV1
             * @param maxDestinationsV3 initial value for maxDestinationsV3
             * @param maxNotificationFilters initial value for maxNotificationFilters
             * @param maxCommunityLength initial value for maxCommunityLength
             * @param maxBufferSize initial value for maxBufferSize
             */
            public Builder(long maxCommunities, long maxTrapDestinationsV1, long maxDestinationsV3, long maxNotificationFilters, long maxCommunityLength, long maxBufferSize) {
                // All six limits are positional longs, so swapping two arguments compiles without
                // error. Match the order to the parameter list above.
                this.maxCommunities = maxCommunities;
                this.maxTrapDestinationsV1 = maxTrapDestinationsV1;
                this.maxDestinationsV3 = maxDestinationsV3;
                this.maxNotificationFilters = maxNotificationFilters;
                this.maxCommunityLength = maxCommunityLength;
                this.maxBufferSize = maxBufferSize;
            }

            /**
             * Creates an instance of {@link SNMPLimits} with the fields set on
             * this builder.
             *
             * @return Instance of SNMPLimits
             */
            public SNMPLimits build() {
                // Starts from the no-argument constructor so the result gets a fresh empty
                // StructValue, then copies each limit through its setter. Every build() call
                // returns a new SNMPLimits with the same six numbers.
                SNMPLimits structValue = new SNMPLimits();
                structValue.setMaxCommunities(maxCommunities);
                structValue.setMaxTrapDestinationsV1(maxTrapDestinationsV1);
                structValue.setMaxDestinationsV3(maxDestinationsV3);
                structValue.setMaxNotificationFilters(maxNotificationFilters);
                structValue.setMaxCommunityLength(maxCommunityLength);
                structValue.setMaxBufferSize(maxBufferSize);
                return structValue;
            }

        }


    }


    /**
     * Two-field result: a success flag, false on a fresh instance, and a message string, null
     * until set. Both are kept in Java fields and reach the data form only through _getDataValue.
     */
    final class SNMPTestResults implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private boolean success;
        private String message;

        /**
         * Carries the type name and any dynamic fields. success and message are written only onto
         * copies of this value.
         */
        protected final StructValue __dynamicStructureFields;

        public SNMPTestResults() {
            // Creates the held value empty and named after SnmpDefinitions.SNMPTestResults, so
            // _getCanonicalName matches the class's canonical type name.
            this(createEmptyStructValue());
        }

        /**
         * Construct {@link SNMPTestResults} using {@link StructValue}
         *
         * @param value {@link StructValue} for the structure type {@link SNMPTestResults}
         * @throws IllegalArgumentException if value is null
         */
        protected SNMPTestResults(StructValue value) {
            // Keeps the given value and reads nothing from it. success stays false and message
            // stays null until the setters run.
            Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        public boolean getSuccess() {
            return success;

        }

        public void setSuccess(boolean success) {
            this.success = success;

        }

        public String getMessage() {
            return message;

        }

        public void setMessage(String message) {
            // Stores the reference as given, null included. BindingsUtil.toDataValue, using the
            // field type, decides how null is carried.
            this.message = message;

        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Same definition as _getClassType. _updateDataValue reads the field types from it.
            return SnmpDefinitions.SNMPTestResults;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Writes both static fields onto a copy of the held value, so the held value itself
            // never gains success or message entries from this call.
            StructValue copy = __dynamicStructureFields.copy();
            _updateDataValue(copy);
            return copy;
        }

        /**
         * Updates DataValue with the static fields of this structure.
         */
        protected void _updateDataValue(StructValue value) {
            // Wire names equal the Java names here, success and message. Each string is also the
            // lookup key for the field type in SnmpDefinitions.SNMPTestResults.
            value.setField("success", BindingsUtil.toDataValue(success, _getType().getField("success")));
            value.setField("message", BindingsUtil.toDataValue(message, _getType().getField("message")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validates the merged form, with static and dynamic fields together, against the
            // definition. A fresh merge is built on each call.
            _getType().validate(_getDataValue());

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            // Equality is delegated wholly to BindingsUtil.areEqual; hashCode below uses the
            // matching helper.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Hands over the held dynamic value, not the merged one, together with this object.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
            // Compares using the held value's name, which reflects how the instance was
            // constructed.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, DataValue value) {
           // Names declared by the static type are refused with BindingsException, so "success" or
           // "message" cannot be set here. Any other name goes into the held value.
           if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String name) {
            // An absent name throws BindingsException; there is no null return for a missing
            // dynamic field.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            // Lists only names present in the held value. For a default-constructed instance that
            // starts as the empty set created in createEmptyStructValue.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns type definition used in the static structure entity.
         *
         * @return StructType of the structure {@link SNMPTestResults}
         */
        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPTestResults;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // May differ from _getCanonicalTypeName when the held value was supplied through
            // _newInstance.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns canonical type definition corresponding to this entity.
         *
         * @return canonical structure name from #_getClassType()
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * {@inheritDoc}
         */
        public static SNMPTestResults _newInstance(StructValue structValue) {
            // Wraps structValue directly. A null argument fails Validate.notNull in the
            // constructor.
            return new SNMPTestResults(structValue);
        }

        /**
         * Creates an empty structure value.
         *
         * @return empty StructValue
         */
        private static StructValue createEmptyStructValue() {
            // Names the empty value after the SNMPTestResults definition, so the type name travels
            // with the structure.
            return new StructValue(SnmpDefinitions.SNMPTestResults.getName());
        }

        /**
         * Builder for {@link SNMPTestResults} instances.
         *
         */
        public static final class Builder {
            private boolean success;
            private String message;

            /**
             * Parameterized constructor that initializes all mandatory fields.
             *
             * @param success initial value for success
             * @param message initial value for message
             */
            public Builder(boolean success, String message) {
                // Both values are required up front; the builder has no way to change them
                // afterwards.
                this.success = success;
                this.message = message;
            }

            /**
             * Creates an instance of {@link SNMPTestResults} with the fields set on
             * this builder.
             *
             * @return Instance of SNMPTestResults
             */
            public SNMPTestResults build() {
                // Each call creates a new SNMPTestResults through the default constructor and
                // copies both fields through the setters.
                SNMPTestResults structValue = new SNMPTestResults();
                structValue.setSuccess(success);
                structValue.setMessage(message);
                return structValue;
            }

        }


    }


    /**
     * Snapshot of agent statistics: four text fields and twenty-three counters held as long, each
     * counter 0 on a fresh instance. The Java field names go to the data form unchanged, all lower
     * case without underscores, unlike the camel-case conversion in SNMPLimits.
     */
    final class SNMPStats implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * The four time-related values are kept as strings exactly as set. Nothing here parses or
         * compares them, so numeric use requires conversion by the caller.
         */
        private String sysuptime;
        private String worstrtimelast;
        private String avgresponsetime;
        private String worstresponsetime;
        /**
         * Counters accept any long, negatives included. No method in this class checks that they
         * only grow.
         */
        private long inpkts;
        private long outpkts;
        private long usmstatsnotintimewindows;
        private long usmstatsunknownusernames;
        private long usmstatsunknownengineids;
        private long usmstatswrongdigests;
        private long usmstatsdecryptionerrors;
        private long inbadversions;
        private long inbadcommunitynames;
        private long inbadcommunityuses;
        private long inasnparseerrs;
        private long intoobigs;
        private long innosuchnames;
        private long inbadvalues;
        private long ingenerrs;
        private long outtoobigs;
        private long outnosuchnames;
        private long outbadvalues;
        private long outgenerrs;
        private long outtraps;
        private long silentdrops;
        private long avgvarbinds;
        private long maxvarbinds;

        /**
         * Holds the type name and dynamic fields only. The twenty-seven statistics are written
         * onto copies of it in _getDataValue.
         */
        protected final StructValue __dynamicStructureFields;

        public SNMPStats() {
            // Starts from an empty StructValue named after SnmpDefinitions.SNMPStats.
            this(createEmptyStructValue());
        }

        /**
         * Construct {@link SNMPStats} using {@link StructValue}
         *
         * @param value {@link StructValue} for the structure type {@link SNMPStats}
         * @throws IllegalArgumentException if value is null
         */
        protected SNMPStats(StructValue value) {
            // Stores the value without reading from it. All counters stay 0 and the four strings
            // stay null until set.
            Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        public String getSysuptime() {
            return sysuptime;

        }

        public void setSysuptime(String sysuptime) {
            // Stores the text as given, null included, with no format check.
            this.sysuptime = sysuptime;

        }

        public String getWorstrtimelast() {
            return worstrtimelast;

        }

        public void setWorstrtimelast(String worstrtimelast) {
            this.worstrtimelast = worstrtimelast;

        }

        public String getAvgresponsetime() {
            return avgresponsetime;

        }

        public void setAvgresponsetime(String avgresponsetime) {
            this.avgresponsetime = avgresponsetime;

        }

        public String getWorstresponsetime() {
            return worstresponsetime;

        }

        public void setWorstresponsetime(String worstresponsetime) {
            this.worstresponsetime = worstresponsetime;

        }

        public long getInpkts() {
            return inpkts;

        }

        public void setInpkts(long inpkts) {
            // Plain assignment with no accumulation. Calling it twice keeps only the second value.
            this.inpkts = inpkts;

        }

        public long getOutpkts() {
            return outpkts;

        }

        public void setOutpkts(long outpkts) {
            this.outpkts = outpkts;

        }

        public long getUsmstatsnotintimewindows() {
            return usmstatsnotintimewindows;

        }

        public void setUsmstatsnotintimewindows(long usmstatsnotintimewindows) {
            this.usmstatsnotintimewindows = usmstatsnotintimewindows;

        }

        public long getUsmstatsunknownusernames() {
            return usmstatsunknownusernames;

        }

        public void setUsmstatsunknownusernames(long usmstatsunknownusernames) {
            this.usmstatsunknownusernames = usmstatsunknownusernames;

        }

        public long getUsmstatsunknownengineids() {
            return usmstatsunknownengineids;

        }

        public void setUsmstatsunknownengineids(long usmstatsunknownengineids) {
            this.usmstatsunknownengineids = usmstatsunknownengineids;

        }

        public long getUsmstatswrongdigests() {
            return usmstatswrongdigests;

        }

        public void setUsmstatswrongdigests(long usmstatswrongdigests) {
            this.usmstatswrongdigests = usmstatswrongdigests;

        }

        public long getUsmstatsdecryptionerrors() {
            return usmstatsdecryptionerrors;

        }

        public void setUsmstatsdecryptionerrors(long usmstatsdecryptionerrors) {
            this.usmstatsdecryptionerrors = usmstatsdecryptionerrors;

        }

        public long getInbadversions() {
            return inbadversions;

        }

        public void setInbadversions(long inbadversions) {
            this.inbadversions = inbadversions;

        }

        public long getInbadcommunitynames() {
            return inbadcommunitynames;

        }

        public void setInbadcommunitynames(long inbadcommunitynames) {
            this.inbadcommunitynames = inbadcommunitynames;

        }

        public long getInbadcommunityuses() {
            return inbadcommunityuses;

        }

        public void setInbadcommunityuses(long inbadcommunityuses) {
            this.inbadcommunityuses = inbadcommunityuses;

        }

        public long getInasnparseerrs() {
            return inasnparseerrs;

        }

        public void setInasnparseerrs(long inasnparseerrs) {
            this.inasnparseerrs = inasnparseerrs;

        }

        public long getIntoobigs() {
            return intoobigs;

        }

        public void setIntoobigs(long intoobigs) {
            this.intoobigs = intoobigs;

        }

        public long getInnosuchnames() {
            return innosuchnames;

        }

        public void setInnosuchnames(long innosuchnames) {
            this.innosuchnames = innosuchnames;

        }

        public long getInbadvalues() {
            return inbadvalues;

        }

        public void setInbadvalues(long inbadvalues) {
            this.inbadvalues = inbadvalues;

        }

        public long getIngenerrs() {
            return ingenerrs;

        }

        public void setIngenerrs(long ingenerrs) {
            this.ingenerrs = ingenerrs;

        }

        public long getOuttoobigs() {
            return outtoobigs;

        }

        public void setOuttoobigs(long outtoobigs) {
            this.outtoobigs = outtoobigs;

        }

        public long getOutnosuchnames() {
            return outnosuchnames;

        }

        public void setOutnosuchnames(long outnosuchnames) {
            this.outnosuchnames = outnosuchnames;

        }

        public long getOutbadvalues() {
            return outbadvalues;

        }

        public void setOutbadvalues(long outbadvalues) {
            this.outbadvalues = outbadvalues;

        }

        public long getOutgenerrs() {
            return outgenerrs;

        }

        public void setOutgenerrs(long outgenerrs) {
            this.outgenerrs = outgenerrs;

        }

        public long getOuttraps() {
            return outtraps;

        }

        public void setOuttraps(long outtraps) {
            this.outtraps = outtraps;

        }

        public long getSilentdrops() {
            return silentdrops;

        }

        public void setSilentdrops(long silentdrops) {
            this.silentdrops = silentdrops;

        }

        public long getAvgvarbinds() {
            return avgvarbinds;

        }

        public void setAvgvarbinds(long avgvarbinds) {
            this.avgvarbinds = avgvarbinds;

        }

        public long getMaxvarbinds() {
            return maxvarbinds;

        }

        public void setMaxvarbinds(long maxvarbinds) {
            this.maxvarbinds = maxvarbinds;

        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Returns the SNMPStats definition, the same one as _getClassType. Every field
            // conversion in _updateDataValue looks up its type here.
            return SnmpDefinitions.SNMPStats;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Merges static fields onto a copy of the held value. Repeated calls rebuild all
            // twenty-seven entries from the current Java fields.
            StructValue copy = __dynamicStructureFields.copy();
            _updateDataValue(copy);
            return copy;
        }

        /**
         * Updates DataValue with the static fields of this structure.
         */
        protected void _updateDataValue(StructValue value) {
            // Twenty-seven setField calls, one per typed field. A field added to the class but not
            // here is left out of _getDataValue, _validate and anything else built on the merged
            // value, and each string must also be declared in SnmpDefinitions.SNMPStats.
            value.setField("sysuptime", BindingsUtil.toDataValue(sysuptime, _getType().getField("sysuptime")));
            value.setField("worstrtimelast", BindingsUtil.toDataValue(worstrtimelast, _getType().getField("worstrtimelast")));
            value.setField("avgresponsetime", BindingsUtil.toDataValue(avgresponsetime, _getType().getField("avgresponsetime")));
            value.setField("worstresponsetime", BindingsUtil.toDataValue(worstresponsetime, _getType().getField("worstresponsetime")));
            value.setField("inpkts", BindingsUtil.toDataValue(inpkts, _getType().getField("inpkts")));
            value.setField("outpkts", BindingsUtil.toDataValue(outpkts, _getType().getField("outpkts")));
            value.setField("usmstatsnotintimewindows", BindingsUtil.toDataValue(usmstatsnotintimewindows, _getType().getField("usmstatsnotintimewindows")));
            value.setField("usmstatsunknownusernames", BindingsUtil.toDataValue(usmstatsunknownusernames, _getType().getField("usmstatsunknownusernames")));
            value.setField("usmstatsunknownengineids", BindingsUtil.toDataValue(usmstatsunknownengineids, _getType().getField("usmstatsunknownengineids")));
            value.setField("usmstatswrongdigests", BindingsUtil.toDataValue(usmstatswrongdigests, _getType().getField("usmstatswrongdigests")));
            value.setField("usmstatsdecryptionerrors", BindingsUtil.toDataValue(usmstatsdecryptionerrors, _getType().getField("usmstatsdecryptionerrors")));
            value.setField("inbadversions", BindingsUtil.toDataValue(inbadversions, _getType().getField("inbadversions")));
            value.setField("inbadcommunitynames", BindingsUtil.toDataValue(inbadcommunitynames, _getType().getField("inbadcommunitynames")));
            value.setField("inbadcommunityuses", BindingsUtil.toDataValue(inbadcommunityuses, _getType().getField("inbadcommunityuses")));
            value.setField("inasnparseerrs", BindingsUtil.toDataValue(inasnparseerrs, _getType().getField("inasnparseerrs")));
            value.setField("intoobigs", BindingsUtil.toDataValue(intoobigs, _getType().getField("intoobigs")));
            value.setField("innosuchnames", BindingsUtil.toDataValue(innosuchnames, _getType().getField("innosuchnames")));
            value.setField("inbadvalues", BindingsUtil.toDataValue(inbadvalues, _getType().getField("inbadvalues")));
            value.setField("ingenerrs", BindingsUtil.toDataValue(ingenerrs, _getType().getField("ingenerrs")));
            value.setField("outtoobigs", BindingsUtil.toDataValue(outtoobigs, _getType().getField("outtoobigs")));
            value.setField("outnosuchnames", BindingsUtil.toDataValue(outnosuchnames, _getType().getField("outnosuchnames")));
            value.setField("outbadvalues", BindingsUtil.toDataValue(outbadvalues, _getType().getField("outbadvalues")));
            value.setField("outgenerrs", BindingsUtil.toDataValue(outgenerrs, _getType().getField("outgenerrs")));
            value.setField("outtraps", BindingsUtil.toDataValue(outtraps, _getType().getField("outtraps")));
            value.setField("silentdrops", BindingsUtil.toDataValue(silentdrops, _getType().getField("silentdrops")));
            value.setField("avgvarbinds", BindingsUtil.toDataValue(avgvarbinds, _getType().getField("avgvarbinds")));
            value.setField("maxvarbinds", BindingsUtil.toDataValue(maxvarbinds, _getType().getField("maxvarbinds")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validates the full merged value. Its cost grows with the twenty-seven conversions
            // done by _getDataValue on each call.
            _getType().validate(_getDataValue());

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            // Comparison is delegated to BindingsUtil.areEqual rather than done field by field
            // here.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Formats using the held dynamic value alongside this object, not the merged value.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
            // Decided by the held value's name, which comes from either createEmptyStructValue or
            // _newInstance.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, DataValue value) {
           // A name declared by the SNMPStats definition is refused with BindingsException. Other
           // names are stored in the held value and merged into every later _getDataValue.
           if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String name) {
            // A name absent from the held value throws BindingsException instead of returning
            // null.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            // Names of dynamic fields only; the twenty-seven statistics are not listed.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns type definition used in the static structure entity.
         *
         * @return StructType of the structure {@link SNMPStats}
         */
        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPStats;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // Reflects the held value's name, which can differ from _getCanonicalTypeName after
            // _newInstance.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns canonical type definition corresponding to this entity.
         *
         * @return canonical structure name from #_getClassType()
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * {@inheritDoc}
         */
        public static SNMPStats _newInstance(StructValue structValue) {
            // Wraps the given value without copying fields from it. The counters stay 0 until set.
            return new SNMPStats(structValue);
        }

        /**
         * Creates an empty structure value.
         *
         * @return empty StructValue
         */
        private static StructValue createEmptyStructValue() {
            // Gives the default instance an empty held value under the SNMPStats definition name.
            return new StructValue(SnmpDefinitions.SNMPStats.getName());
        }

        /**
         * Builder for {@link SNMPStats} instances.
         *
         */
        public static final class Builder {
            /**
             * Mirrors the structure's fields. The builder has no setters, so these are fixed by
             * the constructor.
             */
            private String sysuptime;
            private String worstrtimelast;
            private String avgresponsetime;
            private String worstresponsetime;
            private long inpkts;
            private long outpkts;
            private long usmstatsnotintimewindows;
            private long usmstatsunknownusernames;
            private long usmstatsunknownengineids;
            private long usmstatswrongdigests;
            private long usmstatsdecryptionerrors;
            private long inbadversions;
            private long inbadcommunitynames;
            private long inbadcommunityuses;
            private long inasnparseerrs;
            private long intoobigs;
            private long innosuchnames;
            private long inbadvalues;
            private long ingenerrs;
            private long outtoobigs;
            private long outnosuchnames;
            private long outbadvalues;
            private long outgenerrs;
            private long outtraps;
            private long silentdrops;
            private long avgvarbinds;
            private long maxvarbinds;

            /**
             * Parameterized constructor that initializes all mandatory fields.
             *
             * @param sysuptime initial value for sysuptime
             * @param worstrtimelast initial value for worstrtimelast
             * @param avgresponsetime initial value for avgresponsetime
             * @param worstresponsetime initial value for worstresponsetime
             * @param inpkts initial value for inpkts
             * @param outpkts initial value for outpkts
             * @param usmstatsnotintimewindows initial value for usmstatsnotintimewindows
             * @param usmstatsunknownusernames initial value for usmstatsunknownusernames
             * @param usmstatsunknownengineids initial value for usmstatsunknownengineids
             * @param usmstatswrongdigests initial value for usmstatswrongdigests
             * @param usmstatsdecryptionerrors initial value for usmstatsdecryptionerrors
             * @param inbadversions initial value for inbadversions
             * @param inbadcommunitynames initial value for inbadcommunitynames
             * @param inbadcommunityuses initial value for inbadcommunityuses
             * @param inasnparseerrs initial value for inasnparseerrs
             * @param intoobigs initial value for intoobigs
             * @param innosuchnames initial value for innosuchnames
             * @param inbadvalues initial value for inbadvalues
             * @param ingenerrs initial value for ingenerrs
             * @param outtoobigs initial value for outtoobigs
             * @param outnosuchnames initial value for outnosuchnames
             * @param outbadvalues initial value for outbadvalues
             * @param outgenerrs initial value for outgenerrs
             * @param outtraps initial value for outtraps
             * @param silentdrops initial value for silentdrops
             * @param avgvarbinds initial value for avgvarbinds
             * @param maxvarbinds initial value for maxvarbinds
             */
            public Builder(String sysuptime, String worstrtimelast, String avgresponsetime, String worstresponsetime, long inpkts, long outpkts, long usmstatsnotintimewindows, long usmstatsunknownusernames, long usmstatsunknownengineids, long usmstatswrongdigests, long usmstatsdecryptionerrors, long inbadversions, long inbadcommunitynames, long inbadcommunityuses, long inasnparseerrs, long intoobigs, long innosuchnames, long inbadvalues, long ingenerrs, long outtoobigs, long outnosuchnames, long outbadvalues, long outgenerrs, long outtraps, long silentdrops, long avgvarbinds, long maxvarbinds) {
                // All twenty-seven values are positional, and twenty-three are long. Swapping two
                // counter arguments compiles without complaint, so check the order against the
                // parameter list above.
                this.sysuptime = sysuptime;
                this.worstrtimelast = worstrtimelast;
                this.avgresponsetime = avgresponsetime;
                this.worstresponsetime = worstresponsetime;
                this.inpkts = inpkts;
                this.outpkts = outpkts;
                this.usmstatsnotintimewindows = usmstatsnotintimewindows;
                this.usmstatsunknownusernames = usmstatsunknownusernames;
                this.usmstatsunknownengineids = usmstatsunknownengineids;
                this.usmstatswrongdigests = usmstatswrongdigests;
                this.usmstatsdecryptionerrors = usmstatsdecryptionerrors;
                this.inbadversions = inbadversions;
                this.inbadcommunitynames = inbadcommunitynames;
                this.inbadcommunityuses = inbadcommunityuses;
                this.inasnparseerrs = inasnparseerrs;
                this.intoobigs = intoobigs;
                this.innosuchnames = innosuchnames;
                this.inbadvalues = inbadvalues;
                this.ingenerrs = ingenerrs;
                this.outtoobigs = outtoobigs;
                this.outnosuchnames = outnosuchnames;
                this.outbadvalues = outbadvalues;
                this.outgenerrs = outgenerrs;
                this.outtraps = outtraps;
                this.silentdrops = silentdrops;
                this.avgvarbinds = avgvarbinds;
                this.maxvarbinds = maxvarbinds;
            }

            /**
             * Creates an instance of {@link SNMPStats} with the fields set on
             * this builder.
             *
             * @return Instance of SNMPStats
             */
            public SNMPStats build() {
                // Creates a new SNMPStats and copies every builder field through the matching
                // setter. Each setter touches only its own field, so the order of these calls does
                // not matter.
                SNMPStats structValue = new SNMPStats();
                structValue.setSysuptime(sysuptime);
                structValue.setWorstrtimelast(worstrtimelast);
                structValue.setAvgresponsetime(avgresponsetime);
                structValue.setWorstresponsetime(worstresponsetime);
                structValue.setInpkts(inpkts);
                structValue.setOutpkts(outpkts);
                structValue.setUsmstatsnotintimewindows(usmstatsnotintimewindows);
                structValue.setUsmstatsunknownusernames(usmstatsunknownusernames);
                structValue.setUsmstatsunknownengineids(usmstatsunknownengineids);
                structValue.setUsmstatswrongdigests(usmstatswrongdigests);
                structValue.setUsmstatsdecryptionerrors(usmstatsdecryptionerrors);
                structValue.setInbadversions(inbadversions);
                structValue.setInbadcommunitynames(inbadcommunitynames);
                structValue.setInbadcommunityuses(inbadcommunityuses);
                structValue.setInasnparseerrs(inasnparseerrs);
                structValue.setIntoobigs(intoobigs);
                structValue.setInnosuchnames(innosuchnames);
                structValue.setInbadvalues(inbadvalues);
                structValue.setIngenerrs(ingenerrs);
                structValue.setOuttoobigs(outtoobigs);
                structValue.setOutnosuchnames(outnosuchnames);
                structValue.setOutbadvalues(outbadvalues);
                structValue.setOutgenerrs(outgenerrs);
                structValue.setOuttraps(outtraps);
                structValue.setSilentdrops(silentdrops);
                structValue.setAvgvarbinds(avgvarbinds);
                structValue.setMaxvarbinds(maxvarbinds);
                return structValue;
            }

        }


    }


    /**
     * Writable SNMP configuration in which users, remote users, v1 targets and v3 targets are
     * plain strings, unlike SNMPConfigReadOnly, which holds them as nested structures.
     * Authentication and privacy use the open enumerations above, and port is a long that starts
     * at 0.
     */
    final class SNMPConfig implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private SNMPAuthProto authentication;
        /**
         * List fields hold the caller's list reference, as assigned by the setters and the
         * builder. Later changes to that list show up in this object and in the next
         * _getDataValue.
         */
        private List<String> communities;
        private String engineid;
        private String loglevel;
        private List<String> notraps;
        private long port;
        private SNMPPrivProto privacy;
        private List<String> remoteusers;
        private String syscontact;
        private String syslocation;
        private List<String> targets;
        private List<String> users;
        private List<String> v3targets;

        /**
         * Holds the type name and any dynamic fields. The thirteen typed fields are written only
         * onto copies of this value.
         */
        protected final StructValue __dynamicStructureFields;

        public SNMPConfig() {
            // Seeds the held value empty under the SNMPConfig definition name.
            this(createEmptyStructValue());
        }

        /**
         * Construct {@link SNMPConfig} using {@link StructValue}
         *
         * @param value {@link StructValue} for the structure type {@link SNMPConfig}
         * @throws IllegalArgumentException if value is null
         */
        protected SNMPConfig(StructValue value) {
            // Keeps the value without reading from it. Every typed field stays null, or 0 for
            // port, until set.
            Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        public SNMPAuthProto getAuthentication() {
            return authentication;

        }

        public void setAuthentication(SNMPAuthProto authentication) {
            // Accepts any SNMPAuthProto, including null or an unknown instance from valueOf.
            // Whatever is stored is passed to toDataValue unchanged.
            this.authentication = authentication;

        }

        public List<String> getCommunities() {
            return communities;

        }

        public void setCommunities(List<String> communities) {
            // Assigns the reference; the list is not copied, so the caller and this object share
            // it.
            this.communities = communities;

        }

        public String getEngineid() {
            return engineid;

        }

        public void setEngineid(String engineid) {
            this.engineid = engineid;

        }

        public String getLoglevel() {
            return loglevel;

        }

        public void setLoglevel(String loglevel) {
            this.loglevel = loglevel;

        }

        public List<String> getNotraps() {
            return notraps;

        }

        public void setNotraps(List<String> notraps) {
            this.notraps = notraps;

        }

        public long getPort() {
            return port;

        }

        public void setPort(long port) {
            // No range check: any long, including 0 or values above 65535, is stored as given.
            this.port = port;

        }

        public SNMPPrivProto getPrivacy() {
            return privacy;

        }

        public void setPrivacy(SNMPPrivProto privacy) {
            // Like authentication, accepts unknown SNMPPrivProto instances and null without
            // complaint.
            this.privacy = privacy;

        }

        public List<String> getRemoteusers() {
            return remoteusers;

        }

        public void setRemoteusers(List<String> remoteusers) {
            this.remoteusers = remoteusers;

        }

        public String getSyscontact() {
            return syscontact;

        }

        public void setSyscontact(String syscontact) {
            this.syscontact = syscontact;

        }

        public String getSyslocation() {
            return syslocation;

        }

        public void setSyslocation(String syslocation) {
            this.syslocation = syslocation;

        }

        public List<String> getTargets() {
            return targets;

        }

        public void setTargets(List<String> targets) {
            this.targets = targets;

        }

        public List<String> getUsers() {
            return users;

        }

        public void setUsers(List<String> users) {
            this.users = users;

        }

        public List<String> getV3targets() {
            return v3targets;

        }

        public void setV3targets(List<String> v3targets) {
            this.v3targets = v3targets;

        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Same definition as _getClassType. It supplies the field types for all thirteen
            // conversions.
            return SnmpDefinitions.SNMPConfig;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Copies the held value and writes the typed fields onto the copy, so the held value
            // gains no static entries.
            StructValue copy = __dynamicStructureFields.copy();
            _updateDataValue(copy);
            return copy;
        }

        /**
         * Updates DataValue with the static fields of this structure.
         */
        protected void _updateDataValue(StructValue value) {
            // Wire names equal the Java names for all thirteen fields. Each string must be
            // declared in SnmpDefinitions.SNMPConfig, because it is also the key for the field
            // type.
            value.setField("authentication", BindingsUtil.toDataValue(authentication, _getType().getField("authentication")));
            value.setField("communities", BindingsUtil.toDataValue(communities, _getType().getField("communities")));
            value.setField("engineid", BindingsUtil.toDataValue(engineid, _getType().getField("engineid")));
            value.setField("loglevel", BindingsUtil.toDataValue(loglevel, _getType().getField("loglevel")));
            value.setField("notraps", BindingsUtil.toDataValue(notraps, _getType().getField("notraps")));
            value.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port")));
            value.setField("privacy", BindingsUtil.toDataValue(privacy, _getType().getField("privacy")));
            value.setField("remoteusers", BindingsUtil.toDataValue(remoteusers, _getType().getField("remoteusers")));
            value.setField("syscontact", BindingsUtil.toDataValue(syscontact, _getType().getField("syscontact")));
            value.setField("syslocation", BindingsUtil.toDataValue(syslocation, _getType().getField("syslocation")));
            value.setField("targets", BindingsUtil.toDataValue(targets, _getType().getField("targets")));
            value.setField("users", BindingsUtil.toDataValue(users, _getType().getField("users")));
            value.setField("v3targets", BindingsUtil.toDataValue(v3targets, _getType().getField("v3targets")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validates the merged form, including any dynamic fields, against the SNMPConfig
            // definition.
            _getType().validate(_getDataValue());

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            // Delegates equality to BindingsUtil.areEqual. No field list is compared in this
            // class.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Uses the held dynamic value and this object, not the merged data value.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
            // Checks the held value's name, which for _newInstance comes from the caller's
            // StructValue.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, DataValue value) {
           // Names declared in the static type, such as "port", are refused with
           // BindingsException. Other names go into the held value.
           if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String name) {
            // A missing dynamic field throws BindingsException rather than yielding null.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            // Names in the held value only. The thirteen typed fields are not included.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns type definition used in the static structure entity.
         *
         * @return StructType of the structure {@link SNMPConfig}
         */
        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPConfig;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // Can differ from _getCanonicalTypeName when _newInstance supplied a differently named
            // value.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns canonical type definition corresponding to this entity.
         *
         * @return canonical structure name from #_getClassType()
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * {@inheritDoc}
         */
        public static SNMPConfig _newInstance(StructValue structValue) {
            // Wraps the value as-is. Null fails in the constructor with IllegalArgumentException.
            return new SNMPConfig(structValue);
        }

        /**
         * Creates an empty structure value.
         *
         * @return empty StructValue
         */
        private static StructValue createEmptyStructValue() {
            // Empty value named after the SNMPConfig definition; it carries no fields at first.
            return new StructValue(SnmpDefinitions.SNMPConfig.getName());
        }

        /**
         * Builder for {@link SNMPConfig} instances.
         *
         */
        public static final class Builder {
            /**
             * Mirrors the structure's fields. The list fields keep the references passed to the
             * constructor.
             */
            private SNMPAuthProto authentication;
            private List<String> communities;
            private String engineid;
            private String loglevel;
            private List<String> notraps;
            private long port;
            private SNMPPrivProto privacy;
            private List<String> remoteusers;
            private String syscontact;
            private String syslocation;
            private List<String> targets;
            private List<String> users;
            private List<String> v3targets;

            /**
             * Parameterized constructor that initializes all mandatory fields.
             *
             * @param authentication initial value for authentication
             * @param communities initial value for communities
             * @param engineid initial value for engineid
             * @param loglevel initial value for loglevel
             * @param notraps initial value for notraps
             * @param port initial value for port
             * @param privacy initial value for privacy
             * @param remoteusers initial value for remoteusers
             * @param syscontact initial value for syscontact
             * @param syslocation initial value for syslocation
             * @param targets initial value for targets
             * @param users initial value for users
             * @param v3targets initial value for v3targets
             */
            public Builder(SNMPAuthProto authentication, List<String> communities, String engineid, String loglevel, List<String> notraps, long port, SNMPPrivProto privacy, List<String> remoteusers, String syscontact, String syslocation, List<String> targets, List<String> users, List<String> v3targets) {
                // Thirteen positional arguments, six of them List<String>. Passing targets where
                // users is expected compiles, so the argument order must match the list above.
                this.authentication = authentication;
                this.communities = communities;
                this.engineid = engineid;
                this.loglevel = loglevel;
                this.notraps = notraps;
                this.port = port;
                this.privacy = privacy;
                this.remoteusers = remoteusers;
                this.syscontact = syscontact;
                this.syslocation = syslocation;
                this.targets = targets;
                this.users = users;
                this.v3targets = v3targets;
            }

            /**
             * Creates an instance of {@link SNMPConfig} with the fields set on
             * this builder.
             *
             * @return Instance of SNMPConfig
             */
            public SNMPConfig build() {
                // Each call makes a new SNMPConfig, but the list references are shared with this
                // builder. Instances from two build() calls therefore hold the same list objects.
                SNMPConfig structValue = new SNMPConfig();
                structValue.setAuthentication(authentication);
                structValue.setCommunities(communities);
                structValue.setEngineid(engineid);
                structValue.setLoglevel(loglevel);
                structValue.setNotraps(notraps);
                structValue.setPort(port);
                structValue.setPrivacy(privacy);
                structValue.setRemoteusers(remoteusers);
                structValue.setSyscontact(syscontact);
                structValue.setSyslocation(syslocation);
                structValue.setTargets(targets);
                structValue.setUsers(users);
                structValue.setV3targets(v3targets);
                return structValue;
            }

        }


    }


    /**
     * Local user entry: a name, an SNMPSecLevel and two key strings. The Java names secLevel,
     * authKey and privKey are written to the data form as sec_level, auth_key and priv_key.
     */
    final class SNMPUser implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String username;
        private SNMPSecLevel secLevel;
        /**
         * Keys are plain strings. This class applies no encoding or length check to them.
         */
        private String authKey;
        private String privKey;

        /**
         * Type name and dynamic fields only. The four typed fields are merged onto copies in
         * _getDataValue.
         */
        protected final StructValue __dynamicStructureFields;

        public SNMPUser() {
            // Starts with an empty value under the SNMPUser definition name.
            this(createEmptyStructValue());
        }

        /**
         * Construct {@link SNMPUser} using {@link StructValue}
         *
         * @param value {@link StructValue} for the structure type {@link SNMPUser}
         * @throws IllegalArgumentException if value is null
         */
        protected SNMPUser(StructValue value) {
            // Stores the value without reading from it. All four fields stay null until set.
            Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        public String getUsername() {
            return username;

        }

        public void setUsername(String username) {
            this.username = username;

        }

        public SNMPSecLevel getSecLevel() {
            return secLevel;

        }

        public void setSecLevel(SNMPSecLevel secLevel) {
            // Accepts any SNMPSecLevel, including null or an unknown one. Nothing here checks that
            // the key fields agree with the level; for example, priv with a null privKey is stored
            // as is.
            this.secLevel = secLevel;

        }

        public String getAuthKey() {
            return authKey;

        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;

        }

        public String getPrivKey() {
            return privKey;

        }

        public void setPrivKey(String privKey) {
            this.privKey = privKey;

        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Returns the SNMPUser definition, whose field names are the snake_case strings used
            // in _updateDataValue.
            return SnmpDefinitions.SNMPUser;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Merges onto a copy, so the held value keeps only what _setDynamicField put there.
            StructValue copy = __dynamicStructureFields.copy();
            _updateDataValue(copy);
            return copy;
        }

        /**
         * Updates DataValue with the static fields of this structure.
         */
        protected void _updateDataValue(StructValue value) {
            // Three of the four wire names differ from the Java names. Renaming a Java field does
            // not change the data form, but these strings must stay in step with
            // SnmpDefinitions.SNMPUser.
            value.setField("username", BindingsUtil.toDataValue(username, _getType().getField("username")));
            value.setField("sec_level", BindingsUtil.toDataValue(secLevel, _getType().getField("sec_level")));
            value.setField("auth_key", BindingsUtil.toDataValue(authKey, _getType().getField("auth_key")));
            value.setField("priv_key", BindingsUtil.toDataValue(privKey, _getType().getField("priv_key")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validates the merged value, static and dynamic fields together, against the SNMPUser
            // definition.
            _getType().validate(_getDataValue());

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            // Equality is decided by BindingsUtil.areEqual; this class compares nothing itself.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Formats from this object plus the held dynamic value.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
            // Uses the held value's name, not the static definition, for the comparison.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, DataValue value) {
           // Declared names, for example "sec_level", are refused with BindingsException. Any
           // other name is stored for later merges.
           if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String name) {
            // Throws BindingsException when the name is absent from the held value.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            // Returns only dynamic field names from the held value.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns type definition used in the static structure entity.
         *
         * @return StructType of the structure {@link SNMPUser}
         */
        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPUser;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // Reports the held value's name, which may differ from _getCanonicalTypeName after
            // _newInstance.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns canonical type definition corresponding to this entity.
         *
         * @return canonical structure name from #_getClassType()
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * {@inheritDoc}
         */
        public static SNMPUser _newInstance(StructValue structValue) {
            // Wraps structValue without copying fields out of it. A null argument fails
            // Validate.notNull.
            return new SNMPUser(structValue);
        }

        /**
         * Creates an empty structure value.
         *
         * @return empty StructValue
         */
        private static StructValue createEmptyStructValue() {
            // Empty held value named after the SNMPUser definition.
            return new StructValue(SnmpDefinitions.SNMPUser.getName());
        }

        /**
         * Builder for {@link SNMPUser} instances.
         *
         */
        public static final class Builder {
            private String username;
            private SNMPSecLevel secLevel;
            private String authKey;
            private String privKey;

            /**
             * Parameterized constructor that initializes all mandatory fields.
             *
             * @param username initial value for username
             * @param secLevel initial value for secLevel
             * @param authKey initial value for authKey
             * @param privKey initial value for privKey
             */
            public Builder(String username, SNMPSecLevel secLevel, String authKey, String privKey) {
                // Three of the four arguments are String, so username, authKey and privKey can be
                // swapped without a compile error.
                this.username = username;
                this.secLevel = secLevel;
                this.authKey = authKey;
                this.privKey = privKey;
            }

            /**
             * Creates an instance of {@link SNMPUser} with the fields set on
             * this builder.
             *
             * @return Instance of SNMPUser
             */
            public SNMPUser build() {
                // Creates a fresh SNMPUser and copies the four fields through the setters.
                SNMPUser structValue = new SNMPUser();
                structValue.setUsername(username);
                structValue.setSecLevel(secLevel);
                structValue.setAuthKey(authKey);
                structValue.setPrivKey(privKey);
                return structValue;
            }

        }


    }


    /**
     * v3 notification destination: a notification kind, a security level, an address, a port and a
     * user name. ip is a string that is never parsed here, and port is an unchecked long.
     */
    final class SNMPv3Target implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * The field is named type, so its getter is getType(). It is unrelated to _getType(),
         * which returns the structure definition.
         */
        private SNMPv3Notfication type;
        private SNMPSecLevel secLevel;
        private String ip;
        private long port;
        private String user;

        /**
         * Holds the type name and dynamic fields. The five typed fields are merged onto copies.
         */
        protected final StructValue __dynamicStructureFields;

        public SNMPv3Target() {
            // Starts from an empty value named after SnmpDefinitions.SNMPv3Target.
            this(createEmptyStructValue());
        }

        /**
         * Construct {@link SNMPv3Target} using {@link StructValue}
         *
         * @param value {@link StructValue} for the structure type {@link SNMPv3Target}
         * @throws IllegalArgumentException if value is null
         */
        protected SNMPv3Target(StructValue value) {
            // Keeps the value without reading it. type, secLevel, ip and user stay null and port
            // stays 0 until set.
            Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        public SNMPv3Notfication getType() {
            return type;

        }

        public void setType(SNMPv3Notfication type) {
            // Accepts unknown SNMPv3Notfication instances and null. No check ties the kind to the
            // security level.
            this.type = type;

        }

        public SNMPSecLevel getSecLevel() {
            return secLevel;

        }

        public void setSecLevel(SNMPSecLevel secLevel) {
            this.secLevel = secLevel;

        }

        public String getIp() {
            return ip;

        }

        public void setIp(String ip) {
            this.ip = ip;

        }

        public long getPort() {
            return port;

        }

        public void setPort(long port) {
            // Stored without a range check, so 0 and out-of-range numbers are kept as given.
            this.port = port;

        }

        public String getUser() {
            return user;

        }

        public void setUser(String user) {
            this.user = user;

        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Same definition as _getClassType. It supplies field types for the five conversions
            // below.
            return SnmpDefinitions.SNMPv3Target;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Copies the held value and writes the typed fields onto the copy, leaving the held
            // value without them.
            StructValue copy = __dynamicStructureFields.copy();
            _updateDataValue(copy);
            return copy;
        }

        /**
         * Updates DataValue with the static fields of this structure.
         */
        protected void _updateDataValue(StructValue value) {
            // type and sec_level carry enumeration objects, while ip, port and user are scalars.
            // toDataValue gets the declared field type for each, so the definition decides the
            // encoding. The Java secLevel is written as sec_level.
            value.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
            value.setField("sec_level", BindingsUtil.toDataValue(secLevel, _getType().getField("sec_level")));
            value.setField("ip", BindingsUtil.toDataValue(ip, _getType().getField("ip")));
            value.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port")));
            value.setField("user", BindingsUtil.toDataValue(user, _getType().getField("user")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validates the merged value against the SNMPv3Target definition.
            _getType().validate(_getDataValue());

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            // Equality is left to BindingsUtil.areEqual, with hashCode using the matching helper.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Formats with the held dynamic value rather than the merged one.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
            // Compares using the held value's name.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, DataValue value) {
           // Static names such as "ip" or "type" are refused with BindingsException. Other names
           // go into the held value.
           if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String name) {
            // A missing name throws BindingsException; there is no null result.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            // Dynamic names only, taken from the held value.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns type definition used in the static structure entity.
         *
         * @return StructType of the structure {@link SNMPv3Target}
         */
        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPv3Target;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // The held value's name, which can differ from the definition name after _newInstance.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns canonical type definition corresponding to this entity.
         *
         * @return canonical structure name from #_getClassType()
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * {@inheritDoc}
         */
        public static SNMPv3Target _newInstance(StructValue structValue) {
            // Wraps the given value. Null fails in the constructor.
            return new SNMPv3Target(structValue);
        }

        /**
         * Creates an empty structure value.
         *
         * @return empty StructValue
         */
        private static StructValue createEmptyStructValue() {
            // Empty held value under the SNMPv3Target definition name.
            return new StructValue(SnmpDefinitions.SNMPv3Target.getName());
        }

        /**
         * Builder for {@link SNMPv3Target} instances.
         *
         */
        public static final class Builder {
            private SNMPv3Notfication type;
            private SNMPSecLevel secLevel;
            private String ip;
            private long port;
            private String user;

            /**
             * Parameterized constructor that initializes all mandatory fields.
             *
             * @param type initial value for type
             * @param secLevel initial value for secLevel
             * @param ip initial value for ip
             * @param port initial value for port
             * @param user initial value for user
             */
            public Builder(SNMPv3Notfication type, SNMPSecLevel secLevel, String ip, long port, String user) {
                // Two of the five arguments are String, ip and user, so swapping them compiles
                // without error.
                this.type = type;
                this.secLevel = secLevel;
                this.ip = ip;
                this.port = port;
                this.user = user;
            }

            /**
             * Creates an instance of {@link SNMPv3Target} with the fields set on
             * this builder.
             *
             * @return Instance of SNMPv3Target
             */
            public SNMPv3Target build() {
                // Creates a new SNMPv3Target and fills its five fields through the setters.
                SNMPv3Target structValue = new SNMPv3Target();
                structValue.setType(type);
                structValue.setSecLevel(secLevel);
                structValue.setIp(ip);
                structValue.setPort(port);
                structValue.setUser(user);
                return structValue;
            }

        }


    }


    /**
     * Trap destination with an address string, a long port and a community string. It is the
     * element type of SNMPConfigReadOnly.targets.
     */
    final class SNMPv1TrapTarget implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String ip;
        private long port;
        private String community;

        /**
         * Carries the type name and any dynamic fields. ip, port and community are merged onto
         * copies.
         */
        protected final StructValue __dynamicStructureFields;

        public SNMPv1TrapTarget() {
            // Empty held value named after SnmpDefinitions.SNMPv1TrapTarget.
            this(createEmptyStructValue());
        }

        /**
         * Construct {@link SNMPv1TrapTarget} using {@link StructValue}
         *
         * @param value {@link StructValue} for the structure type {@link SNMPv1TrapTarget}
         * @throws IllegalArgumentException if value is null
         */
        protected SNMPv1TrapTarget(StructValue value) {
            // Stores the value without reading from it. ip and community stay null and port stays
            // 0 until set.
            Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        public String getIp() {
            return ip;

        }

        public void setIp(String ip) {
            this.ip = ip;

        }

        public long getPort() {
            return port;

        }

        public void setPort(long port) {
            // Any long is accepted; there is no port range check.
            this.port = port;

        }

        public String getCommunity() {
            return community;

        }

        public void setCommunity(String community) {
            this.community = community;

        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Returns the definition used to type ip, port and community in _updateDataValue.
            return SnmpDefinitions.SNMPv1TrapTarget;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Writes the three typed fields onto a copy so the held value is left unchanged.
            StructValue copy = __dynamicStructureFields.copy();
            _updateDataValue(copy);
            return copy;
        }

        /**
         * Updates DataValue with the static fields of this structure.
         */
        protected void _updateDataValue(StructValue value) {
            // Wire names equal the Java names. Each must exist in SnmpDefinitions.SNMPv1TrapTarget
            // because it doubles as the field-type key.
            value.setField("ip", BindingsUtil.toDataValue(ip, _getType().getField("ip")));
            value.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port")));
            value.setField("community", BindingsUtil.toDataValue(community, _getType().getField("community")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validates the merged value against the SNMPv1TrapTarget definition.
            _getType().validate(_getDataValue());

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            // Delegates equality to BindingsUtil.areEqual.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Formats from this object plus the held dynamic value.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
            // Decided by the held value's name.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, DataValue value) {
           // Rejects "ip", "port" and "community", or any other name the definition declares, with
           // BindingsException.
           if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String name) {
            // Throws BindingsException for a name absent from the held value.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            // Names of dynamic fields only.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns type definition used in the static structure entity.
         *
         * @return StructType of the structure {@link SNMPv1TrapTarget}
         */
        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPv1TrapTarget;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // The held value's name; after _newInstance it may not equal _getCanonicalTypeName.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns canonical type definition corresponding to this entity.
         *
         * @return canonical structure name from #_getClassType()
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * {@inheritDoc}
         */
        public static SNMPv1TrapTarget _newInstance(StructValue structValue) {
            // Wraps structValue as-is. Null fails Validate.notNull.
            return new SNMPv1TrapTarget(structValue);
        }

        /**
         * Creates an empty structure value.
         *
         * @return empty StructValue
         */
        private static StructValue createEmptyStructValue() {
            // Empty held value named after the SNMPv1TrapTarget definition.
            return new StructValue(SnmpDefinitions.SNMPv1TrapTarget.getName());
        }

        /**
         * Builder for {@link SNMPv1TrapTarget} instances.
         *
         */
        public static final class Builder {
            private String ip;
            private long port;
            private String community;

            /**
             * Parameterized constructor that initializes all mandatory fields.
             *
             * @param ip initial value for ip
             * @param port initial value for port
             * @param community initial value for community
             */
            public Builder(String ip, long port, String community) {
                // ip and community are both String, so swapping them compiles without error.
                this.ip = ip;
                this.port = port;
                this.community = community;
            }

            /**
             * Creates an instance of {@link SNMPv1TrapTarget} with the fields set on
             * this builder.
             *
             * @return Instance of SNMPv1TrapTarget
             */
            public SNMPv1TrapTarget build() {
                // Each call returns a new SNMPv1TrapTarget with the three builder values.
                SNMPv1TrapTarget structValue = new SNMPv1TrapTarget();
                structValue.setIp(ip);
                structValue.setPort(port);
                structValue.setCommunity(community);
                return structValue;
            }

        }


    }


    /**
     * Remote user entry with the fields of SNMPUser plus an authentication protocol, a privacy
     * protocol and an engine id, seven fields in total. It is the element type of
     * SNMPConfigReadOnly.remoteusers.
     */
    final class SNMPRemoteUser implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String username;
        private SNMPSecLevel secLevel;
        private SNMPAuthProto authentication;
        private String authKey;
        private SNMPPrivProto privacy;
        private String privKey;
        private String engineid;

        /**
         * Holds the type name and dynamic fields. The seven typed fields are written onto copies
         * in _getDataValue.
         */
        protected final StructValue __dynamicStructureFields;

        public SNMPRemoteUser() {
            // Empty held value named after SnmpDefinitions.SNMPRemoteUser.
            this(createEmptyStructValue());
        }

        /**
         * Construct {@link SNMPRemoteUser} using {@link StructValue}
         *
         * @param value {@link StructValue} for the structure type {@link SNMPRemoteUser}
         * @throws IllegalArgumentException if value is null
         */
        protected SNMPRemoteUser(StructValue value) {
            // Keeps the value without reading it. All seven fields stay null until set.
            Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        public String getUsername() {
            return username;

        }

        public void setUsername(String username) {
            this.username = username;

        }

        public SNMPSecLevel getSecLevel() {
            return secLevel;

        }

        public void setSecLevel(SNMPSecLevel secLevel) {
            this.secLevel = secLevel;

        }

        public SNMPAuthProto getAuthentication() {
            return authentication;

        }

        public void setAuthentication(SNMPAuthProto authentication) {
            // Accepts unknown or null protocols. Nothing here checks them against secLevel or the
            // key fields.
            this.authentication = authentication;

        }

        public String getAuthKey() {
            return authKey;

        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;

        }

        public SNMPPrivProto getPrivacy() {
            return privacy;

        }

        public void setPrivacy(SNMPPrivProto privacy) {
            this.privacy = privacy;

        }

        public String getPrivKey() {
            return privKey;

        }

        public void setPrivKey(String privKey) {
            this.privKey = privKey;

        }

        public String getEngineid() {
            return engineid;

        }

        public void setEngineid(String engineid) {
            this.engineid = engineid;

        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Same definition as _getClassType. It provides the field types for the seven
            // conversions.
            return SnmpDefinitions.SNMPRemoteUser;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Merges onto a copy of the held value, so the held value keeps only dynamic fields
            // set through _setDynamicField.
            StructValue copy = __dynamicStructureFields.copy();
            _updateDataValue(copy);
            return copy;
        }

        /**
         * Updates DataValue with the static fields of this structure.
         */
        protected void _updateDataValue(StructValue value) {
            // Java secLevel, authKey and privKey are written as sec_level, auth_key and priv_key.
            // The other four names pass through unchanged, and every string must be declared in
            // SnmpDefinitions.SNMPRemoteUser.
            value.setField("username", BindingsUtil.toDataValue(username, _getType().getField("username")));
            value.setField("sec_level", BindingsUtil.toDataValue(secLevel, _getType().getField("sec_level")));
            value.setField("authentication", BindingsUtil.toDataValue(authentication, _getType().getField("authentication")));
            value.setField("auth_key", BindingsUtil.toDataValue(authKey, _getType().getField("auth_key")));
            value.setField("privacy", BindingsUtil.toDataValue(privacy, _getType().getField("privacy")));
            value.setField("priv_key", BindingsUtil.toDataValue(privKey, _getType().getField("priv_key")));
            value.setField("engineid", BindingsUtil.toDataValue(engineid, _getType().getField("engineid")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validates the merged value against the SNMPRemoteUser definition.
            _getType().validate(_getDataValue());

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            // Equality is decided by BindingsUtil.areEqual.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Formats with the held dynamic value and this object.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
            // Uses the held value's name.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, DataValue value) {
           // Declared names are refused with BindingsException; others are stored in the held
           // value.
           if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String name) {
            // A name missing from the held value throws BindingsException.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            // Only dynamic names from the held value.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns type definition used in the static structure entity.
         *
         * @return StructType of the structure {@link SNMPRemoteUser}
         */
        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPRemoteUser;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // May differ from _getCanonicalTypeName when the held value came through _newInstance.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns canonical type definition corresponding to this entity.
         *
         * @return canonical structure name from #_getClassType()
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * {@inheritDoc}
         */
        public static SNMPRemoteUser _newInstance(StructValue structValue) {
            // Wraps the value without reading fields from it. Null fails in the constructor.
            return new SNMPRemoteUser(structValue);
        }

        /**
         * Creates an empty structure value.
         *
         * @return empty StructValue
         */
        private static StructValue createEmptyStructValue() {
            // Empty held value named after the SNMPRemoteUser definition.
            return new StructValue(SnmpDefinitions.SNMPRemoteUser.getName());
        }

        /**
         * Builder for {@link SNMPRemoteUser} instances.
         *
         */
        public static final class Builder {
            private String username;
            private SNMPSecLevel secLevel;
            private SNMPAuthProto authentication;
            private String authKey;
            private SNMPPrivProto privacy;
            private String privKey;
            private String engineid;

            /**
             * Parameterized constructor that initializes all mandatory fields.
             *
             * @param username initial value for username
             * @param secLevel initial value for secLevel
             * @param authentication initial value for authentication
             * @param authKey initial value for authKey
             * @param privacy initial value for privacy
             * @param privKey initial value for privKey
             * @param engineid initial value for engineid
             */
            public Builder(String username, SNMPSecLevel secLevel, SNMPAuthProto authentication, String authKey, SNMPPrivProto privacy, String privKey, String engineid) {
                // Four of the seven arguments are String (username, authKey, privKey and
                // engineid), so a misordered call can compile. Keep the order of the parameter
                // list above.
                this.username = username;
                this.secLevel = secLevel;
                this.authentication = authentication;
                this.authKey = authKey;
                this.privacy = privacy;
                this.privKey = privKey;
                this.engineid = engineid;
            }

            /**
             * Creates an instance of {@link SNMPRemoteUser} with the fields set on
             * this builder.
             *
             * @return Instance of SNMPRemoteUser
             */
            public SNMPRemoteUser build() {
                // Creates a fresh SNMPRemoteUser and copies all seven builder values through the
                // setters.
                SNMPRemoteUser structValue = new SNMPRemoteUser();
                structValue.setUsername(username);
                structValue.setSecLevel(secLevel);
                structValue.setAuthentication(authentication);
                structValue.setAuthKey(authKey);
                structValue.setPrivacy(privacy);
                structValue.setPrivKey(privKey);
                structValue.setEngineid(engineid);
                return structValue;
            }

        }


    }


    /**
     * Configuration with fifteen fields: the scalar fields of SNMPConfig plus enable and pid, with
     * targets, users, remoteusers and v3targets held as lists of SNMPv1TrapTarget, SNMPUser,
     * SNMPRemoteUser and SNMPv3Target. Despite the name, every field has a public setter, and
     * nothing in this class prevents changes.
     */
    final class SNMPConfigReadOnly implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private SNMPAuthProto authentication;
        private List<String> communities;
        /**
         * A boolean that starts as false on a fresh instance until set.
         */
        private boolean enable;
        private String engineid;
        private String loglevel;
        private List<String> notraps;
        private long port;
        private SNMPPrivProto privacy;
        private String syscontact;
        private String syslocation;
        /**
         * These lists and their element objects are held by reference, not copied. Changes made to
         * them after setTargets and the like appear in the next _getDataValue.
         */
        private List<SNMPv1TrapTarget> targets;
        private List<SNMPUser> users;
        private List<SNMPRemoteUser> remoteusers;
        private List<SNMPv3Target> v3targets;
        /**
         * pid is a String with no format check.
         */
        private String pid;

        /**
         * Holds the type name and dynamic fields. The fifteen typed fields are merged onto copies.
         */
        protected final StructValue __dynamicStructureFields;

        public SNMPConfigReadOnly() {
            // Empty held value named after SnmpDefinitions.SNMPConfigReadOnly.
            this(createEmptyStructValue());
        }

        /**
         * Construct {@link SNMPConfigReadOnly} using {@link StructValue}
         *
         * @param value {@link StructValue} for the structure type {@link SNMPConfigReadOnly}
         * @throws IllegalArgumentException if value is null
         */
        protected SNMPConfigReadOnly(StructValue value) {
            Validate.notNull(value);
            // Stores the value without reading from it. Lists and strings stay null, port stays 0
            // and enable stays false until set.
            this.__dynamicStructureFields = value;
        }

        public SNMPAuthProto getAuthentication() {
            return authentication;

        }

        public void setAuthentication(SNMPAuthProto authentication) {
            this.authentication = authentication;

        }

        public List<String> getCommunities() {
            return communities;

        }

        public void setCommunities(List<String> communities) {
            this.communities = communities;

        }

        public boolean getEnable() {
            return enable;

        }

        public void setEnable(boolean enable) {
            // Plain assignment; nothing else changes when enable is toggled.
            this.enable = enable;

        }

        public String getEngineid() {
            return engineid;

        }

        public void setEngineid(String engineid) {
            this.engineid = engineid;

        }

        public String getLoglevel() {
            return loglevel;

        }

        public void setLoglevel(String loglevel) {
            this.loglevel = loglevel;

        }

        public List<String> getNotraps() {
            return notraps;

        }

        public void setNotraps(List<String> notraps) {
            this.notraps = notraps;

        }

        public long getPort() {
            return port;

        }

        public void setPort(long port) {
            this.port = port;

        }

        public SNMPPrivProto getPrivacy() {
            return privacy;

        }

        public void setPrivacy(SNMPPrivProto privacy) {
            this.privacy = privacy;

        }

        public String getSyscontact() {
            return syscontact;

        }

        public void setSyscontact(String syscontact) {
            this.syscontact = syscontact;

        }

        public String getSyslocation() {
            return syslocation;

        }

        public void setSyslocation(String syslocation) {
            this.syslocation = syslocation;

        }

        public List<SNMPv1TrapTarget> getTargets() {
            return targets;

        }

        public void setTargets(List<SNMPv1TrapTarget> targets) {
            // Assigns the caller's list, so this object and the caller share the same list and its
            // SNMPv1TrapTarget elements.
            this.targets = targets;

        }

        public List<SNMPUser> getUsers() {
            return users;

        }

        public void setUsers(List<SNMPUser> users) {
            this.users = users;

        }

        public List<SNMPRemoteUser> getRemoteusers() {
            return remoteusers;

        }

        public void setRemoteusers(List<SNMPRemoteUser> remoteusers) {
            this.remoteusers = remoteusers;

        }

        public List<SNMPv3Target> getV3targets() {
            return v3targets;

        }

        public void setV3targets(List<SNMPv3Target> v3targets) {
            this.v3targets = v3targets;

        }

        public String getPid() {
            return pid;

        }

        public void setPid(String pid) {
            this.pid = pid;

        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Same definition as _getClassType. It gives the element types for the four nested
            // lists.
            return SnmpDefinitions.SNMPConfigReadOnly;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Copies the held value and writes all fifteen typed fields onto the copy, including
            // the nested lists.
            StructValue copy = __dynamicStructureFields.copy();
            _updateDataValue(copy);
            return copy;
        }

        /**
         * Updates DataValue with the static fields of this structure.
         */
        protected void _updateDataValue(StructValue value) {
            // Fifteen setField calls. The nested lists are converted using the list field types
            // from SnmpDefinitions.SNMPConfigReadOnly, and a field added to the class but missing
            // here is left out of the merged value.
            value.setField("authentication", BindingsUtil.toDataValue(authentication, _getType().getField("authentication")));
            value.setField("communities", BindingsUtil.toDataValue(communities, _getType().getField("communities")));
            value.setField("enable", BindingsUtil.toDataValue(enable, _getType().getField("enable")));
            value.setField("engineid", BindingsUtil.toDataValue(engineid, _getType().getField("engineid")));
            value.setField("loglevel", BindingsUtil.toDataValue(loglevel, _getType().getField("loglevel")));
            value.setField("notraps", BindingsUtil.toDataValue(notraps, _getType().getField("notraps")));
            value.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port")));
            value.setField("privacy", BindingsUtil.toDataValue(privacy, _getType().getField("privacy")));
            value.setField("syscontact", BindingsUtil.toDataValue(syscontact, _getType().getField("syscontact")));
            value.setField("syslocation", BindingsUtil.toDataValue(syslocation, _getType().getField("syslocation")));
            value.setField("targets", BindingsUtil.toDataValue(targets, _getType().getField("targets")));
            value.setField("users", BindingsUtil.toDataValue(users, _getType().getField("users")));
            value.setField("remoteusers", BindingsUtil.toDataValue(remoteusers, _getType().getField("remoteusers")));
            value.setField("v3targets", BindingsUtil.toDataValue(v3targets, _getType().getField("v3targets")));
            value.setField("pid", BindingsUtil.toDataValue(pid, _getType().getField("pid")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validates the merged value, nested list contents included, against the
            // SNMPConfigReadOnly definition.
            _getType().validate(_getDataValue());

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            // Equality is delegated to BindingsUtil.areEqual.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Formats from this object and the held dynamic value.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
            // Uses the held value's name.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, DataValue value) {
           // Declared names such as "enable" or "pid" are refused with BindingsException. Other
           // names go into the held value.
           if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String name) {
            // An absent name throws BindingsException rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            // Dynamic names only.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns type definition used in the static structure entity.
         *
         * @return StructType of the structure {@link SNMPConfigReadOnly}
         */
        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPConfigReadOnly;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // May differ from _getCanonicalTypeName after _newInstance.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns canonical type definition corresponding to this entity.
         *
         * @return canonical structure name from #_getClassType()
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * {@inheritDoc}
         */
        public static SNMPConfigReadOnly _newInstance(StructValue structValue) {
            // Wraps structValue as-is; null fails Validate.notNull.
            return new SNMPConfigReadOnly(structValue);
        }

        /**
         * Creates an empty structure value.
         *
         * @return empty StructValue
         */
        private static StructValue createEmptyStructValue() {
            // Empty held value named after the SNMPConfigReadOnly definition.
            return new StructValue(SnmpDefinitions.SNMPConfigReadOnly.getName());
        }

        /**
         * Builder for {@link SNMPConfigReadOnly} instances.
         *
         */
        public static final class Builder {
            private SNMPAuthProto authentication;
            private List<String> communities;
            private boolean enable;
            private String engineid;
            private String loglevel;
            private List<String> notraps;
            private long port;
            private SNMPPrivProto privacy;
            private String syscontact;
            private String syslocation;
            private List<SNMPv1TrapTarget> targets;
            private List<SNMPUser> users;
            private List<SNMPRemoteUser> remoteusers;
            private List<SNMPv3Target> v3targets;
            private String pid;

            /**
             * Parameterized constructor that initializes all mandatory fields.
             *
             * @param authentication initial value for authentication
             * @param communities initial value for communities
             * @param enable initial value for enable
             * @param engineid initial value for engineid
             * @param loglevel initial value for loglevel
             * @param notraps initial value for notraps
             * @param port initial value for port
             * @param privacy initial value for privacy
             * @param syscontact initial value for syscontact
             * @param syslocation initial value for syslocation
             * @param targets initial value for targets
             * @param users initial value for users
             * @param remoteusers initial value for remoteusers
             * @param v3targets initial value for v3targets
             * @param pid initial value for pid
             */
            public Builder(SNMPAuthProto authentication, List<String> communities, boolean enable, String engineid, String loglevel, List<String> notraps, long port, SNMPPrivProto privacy, String syscontact, String syslocation, List<SNMPv1TrapTarget> targets, List<SNMPUser> users, List<SNMPRemoteUser> remoteusers, List<SNMPv3Target> v3targets, String pid) {
                // Fifteen positional arguments, including four String fields and four List
                // parameters. The lists differ in element type, but same-typed neighbours such as
                // syscontact and syslocation can be swapped without a compile error.
                this.authentication = authentication;
                this.communities = communities;
                this.enable = enable;
                this.engineid = engineid;
                this.loglevel = loglevel;
                this.notraps = notraps;
                this.port = port;
                this.privacy = privacy;
                this.syscontact = syscontact;
                this.syslocation = syslocation;
                this.targets = targets;
                this.users = users;
                this.remoteusers = remoteusers;
                this.v3targets = v3targets;
                this.pid = pid;
            }

            /**
             * Creates an instance of {@link SNMPConfigReadOnly} with the fields set on
             * this builder.
             *
             * @return Instance of SNMPConfigReadOnly
             */
            public SNMPConfigReadOnly build() {
                // Creates a new SNMPConfigReadOnly. The lists are shared by reference with this
                // builder and with any other instance it builds.
                SNMPConfigReadOnly structValue = new SNMPConfigReadOnly();
                structValue.setAuthentication(authentication);
                structValue.setCommunities(communities);
                structValue.setEnable(enable);
                structValue.setEngineid(engineid);
                structValue.setLoglevel(loglevel);
                structValue.setNotraps(notraps);
                structValue.setPort(port);
                structValue.setPrivacy(privacy);
                structValue.setSyscontact(syscontact);
                structValue.setSyslocation(syslocation);
                structValue.setTargets(targets);
                structValue.setUsers(users);
                structValue.setRemoteusers(remoteusers);
                structValue.setV3targets(v3targets);
                structValue.setPid(pid);
                return structValue;
            }

        }


    }


    /**
     * Holds two strings, authHash and privHash, plus a rawSecret flag that is false on a fresh
     * instance. They are written to the data form as auth_hash, priv_hash and raw_secret.
     */
    final class SNMPHashConfig implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String authHash;
        private String privHash;
        private boolean rawSecret;

        /**
         * Type name and dynamic fields only. The three typed fields are merged onto copies.
         */
        protected final StructValue __dynamicStructureFields;

        public SNMPHashConfig() {
            // Empty held value named after SnmpDefinitions.SNMPHashConfig.
            this(createEmptyStructValue());
        }

        /**
         * Construct {@link SNMPHashConfig} using {@link StructValue}
         *
         * @param value {@link StructValue} for the structure type {@link SNMPHashConfig}
         * @throws IllegalArgumentException if value is null
         */
        protected SNMPHashConfig(StructValue value) {
            Validate.notNull(value);
            // Keeps the value without reading it. Both strings stay null and rawSecret stays false
            // until set.
            this.__dynamicStructureFields = value;
        }

        public String getAuthHash() {
            return authHash;

        }

        public void setAuthHash(String authHash) {
            this.authHash = authHash;

        }

        public String getPrivHash() {
            return privHash;

        }

        public void setPrivHash(String privHash) {
            this.privHash = privHash;

        }

        public boolean getRawSecret() {
            return rawSecret;

        }

        public void setRawSecret(boolean rawSecret) {
            // Stores the flag with no link to the other two fields. Nothing here checks how they
            // relate.
            this.rawSecret = rawSecret;

        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Same definition as _getClassType. It provides the field types used below.
            return SnmpDefinitions.SNMPHashConfig;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Writes the three typed fields onto a copy, leaving the held value as it was.
            StructValue copy = __dynamicStructureFields.copy();
            _updateDataValue(copy);
            return copy;
        }

        /**
         * Updates DataValue with the static fields of this structure.
         */
        protected void _updateDataValue(StructValue value) {
            // Java camel-case names become snake_case wire names. Each string must be declared in
            // SnmpDefinitions.SNMPHashConfig because it also selects the field type.
            value.setField("auth_hash", BindingsUtil.toDataValue(authHash, _getType().getField("auth_hash")));
            value.setField("priv_hash", BindingsUtil.toDataValue(privHash, _getType().getField("priv_hash")));
            value.setField("raw_secret", BindingsUtil.toDataValue(rawSecret, _getType().getField("raw_secret")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validates the merged value against the SNMPHashConfig definition.
            _getType().validate(_getDataValue());

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            // Equality is left to BindingsUtil.areEqual.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Formats with the held dynamic value, not the merged one.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
            // Uses the held value's name.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, DataValue value) {
           // Declared names such as "raw_secret" are refused with BindingsException; other names
           // are stored.
           if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String name) {
            // A missing dynamic name throws BindingsException.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            // Dynamic field names only.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns type definition used in the static structure entity.
         *
         * @return StructType of the structure {@link SNMPHashConfig}
         */
        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPHashConfig;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // The held value's name; it can differ from the definition name after _newInstance.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns canonical type definition corresponding to this entity.
         *
         * @return canonical structure name from #_getClassType()
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * {@inheritDoc}
         */
        public static SNMPHashConfig _newInstance(StructValue structValue) {
            // Wraps the given value without reading fields from it. Null fails in the constructor.
            return new SNMPHashConfig(structValue);
        }

        /**
         * Creates an empty structure value.
         *
         * @return empty StructValue
         */
        private static StructValue createEmptyStructValue() {
            // Empty held value named after the SNMPHashConfig definition.
            return new StructValue(SnmpDefinitions.SNMPHashConfig.getName());
        }

        /**
         * Builder for {@link SNMPHashConfig} instances.
         *
         */
        public static final class Builder {
            private String authHash;
            private String privHash;
            private boolean rawSecret;

            /**
             * Parameterized constructor that initializes all mandatory fields.
             *
             * @param authHash initial value for authHash
             * @param privHash initial value for privHash
             * @param rawSecret initial value for rawSecret
             */
            public Builder(String authHash, String privHash, boolean rawSecret) {
                // authHash and privHash are both String, so swapping them compiles without error.
                this.authHash = authHash;
                this.privHash = privHash;
                this.rawSecret = rawSecret;
            }

            /**
             * Creates an instance of {@link SNMPHashConfig} with the fields set on
             * this builder.
             *
             * @return Instance of SNMPHashConfig
             */
            public SNMPHashConfig build() {
                // Each call returns a new SNMPHashConfig with the three builder values.
                SNMPHashConfig structValue = new SNMPHashConfig();
                structValue.setAuthHash(authHash);
                structValue.setPrivHash(privHash);
                structValue.setRawSecret(rawSecret);
                return structValue;
            }

        }


    }


    /**
     * Holds two strings, authKey and privKey, written as auth_key and priv_key. These are the same
     * wire names SNMPUser uses, but under the SNMPHashResults definition.
     */
    final class SNMPHashResults implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String authKey;
        private String privKey;

        /**
         * Type name and dynamic fields only. Both keys are merged onto copies.
         */
        protected final StructValue __dynamicStructureFields;

        public SNMPHashResults() {
            // Empty held value named after SnmpDefinitions.SNMPHashResults.
            this(createEmptyStructValue());
        }

        /**
         * Construct {@link SNMPHashResults} using {@link StructValue}
         *
         * @param value {@link StructValue} for the structure type {@link SNMPHashResults}
         * @throws IllegalArgumentException if value is null
         */
        protected SNMPHashResults(StructValue value) {
            Validate.notNull(value);
            // Keeps the value without reading it. Both keys stay null until set.
            this.__dynamicStructureFields = value;
        }

        public String getAuthKey() {
            return authKey;

        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;

        }

        public String getPrivKey() {
            return privKey;

        }

        public void setPrivKey(String privKey) {
            this.privKey = privKey;

        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            // Same definition as _getClassType, used for both field conversions.
            return SnmpDefinitions.SNMPHashResults;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Writes the two keys onto a copy of the held value, which is left without them.
            StructValue copy = __dynamicStructureFields.copy();
            _updateDataValue(copy);
            return copy;
        }

        /**
         * Updates DataValue with the static fields of this structure.
         */
        protected void _updateDataValue(StructValue value) {
            // The wire names auth_key and priv_key must match SnmpDefinitions.SNMPHashResults,
            // since each is also the lookup key for its field type.
            value.setField("auth_key", BindingsUtil.toDataValue(authKey, _getType().getField("auth_key")));
            value.setField("priv_key", BindingsUtil.toDataValue(privKey, _getType().getField("priv_key")));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validates the merged value against the SNMPHashResults definition.
            _getType().validate(_getDataValue());

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object o) {
            // Equality is delegated to BindingsUtil.areEqual.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Formats from this object plus the held dynamic value.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
            // Decided by the held value's name.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name, DataValue value) {
           // "auth_key", "priv_key" and any other declared name are refused with
           // BindingsException.
           if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String name) {
            // A name absent from the held value throws BindingsException.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            // Dynamic names only.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns type definition used in the static structure entity.
         *
         * @return StructType of the structure {@link SNMPHashResults}
         */
        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPHashResults;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // The held value's name; it may differ from _getCanonicalTypeName after _newInstance.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns canonical type definition corresponding to this entity.
         *
         * @return canonical structure name from #_getClassType()
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * {@inheritDoc}
         */
        public static SNMPHashResults _newInstance(StructValue structValue) {
            // Wraps structValue as-is; null fails Validate.notNull.
            return new SNMPHashResults(structValue);
        }

        /**
         * Creates an empty structure value.
         *
         * @return empty StructValue
         */
        private static StructValue createEmptyStructValue() {
            // Empty held value named after the SNMPHashResults definition.
            return new StructValue(SnmpDefinitions.SNMPHashResults.getName());
        }

        /**
         * Builder for {@link SNMPHashResults} instances.
         *
         */
        public static final class Builder {
            private String authKey;
            private String privKey;

            /**
             * Parameterized constructor that initializes all mandatory fields.
             *
             * @param authKey initial value for authKey
             * @param privKey initial value for privKey
             */
            public Builder(String authKey, String privKey) {
                // Both arguments are String, so passing them in the wrong order compiles without
                // error.
                this.authKey = authKey;
                this.privKey = privKey;
            }

            /**
             * Creates an instance of {@link SNMPHashResults} with the fields set on
             * this builder.
             *
             * @return Instance of SNMPHashResults
             */
            public SNMPHashResults build() {
                // Creates a fresh SNMPHashResults and copies both keys through the setters.
                SNMPHashResults structValue = new SNMPHashResults();
                structValue.setAuthKey(authKey);
                structValue.setPrivKey(privKey);
                return structValue;
            }

        }


    }


}
