package com.vmware.sdk.toolkit.util;

import com.vmware.core.ManagedObjectReference;
import com.vmware.sdk.toolkit.propertyContent.ObjectCopier;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Calendar;

/**
 * Deep copies of property values: immutable values (strings, numbers, booleans, enumerations)
 * and object references are shared, calendars cloned, arrays copied element by element, and
 * other serializable data objects copied through serialization.
 */
public class FastObjectCopier implements ObjectCopier {

   public Object deepCopy(Object object) {
      if (object == null || object instanceof String || object instanceof Number || object instanceof Boolean
            || object instanceof Character || object instanceof Enum || object instanceof ManagedObjectReference) {
         return object;
      }
      if (object instanceof Calendar) {
         return ((Calendar) object).clone();
      }
      Class<?> type = object.getClass();
      if (type.isArray()) {
         int length = Array.getLength(object);
         Object copy = Array.newInstance(type.getComponentType(), length);
         for (int i = 0; i < length; i++) {
            Array.set(copy, i, type.getComponentType().isPrimitive() ? Array.get(object, i) : deepCopy(Array.get(object, i)));
         }
         return copy;
      }
      if (!(object instanceof Serializable)) {
         return object;
      }
      try {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
         }
         try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return in.readObject();
         }
      } catch (IOException | ClassNotFoundException e) {
         throw new IllegalStateException("Cannot copy " + type.getName(), e);
      }
   }
}
