/*
 * Shared query logic for the backends: a query string is split on UNION, and each part is answered
 * as "everything", a JOIN or a simple query, with the backend-specific steps left abstract. The
 * three analysis methods follow one pattern: fetch all results, have the subclass fill
 * _uniqueCounterIds from them, then pull a time series per counter id and hand it to a calculator
 * that prints its findings. getCorrelationResults additionally reads a reference series from a
 * file and ranks counters by coefficient before printing.
 */
package com.vmware.vtop.data.query;

import com.vmware.vtop.data.query.correlation.PearsonCoefficient;
import com.vmware.vtop.data.query.correlation.PearsonCoefficientCalculator;
import com.vmware.vtop.data.query.outlier.Outlier;
import com.vmware.vtop.data.query.outlier.OutlierDetector;
import com.vmware.vtop.data.query.step.StepDetector;
import com.vmware.vtop.data.query.step.Window;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;

/**
 * VtopQueryParser superclass
 *
 */

public abstract class VTopQueryParser {

   /**
    * Filled by subclasses in getUniqueCounterIds and iterated by each analysis method; nothing in
    * this class clears it.
    */
   public HashSet<String> _uniqueCounterIds = new HashSet<String>();

   /** Sorts Pearson Coefficient
    * @param inputMap
    * @return
    */
   private  LinkedHashMap<String, Double> sortHashMapByValues(HashMap<String, Double> inputMap) {
      // Sorts the values descending, then for each value takes the first key, in alphabetical
      // order, whose value prints to the same string, and removes that key so equal values go to
      // distinct keys. E.g. {b=0.2, a=0.9, c=0.2} yields a=0.9, b=0.2, c=0.2. Matched keys are
      // also removed from inputMap, so the caller's map is emptied as a side effect.
      List<String> mapKeys = new ArrayList<String>(inputMap.keySet());
      List<Double> mapValues = new ArrayList<Double>(inputMap.values());
      Collections.sort(mapValues);
      Collections.reverse(mapValues);
      Collections.sort(mapKeys);
      LinkedHashMap<String, Double> sortedMap = new LinkedHashMap<String, Double>();
      Iterator<Double> valueIt = mapValues.iterator();
      while (valueIt.hasNext()) {
         double val = valueIt.next();
         Iterator<String> keyIt = mapKeys.iterator();
         while (keyIt.hasNext()) {
            String key = keyIt.next();
            String comp1 = inputMap.get(key).toString();
            String comp2 = String.valueOf(val);
            if (comp1.equals(comp2)) {
               inputMap.remove(key);
               mapKeys.remove(key);
               sortedMap.put(key, val);
               break;
            }
         }
      }
      return sortedMap;
   }

   private boolean wantsAllResults(String query) {
      // Only the whole text "everything", ignoring case, selects all results; search trims the
      // part before calling this.
      if (query.equalsIgnoreCase("everything")) {
         return true;
      } else {
         return false;
      }
   }

   public boolean hasJoin(String query) {
      // The match is case-sensitive and may occur anywhere in the text, so only the upper-case
      // marker "JOIN:" starts a join.
      if (query.contains("JOIN:")) {
         return true;
      } else {
         return false;
      }
   }

   public String getObjectNameFromJoinQuery(String query) {
      String categoryName = query;
      // Returns the text before the first space, or the whole query if it has no space or starts
      // with one; e.g. "VM name:x" gives "VM".
      if (query.indexOf(" ") > 0) {
         categoryName = query.substring(0, query.indexOf(" "));
      }
      return categoryName;
   }

   /** Top level search method
    * @param inputQuery
    * @return
    */
   public List<Object> search(String inputQuery) {
      // "UNION" has no regex metacharacters, so split cuts on it literally; e.g. "a UNION b"
      // yields "a " and " b", and only the everything check trims the parts.
      String[] queries = inputQuery.split("UNION"); 
      List<Object> results = new ArrayList<Object>();
      Object tempResults = null;

      for (String query : queries) {
         if (wantsAllResults(query.trim())) {
            tempResults = getAllResults();
            results.add(tempResults);
         } else if (hasJoin(query)) {
            // A join adds several entries: the main query's result followed by each join result,
            // flattened into the one list.
            List<Object> joinTempResults = searchJoins(query);
            for (Object tempResult : joinTempResults) {               
               results.add(tempResult);
            }
         } else {
            tempResults = searchSimpleQuery(query);
            results.add(tempResults);
         }
      }

      // Non-join parts add one entry each, in query order, so callers receive a list of mixed
      // backend result objects.
      return results;
   }

   /** top level route for non join queries, implementation specific
    * @param query
    * @return
    */
   public abstract Object searchSimpleQuery(String query);

   /** gets cursors for the original query and the join query
    * @param query
    * @return
    */
   public List<Object> searchJoins(String query) {
      List<Object> results = new ArrayList<Object>();
      HashSet<String> idSet = new HashSet<String>();
      // The text before the first "JOIN:" is the main query, and the text between the first and
      // any second "JOIN:" becomes firstJoin, the join field; doJoinPart still receives the whole
      // query.
      String simpleQuery = query.split("JOIN:")[0].trim();
      String firstJoin = query.split("JOIN:")[1].trim();

      Object tempResults = searchSimpleQuery(simpleQuery);
      results.add(tempResults);

      // The ids collected from the main result are used by doJoinPart to restrict the join query.
      idSet = formIdSetOne(tempResults, firstJoin);


      List<Object> joinResults = doJoinPart(query, idSet);

      for (Object joinResult : joinResults) {
         results.add(joinResult);
      }

      return results;
   }

   /** strips the main query out of a join query
    * @param query
    * @return
    */
   public abstract String getIndividualJoinQueries(String query);

   public abstract Object getAllResults();

