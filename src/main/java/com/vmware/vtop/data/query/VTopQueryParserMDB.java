/*
 * Runs queries against one MongoDB collection whose documents carry ObjectType, ObjectName,
 * Timestamp and counter fields. The constructor opens the connection and fixes the collection that
 * every later find uses. Join strings are split on "JOIN:", and getIndividualJoinQueries turns
 * each segment into a JSON filter that searchSimpleQuery runs. doJoinPart carries a set of ids
 * from one segment to the next. Counter ids of the form type;name;attribute are gathered by
 * getUniqueCounterIds and read back by getTimeSeriesForCounter as series ordered by timestamp.
 */
package com.vmware.vtop.data.query;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.Mongo;
import com.mongodb.MongoException;
import com.mongodb.util.JSON;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

public class VTopQueryParserMDB extends VTopQueryParser {

	private DB _db = null;
	private DBCollection _collection = null;

	/**
	 * Returns the text before the first "{", trimmed, so "VM {cpu: 5}" gives "VM"; when there is
	 * no "{", or it opens the string, the whole query is returned.
	 */
	private String getObjectName(String query) {
		String categoryName = query;
		if (query.indexOf("{") > 0) {
			categoryName = query.substring(0, query.indexOf("{")).trim();
		}
		return categoryName;
	}

	/**
	 * Returns what lies between the first "{" and the final character, which is taken to be the
	 * closing brace, so "VM {cpu: 5}" gives "cpu: 5"; without a "{" after position 0 the result is
	 * empty.
	 */
	public String getRemaningString(String query) {
		String remainingQuery = "";
		if (query.indexOf("{") > 0) {
			remainingQuery = query.substring(query.indexOf("{") + 1,
					query.length() - 1); 
		}
		return remainingQuery;
	}

	public VTopQueryParserMDB(String mongoDBHost, int port, String dbName,
			String collectionsName) {
		Mongo mongoInstance = null;
		try {
			mongoInstance = new Mongo(mongoDBHost, port);
		} catch (UnknownHostException e) {
			throw new IllegalStateException("Cannot resolve MongoDB host " + mongoDBHost, e);
		} catch (MongoException e) {

			throw e;
		}
		_db = mongoInstance.getDB(dbName);
		_collection = _db.getCollection(collectionsName);
		
	}

	@Override
	public DBCursor searchSimpleQuery(String query) {
		// The cast assumes the string parses to a JSON object; a JSON array or scalar makes it
		// fail with ClassCastException.
		BasicDBObject basicDBObjectQuery = (BasicDBObject) JSON.parse(query);
		DBCursor cursor = _collection.find(basicDBObjectQuery);
		return cursor;

	}

	@Override
	public String getIndividualJoinQueries(String joinQuery) {
		String objectName = getObjectName(joinQuery);
		String remainingQuery = getRemaningString(joinQuery);
		// Puts the object name in front of the remaining filter text as an ObjectType match, so
		// "VM {cpu: 5}" becomes "{ ObjectType : 'VM', cpu: 5}".
		String individualJoinQueries = "{ ObjectType : '" + objectName.trim()
				+ "', " + remainingQuery.trim() + "}";
		return individualJoinQueries;

	}

	

	@Override
	public boolean isNumeric(Object input) {

		if (input == null)
			return false;

		Class<?> clz = input.getClass();
		// Compares exact classes, so Short, Byte or BigDecimal values count as non-numeric.
		if (clz != Float.class && clz != Long.class && clz != Integer.class
				&& clz != Double.class)
			return false;

		return true;
	}

	@Override
	public DBCursor getAllResults() {
		DBCursor cursor = _collection.find();
		return cursor;

	}

	@Override
	public void displayResults(Object results) {

		List<Object> resultList = (List<Object>) results;
		for (Object result : resultList) {
			if (result.getClass().toString()
					.equals("class com.mongodb.DBCursor")) {
				DBCursor cursor = (DBCursor) result;
				for (DBObject dbObject : cursor) {

					for (String key : dbObject.keySet()) {
						System.out.print(key + ":" + dbObject.get(key) + "\t");
					}
					System.out.println();
				}
			} else {
				DBObject dbObject = (DBObject) result;
				for (String key : dbObject.keySet()) {
					System.out.print(key + ":" + dbObject.get(key) + "\t");
				}
				System.out.println();
			}

		}
	}

