package com.vmware.vsphere.client.hostprofile.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper class that provides functionality for handling incompatible objects
 * received from AMF
 */
public class AmfTypeRestorer {
    private static final Log _logger = LogFactory.getLog(AmfTypeRestorer.class);

    /**
     * Runtime classes listed here are flagged whenever they sit in a member declared with a
     * different type.
     */
    private static final Class<?>[] incompatibleFlexTypes = new Class<?>[] { Long.class };

    /**
     * Objects currently being walked on this thread, compared by identity.
     */
    private static final ThreadLocal<Set<Object>> walkingObjects = new ThreadLocal<Set<Object>>() {
        @Override
        protected Set<Object> initialValue() {
            return Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        }
    };

    private AmfTypeRestorer() {
    }

    /**
     * Checks if a given type is mappable to flash type late
     *
     * @param runtimeType the runtime type of the object that is being
     *            initialiaze from flash.
     * @param buildTimeType the build time type of the object that is being
     *            initialiaze from flash. This is what the member in the object
     *            declared as
     * @return true if this type is compatible
     */
    private static boolean isFlexCompatible(Class<?> runtimeType, Class<?> buildTimeType) {
        // Exact class equality. A Long in a field declared Long passes, but the same Long in a
        // field declared Object or Number is flagged below.
        if (runtimeType.equals(buildTimeType)) {
            return true;
        }
        for (Class<?> incompatibleClass : incompatibleFlexTypes) {
            if (runtimeType.equals(incompatibleClass)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if a class is a wrapper for a primitive
     *
     * @param clazz the class to check
     * @return true if the class is a primitive wrapper
     */
    private static boolean isPrimitiveWrapper(Class<?> clazz) {
        Field wrappedClassField;
        try {
            // Wrapper classes expose a public static TYPE holding their primitive class, e.g.
            // Integer.TYPE is int. A missing field, a non-static one (get(null) throws) or a
            // non-Class value all end in the catch and give false.
            wrappedClassField = clazz.getField("TYPE");
            Class<?> underlinedClass = (Class<?>) wrappedClassField.get(null);
            return underlinedClass.isPrimitive();
        } catch (Exception e) {
            // The class is not a PrimitiveWrapper
        }
        return false;
    }

    /**
     * Checks if the class is a primitive or a primitive wrapper
     *
     * @param clazz the class to be checked
     * @return true id the class is primitive
     */
    private static boolean isPrimitive(Class<?> clazz) {
        return clazz.isPrimitive() || isPrimitiveWrapper(clazz);
    }

    /**
     * Records fieldPath when isFlexCompatible rejects the value's class against the declared
     * buildtimeClass, then descends into non-primitive values.
     */
    private static void inspectObject(Object inspectedObject,
            Class<?> buildtimeClass,
            Map<String, String> incompatibleMetaData,
            String fieldPath) {

        // Null objects are considered compatible
        if (inspectedObject == null) {
            return;
        }

        Class<?> runtimeClass = inspectedObject.getClass();
        if (!isFlexCompatible(runtimeClass, buildtimeClass)) {
            // The stored value is the runtime class name. restoreIncompatibleFlexObjects later
            // passes it back as the type to convert to, so only names that getOriginalTypeObject
            // supports can be restored. Any other name fails, and the failure is only logged.
            incompatibleMetaData.put(fieldPath, runtimeClass.getName());
            _logger.info("Found incompatible flex object : " + fieldPath);
        }
        // Primitives and wrappers are not walked, so recursion stops there. Every other value,
        // including one just flagged, is walked further.
        if (!isPrimitive(runtimeClass)) {
            extractIncompatibleFlexObjects(inspectedObject,
                    incompatibleMetaData, fieldPath);
        }
    }

    /**
     * Iterates over all fields of a specified objects and their sub-objects and
     * checks if they are compatible with AMF. If a given object is not
     * compatible its path is added to the map containing all such objects.
     *
     * @param rootObject the object that is being processed
     * @param incompatibleMetadata the map where the path to found
     *            incompatible objects will be stored
     * @param currentPath the current path prefix. This is used for recursive
     *            calls where the path is constructed piece-wise.
     */
    public static void extractIncompatibleFlexObjects(Object rootObject,
            Map<String, String> incompatibleMetadata,
            String currentPath) {
        // A null root returns before the map is checked, so a null map is rejected only when there
        // is something to walk.
        if (rootObject == null) {
            return;
        }

        if (incompatibleMetadata == null) {
            throw new IllegalArgumentException(
                    "incompatibleMetadata property is null");
        }

        // An object already being walked higher up the current path is not walked again.
        Set<Object> walking = walkingObjects.get();
        if (!walking.add(rootObject)) {
            return;
        }
        try {
            Class<?> rooObjectClass = rootObject.getClass();
            // getFields returns public fields only, including inherited ones, so non-public
            // members are never inspected or restored. Static fields are skipped. Array classes
            // have no public fields, so their elements are walked in the loop below.
            for (Field field : rooObjectClass.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }

                Object inspectedObjectValue = null;
                try {
                    inspectedObjectValue = field.get(rootObject);
                } catch (Exception e) {
                    // It is still technically possible that the field value
                    // cannot be retrieved(e.g. because of a custom runtime or
                    // JDK configuration). In this case the field will be ignored.
                    _logger.debug("Cannot get field value.", e);
                    continue;
                }

                // A null prefix marks the root, so top-level paths carry no leading dot.
                String fieldPath = currentPath == null ? field.getName() : String.format(
                        "%s.%s", currentPath, field.getName());
                inspectObject(inspectedObjectValue, field.getType(),
                        incompatibleMetadata, fieldPath);
            }

            if (rooObjectClass.isArray()) {
                int length = Array.getLength(rootObject);
                for (int i = 0; i < length; i++) {
                    // Array elements use a "[i]" segment. For example, element 2 of field items gives
                    // "items.[2]", and its field count gives "items.[2].count".
                    // restoreOriginalTypeValue splits on dots and recognises the brackets, so both
                    // methods must keep this format.
                    String fieldPath = currentPath == null ? String.format("[%s]", i) : String
                            .format("%s.[%s]", currentPath, i);
                    Object inspectedObjectValue = Array.get(rootObject, i);
                    inspectObject(inspectedObjectValue,
                            rooObjectClass.getComponentType(), incompatibleMetadata,
                            fieldPath);
                }
            }
        } finally {
            walking.remove(rootObject);
        }
    }

    /**
     * Restore the original(compile-time) type of an object
     *
     * @param foundValue the object that will be converted
     * @param originalClassName the name of the target class. It is used to
     *            initialize a {@link Class} property. The original object will
     *            be converted to an instance of this class
     * @return the restored object.
     */
    private static Object getOriginalTypeObject(Object foundValue,
            String originalClassName) throws Exception {

        if (foundValue == null || originalClassName == null) {
            // there is no object to be processed
            return null;
        }

        Class<?> originalClass = Class.forName(originalClassName);
        if (Long.class.equals(originalClass)) {
            // Here is where the conversion is actually taking place.
            Object convertedValue = foundValue instanceof Number
                    ? Long.valueOf(((Number) foundValue).longValue())
                    : Long.valueOf(foundValue.toString());
            return convertedValue;
        } else {
            // Unknown class that needs to be converted - not implemented
            throw new RuntimeException(String.format(
                    "Class '%s' is not supported", originalClassName));
        }
    }

    /**
     * Traverse the path to an object and replace it with new instance of its
     * original compile-time class
     *
     * @param rootObject The top of the hierarchy tree. The path to the
     *            incompatible object will start from here
     * @param pathToIncompatibleObject the path to the flex-incompatible object.
     *            The path is determined from java class names i.e. the path
     *            contains the real class members, not the ones defined by flex
     *            annotations.
     * @param originalClass the annotation property that is placed on object that
     *            require a fix to original type
     */
    private static void restoreOriginalTypeValue(Object rootObject,
            String pathToIncompatibleObject, String originalClass) {

        if (rootObject == null) {
            _logger.warn("Cannot restore properties defined in null object");
            return;
        }

        String[] fullPath = pathToIncompatibleObject.split("\\.");
        // If we have no path to the flex-incompatibility-caused objects,
        // there is nothing to be fixed in the root object.
        if (fullPath == null || fullPath.length == 0) {
            // This is unexpected, but not an error
            _logger.warn("There is no path to the flex incompatible object");
            return;
        }

        // The goal is to get to the desired object using its path. One by one,
        // all properties on the path are checked for validity. If in the process
        // an object on the path is not found, the restoration is abandoned.
        Object parentObject = null;
        Object foundValue = rootObject;

        // After the loop, isArrayObject, property and objectIntex describe only the last path
        // segment. They choose whether the value is written back with Array.set or Field.set.
        boolean isArrayObject = false;
        Field property = null;
        int objectIntex = 0;

        for (String propertyName : fullPath) {
            // We have found the object but it is not referenced by any property or at by
            // array index. This means that value in the property has been replaces with
            // a new object or the fields in the object in the middle of the path have been
            // deleted.
            // When this happens we won't be able to restore the value.
            if (foundValue == null) {
                _logger.info(String.format("Found null object in '%s'.'%s'. " +
                        "Cannnot proceed with the restoration process. The property has might been deleted.",
                        parentObject, propertyName));
                return;
            }

            if (propertyName.startsWith("[") && propertyName.endsWith("]")) {
                // This is an object in array
                isArrayObject = true;
                // "[2]" yields "2". A non-numeric index, an index out of range, or Array.get on a
                // value that is not an array all end in the catch.
                String indexString = propertyName.substring("[".length(),
                        propertyName.length() - "]".length());
                try {
                    objectIntex = Integer.parseInt(indexString);
                    parentObject = foundValue;
                    foundValue = Array.get(parentObject, objectIntex);
                } catch (Exception e) {
                    // The object cannot be found at the specified array index. The reason for
                    // this could be that some class in the path has been modified, or the
                    // value of another filed in the hierarchy has be set to a new object with
                    // different size.
                    _logger.info(String.format("Cannot find array item%s in object '%s'. " +
                            "Some parent property might be deleted, " +
                            "or the array might be modified.",
                            indexString, foundValue), e);
                    return;
                }
            } else {
                // This is a regular property of the object

                isArrayObject = false;
                Class<?> foundObjectClass = foundValue.getClass();
                try {
                    property = foundObjectClass.getField(propertyName);
                    parentObject = foundValue;
                    foundValue = property.get(parentObject);
                } catch (Exception e) {
                    _logger.info(String.format("Cannot find property '%s' in class '%s'. " +
                            "The property might be deleted",
                            propertyName, foundObjectClass), e);
                    return;
                }
            }
        }

        // We have successfully found the flex-Incompatible object and now it is
        // time to fix it
        try {
            Object originalValue = getOriginalTypeObject(foundValue, originalClass);
            if (isArrayObject) {
                Array.set(parentObject, objectIntex, originalValue);
            } else {
                // A final field makes this throw IllegalAccessException. It is caught below, and
                // the object keeps its current value.
                property.set(parentObject, originalValue);
            }
            _logger.debug(String.format("The object '%s' is properly restored",
                    pathToIncompatibleObject));
        } catch (Exception e) {
            _logger.warn("Cannot restore object value", e);
        }
    }

    /**
     * Converts each entry recorded by extractIncompatibleFlexObjects back in place. Keys are paths
     * from object, and values are the class name to convert to. A null map does nothing.
     */
    public static void restoreIncompatibleFlexObjects(Object object,
            Map<String, String> incompatibleValues) {

        if (incompatibleValues == null) {
            return;
        }

        for (Map.Entry<String, String> incompatibleObjectInfo : incompatibleValues
                .entrySet()) {
            String pathToObject = incompatibleObjectInfo.getKey();
            String runtimeClass = incompatibleObjectInfo.getValue();
            // Each path is resolved afresh from the root. A failing entry is only logged, so the
            // remaining entries are still processed.
            restoreOriginalTypeValue(object, pathToObject, runtimeClass);
        }
    }
}
