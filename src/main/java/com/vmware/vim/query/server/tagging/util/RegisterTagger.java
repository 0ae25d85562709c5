/*
 * Registers the tagging provider with the provider manager and waits for the result. It builds a
 * ProviderConfiguration with the given UUID, the product "tagging", the kind "tagProvider" and two
 * indexes, then blocks on a BlockingFuture until registration completes. An AlreadyExistsFault is
 * treated as success and only logged. Any other failure cause is rethrown unwrapped, and an
 * interruption becomes IllegalStateException. createIndexConfig defines an element-name index over
 * the Tag and Category elements and a full-text index over name elements, all in the version2
 * namespace prefixed with "urn:".
 */
package com.vmware.vim.query.server.tagging.util;

import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.Tag;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl;
import com.vmware.vim.query.server.provider.ProviderManagerService;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RegisterTagger {

   private static final Log _log = LogFactory.getLog(RegisterTagger.class);

   /**
    * Declared to throw Throwable because the cause of a failed registration is rethrown as it is,
    * whatever its type.
    */
   public static void register(ProviderManagerService pm, String instanceUUID) throws Throwable {
      try {

         ProviderConfiguration pc = new ProviderConfigurationImpl();
         pc.setProviderUuid(instanceUUID);
         pc.setProduct("tagging");
         pc.setProviderKind("tagProvider");

         pc.setIndexConfiguration(createIndexConfig());

         // The raw cast adapts BlockingFuture to Future<Void>. get() blocks until registerProvider
         // completes it, and a failure surfaces as an ExecutionException.
         Future<Void> future = (Future) new BlockingFuture();
         pm.registerProvider(pc, future);
         future.get();
         if (_log.isInfoEnabled()) {
            _log.info("Registration successful");
         }
      } catch (ExecutionException e) {
         // The fault comes wrapped in the ExecutionException, so the cause is examined to tell a
         // repeat registration from a real failure.
         Throwable cause = e.getCause();
         if (cause instanceof AlreadyExistsFault) {
            if (_log.isInfoEnabled()) {
               _log.info("Provider already registered");
            }
         } else {
            throw cause;
         }
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      }
   }

   private static ProviderConfiguration.IndexConfiguration[] createIndexConfig() {
      EvdatixTypeMap typeMap = EvdatixTypeMap.Factory.getTypeMap();
      EvdatixVersionMap versionMap = EvdatixVersionMap.Factory.getEvdatixVersionMap();
      EvdatixVersion version = versionMap.getVersion(version2.class);
      // For example, a version namespace "ns/1" yields "urn:ns/1", which is used for every indexed
      // element below.
      String namespace = "urn:" + version.getNamespace();

      // elementName_index
      EvdatixType tagType = typeMap.getEvdatixType(Tag.class);
      EvdatixType categoryType = typeMap.getEvdatixType(Category.class);
      ProviderConfiguration.IndexConfiguration.Element tagElement =
            new ProviderConfigurationImpl.IndexConfigurationImpl.ElementImpl();
      tagElement.setNamespace(namespace);
      // The local names are the WSDL type names of Tag and Category, so this index covers those
      // two element kinds.
      tagElement.setLocalName(tagType.getWsdlName());
      ProviderConfiguration.IndexConfiguration.Element categoryElement =
            new ProviderConfigurationImpl.IndexConfigurationImpl.ElementImpl();
      categoryElement.setNamespace(namespace);
      categoryElement.setLocalName(categoryType.getWsdlName());
      ProviderConfiguration.ElementNameIndexConfiguration elementIndex =
            new ProviderConfigurationImpl.ElementNameIndexConfigurationImpl();
      elementIndex.setId("elementName_index");
      elementIndex.setElement(new ProviderConfiguration.IndexConfiguration.Element[] { tagElement, categoryElement });

      // name_ft_index
      ProviderConfiguration.FullTextIndexConfiguration.FullTextElement nameElement =
            new ProviderConfigurationImpl.FullTextIndexConfigurationImpl.FullTextElementImpl();
      nameElement.setNamespace(namespace);
      // The full-text index targets elements whose local name is "name" in the same namespace.
      nameElement.setLocalName("name");
      ProviderConfiguration.FullTextIndexConfiguration nameIndex =
            new ProviderConfigurationImpl.FullTextIndexConfigurationImpl();
      nameIndex.setId("name_ft_index");
      nameIndex.setElement(nameElement);

      // Both indexes go back as one array, element-name first and full-text second, and become the
      // configuration's index list.
      return new ProviderConfiguration.IndexConfiguration[] {
            (ProviderConfiguration.IndexConfiguration) elementIndex,
            (ProviderConfiguration.IndexConfiguration) nameIndex };
   }
}
