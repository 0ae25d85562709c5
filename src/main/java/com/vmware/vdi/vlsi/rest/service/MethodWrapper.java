/*
 * Describes a callable service operation: its name, its parameter descriptions, the reflected
 * method behind it, and a call that runs it on a target object with argument values.
 */
package com.vmware.vdi.vlsi.rest.service;

import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidArgument;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public interface MethodWrapper {
   public String getName();

   public List<ParameterWrapper> getParameterTypes();

   public Method getMethod();

   // Invoke the method
   public Object invoke(Object object, List<Object> parameters)
    throws IllegalAccessException,
         IllegalArgumentException,
         InvocationTargetException,
         InvalidArgument;

}
