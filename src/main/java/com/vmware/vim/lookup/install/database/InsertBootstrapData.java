/*
 * Seeds a lookup-service database in a single transaction: two key/value rows go into
 * LS_CONFIGURATION from trimmed configuration values, then three service registrations (admin,
 * security token, group check) are stored as LS_SERVICE rows, each with its endpoint rows in
 * LS_SERVICE_ENDPOINT. execute opens the connection, turns off auto-commit and runs the steps in
 * order. Each service helper builds a registration form and hands it to createService, which
 * inserts the service, recovers its generated ID and uses that ID as the foreign key for the
 * endpoints. Only an SQLException triggers the rollback, and the connection is released on every
 * path. undo does nothing.
 */
package com.vmware.vim.lookup.install.database;

import com.vmware.vim.lookup.EndpointProtocol;
import com.vmware.vim.lookup.ServiceEndpoint;
import com.vmware.vim.lookup.ServiceRegistrationForm;
import com.vmware.vim.lookup.install.Command;
import com.vmware.vim.lookup.install.PropertiesConfig;

import java.net.URI;
import java.security.cert.CertificateEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Executes the insert statements for the bootstrap data, such as the
 * configuration values and the services associated with the SSO server.
 */
public class InsertBootstrapData implements Command {
   private static final Log _log = LogFactory.getLog(InsertBootstrapData.class);

   /**
    * Written to the VERSION column of each of the three service rows.
    */
   private static final String SSO_SERVER_VERSION = "1.0";

   /**
    * Stored in SERVICE_TYPE; retrieveServiceId also finds a service row by this value, so the
    * three types must stay distinct for that lookup to pick the right row.
    */
   private static final URI SSO_ADMIN_SERVICE_TYPE = URI.create("urn:sso:admin");
   private static final URI SSO_STS_SERVICE_TYPE = URI.create("urn:sso:sts");
   private static final URI SSO_GC_SERVICE_TYPE = URI.create("urn:sso:groupcheck");

   private static final String SSO_ADMIN_DESCR = "The administrative interface of the SSO server";
   private static final String SSO_ADMIN_SERVICE_NAME = "The administrative interface of the SSO server";

   private static final String STS_DESCR = "The security token service interface of the SSO server";
   private static final String STS_SERVICE_NAME = "The security token service interface of the SSO server";

   private static final String GC_DESCR = "The group check interface of the SSO server";
   private static final String GC_SERVICE_NAME = "The group check interface of the SSO server";

   /**
    * A single prepared statement with this text is reused for both configuration rows; only the
    * bound key and value change.
    */
   private static final String INSERT_CONFIG_VALUE =
         "INSERT INTO LS_CONFIGURATION (CONFIG_KEY, CONFIG_VALUE) VALUES (?, ?)";

   public InsertBootstrapData(PropertiesConfig config, DbConnection con) {
      this._config = config;
      this._dbConnection = con;
   }

   @Override
   public void execute() throws Exception {
      Connection con = this._dbConnection.createConnection();
      try {
         // With auto-commit off, nothing is visible until the commit below, so a failure partway
         // leaves no partial bootstrap data.
         con.setAutoCommit(false);
         PreparedStatement insertConfig = con.prepareStatement(INSERT_CONFIG_VALUE);

         // trim() requires the configured value to be non-null; a null here fails with a
         // NullPointerException before anything is written.
         this.executeUpdate(insertConfig, Arrays.asList("VISite", this._config.getViSite().trim()), INSERT_CONFIG_VALUE);

         this.executeUpdate(insertConfig, Arrays.asList("AdminGroup", this._config.getLsAdminGroupName().trim()),
                        INSERT_CONFIG_VALUE);
         // Closed before the service inserts, which prepare their own statements on the same
         // connection.
         insertConfig.close();

         this.createSsoAdminService(con);

         this.createStsService(con);

         this.createGcService(con);

         con.commit();
      } catch (SQLException e) {
         // Rollback errors are only logged, so the caller still receives the original
         // SQLException.
         rollbackQuietly(con);
         throw e;
      } finally {
         this._dbConnection.releaseConnection(con);
      }
   }

   @Override
   public void undo() throws Exception {
   }

