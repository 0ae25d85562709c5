/*
 * Persists lookup-service registrations in a relational database through JDBC, using LS_SERVICE
 * rows and LS_SERVICE_ENDPOINT rows linked to them by SERVICE_ID. The constructor loads the driver
 * for the configured database type and builds a pooled DataSource whose new connections first run
 * per-type setup statements. It then reads the VISite value from LS_CONFIGURATION, which goes into
 * each ServiceId this class builds. Each public operation runs inside an anonymous SqlExecutor
 * that borrows a connection, lets the action register its prepared statements, and then closes
 * them and the connection. Writes turn off auto-commit so the service and endpoint changes commit
 * or roll back together; reads rebuild Service objects from a LEFT JOIN that yields one row per
 * endpoint.
 */
package com.vmware.vim.lookup.impl;

import com.vmware.vim.lookup.EndpointProtocol;
import com.vmware.vim.lookup.SearchCriteria;
import com.vmware.vim.lookup.Service;
import com.vmware.vim.lookup.ServiceEndpoint;
import com.vmware.vim.lookup.ServiceId;
import com.vmware.vim.lookup.ServiceRegistrationForm;
import com.vmware.vim.lookup.Storage;
import com.vmware.vim.lookup.exception.StorageException;
import com.vmware.vim.lookup.util.ValidateUtil;

import java.io.ByteArrayInputStream;
import java.net.URISyntaxException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * Every instance is bound to one database type and one VISite value, both fixed at construction
 * and read by most methods.
 */
public class DbStorage implements Storage {

    /**
     * Run once on each new DB2 connection by ConnectionFactoryWithSetup, so unqualified table
     * names resolve in that schema.
     */
    private static final String DB2_SETUP_SQL              = "SET SCHEMA RSA_DATA";
    private static final String MSSQL_DB_TYPE              = "mssql";
    private static final String ORACLE_DB_TYPE             = "oracle";
    private static final String DB2_DB_TYPE                = "db2";
    private static final String PGSQL_DB_TYPE              = "postgres";
    private static final String ORACLE_DRIVER_CLASS        = "oracle.jdbc.OracleDriver";
    private static final String DB2_DRIVER_CLASS           = "com.ibm.db2.jcc.DB2Driver";
    private static final String MSSQL_DRIVER_CLASS         = "net.sourceforge.jtds.jdbc.Driver";
    private static final String PGSQL_DRIVER_CLASS         = "org.postgresql.Driver";

    private static final Log    _log                       = LogFactory.getLog(DbStorage.class);
    private static final String ERR_EXEC_STMT              = "Error executing statement";
    private static final String ERR_DELETE_SERVICE         = "Unable to delete service";
    private static final String ERR_UPDATE_SERVICE         = "Unable to update service";
    private static final String ERR_ADDING_SERVICE         = "Error while adding service";
    private static final String CERT_FACTORY_TYPE          = "X.509";

    /**
     * Takes a single key parameter; getConfigProperty reads only the first matching row.
     */
    private static final String SELECT_CONFIG_VALUE        = "SELECT CONFIG_VALUE FROM LS_CONFIGURATION WHERE CONFIG_KEY = ?";

    /**
     * The six placeholders are bound in this column order by storeService; ID is not listed
     * because the database generates it.
     */
    private static final String STORE_SERVICE              = "INSERT INTO LS_SERVICE"
                                                                   + " (OWNER_ID, VERSION, DESCRIPTION, FRIENDLY_NAME, SERVICE_TYPE, PRODUCT_ID)"
                                                                   + " VALUES (?, ?, ?, ?, ?, ?)";

