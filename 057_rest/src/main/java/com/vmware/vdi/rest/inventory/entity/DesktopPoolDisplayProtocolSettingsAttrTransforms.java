/*
 * Turns the display protocol part of a desktop pool create or update request into stored pool
 * attributes on a DAL partial object; both transforms are write-only. Each set method first reads
 * the pool type and source already on the object and writes nothing for pools that aren't managed
 * desktops, so those attributes must be on the object before this transform runs. Instant-clone
 * sources have their renderer forced to vSphere-managed. The renderer then picks one of two shared
 * helpers: the vSphere-managed one writes graphics type, extra config and vGPU profile, and the
 * other writes 3D, VRAM, monitor, resolution and renderer attributes.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.transform.AbstractWriteOnlyMultiAttrTransform;
import com.vmware.vdi.rest.external.model.VirtualCenterEnums;
import com.vmware.vdi.rest.inventory.model.DesktopPoolCreateSpec;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums;
import com.vmware.vdi.rest.inventory.model.DesktopPoolUpdateSpec;
import com.vmware.vdi.rest.inventory.util.DesktopPoolUtil;

import java.util.HashMap;

/**
 * Holds the create and update transforms and the helpers they share; the private constructor
 * throws, so the class is never instantiated.
 */
public class DesktopPoolDisplayProtocolSettingsAttrTransforms {

   private DesktopPoolDisplayProtocolSettingsAttrTransforms() {
      throw new IllegalStateException( "Desktop Pool Display Protocol Settings attribute transforms class" );
   }

