package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.BackupEventInfo;

/**
 * Data holder for one backup event. The no-argument constructor leaves eventType and message null
 * and code 0.
 */
public class BackupEventInfoImpl extends BackupEventInfo {
   
   private static final long serialVersionUID = 1L;
   private String eventType;
   /**
    * Primitive, so an unset code cannot be told apart from a real 0.
    */
   private long code;
   private String message;

   public BackupEventInfoImpl() {
      super();
   }

   public BackupEventInfoImpl(
      String eventType,
      long code,
      String message) {
      super();
      this.eventType = eventType;
      this.code = code;
      this.message = message;
   }

   public String getEventType() {
      return this.eventType;
   }

   public void setEventType(String eventType) {
      this.eventType = eventType;
   }

   public long getCode() {
      return this.code;
   }

   public void setCode(long code) {
      this.code = code;
   }

   public String getMessage() {
      return this.message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   /**
    * Null strings print as "null". The parent's text follows after "inherited from".
    */
   public String toString() {
      StringBuilder ret = new StringBuilder(120);
      ret.append("com.vmware.vim.binding.impl.vim.vm.BackupEventInfoImpl");
      ret.append(":\n");
      ret.append("eventType = ");
      ret.append(this.eventType);
      ret.append(",\n");
      ret.append("code = ");
      ret.append(this.code);
      ret.append(",\n");
      ret.append("message = ");
      ret.append(this.message);
      ret.append("\n");
      ret.append("inherited from ");
      ret.append(super.toString());
      return ret.toString();
   }

}