    private static final String STORE_ENDPOINT             = "INSERT INTO LS_SERVICE_ENDPOINT"
                                                                   + " (URI, SSL_TRUST_ANCHOR, PROTOCOL, SERVICE_ID)"
                                                                   + " VALUES (?, ?, ?, ?)";
    /**
     * The seventh placeholder is the numeric service ID used in the WHERE clause.
     */
    private static final String UPDATE_SERVICE             = "UPDATE LS_SERVICE SET OWNER_ID=?, VERSION=?, DESCRIPTION=?,"
                                                                   + " FRIENDLY_NAME=?, SERVICE_TYPE=?, PRODUCT_ID=? WHERE ID=?";
    private static final String DELETE_SERVICE             = "DELETE FROM LS_SERVICE WHERE ID=?";
    private static final String DELETE_SERVICE_ENDPOINTS   = "DELETE FROM LS_SERVICE_ENDPOINT WHERE SERVICE_ID=?";
    /**
     * Ends in "WHERE ", so every caller must append at least one condition. The select list order
     * fixes the column indexes 1 to 10 that constructServices reads.
     */
    private static final String SELECT_SERVICE             = "SELECT LS_SERVICE.ID, LS_SERVICE.OWNER_ID, LS_SERVICE.VERSION,"
                                                                   + " LS_SERVICE.DESCRIPTION, LS_SERVICE.FRIENDLY_NAME, LS_SERVICE.SERVICE_TYPE, LS_SERVICE.PRODUCT_ID,"
                                                                   + " LS_SERVICE_ENDPOINT.URI, LS_SERVICE_ENDPOINT.SSL_TRUST_ANCHOR,"
                                                                   + " LS_SERVICE_ENDPOINT.PROTOCOL, LS_SERVICE_ENDPOINT.SERVICE_ID"
                                                                   + " FROM LS_SERVICE LS_SERVICE LEFT JOIN LS_SERVICE_ENDPOINT LS_SERVICE_ENDPOINT ON"
                                                                   + " LS_SERVICE.ID = LS_SERVICE_ENDPOINT.SERVICE_ID WHERE ";

    /**
     * Each fragment ends in a space so fragments can be concatenated directly; WHERE_SELECT_ALL
     * gives find(SearchCriteria) a base condition that every optional filter can follow with AND.
     */
    private static final String WHERE_SERVICE_ID           = "LS_SERVICE.ID = ? ";
    private static final String WHERE_SERVICE_TYPE         = "LS_SERVICE.SERVICE_TYPE = ? ";
    private static final String WHERE_ENDP_PROT            = "LS_SERVICE_ENDPOINT.PROTOCOL = ? ";
    private static final String WHERE_AND                  = "AND ";
    private static final String WHERE_SELECT_ALL           = "1=1 ";

    private static final String VALIDATION_QUERY_MSSQL     = "SELECT 1";                                                                                                                    // mssql
    private static final String VALIDATION_QUERY_ORACLE    = "SELECT 1 FROM DUAL";                                                                                                          // oracle
    private static final String VALIDATION_QUERY_DB2       = "VALUES(1)";                                                                                                                   // Db2
    private static final String VALIDATION_QUERY_POSTGRES  = "SELECT VERSION()";                                                                                                            // postgres

    private static final Object MSSQL_HOST_CONNECTION_PROPERTY;
    static {
        MSSQL_HOST_CONNECTION_PROPERTY = "SERVERNAME"; // connection property carrying the SQL Server host
    }

    /**
     * Pooled source built by setupDataSource; every SqlExecutor borrows its connection from here.
     */
    private final DataSource    _dbDataSource;
    /**
     * The configured type string, compared case-insensitively against the *_DB_TYPE constants.
     */
    private final String        _dbType;
    /**
     * Value of the VISite configuration key, read once at construction; it is put into each
     * ServiceId built here and compared with a search's site.
     */
    private final String        _viSite;

    public DbStorage(ServerConfiguration config) throws StorageException {
        ValidateUtil.validateNotNull(config, "Server configuration");

        // Assigned before anything else because setupDataSource reads this field to choose the
        // validation query and the host property.
        _dbType = config.getDbType();
        // Loading the driver class lets DriverManagerConnectionFactory find it; an unknown type or
        // missing driver throws IllegalStateException here, before any pool is built.
        loadDbDriver(config.getDbType());
        _dbDataSource = setupDataSource(config.getDbUrl(), config.getDbUser(), config.getDbPass(), config.getDbHost(),
                getDbSetupStatements(config.getDbType()));
        // Needs _dbDataSource, so it must come after setupDataSource; a missing VISite row leaves
        // _viSite null.
        _viSite = getConfigProperty("VISite");

        _log.info("DbStorage initialized successfully");
    }

