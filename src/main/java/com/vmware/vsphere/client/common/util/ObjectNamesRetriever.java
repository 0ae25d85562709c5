package com.vmware.vsphere.client.common.util;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;

import java.util.ArrayList;

/**
 * Names of inventory objects, for proposing a name that is not taken yet.
 */
public final class ObjectNamesRetriever {
   private static final String DATACENTER_TYPE = "Datacenter";

   private ObjectNamesRetriever() {
   }

   /**
    * The names of the objects of the given type that lie in the same datacenter as the context
    * object (a datacenter or an object under one) and that begin with namePrefix.
    */
   public static ArrayList<String> getNamesOfAllObjectsWithinDatacenter(DataService dataService,
         ManagedObjectReference context, String type, String namePrefix) throws Exception {
      ManagedObjectReference datacenter = datacenterOf(dataService, context);
      ResultSet result = QueryUtil.getData(dataService, QueryUtil.buildQuerySpec(
            QueryUtil.createPropertyConstraint(type, "name", Comparator.STARTS_WITH, namePrefix),
            new String[] { "name" }));
      ArrayList<String> names = new ArrayList<String>();
      for (ResultItem item : result == null || result.items == null ? new ResultItem[0]
            : result.items) {
         ManagedObjectReference object = (ManagedObjectReference) item.resourceObject;
         if (datacenter == null || datacenter.equals(datacenterOf(dataService, object))) {
            for (PropertyValue value : item.properties) {
               if ("name".equals(value.propertyName) && value.value != null) {
                  names.add(value.value.toString());
               }
            }
         }
      }
      return names;
   }

   private static ManagedObjectReference datacenterOf(DataService dataService,
         ManagedObjectReference object) throws Exception {
      ManagedObjectReference current = object;
      while (current != null && !DATACENTER_TYPE.equals(current.getType())) {
         current = (ManagedObjectReference) QueryUtil.getProperty(dataService, current, "parent");
      }
      return current;
   }
}
