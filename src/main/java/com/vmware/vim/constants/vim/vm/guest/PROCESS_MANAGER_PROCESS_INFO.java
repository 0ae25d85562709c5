package com.vmware.vim.constants.vim.vm.guest;

/**
 * The PROCESS_MANAGER_PROCESS_INFO class provides constants for all fields of
 * the PROCESS_MANAGER_PROCESS_INFO type of the VMware vSphere API as well as
 * methods for navigating the VMware vSphere type system.
 *
 *<pre>
 *&lt;complexType name="GuestProcessInfo"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{urn:vim25}DynamicData"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *        &lt;element name="pid" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *        &lt;element name="owner" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *        &lt;element name="cmdLine" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *        &lt;element name="startTime" type="{urn:vim25}DateTime"/&gt;
 *        &lt;element name="endTime" type="{urn:vim25}DateTime" minOccurs="0"/&gt;
 *        &lt;element name="exitCode" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 *&lt;/complexType&gt;
 *</pre>
 *
 * target_class: "vim.vm.guest.GuestPROCESS_MANAGER_PROCESS_INFO"
 * target_ns_prefix: "vim25"
 * managedobject: "false" data_object: "true"
 */
public final class PROCESS_MANAGER_PROCESS_INFO {

    /**
     * The namespace type constant for the GuestProcessInfo evdatix type.
     */
    public static final String NS_TYPE_ = "vim25:GuestProcessInfo";

    /**
     * The namespace-free type constant for the GuestProcessInfo evdatix type.
     */
    public static final String TYPE_ = "GuestProcessInfo";

    /**
     * The dynamic type field descriptor for GuestProcessInfo.DynamicType
     */
    public final String DYNAMIC_TYPE;

    /**
     * The name field descriptor for GuestProcessInfo.Name
     */
    public final String NAME;

    /**
     * The pid field descriptor for GuestProcessInfo.Pid
     */
    public final String PID;

    /**
     * The owner field descriptor for GuestProcessInfo.Owner
     */
    public final String OWNER;

    /**
     * The cmdLine field descriptor for GuestProcessInfo.CmdLine
     */
    public final String CMD_LINE;

    /**
     * The startTime field descriptor for GuestProcessInfo.StartTime
     */
    public final String START_TIME;

    /**
     * The endTime field descriptor for GuestProcessInfo.EndTime
     */
    public final String END_TIME;

    /**
     * The exitCode field descriptor for GuestProcessInfo.ExitCode
     */
    public final String EXIT_CODE;

    /**
     * Every descriptor is PARENT, a dot and the schema field name, set once into a final field.
     * For PARENT "p", PID is "p.pid" and EXIT_CODE is "p.exitCode".
     */
    public PROCESS_MANAGER_PROCESS_INFO(final String PARENT) {
        this.DYNAMIC_TYPE = PARENT + ".dynamicType";
        this.NAME = PARENT + ".name";
        this.PID = PARENT + ".pid";
        this.OWNER = PARENT + ".owner";
        // cmdLine, endTime and exitCode are optional in the schema, while name, pid, owner and
        // startTime are required. The constructor builds every path the same way either way.
        this.CMD_LINE = PARENT + ".cmdLine";
        this.START_TIME = PARENT + ".startTime";
        this.END_TIME = PARENT + ".endTime";
        // No nested descriptor is created, because every element is a string, number or DateTime.
        this.EXIT_CODE = PARENT + ".exitCode";
    }
}