    @Override
    public void delete(final ServiceId serviceId) throws StorageException {
        assert serviceId != null;

        // Both deletes run on one connection inside one transaction, so either both take effect or
        // neither does.
        new SqlExecutor<Void>() {

            @Override
            public Void action(Connection con, List<PreparedStatement> usedPs) throws StorageException {
                int affectedRows;
                try {
                    // Turned off so the endpoint and service deletes are committed together by the
                    // commit below.
                    con.setAutoCommit(false);

                    // delete the service endpoints first
                    deleteEndpoints(con, usedPs, serviceId);

                    // now delete the service itself
                    PreparedStatement delService = con.prepareStatement(DELETE_SERVICE);
                    // Registered right after preparing so SqlExecutor.execute closes it even if a
                    // later step throws.
                    usedPs.add(delService);
                    // The site id of the ServiceId must parse as an int; a non-numeric id throws
                    // NumberFormatException, which no catch block here handles.
                    delService.setInt(1, Integer.parseInt(serviceId.getSiteId()));

                    logSqlStatement(DELETE_SERVICE, serviceId.getSiteId());
                    affectedRows = delService.executeUpdate();
                    // Committed even when no service row matched, so any endpoint rows for that ID
                    // stay deleted.
                    con.commit();

                    // Zero affected rows is not treated as an error; the service counts as already
                    // gone and is only logged.
                    if (affectedRows > 0) {
                        _log.info("Successfully deleted service with id: " + serviceId);
                    } else {
                        _log.info("Did not delete service with id: " + serviceId + " because it was missing already.");
                    }
                } catch (SQLException e) {
                    // Undoes the endpoint delete as well, since both ran in the same uncommitted
                    // transaction.
                    safeRollback(con);

                    _log.debug(ERR_EXEC_STMT + " " + DELETE_SERVICE, e);
                    throw new StorageException(ERR_DELETE_SERVICE, e);
                }
                return null;
            }
        }.execute();

    }

    @Override
    public Service find(final ServiceId serviceId) throws StorageException {
        // Restricts the joined select to one service ID; the single parameter is bound in action.
        return new SingleSqlExecutor<Service>(SELECT_SERVICE + WHERE_SERVICE_ID) {

            @Override
            public Service action(PreparedStatement ps) throws SQLException {
                ps.setInt(1, Integer.parseInt(serviceId.getSiteId()));

                ResultSet rs = ps.executeQuery();
                List<Service> result;
                try {
                    // A service with several endpoints comes back as several rows, which
                    // constructServices merges into one Service.
                    result = constructServices(rs);
                } finally {
                    rs.close();
                }
                logFoundServices(result);
                // IDs are unique, so the list holds at most one entry; null means no service has
                // this ID.
                return result.size() == 0 ? null : result.get(0);
            }
        }.execute();
    }

    @Override
    public String getConfigProperty(final String key) throws StorageException {
        return new SingleSqlExecutor<String>(SELECT_CONFIG_VALUE) {

            @Override
            public String action(PreparedStatement ps) throws SQLException {
                // The key is trimmed before binding, so a key with spaces around it matches the
                // stored key.
                ps.setString(1, key.trim());

                ResultSet rs = ps.executeQuery();
                String result;
                try {
                    // Only the first row is read; no matching row yields null rather than an
                    // exception.
                    result = rs.next() ? rs.getString(1) : null;
                } finally {
                    rs.close();
                }

                if (_log.isInfoEnabled()) {
                    _log.info("Found config pair (key=" + key + " value=" + result + ")");
                }
                return result;
            }
        }.execute();

    }

    @Override
    public Set<Service> find(final SearchCriteria criteria) throws StorageException {
        // A search for another site returns an empty read-only set without querying; a null site
        // in the criteria matches this site, and the comparison ignores case.
        if (criteria.getViSite() != null && !criteria.getViSite().equalsIgnoreCase(_viSite)) {
            return Collections.unmodifiableSet(new HashSet<Service>());
        }

        // The SQL is built as base plus one "cond AND " per filter, then the last "AND " is cut
        // off. With both filters: "... WHERE 1=1 AND SERVICE_TYPE = ? AND PROTOCOL = ? "; with
        // none: "... WHERE 1=1 ".
        StringBuilder sqlBuilder = new StringBuilder(SELECT_SERVICE).append(WHERE_SELECT_ALL).append(WHERE_AND);

        if (criteria.getServiceType() != null) {
            sqlBuilder.append(WHERE_SERVICE_TYPE).append(WHERE_AND);
        }

        if (criteria.getProtocol() != null) {
            sqlBuilder.append(WHERE_ENDP_PROT).append(WHERE_AND);
        }

        // Removes exactly the trailing "AND " added after the last condition.
        sqlBuilder.delete(sqlBuilder.length() - WHERE_AND.length(), sqlBuilder.length());

        return new SingleSqlExecutor<Set<Service>>(sqlBuilder.toString()) {

            @Override
            public Set<Service> action(PreparedStatement ps) throws SQLException {
                // Placeholders are numbered in the same order the filters were appended: service
                // type is 1 when present, and protocol is then 2, or 1 without a type filter.
                int index = 1;
                if (criteria.getServiceType() != null) {
                    ps.setString(index, criteria.getServiceType().toASCIIString());
                    index++;
                }

                // The protocol test applies per joined row, so a matched service is rebuilt only
                // from its endpoints with that protocol.
                if (criteria.getProtocol() != null) {
                    ps.setInt(index, criteria.getProtocol().getId());
                }

                ResultSet rs = ps.executeQuery();
                List<Service> serviceList;
                try {
                    serviceList = constructServices(rs);
                } finally {
                    rs.close();
                }
                logFoundServices(serviceList);
                // The set is read-only; duplicates are collapsed according to Service's equals and
                // hashCode.
                return Collections.unmodifiableSet(new HashSet<Service>(serviceList));
            }
        }.execute();
    }

