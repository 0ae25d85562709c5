package com.vmware.vdi.admin.ui.common;

import java.io.Serializable;

/** One failure of a batch operation, reported to the console: the object it concerns and the message. */
public class ServerErrorMsgs implements Serializable {
   private static final long serialVersionUID = 1L;
   private String objectId;
   private String errorMessage;

   public String getObjectId() {
      return objectId;
   }

   public void setObjectId(String objectId) {
      this.objectId = objectId;
   }

   public String getErrorMessage() {
      return errorMessage;
   }

   public void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }
}
