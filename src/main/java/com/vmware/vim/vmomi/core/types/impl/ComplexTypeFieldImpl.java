package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.vmomi.core.exception.InternalException;
import com.vmware.vim.vmomi.core.types.ComplexTypeField;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A data object property, reached through its getter and setter (or, lacking a getter, its
 * field). Its annotations (optional, versionClass, link, linkable, linkType) are read from the
 * getter or the field.
 */
class ComplexTypeFieldImpl implements ComplexTypeField {
   private final String _name;
   private final Class<?> _valueClass;
   private final Method _getter;
   private final Method _setter;
   private final Field _field;
   private final AnnotatedElement _annotated;
   private volatile EvdatixType _type;

   ComplexTypeFieldImpl(String name, Class<?> valueClass, Method getter, Method setter, Field field) {
      _name = name;
      _valueClass = valueClass;
      _getter = getter;
      _setter = setter;
      _field = field;
      _annotated = getter != null ? getter : field;
   }

   @Override
   public String getName() {
      return _name;
   }

   /**
    * The type of the property's Java class; anyType where that class is no API type (an
    * Exception cause, for instance).
    */
   @Override
   public EvdatixType getType() {
      EvdatixType type = _type;
      if (type == null) {
         type = TypeBuilder.typeOf(_valueClass);
         if (type == null) {
            type = TypeBuilder.anyType();
         }
         _type = type;
      }
      return type;
   }

   @Override
   public EvdatixVersion getVersion() {
      return TypeBuilder.versionOf(_annotated);
   }

   @Override
   public boolean isOptional() {
      return _annotated.isAnnotationPresent(optional.class);
   }

   @Override
   public boolean isLink() {
      return _annotated.isAnnotationPresent(link.class);
   }

   @Override
   public boolean isLinkable() {
      return _annotated.isAnnotationPresent(linkable.class);
   }

   /**
    * The type named by the linkType annotation, a class name or a wire name.
    */
   @Override
   public EvdatixType getLinkType() {
      linkType annotation = _annotated.getAnnotation(linkType.class);
      if (annotation == null) {
         return null;
      }
      Class<?> clazz = TypeBuilder.loadClass(annotation.value());
      return clazz != null ? TypeBuilder.typeOf(clazz) : TypeBuilder.typeOfWsdlName(annotation.value());
   }

   @Override
   public Object get(Object object) {
      try {
         return _getter != null ? _getter.invoke(object) : _field.get(object);
      } catch (IllegalAccessException e) {
         throw new InternalException("Cannot read " + _name, e);
      } catch (InvocationTargetException e) {
         throw new InternalException("Cannot read " + _name, e.getCause());
      }
   }

   @Override
   public void set(Object object, Object value) {
      try {
         if (_setter != null) {
            _setter.invoke(object, value);
         } else if (_field != null) {
            _field.set(object, value);
         } else {
            throw new InternalException("Property " + _name + " cannot be set");
         }
      } catch (IllegalAccessException e) {
         throw new InternalException("Cannot set " + _name, e);
      } catch (InvocationTargetException e) {
         throw new InternalException("Cannot set " + _name, e.getCause());
      }
   }

   @Override
   public String toString() {
      return _name + ": " + getType();
   }
}