    @Override
    public Service store(final ServiceRegistrationForm registrationForm) throws StorageException {
        // Inserting the service and its endpoints share one transaction, so a failed endpoint
        // insert also removes the service row.
        return new SqlExecutor<Service>() {

            @Override
            public Service action(Connection con, List<PreparedStatement> usedPs) throws StorageException {
                // Holds the generated ID from storeService; it becomes the SERVICE_ID of every
                // endpoint row.
                int serviceId = 0;

                try {
                    con.setAutoCommit(false);

                    // first, create the service. This gives us the ID
                    serviceId = storeService(con, usedPs, registrationForm);

                    // we have the ServiceId, now we can store the endpoints
                    storeEndpoints(registrationForm.getEndpoints(), con, usedPs, serviceId);

                    // Only after this commit is the Service built; a failure before it never
                    // reaches the builder.
                    con.commit();
                } catch (SQLException e) {
                    safeRollback(con);

                    _log.debug("One of the statements failed while storing service.", e);
                    throw new StorageException(ERR_ADDING_SERVICE, e);
                }

                // The returned Service is built from the registration form and the new ID, not
                // read back from the database.
                Service.Builder serviceBuilder = new Service.Builder(
                        ServiceId.createServiceId(_viSite, serviceId), 
                        registrationForm.getVersion(), 
                        registrationForm.getType(),
                        _viSite,
                        registrationForm.getEndpoints()
                        );
                
                serviceBuilder.setDescription(registrationForm.getDescription());
                serviceBuilder.setOwnerId(registrationForm.getOwnerId());
                serviceBuilder.setServiceName(registrationForm.getServiceName());
                serviceBuilder.setProductId(registrationForm.getProductId());
                
                Service result = serviceBuilder.create();
                _log.info("Created service: " + result);
                return result;
            }
        }.execute();
    }

    @Override
    public void update(final Service service) throws StorageException {
        assert service != null;

        // The endpoint delete, the service update and the endpoint reinsert all run in one
        // transaction.
        new SqlExecutor<Void>() {

            @Override
            public Void action(Connection con, List<PreparedStatement> usedPs) throws StorageException {
                try {
                    con.setAutoCommit(false);

                    // Existing endpoints are removed first and the service's current endpoint list
                    // is inserted afterwards, so the stored endpoints are replaced as a whole.
                    deleteEndpoints(con, usedPs, service.getServiceId());

                    PreparedStatement updateService = con.prepareStatement(UPDATE_SERVICE);
                    usedPs.add(updateService);
                    updateService.setString(1, service.getOwnerId());
                    updateService.setString(2, service.getVersion());
                    updateService.setString(3, service.getDescription());
                    updateService.setString(4, service.getServiceName());
                    updateService.setString(5, service.getType().toASCIIString());
                    updateService.setString(6, service.getProductId());
                    // Placeholder 7 is the WHERE ID; the update matches the row by the numeric
                    // site id of the ServiceId.
                    updateService.setInt(7, Integer.parseInt(service.getServiceId().getSiteId()));

                    logSqlStatement(UPDATE_SERVICE);
                    int affectedRows = updateService.executeUpdate();

                    // Endpoints are reinserted only when the service row exists, so no endpoint
                    // rows get a SERVICE_ID with no service.
                    if (affectedRows > 0) {

                        storeEndpoints(service.getEndpoints(), con, usedPs, Integer.parseInt(service.getServiceId().getSiteId()));
                        con.commit();
                        _log.info("Successfully updated service: " + service);
                    } else {
                        _log.info("Could not find service to update. ID: " + service.getServiceId().getSiteId());

                        // Rolling back restores the endpoint rows deleted above; the method then
                        // returns normally without an exception.
                        safeRollback(con);
                    }
                } catch (SQLException e) {
                    // Any SQL failure undoes every step of this update, including the endpoint
                    // delete.
                    safeRollback(con);

                    _log.debug("One of the statements failed while updating service.", e);
                    throw new StorageException(ERR_UPDATE_SERVICE, e);
                }
                return null;
            }
        }.execute();

    }