   /** Calculate Correlation method 
    * @param inputFilePath
    */
   public void getCorrelationResults(String inputFilePath) {
      LinkedHashMap<String, Double> outputMap = new LinkedHashMap<String, Double>();
      LinkedHashMap<String, PearsonCoefficient> resultMap = new LinkedHashMap<String, PearsonCoefficient>();
      LinkedHashSet<PearsonCoefficient> resultHash = new LinkedHashSet<PearsonCoefficient>();

      // All results are fetched first because getUniqueCounterIds needs them to list the counters
      // to correlate.
      Object results = getAllResults();
      PearsonCoefficientCalculator pcCalculator = new PearsonCoefficientCalculator();

      // Construct input map from the input file
      BufferedReader bufferedReader = null;
      try {
         bufferedReader = new BufferedReader(new FileReader(inputFilePath));
      } catch (FileNotFoundException e) {
         e.printStackTrace();
         // If the input file is missing, the trace is printed and the analysis ends without
         // output.
         return;
      }
      String inputLine = "";
      StringBuilder singleLineInput = new StringBuilder();
      try {
         while (( inputLine = bufferedReader.readLine() ) != null) {
            // Lines are joined with trailing spaces so parseInput gets the whole file as one
            // string, e.g. lines "1 2" and "3 4" become "1 2 3 4 ".
            singleLineInput.append(inputLine + " ");
         }
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         try {
            bufferedReader.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      String input = singleLineInput.toString();
      TreeMap<Long, Double> parsedTreeMap = pcCalculator.parseInput(input);
      
      // Calculate and sort correlation values
      getUniqueCounterIds(results);
      for (String uniqueId : _uniqueCounterIds) {
         TreeMap<Long, Double> counterTimeMap = getTimeSeriesForCounter(uniqueId);
         PearsonCoefficient pearsonCoefficient = pcCalculator.getCorrelationCoefficient(uniqueId, parsedTreeMap, counterTimeMap);
         // outputMap keeps only the numeric coefficient for sorting and resultMap keeps the full
         // object, both keyed by the id the coefficient reports.
         outputMap.put(pearsonCoefficient.getUniqueId(), pearsonCoefficient.getPearsonCorrelationCoefficient());
         resultMap.put(pearsonCoefficient.getUniqueId(), pearsonCoefficient);
      }
      LinkedHashMap<String, Double> sortedOutputSet = sortHashMapByValues(outputMap);
      // The LinkedHashSet keeps the descending-coefficient order from sortHashMapByValues when the
      // results are printed.
      for (String uniqueId : sortedOutputSet.keySet()) {
         resultHash.add(resultMap.get(uniqueId));
      }
      pcCalculator.printCorrelationResults(resultHash);
   }

   /** Outlier detection method 
    */
   public void getOutliers() {
      Object results = getAllResults();

      getUniqueCounterIds(results);
      OutlierDetector outlierDetector = new OutlierDetector();
      
      for (String uniqueId : _uniqueCounterIds) {
         TreeMap<Long, Double> counterTimeMap = getTimeSeriesForCounter(uniqueId);
         // Counters with an empty time series are skipped, so the detector only receives series
         // with at least one point.
         if(counterTimeMap.size() > 0) {
             LinkedHashSet<Outlier> outlierResults = outlierDetector.searchForAnyOutlier(uniqueId, counterTimeMap); 
             outlierDetector.printOutlierDetails(outlierResults);
         }
      }
      
   }

   /** creates the set of unique ids that exist in the original query
    * @param results
    * @param joinField
    * @return
    */
   public abstract HashSet<String> formIdSetOne(Object results, String joinField);

   /** executes the join query and returns the results
    * @param query
    * @return
    */
   public abstract List<Object> doJoinPart(String query, HashSet<String> idSet);

   public abstract void displayResults(Object results);

   public abstract void getUniqueCounterIds(Object results);

   /** obtains time series for a given counter
    * @param uniqueId
    * @return
    */
   public abstract TreeMap<Long, Double> getTimeSeriesForCounter(String uniqueId);

   /** tests whether a given value is an Integer/Double value 
    * @param value
    * @return
    */
   public abstract boolean isNumeric(Object value);

   /** decides whether attributes should be skipped while correlation is calculated
    * @param attributeName
    * @return
    */
   public boolean shouldSkip(String attributeName) {
      // The check is an exact, case-sensitive match on five metadata names, e.g. "Timestamp" is
      // skipped but "timestamp" is not; the list is rebuilt on every call.
      List<String> attributesToBeSkipped = new ArrayList<String>();
      attributesToBeSkipped.add("Date");
      attributesToBeSkipped.add("Host");
      attributesToBeSkipped.add("Timestamp");
      attributesToBeSkipped.add("ObjectType");
      attributesToBeSkipped.add("ObjectName");
      if (attributesToBeSkipped.contains(attributeName)) {
         return true;
      } else {
         return false;
      }
   }

    public void getSteps(int noOfBufferPoints, double slopeThreshold) {
        // Same fetch, collect ids, then per-counter series pattern as getOutliers, with
        // noOfBufferPoints and slopeThreshold passed unchanged to StepDetector for each non-empty
        // series.
        Object results = getAllResults();

        getUniqueCounterIds(results);
        StepDetector stepDetector = new StepDetector();
        
        for (String uniqueId : _uniqueCounterIds) {
           TreeMap<Long, Double> counterTimeMap = getTimeSeriesForCounter(uniqueId);
           if(counterTimeMap.size() > 0) {
              LinkedHashSet<Window> stepOutput = stepDetector.getSteps(counterTimeMap, noOfBufferPoints, slopeThreshold, uniqueId);
              stepDetector.printStepWindowDetails(stepOutput);
           }
        }
        
    }
}
