/*
 * Stores a snapshot in a MongoDB collection, one document per perf object. The constructor
 * connects and resolves the database and collection. add flattens the snapshot through the
 * inherited getData and inserts each object's attribute map. Every attribute key ever inserted is
 * kept in _fields, and addForIndexing creates an index on one field.
 */
package com.vmware.vtop.data.indexer;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.Mongo;
import com.mongodb.MongoException;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * MongoDB Indexer for esxtop snapshot reader. This class creates one document per perf object and adds it to MongoDB
 * 
 */
public class MongoDBSnapshotIndexer extends SnapshotIndexer {
	/**
	 * Each instance holds its own connection, database, collection and host.
	 */
	private Mongo _mongoInstance = null;
	private DB _db;
	private DBCollection _collection;
	private String _host;
	
	/**
	 * Union of attribute keys across all add calls on this instance; the shown code never clears
	 * it.
	 */
	public HashSet<String> _fields = new HashSet<String>();
	
	
	public void addForIndexing(String field) {
		// The value 1 asks for an ascending single-field index. A failure is printed, not thrown.
		DBObject fieldObject = new BasicDBObject(field, 1);
		try {
			_collection.createIndex(fieldObject);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void add(SnapshotReader snapshot) {

		LinkedHashMap<Integer, LinkedHashMap<String,Object>> snapshotData = getData(snapshot, _host);

		System.out.println("Adding snapshot to MONGODB DBName: " + _db + " Collection: " + _collection);
		for (Integer boxedObjectId : snapshotData.keySet()) {
			int perfObjectId = boxedObjectId;
			HashSet<String> fields = new HashSet<String>();

			LinkedHashMap<String,Object> perfObjectInstance = snapshotData.get(perfObjectId);

			BasicDBObject dbObject = new BasicDBObject();
			for (String perfObjectAttributeKey : perfObjectInstance.keySet()) {
				Object perfObjectAttributeValue = perfObjectInstance.get(perfObjectAttributeKey);
				
				// Values keep the Java types that getData produced, so counters stay numeric in
				// the stored document.
				dbObject.put(perfObjectAttributeKey, perfObjectAttributeValue);
				
				fields.add(perfObjectAttributeKey);
				_fields.add(perfObjectAttributeKey);
			}
			// Each perf object is inserted separately, with no batching.
			_collection.insert(dbObject);
		}
	}

	public MongoDBSnapshotIndexer(String host, String mongoHost, int mongoPort, String dbName, String collectionsName) {
		try {
		    // An unresolvable host becomes an IllegalArgumentException, and a MongoException is
		    // rethrown, so a failed connection never returns a usable indexer.
		    _mongoInstance = new Mongo(mongoHost, mongoPort);
		  } catch (UnknownHostException e) {
		    e.printStackTrace();
		    throw new IllegalArgumentException("Cannot resolve MongoDB host: " + mongoHost, e);
		  } catch (MongoException e) {
		    e.printStackTrace();
		    throw e;
		  }

		_db = _mongoInstance.getDB(dbName);
		_collection = _db.getCollection(collectionsName);

		_host = host;
	}

}
