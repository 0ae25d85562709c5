package com.vmware.vim.zeppelin.cr.search;

import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Container for the search criteria
 * 
 */
public class CRSearchQuery {
	public static String SEARCH_TYPE_ALL = "ALL";
	public static String SEARCH_TYPE_ANY = "ANY";
	
	// type of search
	private String _type = SEARCH_TYPE_ALL;
	// search criteria
	private Set<CRSearchCriteria> _criteria = new HashSet<CRSearchCriteria>();

	public void setType(String type) {
		_type = type;
	}

	public String getType() {
		return _type;
	}

	public Set<CRSearchCriteria> getCriteria() {
		return _criteria;
	}

	public void addCriteria(CRSearchCriteria criteria) {
		if (criteria != null) {
			// CRSearchCriteria does not override equals, so two criteria with the same content are
			// both kept.
			_criteria.add(criteria);
		}
	}
	
	/**
	 * Empty criteria match any non-null revision, and a null revision never matches.
	 */
	public boolean match(CRFileRevision rev){
		boolean match = false;
		if(rev!=null){
			if(_criteria!=null && _criteria.size()>0){
				Iterator<CRSearchCriteria> iter = _criteria.iterator();
				
				while(iter.hasNext()){
					CRSearchCriteria crit = iter.next();
					// ALL stops at the first failing criterion and ANY at the first passing one,
					// so the result is the last outcome evaluated.
					if(crit.match(rev)){
						match = true;
						// break out of this loop if the search was for TYPE_ANY
						if(_type.equals(SEARCH_TYPE_ANY)){
							break;
						}
					}
					else{
						match = false;
						// break out of this loop if the search was for TYPE_ALL
						if(_type.equals(SEARCH_TYPE_ALL)){
							break;
						}
					}
				}
			}
			else{
				// return match=true when there's no criteria
				match = true;
			}
		}
		
		return match;
	}


}
