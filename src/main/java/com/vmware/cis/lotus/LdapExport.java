/*
 * Exports two LDAP subtrees, the authorization data and the tagging data, into two separate text
 * files. Each entry is written as a "dn:" line followed by one "name: value" line per attribute
 * value, with long lines folded onto continuation lines that start with a space. main checks the
 * arguments, init opens both writers and builds the shared LotusLocator and the two utility
 * objects, and then the authz dump and the tagging dump run in that order. Each dump method closes
 * its own writer when it finishes, so it can produce output only once per init.
 */
package com.vmware.cis.lotus;

import com.vmware.cis.core.authz.accesscontrol.impl.AuthzLotusUtil;
import com.vmware.cis.core.tagging.internal.helper.TaggingLdapUtils;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.ILdapEntry;
import com.vmware.sso.interop.ldap.ILdapMessage;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.sso.interop.ldap.LdapValue;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashSet;

public class LdapExport {
	
	private String _authzOutFileName;
    private PrintWriter _authzWriter;

    private AuthzLotusUtil _authzUtils;
    
    private String _taggingOutFileName;
    private PrintWriter _taggingWriter;

    private TaggingLdapUtils _taggingUtils;
	
	private LotusLocator _lotusLocator;

	private HashSet<String> _ignoreAttributes;
	
    public void init(String authzDumpFileName, String taggingDumpFileName, String ignoreAttrStr) throws FileNotFoundException {
    	
    	// Attribute names in this set are left out of both dumps; writeLDIF checks it for every
    	// attribute of every entry.
    	_ignoreAttributes = new HashSet<String>();
    	// The separator is the literal two-character sequence "||", so "a||b" yields the names "a"
    	// and "b", and a string without "||" becomes a single name.
    	String [] toIgnoreStrArray = ignoreAttrStr.split("\\|\\|");
    	for (String str: toIgnoreStrArray) {
    		System.out.println("please ignore " +str);
    		_ignoreAttributes.add(str);
    	}
    	
        _authzOutFileName = authzDumpFileName;
    	// Both output files are opened before any LDAP work starts, so a path that cannot be
    	// opened throws FileNotFoundException before the locator is built.
    	_authzWriter = new PrintWriter(new FileOutputStream(_authzOutFileName));
    	
        _taggingOutFileName = taggingDumpFileName;
    	_taggingWriter = new PrintWriter(new FileOutputStream(_taggingOutFileName));
    	
        _lotusLocator = new LotusLocator();
        // The LotusLocator constructor only schedules a refresh that first runs three minutes
        // later, so init must be called here for the hostname, base DN and credentials to be set
        // before the utilities and the connections use them.
        _lotusLocator.init();
        System.out.println("_lotusLocator init finished");
        _authzUtils = new AuthzLotusUtil(_lotusLocator);

        _taggingUtils = new TaggingLdapUtils(_lotusLocator);
    }
    
    void dumpAuthzLdapContent() {
        ILdapConnection ldapconn = null;
        ILdapMessage msg = null;
        try {
        	ldapconn = LdapUtils.getLdapConnection(_lotusLocator);
            System.out.println("ldapconn created");
            String searchFilter = "objectclass=*";
            
        	String dumpDN = AuthzLotusUtil.fetchAuthzBaseDn();
        	System.out.println("dumping Authz data under " + dumpDN);
        	// Because the filter matches every object class and the scope is the whole subtree,
        	// the search returns the base entry and everything below it.
        	msg = LdapUtils.search(ldapconn, searchFilter, dumpDN, null, LdapScope.SCOPE_SUBTREE, false);
            try {
                if (msg.getEntries() != null && msg.getEntries().length > 0) {
                    for (ILdapEntry entry : msg.getEntries()) {
                        String DN = entry.getDN();
                        String[] attrNames = entry.getAttributeNames();
                        writeLDIF(_authzWriter, DN, attrNames, entry);
                        // The blank line separates entries and is written even when writeLDIF
                        // returned false and wrote nothing for an entry.
                        _authzWriter.println();
                    }
                }
            }catch (IOException e) {
            	
            }
            _authzWriter.flush();
        } finally {
            if (msg != null) 
                msg.close();
            if (ldapconn != null) 
                ldapconn.close();
            // Closing the writer here ends the authz file, so a second call writes nothing further
            // to it.
            if (_authzWriter != null)
            	_authzWriter.close();
        }
    }
    void dumpTaggingLdapContent() {
        ILdapConnection ldapconn = null;
        ILdapMessage msg = null;
        try {
        	ldapconn = LdapUtils.getLdapConnection(_lotusLocator);
            System.out.println("ldapconn created");
            String searchFilter = "objectclass=*";
            
        	String dumpDN = _taggingUtils.fetchTaggingBaseDn();
        	System.out.println("dumping tagging data under " + dumpDN);
        	msg = LdapUtils.search(ldapconn, searchFilter, dumpDN, null, LdapScope.SCOPE_SUBTREE, false);
            try {
                if (msg.getEntries() != null && msg.getEntries().length > 0) {
                    for (ILdapEntry entry : msg.getEntries()) {
                        String DN = entry.getDN();
                        String[] attrNames = entry.getAttributeNames();
                        writeLDIF(_taggingWriter, DN, attrNames, entry);
                        _taggingWriter.println();
                    }
                }
            }catch (IOException e) {
            	
            }
            _taggingWriter.flush();
        } finally {
            if (msg != null) 
                msg.close();
            if (ldapconn != null) 
                ldapconn.close();
            if (_taggingWriter != null)
            	_taggingWriter.close();
        }
    }
    
