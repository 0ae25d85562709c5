package com.vmware.vim.constants.vim.vm.guest;

/**
 * The PROCESS_MANAGER_WINDOWS_PROGRAM_SPEC class provides constants for all
 * fields of the PROCESS_MANAGER_WINDOWS_PROGRAM_SPEC type of the VMware vSphere
 * API as well as methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestWindowsProgramSpec"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}GuestProgramSpec"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="startMinimized" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestPROCESS_MANAGER_WINDOWS_PROGRAM_SPEC"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class PROCESS_MANAGER_WINDOWS_PROGRAM_SPEC {

    /**
     * The namespace type constant for the GuestWindowsProgramSpec evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestWindowsProgramSpec";

    /**
     * The namespace-free type constant for the GuestWindowsProgramSpec evdatix
     * type.
     */
    public static final String TYPE_ = "GuestWindowsProgramSpec";

    /**
     * The dynamic type field descriptor for
     * GuestWindowsProgramSpec.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The programPath field descriptor for GuestProgramSpec.ProgramPath
     */
    public final String PROGRAM_PATH;

    /**
     * The arguments field descriptor for GuestProgramSpec.Arguments
     */
    public final String ARGUMENTS;

    /**
     * The workingDirectory field descriptor for
     * GuestProgramSpec.WorkingDirectory
     */
    public final String WORKING_DIRECTORY;

    /**
     * The envVariables field descriptor for GuestProgramSpec.EnvVariables
     */
    public final String ENV_VARIABLES;

    /**
     * The envVariables array length field descriptor for
     * GuestProgramSpec.envVariables
     */
    public final String ENV_VARIABLES_LENGTH_;

    /**
     * The envVariables array length field descriptor for
     * GuestProgramSpec.envVariables
     */
    public final String ENV_VARIABLES_LENGTH_PC;

    /**
     * The startMinimized field descriptor for
     * GuestWindowsProgramSpec.StartMinimized
     */
    public final String START_MINIMIZED;

    /**
     * Paths are PARENT, a dot and the schema name. All but START_MINIMIZED repeat
     * PROCESS_MANAGER_PROGRAM_SPEC, so for PARENT "s" ARGUMENTS is "s.arguments" from either
     * class.
     */
    public PROCESS_MANAGER_WINDOWS_PROGRAM_SPEC(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        // Keep these suffixes matching the base program spec descriptor. A change in only one
        // class would give the inherited field two different paths.
        this.PROGRAM_PATH = PARENT + ".programPath";
        this.ARGUMENTS = PARENT + ".arguments";
        this.WORKING_DIRECTORY = PARENT + ".workingDirectory";
        this.ENV_VARIABLES = PARENT + ".envVariables";
        // Both length spellings, "s.envVariables._length" and "s.envVariables.length", are carried
        // over from the base descriptor.
        this.ENV_VARIABLES_LENGTH_ = PARENT + ".envVariables._length";
        this.ENV_VARIABLES_LENGTH_PC = PARENT + ".envVariables.length";
        // startMinimized is the one element this type adds, giving "s.startMinimized".
        this.START_MINIMIZED = PARENT + ".startMinimized";
    }
}
