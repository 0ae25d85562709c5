/*
 * MethodFault subtype that can carry a message identifier and a list of name-value parameters
 * alongside the plain message. Both are set through setters after construction and stay null until
 * then.
 */
package com.vmware.vim.storage.common.fault;

import com.vmware.vim.storage.common.data.NameValuePair;

public class StorageFault extends MethodFault {

   private static final long serialVersionUID = 6254936303513142628L;

   private String            faultMessageId;

   /**
    * The getter and setter hand over the same array reference, so changes made by either side show
    * in the fault.
    */
   private NameValuePair[]   parameterList;

   public StorageFault() {
      super();
   }

   public StorageFault(String message) {
      super(message);
   }

   public StorageFault(String message, Throwable cause) {
      super(message, cause);
   }

   public StorageFault(Throwable cause) {
      super(cause);
   }

   public String getFaultMessageId() {
      return faultMessageId;
   }

   public void setFaultMessageId(String faultMessageId) {
      this.faultMessageId = faultMessageId;
   }

   public NameValuePair[] getParameterList() {
      return parameterList;
   }

   public void setParameterList(NameValuePair[] parameterList) {
      this.parameterList = parameterList;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StorageFault [message=");
      builder.append(getMessage());
      builder.append(", faultMessageId=");
      builder.append(this.faultMessageId);
      builder.append("]");
      return builder.toString();
   }
}