   @Override
   public String toString() {
      return "Command 'Insert bootstrap data'";
   }

   private void rollbackQuietly(Connection con) {
      try {
         con.rollback();
      } catch (SQLException e) {
         _log.warn("Failed to rollback a transaction.", e);
      }
   }

   /**
    * Binds every list element as a string to parameters 1..n in list order, so the list order must
    * match the placeholders in the SQL; sqlTextToLog is used only for the trace message.
    */
   private void executeUpdate(
                              PreparedStatement statement,
                              List<String> stringParams,
                              String sqlTextToLog) throws SQLException {
      int paramNum = 1;
      for (String param : stringParams) {
         statement.setString(paramNum++, param);
      }

      // Logged before executing, so a statement that fails still shows up in the trace log.
      this.logUpdate(sqlTextToLog, stringParams);
      statement.executeUpdate();
   }

   /**
    * All three services are registered with the same certificate from getSsoStsSslCertificate,
    * differing only in address and protocol.
    */
   private void createSsoAdminService(Connection con) throws SQLException, CertificateEncodingException {
      ServiceEndpoint ssoEndpoint =
            new ServiceEndpoint(
                  this._config.getSsoAdminServerUri(),
                  this._config.getSsoStsSslCertificate(),
                  EndpointProtocol.vmomi);

      ServiceRegistrationForm.Builder serviceBuilder =
            new ServiceRegistrationForm.Builder(
                  SSO_SERVER_VERSION,
                  SSO_ADMIN_SERVICE_TYPE,
                  Arrays.asList(ssoEndpoint));
      serviceBuilder.setDescription(SSO_ADMIN_DESCR);
      serviceBuilder.setServiceName(SSO_ADMIN_SERVICE_NAME);

      this.createService(con, serviceBuilder.createForm());
   }

   private void createStsService(Connection con) throws SQLException, CertificateEncodingException {
      ServiceEndpoint stsEndpoint =
            new ServiceEndpoint(
                  this._config.getStsURI(),
                  this._config.getSsoStsSslCertificate(),
                  EndpointProtocol.wsTrust);

      ServiceRegistrationForm.Builder serviceBuilder =
            new ServiceRegistrationForm.Builder(
                  SSO_SERVER_VERSION,
                  SSO_STS_SERVICE_TYPE,
                  Arrays.asList(stsEndpoint));
      serviceBuilder.setDescription(STS_DESCR);
      serviceBuilder.setServiceName(STS_SERVICE_NAME);

      this.createService(con, serviceBuilder.createForm());
   }

   private void createGcService(Connection con) throws SQLException, CertificateEncodingException {
      ServiceEndpoint ssoEndpoint =
            new ServiceEndpoint(
                  this._config.getGroupcheckUri(),
                  this._config.getSsoStsSslCertificate(),
                  EndpointProtocol.vmomi);

      ServiceRegistrationForm.Builder serviceBuilder =
            new ServiceRegistrationForm.Builder(
                  SSO_SERVER_VERSION,
                  SSO_GC_SERVICE_TYPE,
                  Arrays.asList(ssoEndpoint));
      serviceBuilder.setDescription(GC_DESCR);
      serviceBuilder.setServiceName(GC_SERVICE_NAME);

      this.createService(con, serviceBuilder.createForm());
   }

