package com.vmware.openstack.plugin;

/**
 * A web-client plug-in: its package, archive (folder, name, the properties file it carries) and
 * the extension it is registered as.
 */
public class NgcPluginInfo {

   /** The extension's key, company, client type, description and server entry. */
   public static class NgcExtension {
      private String key;
      private String company;
      private String clientType;
      private final Desc desc = new Desc();
      private final Server server = new Server();

      public String getKey() {
         return key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getCompany() {
         return company;
      }

      public void setCompany(String company) {
         this.company = company;
      }

      public String getClientType() {
         return clientType;
      }

      public void setClientType(String clientType) {
         this.clientType = clientType;
      }

      public Desc getDesc() {
         return desc;
      }

      public Server getServer() {
         return server;
      }
   }

   public static class Desc {
      private String label;
      private String summary;

      public String getLabel() {
         return label;
      }

      public void setLabel(String label) {
         this.label = label;
      }

      public String getSummary() {
         return summary;
      }

      public void setSummary(String summary) {
         this.summary = summary;
      }
   }

   /** The server entry: its type, administrator and the URL around this server's address. */
   public static class Server {
      private String type;
      private String adminEmail;
      private String urlPrefix;
      private String urlSuffix;

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getAdminEmail() {
         return adminEmail;
      }

      public void setAdminEmail(String adminEmail) {
         this.adminEmail = adminEmail;
      }

      public String getUrlPrefix() {
         return urlPrefix;
      }

      public void setUrlPrefix(String urlPrefix) {
         this.urlPrefix = urlPrefix;
      }

      public String getUrlSuffix() {
         return urlSuffix;
      }

      public void setUrlSuffix(String urlSuffix) {
         this.urlSuffix = urlSuffix;
      }
   }

   private String packageName;
   private String path;
   private String propFile;
   private String zipName;
   private final NgcExtension extension = new NgcExtension();

   public String getPackageName() {
      return packageName;
   }

   public void setPackageName(String packageName) {
      this.packageName = packageName;
   }

   public String getPath() {
      return path;
   }

   public void setPath(String path) {
      this.path = path;
   }

   public String getPropFile() {
      return propFile;
   }

   public void setPropFile(String propFile) {
      this.propFile = propFile;
   }

   public String getZipName() {
      return zipName;
   }

   public void setZipName(String zipName) {
      this.zipName = zipName;
   }

   public NgcExtension getExtension() {
      return extension;
   }
}
