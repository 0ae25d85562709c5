package com.vmware.vdi.admin.ui.applications;

import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.logger.Logger;

import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;

/**
 * A very specific utility class that uses specific algorithms to generate IDs for freshly discovered
 * applications. Those algorithms are as follows:
 * 
 * 1. First, it tries to take the name of the executable from the path of the application. 
 * It can then find the .exe file, then try to extract a sensible name from that.
 * 
 * 2. Once it has something that resembles a name, it tries to transform that name in a 
 * standard format - white space is transformed into '_', then all characters except those
 * that are \w or '-' are removed.
 * 
 * 3. After the name has been transformed it verifies that it is unique in the current set.
 * If the name is not unique in the current set, then a suffix '-&lt;integerCount&gt;' is added
 * and then it is checked again for uniqueness. The process continues until the resulting id
 * is unique in the set.
 *
 */
public class ApplicationIdGenerator {
	private static final Logger logger = Logger.getLogger(ApplicationIdGenerator.class);
	/**
	 * TreeSet membership checks go through the comparator, not equals, so what counts as a
	 * duplicate id is decided by ApplicationIdComparator.
	 */
	private Set<String> ids = new TreeSet<String>(new ApplicationIdComparator(this));
	
	/**
	 * See class description for the generator algorithm. <code>path</code> is expected to not be <c>null</c>or
	 * empty.
	 * 
	 * Note: to make this method as side-effectless as possible, we will make a copy of the passed ids.
	 * 
	 * @param path Path to the application (usually ending with *.exe).
	 * @param existingIds Unique application ids that are currently known to the system.
	 * @return A new unique application ID that is composed of <code>'-&lt;integerCount&gt;'</code> suffixes
	 * and transformed path of the application.
	 */
	public String getUniqueId(Set existingIds, String path) {
		// The set belongs to the instance and is reused across calls, so each call starts by
		// dropping the ids loaded by the previous one.
		if (!ids.isEmpty()) {
			ids.clear(); // clear the cached values from the last iteration, if any
		}
		
		// The ids are copied into this set, so the caller's set is never modified. A null set
		// fails here, before the path is checked.
		ids.addAll(existingIds);
		
		if (StringUtils.isEmpty(path)) {
			throw new IllegalArgumentException("Path cannot be null or empty");
		}
		
		String newId = path;
		
		// first get the .exe name
		int startPos = Math.max(path.lastIndexOf('\\'), newId.lastIndexOf('/'));
		int endPos = newId.indexOf('.', startPos);
		// Keeps the text between the last '\' or '/' and the first '.' after it. For example,
		// "C:\Apps\win.word.exe" gives "win". With no separator, startPos is -1 and the scan
		// starts at 0. With no later dot, the whole tail is kept.
		newId = (startPos < endPos) ? newId.substring(startPos + 1, endPos) : newId.substring(startPos + 1);
		
		// further filtering
		newId = newId.replaceAll("\\s+", "_").replaceAll("[^\\w\\-]", ""); // Replace whitespace with _
		
		// is it unique?
		if (!ids.contains(newId)) {
			// After filtering, the id can be empty (for example, a path ending in a separator). It
			// is still returned if the comparator finds no match.
			return newId;
		}
	
		// sequence number generation
		for (int i = 1; i < Integer.MAX_VALUE; i++) {
			// Takes the first free suffix. If "app" and "app-1" are taken, the result is "app-2".
			// The suffix is not filtered again.
			String temp = newId + "-" + i; // add sequence number
			if (!ids.contains(temp)) {
				newId = temp;
				break;
			}
		}
		
		// This is only true when the loop ran out of suffixes without a break. Callers get "" as
		// the no-id result.
		if (ids.contains(newId)) {
			logger.warn(Util.getNonLocalizedString("appIdGenWarning", newId, Integer.MAX_VALUE));
			newId = "";
		}
		
		return newId;
	}
}
