package com.vmware.vdi.rest.common.eventdb.helper;

import com.vmware.vdi.rest.common.eventdb.utils.EntityToColumnMapping;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.UnsupportedFilterException;
import com.vmware.vdi.rest.common.model.Filter;

import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Helper class to convert the filter to query condition string and query param
 * object. Example: If filter is a EqualsFilter whose name maps to the column
 * "EventType" with value="xyz", after processing, query condition string would be
 * "UPPER(EventType) = :EventType0" and query param map would have ("EventType0","XYZ")
 * pair for key and value respectively.
 *
 */
@Component
public class EventQueryFilterHelper {

  private static final String BETWEEN = " BETWEEN ";
  private static final String UPPER = "UPPER";
  private static final String CLOSE_PARENTHESES = ")";
  private static final String OPEN_PARENTHESES = "(";
  private static final String COLON = ":";
  private static final String EQUAL_COLON = " = :";
  private static final String OR = " OR ";
  private static final String AND = " AND ";

  public String applyFilterToQueryAndFillQueryParam(Filter.BaseFilter filter, MapSqlParameterSource queryParamMap,
        EntityToColumnMapping apiToDbColumnMapping) {
     // The one-element array lets every nested call share and advance a single counter, which a
     // plain int passed by value could not.
     return applyFilterToQuery(filter, queryParamMap, new int[] {0}, apiToDbColumnMapping);
  }

  /**
   *
   * @param filter - {@link com.vmware.vdi.rest.common.model.Filter} object to be converted to query string
   * @param queryParamMap - {@link MapSqlParameterSource} object which may contain values for query param
   * @param index - single element counter used to make the named query params unique. It starts at 0 for the first call from applyFilterToQueryAndFillQueryParam.
   * @param apiToDbColumnMapping - {@link EntityToColumnMapping} to retrieve corresponding column name for the filter.
   * @return query condition string for the filter.
   */
  private String applyFilterToQuery(Filter.BaseFilter filter, MapSqlParameterSource queryParamMap, int[] index,
        EntityToColumnMapping apiToDbColumnMapping) {

     // A filter of any other type adds nothing and yields an empty string.
     StringBuilder dbQuery = new StringBuilder();

     // UnsupportedFilterException passes through with its own message. Any other failure, such as
     // a cast error from a wrongly typed value, becomes a BadPayloadException naming the filter
     // type.
     try {
        if (filter instanceof Filter.ChainFilters) {
           dbQuery.append(processChainFilter((Filter.ChainFilters) filter, queryParamMap, index, apiToDbColumnMapping));
        }
        else if (filter instanceof Filter.EqualsFilter) {
           processEqualsFilter((Filter.EqualsFilter) filter, queryParamMap, index, apiToDbColumnMapping, dbQuery);
        }
        else if (filter instanceof Filter.BetweenFilter) {
           processBetweenFilter((Filter.BetweenFilter) filter, queryParamMap, index, apiToDbColumnMapping, dbQuery);
        }
     }
     catch (UnsupportedFilterException ex) {
        throw ex;
     }
     catch (Exception ex) {
        throw new BadPayloadException("common.filter.processing.error", new Object[] {filter.getType().toString()});
     }
     return dbQuery.toString();
  }

  private void processBetweenFilter(Filter.BetweenFilter betweenFilter, MapSqlParameterSource queryParamMap, int[] index, EntityToColumnMapping apiToDbColumnMapping, StringBuilder dbQuery) {
     // Both bounds are epoch milliseconds, as setTimeInMillis below reads them.
     Long fromValue = (Long) betweenFilter.getFromValue();
     Long toValue = (Long) betweenFilter.getToValue();

     // Equal bounds are accepted and match a single instant.
     if (fromValue > toValue) {
        throw new UnsupportedFilterException("common.event-db.filter.value.error", new Object[] {String.valueOf(fromValue), String.valueOf(toValue)});
     }

     Map<String, EntityToColumnMapping> entityToColumnMap = apiToDbColumnMapping.getEntityToColumnMap();
     EntityToColumnMapping entityToColumnObject = entityToColumnMap.get(betweenFilter.getName());

     // Two consecutive indices are taken. For example, column Time at index 0 gives Time0 and
     // Time1 and leaves the counter at 2.
     String columnName = entityToColumnObject.getColumnName();

     // Create named param for start time
     String fromTimeNamedParam = columnName + index[0]++;

     // Create named param for end time
     String toTimeNamedParam = columnName + index[0]++;

     // SQL BETWEEN includes both bounds.
     dbQuery.append(columnName).append(BETWEEN).append(COLON).append(fromTimeNamedParam).append(AND).append(COLON).append(toTimeNamedParam);

     // Each instant is turned into wall-clock time of the JVM default zone and bound as a
     // zone-less Timestamp.
     Calendar calendar = Calendar.getInstance();
     calendar.setTimeInMillis(fromValue);
     // Add value for start time
     queryParamMap.addValue(fromTimeNamedParam, Timestamp.valueOf(convertToBrokerTime(calendar)), entityToColumnObject.getType());

     calendar.setTimeInMillis(toValue);
     // Add value for end time
     queryParamMap.addValue(toTimeNamedParam, Timestamp.valueOf(convertToBrokerTime(calendar)), entityToColumnObject.getType());
  }

