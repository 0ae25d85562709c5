/*
 * Flattens a SnapshotReader into per-object attribute maps for the Lucene and MongoDB indexers.
 * getData walks every object id and builds an ordered map in a fixed order: Date, numeric
 * Timestamp, Host, ObjectType and ObjectName, then each counter with a non-null reading under its
 * counter name. After that come the related-object and parent names, keyed by type name. Maps are
 * keyed by object id in the order getAllOids returns them.
 */
package com.vmware.vtop.data.indexer;

import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.reader.CounterReading;
import com.vmware.vtop.data.reader.PerfObjectManagerReader;
import com.vmware.vtop.data.reader.PerfObjectSnapshotReader;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Base Indexer for esxtop snapshot reader: 
 */
public abstract class SnapshotIndexer {

	/**
	 * Turns a date like MM/dd/yy HH:mm:ss into the number yyMMddHHmmss; 0 if it is not numeric
	 */
	private long convertDateTime(String inputeDateTime) {
		// Stays 0 when the joined tokens do not parse as a number.
		long outputDateTime = 0;

		// Splitting on runs of non-word characters turns "MM/dd/yy HH:mm:ss" into six tokens.
		// Reordering them as tokens 2, 0, 1, 3, 4, 5 yields yyMMddHHmmss, so larger numbers mean
		// later times within one century.
		String[] dateTokens = inputeDateTime.split("\\W+");
		try {
			outputDateTime = Long.parseLong(dateTokens[2] + dateTokens[0] + dateTokens[1] + dateTokens[3] + dateTokens[4] + dateTokens[5]);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		return outputDateTime;
	}

	public LinkedHashMap<Integer, LinkedHashMap<String,Object>> getData(SnapshotReader snapshot, String host) {
		LinkedHashMap<Integer, LinkedHashMap<String,Object>> snapshotData = new LinkedHashMap<Integer, LinkedHashMap<String,Object>>();
		
		Set<Integer> allObjectIds = snapshot.getAllOids();
		for (Integer boxedObjectId : allObjectIds) {
			int objectId = boxedObjectId;
			
			LinkedHashMap<String,Object> perfObjectData = new LinkedHashMap<String, Object>();
			HashSet<String> fields = new HashSet<String>(); 

			PerfObjectSnapshotReader perfObjectSnapshotReader = snapshot.getPerfObjectSnapshotReader(objectId);

			PerfObjectManagerReader perfObjectManagerReader = snapshot.getObjectManagerReader();
	
			// The object's own name is stored under ObjectName and its type's name under
			// ObjectType.
			PerfObject perfObject = perfObjectManagerReader.getObject(objectId);
			
			String perfObjectId = perfObject.getName();
			PerfObjectType perfObjectType = perfObject.getType();
			String perfObjectName =  perfObjectType.getName();
			
			Set<Integer> counterIds = perfObjectSnapshotReader.getAllCids();
	
			// Every object in one snapshot gets the same Date and Timestamp.
			String date = snapshot.getDate();
			perfObjectData.put("Date", date);
			fields.add("Date");

			long normalizedDate = convertDateTime(date);
			perfObjectData.put("Timestamp", normalizedDate);

			perfObjectData.put("Host", host);
			fields.add("Host");

			
			perfObjectData.put("ObjectType", perfObjectName);
			perfObjectData.put("ObjectName", perfObjectId);
	
			fields.add("ObjectType");
			fields.add("Host");
			
			for (Integer boxedCounterId : counterIds) {
				int counterId = boxedCounterId;
				
				CounterReading reading = snapshot.getCounterValue(objectId, counterId);
				// A missing reading or a null value is skipped, so that counter's key is absent
				// from the map.
				Object value =  reading == null ? null : reading.getValue();
	
				String counterName = "";
				String stringValue = "";
	
				if (value != null) {
					PerfObject object = perfObjectManagerReader.getObject(objectId);
					PerfCounter perfCounter = object.getType().getCounter(counterId);	
					counterName = perfCounter.getName();

					Class<?> clz = value.getClass();
					// Double, Float, Integer and Long values are re-boxed through their string
					// form, and any other type is stored as its toString text.
					if (clz == Double.class) {
						stringValue = value.toString();
						perfObjectData.put(counterName, Double.parseDouble(stringValue));
					} else if (clz == Float.class) {
						stringValue = value.toString();
						perfObjectData.put(counterName, Float.parseFloat(stringValue));
					} else if (clz == Integer.class) {
						stringValue = value.toString();
						perfObjectData.put(counterName, Integer.parseInt(stringValue));
					} else if (clz == Long.class) {
						stringValue = value.toString();
						perfObjectData.put(counterName, Long.parseLong(stringValue));
					} else {
						stringValue = value.toString();
						perfObjectData.put(counterName, stringValue);
					}
					fields.add(counterName);
				}
			}
			
			// For each related type, the names of the related objects are stored under the type's
			// name. Two related objects a and b of type T give T mapped to "a,b". A key that
			// already exists gets the new name appended after a comma.
			Set<PerfObjectType> relatedObjects = perfObjectType.getRelatedObjectTypes();
			if (relatedObjects.size() > 0) {
				for (PerfObjectType relatedPerfObjectType : relatedObjects) {	
					Set<PerfObjectSnapshotReader> perfRelatedObjects = perfObjectSnapshotReader.getRelatedObjects(relatedPerfObjectType);
					for (PerfObjectSnapshotReader perfRelatedObject : perfRelatedObjects) {
						PerfObject relatedPerfObject =  perfRelatedObject.getPerfObject();
						String relatedPerfObjectId = relatedPerfObject.getName();
						String relatedPerfObjectName =  relatedPerfObjectType.getName();

						fields.add(relatedPerfObjectName);

						if (perfObjectData.containsKey(relatedPerfObjectName)) {
							String existingValue = perfObjectData.get(relatedPerfObjectName).toString();
							String newValue = existingValue + "," + relatedPerfObjectId;
							perfObjectData.put(relatedPerfObjectName, newValue);
						} else {
							perfObjectData.put(relatedPerfObjectName, relatedPerfObjectId);
						}		
					}
				}
			}
			
			PerfObjectType parentObjectType = perfObjectType.getParentObjectType();
			// The parent is added only when the snapshot reader has one. Its name goes under the
			// parent type's name and is appended with a comma if that key already exists.
			PerfObjectSnapshotReader perfParentObjectSnapshot = perfObjectSnapshotReader.getParent();
			
			if (perfParentObjectSnapshot != null) {
				PerfObject perfParentObject = perfParentObjectSnapshot.getPerfObject();

				String perfParentObjectId = perfParentObject.getName();
				String perfParentObjectName =  parentObjectType.getName();

				if (perfObjectData.containsKey(perfParentObjectName)) {
					String existingValue = perfObjectData.get(perfParentObjectName).toString();
					String newValue = existingValue + "," + perfParentObjectId;
					perfObjectData.put(perfParentObjectName, newValue);
				} else {
					perfObjectData.put(perfParentObjectName, perfParentObjectId);
				}
				fields.add(perfParentObjectName);
			}

			// Keyed by object id, and the LinkedHashMap keeps getAllOids iteration order for the
			// indexers.
			snapshotData.put(objectId, perfObjectData);						
		}

		return snapshotData;
	}
}
