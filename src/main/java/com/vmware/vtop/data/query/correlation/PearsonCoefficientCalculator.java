package com.vmware.vtop.data.query.correlation;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Correlates a user-given time series with the time series of one counter. Both series are keyed
 * by the normalized timestamp yyMMddHHmmss that the indexers store.
 */
public class PearsonCoefficientCalculator {

	/**
	 * Reads "timestamp value" pairs, separated by spaces, commas or semicolons, for example
	 * "120315100405 1.5 120315100410 2.5". Pairs that are not numbers are skipped.
	 */
	public TreeMap<Long, Double> parseInput(String input) {
		TreeMap<Long, Double> series = new TreeMap<Long, Double>();
		String[] tokens = input.trim().split("[\\s,;]+");
		for (int i = 0; i + 1 < tokens.length; i += 2) {
			try {
				series.put(Long.parseLong(tokens[i]), Double.parseDouble(tokens[i + 1]));
			} catch (NumberFormatException e) {
				System.err.println("Skipping input pair " + tokens[i] + " " + tokens[i + 1]);
			}
		}
		return series;
	}

	/**
	 * Correlates the values of the timestamps found in both series.
	 */
	public PearsonCoefficient getCorrelationCoefficient(String uniqueId,
			TreeMap<Long, Double> input, TreeMap<Long, Double> counterTimeMap) {
		List<Double> x = new ArrayList<Double>();
		List<Double> y = new ArrayList<Double>();
		for (Map.Entry<Long, Double> entry : input.entrySet()) {
			Double counterValue = counterTimeMap.get(entry.getKey());
			if (counterValue != null) {
				x.add(entry.getValue());
				y.add(counterValue);
			}
		}
		double[] X = new double[x.size()];
		double[] Y = new double[y.size()];
		for (int i = 0; i < X.length; i++) {
			X[i] = x.get(i);
			Y[i] = y.get(i);
		}
		PearsonCoefficient coefficient = new PearsonCoefficient(uniqueId);
		coefficient.setPearsonCorrelationCoefficient(X, Y);
		return coefficient;
	}

	public void printCorrelationResults(LinkedHashSet<PearsonCoefficient> results) {
		for (PearsonCoefficient result : results)
			System.out.println("Object Type: " + result.getObjectType() + "\t Object Name: " + result.getObjectName() +
								"\t CounterName: " + result.getCounterName() +
								"\t Correlation Coefficient: " + result.getPearsonCorrelationCoefficient());
	}
}
