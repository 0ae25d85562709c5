/*
 * Runs search queries against a Lucene index opened once from a directory path and returns the
 * matching Lucene Documents. A query string is split at its first NUMERIC( clause. The text before
 * it goes through Lucene's QueryParser, and each "AND|OR|NOT NUMERIC(field op value)" clause after
 * it becomes a NumericRangeQuery whose occur follows its operator, all combined in one
 * BooleanQuery. Join queries chain these searches, carrying comma-separated id sets from one
 * "JOIN:" segment to the next. Counter series are listed as "ObjectType;ObjectName;field" strings,
 * which getTimeSeriesForCounter later splits back to fetch a timestamp-to-value map from the same
 * reader and searcher the constructor builds.
 */
package com.vmware.vtop.data.query;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.Fieldable;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.NumericRangeQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.TopScoreDocCollector;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.util.Version;

public class VTopQueryParserLucene extends VTopQueryParser {
	
	/**
	 * Analyzer for the free-text part of a query, handed to every QueryParser that getBooleanQuery
	 * creates.
	 */
	private final Analyzer _analyzer;
	private final IndexSearcher _indexSearcher;
	/**
	 * Read by getAllResults, getUniqueCounterIds and getAllDocumentsFromBooleanQuery to walk or
	 * size over all documents; the searcher wraps this same reader.
	 */
	private IndexReader _indexReader = null;
	/**
	 * Cap on hits collected by getDocumentsFromBooleanQuery, and so by searchSimpleQuery and each
	 * join level; getAllDocumentsFromBooleanQuery uses the index size instead.
	 */
	private final int _maxHits = 1000;
	// Matches a logical operator followed by a NUMERIC(...) clause, e.g. "AND NUMERIC(cpu > 5)"
	private static final Pattern numericQueryPattern =
		        Pattern.compile("(AND|OR|NOT)(\\sNUMERIC\\(.*?\\))");
	
