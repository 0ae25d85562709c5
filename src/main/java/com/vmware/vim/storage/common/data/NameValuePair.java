package com.vmware.vim.storage.common.data;

/**
 * A named parameter of a storage fault, event or alarm.
 */
public class NameValuePair {

   private String parameterName;
   private String parameterValue;

   public String getParameterName() {
      return parameterName;
   }

   public void setParameterName(String parameterName) {
      this.parameterName = parameterName;
   }

   public String getParameterValue() {
      return parameterValue;
   }

   public void setParameterValue(String parameterValue) {
      this.parameterValue = parameterValue;
   }
}
