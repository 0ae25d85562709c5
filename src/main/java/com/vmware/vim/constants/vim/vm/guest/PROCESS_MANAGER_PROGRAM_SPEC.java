package com.vmware.vim.constants.vim.vm.guest;

/**
 * The PROCESS_MANAGER_PROGRAM_SPEC class provides constants for all fields of
 * the PROCESS_MANAGER_PROGRAM_SPEC type of the VMware vSphere API as well as
 * methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestProgramSpec"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}DynamicData"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="programPath" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *        &lt;element name="arguments" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *        &lt;element name="workingDirectory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *        &lt;element name="envVariables" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestPROCESS_MANAGER_PROGRAM_SPEC"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class PROCESS_MANAGER_PROGRAM_SPEC {

    /**
     * The namespace type constant for the GuestProgramSpec evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestProgramSpec";

    /**
     * The namespace-free type constant for the GuestProgramSpec evdatix type.
     */
    public static final String TYPE_ = "GuestProgramSpec";

    /**
     * The dynamic type field descriptor for GuestProgramSpec.DynamicType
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
     * The workingDirectory field descriptor for GuestProgramSpec.WorkingDirectory
     */
    public final String WORKING_DIRECTORY;

    /**
     * The envVariables field descriptor for GuestProgramSpec.EnvVariables
     */
    public final String ENV_VARIABLES;

    /**
     * The envVariables array length field descriptor for GuestProgramSpec.envVariables
     */
    public final String ENV_VARIABLES_LENGTH_;

    /**
     * The envVariables array length field descriptor for GuestProgramSpec.envVariables
     */
    public final String ENV_VARIABLES_LENGTH_PC;

    /**
     * Each path is PARENT, a dot and the schema name; PARENT "s" gives PROGRAM_PATH
     * "s.programPath" and WORKING_DIRECTORY "s.workingDirectory". The Windows program spec
     * descriptor repeats all of these suffixes, so for one prefix the shared fields are identical.
     */
    public PROCESS_MANAGER_PROGRAM_SPEC(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        this.PROGRAM_PATH = PARENT + ".programPath";
        this.ARGUMENTS = PARENT + ".arguments";
        this.WORKING_DIRECTORY = PARENT + ".workingDirectory";
        // envVariables is an optional string list, so no nested descriptor exists. Only the list
        // path and its two length spellings are built.
        this.ENV_VARIABLES = PARENT + ".envVariables";
        // "s.envVariables._length" and "s.envVariables.length" differ only in the underscore, and
        // both are public.
        this.ENV_VARIABLES_LENGTH_ = PARENT + ".envVariables._length";
        this.ENV_VARIABLES_LENGTH_PC = PARENT + ".envVariables.length";
    }
}
