package com.vmware.vim.sms.task.mapper;

import java.util.Arrays;

/**
 * The call a task mapper makes: the container whose provider runs it, the provider method and its arguments.
 */
public class VasaTaskSpec {
   private String containerId;
   private String methodName;
   private Object[] params;

   public String getContainerId() {
      return containerId;
   }

   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }

   public String getMethodName() {
      return methodName;
   }

   public void setMethodName(String methodName) {
      this.methodName = methodName;
   }

   public Object[] getParams() {
      return params;
   }

   public void setParams(Object[] params) {
      this.params = params;
   }

   @Override
   public String toString() {
      return "VasaTaskSpec ["
            + "containerId=" + containerId
            + ", methodName=" + methodName
            + ", params=" + Arrays.toString(params)
            + "]";
   }
}
