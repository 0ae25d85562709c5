/*
 * Declares a remote provider that answers association lookups between storage profiles and
 * entities: profiles for many entities, profile ids for one entity, and entities for one profile.
 * Each lookup comes in two forms under a shared WSDL name. The callback form needs
 * StorageProfile.View and hands its array to the Future. The blocking form returns the array or
 * throws PBMFault. Blocking results are marked optional, so a caller may receive null instead of
 * an array.
 */
package com.vmware.vim.binding.pbm.association.provider;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.QueryProfileResult;
import com.vmware.vim.binding.pbm.provider.Provider;
import com.vmware.vim.binding.evdatix.faults;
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
 * This managed object type provides APIs to query associations between profiles and entities.
 */
@managed
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmAssociationProvider")
public interface AssociationProvider extends Provider {
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   @wsdlName("PbmAssociationProviderQueryAssociatedProfiles")
   @privilege("StorageProfile.View")
   @list
   @faults({"PbmFault"})
   public void queryAssociatedProfiles(
      @name("entities") @versionClass(com.vmware.vim.binding.pbm.version.version1.class) @map ServerObjectRef[] entities,
      @optional @list Future<QueryProfileResult[]> _returnCallback
   );

   /**
    * Blocking batch lookup; the returned array is optional and may be null.
    */
   @wsdlName("PbmAssociationProviderQueryAssociatedProfiles")
   @optional
   public QueryProfileResult[] queryAssociatedProfiles(
      ServerObjectRef[] entities
   )
      throws PBMFault;

   /**
    * Single-entity lookup whose callback receives only the associated ProfileId values, not full
    * query results.
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   @wsdlName("PbmAssociationProviderQueryAssociatedProfile")
   @privilege("StorageProfile.View")
   @list
   @faults({"PbmFault"})
   public void queryAssociatedProfile(
      @name("entity") @versionClass(com.vmware.vim.binding.pbm.version.version1.class) ServerObjectRef entity,
      @optional @list Future<ProfileId[]> _returnCallback
   );

   /**
    * Blocking single-entity lookup; the returned ProfileId array is optional and may be null.
    */
   @wsdlName("PbmAssociationProviderQueryAssociatedProfile")
   @optional
   public ProfileId[] queryAssociatedProfile(
      ServerObjectRef entity
   )
      throws PBMFault;

   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   @wsdlName("PbmAssociationProviderQueryAssociatedEntity")
   @privilege("StorageProfile.View")
   @map
   @faults({"PbmFault"})
   public void queryAssociatedEntity(
      @name("profile") @versionClass(com.vmware.vim.binding.pbm.version.version1.class) ProfileId profile,
      @name("entityType") @versionClass(com.vmware.vim.binding.pbm.version.version1.class) @optional String entityType,
      @optional @map Future<ServerObjectRef[]> _returnCallback
   );

   /**
    * Blocking reverse lookup; entityType may be null, matching the optional parameter of the
    * callback form.
    */
   @wsdlName("PbmAssociationProviderQueryAssociatedEntity")
   @optional
   public ServerObjectRef[] queryAssociatedEntity(
      ProfileId profile,
      String entityType
   )
      throws PBMFault;

}
