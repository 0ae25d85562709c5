package com.vmware.vim.common.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyValue;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.cis.data.legacy.ResourceModelTypes.TypedID;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.util.EntityPropertyConstants;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.util.ResourceItemValues;
import com.vmware.vim.vmomi.cis.CisIdConverter;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Inventory property models read from resource-model query results, and the filters built from
 * them for the next query.
 */
class ResourceItemPropertiesTest {

   private static final ManagedObjectReference VM = new ManagedObjectReference("VirtualMachine", "vm-42", "guid-1");

   private static PropertyValue value(String property, String text) {
      PropertyValue v = new PropertyValue();
      v.setProperty(property);
      v.setValue(new StringValue(text));
      return v;
   }

   private static ResourceItem vmItem(PropertyValue... values) {
      ResourceItem item = new ResourceItem();
      item.setResourceId(FilterHelper.getTypedIDFromRef(VM));
      item.setPropertyValues(Arrays.asList(values));
      return item;
   }

   @Test
   void virtualMachineFromResourceItem() throws Exception {
      VirtualMachineProperties vm = new VirtualMachineProperties(vmItem(value("VirtualMachine/name", "vm1"),
            value("VirtualMachine/runtime/powerState", "poweredOn"),
            value("VirtualMachine/config/ftInfo/role", "n/a")));
      assertEquals("vm1", vm.getName());
      assertEquals("poweredOn", vm.getPowerState());
      assertEquals(VirtualMachineProperties.NOT_CONFIGURED_FT_ROLE, vm.getRole());
      assertEquals("VirtualMachine:vm-42", vm.getMoRef());
      assertEquals("guid-1", vm.getManagedObjectReference().getServerGuid());
      assertEquals(CisIdConverter.toGlobalCisId(VM, "guid-1"), vm.getMoId());

      assertThrows(PropertyPopulateException.class,
            () -> new VirtualMachineProperties(vmItem(value("VirtualMachine/runtime/powerState", "poweredOff"))));
   }

   @Test
   void filterOfEntitiesSelectsEachByItsId() throws Exception {
      ManagedEntityProperties vm = new ManagedEntityProperties(vmItem(value("VirtualMachine/name", "vm1")));
      ResourceFilter union = FilterHelper.getResourceFilterFromArray(new ManagedEntityProperties[] { vm });
      assertEquals(ResourceFilter.FilterType.COMPOSITE, union.getFilterType());
      ResourceFilter byId = union.getCompositeFilter().getFilters().get(0);
      assertEquals(ResourceFilter.FilterType.ID, byId.getFilterType());
      TypedID id = byId.getResourceId();
      assertEquals(VM, FilterHelper.getManagedObjectReferenceFromId(id));
      assertEquals(null, FilterHelper.getResourceFilterFromArray(new ManagedEntityProperties[0]));
   }

   @Test
   void queryResultRowsByPropertyName() {
      List<DataValue> row = Arrays.<DataValue>asList(new StringValue(CisIdConverter.toGlobalCisId(VM, "guid-1")),
            new StringValue("VirtualMachine"), new StringValue("vm1"));
      com.vmware.cis.data.provider.vapi.ResourceModelTypes.ResourceItem item =
            new com.vmware.cis.data.provider.vapi.ResourceModelTypes.ResourceItem.Builder(row).build();
      ResourceItemValues values = ResourceItemValues.fromDsResourceItems(Arrays.asList(item),
            EntityPropertyConstants.MODEL_KEY, EntityPropertyConstants.TYPE, "name").get(0);
      assertEquals(VM, values.getId());
      assertEquals("VirtualMachine", values.getType());
      assertEquals("vm1", values.getProperty("name").toString());
   }
}