	/**
	 * Opens the directory, reader and searcher once; IOException and CorruptIndexException while
	 * opening are printed and not rethrown.
	 */
	public VTopQueryParserLucene(String indexPath) {
		this._analyzer = new StandardAnalyzer(Version.LUCENE_CURRENT);
		File docDir = new File(indexPath);
		
		Directory dir = null;
		try {
			dir = FSDirectory.open(docDir);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			_indexReader = IndexReader.open(dir);
		} catch (CorruptIndexException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		this._indexSearcher = new IndexSearcher(_indexReader);
	}
	
	/**
	 * True when the document holds a Field of that name; doJoinPart checks this before reading id
	 * lists for the next join level.
	 */
	private boolean hasField(Document document, String fieldName) {
		Field field = document.getField(fieldName);
		if(field != null)
			return true;
		return false;
	}

	/**
	 * First space-separated token of an inner clause, e.g. "cpu" from "cpu > 5"; an all-space
	 * string splits into an empty array and yields null.
	 */
	public String getAttributeNameFromNumericQuery(String actualNumericQuery) {
		String attributeName = null;
		if(actualNumericQuery.split(" ").length > 0)
			attributeName = actualNumericQuery.split(" ")[0];
		return attributeName;
	}

	/**
	 * Example "ObjectType:VM AND NUMERIC(cpu > 5) OR NUMERIC(mem <= 10)": the text "ObjectType:VM"
	 * and the entries "NUMERIC(cpu > 5)"→AND and "NUMERIC(mem <= 10)"→OR give cpu as MUST, mem as
	 * SHOULD and the text as MUST. In Lucene a SHOULD clause beside MUST clauses only affects
	 * ranking, so here mem does not restrict matches.
	 */
	public BooleanQuery getBooleanQuery(String query) {
		BooleanQuery booleanQuery = new BooleanQuery();
		QueryParser queryParser = new QueryParser(Version.LUCENE_CURRENT, "", this._analyzer);
		Query parsedQuery = null;
		
		// Without a NUMERIC( clause the whole string is parsed as ordinary Lucene syntax and added
		// as a single MUST clause.
		boolean hasNumericFields = hasNumericQuery(query);
		if(hasNumericFields) {
			try {
				String combinedNumericQuery = getNumericPart(query);
				// matchNumericQuery never returns an empty map, so the loop runs at least once and
				// firstOperator is set.
				LinkedHashMap<String, String> brokenNumericQueryHash = matchNumericQuery(combinedNumericQuery);
				BooleanClause.Occur firstOperator = null;
				NumericRangeQuery individualNumericQuery = null;
				BooleanClause.Occur occurOperator = null;
				int i = 0;
				for(String numericQuery : brokenNumericQueryHash.keySet()) {
					i++;
					String logicalOperator = brokenNumericQueryHash.get(numericQuery);
					occurOperator = getOccurOperator(logicalOperator);
					if(i == 1)
						firstOperator = occurOperator;
					individualNumericQuery = parseNumericQuery(numericQuery, occurOperator);
					// parseNumericQuery returns null for a missing token, a non-numeric value or
					// an operator other than =, <, <=, > and >=, and the whole query is then
					// rejected.
					if(individualNumericQuery == null)
						throw new IllegalArgumentException("Unsupported numeric clause: " + numericQuery);
					if(occurOperator.equals(BooleanClause.Occur.MUST)) {
						booleanQuery.add(individualNumericQuery, BooleanClause.Occur.MUST);
					} else if(occurOperator.equals(BooleanClause.Occur.MUST_NOT)) {
						booleanQuery.add(individualNumericQuery, BooleanClause.Occur.MUST_NOT);
					} else {
						booleanQuery.add(individualNumericQuery, BooleanClause.Occur.SHOULD);
					}
				}
				// The non-numeric text joins with the occur of the first map entry, or MUST when that
				// entry is MUST_NOT, not with any operator written beside it.
				String nonNumericPart = getNonNumericPart(query);
				if(!nonNumericPart.equals("") && firstOperator != null) {
					// The default field is "", so text terms need an explicit "field:" prefix to
					// search a named field.
					parsedQuery = queryParser.parse(nonNumericPart);
					booleanQuery.add(parsedQuery, firstOperator.equals(BooleanClause.Occur.MUST_NOT) ? BooleanClause.Occur.MUST : firstOperator);
				} else if(!nonNumericPart.equals("") && firstOperator == null) {
					parsedQuery = queryParser.parse(nonNumericPart);
					booleanQuery.add(parsedQuery, BooleanClause.Occur.MUST);
				}
			} catch (ParseException e) {
				// Parse errors in the text part surface as IllegalArgumentException wrapping the
				// ParseException, as in the plain branch.
				throw new IllegalArgumentException(e);
			}
		} else {
			try {
				parsedQuery = queryParser.parse(query);
				booleanQuery.add(parsedQuery, BooleanClause.Occur.MUST);
			} catch (ParseException e) {
				throw new IllegalArgumentException(e);
			}
		}
		return booleanQuery;
	}

	/**
	 * Tries the parsers in order Integer, Long, Float, Double: "5" gives Integer, "3000000000"
	 * gives Long (past int range), "2.5" gives Float, "abc" gives String. The result picks the
	 * NumericRangeQuery variant, so "5" and "5.0" search different numeric encodings. A null input
	 * makes Float.parseFloat throw NullPointerException, which isFloat does not catch.
	 */
	public String getDataType(String stringValue) {
		String dataType = null;
		if(isInteger(stringValue))
			dataType = "Integer";
		else if(isLong(stringValue))
			dataType = "Long";
		else if(isFloat(stringValue))
			dataType = "Float";
		else if(isDouble(stringValue))
			dataType = "Double";
		else
			dataType = "String";
		return dataType;
	}

	/**
	 * Collects at most _maxHits hits and loads each stored document in score order. Returns null
	 * if the search throws IOException; a hit that fails to load leaves null slots at the end of
	 * the array.
	 */
	public Document[] getDocumentsFromBooleanQuery(BooleanQuery booleanQuery) {
		Document[] documents = null;
		TopScoreDocCollector collector = TopScoreDocCollector.create(_maxHits, false);
		try {
			this._indexSearcher.search(booleanQuery, collector);
			ScoreDoc[] scoreDocs = collector.topDocs().scoreDocs;
			documents = new Document[scoreDocs.length];
			int index = 0;
			for(ScoreDoc scoreDoc : scoreDocs) {
				int docId = scoreDoc.doc;
				Document doc = null;
				try {
					doc = this._indexSearcher.doc(docId);
					documents[index++] = doc;
				} catch (CorruptIndexException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return documents;
	}

	/**
	 * Smallest non-negative value, skipping the -1 that indexOf gives for absent text;
	 * Integer.MAX_VALUE when nothing was found.
	 */
	public int getLowestIndex(HashSet<Integer> indexes) {
		int minIndex = Integer.MAX_VALUE;
		for(int value : indexes) {
			if(value > -1 && value < minIndex)
				minIndex = value;
		}
		return minIndex;
	}

	/**
	 * Example "ObjectType:VM AND NUMERIC(cpu > 5)": "AND NUMERIC(" is at 14, "NUMERIC(" at 18 and
	 * the others at -1, so the cut is at 14 and "ObjectType:VM" is returned. The string must
	 * contain "NUMERIC(", otherwise the cut is Integer.MAX_VALUE and substring throws.
	 */
	public String getNonNumericPart(String combinedNumericQuery) {
		String nonNumericPart = null;
		HashSet<Integer> indexes = new HashSet<Integer>();
		indexes.add(combinedNumericQuery.indexOf("AND NUMERIC("));
		indexes.add(combinedNumericQuery.indexOf("OR NUMERIC("));
		indexes.add(combinedNumericQuery.indexOf("NOT NUMERIC("));
		indexes.add(combinedNumericQuery.indexOf("NUMERIC("));
		int lowestIndex = getLowestIndex(indexes);
		nonNumericPart = combinedNumericQuery.substring(0, lowestIndex).trim();
		return nonNumericPart;
	}

	/**
	 * Same cut and precondition as getNonNumericPart; the example there gives "AND NUMERIC(cpu >
	 * 5)", keeping the operator for matchNumericQuery.
	 */
	public String getNumericPart(String combinedNumericQuery) {
		String numericPart = null;
		HashSet<Integer> indexes = new HashSet<Integer>();
		indexes.add(combinedNumericQuery.indexOf("AND NUMERIC("));
		indexes.add(combinedNumericQuery.indexOf("OR NUMERIC("));
		indexes.add(combinedNumericQuery.indexOf("NOT NUMERIC("));
		indexes.add(combinedNumericQuery.indexOf("NUMERIC("));
		int lowestIndex = getLowestIndex(indexes);
		numericPart = combinedNumericQuery.substring(lowestIndex).trim();
		return numericPart;
	}

	/**
	 * Any text other than exactly "AND" or "OR", including "NOT", maps to MUST_NOT.
	 */
	public BooleanClause.Occur getOccurOperator(String logicalOperator) {
		if(logicalOperator.equals("AND")) {
			return BooleanClause.Occur.MUST;
		} else if(logicalOperator.equals("OR")) {
			return BooleanClause.Occur.SHOULD;
		}
		return BooleanClause.Occur.MUST_NOT;
	}

	/**
	 * Second token, e.g. ">" from "cpu > 5"; tokens need single spaces, so "cpu>5" gives null and
	 * "cpu  > 5" gives an empty string.
	 */
	public String getOperatorFromNumericQuery(String actualNumericQuery) {
		String operator = null;
		if(actualNumericQuery.split(" ").length > 1)
			operator = actualNumericQuery.split(" ")[1];
		return operator;
	}

	/**
	 * With fewer than three tokens stringValue stays null and getDataType throws
	 * NullPointerException. The catch prints it and null is returned, so parseNumericQuery returns
	 * null.
	 */
	public Object getValueFromNumericQuery(String actualNumericQuery) {
		Object value = null;
		String stringValue = null;
		try {
			if(actualNumericQuery.split(" ").length > 2)
				stringValue = actualNumericQuery.split(" ")[2];
			String dataType = getDataType(stringValue);
			if(dataType.equals("Integer"))
				value = Integer.parseInt(stringValue);
			else if(dataType.equals("Double"))
				value = Double.parseDouble(stringValue);
			else if(dataType.equals("Long"))
				value = Long.parseLong(stringValue);
			else if(dataType.equals("Float"))
				value = Float.parseFloat(stringValue);
			else
				value = stringValue;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Case-sensitive substring test; "JOIN:" anywhere, even inside a value, counts.
	 */
	@Override
	public boolean hasJoin(String query) {
		if(query.contains("JOIN:"))
			return true;
		return false;
	}

	public boolean hasMultipleQueries(String query) {
		if(query.contains("UNION"))
			return true;
		return false;
	}

	/**
	 * getBooleanQuery uses this to choose the numeric path, which guarantees the "NUMERIC("
	 * precondition of getNonNumericPart and getNumericPart.
	 */
	public boolean hasNumericQuery(String query) {
		if(query.contains("NUMERIC("))
			return true;
		return false;
	}

	/**
	 * Each isX helper reports whether the matching JDK parser accepts the string without
	 * NumberFormatException; other exceptions pass through.
	 */
	private boolean isDouble(String input)  
	{  
	   try  
	   {  
	      Double.parseDouble(input);  
	      return true;  
	   }  
	   catch( NumberFormatException nfe )  
	   {  
	      return false;  
	   }  
	}  

	private boolean isFloat(String input)  
	{  
	   try  
	   {  
	      Float.parseFloat(input);  
	      return true;  
	   }  
	   catch( NumberFormatException nfe )  
	   {  
	      return false;  
	   }  
	}  

	private boolean isInteger(String input)  
	{  
	   try  
	   {  
	      Integer.parseInt(input);  
	      return true;  
	   }  
	   catch( NumberFormatException nfe )  
	   {  
	      return false;  
	   }  
	}  

	private boolean isLong(String input)  
	{  
	   try  
	   {  
	      Long.parseLong(input);  
	      return true;  
	   }  
	   catch( NumberFormatException nfe )  
	   {  
	      return false;  
	   }  
	} 

	/**
	 * Turns "AND NUMERIC(a > 1) OR NUMERIC(b < 2)" into ordered entries "NUMERIC(a > 1)"→"AND" and
	 * "NUMERIC(b < 2)"→"OR"; each clause ends at its first ")". A repeated identical clause keeps
	 * one entry, at its first position, with the last operator seen.
	 */
	public LinkedHashMap<String, String> matchNumericQuery(String query) {
		LinkedHashMap<String, String> queryMap = new LinkedHashMap<String, String>();
		Matcher matcher = numericQueryPattern.matcher(query);
		String firstOperator = null;
		int firstOperatorIndex = 0;
		while(matcher.find()) {
			firstOperatorIndex++;
			String group = matcher.group();
			int index = group.indexOf(" ");
			if(firstOperatorIndex == 1)
				firstOperator = group.substring(0, index);
			queryMap.put(group.substring(index + 1), group.substring(0, index));
		}
		// A leading clause without an operator, as in "NUMERIC(a > 1) AND NUMERIC(b < 2)", takes
		// the first matched operator ("AND" here), or "AND" when alone. It is inserted after the
		// matched clauses.
		if(query.trim().indexOf("NUMERIC") == 0) {
			queryMap.put(query.trim().substring(0, query.indexOf(")") + 1), firstOperator != null ? firstOperator : "AND");
		}
		// With no match, e.g. a clause missing its ")", the whole string becomes one AND entry, so
		// the map is never empty.
		if(queryMap.size() == 0) {
			queryMap.put(query, "AND");
		}
		return queryMap;
	}

	/**
	 * "NUMERIC(cpu >= 5)" is cut to "cpu >= 5" and becomes newIntRange("cpu", 5,
	 * Integer.MAX_VALUE, true, false). "=" gives a range whose bounds are both the value,
	 * inclusive. A String value leaves the result null.
	 */
	public NumericRangeQuery parseNumericQuery(String query, BooleanClause.Occur occur) {
		NumericRangeQuery parsedNumericQuery = null;
		String actualQuery = query.substring(query.indexOf("(") + 1, query.length() - 1);
		String attributeName = getAttributeNameFromNumericQuery(actualQuery);
		String comparitiveOperator = getOperatorFromNumericQuery(actualQuery);
		Object value = getValueFromNumericQuery(actualQuery);
		if(attributeName != null && comparitiveOperator != null && value != null) {
			if(comparitiveOperator.equals("=")) {
				if(value.getClass() == Double.class)
					parsedNumericQuery = NumericRangeQuery.newDoubleRange(attributeName, (Double)value, (Double)value, true, true);
				else if(value.getClass() == Integer.class)
					parsedNumericQuery = NumericRangeQuery.newIntRange(attributeName, (Integer)value, (Integer)value, true, true);
				else if(value.getClass() == Long.class)
					parsedNumericQuery = NumericRangeQuery.newLongRange(attributeName, (Long)value, (Long)value, true, true);
				else if(value.getClass() == Float.class)
					parsedNumericQuery = NumericRangeQuery.newFloatRange(attributeName, (Float)value, (Float)value, true, true);
			} else if(comparitiveOperator.equals("<")) {
				// For "<" and "<=" the lower bound is the type's most negative value, excluded;
				// for ">" and ">=" the upper bound is its largest value, excluded. Only the bound
				// at the written value changes between the strict and non-strict forms.
				if(value.getClass() == Double.class)
					parsedNumericQuery = NumericRangeQuery.newDoubleRange(attributeName, -Double.MAX_VALUE, (Double)value, false, false);
				else if(value.getClass() == Integer.class)
					parsedNumericQuery = NumericRangeQuery.newIntRange(attributeName, Integer.MIN_VALUE, (Integer)value, false, false);
				else if(value.getClass() == Long.class)
					parsedNumericQuery = NumericRangeQuery.newLongRange(attributeName, Long.MIN_VALUE, (Long)value, false, false);
				else if(value.getClass() == Float.class)
					parsedNumericQuery = NumericRangeQuery.newFloatRange(attributeName, -Float.MAX_VALUE, (Float)value, false, false);
			} else if(comparitiveOperator.equals("<=")) {
				if(value.getClass() == Double.class)
					parsedNumericQuery = NumericRangeQuery.newDoubleRange(attributeName, -Double.MAX_VALUE, (Double)value, false, true);
				else if(value.getClass() == Integer.class)
					parsedNumericQuery = NumericRangeQuery.newIntRange(attributeName, Integer.MIN_VALUE, (Integer)value, false, true);
				else if(value.getClass() == Long.class)
					parsedNumericQuery = NumericRangeQuery.newLongRange(attributeName, Long.MIN_VALUE, (Long)value, false, true);
				else if(value.getClass() == Float.class)
					parsedNumericQuery = NumericRangeQuery.newFloatRange(attributeName, -Float.MAX_VALUE, (Float)value, false, true);
			} else if(comparitiveOperator.equals(">")) {
				if(value.getClass() == Double.class)
					parsedNumericQuery = NumericRangeQuery.newDoubleRange(attributeName, (Double)value, Double.MAX_VALUE, false, false);
				else if(value.getClass() == Integer.class)
					parsedNumericQuery = NumericRangeQuery.newIntRange(attributeName, (Integer)value, Integer.MAX_VALUE, false, false);
				else if(value.getClass() == Long.class)
					parsedNumericQuery = NumericRangeQuery.newLongRange(attributeName, (Long)value, Long.MAX_VALUE, false, false);
				else if(value.getClass() == Float.class)
					parsedNumericQuery = NumericRangeQuery.newFloatRange(attributeName, (Float)value, Float.MAX_VALUE, false, false);
			} else if(comparitiveOperator.equals(">=")) {
				if(value.getClass() == Double.class)
					parsedNumericQuery = NumericRangeQuery.newDoubleRange(attributeName, (Double)value, Double.MAX_VALUE, true, false);
				else if(value.getClass() == Integer.class)
					parsedNumericQuery = NumericRangeQuery.newIntRange(attributeName, (Integer)value, Integer.MAX_VALUE, true, false);
				else if(value.getClass() == Long.class)
					parsedNumericQuery = NumericRangeQuery.newLongRange(attributeName, (Long)value, Long.MAX_VALUE, true, false);
				else if(value.getClass() == Float.class)
					parsedNumericQuery = NumericRangeQuery.newFloatRange(attributeName, (Float)value, Float.MAX_VALUE, true, false);
			}
		}
		return parsedNumericQuery;
	}
	
	/**
	 * The array is sized by live documents while the loop walks every id below maxDoc, skipping
	 * deleted ones; a failed load leaves a null slot at the end.
	 */
	@Override
	public Document[] getAllResults() {
		Document[] documents = new Document[this._indexReader.numDocs()];
		int index = 0;
		for(int i = 0; i < this._indexReader.maxDoc(); i++) {
			if(this._indexReader.isDeleted(i))
				continue;
			try {
				documents[index++] = this._indexReader.document(i);
			} catch (CorruptIndexException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return documents;
	}

	/**
	 * Carries the 1000-hit cap of getDocumentsFromBooleanQuery and the IllegalArgumentException of
	 * getBooleanQuery on bad syntax.
	 */
	@Override
	public Document[] searchSimpleQuery(String query) {
		BooleanQuery booleanQuery = getBooleanQuery(query);
		Document[] documents = getDocumentsFromBooleanQuery(booleanQuery);
		return documents;
	}
	
	/**
	 * "VM" gives "ObjectType:VM"; doJoinPart passes each "JOIN:" segment here, trailing spaces
	 * included.
	 */
	@Override
	public String getIndividualJoinQueries(String joinQuery) {
		String individualJoinQueries = "ObjectType:" + joinQuery;
		return individualJoinQueries;
	}
	
	/**
	 * Splits the value of each field named getObjectNameFromJoinQuery(firstJoin) on commas, so
	 * "vm1,vm2" adds two ids; resultObject must be a Document[].
	 */
	@Override
	public HashSet<String> formIdSetOne(Object resultObject, String firstJoin) {
		HashSet<String> idSet = new HashSet<String>();
		Document[] results = (Document[])resultObject;
		for (Document document : results) {
			List<Fieldable> fields = document.getFields();	
			for(Fieldable field: fields){
				String fieldName = field.name();
				if(fieldName.equals(getObjectNameFromJoinQuery(firstJoin))) {
					String[] ids = field.stringValue().split(",");
					for(String id : ids) {
						idSet.add(id);
					}
				}
			}
		}
		System.out.println(idSet.size());
		return idSet;
	}

	/**
	 * For "X JOIN:Host JOIN:VM" the split gives three parts, so the loop searches "Host " then
	 * "VM" and never the text before the first "JOIN:". Each level keeps documents whose
	 * ObjectName is in idSet. Next-level ids come from every returned document, matched or not,
	 * and then replace idSet.
	 */
	@Override
	public List<Object> doJoinPart(String query, HashSet<String> idSet) {
		List<Object> results = new ArrayList<Object>();
		for(int i = 0; i < query.split("JOIN:").length - 1; i++) {
			HashSet<String> secondIdsSet = new HashSet<String>();
			String joinQuery = query.split("JOIN:")[i + 1];
			String individualJoinQueries = getIndividualJoinQueries(joinQuery);
			Document[] tempJoinResults = searchSimpleQuery(individualJoinQueries);
			for (Document document : tempJoinResults) {
				// Every returned document needs an ObjectName field, otherwise getField gives null
				// and stringValue throws.
				Field field = document.getField("ObjectName");
				String relatedObject = field.stringValue();
				if(idSet.contains(relatedObject)) {
					results.add(document);
				}
				// The bound on i skips this for the last segment, which has no next level.
				if(i < query.split("JOIN:").length - 2 && hasField(document, getObjectNameFromJoinQuery(query.split("JOIN:")[i + 2]))) {
					String[] ids = document.get(getObjectNameFromJoinQuery(query.split("JOIN:")[i + 2])).toString().split(",");
					for(String id : ids) {
						secondIdsSet.add(id);
					}
				}
			}
			idSet = (HashSet<String>) secondIdsSet.clone();
		}
		return results;
	}

	/**
	 * Each element is a Document[] (found by its array class name) or a single Document; each
	 * document prints as tab-separated name:value pairs on one line.
	 */
	@Override
	public void displayResults(Object results) {
		List<Object> resultList = (List<Object>)results;
		for(Object result : resultList) {
			if(result.getClass().toString().equals("class [Lorg.apache.lucene.document.Document;")) {
				Document[] documents = (Document[])result;
				for(Document document : documents) {
					List<Fieldable> fields = document.getFields();
					for(Fieldable field : fields) {
						System.out.print(field.name() + ":" + field.stringValue() + "\t");
					}
					System.out.println();
				}
			} else {
				Document document = (Document)result;
				List<Fieldable> fields = document.getFields();
				for(Fieldable field : fields) {
					System.out.print(field.name() + ":" + field.stringValue() + "\t");
				}
				System.out.println();
			}
		}
	}

	/**
	 * Adds "ObjectType;ObjectName;fieldName" for every field of every live document, the
	 * ObjectType, ObjectName and Timestamp fields included.
	 */
	@Override
	public void getUniqueCounterIds(Object results) {
		Document[] documents = new Document[this._indexReader.maxDoc()];
		for(int i = 0; i < this._indexReader.maxDoc(); i++) {
			if(this._indexReader.isDeleted(i))
				continue;
			try {
				documents[i] = this._indexReader.document(i);
				String objectType = documents[i].get("ObjectType");
				String objectName = documents[i].get("ObjectName");
				List<Fieldable> fields = documents[i].getFields();
				for(Fieldable field : fields) {
					_uniqueCounterIds.add(objectType + ";" + objectName + ";" + field.name());
				}
			} catch (CorruptIndexException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Asks for up to maxDoc hits so every match returns; Math.max keeps the count at least 1. On
	 * IOException the documents loaded so far are returned.
	 */
	private Document[] getAllDocumentsFromBooleanQuery(BooleanQuery booleanQuery) {
		List<Document> documents = new ArrayList<Document>();
		try {
			ScoreDoc[] scoreDocs = this._indexSearcher.search(booleanQuery, Math.max(1, this._indexReader.maxDoc())).scoreDocs;
			for(ScoreDoc scoreDoc : scoreDocs)
				documents.add(this._indexSearcher.doc(scoreDoc.doc));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return documents.toArray(new Document[documents.size()]);
	}

	/**
	 * Reverses getUniqueCounterIds: "VM;vm1;cpu" fetches documents of ObjectType VM whose
	 * ObjectName matches the escaped, quoted phrase "vm1" and maps each Timestamp to its cpu
	 * value. Non-numeric values are skipped, a repeated Timestamp keeps the last value and a name
	 * containing ";" shifts the tokens.
	 */
	@Override
	public TreeMap<Long, Double> getTimeSeriesForCounter(
			String uniqueCounterId) {
		TreeMap<Long, Double> results = new TreeMap<Long, Double>();
		String[] tokens = uniqueCounterId.split(";");
		String objectType = tokens[0];
		String objectName = tokens[1];
		String counterName = tokens[2];
		if(!shouldSkip(counterName)) {
			BooleanQuery booleanQuery = getBooleanQuery("ObjectType: " + objectType + " AND ObjectName: \"" + QueryParser.escape(objectName) + "\"");
			Document[] documents = getAllDocumentsFromBooleanQuery(booleanQuery);
			for (Document document : documents) {
				// Each matched document needs a Timestamp parseable as long, or
				// NumberFormatException escapes.
				long timestamp = Long.parseLong(document.get("Timestamp"));
				String value = document.get(counterName);
				if(value != null && isNumeric(value)) {
					results.put(timestamp, Double.parseDouble(value.toString()));
				}
			}
		}
		return results;
	}
	
	/**
	 * Any non-String type counts, so "42", "2.5" and "NaN" qualify; a null object throws on
	 * toString.
	 */
	@Override
	public boolean isNumeric(Object object) {
		String dataType = getDataType(object.toString());
		if(dataType.equals("String"))
			return false;
		return true;
	}
}
