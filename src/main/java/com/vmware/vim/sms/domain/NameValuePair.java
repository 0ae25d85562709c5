package com.vmware.vim.sms.domain;

/**
 * Mirrors the VASA data type of the same name.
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

   @Override
   public String toString() {
      return "NameValuePair ["
            + "parameterName=" + parameterName
            + ", parameterValue=" + parameterValue
            + "]";
   }
}