	@Override
	public HashSet<String> formIdSetOne(Object object, String firstJoin) {
		HashSet<String> idSet = new HashSet<String>();
		DBCursor results = (DBCursor) object;
		for (DBObject dbObject : results) {
			// Each matching document adds the comma-separated ids stored under the key derived
			// from the first join segment; duplicate ids collapse in the set.
			if (dbObject.containsKey(getObjectNameFromJoinQuery(firstJoin))) {
				String[] ids = dbObject
						.get(getObjectNameFromJoinQuery(firstJoin)).toString()
						.split(",");
				for (String id : ids) {
					idSet.add(id);
				}

			}

		}
		return idSet;
	}

	@Override
	public List<Object> doJoinPart(String query, HashSet<String> idSet) {
		DBCursor tempJoinResults;
		HashSet<String> secondIdsSet;
		String relatedObject;
		List<Object> results = new ArrayList<Object>();
		// Segment 0, the text before the first "JOIN:", is skipped; "q JOIN:VM {..} JOIN:Host
		// {..}" splits into three parts, and the loop runs once for VM and once for Host.
		for (int i = 0; i < query.split("JOIN:").length - 1; i++) {
			secondIdsSet = new HashSet<String>();
			String joinQuery = query.split("JOIN:")[i + 1];
			String individualJoinQueries = getIndividualJoinQueries(joinQuery);
			tempJoinResults = this.searchSimpleQuery(individualJoinQueries);
			for (DBObject dbObject : tempJoinResults) {
				relatedObject = dbObject.get("ObjectName").toString();
				if (idSet.contains(relatedObject)) {
					results.add(dbObject);
				}
				// collect the ids referenced by the next join level
				if (i < query.split("JOIN:").length - 2
						&& dbObject.containsKey(getObjectNameFromJoinQuery(query
								.split("JOIN:")[i + 2]))) {
					String[] ids = dbObject
							.get(getObjectNameFromJoinQuery(query
									.split("JOIN:")[i + 2])).toString()
							.split(",");
					for (String id : ids) {
						secondIdsSet.add(id);
					}
				}

			}
			// The ids gathered at this level become the filter for the next, so each level keeps
			// only objects referenced by the level before.
			idSet = (HashSet<String>) secondIdsSet.clone();
		}

		return results;
	}

	@Override
	public void getUniqueCounterIds(Object results) {

		// Scans the whole collection and adds one id for each key of every document, including the
		// ObjectType, ObjectName and Timestamp keys themselves.
		DBCursor cursor = _collection.find();
		System.out.println("Total No. of Rows in DB: " + cursor.size());
		for (DBObject dbObject : cursor) {
			String objectType = (String) dbObject.get("ObjectType");
			String objectName = (String) dbObject.get("ObjectName");
			for (String attribute : dbObject.keySet()) {
				_uniqueCounterIds.add(objectType+";"+objectName+";"+attribute);
			}
		}
		
	}

	@Override
	public TreeMap<Long, Double> getTimeSeriesForCounter(
			String uniqueCounterId) {
		
		TreeMap<Long, Double> results = new TreeMap<Long, Double>();
		String[] tokens = uniqueCounterId.split(";");
		String objectType = tokens[0];
		String objectName = tokens[1];
		String counterName = tokens[2];
		
		if (! shouldSkip(counterName))
		{
			BasicDBObject basicDBObjectQuery = new BasicDBObject("ObjectType",
					objectType).append("ObjectName", objectName);
			DBCursor cursor = _collection.find(basicDBObjectQuery);
			while (cursor.hasNext()) {
					
					DBObject dbObject = cursor.next();
					// Timestamp must be stored as a 64-bit integer for this cast to work; a later
					// document with the same timestamp replaces the earlier value.
					long timestamp = (Long)dbObject.get("Timestamp");
					Object value = dbObject.get(counterName);
					if (isNumeric(value))
					{
						results.put(timestamp, Double.parseDouble(value.toString()));
					}
			}
		
		}
		
		return results;
	}

}
