/*
 * Writes a snapshot into a Lucene index on disk, one Document per perf object. The constructor
 * opens an IndexWriter in create mode. add flattens the snapshot through the inherited getData,
 * maps each attribute to a numeric or analyzed text field, and closes the writer when it finishes.
 * Because of that close, each instance indexes a single snapshot.
 */
package com.vmware.vtop.data.indexer;

import com.vmware.vtop.data.reader.SnapshotReader;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.NumericField;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.store.LockObtainFailedException;
import org.apache.lucene.util.Version;

/**
 * Lucene Indexer for esxtop snapshot reader. This class creates LuceneDocument and adds to Lucene Directory
 * 
 */
public class LuceneSnapshotIndexer extends SnapshotIndexer{
	/**
	 * Stays null when opening the index fails in the constructor, and add checks for that before
	 * doing anything.
	 */
	private IndexWriter _indexWriter;
	/**
	 * Passed to getData, which writes it into each document's Host field.
	 */
	private final String _host;

	public LuceneSnapshotIndexer(String indexDirectory, String host) {
		System.out.println("Indexing to directory: " + indexDirectory);
		File INDEX_DIR = new File(indexDirectory);
		try {
			// The create flag true starts a fresh index in the directory and replaces any existing
			// one. LIMITED caps how many terms are indexed per field.
			_indexWriter = new IndexWriter(FSDirectory.open(INDEX_DIR), 
					new StandardAnalyzer(Version.LUCENE_CURRENT),
					true, IndexWriter.MaxFieldLength.LIMITED);
		} catch (CorruptIndexException e) {
			e.printStackTrace();
		} catch (LockObtainFailedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Assigned even when opening the writer failed, so add can still reach its null check.
		_host = host;
	}

	public void add(SnapshotReader snapshot) {
		if (_indexWriter == null) {
			// The index could not be opened; the error was already printed by the constructor.
			return;
		}

		LinkedHashMap<Integer, LinkedHashMap<String,Object>> snapshotData = getData(snapshot, _host);
		for (Integer boxedObjectId : snapshotData.keySet()) {
			int perfObjectId = boxedObjectId;
			Document luceneDocument = new Document();

			LinkedHashMap<String,Object> perfObjectInstance = snapshotData.get(perfObjectId);
			for (String perfObjectAttributeKey : perfObjectInstance.keySet()) {
				Object perfObjectAttributeValue = perfObjectInstance.get(perfObjectAttributeKey);
				// Dispatches on the exact boxed class that getData produced. For example, a Long
				// Timestamp becomes a numeric long field.
				Class<?> clz = perfObjectAttributeValue.getClass();
				String stringValue = perfObjectAttributeValue.toString();
				if (clz == Double.class) {
					// Numeric fields are stored and indexed for range queries. The value goes
					// through toString and back, so a Double 12.5 becomes "12.5" and then 12.5.
					luceneDocument.add(new NumericField(perfObjectAttributeKey,  Field.Store.YES, true).setDoubleValue(Double.parseDouble(stringValue)));
				} else if (clz == Float.class) {
					luceneDocument.add(new NumericField(perfObjectAttributeKey, Field.Store.YES, true).setFloatValue(Float.parseFloat(stringValue)));
				} else if (clz == Integer.class) {
					luceneDocument.add(new NumericField(perfObjectAttributeKey, Field.Store.YES, true).setIntValue(Integer.parseInt(stringValue)));
				} else if (clz == Long.class) {
					luceneDocument.add(new NumericField(perfObjectAttributeKey,  Field.Store.YES, true).setLongValue(Long.parseLong(stringValue)));
				} else {
					// Strings such as Date, Host, ObjectType, ObjectName and comma-joined related
					// or parent names are stored and tokenized by the StandardAnalyzer.
					luceneDocument.add(new Field(perfObjectAttributeKey, stringValue, Field.Store.YES, Field.Index.ANALYZED));
				}
			}
			try {
				// If one document fails to add, the error is printed and the loop continues with
				// the next object.
				_indexWriter.addDocument(luceneDocument);
			} catch (CorruptIndexException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}						
		}
		try {
			// Closing commits the added documents and ends this writer, so later calls to add on
			// this instance cannot write.
			_indexWriter.close();
		} catch (CorruptIndexException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
