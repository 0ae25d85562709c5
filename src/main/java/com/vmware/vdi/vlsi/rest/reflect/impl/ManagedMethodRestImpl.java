/*
 * Represents a managed method by its name alone. getWsdlName and getMethodName report the name
 * given at construction, while every other accessor returns null or false. VlsiInvocation builds
 * one of these for each call so that the activation can name the method being run.
 */
package com.vmware.vdi.vlsi.rest.reflect.impl;

import com.vmware.vim.binding.impl.evdatix.MethodNameImpl;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.ManagedProperty;
import com.vmware.vim.vmomi.core.types.EvdatixField;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;

import java.lang.reflect.Method;

public class ManagedMethodRestImpl implements ManagedMethod {

   /**
    * Built from the constructor's name string and used by both getWsdlName and getMethodName.
    */
   MethodName methodName;

   public ManagedMethodRestImpl(String name) {
      methodName = new MethodNameImpl(name);
   }

   @Override
   public ManagedObjectType getManagedObjectType() {
      return null;
   }

   @Override
   public String getName() {
      // Returns null even though a name is held; only getWsdlName exposes the name as a string.
      return null;
   }

   @Override
   public String getWsdlName() {
      return methodName.toString();
   }

   public MethodName getMethodName() {
      return methodName;
   }

   @Override
   public String getPrivilegeId() {
      return null;
   }

   public EvdatixField[] getParameters() {
      return null;
   }

   public EvdatixField getResult() {
      return null;
   }

   public EvdatixType[] getFaults() {
      return null;
   }

   public EvdatixType getFault(String wsdlName) {
      return null;
   }

   public boolean isInternal() {
      return false;
   }

   @Override
   public EvdatixVersion getVersion() {
      return null;
   }

   /**
    * Reports the method as visible in no version.
    */
   public boolean isVisible(EvdatixVersion version) {
      return false;
   }

   @Override
   public Method getMethod() {
      return null;
   }

   public boolean isTask() {
      return false;
   }

   public ManagedProperty getManagedProperty() {
      return null;
   }

}
