package com.vmware.vapi.bindings.type;

import com.vmware.vapi.MessageFactory;
import com.vmware.vapi.data.ConstraintValidationException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A structure type: its name, fields and their types, the binding class, validators and the Java
 * names of its fields.
 */
public class StructType implements Type {

    private final String name;
    private final Map<String, Type> fields;
    private final Class<?> bindingClass;
    private final List<ConstraintValidator> validators;
    private final boolean isModel;
    private final List<String> modelKeyFields;
    private final Map<String, FieldNameDetails> fieldNameDetails;

    public StructType(String name, Map<String, Type> fields, Class<?> bindingClass,
            List<ConstraintValidator> validators, boolean isModel, List<String> modelKeyFields,
            Map<String, FieldNameDetails> fieldNameDetails) {
        this.name = name;
        this.fields = new LinkedHashMap<>(fields);
        this.bindingClass = bindingClass;
        this.validators = validators == null ? Collections.<ConstraintValidator>emptyList() : validators;
        this.isModel = isModel;
        this.modelKeyFields = modelKeyFields == null ? Collections.<String>emptyList() : modelKeyFields;
        this.fieldNameDetails = fieldNameDetails == null
                ? Collections.<String, FieldNameDetails>emptyMap() : fieldNameDetails;
    }

    /**
     * The form some generators write, with two further tables no caller here fills.
     */
    public StructType(String name, Map<String, Type> fields, Class<?> bindingClass,
            List<ConstraintValidator> validators, boolean isModel, List<String> modelKeyFields,
            Map<String, FieldNameDetails> fieldNameDetails, Map<String, ?> unused1, Map<String, ?> unused2) {
        this(name, fields, bindingClass, validators, isModel, modelKeyFields, fieldNameDetails);
    }

    public String getName() {
        return name;
    }

    public Type getField(String fieldName) {
        return fields.get(fieldName);
    }

    public Set<String> getFieldNames() {
        return Collections.unmodifiableSet(fields.keySet());
    }

    public Map<String, Type> getFields() {
        return Collections.unmodifiableMap(fields);
    }

    public Class<?> getBindingClass() {
        return bindingClass;
    }

    public List<ConstraintValidator> getValidators() {
        return validators;
    }

    public boolean isModel() {
        return isModel;
    }

    public List<String> getModelKeyFields() {
        return modelKeyFields;
    }

    /**
     * The Java names of a field; derived from the canonical name when the definition gives none.
     */
    public FieldNameDetails getFieldNameDetails(String canonicalName) {
        FieldNameDetails details = fieldNameDetails.get(canonicalName);
        if (details == null) {
            StringBuilder mixed = new StringBuilder();
            boolean upper = false;
            for (char c : canonicalName.toCharArray()) {
                if (c == '_') {
                    upper = true;
                } else {
                    mixed.append(upper ? Character.toUpperCase(c) : c);
                    upper = false;
                }
            }
            String prop = mixed.toString();
            String cap = prop.isEmpty() ? prop : Character.toUpperCase(prop.charAt(0)) + prop.substring(1);
            details = new FieldNameDetails(canonicalName, prop, "get" + cap, "set" + cap);
        }
        return details;
    }

    /**
     * Checks that every field that is not optional is present, then runs the validators.
     *
     * @throws ConstraintValidationException on the first fault
     */
    public void validate(DataValue dataValue) {
        StructValue value = (StructValue) dataValue;
        for (Map.Entry<String, Type> e : fields.entrySet()) {
            Type t = e.getValue();
            while (t instanceof TypeReference) {
                t = ((TypeReference<?>) t).resolve();
            }
            if (t instanceof OptionalType || t instanceof VoidType) {
                continue;
            }
            DataValue v = value.hasField(e.getKey()) ? value.getField(e.getKey()) : null;
            if (v == null || (v instanceof OptionalValue && !((OptionalValue) v).isSet())) {
                throw new ConstraintValidationException(MessageFactory.getMessage(
                        "vapi.data.structure.field.missing", name, e.getKey()));
            }
        }
        for (ConstraintValidator validator : validators) {
            validator.validate(value);
        }
    }

    @Override
    public String toString() {
        return "StructType(" + name + ")";
    }

    /**
     * The names under which a field appears: canonical (wire) name, Java property, getter, setter.
     */
    public static final class FieldNameDetails {
        private final String canonicalName;
        private final String mixedCaseName;
        private final String getterName;
        private final String setterName;

        public FieldNameDetails(String canonicalName, String mixedCaseName, String getterName,
                String setterName) {
            this.canonicalName = canonicalName;
            this.mixedCaseName = mixedCaseName;
            this.getterName = getterName;
            this.setterName = setterName;
        }

        public String getCanonicalName() {
            return canonicalName;
        }

        public String getMixedCaseName() {
            return mixedCaseName;
        }

        public String getGetterName() {
            return getterName;
        }

        public String getSetterName() {
            return setterName;
        }
    }
}
