package com.vmware.vim.constants.vim.host;

/**
 * Network configuration for a network stack instance on a host.
 */
public final class NETWORK_CONFIG_NET_STACK_SPEC {
   /**
    * NS_TYPE_ is the namespace-qualified type name and TYPE_ the bare one. Both are static, so
    * they exist without an instance and do not depend on any path.
    */
   public static final String NS_TYPE_ = "vim25:HostNetworkConfigNetStackSpec";
   public static final String TYPE_ = "HostNetworkConfigNetStackSpec";


   /**
    * The type that was declared in xsi:type attribute
    */
   public final String DYNAMIC_TYPE;

   /**
    * Network stack instance.<br/><br/>
    * Valid only with operations: add, edit, and remove.
    */
   public final String NET_STACK_INSTANCE;

   /**
    * Network stack instance.<br/><br/>
    * Valid only with operations: add, edit, and remove.
    */
   public final NET_STACK_INSTANCE NET_STACK_INSTANCE_;

   /**
    * The operation to be performed for the spec:<br/>
    * add: the spec adds a new network stack instance
    * edit: the spec indicates that the existing network stack instance identified by the key field in the spec will be edited
    * remove: the spec indicates that the network stack instance identified by the key field in the spec will be removed
    */
   public final String OPERATION;

   /**
    * Each field is the given prefix plus one dotted property name; for "spec", OPERATION is
    * "spec.operation". The prefix is not checked, and by Java string concatenation a null prefix
    * gives strings starting with "null".
    */
   public NETWORK_CONFIG_NET_STACK_SPEC(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NET_STACK_INSTANCE = path + ".netStackInstance";
      // This uses the same prefix as NET_STACK_INSTANCE, so its members extend
      // "spec.netStackInstance". Here the property is a single object, so no length paths are
      // built.
      this.NET_STACK_INSTANCE_ = new NET_STACK_INSTANCE(path + ".netStackInstance");
      this.OPERATION = path + ".operation";
   }
}
