/*
 * Runs read-only queries against a configured event database through Spring's
 * NamedParameterJdbcTemplate. SQL text comes from an EventQueryBuilder, and the REST filter,
 * pagination and sorting state is read from QueryContextHolder. The constructor or
 * setEventDatabase builds both the query builder and the template from an EventDatabase
 * configuration. Every public query first checks that the template exists and raises
 * EventDbNotConfiguredException if it does not. A lost connection is turned into
 * EventDbNotConnectedException, while getEvents also writes the total count and a more-records
 * flag back into QueryContextHolder.
 */
package com.vmware.vdi.rest.common.eventdb.dao.impl;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.eventdb.config.DatabaseType;
import com.vmware.vdi.rest.common.eventdb.config.EventDatabase;
import com.vmware.vdi.rest.common.eventdb.dao.EventDbDAO;
import com.vmware.vdi.rest.common.eventdb.entity.AgentUpgradeHistoryEntity;
import com.vmware.vdi.rest.common.eventdb.entity.EventDataEntity;
import com.vmware.vdi.rest.common.eventdb.entity.EventEntity;
import com.vmware.vdi.rest.common.eventdb.helper.EventQueryFilterHelper;
import com.vmware.vdi.rest.common.eventdb.rowmapper.AgentUpgradeHistoryRowMapper;
import com.vmware.vdi.rest.common.eventdb.rowmapper.EventDataRowMapper;
import com.vmware.vdi.rest.common.eventdb.rowmapper.EventRowMapper;
import com.vmware.vdi.rest.common.eventdb.utils.AuditEventSummaryEntityToColumnMapping;
import com.vmware.vdi.rest.common.eventdb.utils.EventQueryBuilder;
import com.vmware.vdi.rest.common.exception.EventDbNotConfiguredException;
import com.vmware.vdi.rest.common.exception.EventDbNotConnectedException;
import com.vmware.vdi.rest.common.exception.InvalidEventDbTypeException;
import com.vmware.vdi.rest.common.model.Filter;
import com.vmware.vdi.rest.common.model.PaginationContext;
import com.vmware.vdi.rest.common.model.SearchFilterContext;
import com.vmware.vdi.rest.common.model.SortingContext;
import com.vmware.vdi.rest.common.model.SortingEnums;
import com.vmware.vdi.rest.common.utils.QueryContextHolder;
import com.vmware.vdi.rest.common.utils.RestStringUtils;

import java.sql.Timestamp;
import java.sql.Types;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.CannotGetJdbcConnectionException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.SimpleDriverDataSource;

public class EventDbDAOImpl implements EventDbDAO {

  private static final String COULD_NOT_GET_EVENT_DB_CONNECTION = "Could not get Event DB connections";

  /**
   * Page size used when no pagination context is present, so an unpaginated getEvents call returns
   * at most 1000 rows.
   */
  private static final int DEFAULT_SIZE = 1000;

  private static final int DEFAULT_OFFSET = 0;

  private static final Logger LOG = Logger.getLogger(EventDbDAOImpl.class);

  /**
   * Holds the SQL builder for the configured table prefix and server type. It can stay set while
   * the template is null, for example after an unrecognised server type.
   */
  private EventQueryBuilder eventQueryBuilder;

  /**
   * A null value means no usable event database, and every public query method tests this before
   * doing any work.
   */
  private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

  @Autowired
  @Qualifier("auditEventSummaryEntityToColumnMapping")
  private AuditEventSummaryEntityToColumnMapping auditEventSummaryEntityToColumnMapping;

  @Autowired
  private EventQueryFilterHelper queryFilterHelper;

  /**
   * If no configuration is supplied, both fields stay null until setEventDatabase or the setters
   * provide them, and queries throw EventDbNotConfiguredException until then.
   */
  public EventDbDAOImpl(Optional<EventDatabase> eventDatabase) {
      if(eventDatabase.isPresent()) {
         initializeTemplateAndQueryBuilder(eventDatabase.get());
      }
    }

  public void setAuditEventSummaryEntityToColumnMapping(AuditEventSummaryEntityToColumnMapping auditEventSummaryEntityToColumnMapping) {
    this.auditEventSummaryEntityToColumnMapping = auditEventSummaryEntityToColumnMapping;
  }

  public void setQueryFilterHelper(EventQueryFilterHelper queryFilterHelper) {
    this.queryFilterHelper = queryFilterHelper;
  }

