/*
 * Converts the NIC network label assignments of a desktop pool create or update request into two
 * stored attributes: a set of normalized label names and a list of serialized label specs, both
 * built from NetworkLabelSpec objects. The create and update transforms flatten their input the
 * same way, each NIC's assignments becoming specs tagged with that NIC's name, and both use the
 * shared helpers to build each spec and its max label count. They differ only on a null list:
 * create writes nothing, while update clears both attributes.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.transform.AbstractWriteOnlyMultiAttrTransform;
import com.vmware.vdi.rest.inventory.model.DesktopPoolCreateSpec;
import com.vmware.vdi.rest.inventory.model.DesktopPoolUpdateSpec;
import com.vmware.vdi.rest.inventory.model.InventoryEnums;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class DesktopPoolNicTransform {

   private DesktopPoolNicTransform() {
      throw new IllegalStateException("Entity Definition class");
   }

   static class DesktopPoolNicCreateTransform extends
         AbstractWriteOnlyMultiAttrTransform<List<DesktopPoolCreateSpec.DesktopPoolNetworkInterfaceCardSettings>> {

      public DesktopPoolNicCreateTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public void set(DALObjectStore.DALPartialObject po,
            List<DesktopPoolCreateSpec.DesktopPoolNetworkInterfaceCardSettings> desktopPoolNetworkInterfaceCardSettings) {

         // The HashSet collapses assignments whose normalized label names match, so labels can
         // hold fewer entries than specs, which keeps one string per assignment in flattened
         // order.
         Set<String> labels = new HashSet<>();
         List<String> specs = new ArrayList<>();
         // A null list leaves both attributes unset on create; an empty list, or one whose NICs
         // have no assignments, still writes an empty set and an empty list.
         if (desktopPoolNetworkInterfaceCardSettings != null) {
            List<NetworkLabelSpec> labelSpecs = getNetworkLabelSpecsForEntireSpec(
                  desktopPoolNetworkInterfaceCardSettings);
            for (NetworkLabelSpec labelSpec : labelSpecs) {
               labels.add(labelSpec.getADAMNormalizedLabelName());
               specs.add(labelSpec.getADAMStringRepresentation());
            }
            po.set(DesktopPoolEntityDefinition.NETWORK_LABELS, labels);
            po.set(DesktopPoolEntityDefinition.NETWORK_LABEL_SPECS, specs);
         }
      }

      /**
       * Flattens all NICs into one list in input order, skipping null NICs and NICs whose
       * assignment list is null or empty; NIC A with two labels and NIC B with none yields two
       * specs, both tagged with A's name.
       */
      private List<NetworkLabelSpec> getNetworkLabelSpecsForEntireSpec(
            List<DesktopPoolCreateSpec.DesktopPoolNetworkInterfaceCardSettings> desktopPoolNetworkInterfaceCardSettings) {
         return desktopPoolNetworkInterfaceCardSettings.stream().filter(Objects::nonNull)
               .filter(nic -> ((nic.getNetworkLabelAssignmentSpecs() != null)
                     && !nic.getNetworkLabelAssignmentSpecs().isEmpty()))
               .map(nicSetting -> getNetworkLabelSpecsForOneNIC(nicSetting.getNetworkInterfaceCardName(),
                     nicSetting.getNetworkLabelAssignmentSpecs())).flatMap(Collection::stream)
               .collect(Collectors.toList());
      }

      /**
       * Skips null assignments; each remaining one becomes a spec carrying this NIC's name.
       */
      private List<NetworkLabelSpec> getNetworkLabelSpecsForOneNIC(
            String nicName, List<DesktopPoolCreateSpec.NetworkLabelAssignmentSettings> labelAssignmentSettings) {
         return labelAssignmentSettings.stream().filter(Objects::nonNull)
               .map(labelAssignmentSetting -> mapAssignmentSettingsToNetworkLabelSpec(
                     nicName, labelAssignmentSetting.getNetworkLabelName(),
                     labelAssignmentSetting.getEnabled(),
                     labelAssignmentSetting.getMaxLabelType(),
                     labelAssignmentSetting.getMaxLabel()))
               .collect(Collectors.toList());
      }

   }

   static class DesktopPoolNicUpdateTransform extends
         AbstractWriteOnlyMultiAttrTransform<List<DesktopPoolUpdateSpec.DesktopPoolNetworkInterfaceCardSettings>> {

      public DesktopPoolNicUpdateTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public void set(DALObjectStore.DALPartialObject po,
            List<DesktopPoolUpdateSpec.DesktopPoolNetworkInterfaceCardSettings> desktopPoolNetworkInterfaceCardSettings) {

         Set<String> labels = new HashSet<>();
         List<String> specs = new ArrayList<>();
         if (desktopPoolNetworkInterfaceCardSettings != null) {
            List<NetworkLabelSpec> labelSpecs = getNetworkLabelSpecsForEntireSpec(
                  desktopPoolNetworkInterfaceCardSettings);
            for (NetworkLabelSpec labelSpec : labelSpecs) {
               labels.add(labelSpec.getADAMNormalizedLabelName());
               specs.add(labelSpec.getADAMStringRepresentation());
            }
            po.set(DesktopPoolEntityDefinition.NETWORK_LABELS, labels);
            po.set(DesktopPoolEntityDefinition.NETWORK_LABEL_SPECS, specs);
         } else {
            po.set(DesktopPoolEntityDefinition.NETWORK_LABELS, null);
            po.set(DesktopPoolEntityDefinition.NETWORK_LABEL_SPECS, null);
         }
      }

      /**
       * Same flattening and filtering as the create transform, applied to the update spec types.
       */
      private List<NetworkLabelSpec> getNetworkLabelSpecsForEntireSpec(
            List<DesktopPoolUpdateSpec.DesktopPoolNetworkInterfaceCardSettings> desktopPoolNetworkInterfaceCardSettings) {
         return desktopPoolNetworkInterfaceCardSettings.stream().filter(Objects::nonNull)
               .filter(nic -> ((nic.getNetworkLabelAssignmentSpecs() != null)
                     && !nic.getNetworkLabelAssignmentSpecs().isEmpty()))
               .map(nicSetting -> getNetworkLabelSpecsForOneNIC(nicSetting.getNetworkInterfaceCardName(),
                     nicSetting.getNetworkLabelAssignmentSpecs())).flatMap(Collection::stream)
               .collect(Collectors.toList());
      }

      private List<NetworkLabelSpec> getNetworkLabelSpecsForOneNIC(
            String nicName, List<DesktopPoolUpdateSpec.NetworkLabelAssignmentSettings> labelAssignmentSettings) {
         return labelAssignmentSettings.stream().filter(Objects::nonNull)
               .map(labelAssignmentSetting -> mapAssignmentSettingsToNetworkLabelSpec(
                     nicName, labelAssignmentSetting.getNetworkLabelName(),
                     labelAssignmentSetting.getEnabled(),
                     labelAssignmentSetting.getMaxLabelType(),
                     labelAssignmentSetting.getMaxLabel()))
               .collect(Collectors.toList());
      }

   }

   /**
    * Builds one spec from the label name, NIC name, enabled flag and computed max count; the
    * constructor takes the label name before the NIC name.
    */
   private static NetworkLabelSpec mapAssignmentSettingsToNetworkLabelSpec(String nicName,
         String networkLabelName, boolean isEnabled, InventoryEnums.MaxLabelsType maxLabelType, Integer maxLabel) {
      return new NetworkLabelSpec(networkLabelName, nicName, isEnabled,
            getMaxLabel(maxLabelType, maxLabel));
   }

   // Return 0 when the max labels type is unlimited.
   private static int getMaxLabel(InventoryEnums.MaxLabelsType maxLabelsType, Integer maxLabel) {
      // For any other type the given count is stored as is, so LIMITED with 5 stores 5; the
      // read-side transform maps a stored 0 back to UNLIMITED.
      return InventoryEnums.MaxLabelsType.UNLIMITED == maxLabelsType ? 0 : maxLabel;
   }

}
