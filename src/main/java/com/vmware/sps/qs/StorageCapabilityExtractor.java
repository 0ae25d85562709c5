package com.vmware.sps.qs;

import com.vmware.sps.datastore.StorageCapabilityInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.util.XmlParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads custom storage capabilities from a query result of the form
 * {@code <resultSet><capability><label/><description/><datastore>urn:vmomi:Datastore:ds-1:guid</datastore>...</capability>...</resultSet>}.
 */
public class StorageCapabilityExtractor implements QsQueryResultCallback<StorageCapabilityInfo[]> {

   @Override
   public StorageCapabilityInfo[] resolveQueryResult(InputStream inputStream) throws QsQueryException {
      try {
         XmlParser xp = new XmlParser();
         xp.loadInputStream(inputStream);
         NodeList capabilities = xp.getNodeList("resultSet/capability", null);
         List<StorageCapabilityInfo> result = new ArrayList<StorageCapabilityInfo>();
         for (int i = 0; i < capabilities.getLength(); i++) {
            Node capability = capabilities.item(i);
            NodeList datastores = xp.getNodeList("datastore", capability);
            ManagedObjectReference[] refs = new ManagedObjectReference[datastores.getLength()];
            for (int d = 0; d < refs.length; d++) {
               refs[d] = StoragePodIdExtractor.moRefFromQsId(datastores.item(d).getTextContent().trim());
            }
            result.add(new StorageCapabilityInfo(xp.getString("label", capability),
                  xp.getString("description", capability), refs));
         }
         return result.toArray(new StorageCapabilityInfo[result.size()]);
      } catch (Exception e) {
         throw new QsQueryException("Getting exception during resolving query result from QS: ", e);
      }
   }
}