    /**
     * Loops only when info logging is on, so no per-service messages are built otherwise.
     */
    private void logFoundServices(List<Service> result) {
        if (_log.isInfoEnabled()) {
            for (Service service : result) {
                _log.info("Found service: " + service);
            }
        }
    }

    /**
     * Inserts one LS_SERVICE row and returns its generated ID. Version and type must be non-null
     * because they are trimmed or converted unchecked; a null owner ID is stored as null.
     */
    private int storeService(Connection con, List<PreparedStatement> usedPs, ServiceRegistrationForm registrationForm)
            throws SQLException, StorageException {

        // for oracle the generated ID column is requested by name
        PreparedStatement ps = _dbType.equalsIgnoreCase(ORACLE_DB_TYPE) ? con.prepareStatement(STORE_SERVICE,
                new String[] { "ID" }) : con.prepareStatement(STORE_SERVICE, Statement.RETURN_GENERATED_KEYS);
        usedPs.add(ps);

        ps.setString(1, registrationForm.getOwnerId() == null ? null : registrationForm.getOwnerId().trim());
        ps.setString(2, registrationForm.getVersion().trim());
        ps.setString(3, registrationForm.getDescription());
        ps.setString(4, registrationForm.getServiceName());
        ps.setString(5, registrationForm.getType().toASCIIString());
        ps.setString(6, registrationForm.getProductId());

        logSqlStatement(STORE_SERVICE, registrationForm.getOwnerId(), registrationForm.getVersion().trim(),
                registrationForm.getDescription(), registrationForm.getServiceName(), registrationForm.getType()
                        .toASCIIString(), registrationForm.getProductId());
        // Exactly one row must be inserted; any other count throws StorageException before keys
        // are read.
        int rows = ps.executeUpdate();

        if (rows != 1) {
            throw new StorageException("INSERT affected not 1 row but " + rows);
        }

        ResultSet rs = ps.getGeneratedKeys();
        // Reads the key from the generated-keys result, with a fallback query when the driver
        // returns no row.
        int serviceId = getLastCreatedId(rs, con, usedPs);

        return serviceId;
    }

    /**
     * Closes the passed ResultSet in every case. When it holds a row, its first column is the new
     * ID; otherwise the highest ID in LS_SERVICE is used instead.
     */
    private int getLastCreatedId(ResultSet rs, Connection con, List<PreparedStatement> usedPs) throws SQLException,
            StorageException {
        int serviceId;
        try {
            if (rs.next()) {
                serviceId = rs.getInt(1);
            } else {
                // no generated key was returned, so fall back to the highest
                // existing ID
                _log.warn("Using workaround to find last added ID.");

                // Registered in usedPs so this fallback statement is closed with the others when
                // the executor finishes.
                PreparedStatement ps = con.prepareStatement("SELECT MAX(ID) FROM LS_SERVICE");
                usedPs.add(ps);
                ps.execute();

                ResultSet res = ps.getResultSet();
                // An empty table or missing result set means no ID can be found, so the store
                // fails here.
                if (res == null || !res.next()) {
                    throw new StorageException("Cannot retrieve service id");
                }

                serviceId = res.getInt(1);
            }
        } finally {
            rs.close();
        }
        return serviceId;
    }

    /**
     * Reuses one prepared statement for every endpoint, rebinding all four parameters on each
     * pass. An empty list inserts nothing and leaves the service without endpoints.
     */
    private void storeEndpoints(List<ServiceEndpoint> endpoints, Connection con, List<PreparedStatement> usedPs,
            int siteId) throws SQLException {
        PreparedStatement psSe = con.prepareStatement(STORE_ENDPOINT);
        usedPs.add(psSe);

        for (ServiceEndpoint endpoint : endpoints) {
            psSe.setString(1, endpoint.getAddress().toASCIIString());

            // The trust anchor is stored as the certificate's encoded bytes, or SQL NULL when the
            // endpoint has none; parseSslTrustAnchor reverses this.
            byte[] endpointCertBytes = endpoint.getSslTrustAnchor() == null ? null : getEncodedCertificate(endpoint
                    .getSslTrustAnchor());

            psSe.setBytes(2, endpointCertBytes);
            psSe.setInt(3, endpoint.getProtocol().getId());
            psSe.setInt(4, siteId);

            logSqlStatement(STORE_ENDPOINT);
            int affectedRows = psSe.executeUpdate();

            // Thrown as SQLException so the callers' catch blocks roll back the whole transaction.
            if (affectedRows != 1) {
                throw new SQLException("INSERT affected not 1 row but  " + affectedRows);
            }
        }
    }

