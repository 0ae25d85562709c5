package local.stubs.vasa;

import com.vmware.vim.vasa._1_5.InvalidArgument;
import com.vmware.vim.vasa._1_5.NotFound;
import com.vmware.vim.vasa._1_5.VasaServiceSkeleton;
import com.vmware.vim.vasa._1_5.data.xsd.StorageArray;
import com.vmware.vim.vasa._1_5.data.xsd.StorageLun;
import com.vmware.vim.vasa._1_5.xsd.QueryArrays;
import com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageLuns;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLuns;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (see {@link VasaProvider15}): the VASA 1.5 skeleton answering from the stand-in
 * provider's inventory. Axis2 makes one a request, so it reads the provider's shared inventory.
 */
public class VasaProvider15Skeleton extends VasaServiceSkeleton {
   @Override
   public QueryArraysResponse queryArrays(QueryArrays request) throws InvalidArgument {
      QueryArraysResponse response = new QueryArraysResponse();
      response.setReturn(select(VasaProvider15.inventory.arrays, request.getArrayUniqueId())
            .toArray(new StorageArray[0]));
      return response;
   }

   @Override
   public QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(
         QueryUniqueIdentifiersForLuns request) throws NotFound {
      Map<String, StorageLun> luns = VasaProvider15.inventory.luns.get(request.getArrayUniqueId());
      if (luns == null) {
         NotFound fault = new NotFound("No array " + request.getArrayUniqueId());
         com.vmware.vim.vasa._1_5.xsd.NotFoundE detail = new com.vmware.vim.vasa._1_5.xsd.NotFoundE();
         detail.setNotFound(new com.vmware.vim.vasa._1_5.fault.xsd.NotFound());
         fault.setFaultMessage(detail);
         throw fault;
      }
      QueryUniqueIdentifiersForLunsResponse response = new QueryUniqueIdentifiersForLunsResponse();
      response.setReturn(luns.keySet().toArray(new String[0]));
      return response;
   }

   @Override
   public QueryStorageLunsResponse queryStorageLuns(QueryStorageLuns request)
         throws InvalidArgument {
      Map<String, StorageLun> all = new LinkedHashMap<>();
      for (Map<String, StorageLun> luns : VasaProvider15.inventory.luns.values()) {
         all.putAll(luns);
      }
      QueryStorageLunsResponse response = new QueryStorageLunsResponse();
      response.setReturn(select(all, request.getLunUniqueId()).toArray(new StorageLun[0]));
      return response;
   }

   private static <T> List<T> select(Map<String, T> all, String[] ids) throws InvalidArgument {
      if (ids == null || ids.length == 0) {
         return new ArrayList<>(all.values());
      }
      List<T> selected = new ArrayList<>();
      for (String id : ids) {
         T entity = all.get(id);
         if (entity == null) {
            InvalidArgument fault = new InvalidArgument("Unknown id " + id);
            com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE detail =
                  new com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE();
            detail.setInvalidArgument(new com.vmware.vim.vasa._1_5.fault.xsd.InvalidArgument());
            fault.setFaultMessage(detail);
            throw fault;
         }
         selected.add(entity);
      }
      return selected;
   }
}
