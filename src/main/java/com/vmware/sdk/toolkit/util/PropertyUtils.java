/*
 * Reads JavaBean properties of a class once, caching per class a map from property name to its
 * read and write methods, and uses that cache to report a property's type or to read or write a
 * property on an object. getPropertyInfo checks the concurrent cache first and falls back to the
 * synchronized registerBean, which re-checks so that each class is introspected once. Name lookups
 * go through getGetSetMethodsForClass, which adjusts capitalisation to match the Introspector's
 * naming and throws NoSuchMethodException for unknown names.
 */
package com.vmware.sdk.toolkit.util;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class PropertyUtils {

	private static final Logger log = Logger.getLogger(PropertyUtils.class);

	/**
	 * Per-class cache from property name to a two-slot array of accessor methods; entries are
	 * added once and never removed.
	 */
	private static final ConcurrentHashMap<Class<?>, Map<String, Method[]>> properties = new ConcurrentHashMap<Class<?>, Map<String, Method[]>>();

	/**
	 * Slot positions inside each cached pair; after registration the read method sits at
	 * GETTER_INDEX and the write method at SETTER_INDEX.
	 */
	private static final int GETTER_INDEX = 0;

	private static final int SETTER_INDEX = 1;

	private static Method[] getGetSetMethodsForClass(Class<?> beanClass,
			String propertyName) throws NoSuchMethodException {
		String propName = propertyName;
		// For example "xPos" becomes "XPos", the key held for getXPos, while names such as "name"
		// pass unchanged.
		if (propName.length() > 1 && Character.isUpperCase(propName.charAt(1))) {
			// the Introspector keeps the leading capital when the second letter is upper case
			propName = propName.substring(0, 1).toUpperCase()
					+ propName.substring(1);
		}
		Map<String, Method[]> info = getPropertyInfo(beanClass);
		Method[] getSetMethods = info.get(propName);
		if (getSetMethods == null) {
			throw new NoSuchMethodException(propertyName);
		}
		return getSetMethods;
	}

	private static Map<String, Method[]> getPropertyInfo(Class<?> beanClass) {
		// A cache hit takes no lock; only a miss goes through the synchronized registration.
		Map<String, Method[]> info = properties.get(beanClass);
		if (info == null) {
			info = registerBean(beanClass);
		}
		return info;
	}

	private static synchronized Map<String, Method[]> registerBean(
			Class<?> beanClass) {
		// Re-check under the lock, since another thread may have registered the class between its
		// miss and this call.
		if (properties.containsKey(beanClass)) {
			return properties.get(beanClass);
		}
		Map<String, Method[]> beanMethods = new HashMap<String, Method[]>();
		BeanInfo beanInfo;
		try {
			// With no stop class the Introspector also reports the "class" property from
			// Object.getClass.
			beanInfo = Introspector.getBeanInfo(beanClass);
		} catch (IntrospectionException e) {
			throw new RuntimeException(e);
		}

		// The locals hold the opposite accessors to their names, and the net result stores the
		// read method at GETTER_INDEX and the write method at SETTER_INDEX; either may be null for
		// a read-only or write-only property.
		for (PropertyDescriptor propDesc : beanInfo.getPropertyDescriptors()) {
			Method getter = propDesc.getWriteMethod();
			Method setter = propDesc.getReadMethod();
			Method[] methods = new Method[2];
			methods[GETTER_INDEX] = setter;
			methods[SETTER_INDEX] = getter;
			beanMethods.put(propDesc.getName(), methods);
		}
		// Published only after the map is filled, so readers of the concurrent cache never see it
		// half built.
		properties.put(beanClass, beanMethods);
		return beanMethods;
	}

	public static Class<?> getPropertyType(Class beanClass, String name)
		throws NoSuchMethodException {
		Method[] methods = getGetSetMethodsForClass(beanClass, name);
		// The type is taken from the read method's return type.
		return methods[GETTER_INDEX].getReturnType();
	}

	public static Object getSimpleProperty(Object bean, String name)
		throws NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		Method[] methods = getGetSetMethodsForClass(bean.getClass(), name);
		// A null argument array invokes the no-argument read method.
		return methods[GETTER_INDEX].invoke(bean, (Object[]) null);
	}

	public static void setSimpleProperty(Object bean, String name, Object value)
		throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, NoSuchMethodException {
		Method[] methods = getGetSetMethodsForClass(bean.getClass(), name);
		methods[SETTER_INDEX].invoke(bean, value);
	}

	public static final Set<String> getPropertyNames(Class<?> beanClass) {
		Map<String, Method[]> info = getPropertyInfo(beanClass);
		// Returns the cached map's live key set, not a copy.
		return info.keySet();
	}

}
