/*
 * Holds one process's debug data (key, uptime, memory size, pids, CPU time and CPU percentage) as
 * a mutable bean subclassing the binding's ProcessInfo type. Values go in through the full
 * constructor or the setters and come back unchanged through the getters, with no checks or
 * conversions. toString writes each field on its own line, then adds the superclass's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

public class SystemDebugManager_Impl
{
   /**
    * Nested as a static class, so it can be created without an instance of
    * SystemDebugManager_Impl.
    */
   static public class ProcessInfoImpl extends com.vmware.vim.binding.vim.host.SystemDebugManager.ProcessInfo {
      private static final long serialVersionUID = 1L;

      @Override
      public java.lang.String getProcessKey()
      {
         return processKey;
      }

      @Override
      public void setProcessKey(java.lang.String processKey)
      {
         this.processKey = processKey;
      }

      @Override
      public long getUptime()
      {
         return uptime;
      }

      @Override
      public void setUptime(long uptime)
      {
         this.uptime = uptime;
      }

      @Override
      public java.lang.Long getVirtualMemSize()
      {
         return virtualMemSize;
      }

      @Override
      public void setVirtualMemSize(java.lang.Long virtualMemSize)
      {
         this.virtualMemSize = virtualMemSize;
      }

      @Override
      public long[] getPid()
      {
         return pid;
      }

      @Override
      public void setPid(long[] pid)
      {
         // The array reference is kept as passed, so later changes the caller makes to that array
         // show through getPid.
         this.pid = pid;
      }

      @Override
      public java.lang.Long getCpuTime()
      {
         return cpuTime;
      }

      @Override
      public void setCpuTime(java.lang.Long cpuTime)
      {
         this.cpuTime = cpuTime;
      }

      @Override
      public java.lang.Long getCpuPercentage()
      {
         return cpuPercentage;
      }

      @Override
      public void setCpuPercentage(java.lang.Long cpuPercentage)
      {
         this.cpuPercentage = cpuPercentage;
      }

      @Override
      public java.lang.String toString()
      {
         // 240 is only a starting capacity; the builder grows if the text runs longer.
         final java.lang.StringBuilder sb = new java.lang.StringBuilder(240);

         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SystemDebugManager_Impl.ProcessInfoImpl");

         sb.append(":\n");
         sb.append("processKey = ");
         // A null key or boxed field is written as the text "null" by StringBuilder.
         sb.append(this.processKey);
         sb.append(",\n");
         sb.append("uptime = ");
         sb.append(this.uptime);
         sb.append(",\n");
         sb.append("virtualMemSize = ");
         sb.append(this.virtualMemSize);
         sb.append(",\n");
         sb.append("pid = ");
         sb.append(this.pid);
         sb.append(",\n");
         sb.append("cpuTime = ");
         sb.append(this.cpuTime);
         sb.append(",\n");
         sb.append("cpuPercentage = ");
         sb.append(this.cpuPercentage);
         // The last field ends with a plain newline rather than ",\n", so the inherited section
         // starts on a fresh line.
         sb.append("\n");

         sb.append("inherited from ");
         sb.append(super.toString());

         return sb.toString();
      }

      /**
       * Default constructor
       */
      public ProcessInfoImpl()
      {
      }

      /**
       * Fully parameterized constructor
       */
      public ProcessInfoImpl(
         java.lang.String processKey,
         long uptime,
         java.lang.Long virtualMemSize,
         long[] pid,
         java.lang.Long cpuTime,
         java.lang.Long cpuPercentage)
      {
         // Each argument is stored as given, null included, with no validation.
         this.processKey = processKey;
         this.uptime = uptime;
         this.virtualMemSize = virtualMemSize;
         this.pid = pid;
         this.cpuTime = cpuTime;
         this.cpuPercentage = cpuPercentage;
      }

      private java.lang.String processKey;
      private long uptime;
      /**
       * The boxed fields stay null until set, while uptime, being primitive, is 0 after the
       * no-argument constructor.
       */
      private java.lang.Long virtualMemSize;
      private long[] pid;
      private java.lang.Long cpuTime;
      private java.lang.Long cpuPercentage;
   }
}
