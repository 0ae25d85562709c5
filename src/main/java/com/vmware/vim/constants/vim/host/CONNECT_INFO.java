/*
 * Builds property paths for host connection info. It mixes plain path strings, paired length paths
 * and nested path objects, all rooted at the constructor's prefix. Two different classes named
 * SUMMARY are used here: HOST_ uses the one in this package, and VM_ uses the fully qualified one
 * from the vm package. Every nested object is created eagerly in the constructor, and all fields
 * are final.
 */
package com.vmware.vim.constants.vim.host;

public final class CONNECT_INFO
{
   public static final String TYPE_ = "HostConnectInfo";
   
   public static final String NS_TYPE_ = "vim25" + ":" +  TYPE_;
   
   public final String DYNAMIC_TYPE;
   public final String SERVER_IP;
   public final String IN_DAS_CLUSTER;
   public final String HOST;
   /**
    * With no import, SUMMARY here resolves to the class in this same package.
    */
   public final SUMMARY HOST_;
   public final String VM;
   public final String VM_LENGTH_;
   public final String VM_LENGTH_PC;
   /**
    * The full package name is needed because a class called SUMMARY already exists in this
    * package. A plain SUMMARY would bind to that class instead.
    */
   public final com.vmware.vim.constants.vim.vm.SUMMARY VM_;
   public final String VIM_ACCOUNT_NAME_REQUIRED;
   public final String CLUSTER_SUPPORTED;
   public final String NETWORK;
   public final String NETWORK_LENGTH_;
   public final String NETWORK_LENGTH_PC;
   public final CONNECT_INFO_NETWORK_INFO NETWORK_;
   public final String DATASTORE;
   public final String DATASTORE_LENGTH_;
   public final String DATASTORE_LENGTH_PC;
   public final CONNECT_INFO_DATASTORE_INFO DATASTORE_;
   public final String LICENSE;
   public final CONNECT_INFO_LICENSE_INFO LICENSE_;
   public final String CAPABILITY;
   /**
    * The String field CAPABILITY holds "<prefix>.capability", and CAPABILITY_ is a path object of
    * the type with that same name, built from the same path.
    */
   public final CAPABILITY CAPABILITY_;
   
   public CONNECT_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      SERVER_IP = prefix + "." + "serverIp";
      IN_DAS_CLUSTER = prefix + "." + "inDasCluster";
      HOST = prefix + "." + "host";
      HOST_ = new SUMMARY(prefix + "." + "host");
      VM = prefix + "." + "vm";
      VM_LENGTH_ = prefix + "." + "vm._length";
      VM_LENGTH_PC = prefix + "." + "vm.length";
      VM_ = new com.vmware.vim.constants.vim.vm.SUMMARY(prefix + "." + "vm");
      VIM_ACCOUNT_NAME_REQUIRED = prefix + "." + "vimAccountNameRequired";
      CLUSTER_SUPPORTED = prefix + "." + "clusterSupported";
      NETWORK = prefix + "." + "network";
      NETWORK_LENGTH_ = prefix + "." + "network._length";
      NETWORK_LENGTH_PC = prefix + "." + "network.length";
      NETWORK_ = new CONNECT_INFO_NETWORK_INFO(prefix + "." + "network");
      DATASTORE = prefix + "." + "datastore";
      DATASTORE_LENGTH_ = prefix + "." + "datastore._length";
      DATASTORE_LENGTH_PC = prefix + "." + "datastore.length";
      DATASTORE_ = new CONNECT_INFO_DATASTORE_INFO(prefix + "." + "datastore");
      LICENSE = prefix + "." + "license";
      LICENSE_ = new CONNECT_INFO_LICENSE_INFO(prefix + "." + "license");
      CAPABILITY = prefix + "." + "capability";
      CAPABILITY_ = new CAPABILITY(prefix + "." + "capability");

   }
}
