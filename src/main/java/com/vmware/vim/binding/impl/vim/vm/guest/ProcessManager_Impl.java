package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.guest.ProcessManager;

import java.util.Calendar;

/**
 * Holder of the guest process data classes. It has no state of its own.
 */
public class ProcessManager_Impl {
   /**
    * Describes a program to start in the guest. Any of the four fields may be null. arguments is
    * one string, not a list.
    */
   public static class ProgramSpecImpl extends ProcessManager.ProgramSpec {
      private static final long serialVersionUID = 1L;

      private String programPath;
      private String arguments;
      private String workingDirectory;
      private String[] envVariables;

      public ProgramSpecImpl() {
      }

      public ProgramSpecImpl(
         String programPath,
         String arguments,
         String workingDirectory,
         String[] envVariables
      ) {
         this.programPath = programPath;
         this.arguments = arguments;
         this.workingDirectory = workingDirectory;
         // The array is stored as given and not copied, so the caller's later edits show through.
         this.envVariables = envVariables;
      }

      public String getProgramPath() {
         return this.programPath;
      }

      public void setProgramPath(String programPath) {
         this.programPath = programPath;
      }

      public String getArguments() {
         return this.arguments;
      }

      public void setArguments(String arguments) {
         this.arguments = arguments;
      }

      public String getWorkingDirectory() {
         return this.workingDirectory;
      }

      public void setWorkingDirectory(String workingDirectory) {
         this.workingDirectory = workingDirectory;
      }

      public String[] getEnvVariables() {
         return this.envVariables;
      }

      public void setEnvVariables(String[] envVariables) {
         this.envVariables = envVariables;
      }

      /**
       * Own fields come first, then the DynamicDataImpl text after "inherited from". A null field
       * prints as "null".
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.vm.guest.ProcessManager_Impl.ProgramSpecImpl");
         objString.append(":\n");
         objString.append("programPath = ");
         objString.append(programPath);
         objString.append(",\n");
         objString.append("arguments = ");
         objString.append(arguments);
         objString.append(",\n");
         objString.append("workingDirectory = ");
         objString.append(workingDirectory);
         objString.append(",\n");
         objString.append("envVariables = ");
         objString.append(envVariables);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Adds startMinimized, which is false unless set.
    */
   public static class WindowsProgramSpecImpl extends ProcessManager.WindowsProgramSpec {
      private static final long serialVersionUID = 1L;

      private boolean startMinimized;

      public WindowsProgramSpecImpl() {
      }

      public WindowsProgramSpecImpl(
         String programPath,
         String arguments,
         String workingDirectory,
         String[] envVariables,
         boolean startMinimized
      ) {
         // The shared fields are private to ProgramSpecImpl, so they go up through its
         // constructor.
         super(
            programPath,
            arguments,
            workingDirectory,
            envVariables
         );
         this.startMinimized = startMinimized;
      }

      public boolean isStartMinimized() {
         return this.startMinimized;
      }

      public void setStartMinimized(boolean startMinimized) {
         this.startMinimized = startMinimized;
      }

      /**
       * The output nests in layers: this class's field, then the ProgramSpecImpl dump, then the
       * DynamicDataImpl dump, each layer after "inherited from".
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.guest.ProcessManager_Impl.WindowsProgramSpecImpl");
         objString.append(":\n");
         objString.append("startMinimized = ");
         objString.append(startMinimized);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Details of one guest process. pid is primitive and reads 0 when unset. endTime and exitCode
    * may be null.
    */
   public static class ProcessInfoImpl extends ProcessManager.ProcessInfo {
      private static final long serialVersionUID = 1L;

      private String name;
      private long pid;
      private String owner;
      private String cmdLine;
      private Calendar startTime;
      private Calendar endTime;
      /**
       * Boxed so that null can stand for no exit code. Unboxing a null result into int throws
       * NullPointerException.
       */
      private Integer exitCode;

      public ProcessInfoImpl() {
      }

      public ProcessInfoImpl(
         String name,
         long pid,
         String owner,
         String cmdLine,
         Calendar startTime,
         Calendar endTime,
         Integer exitCode
      ) {
         this.name = name;
         this.pid = pid;
         this.owner = owner;
         this.cmdLine = cmdLine;
         this.startTime = startTime;
         this.endTime = endTime;
         this.exitCode = exitCode;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public long getPid() {
         return this.pid;
      }

      public void setPid(long pid) {
         this.pid = pid;
      }

      public String getOwner() {
         return this.owner;
      }

      public void setOwner(String owner) {
         this.owner = owner;
      }

      public String getCmdLine() {
         return this.cmdLine;
      }

      public void setCmdLine(String cmdLine) {
         this.cmdLine = cmdLine;
      }

      public Calendar getStartTime() {
         return this.startTime;
      }

      public void setStartTime(Calendar startTime) {
         this.startTime = startTime;
      }

      public Calendar getEndTime() {
         return this.endTime;
      }

      public void setEndTime(Calendar endTime) {
         this.endTime = endTime;
      }

      public Integer getExitCode() {
         return this.exitCode;
      }

      public void setExitCode(Integer exitCode) {
         this.exitCode = exitCode;
      }

      public String toString() {
         // 280 is only the starting capacity; the builder grows past it if the strings are long.
         StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.impl.vim.vm.guest.ProcessManager_Impl.ProcessInfoImpl");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(name);
         objString.append(",\n");
         objString.append("pid = ");
         objString.append(pid);
         objString.append(",\n");
         objString.append("owner = ");
         objString.append(owner);
         objString.append(",\n");
         objString.append("cmdLine = ");
         objString.append(cmdLine);
         objString.append(",\n");
         objString.append("startTime = ");
         objString.append(startTime);
         objString.append(",\n");
         objString.append("endTime = ");
         objString.append(endTime);
         objString.append(",\n");
         objString.append("exitCode = ");
         objString.append(exitCode);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