  @Override
  public void setEventDatabase(Optional<EventDatabase> eventDatabase) {
    // If empty, remove existing values.
    if (eventDatabase.isEmpty()) {
      // Clearing both fields makes later queries fail fast with EventDbNotConfiguredException
      // instead of using a stale connection.
      eventQueryBuilder = null;
      namedParameterJdbcTemplate = null;
    } else {
      // A present configuration replaces the previous builder and template outright.
      initializeTemplateAndQueryBuilder(eventDatabase.get());
    }
  }

  private void initializeTemplateAndQueryBuilder(EventDatabase eventDatabase) {
    // The builder is created before the data source, so it exists even when data-source creation
    // fails below.
    this.eventQueryBuilder = new EventQueryBuilder(eventDatabase.getPrefix(),
            eventDatabase.getDatabaseServerType());

    DataSource dataSource = null;

    try {
      dataSource = createDataSource(eventDatabase);
    } catch (InvalidEventDbTypeException e) {
      // An unknown server type leaves the DAO in the not-configured state rather than failing
      // construction.
      LOG.error("Invalid DB server type: {}", eventDatabase.getDatabaseServerType());
      this.namedParameterJdbcTemplate = null;
      return;
    }

    // The timeout is applied to the template's JdbcTemplate, so it covers every query issued by
    // this DAO.
    this.namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(dataSource);

    // Set configured query timeout.
    this.namedParameterJdbcTemplate.getJdbcTemplate()
            .setQueryTimeout(eventDatabase.getQueryTimeOut());
  }

  public void setEventQueryBuilder(EventQueryBuilder eventQueryBuilder) {
    this.eventQueryBuilder = eventQueryBuilder;
  }

  public void setNamedParameterJdbcTemplate(NamedParameterJdbcTemplate namedParameterJdbcTemplate) {
    this.namedParameterJdbcTemplate = namedParameterJdbcTemplate;
  }

  @Override
  public List<EventEntity> getEvents() throws EventDbNotConfiguredException, EventDbNotConnectedException {

    if (this.namedParameterJdbcTemplate == null) {
      throw new EventDbNotConfiguredException("common.event-db.configure.error", null);
    }

    String whereCond = null;
    Optional<SearchFilterContext> searchFilterContext = QueryContextHolder.getSearchFilterContext();
    Optional<PaginationContext> paginationContextHolder = QueryContextHolder.getPaginationContext();
    // Marks the request as paginated whenever a pagination context exists, even if the caller did
    // not set it.
    paginationContextHolder.ifPresent(paginationContext -> paginationContext.setPaginated(true));
    final MapSqlParameterSource queryParamMap = new MapSqlParameterSource();

    if (searchFilterContext.isPresent()) {
      Filter.BaseFilter filter = searchFilterContext.get().getFilter();
      // The helper appends its bind values into queryParamMap, so the count query and the select
      // query share the same parameters and where clause.
      whereCond = this.queryFilterHelper.applyFilterToQueryAndFillQueryParam(filter, queryParamMap, this.auditEventSummaryEntityToColumnMapping);
    }

    // get count of records based on query
    String getEventCountQuery = this.eventQueryBuilder.prepareEventsCountQueryByWhereClause(whereCond);
    Integer getEventCountQueryResult = null;
    try {
      // The total is computed before the page is fetched, so QueryContextHolder reports the full
      // match count independent of the page size.
      getEventCountQueryResult = this.namedParameterJdbcTemplate.queryForObject(getEventCountQuery, queryParamMap, Integer.class);
    } catch (CannotGetJdbcConnectionException e) {
      LOG.error(COULD_NOT_GET_EVENT_DB_CONNECTION, e);
      throw new EventDbNotConnectedException("common.event-db.connect.error", null);
    }

    if (getEventCountQueryResult != null) {
      QueryContextHolder.setTotalCount(getEventCountQueryResult);
    }
    int page = DEFAULT_OFFSET;
    int size = DEFAULT_SIZE;
    // The offset is derived from a 1-based page: page 3 with size 20 gives offset (3-1)*20 = 40.
    if (paginationContextHolder.isPresent()) {
      size = paginationContextHolder.get().getSize();
      page = (paginationContextHolder.get().getPage() - 1) * size;
    }
    // One extra row is requested (size 21 for a page of 20) so the code can tell whether another
    // page exists without a second count.
    queryParamMap.addValue("size", size + 1);
    queryParamMap.addValue("offset", page);
    List<EventEntity> eventEntityList = null;
    try {
      eventEntityList = this.namedParameterJdbcTemplate.query(prepareEventQuery(whereCond),
              queryParamMap, new EventRowMapper());
    } catch (CannotGetJdbcConnectionException e) {
      LOG.error(COULD_NOT_GET_EVENT_DB_CONNECTION, e);
      throw new EventDbNotConnectedException("common.event-db.connect.error", null);
    }

    // With size 20, getting 21 rows sets the more-records header and removes index 20, returning
    // exactly 20.
    if (eventEntityList.size() > size) {
      QueryContextHolder.setMoreRecordsResponseHeader();
      // Drop the extra record that was fetched only to detect whether
      // more results are available.
      eventEntityList.remove(size);
    }
    return eventEntityList;
  }

