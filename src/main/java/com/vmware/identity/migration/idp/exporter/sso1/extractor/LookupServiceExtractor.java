package com.vmware.identity.migration.idp.exporter.sso1.extractor;

import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.ServiceId;
import com.vmware.identity.migration.entities.ServiceRegistration;
import com.vmware.vim.lookup.LookupService;
import com.vmware.vim.lookup.SearchCriteria;
import com.vmware.vim.lookup.Service;
import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.lookup.exception.StorageException;
import com.vmware.vim.lookup.impl.DbStorage;
import com.vmware.vim.lookup.impl.LookupServiceImpl;
import com.vmware.vim.lookup.impl.ServerConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the service registrations of the single sign-on server's lookup service from its
 * database, whose settings the lookup service keeps in {@code lookupserver/config.properties}
 * under the server's home.
 */
public class LookupServiceExtractor {
   private static final String CONFIG_FILE = "lookupserver" + File.separator + "config.properties";

   private final File configFile;

   public LookupServiceExtractor(String sso1Home) {
      this.configFile = new File(sso1Home, CONFIG_FILE);
   }

   /** Every registration of the lookup service's own site. */
   public List<Entity> getAllServiceRegistrations() throws ExportException {
      try (InputStream in = new FileInputStream(configFile)) {
         LookupService lookup = new LookupServiceImpl(
               new DbStorage(ServerConfiguration.createInstanceFromStream(in)));
         List<Entity> result = new ArrayList<Entity>();
         for (Service service : lookup.find(new SearchCriteria(null, lookup.getViSite(), null))) {
            result.add(new ServiceRegistration(
                  ServiceId.parseServiceId(service.getServiceId().getAsString()), service.getOwnerId(),
                  service.getVersion(), service.getType(), service.getViSite(), service.getServiceName(),
                  service.getDescription(), service.getEndpoints(), service.getProductId()));
         }
         return result;
      } catch (IOException | ServiceException | StorageException e) {
         throw new ExportException("Cannot read the lookup service registrations of " + configFile, e);
      }
   }
}