  /**
   * Append the filter to the db query string and update query param map.
   *
   * @param equalsFilter - {@link com.vmware.vdi.rest.common.model.Filter.EqualsFilter} object which can be of String or Integer type.
   * @param queryParamMap - {@link MapSqlParameterSource} object which may contain values for query param.
   * @param index - single element counter used to make the named query params unique.
   * @param apiToDbColumnMapping - {@link EntityToColumnMapping} to retrieve corresponding column name for the filter
   * @param dbQuery - db query string with appended equals filter and its named param.
   */
  private void processEqualsFilter(Filter.EqualsFilter equalsFilter, MapSqlParameterSource queryParamMap, int[] index, EntityToColumnMapping apiToDbColumnMapping, StringBuilder dbQuery) {
     Map<String, EntityToColumnMapping> entityToColumnMap = apiToDbColumnMapping.getEntityToColumnMap();
     EntityToColumnMapping entityToColumnObject = entityToColumnMap.get(equalsFilter.getName());
     // The counter advances before the type check, so every equals filter uses exactly one index.
     String columnNameParameterWithIndexAppended = entityToColumnObject.getColumnName() + index[0]++;

     // Only INTEGER columns are compared as-is. Every other type takes the UPPER branch and must
     // carry a String value.
     if (entityToColumnObject.getType() == Types.INTEGER) {
        dbQuery.append(entityToColumnObject.getColumnName()).append(EQUAL_COLON).append(columnNameParameterWithIndexAppended);
        queryParamMap.addValue(columnNameParameterWithIndexAppended, equalsFilter.getValue(), entityToColumnObject.getType());
     }
     else {
        // in case of String type columns, we need to compare string values in UPPER case as filter values are case insensitive
        dbQuery.append(UPPER).append(OPEN_PARENTHESES).append(entityToColumnObject.getColumnName()).append(CLOSE_PARENTHESES).append(EQUAL_COLON).append(columnNameParameterWithIndexAppended);
        queryParamMap.addValue(columnNameParameterWithIndexAppended, ((String) equalsFilter.getValue()).toUpperCase(), entityToColumnObject.getType());
     }
  }

  /**
   * This function accepts chain filter (which is nothing but a list of filters joined together with logical 'OR' or 'AND') and
   * returns SQL where condition for the equivalent chain filter (without where keyword)
   *
   * @param chainFilters - Filter object (instance of {@link com.vmware.vdi.rest.common.model.Filter.AndFilter} or {@link com.vmware.vdi.rest.common.model.Filter.OrFilter})
   * @param index - index for query parameter to be used.
   * @param queryParams - is of type {@link MapSqlParameterSource} which holds column name and corresponding column value which is used to prepare named query parameters for SQL query.
   * @param apiToDbColumnMapping - maps API's filter attribute name to corresponding db column name
   * @return query condition string for the chain filter, enclosed in parentheses.
   */
  private String processChainFilter(Filter.ChainFilters chainFilters, MapSqlParameterSource queryParams, int[] index, EntityToColumnMapping apiToDbColumnMapping) {
     StringBuilder query = new StringBuilder();
     String filterType;

     // Any chain filter that is not an AndFilter is joined with OR.
     if (chainFilters instanceof Filter.AndFilter) {
        filterType = AND;
     }
     else {
        filterType = OR;
     }
     // The parentheses keep nested chains grouped, as in (A OR B) AND C. An empty filter list
     // yields ().
     query.append(OPEN_PARENTHESES);

     // Children are processed in list order, so parameter indices follow the filters'
     // left-to-right position.
     query.append(chainFilters.getFilters().stream()
           .map(filter -> applyFilterToQuery(filter, queryParams, index, apiToDbColumnMapping))
           .collect(Collectors.joining(filterType)));

     return query.append(CLOSE_PARENTHESES).toString();
  }

  /**
   * Converts the calendar time to a LocalDateTime in the default time zone.
   * 
   * @param time - time to convert
   * @return LocalDateTime in the default time zone, or null if time is null
   */
  private static LocalDateTime convertToBrokerTime(Calendar time) {
     if (time == null) {
        return null;
     }
     // Uses the default zone at call time. For example, 0 ms in a UTC+2 zone gives
     // 1970-01-01T02:00.
     return LocalDateTime.ofInstant(time.toInstant(), TimeZone.getDefault().toZoneId());
  }

}
