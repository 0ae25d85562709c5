/*
 * Rebuilds a desktop pool's NIC network label assignments from its stored serialized label specs
 * for reading. Each stored string is parsed back into a NetworkLabelSpec and grouped by NIC name,
 * and each group becomes one NIC entry whose id is built from the pool's vCenter id and the NIC
 * name. A stored max of 0 is reported as unlimited, matching how the write side stores unlimited.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.transform.AbstractReadOnlyMultiAttrTransform;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.inventory.model.DesktopPoolInfoV2;
import com.vmware.vdi.rest.inventory.model.InventoryEnums;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class DesktopPoolNicsToStringTransform
      extends AbstractReadOnlyMultiAttrTransform<List<DesktopPoolInfoV2.DesktopPoolNetworkInterfaceCardSettings>> {

   public DesktopPoolNicsToStringTransform(AttrDefn<?>... storedAttrs) {
      super(storedAttrs);
   }

   @Override
   public List<DesktopPoolInfoV2.DesktopPoolNetworkInterfaceCardSettings> get(DALObjectStore.DALPartialObject po) {
      List<String> networkLabelSpecs = (List<String>) po.get(DesktopPoolEntityDefinition.NETWORK_LABEL_SPECS);
      // No stored specs gives null, while an empty stored list gives an empty result.
      if (networkLabelSpecs == null) {
         return null;
      }

      String vcenterId = (String) po.get(InventoryEntityDefinition.VIRTUAL_CENTER_ID);

      // Groups specs by NIC name. Each group is a TreeSet, so labels come out in
      // NetworkLabelSpec's natural order and specs that compare equal are kept once; NIC order
      // follows the HashMap and isn't defined.
      Map<String, Set<NetworkLabelSpec>> nic2LabelSpecsMap = new HashMap<>();
      for (String networkLabelSpec : networkLabelSpecs) {
         NetworkLabelSpec spec = new NetworkLabelSpec(networkLabelSpec);
         Set<NetworkLabelSpec> specSortedSet = nic2LabelSpecsMap.get(spec.getNicName());
         if (specSortedSet == null) {
            specSortedSet = new TreeSet<NetworkLabelSpec>();
            nic2LabelSpecsMap.put(spec.getNicName(), specSortedSet);
         }
         specSortedSet.add(spec);
      }

      List<DesktopPoolInfoV2.DesktopPoolNetworkInterfaceCardSettings> nicSettings = new ArrayList<>();
      for (Map.Entry<String, Set<NetworkLabelSpec>> nicEntry : nic2LabelSpecsMap.entrySet()) {
         DesktopPoolInfoV2.DesktopPoolNetworkInterfaceCardSettings nicSetting = new DesktopPoolInfoV2.DesktopPoolNetworkInterfaceCardSettings();
         String nicName = nicEntry.getKey();
         nicSetting.setNetworkInterfaceCardId(RestStringUtils.generateUUIDString(vcenterId, nicName));
         nicSetting.setNetworkInterfaceCardName(nicName);

         List<DesktopPoolInfoV2.NetworkLabelAssignmentSettings> specs = new ArrayList<>();
         Set<NetworkLabelSpec> ldapSpecs = nicEntry.getValue();
         for (NetworkLabelSpec ldapSpec : ldapSpecs) {
            DesktopPoolInfoV2.NetworkLabelAssignmentSettings spec = new DesktopPoolInfoV2.NetworkLabelAssignmentSettings();
            spec.setNetworkLabelName(ldapSpec.getLabelName());
            spec.setEnabled(ldapSpec.isEnabled());
            int maxVM = ldapSpec.getMaxVM();
            // A maxVM of 0 gives UNLIMITED with a null max label, while a maxVM of 5 gives LIMITED
            // with 5.
            spec.setMaxLabelType(maxVM == 0 ? InventoryEnums.MaxLabelsType.UNLIMITED : InventoryEnums.MaxLabelsType.LIMITED);
            spec.setMaxLabel(maxVM == 0 ? null : maxVM);
            specs.add(spec);
         }

         nicSetting.setNetworkLabelAssignmentSpecs(specs);
         nicSettings.add(nicSetting);
      }

      return nicSettings;
   }

}
