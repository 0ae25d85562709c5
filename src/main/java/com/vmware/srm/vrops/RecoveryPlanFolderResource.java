/*
 * Wraps one recovery plan folder as a monitored resource, using a stub built from the folder's
 * managed object reference. The resource identifier joins the reference value with the site UUID.
 * Calling getChildResources turns each child folder reference into a new instance with this one as
 * parent, so repeated calls from a root walk the whole folder tree. The folder name is read once
 * in the constructor.
 */
package com.vmware.srm.vrops;

import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.vim.binding.drextapi.RecoveryPlanFolder;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecoveryPlanFolderResource extends AbstractFolderResource
{
   private static final String RK_RP_FOLDER = "Recovery Plan Folders";
   private RecoveryPlanFolder _recoveryPlanFolder;
   private SrmContextData _srmContextData;
   private String _adapterKind;
   private String _name;
   private String _moRefId;

   public RecoveryPlanFolderResource(
         String adapterKind, SrmContextData srmContextData, ManagedObjectReference folder, AbstractFolderResource parent
   )
   {
      super(parent);
      _srmContextData = srmContextData;
      _adapterKind = adapterKind;
      // The name is fetched here once, so a later rename of the folder is not seen by this
      // instance.
      _recoveryPlanFolder =
            (RecoveryPlanFolder)_srmContextData.getSrmFactory().createStub(folder);
      _name = _recoveryPlanFolder.getName();
      _moRefId = folder.getValue();
   }

   @Override
   public ResourceKey getResourceKey()
   {
      ResourceKey resource = new ResourceKey(getName(), RK_RP_FOLDER, _adapterKind);
      // The identifier is plain concatenation: a reference value "f-1" and site UUID "abc" give
      // "f-1abc".
      ResourceIdentifierConfig ric = new ResourceIdentifierConfig(
            "InstanceUuid", _moRefId + _srmContextData.getSiteUuid(), true
      );
      resource.addIdentifier(ric);
      return resource;
   }

   @Override
   public List<ResourceInterface> getChildResources()
   {
      ManagedObjectReference[] childFoldersMoRefs =
            _recoveryPlanFolder.listChildRecoveryPlanFolders();
      // A null listing yields an immutable empty list. Callers such as SiteResource only pass it
      // to addAll, which is fine.
      if (childFoldersMoRefs == null) {
         return Collections.emptyList();
      }
      List<ResourceInterface> children = new ArrayList<ResourceInterface>();
      for (ManagedObjectReference childMoRef : childFoldersMoRefs) {
         RecoveryPlanFolderResource folderResource =
               new RecoveryPlanFolderResource(_adapterKind, _srmContextData, childMoRef, this);
         children.add(folderResource);
      }
      return children;
   }

   @Override
   public String getName()
   {
      // The rewrite is stored back into _name, so the root mapping happens on the first call and
      // holds afterwards.
      if (_name.equals("_recoveryRoot")) {
         _name = "Recovery Root Folder";
      }
      return _name;
   }
}
