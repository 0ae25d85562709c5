package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The compliance interface allows the users to check if an entity is in compliance
 * with the profile or not.
 */ 

@managed
@versionClass(version1.class)
@wsdlName("PbmComplianceManager")
public interface ComplianceManager extends ManagedObject
{
   /**
    * Compliance status for the specified <tt>entities</tt> wrt the given
    * <tt>profile</tt>. If <tt>profile</tt> is not specified, then entity
    * compliance is checked wrt it's associated profile.
    *
    * @param entities on which the query call needs to be made
    *
    * @param profile with which the query call needs to be made
    *
    * @param future receives the ComplianceResult objects
    */
   @versionClass(version1.class)
   @wsdlName("PbmCheckCompliance")
   @privilege("StorageProfile.View")
   @faults("PbmFault")
   @list
   void checkCompliance(@name("entities")@versionClass(version1.class)@map ServerObjectRef[] entities,
                        @name("profile")@versionClass(version1.class)@optional ProfileId profile,
                        @optional @list Future<ComplianceResult[]> future);

   /**
    * Cached compliance status for the specified <tt>entities</tt> wrt
    * the given <tt>profile</tt>. If <tt>profile</tt> is not specified,
    * then entity compliance is checked wrt it's associated profile.
    *
    * @param entities on which the query call needs to be made
    *
    * @param profile with which the query call needs to be made
    * 
    * @param future receives the ComplianceResult objects
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchComplianceResult")
   @privilege("StorageProfile.View")
   @faults("PbmFault")
   @list
   void fetchComplianceResult(@name("entities")@versionClass(version1.class)@map ServerObjectRef[] entities,
                              @name("profile")@versionClass(version1.class)@optional ProfileId profile,
                              @optional @list Future<ComplianceResult[]> future);

   /**
    * Triggers rollup compliance for the specified entities.
    *
    * @param entities on which the query call needs to be made
    * 
    * @param future receives the RollupComplianceResult objects
    */
   @versionClass(version1.class)
   @wsdlName("PbmCheckRollupCompliance")
   @privilege("StorageProfile.View")
   @faults("PbmFault")
   @list
   void checkRollupCompliance(@name("entity")@versionClass(version1.class)@map ServerObjectRef[] entities,
                              @optional @list Future<RollupComplianceResult[]> future);

   /**
    * Returns cached rollup compliance status for the specified entities.
    *
    * @param entities on which the query call needs to be made
    *
    * @param future receives the RollupComplianceResult objects
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchRollupComplianceResult")
   @privilege("StorageProfile.View")
   @faults("PbmFault")
   @list
   void fetchRollupComplianceResult(@name("entity")@versionClass(version1.class)@map ServerObjectRef[] entities,
                                    @optional @list Future<RollupComplianceResult[]> future);

   /**
    * Query the list of QS providers from PBM. This is an internal API not meant to be used by a client.
    *
    * @param future receives the provider ids
    */
   @versionClass(version1.class)
   @wsdlName(value = "PbmQueryComplianceQsProviderIds")
   @privilege("StorageProfile.View")
   @internal
   @map
   void queryAtomFeedQsProviderIds(@optional @map Future<String[]> future);
}