   private void createService(
                              Connection con,
                              ServiceRegistrationForm service)
                              throws SQLException, CertificateEncodingException {
      // Order matches STORE_SERVICE columns: OWNER_ID is bound as null, then VERSION, DESCRIPTION,
      // FRIENDLY_NAME and SERVICE_TYPE. For the STS this yields (null, "1.0", STS_DESCR,
      // STS_SERVICE_NAME, "urn:sso:sts").
      List<String> serviceParams =
            Arrays.asList(
                  null,
                  service.getVersion(),
                  service.getDescription(),
                  service.getServiceName(),
                  service.getType().toASCIIString());
      PreparedStatement createService = this.getCreateServicePreparedStatement(con);
      this.executeUpdate(createService, serviceParams, STORE_SERVICE);

      int serviceId;
      // The first column of the first generated-key row is taken as the new service ID; if the
      // driver returns no row, the ID is looked up again by service type.
      ResultSet rs = createService.getGeneratedKeys();
      if (rs.next()) {
         serviceId = rs.getInt(1);
      } else {
         _log.warn("Failed to retrive the generated key the usual way. Workaround ...");
         serviceId = this.retrieveServiceId(con, service, serviceParams);
      }
      rs.close();
      createService.close();

      PreparedStatement psSe = con.prepareStatement(STORE_ENDPOINT);
      try {
      // One endpoint row per endpoint; the statement is reused and all four parameters are rebound
      // on each pass. The helpers above each pass exactly one endpoint.
      for (ServiceEndpoint endpoint : service.getEndpoints()) {
         psSe.setString(1, endpoint.getAddress().toASCIIString());
         // A null trust anchor is stored as a null byte array; otherwise the certificate's encoded
         // form is stored, and getEncoded can throw CertificateEncodingException.
         byte[] endpointCertBytes =
               (endpoint.getSslTrustAnchor() == null ?
                     null :
                     endpoint.getSslTrustAnchor().getEncoded());

         psSe.setBytes(2, endpointCertBytes);
         psSe.setInt(3, endpoint.getProtocol().getId());
         psSe.setInt(4, serviceId);

         // The log shows "<certificate>" in place of the certificate bytes.
         logUpdate(
               STORE_ENDPOINT,
               Arrays.asList(
                     endpoint.getAddress(),
                     (endpoint.getSslTrustAnchor() == null ?
                           null :
                           "<certificate>"),
                     endpoint.getProtocol().getId(),
                     serviceId));
         psSe.executeUpdate();
      }
      } finally {
         psSe.close();
      }
   }

   /**
    * Finds the service row by SERVICE_TYPE and returns the ID of the first row the database
    * returns; if none matches, throws IllegalStateException listing the bound parameters.
    */
   private int retrieveServiceId(Connection con, ServiceRegistrationForm service, List<String> serviceParams)
         throws SQLException {
      Statement st = con.createStatement();
      try {
         String query = "SELECT ID FROM LS_SERVICE WHERE SERVICE_TYPE='" + service.getType().toASCIIString() + "'";
         _log.info("Executing " + query);

         st.execute(query);
         ResultSet res = st.getResultSet();
         if (res.next()) {
            int serviceId = res.getInt(1);
            _log.info("Got ID: " + serviceId);
            return serviceId;
         } else {
            throw new IllegalStateException("Service entry was not added: "
                  + serviceParams);
         }
      } finally {
         st.close();
      }
   }

   /**
    * For Oracle the generated-key column is named explicitly as ID; every other type asks for
    * generated keys with RETURN_GENERATED_KEYS. The comparison ignores case, so a configured
    * "oracle" also takes the first branch.
    */
   private PreparedStatement getCreateServicePreparedStatement(Connection con) throws SQLException {
      PreparedStatement createService;
      if (DbType.valueOfIgnoreCase(_config.getDbType()) == DbType.ORACLE) {
         createService =
               con.prepareStatement(
                     InsertBootstrapData.STORE_SERVICE,
                     new String[] {"ID"});
      } else {
         createService = con.prepareStatement(InsertBootstrapData.STORE_SERVICE, Statement.RETURN_GENERATED_KEYS);
      }
      return createService;
   }

   private void logUpdate(String sql, List<? extends Object> params) {
      // Emitted only at trace level.
      _log.trace("Executing SQL: " + sql + " with " + params);
   }

   private final DbConnection _dbConnection;
   private final PropertiesConfig _config;

   /**
    * Column order must match the serviceParams list built in createService.
    */
   private static final String STORE_SERVICE =
         "INSERT INTO LS_SERVICE "
               + "(OWNER_ID, VERSION, DESCRIPTION, FRIENDLY_NAME, SERVICE_TYPE) "
               + "VALUES (?, ?, ?, ?, ?)";

   /**
    * Placeholders 1 to 4 match the setString, setBytes and setInt indexes used in the endpoint
    * loop.
    */
   private static final String STORE_ENDPOINT =
         "INSERT INTO LS_SERVICE_ENDPOINT "
               + "(URI, SSL_TRUST_ANCHOR, PROTOCOL, SERVICE_ID) "
               + "VALUES (?, ?, ?, ?)";
}