   /**
    * Used for create requests, where only the pool type and source are read from the object and
    * every display value comes from the request.
    */
   public static class DesktopPoolDisplayProtocolSettingsCreateTransform
         extends AbstractWriteOnlyMultiAttrTransform<DesktopPoolCreateSpec.DesktopPoolDisplayProtocolSettings> {
      public DesktopPoolDisplayProtocolSettingsCreateTransform(
            AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public void
            set(DALObjectStore.DALPartialObject po, DesktopPoolCreateSpec.DesktopPoolDisplayProtocolSettings displayProtocolSettings) {
         // Pool type and source come from the partial object, not from the settings, so for a pool
         // that isn't a managed desktop every display attribute is left untouched.
         if (!DesktopPoolUtil.isManagedDesktop(
               (DesktopPoolEnums.DesktopPoolType) po.get(DesktopPoolEntityDefinition.POOL_TYPE),
               (DesktopPoolEnums.DesktopPoolSource) po.get(DesktopPoolEntityDefinition.POOL_SOURCE_WRITE))) {
            return;
         }
         boolean isInstantCloneEngineSource =
               DesktopPoolUtil.isInstantCloneEngineSource(
                     (DesktopPoolEnums.DesktopPoolSource) po.get(DesktopPoolEntityDefinition.POOL_SOURCE_WRITE));
         // This mutates the caller's settings object, so for instant-clone sources any renderer
         // given in the request is replaced and the vSphere-managed branch below is always taken.
         if (isInstantCloneEngineSource) {
            displayProtocolSettings.setRenderer3d(VirtualCenterEnums.Renderer3D.MANAGE_BY_VSPHERE_CLIENT);
         }
         // Compared by identity, so a null renderer takes the else branch.
         if (VirtualCenterEnums.Renderer3D.MANAGE_BY_VSPHERE_CLIENT == displayProtocolSettings.getRenderer3d()) {
            handlePCoIPVSphereManagedDisplayProtocolSettings(po,
                  displayProtocolSettings.isGridVgpusEnabled(),
                  displayProtocolSettings.getVgpuGridProfile());
         } else {
            // The resolution text is passed on as given and split on 'x' by the helper.
            handlePCoIPDisplayProtocolSettings(po, displayProtocolSettings.getRenderer3d(),
                  displayProtocolSettings.getMaxNumberOfMonitors(),
                  displayProtocolSettings.getMaxResolutionOfAnyOneMonitor().getResolution(),
                  displayProtocolSettings.getVramSizeMb());
         }
      }
   }

   public static class DesktopPoolDisplayProtocolSettingsUpdateTransform
         extends AbstractWriteOnlyMultiAttrTransform<DesktopPoolUpdateSpec.DesktopPoolDisplayProtocolSettings> {
      public DesktopPoolDisplayProtocolSettingsUpdateTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public void set(DALObjectStore.DALPartialObject po, DesktopPoolUpdateSpec.DesktopPoolDisplayProtocolSettings displayProtocolSettings) {
         // Same managed-desktop guard as on create, again reading pool type and source from the
         // object.
         if (!DesktopPoolUtil.isManagedDesktop(
               (DesktopPoolEnums.DesktopPoolType) po.get(DesktopPoolEntityDefinition.POOL_TYPE),
               (DesktopPoolEnums.DesktopPoolSource) po.get(DesktopPoolEntityDefinition.POOL_SOURCE_WRITE))) {
            return;
         }
         boolean isInstantCloneEngineSource =
               DesktopPoolUtil.isInstantCloneEngineSource(
                     (DesktopPoolEnums.DesktopPoolSource) po.get(DesktopPoolEntityDefinition.POOL_SOURCE_WRITE));
         if (isInstantCloneEngineSource) {
            displayProtocolSettings.setRenderer3d(VirtualCenterEnums.Renderer3D.MANAGE_BY_VSPHERE_CLIENT);
         }
         if (VirtualCenterEnums.Renderer3D.MANAGE_BY_VSPHERE_CLIENT == displayProtocolSettings.getRenderer3d()) {
            // Unlike create, the vGPU profile and GRID flag are read from the values already on
            // the object and replace whatever the update settings carried, so this branch writes
            // back the stored profile and flag rather than request values.
            displayProtocolSettings.setVgpuGridProfile((String) po.get(DesktopPoolEntityDefinition.VGPU_PROFILE));
            displayProtocolSettings.setGridVgpusEnabled((Boolean) po.get(DesktopPoolEntityDefinition.GRID_VGPUS_ENABLED));
            handlePCoIPVSphereManagedDisplayProtocolSettings(po,
                  displayProtocolSettings.isGridVgpusEnabled(),
                  displayProtocolSettings.getVgpuGridProfile());
         } else {
            handlePCoIPDisplayProtocolSettings(po, displayProtocolSettings.getRenderer3d(),
                  displayProtocolSettings.getMaxNumberOfMonitors(),
                  displayProtocolSettings.getMaxResolutionOfAnyOneMonitor().getResolution(),
                  displayProtocolSettings.getVramSizeMb());
         }
      }
   }

   /**
    * Writes graphics type 1 when GRID vGPUs are enabled and 0 when the flag is false or null.
    * Extra config is cleared first and set to an empty map only when a non-blank profile is given;
    * with a null or blank profile extra config stays null and the profile attribute is not
    * written.
    */
   private static void handlePCoIPVSphereManagedDisplayProtocolSettings(DALObjectStore.DALPartialObject po,
         Boolean gridVgpusEnabled, String vgpuGridProfile) {
      po.set(DesktopPoolEntityDefinition.VCENTER_EXTRA_CONFIG, null);
      po.set(DesktopPoolEntityDefinition.VCENTER_GRAPHICS_TYPE, Integer.valueOf(Boolean.TRUE.equals(gridVgpusEnabled) ? 1 : 0));
      if ((vgpuGridProfile != null) && !vgpuGridProfile.isBlank()) {
         po.set(DesktopPoolEntityDefinition.VCENTER_EXTRA_CONFIG, new HashMap<>());
         po.set(DesktopPoolEntityDefinition.VGPU_PROFILE, vgpuGridProfile);
      }
   }

   /**
    * Both callers reach this only for renderers other than vSphere-managed. The monitor count
    * scales the width and the height is doubled: 2 monitors at "1920x1200" give maxWidth 3840 and
    * maxHeight 2400. With a null resolution both stay null.
    */
   private static void handlePCoIPDisplayProtocolSettings(DALObjectStore.DALPartialObject po,
         VirtualCenterEnums.Renderer3D renderer3d, Integer maxNumberOfMonitors, String maxResolution,
         Integer vramSizeMb) {
      // Given the callers above, this always writes graphics type 0.
      if (renderer3d != VirtualCenterEnums.Renderer3D.MANAGE_BY_VSPHERE_CLIENT) {
         po.set(DesktopPoolEntityDefinition.VCENTER_GRAPHICS_TYPE, Integer.valueOf(0));
      }
      Integer maxMonitors = maxNumberOfMonitors;
      Integer maxWidth = null;
      Integer maxHeight = null;
      Long vRAMSizeKb = null;

      if (maxResolution != null) {
         // Width is the text before the first 'x' and height the text after it.
         int idx = maxResolution.indexOf('x');
         String width = maxResolution.substring(0, idx);
         String height = maxResolution.substring(idx + 1);
         maxWidth = Integer.parseInt(width) * maxMonitors;
         maxHeight = Integer.parseInt(height) * 2;
      }
      // With 3D disabled the VRAM size is derived from the maximum resolution.
      boolean isDisabled = VirtualCenterEnums.Renderer3D.DISABLED == renderer3d;
      // Continuing the example, a disabled renderer gives 3840 * 2400 * 4 / 1024 = 36000 KB;
      // otherwise the requested megabytes are converted, so 128 MB becomes 131072 KB.
      if (isDisabled) {
         vRAMSizeKb = setVRamSizeForDisabled(maxHeight, maxWidth);
      } else {
         vRAMSizeKb = vramSizeMb * 1024L;
      }
      // Make sure the vCenter extra config map exists.
      if (po.get(DesktopPoolEntityDefinition.VCENTER_EXTRA_CONFIG) == null) {
         po.set(DesktopPoolEntityDefinition.VCENTER_EXTRA_CONFIG, new HashMap<>());
      }
      // Stored as the inverse of DISABLED, so any other renderer counts as 3D enabled.
      po.set(DesktopPoolEntityDefinition.ENABLE_3D, !isDisabled);
      po.set(DesktopPoolEntityDefinition.VRAM_SIZE, vRAMSizeKb);
      po.set(DesktopPoolEntityDefinition.MAX_MONITOR, maxMonitors);
      po.set(DesktopPoolEntityDefinition.MAX_WIDTH, maxWidth);
      po.set(DesktopPoolEntityDefinition.MAX_HEIGHT, maxHeight);
      // The renderer is only stored when 3D is enabled and not managed by the vSphere client.
      if (!isDisabled && renderer3d != VirtualCenterEnums.Renderer3D.MANAGE_BY_VSPHERE_CLIENT) {
         po.set(DesktopPoolEntityDefinition.RENDERER_3D, renderer3d);
      }

   }

   /**
    * Estimates VRAM in KB as width times height times 4 bytes. A null width, meaning no resolution
    * was given, yields 0; the caller sets width and height together, so a non-null width comes
    * with a non-null height.
    */
   private static Long setVRamSizeForDisabled(Integer maxHeight, Integer maxWidth) {
      Long vRamSize = null;
      if (maxWidth != null) {
         vRamSize = maxWidth * maxHeight * 4 / 1024L;
      } else {
         vRamSize = 0L;
      }

      return vRamSize;
   }

}
