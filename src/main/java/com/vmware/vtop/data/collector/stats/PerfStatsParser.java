package com.vmware.vtop.data.collector.stats;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;
import com.vmware.vtop.VTopException;

import java.io.InputStream;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PerfStatsParser {
	protected static Log _logger = LogFactory.getLog(PerfStatsParser.class);
	
	// make singleton
	private static final PerfStatsParser PARSER = new PerfStatsParser();
	private PerfStatsParser() { };	
	public static PerfStatsParser getInstance() { return PARSER; }
	
	/**
	 * parses inputStream into POJO
	 * @param input
	 * @param inputType - if input is via collected/batch/vsi
	 * @return the parsed stats; empty for input types other than COLLECTED
	 */
	public PerfStats parse(InputStream input, StatsFetcher.CollectorType inputType) throws VTopException{
		// Stays empty for BATCH and VSI, because only COLLECTED input is parsed here.
		PerfStats stats = new PerfStats();

		//create XStream instance and load xml to POJO object
		switch( inputType ) {
			case COLLECTED:
				// A new XStream on each call, so nothing is shared between parses.
				XStream xstream = new XStream(new DomDriver());
				
				// restrict the types that may be created from the input
				xstream.addPermission(NoTypePermission.NONE);
				xstream.addPermission(NullPermission.NULL);
				xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
				// Only these four classes may be built from the input. A new field type must be
				// listed here, or XStream rejects it while parsing.
				xstream.allowTypes(new Class[] { PerfStats.class,
						PerfStatsObject.class, ArrayList.class, String.class });
				
				//alias for object -- statsObj --> PerfStatsObject POJO classes
				xstream.alias("stats", PerfStats.class);
				// Implicit collection: statsObj elements sit directly under stats, with no
				// wrapping objArr element.
				xstream.addImplicitCollection(PerfStats.class, "objArr");
				
				xstream.alias("statsObj", PerfStatsObject.class);
				xstream.addImplicitCollection(PerfStatsObject.class, "subObjArr");
				// Fills the existing stats instance instead of creating a new one.
				xstream.fromXML(input, stats);
				break;
			default:
				break;
		}
		return stats;
	}
}