  @Override
  public Integer getTotalNumberOfHistoricalEvents() throws EventDbNotConfiguredException {

    if (this.namedParameterJdbcTemplate == null) {
      throw new EventDbNotConfiguredException("common.event-db.configure.error", null);
    }
    // Unlike getEvents, data-access failures other than a lost connection are logged at trace
    // level and yield null instead of an exception.
    try {
      final String query = this.eventQueryBuilder.prepareHistoricalEventsCountQuery();

      // Since query has no parameters passing empty map here
      Integer totalNumberHistoricalEvent = this.namedParameterJdbcTemplate.queryForObject(query,
              new HashMap<>(), Integer.class);

      return totalNumberHistoricalEvent;
    } catch (CannotGetJdbcConnectionException e) {
      LOG.error(COULD_NOT_GET_EVENT_DB_CONNECTION, e);
      throw new EventDbNotConnectedException("common.event-db.connect.error", null);
    } catch (DataAccessException exception) {
      LOG.trace(exception);
    }
    return null;
  }

  @Override
  public List<EventDataEntity> getEventData(Set<Long> eventIds) throws EventDbNotConfiguredException, EventDbNotConnectedException {

    if (this.namedParameterJdbcTemplate == null) {
      throw new EventDbNotConfiguredException("common.event-db.configure.error", null);
    }

    // A null or empty id set returns an empty mutable list without touching the database, which
    // avoids binding an empty collection.
    if (eventIds == null || eventIds.isEmpty()) {
      LOG.debug("No event ids to query attributes");
      return new ArrayList<>();
    }

    final MapSqlParameterSource parameters = new MapSqlParameterSource();

    // Spring expands a Collection bound to a named parameter into a comma-separated list of
    // placeholders, so the builder's query can use it in an IN clause.
    parameters.addValue("eventIds", eventIds);
    try {
      return this.namedParameterJdbcTemplate.query(this.eventQueryBuilder.prepareSelectEventDataQuery(),
              parameters, new EventDataRowMapper());
      
    } catch (CannotGetJdbcConnectionException e) {
      LOG.error(COULD_NOT_GET_EVENT_DB_CONNECTION, e);
      throw new EventDbNotConnectedException("common.event-db.connect.error", null);
    }
  }

  /**
   * Creates a data source for JDBC.
   *
   * @return - a {@link DataSource} which has details related to database
   */
  private DataSource createDataSource(EventDatabase eventDatabase) throws InvalidEventDbTypeException {
    // SimpleDriverDataSource opens a fresh JDBC connection for each request rather than pooling
    // them.
    SimpleDriverDataSource dataSource = new SimpleDriverDataSource();

    DatabaseType dbType = null;

    // Maps the configured server type string to a DatabaseType, which supplies both the JDBC URL
    // format and the driver class.
    dbType = DatabaseType.convertFromLdapAttributeToDatabaseType(eventDatabase.getDatabaseServerType());
    dataSource.setUrl(dbType.getConnectionURL(eventDatabase.getUrl(), eventDatabase.getPort(), eventDatabase.getDbName()));

    // driver class depends on the database type
    dataSource.setDriverClass(dbType.getDriverClass());

    // set userName/password for connection
    dataSource.setUsername(eventDatabase.getUserName());
    // The configured password is converted to a String with String.valueOf before being handed to
    // the data source.
    dataSource.setPassword(String.valueOf(eventDatabase.getPassword()));

    return dataSource;
  }

