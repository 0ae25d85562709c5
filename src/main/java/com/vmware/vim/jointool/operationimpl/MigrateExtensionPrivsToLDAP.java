/*
 * Reversibly copies extension privileges from the vpx_ext_privs database table into LDAP as
 * vmw-vc-Privilege entries under OU=Privileges of the application partition. doAction reads every
 * row, creates one entry per row, and records itself in the Journal only after all entries exist.
 * undoAction deletes entries by name, using the list kept in _privs from doAction. Each add and
 * each delete opens and closes its own LDAP connection.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.db.DatabaseConnectionFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public class MigrateExtensionPrivsToLDAP implements ActionPair {
	// Privileges containers
	private static final String _PRIVILEGES_CONTAINER = "OU=Privileges";
	private String _host;
	private int _port;
	private String _appBaseDN;
	/**
	 * Null until doAction has read the database. While it is null, undoAction does nothing.
	 */
	private Collection<Privilege> _privs;

	/**
	 * Does not override equals or hashCode, so every database row becomes a separate element of
	 * the set.
	 */
	private static class Privilege {
		private String _privGroup;
		private String _privName;
		
		public Privilege(String privName, String privGroup) {
			_privName = privName;
			_privGroup = privGroup;
		}
		
		public String getPrivName() {
			return _privName;
		}
		
		public String getPrivGroup() {
			return _privGroup;
		}		
	}
	
	// Parameterized Constructor
	public MigrateExtensionPrivsToLDAP(String host, int port, String applicationPartitionDN) {
		_host = host;
		_port = port;
		_appBaseDN = applicationPartitionDN;
	}

	@Override
	public void doAction() throws ActionException {
		
		// The list is stored before any LDAP write. If an add throws, the exception propagates and
		// the Journal entry below is never added.
		_privs = getExtensionPrivsFromDb();
		
		for (Privilege priv: _privs) {
			addPrivToLDAP(priv);
		}
		
		Journal.getJournal().addEntry(this);
	}

	@Override
	public void undoAction() throws ActionException {
		if (_privs == null) {
			return;
		}
		
		for (Privilege priv: _privs) {
			deletePrivFromLDAP(priv);
		}
	}

	private Collection<Privilege> getExtensionPrivsFromDb() throws ActionException {
		ResultSet resultSet = null;
		Statement stmt = null;
		Connection conn = null;
		try {
			conn = DatabaseConnectionFactory.getConnection();
			// Get all privileges
			Set<Privilege> privs = new HashSet<Privilege>();
			stmt = conn.createStatement();
			// priv_id becomes the entry name and group_name becomes its vmw-vc-PrivGroup
			// attribute.
			resultSet = stmt.executeQuery("select priv_id, group_name from vpx_ext_privs");
			
			while (resultSet.next()) {
				String privName = resultSet.getString(1);
				String privGroup = resultSet.getString(2);
				Privilege priv = new Privilege(privName, privGroup);
				privs.add(priv);
			}
			
			return privs;
		} 
		catch (Exception e) {
			throw new ActionException(ActionException.EXT_PRIV_MIGRATION, e);
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (stmt != null) {
					stmt.close();
				}
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException se) {
			}
		}
	}

	private void addPrivToLDAP(Privilege priv) throws ActionException {
		DirContext privCtx = null;
		try {
			// The context is rooted at the privileges container, for example "OU=Privileges,"
			// followed by the application DN.
			privCtx = LdapUtil.getConnection(_host, _port, _PRIVILEGES_CONTAINER + "," + _appBaseDN);
			Map<String, Object> attrsMap = new HashMap<String, Object>();
			attrsMap.put("vmw-vc-PrivGroup", priv.getPrivGroup());
			attrsMap.put("vmw-vc-PrivIsOnParent", "FALSE");
			LdapUtil.createContainer(privCtx, "vmw-vc-Privilege", priv.getPrivName(), attrsMap);
		} 
		catch (NamingException e) {
			throw new ActionException(ActionException.EXT_PRIV_MIGRATION, e);
		}
		finally {
			if (privCtx != null) {
				try {
					privCtx.close();
				} catch (NamingException ne) {
				}
			}
		}
	}
	
	private void deletePrivFromLDAP(Privilege priv) throws ActionException {
		DirContext privCtx = null;
		try {
			privCtx = LdapUtil.getConnection(_host, _port, _PRIVILEGES_CONTAINER + "," + _appBaseDN);
			// The name is relative to the privileges container, so a privilege named Ext.Foo is
			// removed as "CN=Ext.Foo".
			LdapUtil.destroyContainer(privCtx, String.valueOf("CN=" +  priv.getPrivName()));
		} 
		catch (NamingException e) {
			// Undo failures use their own error code, separate from migration failures.
			throw new ActionException(ActionException.UNDO_EXT_PRIV_MIGRATION, e);
		}
		finally {
			if (privCtx != null) {
				try {
					privCtx.close();
				} catch (NamingException ne) {
				}
			}
		}
	}
}
