package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostPortGroupSpec. */
public final class PORT_GROUP_SPECIFICATION {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostPortGroupSpec";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostPortGroupSpec";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** name of the port group  */
   public final String NAME;
   /** The VLAN ID for ports using this port group.  */
   public final String VLAN_ID;
   /** The switch name  */
   public final String VSWITCH_NAME;
   /** security policy  */
   public final String POLICY;
   /** security policy, typed version  */
   public final NETWORK_POLICY POLICY_;

   /**
    * Generate a path to vim25:HostPortGroupSpec objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public PORT_GROUP_SPECIFICATION(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NAME = path + ".name";
      // Suffixes keep the property's camel case: VLAN_ID maps to "vlanId" and VSWITCH_NAME to
      // "vswitchName".
      this.VLAN_ID = path + ".vlanId";
      this.VSWITCH_NAME = path + ".vswitchName";
      this.POLICY = path + ".policy";
      // POLICY and POLICY_ share the ".policy" prefix, so the typed object's paths extend the
      // string path one level down.
      this.POLICY_ = new NETWORK_POLICY(path + ".policy");
   }
}
