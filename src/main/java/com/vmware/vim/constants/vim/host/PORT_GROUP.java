package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostPortGroup. */
public final class PORT_GROUP {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostPortGroup";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostPortGroup";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** Key reference for port group data object  */
   public final String KEY;
   /** array of ports connected to a port group  */
   public final String PORT;
   /** the length of the array  */
   public final String PORT_LENGTH_;
   /** the length of the array (Perl Client)  */
   public final String PORT_LENGTH_PC;
   /** array of ports connected to a port group, typed version  */
   public final PORT_GROUP_PORT PORT_;
   /** name of the virtual switch for this port  */
   public final String VSWITCH;
   /** computed security policy  */
   public final String COMPUTED_POLICY;
   /** computed security policy, typed version  */
   public final NETWORK_POLICY COMPUTED_POLICY_;
   /** port group specification  */
   public final String SPEC;
   /** port group specification, typed version  */
   public final PORT_GROUP_SPECIFICATION SPEC_;

   /**
    * Generate a path to vim25:HostPortGroup objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public PORT_GROUP(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.PORT = path + ".port";
      // The port array gets two length paths: "._length" and, for the Perl client, ".length".
      this.PORT_LENGTH_ = path + ".port._length";
      this.PORT_LENGTH_PC = path + ".port.length";
      // PORT_ is built on ".port" with no element index, so its paths name the member across the
      // array. With path "pg", PORT_.KEY is "pg.port.key" and PORT_.MAC_LENGTH_ is
      // "pg.port.mac._length".
      this.PORT_ = new PORT_GROUP_PORT(path + ".port");
      this.VSWITCH = path + ".vswitch";
      this.COMPUTED_POLICY = path + ".computedPolicy";
      this.COMPUTED_POLICY_ = new NETWORK_POLICY(path + ".computedPolicy");
      this.SPEC = path + ".spec";
      // SPEC_ nests further: its POLICY_ member is built on path + ".spec.policy".
      this.SPEC_ = new PORT_GROUP_SPECIFICATION(path + ".spec");
   }
}
