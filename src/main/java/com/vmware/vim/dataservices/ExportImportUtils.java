package com.vmware.vim.dataservices;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.clientutil.VmomiClientUtil;
import com.vmware.vim.dataservices.model.ConflictDetails;
import com.vmware.vim.dataservices.model.TagDetails;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.common.vdb.VdbConfig;
import com.vmware.vim.common.vdb.VdbConnectionPoolFactory;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * What the export and import tools share: the clients of the inventory services of the
 * management servers named on the command line, logged in with a token of the platform services'
 * sign-on server; the JSON files; the comparisons that find conflicts.
 * <p>
 * A management server named by host serves its inventory service at
 * {@code https://host:port/invsvc}; a URL names the inventory service itself. The sign-on server
 * of a platform-services host serves its token service at
 * {@code https://host:port/sts/STSService/vsphere.local} (a URL: as it is); the key store (JKS,
 * no password) holds the certificates trusted there. The token service's signing certificates
 * are those of the same key store.
 */
public final class ExportImportUtils {
   private static final Log _log = LogFactory.getLog(ExportImportUtils.class);
   private static final ObjectMapper JSON = new ObjectMapper()
         .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
         .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
         .configure(SerializationFeature.INDENT_OUTPUT, true);
   private static final long TOKEN_LIFETIME_SECONDS = 600;
   /** The system property that names the database settings of the key/value store. */
   private static final String KV_CONFIG_PROP = "ds.vcdbcfg";

   private ExportImportUtils() {
   }

   /**
    * A client of the management server's inventory service, logged in as the user; null when it
    * cannot be made (the reason is logged).
    */
   public static Client createClient(String vcFqdn, String user, String password, String keyStorePath,
         String vcThumbprint, int vcPort, String pscFqdn, int pscPort, String pscThumbprint) {
      try {
         KeyStore trust = KeyStore.getInstance("JKS");
         try (InputStream in = new FileInputStream(keyStorePath)) {
            trust.load(in, null);
         }
         List<X509Certificate> certificates = new ArrayList<X509Certificate>();
         for (String alias : Collections.list(trust.aliases())) {
            Certificate c = trust.getCertificate(alias);
            if (c instanceof X509Certificate) {
               certificates.add((X509Certificate) c);
            }
         }
         X509Certificate[] trusted = certificates.toArray(new X509Certificate[0]);
         URL sts = (pscFqdn.contains("://") ? URI.create(pscFqdn)
               : URI.create("https://" + pscFqdn + ":" + pscPort + "/sts/STSService/vsphere.local")).toURL();
         SecurityTokenService service = DefaultSecurityTokenServiceFactory.getSecurityTokenService(
               new SecurityTokenServiceConfig(
                     new SecurityTokenServiceConfig.ConnectionConfig(sts, trusted, null), trusted, null));
         SamlToken token = service.acquireToken(user, password,
               new TokenSpec.Builder(TOKEN_LIFETIME_SECONDS).createTokenSpec());

         URI is = vcFqdn.contains("://") ? URI.create(vcFqdn)
               : URI.create("https://" + vcFqdn + ":" + vcPort + "/invsvc");
         Client client = new ProviderClientFactoryImpl().createClient(is);
         try {
            client.getAuthenticationManager().loginBySamlToken(token, null);
         } catch (Exception e) {
            client.close();
            throw e;
         }
         _log.info("Logged in to " + is + " as " + user);
         return client;
      } catch (Exception e) {
         _log.error("No client for " + vcFqdn + ": " + e.getMessage(), e);
         return null;
      }
   }

   /** Logs the client out and closes it; null is ignored. */
   public static void logout(Client client) {
      if (client == null) {
         return;
      }
      try {
         client.getAuthenticationManager().logout();
      } catch (Exception e) {
         _log.info("Query client session expired.");
      } finally {
         client.close();
      }
   }

   /** Writes the data as JSON to {@code <folder>/<filename>.json}, making the folder if need be. */
   public static void writeDataToFile(String filename, Object data, String folder) {
      File file = new File(folder, filename + ".json");
      try {
         file.getParentFile().mkdirs();
         JSON.writeValue(file, data);
         _log.info("Wrote " + file);
      } catch (Exception e) {
         _log.error("Could not write " + file, e);
      }
   }

   /**
    * Reads a JSON file into an object of the same class as the given one; null when it cannot be
    * read as one.
    */
   public static Object readFromFile(String filename, Object format) throws FileNotFoundException {
      File file = new File(filename);
      if (!file.isFile()) {
         throw new FileNotFoundException(filename);
      }
      try {
         return JSON.readValue(file, format.getClass());
      } catch (Exception e) {
         _log.error("Could not read " + filename, e);
         return null;
      }
   }

   /** Whether the text names a resolution: MERGE, SKIP or COPY, in any case. */
   public static boolean isValidResolution(String resolution) {
      return resolution != null && (resolution.equalsIgnoreCase(Constants.OPTION_MERGE)
            || resolution.equalsIgnoreCase(Constants.OPTION_SKIP)
            || resolution.equalsIgnoreCase(Constants.OPTION_COPY));
   }

   /** The categories of the service. */
   public static List<ManagedObjectReference> getTagCategoryMorefs(Client client)
         throws InterruptedException, java.util.concurrent.ExecutionException {
      Future<ManagedObjectReference[]> f = new BlockingFuture<ManagedObjectReference[]>();
      client.getTagManager().enumerateCategories(null, f);
      ManagedObjectReference[] refs = f.get();
      return refs == null ? new ArrayList<ManagedObjectReference>() : new ArrayList<ManagedObjectReference>(Arrays.asList(refs));
   }

   /** The tags of the service. */
   public static List<ManagedObjectReference> getTagMorefs(Client client)
         throws InterruptedException, java.util.concurrent.ExecutionException {
      Future<ManagedObjectReference[]> f = new BlockingFuture<ManagedObjectReference[]>();
      client.getTagManager().enumerateTags(null, f);
      ManagedObjectReference[] refs = f.get();
      return refs == null ? new ArrayList<ManagedObjectReference>() : new ArrayList<ManagedObjectReference>(Arrays.asList(refs));
   }

   /** Fills the maps, by category name, with the categories' stubs and their info. */
   public static void populateCategoriesMap(Client client, List<ManagedObjectReference> refs,
         Map<String, Category> categories, Map<String, CategoryInfo> infos)
         throws InterruptedException, java.util.concurrent.ExecutionException {
      for (ManagedObjectReference ref : refs) {
         Category category = VmomiClientUtil.createStub(client.getVmomiClient(), Category.class, ref,
               "Tagging");
         Future<CategoryInfo> f = new BlockingFuture<CategoryInfo>();
         category.getInfo(f);
         CategoryInfo info = f.get();
         categories.put(info.getName(), category);
         infos.put(info.getName(), info);
      }
   }

   /** The differences of two same-named categories; null when they have none. */
   public static ConflictDetails compareCategories(CategoryInfo source, CategoryInfo target) {
      return conflict(categoryAttributes(source), categoryAttributes(target));
   }

   /** The differences of two same-named tags; null when they have none. */
   public static ConflictDetails comapareTags(TagDetails source, TagDetails target) {
      return conflict(tagAttributes(source.getTagInfo()), tagAttributes(target.getTagInfo()));
   }

   /** The differences of two same-named roles (description, privileges); null when they have none. */
   public static ConflictDetails compareRole(Role source, Role target) {
      return conflict(roleAttributes(source), roleAttributes(target));
   }

   /**
    * A connection to the database of the key/value store, whose settings the file names (null: the
    * file the {@code ds.vcdbcfg} system property names) as {@code dataservice.vcdb.config.name}
    * and {@code dataservice.vcdb.config.fullPath}; null when there is none.
    */
   public static Connection getKVConnection(String vcdbPropertiesFile) {
      String file = vcdbPropertiesFile != null ? vcdbPropertiesFile : System.getProperty(KV_CONFIG_PROP);
      if (file == null) {
         _log.error(KV_CONFIG_PROP + " property missing");
         return null;
      }
      try (InputStream in = new FileInputStream(file)) {
         Properties p = new Properties();
         p.load(in);
         return VdbConnectionPoolFactory.createDataSource(new VdbConfig(
               p.getProperty("dataservice.vcdb.config.name"),
               p.getProperty("dataservice.vcdb.config.fullPath"))).getConnection();
      } catch (Exception e) {
         _log.error("No connection to the key/value store's database", e);
         return null;
      }
   }

   private static ConflictDetails conflict(Set<String> source, Set<String> target) {
      if (source.equals(target)) {
         return null;
      }
      ConflictDetails details = new ConflictDetails();
      Set<String> onlySource = new TreeSet<String>(source);
      onlySource.removeAll(target);
      Set<String> onlyTarget = new TreeSet<String>(target);
      onlyTarget.removeAll(source);
      details.setSource(onlySource);
      details.setTarget(onlyTarget);
      return details;
   }

   private static Set<String> categoryAttributes(CategoryInfo info) {
      Set<String> a = new TreeSet<String>();
      a.add(Constants.CAT_DESCRIPTION + ":" + nonNull(info.getDescription()));
      a.add(Constants.CAT_CARDINALITY + ":" + info.getCardinality());
      if (info.getAssociableEntityType() != null) {
         for (QName type : info.getAssociableEntityType()) {
            a.add(Constants.CAT_ASSOCIABLE_TYPES + ":" + type.getNamespaceURI()
                  + Constants.QNAME_SEP + type.getLocalPart());
         }
      }
      return a;
   }

   private static Set<String> tagAttributes(TagInfo info) {
      Set<String> a = new TreeSet<String>();
      a.add("Description:" + nonNull(info == null ? null : info.getDescription()));
      return a;
   }

   private static Set<String> roleAttributes(Role role) {
      Set<String> a = new TreeSet<String>();
      a.add("Description:" + nonNull(role.getDescription()));
      if (role.getPrivilegeId() != null) {
         for (String privilege : role.getPrivilegeId()) {
            a.add("Privilege:" + privilege);
         }
      }
      return a;
   }

   private static String nonNull(String s) {
      return s == null ? "" : s;
   }
}
