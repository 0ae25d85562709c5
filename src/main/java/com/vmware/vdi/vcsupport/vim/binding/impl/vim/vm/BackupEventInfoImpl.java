package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.BackupEventInfo;

/**
 * BackupEventInfo data object.
 */
@SuppressWarnings("serial")
public class BackupEventInfoImpl extends BackupEventInfo {
   private static final long serialVersionUID = 1L;
   private String eventType;
   /**
    * This is a primitive, so it reads 0 until set, while eventType and message read null.
    */
   private long code;
   private String message;

   /**
    * Default constructor.
    */
   public BackupEventInfoImpl()
   {
   }

   /**
    * Creates instance with given property values.
    */
   public BackupEventInfoImpl(String eventType, long code, String message)
   {
      this.eventType = eventType;
      this.code = code;
      this.message = message;
   }

   @Override
   public String getEventType()
   {
      return eventType;
   }

   @Override
   public void setEventType(String eventType)
   {
      this.eventType = eventType;
   }

   @Override
   public long getCode()
   {
      return code;
   }

   @Override
   public void setCode(long code)
   {
      this.code = code;
   }

   @Override
   public String getMessage()
   {
      return message;
   }

   @Override
   public void setMessage(String message)
   {
      this.message = message;
   }

   @Override
   public String toString()
   {
      // The capacity is only a starting size; the builder grows if the strings are longer.
      final StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.BackupEventInfoImpl");
      buf.append(":\n");
      // Null fields print as "null". Each field line but the last ends with a comma before the
      // inherited part.
      buf.append("eventType = ").append(eventType).append(",\n");
      buf.append("code = ").append(code).append(",\n");
      buf.append("message = ").append(message).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }

}