    /**
     * Returns false and writes nothing, not even the dn line, when the entry has no attribute
     * names; otherwise it writes the dn and then every value of each attribute that is not
     * ignored.
     */
    private boolean writeLDIF(PrintWriter w, String dn, String[] attrs, ILdapEntry entry) throws IOException {
        if (attrs == null || attrs.length == 0) 
            return false;

        writeString(w, "dn", dn);
        
        for (String attrName : attrs) {
        	
        	if (_ignoreAttributes.contains(attrName)) {
        		continue;
        	}
        	
            LdapValue[] vals = entry.getAttributeValues(attrName);
            for (LdapValue val : vals)
                writeLDIF(w, attrName, val);
        }
        
        return true;
    }
    
    public static void writeLDIF(Writer w, String attrName, LdapValue value)
            throws IOException {
    	
    	// Each value is written as the text its toString gives, with no base64 encoding.
    	String str = value.toString();
        writeString(w, attrName, str);
    }
    
    public static void writeString(Writer w, String attrName, String value)
            throws IOException {
        writeFormatted(w, attrName + ": ", value.toCharArray());
    }
    
    /**
     * With size 76 and firstline "cn: " (4 chars), len is 73; a 72-char value fits on one line,
     * but a 200-char value writes 73 chars after the prefix, then continuation lines at offsets 73
     * and 149 with 76 and 51 chars.
     */
    public static void writeFormatted(Writer w, String firstline, char[] p)
            throws IOException {
        int size = 76;
        int len = size + 1 - firstline.length();
        w.write(firstline);
        if (p.length + firstline.length() <= size) {
            w.write(p);
            w.write(System.getProperty("line.separator"));
        } else {
            // Wrap long values onto continuation lines starting with a space
            w.write(p, 0, len);
            w.write(System.getProperty("line.separator"));
            // Each pass writes at most size characters behind the leading space, and the last pass
            // writes only what is left of p.
            for (int i = len; i < p.length; i += size) {
                w.write(" ");
                if (i + size > p.length)
                    w.write(p, i, p.length - i);
                else
                    w.write(p, i, size);
                w.write(System.getProperty("line.separator"));
            }
        }
    }
	
	public static void main(String[] args) {
		String authzDumpFileName = "ldap-dump-authz.ldif";
		String taggingDumpFileName = "ldap-dump-tagging.ldif";
		String ignoreAttrStr = "";
		
		// With fewer than two arguments, only the usage line is printed and nothing is exported.
		if (args.length < 2) {
			System.out.println("usage: LdapExport <fileName Authz> <fileName Tagging> <optional:ignoreAttrs>");
			return;
		}
		
		// With four or more arguments neither branch runs, so the default file names and an empty
		// ignore string are used.
		if (args.length == 2) {
			authzDumpFileName = args[0];
			taggingDumpFileName = args[1];
		} else if (args.length == 3) {
			authzDumpFileName = args[0];
			taggingDumpFileName = args[1];
			ignoreAttrStr = args[2];
		}
		
		LdapExport exporter = new LdapExport();
		
		try {
			exporter.init(authzDumpFileName, taggingDumpFileName, ignoreAttrStr);
			
			// The authz dump runs first; an exception from it skips the tagging dump, because both
			// calls share this try block.
			exporter.dumpAuthzLdapContent();
	    	exporter.dumpTaggingLdapContent();

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

}
