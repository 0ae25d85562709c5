package com.vmware.vdi.ssl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class to offer an easy mechanism for getting the best thumbprint algorithm possible for a TP's End Point.
 * TP will query TP End Point for the set of SSL hash algorithms supported and will get the strongest algorithm
 * that TP Framework also supports. This enables the hash mechanism to move forward without breaking TP backwards compatibility.
 * this class also provides some common functionality for multiple classes in SSL package.
 *
 */

public class ThumbprintAlgorithmProvider
{

	//Enum for TrustedProvider support thumbprint algorithms
	public enum SupportedBrokerAlgorithms {
		//MessageDigest algorithm names
		SHA_1("SHA-1"),
		SHA_256("SHA-256"),
		SHA_384("SHA-384"),
		SHA_512("SHA-512");

		private String Algorithm;
		SupportedBrokerAlgorithms(String algorithm)
		{
			Algorithm = algorithm;
		}
		public String Algorithm()
		{
			return Algorithm;
		}
		//Get enum value from algorithm name
		public static SupportedBrokerAlgorithms getAlgo(String algo) {
			for (SupportedBrokerAlgorithms value : values()) {
				if (value.Algorithm.equals(algo)) {
					return value;
				}
			}
			return null; // no match found
		}
	}

	private static final List<SupportedBrokerAlgorithms >
			supportedAlgorithms = new ArrayList<SupportedBrokerAlgorithms >();
	static
	{
		//Add in the order of strongest first. This is the order of GetThumbprintReplyStrings
		supportedAlgorithms.add(SupportedBrokerAlgorithms.SHA_256);
		supportedAlgorithms.add(SupportedBrokerAlgorithms.SHA_1);
	}

	public static List<SupportedBrokerAlgorithms >
														getThumbprintReplyStrings()
	{
		return supportedAlgorithms;
	}

	public static SupportedBrokerAlgorithms getDefaultAlgorithm()
	{
		return supportedAlgorithms.get(supportedAlgorithms.size() - 1);
	}

	public static String getAlgorithmFromReplyString(SupportedBrokerAlgorithms tpAlgorithm)
	{
		return tpAlgorithm.Algorithm;
	}

	//Method to return strongest TP Algorithm
	public static SupportedBrokerAlgorithms getStrongestTPAlgorithm(Map<String,
			String> availableThumbprints,  Set<String> preLoginAlgorithms) throws IncompatibleAlgorithmException {
		SupportedBrokerAlgorithms algorithm = null;
		if(preLoginAlgorithms == null || preLoginAlgorithms.isEmpty())
		{
			//TP Backwards compatibility support - Multiple Algorithm not supported.
			algorithm = getDefaultAlgorithm();
		}
		else
		{
			algorithm = getSupportedAlgorithm(availableThumbprints,
					preLoginAlgorithms);
		}
		return algorithm;
	}

	public static SupportedBrokerAlgorithms getSupportedAlgorithm(
			Map<String, String> availableThumbprints,
			Set<String> preLoginAlgorithms) throws IncompatibleAlgorithmException
	{
		for (SupportedBrokerAlgorithms supportedAlgorithm :
				ThumbprintAlgorithmProvider.getThumbprintReplyStrings()) {
			if((availableThumbprints.containsKey(supportedAlgorithm.Algorithm()))
					&& (preLoginAlgorithms.contains(supportedAlgorithm.Algorithm())))
			{
				return supportedAlgorithm;
			}
		}
		throw new IncompatibleAlgorithmException(
				"No framework hash algorithms in common");
	}
}
