/*
 * Shared base for managers of one policy type each; every policy is stored as a "container" entry
 * under the policy base DN. Subclasses supply the concrete object through makePolicy and the type
 * through getManagerPolicyType; the type picks which attribute names are read back. The base
 * serialize and deserialize handle only the common fields. The protected addPolicyAttribute and
 * get*PolicyAttribute helpers form an encode/decode pair for typed attributes, with " " standing
 * for an empty string, list or set, and "1"/"0" for booleans. serializePolicyAttribute and
 * deserializePolicyAttribute pass values through each attribute's accessor.
 */
package com.vmware.vdi.policylib;

import com.vmware.vdi.adamwrapper.adam.AdamEntityManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public abstract class AdamPolicyManager<T extends Policy> extends
        AdamEntityManager<T> {

    private static Logger logger = Logger.getLogger(AdamPolicyManager.class);

    protected abstract T makePolicy();

    protected abstract Policy.PolicyType getManagerPolicyType();

    @Override
    protected String getEntityId(T entity) {
        return entity.getId();
    }

    /**
     * A policy/template is stored in the ADAM DIT as an object of type
     * "container"
     */
    @Override
    protected List<String> getObjectClass() {
        return Utility.makeStringList("container");
    }

    @Override
    protected String getRootDir(VDIContext vdiContext) {
        return vdiContext.getPolicyBaseDN();
    }

    @Override
    protected T deserialize(Attributes attributes) throws ADAMServerException {

        // The subclass factory supplies the concrete policy; the unchecked cast at the end relies
        // on makePolicy returning an instance of T.
        Policy policy = makePolicy();

        String id = getAttribute(attributes,
                PolicyAttribute.ID.getAttributeName());

        String name = getAttribute(attributes,
                PolicyAttribute.NAME.getAttributeName());

        String description = getAttribute(attributes,
                PolicyAttribute.DESCRIPTION.getAttributeName());

        // DISABLED goes through getBoolAttr here, while serialize writes it with
        // addAttribute(boolean), so both sides of this field use the base-class encoding rather
        // than the "1"/"0" helpers below.
        boolean disabled = getBoolAttr(attributes,
                PolicyAttribute.DISABLED.getAttributeName());

        policy.setId(id);
        policy.setName(name);
        policy.setDescription(description);
        policy.setDisabled(disabled);

        return (T) policy;
    }

    @Override
    protected Attributes serialize(T policy) {

        // The ID is not written here; only name, description and the disabled flag are.
        Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes, PolicyAttribute.NAME.getAttributeName(),
                policy.getName());
        addAttribute(attributes,
                PolicyAttribute.DESCRIPTION.getAttributeName(),
                policy.getDescription());
        addAttribute(attributes, PolicyAttribute.DISABLED.getAttributeName(),
                policy.isDisabled());

        return attributes;
    }

    @Override
    protected String[] getEntityAttributes() {
        // The attribute list depends on the subclass's policy type, so each manager reads back
        // only the attributes of its own type.
        return PolicyAttribute.getPolicyAattributeNames(getManagerPolicyType());
    }

    /**
     * Encodes a value according to the attribute's declared type. Integer uses toString, Boolean
     * becomes "1" or "0", an empty String, List or Set becomes a single space, and any other type
     * uses toString. A null value is passed on as a null String for every type.
     */
    protected void addPolicyAttribute(Attributes attributes,
            PolicyAttribute attribute, Object value) {

        String attributeName = attribute.getAttributeName();

        if (value == null) {
            // The cast picks the String overload of addAttribute, so a null value does not fall
            // through to the type-specific branches below.
            addAttribute(attributes, attributeName, (String) null);
            return;
        }

        Class<?> clazz = attribute.getType();

        if (clazz == Integer.class) {
            addAttribute(attributes, attributeName, value.toString());
        } else if (clazz == Boolean.class) {
            addAttribute(attributes, attributeName,
                    ((Boolean) value) ? "1" : "0");
        } else if (clazz == String.class) {
            // LDAP doesn't allow blank('') String attribute,so instead
            // add a single space (' ').
            String tempValue = (String) value;
            if (tempValue.length() == 0) {
                addAttribute(attributes, attributeName, " ");
            } else {
                addAttribute(attributes, attributeName, tempValue);
            }
        } else if (clazz == List.class) {
            // LDAP doesn't allow storing empty list.Instead store
            // a single space (' ') when List is empty and retrieve it as empty
            // list
            List<String> values = (List<String>) value;

            if (values.isEmpty()) {
                addAttribute(attributes, attributeName, " ");
            } else {
                addAttribute(attributes, attributeName, values);
            }
        } else if (clazz == Set.class) {
            // LDAP doesn't allow storing empty set.Instead store
            // a single space (' ') when set is empty and retrieve it as empty
            // set
            Set<String> values = (Set<String>) value;

            if (values.isEmpty()) {
                addAttribute(attributes, attributeName, " ");
            } else {
                addAttribute(attributes, attributeName, values);
            }
        } else {
            addAttribute(attributes, attributeName, value.toString());
        }

    }

    /**
     * Reads the raw string and reverses the blank-string encoding: a stored " " comes back as "".
     * A missing attribute stays null.
     */
    protected String getPolicyAttribute(Attributes attributes,
            PolicyAttribute attribute) throws ADAMServerException {

        String value = getAttribute(attributes, attribute.getAttributeName());
        // A single space is stored when the attribute value is blank('')
        if (value != null && " ".equals(value)) {
            value = "";
        }

        return value;
    }

    protected Boolean getBooleanPolicyAttribute(Attributes attributes,
            PolicyAttribute attribute) throws ADAMServerException {

        // Goes through getPolicyAttribute, so a stored " " becomes "" first.
        String value = getPolicyAttribute(attributes, attribute);

        // Only "1" maps to true; "0", "" and any other text map to false, and only a missing
        // attribute gives null.
        return (value == null ? null : value.equals("1") ? true : false);
    }

    protected Object getEnumPolicyAttribute(Attributes attributes,
            PolicyAttribute attribute) throws ADAMServerException {

        // Uses the constant's name for the lookup, so the stored text must match the enum constant
        // exactly (for example "ALLOW"). A value that matches no constant is logged and returns
        // null.
        String enumValStr = getPolicyAttribute(attributes, attribute);
        if (enumValStr == null) {
            return null;
        } else if (!attribute.getType().isEnum()) {
            // A non-enum attribute type is a programming error, so it throws an unchecked
            // exception instead of returning null.
            throw new RuntimeException("The policy attribute is not Enum:"
                    + attribute.getType());
        }

        Class<Enum> clazz = (Class<Enum>) attribute.getType();
        Enum enumVal = null;
        try {
            enumVal = Enum.valueOf(clazz, enumValStr);
        } catch (IllegalArgumentException e) {
            logger.error("Invalid value:" + enumValStr + " for policy type:"
                    + clazz);
        }

        return enumVal;
    }

    protected Integer getIntegerPolicyAttribute(Attributes attributes,
            PolicyAttribute attribute) throws ADAMServerException {

        // Returns null both when the attribute is missing and when its text is not a valid int,
        // for example "12a". Callers cannot tell these two cases apart.
        String value = getPolicyAttribute(attributes, attribute);
        if (value == null) {
            return null;
        }

        Integer intVal = null;
        try {
            intVal = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            logger.error("Error parsing integer LDAP attribute value: "
                    + value);
        }

        return intVal;
    }

    protected List<String> getListPolicyAttribute(Attributes attributes,
            PolicyAttribute attribute) throws ADAMServerException {

        List<String> values = getListAttr(attributes,
                attribute.getAttributeName());

        // A missing or empty attribute gives null, which is distinct from the empty list returned
        // for the stored " " marker.
        if (values == null || values.isEmpty()) {
            return null;
        }

        // Only a list whose single value is " " is read as empty. A list with " " among other
        // values is returned as stored.
        if ((values.size() == 1) && " ".equals(values.get(0))) {
            // a single space (' ') value will be stored when list is empty.
            // return empty list
            values = new ArrayList<String>();
        }

        return values;
    }

    protected Set<String> getSetPolicyAttribute(Attributes attributes,
            PolicyAttribute attribute) throws ADAMServerException {

        Set<String> values = getSetAttr(attributes,
                attribute.getAttributeName());

        if (values == null || values.isEmpty()) {
            return null;
        }

        // The same null/empty rule as the list reader applies. In every non-null case a new
        // HashSet is returned, so callers get their own mutable set.
        if ((values.size() == 1) && (values.contains(" "))) {
            // a single space (' ') value will be stored when set is empty.
            // return empty set
            values = new HashSet<String>();
        } else {
            values = new HashSet<String>(values);
        }

        return values;
    }

    public List<T> findPolicyByAttributes(VDIContext vdiContext,
            Map<PolicyAttribute, Object> policyAttributes)
            throws ADAMServerException {

        // Each map entry goes through the same encoding used for saving, so the search values
        // match what serialization stores. For example, Boolean true is matched as "1" and an
        // empty list as " ".
        Attributes attributes = new BasicAttributes();

        for (PolicyAttribute attribute : policyAttributes.keySet()) {

            Object value = policyAttributes.get(attribute);

            addPolicyAttribute(attributes, attribute, value);
        }

        return search(vdiContext, attributes, null);
    }

    public T findByName(VDIContext vdiContext, String name)
            throws ADAMServerException {
        // Matches on the stored NAME value and returns only the first hit.
        return findFirst(vdiContext,
                PolicyAttribute.NAME.getAttributeName(), name);
    }

    protected void serializePolicyAttribute(Attributes attributes,
            PolicyAttribute attribute, Policy policy) {
        // serialize
        PolicyAttributeAccessor accessor = attribute.getAccessor();
        // The accessor reads the value off the policy, and addPolicyAttribute then encodes it by
        // the attribute's declared type.
        addPolicyAttribute(attributes, attribute, accessor.getValue(policy));
    }

    protected void deserializePolicyAttribute(Attributes attributes,
            PolicyAttribute attribute, Policy policy)
            throws ADAMServerException {
        // de-serialize

        Object attribValue = null;
        // Picks the decoder that mirrors addPolicyAttribute's encoding. Any type not listed, enums
        // included, is read as the decoded string before being handed to the accessor.
        Class<?> clazz = attribute.getType();

        if (clazz == Integer.class) {
            attribValue = getIntegerPolicyAttribute(attributes, attribute);
        } else if (clazz == Boolean.class) {
            attribValue = getBooleanPolicyAttribute(attributes, attribute);
        } else if (clazz == String.class) {
            attribValue = getPolicyAttribute(attributes, attribute);
        } else if (clazz == List.class) {
            attribValue = getListPolicyAttribute(attributes, attribute);
        } else if (clazz == Set.class) {
            attribValue = getSetPolicyAttribute(attributes, attribute);
        } else {
            attribValue = getPolicyAttribute(attributes, attribute);
        }

        PolicyAttributeAccessor accessor = attribute.getAccessor();
        // The decoded value may be null (attribute missing or unparsable), and it is passed to the
        // accessor as is.
        accessor.setValue(policy, attribValue);
    }
}
