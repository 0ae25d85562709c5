/*
 * Declares a provider interface that looks up profile associations both ways: from several
 * entities to their profiles, from one entity to its profile ids, and from a profile back to
 * entities. Each query returns void and delivers an array through the trailing Future, and each
 * declares PbmFault. Since it extends Provider, whatever Provider declares comes with it.
 */
package com.vmware.vim.binding.pbm.association.provider;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.QueryProfileResult;
import com.vmware.vim.binding.pbm.provider.Provider;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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

@fullyQualifiedEvdatixName("pbm.association.provider.AssociationProvider")
@managed
@internal
@versionClass(version1.class)
@wsdlName("PbmAssociationProvider")
public interface AssociationProvider extends Provider
{
   /**
    * Batch form: it takes an array of entities and yields QueryProfileResult values.
    * queryAssociatedProfile takes a single entity and yields bare ProfileId values.
    */
   @versionClass(version1.class)
   @wsdlName("PbmAssociationProviderQueryAssociatedProfiles")
   @privilege({ "StorageProfile.View" })
   @internal
   @list
   @faults({ "PbmFault" })
   void queryAssociatedProfiles(
         @name("entities") @versionClass(version1.class) @map ServerObjectRef[] entities,
         @optional
         @list
         Future<QueryProfileResult[]> _returnval);

   @versionClass(version1.class)
   @wsdlName("PbmAssociationProviderQueryAssociatedProfile")
   @privilege({ "StorageProfile.View" })
   @internal
   @list
   @faults({ "PbmFault" })
   void queryAssociatedProfile(
         @name("entity") @versionClass(version1.class) ServerObjectRef entity,
         @optional
         @list
         Future<ProfileId[]> _returnval);

   /**
    * Reverse lookup from one ProfileId. entityType is an optional String and may be passed as
    * null; the result is an array of ServerObjectRef.
    */
   @versionClass(version1.class)
   @wsdlName("PbmAssociationProviderQueryAssociatedEntity")
   @privilege({ "StorageProfile.View" })
   @internal
   @map
   @faults({ "PbmFault" })
   void queryAssociatedEntity(
         @name("profile") @versionClass(version1.class) ProfileId profile,
         @name("entityType") @versionClass(version1.class) @optional String entityType,
         @optional
         @map
         Future<ServerObjectRef[]> _returnval);
}
