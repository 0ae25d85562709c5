package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostPortGroupConfig. */
public final class PORT_GROUP_CONFIG {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostPortGroupConfig";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostPortGroupConfig";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** operation to apply on the entry  */
   public final String CHANGE_OPERATION;
   /** port group specification  */
   public final String SPEC;
   /** port group specification, typed version  */
   public final PORT_GROUP_SPECIFICATION SPEC_;

   /**
    * Generate a path to vim25:HostPortGroupConfig objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public PORT_GROUP_CONFIG(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.CHANGE_OPERATION = path + ".changeOperation";
      this.SPEC = path + ".spec";
      // SPEC and SPEC_ share ".spec". With path "c", SPEC_.VLAN_ID becomes "c.spec.vlanId" and
      // SPEC_.VSWITCH_NAME becomes "c.spec.vswitchName".
      this.SPEC_ = new PORT_GROUP_SPECIFICATION(path + ".spec");
   }
}