    /**
     * Removes all endpoint rows of one service; zero deleted rows is normal and only logged.
     */
    private void deleteEndpoints(Connection con, List<PreparedStatement> usedPs, ServiceId serviceId)
            throws SQLException {
        PreparedStatement delEndpoints;
        delEndpoints = con.prepareStatement(DELETE_SERVICE_ENDPOINTS);
        usedPs.add(delEndpoints);
        delEndpoints.setInt(1, Integer.parseInt(serviceId.getSiteId()));

        logSqlStatement(DELETE_SERVICE_ENDPOINTS, serviceId.getSiteId());
        int affectedRows = delEndpoints.executeUpdate();

        _log.info(affectedRows + " endpoints deleted for " + serviceId);
    }

    /**
     * Encoding failures become an unchecked IllegalStateException, which the SQLException handlers
     * in the write paths do not catch.
     */
    private byte[] getEncodedCertificate(X509Certificate sslTrustAnchor) {
        assert sslTrustAnchor != null;

        try {
            return sslTrustAnchor.getEncoded();
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException("Cannot encode X509 certificate", e);
        }
    }

    /**
     * Matches the type case-insensitively against the four supported values; anything else, or a
     * driver class missing from the classpath, throws IllegalStateException.
     */
    private void loadDbDriver(String dbType) {
        try {
            if (dbType.equalsIgnoreCase(MSSQL_DB_TYPE)) {
                Class.forName(MSSQL_DRIVER_CLASS);
            } else if (dbType.equalsIgnoreCase(ORACLE_DB_TYPE)) {
                Class.forName(ORACLE_DRIVER_CLASS);
            } else if (dbType.equalsIgnoreCase(DB2_DB_TYPE)) {
                Class.forName(DB2_DRIVER_CLASS);
            } else if (dbType.equalsIgnoreCase(PGSQL_DB_TYPE)) {
                Class.forName(PGSQL_DRIVER_CLASS);
            } else {
                throw new IllegalStateException("Unknown database type: " + dbType);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Cannot load the database driver", e);
        }

        _log.debug("Successfully loaded JDBC driver for DB type:" + dbType);
    }

    /**
     * Groups joined rows by service ID: the first row of an ID supplies the service columns, and
     * every row adds one endpoint. For example, service 7 with two endpoints arrives as two rows
     * and yields one Service with two endpoints.
     */
    private List<Service> constructServices(ResultSet source) throws SQLException {
        List<Service> result = new ArrayList<Service>();
        // Keyed by the LS_SERVICE ID so rows of the same service update one builder; result order
        // follows this map's iteration, not the query's row order.
        HashMap<Integer, Service.Builder> serviceList = new HashMap<Integer, Service.Builder>();

        // column indexes follow the select list of SELECT_SERVICE
        while (source.next()) {
            int siteId = source.getInt(1);
            Service.Builder service = serviceList.get(siteId);
            if (service == null) {
                service = new Service.Builder(
                        ServiceId.createServiceId(_viSite, siteId), 
                        source.getString(3),
                        constructUri(source.getString(6)), 
                        _viSite, 
                        new ArrayList<ServiceEndpoint>());
                service.setDescription(source.getString(4));
                service.setOwnerId(source.getString(2));
                service.setServiceName(source.getString(5));
                service.setProductId(source.getString(7));
                serviceList.put(siteId, service);
            }

            // Columns 8 to 10 are the endpoint URI, trust-anchor bytes and protocol id from the
            // joined endpoint table.
            ServiceEndpoint endpoint = new ServiceEndpoint(constructUri(source.getString(8)),
                    parseSslTrustAnchor(source.getBytes(9)),
                    decode(source.getInt(10)));
            // Each endpoint is appended through the builder's getEndpoints() list, which started
            // as the empty ArrayList passed in above.
            service.getEndpoints().add(endpoint);
        }

        for (Service.Builder serviceBuilder : serviceList.values()) {
            result.add(serviceBuilder.create());
        }
        return result;
    }

    /**
     * Linear search over the enum by stored id; an id matching no constant throws
     * IllegalStateException.
     */
    private EndpointProtocol decode(int id) {
        for (EndpointProtocol value : EndpointProtocol.values()) {
            if (value.getId() == id) {
                return value;
            }
        }
        throw new IllegalStateException("Unknown EndpointProtocol value");
    }

    /**
     * Null bytes mean no trust anchor was stored and give null; otherwise the bytes are parsed as
     * an X.509 certificate.
     */
    private X509Certificate parseSslTrustAnchor(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        try {
            CertificateFactory factory = CertificateFactory.getInstance(CERT_FACTORY_TYPE);
            X509Certificate cert = (X509Certificate)factory.generateCertificate(new ByteArrayInputStream(bytes));
            return cert;
        } catch (ClassCastException e) {
            throw new IllegalStateException("Cannot decode ssl trust anchor from DB", e);
        } catch (CertificateException e) {
            throw new IllegalStateException("Cannot decode ssl trust anchor from DB", e);
        }
    }

    /**
     * A stored string that is not a valid URI becomes an IllegalStateException naming that string.
     */
    private java.net.URI constructUri(String uri) {
        try {
            return new java.net.URI(uri);
        } catch (URISyntaxException e) {
            throw new IllegalStateException("Broken URI extracted from db " + uri);
        }
    }

    /**
     * Builds a DBCP pool whose connections come from DriverManager with the given credentials,
     * wrapped so setup statements run on each new connection.
     */
    private DataSource setupDataSource(final String jdbcUrl, String user, String pass, String dbHost,
            String[] setupStmts) {

        GenericObjectPool connectionPool = new GenericObjectPool();
        // Each borrowed connection is first checked with the validation query given to the factory
        // below.
        connectionPool.setTestOnBorrow(true);

        Properties connectionProperties = new Properties();
        connectionProperties.put("user", user);
        connectionProperties.put("password", pass);
        
        // The host property is added only for the MSSQL type and only when a non-blank host is
        // configured; the value is trimmed.
        if (
                _dbType.equalsIgnoreCase(MSSQL_DB_TYPE) &&
                dbHost != null &&
                !dbHost.trim().isEmpty()) {
            // for SQL Server the host is passed as a separate connection property
            connectionProperties.put(MSSQL_HOST_CONNECTION_PROPERTY, dbHost.trim()); 
        }

        ConnectionFactory connectionFactory = new ConnectionFactoryWithSetup(new DriverManagerConnectionFactory(jdbcUrl,
                connectionProperties), setupStmts);
        // The PoolableConnectionFactory constructor installs itself as the pool's object factory,
        // which is why the new instance is not stored.
        new PoolableConnectionFactory(connectionFactory, connectionPool,
            /* no statement pool */null, getValidationQuery(_dbType), /* validation query */
            false, /* Read only? */
            true); /* Auto commit */

        PoolingDataSource poolingDataSource = new PoolingDataSource(connectionPool);

        _log.debug("DB connection pool created");
        return poolingDataSource;
    }
    
    /**
     * Maps the type to a query the database can answer cheaply for connection checks; the
     * constructor has already rejected unknown types in loadDbDriver, so null is not reached from
     * there.
     */
    private String getValidationQuery(String dbType) {
        if (dbType.equalsIgnoreCase(MSSQL_DB_TYPE)) {
            return VALIDATION_QUERY_MSSQL;
        }
        
        if (dbType.equalsIgnoreCase(ORACLE_DB_TYPE)) {
            return VALIDATION_QUERY_ORACLE;
        }
        
        if (dbType.equalsIgnoreCase(DB2_DB_TYPE)) {
            return VALIDATION_QUERY_DB2;
        }
        
        if (dbType.equalsIgnoreCase(PGSQL_DB_TYPE)) {
            return VALIDATION_QUERY_POSTGRES;
        }
        
        // this should *never* happen
        return null;
    }

    /**
     * Static and pure so the constructor can compute the setup statements while building the data
     * source; only DB2 gets a statement, other types get an empty array.
     */
    private static String[] getDbSetupStatements(String dbType) {
        String[] setupStatements;
        if (DB2_DB_TYPE.equalsIgnoreCase(dbType)) {
            // DB2 connections get the schema set explicitly
            setupStatements = new String[] { DB2_SETUP_SQL };
        } else {
            setupStatements = new String[0];
        }
        return setupStatements;
    }

    /**
     * Builds the message only when debug logging is on; parameters are shown as a list, e.g.
     * DELETE_SERVICE with "7" logs "Executing DELETE FROM LS_SERVICE WHERE ID=? with [7]".
     */
    private void logSqlStatement(String sqlStatement, Object... params) {
        if (_log.isDebugEnabled()) {
            String paramsDescription = "";
            if (params.length > 0) {
                paramsDescription = " with " + java.util.Arrays.asList(params);
            }
            _log.debug("Executing " + sqlStatement + paramsDescription);
        }
    }

    /**
     * Template for one unit of database work: execute borrows a connection, runs action, and
     * releases everything afterwards. Actions must add each prepared statement to usedPs so it
     * gets closed.
     */
    private abstract class SqlExecutor<T> {

        public abstract T action(Connection con, List<PreparedStatement> usedPs) throws StorageException;

        public T execute() throws StorageException {
            List<PreparedStatement> usedPs = new ArrayList<PreparedStatement>();

            Connection con = null;
            try {
                con = _dbDataSource.getConnection();
                // Each run starts in auto-commit mode; the write actions switch it off themselves
                // when they need a transaction.
                con.setAutoCommit(true);

                return action(con, usedPs);
            } catch (SQLException e) {
                _log.debug(ERR_EXEC_STMT, e);
                // Covers failures in getting or preparing the connection; SQL errors inside action
                // are already wrapped by the actions themselves.
                throw new StorageException(ERR_EXEC_STMT, e);
            } finally {
                // Statements are closed before the connection, and a close failure is only logged
                // so the other statements and the connection are still released.
                for (PreparedStatement stmt : usedPs) {
                    try {
                        stmt.close();
                    } catch (SQLException e) {
                        _log.warn("Error closing prepared statement.", e);
                    }
                }
                try {
                    // Closing a connection borrowed from the PoolingDataSource returns it to the
                    // pool.
                    if (con != null)
                        con.close();
                } catch (SQLException e) {
                    _log.warn("Error releasing the DB connection.", e);
                }
            }
        }

        /**
         * A rollback failure is only logged, so the caller goes on to throw the original SQL
         * error.
         */
        protected void safeRollback(Connection con) {
            try {
                con.rollback();
            } catch (SQLException e) {
                _log
                        .warn(
                                "Failed to rollback connection in response to an SQL error. The rollback error is ignored, so the root cause is not hidden.",
                                e);
            }
        }
    }

    /**
     * Variant for actions that run one fixed SQL string: it prepares and registers that statement
     * and passes it to the one-argument action.
     */
    private abstract class SingleSqlExecutor<T> extends SqlExecutor<T> {

        private final String _sqlStatement;

        public SingleSqlExecutor(String sqlStatement) {
            _sqlStatement = sqlStatement;
        }

        @Override
        public T action(Connection con, List<PreparedStatement> usedPs) throws StorageException {
            try {
                PreparedStatement ps = con.prepareStatement(_sqlStatement);
                usedPs.add(ps);

                logSqlStatement(_sqlStatement);
                // Subclasses only bind parameters and run the statement; any SQLException they
                // throw is wrapped below with the SQL text logged at debug level.
                return action(ps);
            } catch (SQLException e) {
                _log.debug(ERR_EXEC_STMT + " " + _sqlStatement, e);
                throw new StorageException(ERR_EXEC_STMT, e);
            }
        }

        public abstract T action(PreparedStatement ps) throws SQLException;
    }

    /**
     * Decorates another ConnectionFactory so every new connection runs the setup statements, in
     * array order, before the pool hands it out.
     */
    private static class ConnectionFactoryWithSetup implements ConnectionFactory {

        private final ConnectionFactory _factory;
        private final String[] _setupStmts;

        public ConnectionFactoryWithSetup(ConnectionFactory factory, String[] setupStmts) {
            _factory = factory;
            // A null array is treated as no setup statements.
            _setupStmts = setupStmts == null ? new String[0] : setupStmts;
        }

        @Override
        public Connection createConnection() throws SQLException {
            Connection conn = _factory.createConnection();
            for (String sql : _setupStmts) {
                PreparedStatement stmt = conn.prepareStatement(sql);
                try {
                    // Each statement is closed even if it fails; the failure propagates and no
                    // connection is returned.
                    stmt.execute();
                } finally {
                    stmt.close();
                }
            }
            return conn;
        }
    }

}
