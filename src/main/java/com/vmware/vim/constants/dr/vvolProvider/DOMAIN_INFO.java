/*
 * Builds the full set of dotted property-path strings for one domain-info record under a
 * caller-given prefix, so callers reach each property as a field of this object instead of typing
 * the string. The constructor joins the prefix with each property name and adds "._length" and
 * ".length" variants for every list property. It also passes extended prefixes to nested path
 * objects, so paths compose across levels. Every path field is final and set once in the
 * constructor, so an instance can be shared and reused.
 */
package com.vmware.vim.constants.dr.vvolProvider;

import com.vmware.vim.constants.vim.vm.replication.FAULT_DOMAIN_ID;

public final class DOMAIN_INFO {      
   public final String DYNAMIC_TYPE;
   public final String WARNINGS;
   public final String WARNINGS_LENGTH_;
   public final String WARNINGS_LENGTH_PC;
   public final String ERRORS;
   public final String ERRORS_LENGTH_;
   public final String ERRORS_LENGTH_PC;
   public final String ID;
   /**
    * Built from the same path as ID, so ID and ID_ share one root; ID_ is the nested path object
    * for that property rather than a second string.
    */
   public final FAULT_DOMAIN_ID ID_;
   public final String NAME;
   public final String DESCRIPTION;
   public final String VASA_PROVIDER_UID;
   public final String VASA_PROVIDER_VENDOR;
   public final String VASA_PROVIDER_MODEL;
   public final String VASA_PROVIDER_VERSION;
   public final String SOURCE_REPLICATION_GROUPS;
   public final String SOURCE_REPLICATION_GROUPS_LENGTH_;
   public final String SOURCE_REPLICATION_GROUPS_LENGTH_PC;
   /**
    * Nested path object for the list's elements; its prefix carries no element index, so with
    * prefix "d" its NAME is "d.sourceReplicationGroups.name".
    */
   public final REPLICATION_GROUP_INFO SOURCE_REPLICATION_GROUPS_;
   public final String STORAGE_CONTAINER_IDS;
   public final String STORAGE_CONTAINER_IDS_LENGTH_;
   public final String STORAGE_CONTAINER_IDS_LENGTH_PC;
   public final String DATASTORES;
   public final String DATASTORES_LENGTH_;
   public final String DATASTORES_LENGTH_PC;
   
   public DOMAIN_INFO(String prefix) {
      // A null prefix is not rejected: Java string concatenation turns it into "null", giving
      // "null.dynamicType" here and in every other path.
      this.DYNAMIC_TYPE  =  prefix + ".dynamicType";  
      this.WARNINGS  =  prefix + ".warnings";  
      this.WARNINGS_LENGTH_  =  prefix + ".warnings._length";  
      this.WARNINGS_LENGTH_PC  =  prefix + ".warnings.length";  
      this.ERRORS  =  prefix + ".errors";  
      this.ERRORS_LENGTH_  =  prefix + ".errors._length";  
      this.ERRORS_LENGTH_PC  =  prefix + ".errors.length";  
      this.ID  =  prefix + ".id";  
      this.ID_  = new FAULT_DOMAIN_ID(prefix + ".id");      
      this.NAME  =  prefix + ".name";  
      this.DESCRIPTION  =  prefix + ".description";  
      this.VASA_PROVIDER_UID  =  prefix + ".vasaProviderUid";  
      this.VASA_PROVIDER_VENDOR  =  prefix + ".vasaProviderVendor";  
      this.VASA_PROVIDER_MODEL  =  prefix + ".vasaProviderModel";  
      this.VASA_PROVIDER_VERSION  =  prefix + ".vasaProviderVersion";  
      this.SOURCE_REPLICATION_GROUPS  =  prefix + ".sourceReplicationGroups";  
      this.SOURCE_REPLICATION_GROUPS_LENGTH_  =  prefix + ".sourceReplicationGroups._length";  
      this.SOURCE_REPLICATION_GROUPS_LENGTH_PC  =  prefix + ".sourceReplicationGroups.length";  
      this.SOURCE_REPLICATION_GROUPS_ = new REPLICATION_GROUP_INFO(prefix + ".sourceReplicationGroups");      
      this.STORAGE_CONTAINER_IDS  =  prefix + ".storageContainerIds";  
      this.STORAGE_CONTAINER_IDS_LENGTH_  =  prefix + ".storageContainerIds._length";  
      this.STORAGE_CONTAINER_IDS_LENGTH_PC  =  prefix + ".storageContainerIds.length";  
      this.DATASTORES  =  prefix + ".datastores";  
      this.DATASTORES_LENGTH_  =  prefix + ".datastores._length";  
      this.DATASTORES_LENGTH_PC  =  prefix + ".datastores.length";  
   }
   
   /**
    * TYPE_ and NS_TYPE_ are static and do not depend on any prefix; NS_TYPE_ is TYPE_ with a
    * "dr0:" qualifier in front.
    */
   public static final String TYPE_ = "DrVvolProviderDomainInfo";   
   public static final String NS_TYPE_ = "dr0:DrVvolProviderDomainInfo";
}
