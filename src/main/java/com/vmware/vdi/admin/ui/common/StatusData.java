package com.vmware.vdi.admin.ui.common;

import java.io.Serializable;

/** A status the console shows beside an item: its kind, title and message. */
public class StatusData implements Serializable {
   private static final long serialVersionUID = 1L;

   public enum Type {
      normal, warning
   }

   private Type statusType = Type.normal;
   private String statusTitle;
   private String statusMessage;

   public Type getStatusType() {
      return statusType;
   }

   public void setStatusType(Type statusType) {
      this.statusType = statusType;
   }

   public String getStatusTitle() {
      return statusTitle;
   }

   public void setStatusTitle(String statusTitle) {
      this.statusTitle = statusTitle;
   }

   public String getStatusMessage() {
      return statusMessage;
   }

   public void setStatusMessage(String statusMessage) {
      this.statusMessage = statusMessage;
   }
}
