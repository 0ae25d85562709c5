package com.vmware.srm.vrops;

import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.vim.binding.drextapi.ProtectionGroupFolder;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One node of the protection group folder tree, tied to the parent passed to the constructor.
 */
public class ProtectionGroupFolderResource extends AbstractFolderResource
{
   private static final String RK_PG_FOLDER = "Protection Group Folders";
   private final ProtectionGroupFolder _protectionGroupFolder;
   private final SrmContextData _srmContextData;
   private final String _adapterKind;
   private final String _name;
   private final String _moRefId;

   public ProtectionGroupFolderResource(
         String adapterKind, SrmContextData srmContextData, ManagedObjectReference folder, AbstractFolderResource parent
   )
   {
      super(parent);
      _srmContextData = srmContextData;
      _adapterKind = adapterKind;
      _protectionGroupFolder = (ProtectionGroupFolder) srmContextData.getSrmFactory().createStub(folder);
      _name = _protectionGroupFolder.getName();
      _moRefId = folder.getValue();
   }

   @Override
   public ResourceKey getResourceKey()
   {
      ResourceKey resource = new ResourceKey(getName(), RK_PG_FOLDER, _adapterKind);
      resource.addIdentifier(new ResourceIdentifierConfig("InstanceUuid", _moRefId + _srmContextData.getSiteUuid(), true));
      return resource;
   }

   /**
    * Only child folders are listed, one level deep.
    */
   @Override
   public List<ResourceInterface> getChildResources()
   {
      ManagedObjectReference[] childFoldersMoRefs = _protectionGroupFolder.listChildProtectionGroupFolders();
      if (childFoldersMoRefs == null) {
         return Collections.emptyList();
      }
      List<ResourceInterface> children = new ArrayList<>();
      for (ManagedObjectReference childMoRef : childFoldersMoRefs) {
         children.add(new ProtectionGroupFolderResource(_adapterKind, _srmContextData, childMoRef, this));
      }
      return children;
   }

   @Override
   public String getName()
   {
      return _name;
   }
}
