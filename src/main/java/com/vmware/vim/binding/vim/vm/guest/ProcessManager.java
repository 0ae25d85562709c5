package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.GuestOperationsFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * {@code ProcessManager} provides methods for running and managing processes
 * inside a virtual machine.
 */
@managed
@versionClass(version7.class)
@wsdlName("GuestProcessManager")
public interface ProcessManager extends ManagedObject {
   /**
    * Start a program in the guest.
    * 
    * @param vm This property specifies a virtual machine, in which a program is
    *           to be run. "VirtualMachine.GuestOperations.Execute" privilege is
    *           required.
    * @param auth This property specifies the guest authentication data.
    * @param spec This property specifies the program to run.
    * @returns ID of the process.
    * @throws GuestOperationsFault,InvalidState,TaskInProgress,FileFault
    */
   @versionClass(version7.class)
   @wsdlName("StartProgramInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress", "FileFault"})
   void startProgram(@name("vm") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.Execute") ManagedObjectReference vm,
                     @name("auth") @versionClass(version7.class) GuestAuthentication auth,
                     @name("spec") @versionClass(version7.class) ProgramSpec spec,
                     Future<Long> future);

   /**
    * Start a program in the guest.
    * 
    * @param vm This property specifies a virtual machine, in which a program is
    *           to be run. "VirtualMachine.GuestOperations.Execute" privilege is
    *           required.
    * @param auth This property specifies the guest authentication data.
    * @param spec This property specifies the program to run.
    * @returns ID of the process.
    * @throws GuestOperationsFault,InvalidState,TaskInProgress,FileFault
    */
   @wsdlName("StartProgramInGuest")
   long startProgram(ManagedObjectReference vm,
                     GuestAuthentication auth,
                     ProgramSpec spec) throws GuestOperationsFault,
                                              InvalidState,
                                              TaskInProgress,
                                              FileFault;

   /**
    * List the processes running in the guest.
    * 
    * @param vm This property specifies a virtual machine, in which processes are
    *           to be listed. "VirtualMachine.GuestOperations.Query" privilege is
    *           required.
    * @param auth This property specifies the guest authentication data.
    * @param pids This property specifies IDs of the processes requested.
    * @returns Information about the processes matching the specified IDs.
    * @throws GuestOperationsFault,InvalidState,TaskInProgress
    */
   @versionClass(version7.class)
   @wsdlName("ListProcessesInGuest")
   @list
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress"})
   void listProcesses(@name("vm") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.Query") ManagedObjectReference vm,
                      @name("auth") @versionClass(version7.class) GuestAuthentication auth,
                      @name("pids") @versionClass(version7.class) @optional @list long[] pids,
                      @optional @list Future<ProcessInfo[]> future);

   /**
    * List the processes running in the guest.
    * 
    * @param vm This property specifies a virtual machine, in which processes are
    *           to be listed. "VirtualMachine.GuestOperations.Query" privilege is
    *           required.
    * @param auth This property specifies the guest authentication data.
    * @param pids This property specifies IDs of the processes requested.
    * @returns Information about the processes matching the specified IDs.
    * @throws GuestOperationsFault,InvalidState,TaskInProgress
    */
   @optional
   @wsdlName("ListProcessesInGuest")
   ProcessInfo[] listProcesses(ManagedObjectReference vm,
                               GuestAuthentication auth,
                               long[] pids) throws GuestOperationsFault,
                                                   InvalidState,
                                                   TaskInProgress;

   /**
    * Terminate a process running in the guest.
    * 
    * @param vm This property specifies a virtual machine, in which a process is
    *           to be terminated. "VirtualMachine.GuestOperations.Execute"
    *           privilege is required.
    * @param auth This property specifies the guest authentication data.
    * @param pid This property specifies ID of the process.
    * @throws GuestOperationsFault,InvalidState,TaskInProgress
    */
   @versionClass(version7.class)
   @wsdlName("TerminateProcessInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress"})
   void terminateProcess(@name("vm") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.Execute") ManagedObjectReference vm,
                         @name("auth") @versionClass(version7.class) GuestAuthentication auth,
                         @name("pid") @versionClass(version7.class) long pid,
                         Future<Void> future);

   /**
    * Terminate a process running in the guest.
    * 
    * @param vm This property specifies a virtual machine, in which a process is
    *           to be terminated. "VirtualMachine.GuestOperations.Execute"
    *           privilege is required.
    * @param auth This property specifies the guest authentication data.
    * @param pid This property specifies ID of the process.
    * @throws GuestOperationsFault,InvalidState,TaskInProgress
    */
   @wsdlName("TerminateProcessInGuest")
   void terminateProcess(ManagedObjectReference vm,
                         GuestAuthentication auth,
                         long pid) throws GuestOperationsFault,
                                          InvalidState,
                                          TaskInProgress;

   /**
    * Read the values of environment variables in the guest.
    * 
    * @param vm This property specifies a virtual machine, in which environment
    *           variables are to be read.
    *           "VirtualMachine.GuestOperations.Query" privilege is required.
    * @param auth This property specifies the guest authentication data.
    * @param names This property specifies names of the environment variables
    *           requested.
    * @returns Values of the environment variables matching the specified names.
    * @throws GuestOperationsFault,InvalidState,TaskInProgress
    */
   @versionClass(version7.class)
   @wsdlName("ReadEnvironmentVariableInGuest")
   @map
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress"})
   void readEnvironmentVariable(@name("vm") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @privilege("VirtualMachine.GuestOperations.Query") ManagedObjectReference vm,
                                @name("auth") @versionClass(version7.class) GuestAuthentication auth,
                                @name("names") @versionClass(version7.class) @optional @map String[] names,
                                @optional @map Future<String[]> future);

   /**
    * Read the values of environment variables in the guest.
    * 
    * @param vm This property specifies a virtual machine, in which environment
    *           variables are to be read.
    *           "VirtualMachine.GuestOperations.Query" privilege is required.
    * @param auth This property specifies the guest authentication data.
    * @param names This property specifies names of the environment variables
    *           requested.
    * @returns Values of the environment variables matching the specified names.
    * @throws GuestOperationsFault,InvalidState,TaskInProgress
    */
   @optional
   @wsdlName("ReadEnvironmentVariableInGuest")
   String[] readEnvironmentVariable(ManagedObjectReference vm,
                                    GuestAuthentication auth,
                                    String[] names) throws GuestOperationsFault,
                                                           InvalidState,
                                                           TaskInProgress;

   /**
    * {@code GuestProgramSpec} encapsulates the information to run a program in the guest. This is
    * the base class of {@code GuestWindowsProgramSpec}.
    */
   @versionClass(version7.class)
   @wsdlName("GuestProgramSpec")
   @data
   @propertyOrder({"programPath", "arguments", "workingDirectory", "envVariables"})
   class ProgramSpec extends DynamicDataImpl {
      // serialVersionUID is fixed at 1L. Changing it makes previously serialized instances fail to
      // deserialize.
      private static final long serialVersionUID = 1L;

      // The no-arg constructor leaves all four fields null, so a spec can be filled in afterwards
      // through the setters or the public fields.
      public ProgramSpec() {
      }

      // All values are stored as given. envVariables keeps the caller's array reference, so later
      // writes to that array show through this spec.
      public ProgramSpec(String programPath, String arguments, String workingDirectory,
            String[] envVariables) {
         this.programPath = programPath;
         this.arguments = arguments;
         this.workingDirectory = workingDirectory;
         this.envVariables = envVariables;
      }

      /**
       * This property specifies the program path.
       */
      public String programPath;
      /**
       * This property specifies command line arguments passed to the program.
       */
      public String arguments;
      /**
       * This property specifies the working directory for the program to be run.
       */
      public String workingDirectory;
      /**
       * This property specifies environment variables passed to the program.
       */
      public String[] envVariables;

      // Each getter and setter reads or writes the public field of the same name. Direct field
      // access and accessor calls are interchangeable.
      @versionClass(version7.class)
      public String getProgramPath() {
         return programPath;
      }

      @versionClass(version7.class)
      public void setProgramPath(String programPath) {
         this.programPath = programPath;
      }

      @versionClass(version7.class)
      public String getArguments() {
         return arguments;
      }

      @versionClass(version7.class)
      public void setArguments(String arguments) {
         this.arguments = arguments;
      }

      // workingDirectory is marked @optional on both accessors and may be left null. programPath
      // and arguments carry no such mark.
      @optional
      @versionClass(version7.class)
      public String getWorkingDirectory() {
         return workingDirectory;
      }

      @optional
      @versionClass(version7.class)
      public void setWorkingDirectory(String workingDirectory) {
         this.workingDirectory = workingDirectory;
      }

      // envVariables carries @map and @optional on both accessors and may be null. The setter
      // stores the array itself, not a copy.
      @map
      @optional
      @versionClass(version7.class)
      public String[] getEnvVariables() {
         return envVariables;
      }

      @map
      @optional
      @versionClass(version7.class)
      public void setEnvVariables(String[] envVariables) {
         this.envVariables = envVariables;
      }

      @Override
      public String toString() {
         // 160 is only an initial capacity. The builder grows past it when the paths or arguments
         // are long.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.vm.guest.ProcessManager.ProgramSpec");
         objString.append(":\n");
         objString.append("programPath = ");
         objString.append(this.programPath);
         objString.append(",\n");
         objString.append("arguments = ");
         objString.append(this.arguments);
         objString.append(",\n");
         objString.append("workingDirectory = ");
         objString.append(this.workingDirectory);
         objString.append(",\n");
         objString.append("envVariables = ");
         // A String[] is appended via String.valueOf, which prints the array's type and identity
         // hash, not its entries. A null array prints "null".
         objString.append(this.envVariables);
         objString.append("\ninherited from ");
         // The parent's description follows this class's fields. Each subclass repeats this
         // pattern, so output nests from most specific to least specific.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * {@code GuestWindowsProgramSpec} encapsulates the information to run a program in the Windows
    * guest.
    */
   @versionClass(version7.class)
   @wsdlName("GuestWindowsProgramSpec")
   @data
   @propertyOrder("startMinimized")
   class WindowsProgramSpec extends ProgramSpec {
      /**
       * serialVersionUID is fixed at 1L, separately from ProgramSpec's, and must stay stable for
       * the same reason.
       */
      private static final long serialVersionUID = 1L;

      /**
       * After the no-arg constructor, startMinimized is false and the inherited spec fields are
       * null.
       */
      public WindowsProgramSpec() {
      }

      // Takes only the fields that ProcessManager.ProgramSpec holds: the form the Impl subclasses pass on.
      public WindowsProgramSpec(
            String programPath,
            String arguments,
            String workingDirectory,
            String[] envVariables) {
         super(programPath, arguments, workingDirectory, envVariables);
      }

      /**
       * The four common fields go through ProgramSpec's constructor first, as Java requires the
       * super call before startMinimized is set.
       */
      public WindowsProgramSpec(String programPath, String arguments, String workingDirectory,
            String[] envVariables, boolean startMinimized) {
         super(programPath, arguments, workingDirectory, envVariables);
         this.startMinimized = startMinimized;
      }

      /**
       * This property specifies whether the program is started in a minimized state or not.
       */
      public boolean startMinimized;

      @versionClass(version7.class)
      public boolean isStartMinimized() {
         return startMinimized;
      }

      @versionClass(version7.class)
      public void setStartMinimized(boolean startMinimized) {
         this.startMinimized = startMinimized;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.guest.ProcessManager.WindowsProgramSpec");
         objString.append(":\n");
         // Only startMinimized is printed at this level. The program path, arguments, directory
         // and environment come from ProgramSpec.toString via super.
         objString.append("startMinimized = ");
         objString.append(this.startMinimized);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * {@code ProcessInfo} represents a process in the guest.
    */
   @versionClass(version7.class)
   @wsdlName("GuestProcessInfo")
   @data
   @propertyOrder({"name", "pid", "owner", "cmdLine", "startTime", "endTime", "exitCode"})
   class ProcessInfo extends DynamicDataImpl {
      // serialVersionUID is fixed at 1L. Changing it breaks deserialization of previously stored
      // instances.
      private static final long serialVersionUID = 1L;

      // After the no-arg constructor, pid is 0 and every reference field, including startTime,
      // endTime and exitCode, is null.
      public ProcessInfo() {
      }

      // exitCode is a boxed Integer, so null can be passed, distinct from an exit code of 0. Both
      // Calendar arguments are stored by reference, not copied.
      public ProcessInfo(String name, long pid, String owner, String cmdLine, Calendar startTime,
            Calendar endTime, Integer exitCode) {
         this.name = name;
         this.pid = pid;
         this.owner = owner;
         this.cmdLine = cmdLine;
         this.startTime = startTime;
         this.endTime = endTime;
         this.exitCode = exitCode;
      }

      /**
       * This property specifies short name of the process.
       */
      public String name;
      /**
       * This property specifies ID of the process.
       */
      public long pid;
      /**
       * This property specifies owner of the process.
       */
      public String owner;
      /**
       * This property specifies command line passed to the process.
       */
      public String cmdLine;
      /**
       * This property specifies start time of the process.
       */
      public Calendar startTime;
      /**
       * This property specifies end time of the process.
       */
      public Calendar endTime;
      /**
       * This property specifies exit code of the process.
       */
      public Integer exitCode;

      @versionClass(version7.class)
      public String getName() {
         return name;
      }

      @versionClass(version7.class)
      public void setName(String name) {
         this.name = name;
      }

      // pid is a primitive long with no @optional mark, so it is always present. It reads 0 if it
      // was never set.
      @versionClass(version7.class)
      public long getPid() {
         return pid;
      }

      @versionClass(version7.class)
      public void setPid(long pid) {
         this.pid = pid;
      }

      @versionClass(version7.class)
      public String getOwner() {
         return owner;
      }

      @versionClass(version7.class)
      public void setOwner(String owner) {
         this.owner = owner;
      }

      @versionClass(version7.class)
      public String getCmdLine() {
         return cmdLine;
      }

      @versionClass(version7.class)
      public void setCmdLine(String cmdLine) {
         this.cmdLine = cmdLine;
      }

      // startTime has no @optional mark, unlike endTime and exitCode below.
      @versionClass(version7.class)
      public Calendar getStartTime() {
         return startTime;
      }

      @versionClass(version7.class)
      public void setStartTime(Calendar startTime) {
         this.startTime = startTime;
      }

      // endTime is marked @optional on both accessors and may be null.
      @optional
      @versionClass(version7.class)
      public Calendar getEndTime() {
         return endTime;
      }

      @optional
      @versionClass(version7.class)
      public void setEndTime(Calendar endTime) {
         this.endTime = endTime;
      }

      // exitCode is marked @optional and is boxed. Callers must check for null before unboxing, or
      // they get a NullPointerException.
      @optional
      @versionClass(version7.class)
      public Integer getExitCode() {
         return exitCode;
      }

      @optional
      @versionClass(version7.class)
      public void setExitCode(Integer exitCode) {
         this.exitCode = exitCode;
      }

      @Override
      public String toString() {
         // 280 is only an initial capacity for seven fields plus labels. The builder grows if
         // names or command lines are long.
         StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.vim.vm.guest.ProcessManager.ProcessInfo");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("pid = ");
         // pid is appended as a plain decimal number. For example, 4242 prints "pid = 4242".
         objString.append(this.pid);
         objString.append(",\n");
         objString.append("owner = ");
         objString.append(this.owner);
         objString.append(",\n");
         objString.append("cmdLine = ");
         objString.append(this.cmdLine);
         objString.append(",\n");
         objString.append("startTime = ");
         // Each Calendar is appended through its own toString, not as a formatted date. A null
         // value prints "null".
         objString.append(this.startTime);
         objString.append(",\n");
         objString.append("endTime = ");
         objString.append(this.endTime);
         objString.append(",\n");
         objString.append("exitCode = ");
         // A null exitCode prints "null", which keeps it distinct from a real exit code of 0,
         // printed as "0".
         objString.append(this.exitCode);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
