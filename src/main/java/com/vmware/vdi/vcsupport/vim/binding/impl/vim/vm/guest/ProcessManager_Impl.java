package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.guest.ProcessManager;

import java.util.Calendar;

/**
 * Class containing all implementations for
 * {@link com.vmware.vim.binding.vim.vm.guest.ProcessManager}
 * interfaces
 */
public class ProcessManager_Impl {
   /**
    * Describes one guest process. pid is a primitive long that defaults to 0. exitCode is an
    * Integer that may be null, and unboxing a null exitCode throws NullPointerException. startTime
    * and endTime may also be null.
    */
   public static class ProcessInfoImpl extends ProcessManager.ProcessInfo {
      private static final long serialVersionUID = 1L;
      private String name;
      private long pid;
      private String owner;
      private String cmdLine;
      private Calendar startTime;
      private Calendar endTime;
      private Integer exitCode;

      /**
       * Default constructor, does not initialize any fields
       */
      public ProcessInfoImpl() {
      }

      /**
       * Constructor that initializes all fields
       */
      public ProcessInfoImpl(String name, long pid, String owner,
            String cmdLine, Calendar startTime, Calendar endTime,
            Integer exitCode) {
         this.name = name;
         this.pid = pid;
         this.owner = owner;
         this.cmdLine = cmdLine;
         // The Calendar values are kept by reference, not copied.
         this.startTime = startTime;
         this.endTime = endTime;
         this.exitCode = exitCode;
      }

      /**
       * @return the name
       */
      public String getName() {
         return name;
      }

      /**
       * @param name the name to set
       */
      public void setName(String name) {
         this.name = name;
      }

      /**
       * @return the pid
       */
      public long getPid() {
         return pid;
      }

      /**
       * @param pid the pid to set
       */
      public void setPid(long pid) {
         this.pid = pid;
      }

      /**
       * @return the owner
       */
      public String getOwner() {
         return owner;
      }

      /**
       * @param owner the owner to set
       */
      public void setOwner(String owner) {
         this.owner = owner;
      }

      /**
       * @return the cmdLine
       */
      public String getCmdLine() {
         return cmdLine;
      }

      /**
       * @param cmdLine the cmdLine to set
       */
      public void setCmdLine(String cmdLine) {
         this.cmdLine = cmdLine;
      }

      /**
       * @return the startTime
       */
      public Calendar getStartTime() {
         return startTime;
      }

      /**
       * @param startTime the startTime to set
       */
      public void setStartTime(Calendar startTime) {
         this.startTime = startTime;
      }

      /**
       * @return the endTime
       */
      public Calendar getEndTime() {
         return endTime;
      }

      /**
       * @param endTime the endTime to set
       */
      public void setEndTime(Calendar endTime) {
         this.endTime = endTime;
      }

      /**
       * @return the exitCode
       */
      public Integer getExitCode() {
         return exitCode;
      }

      /**
       * @param exitCode the exitCode to set
       */
      public void setExitCode(Integer exitCode) {
         this.exitCode = exitCode;
      }

      @Override
      public String toString() {
         // 280 is only the initial capacity. Calendar.toString output is long, so the builder may
         // grow past it.
         StringBuilder sb = new StringBuilder(280);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest.ProcessManager_Impl.ProcessInfoImpl:\n");
         sb.append("name = ").append(name).append(",\n");
         sb.append("pid = ").append(pid).append(",\n");
         sb.append("owner = ").append(owner).append(",\n");
         // owner and cmdLine are printed in full, unlike the masked credentials in the
         // authentication classes.
         sb.append("cmdLine = ").append(cmdLine).append(",\n");
         sb.append("startTime = ").append(startTime).append(",\n");
         sb.append("endTime = ").append(endTime).append(",\n");
         sb.append("exitCode = ").append(exitCode);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }
   /**
    * Describes a program to start: its path, one argument string, a working directory and
    * environment strings. All are stored as given and may be null.
    */
   public static class ProgramSpecImpl extends ProcessManager.ProgramSpec {
      private static final long serialVersionUID = 1L;
      private String programPath;
      private String arguments;
      private String workingDirectory;
      private String[] envVariables;

      /**
       * Default constructor, does not initialize any fields
       */
      public ProgramSpecImpl() {
      }

      /**
       * Constructor that initializes all fields
       */
      public ProgramSpecImpl(String programPath, String arguments,
            String workingDirectory, String[] envVariables) {
         this.programPath = programPath;
         this.arguments = arguments;
         this.workingDirectory = workingDirectory;
         // envVariables is stored by reference, so later edits to the caller's array change this
         // spec, and getEnvVariables returns the same array.
         this.envVariables = envVariables;
      }

      /**
       * @return the programPath
       */
      public String getProgramPath() {
         return programPath;
      }

      /**
       * @param programPath the programPath to set
       */
      public void setProgramPath(String programPath) {
         this.programPath = programPath;
      }

      /**
       * @return the arguments
       */
      public String getArguments() {
         return arguments;
      }

      /**
       * @param arguments the arguments to set
       */
      public void setArguments(String arguments) {
         this.arguments = arguments;
      }

      /**
       * @return the workingDirectory
       */
      public String getWorkingDirectory() {
         return workingDirectory;
      }

      /**
       * @param workingDirectory the workingDirectory to set
       */
      public void setWorkingDirectory(String workingDirectory) {
         this.workingDirectory = workingDirectory;
      }

      /**
       * @return the envVariables
       */
      public String[] getEnvVariables() {
         return envVariables;
      }

      /**
       * @param envVariables the envVariables to set
       */
      public void setEnvVariables(String[] envVariables) {
         this.envVariables = envVariables;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest.ProcessManager_Impl.ProgramSpecImpl:\n");
         sb.append("programPath = ").append(programPath).append(",\n");
         sb.append("arguments = ").append(arguments).append(",\n");
         sb.append("workingDirectory = ").append(workingDirectory).append(",\n");
         // The array prints as its type and identity hash, not its entries. A null array prints
         // "null".
         sb.append("envVariables = ").append(envVariables);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }
   /**
    * Adds startMinimized to ProgramSpecImpl. As a primitive boolean it is false unless set.
    */
   public static class WindowsProgramSpecImpl extends ProcessManager.WindowsProgramSpec {
      private static final long serialVersionUID = 1L;
      private boolean startMinimized;

      /**
       * Default constructor, does not initialize any fields
       */
      public WindowsProgramSpecImpl() {
      }

      /**
       * Constructor that initializes all fields
       */
      public WindowsProgramSpecImpl(String programPath, String arguments,
            String workingDirectory, String[] envVariables,
            boolean startMinimized) {
         // The parent constructor must run first, so the four shared fields are set before
         // startMinimized.
         super(programPath, arguments, workingDirectory, envVariables, startMinimized);
         this.startMinimized = startMinimized;
      }

      /**
       * @return the startMinimized
       */
      public boolean isStartMinimized() {
         return startMinimized;
      }

      /**
       * @param startMinimized the startMinimized to set
       */
      public void setStartMinimized(boolean startMinimized) {
         this.startMinimized = startMinimized;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(40);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest.ProcessManager_Impl.WindowsProgramSpecImpl:\n");
         // Prints startMinimized first, then the whole ProgramSpecImpl block, then the
         // DynamicDataImpl block.
         sb.append("startMinimized = ").append(startMinimized);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }
}