  private String prepareEventQuery(final String whereCondition) {
    // Defaults to ordering by event time, newest first, when no sorting context is set.
    String columnName = EventAttribute.PROP_TIME.toString();
    SortingEnums.OrderBy orderBy = SortingEnums.OrderBy.DESC;
    Optional<SortingContext> sortingContextOpt = QueryContextHolder.getSortingContextHolder();
    if (sortingContextOpt.isPresent()) {
      // The requested sortBy must be a key in the audit-event column mapping, because it is
      // translated to its database column name here.
      columnName = this.auditEventSummaryEntityToColumnMapping.getEntityToColumnMap().get(sortingContextOpt.get().getSortBy()).getColumnName();
      orderBy = sortingContextOpt.get().getOrderBy();
    }
    return this.eventQueryBuilder.prepareSelectEventQueryByWhereClause(whereCondition, columnName, orderBy.name());

  }

  @Override
  public List<Map<String, Object>> findEventCountsBySeverityFromGivenDate(Date date) throws EventDbNotConfiguredException {
    if (this.namedParameterJdbcTemplate == null) {
      throw new EventDbNotConfiguredException("common.event-db.configure.error", null);
    }
    try {
      final String query = this.eventQueryBuilder.prepareNumberOfEventCountByServerityFromGivenDate(date);

      // Each returned map is one result row keyed by column label, and a data-access failure other
      // than a lost connection returns null.
      return this.namedParameterJdbcTemplate.queryForList(query, new HashMap<>());
    } catch (CannotGetJdbcConnectionException e) {
      LOG.error(COULD_NOT_GET_EVENT_DB_CONNECTION, e);
      throw new EventDbNotConnectedException("common.event-db.connect.error", null);
    } catch (DataAccessException exception) {
      LOG.trace(exception);
    }
    return null;
  }

  @Override
  public String getLogonSegmentEventsByScaSessionId(String scaSessionId) throws EventDbNotConfiguredException, EventDbNotConnectedException {
    if (this.namedParameterJdbcTemplate == null) {
      throw new EventDbNotConfiguredException("common.event-db.configure.error", null);
    }

    // A blank session id returns null without querying, which is the same result as a session with
    // no matching event.
    if (RestStringUtils.isBlank(scaSessionId)) {
      LOG.debug("No sessions ids to query attributes");
      return null;
    }

    final MapSqlParameterSource parameters = new MapSqlParameterSource();
    parameters.addValue("SessionId", scaSessionId);

    try {
      // queryForObject expects exactly one row. No row is caught below and becomes null, but more
      // than one row still propagates as an incorrect-result-size exception.
      return this.namedParameterJdbcTemplate.queryForObject(this.eventQueryBuilder.prepareSelectTimingProfilerEventsBySessionId(), parameters,
              String.class);
    } catch (EmptyResultDataAccessException e) {
      // no matching event is logged at trace level only
      LOG.trace("Incorrect result size: ", e);
    } catch (CannotGetJdbcConnectionException e) {
      LOG.error(COULD_NOT_GET_EVENT_DB_CONNECTION, e);
      throw new EventDbNotConnectedException("common.event-db.connect.error", null);
    }
    return null;
  }

  @Override
  public List<AgentUpgradeHistoryEntity> getUpgradeHistoryEvents(Long fromTime, Long toTime) {
    if (this.namedParameterJdbcTemplate == null) {
      throw new EventDbNotConfiguredException("common.event-db.configure.error", null);
    }
    try {
      MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource();
      // The time window is applied only when both bounds are given; if either is null, the
      // builder's unbounded query is used and no time parameters are bound.
      boolean isWindow = fromTime != null && toTime != null;
      if (isWindow) {
        // Bounds are bound explicitly as SQL TIMESTAMP so the driver does not have to infer the
        // type.
        sqlParameterSource.addValue("Time0", convertToBrokerTimestamp(fromTime), Types.TIMESTAMP);
        sqlParameterSource.addValue("Time1", convertToBrokerTimestamp(toTime), Types.TIMESTAMP);
      }
      return this.namedParameterJdbcTemplate.query(this.eventQueryBuilder.prepareSelectAgentUpgradeHistory(isWindow), sqlParameterSource, new AgentUpgradeHistoryRowMapper());
    } catch (CannotGetJdbcConnectionException e) {
      LOG.trace(COULD_NOT_GET_EVENT_DB_CONNECTION, e);
      throw new EventDbNotConnectedException("common.event-db.connect.error", null);
    }

  }

  /**
   * Builds a Timestamp for the same instant as the given epoch milliseconds: for example, 1000
   * yields a Timestamp whose getTime() is 1000.
   */
  private static Timestamp convertToBrokerTimestamp(long time) {
    return Timestamp.from(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toInstant());
  }

}
