/*
 * Reversibly migrates roles from the vpx_role and vpx_priv_role database tables into vmw-vc-Role
 * entries under OU=UserRoles of the application partition. doAction loads the roles with their
 * privileges as full distinguished names. It then reads the distinguished names of the privilege
 * entries that already exist in LDAP, and writes each role with only the privileges found there.
 * The action records itself in the Journal after every role is written. undoAction deletes role
 * entries by id, using the roles kept in _roles. Each LDAP add and delete uses its own connection.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.configcomponentimpl.role.RoleConfig.Role;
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

public class MigrateRolesToLDAP implements ActionPair {
	/**
	 * Database privilege names are wrapped into full DNs. For example, System.View becomes
	 * "CN=System.View,OU=Privileges,DC=virtualcenter,DC=vmware,DC=int". Only an exact string match
	 * against a distinguishedName read from LDAP lets a privilege through addRoleToLDAP.
	 */
	private static final String _PRIVILEGE_PREFIX = "CN=";
	private static final String _PRIVILEGE_POSTFIX = ",OU=Privileges,DC=virtualcenter,DC=vmware,DC=int";
	
	// Roles container
	private static final String _USERROLES_CONTAINER = "OU=UserRoles";
	
	// Privileges container
	private static final String _PRIVILEGES_CONTAINER = "OU=Privileges";
	
	private String _host;
	private int _port;
	private String _appBaseDN;
	/**
	 * Null until doAction has loaded the roles. While it is null, undoAction does nothing.
	 */
	private Collection<Role> _roles;
	
	// Parameterized Constructor
	public MigrateRolesToLDAP(String host, int port, String applicationPartitionDN) {
		_host = host;
		_port = port;
		_appBaseDN = applicationPartitionDN;
	}

	@Override
	public void doAction() throws ActionException {
		_roles = getRolesFromDb();
		// The set of existing privileges is read once and shared by every role.
		Set<String> validPrivs = getPrivileges();
		for (Role role: _roles) {
			addRoleToLDAP(role, validPrivs);
		}
		
		// Reached only when every role was added. An earlier exception leaves the action out of
		// the Journal.
		Journal.getJournal().addEntry(this);
	}

	@Override
	public void undoAction() throws ActionException {
		if (_roles == null) {
			return;
		}
		
		for (Role role: _roles) {
			deleteRoleFromLDAP(role);
		}
	}

	private Collection<Role> getRolesFromDb() throws ActionException {
		ResultSet resultSet = null;
		Statement stmt = null;
		Connection conn = null;
		// Keyed by role id so that rows from the second query can be attached to the roles read by
		// the first.
		Map<Integer, Role> idToRole = new HashMap<Integer, Role>();
		try {
			conn = DatabaseConnectionFactory.getConnection();
			// Get roles
			stmt = conn.createStatement();
			resultSet = stmt.executeQuery("select id, name from vpx_role");
			while (resultSet.next()) {
				Integer id = resultSet.getInt(1);
				String name = resultSet.getString(2);
				Role role = new Role(id, name, null);
				idToRole.put(id, role);
			}
			// The first result set and statement are closed here because the same variables are
			// reused for the second query, and the finally block closes only the current ones.
			resultSet.close();
			stmt.close();
			
			// Get privileges
			stmt = conn.createStatement();
			resultSet = stmt.executeQuery("select priv_name, role_id from vpx_priv_role");
			while (resultSet.next()) {
				String priv = resultSet.getString(1);
				int id = resultSet.getInt(2);
				Role role = idToRole.get(id);
				// Privilege rows whose role_id does not appear in vpx_role are dropped.
				if (role != null) {
					role.addPrivelege(_PRIVILEGE_PREFIX + priv + _PRIVILEGE_POSTFIX);
				}
			}
			// Returns the map's values view, so each role appears once, keyed by its id.
			return idToRole.values();
		} 
		catch (Exception e) {
			throw new ActionException(ActionException.ROLE_MIGRATION, e);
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
	
	private Set<String> getPrivileges() throws ActionException {
		Set<String> privs = new HashSet<String>();
		DirContext sourceContext = null;
		try {
			sourceContext = LdapUtil.getConnection(_host, _port, _appBaseDN);			
			LdapUtil.LdapData privsInLdap = LdapUtil.getLdapData(sourceContext, _PRIVILEGES_CONTAINER, null);
			Set<String> children = privsInLdap.getChildren();
			for (String child: children) {
				LdapUtil.LdapData childData = privsInLdap.getChildData(child);
				// Each privilege child contributes its distinguishedName attribute, which is
				// compared with the DNs built in getRolesFromDb.
				String priv = childData.getAttribute("distinguishedName");
				privs.add(priv);
			}
			return privs;
		} catch (NamingException e) {
			throw new ActionException(ActionException.ROLE_MIGRATION, e);
		}
		finally {
			try {
				if (sourceContext != null) {
					sourceContext.close();
				}
			} catch (NamingException e) {
			}
		}
	}
	
	private void addRoleToLDAP(Role role, Set<String> validPrivs) throws ActionException {
		DirContext rolesCtx = null;
		try {
			// Add a filter to make sure only valid privs are migrated
			Set<String> cleansedPrivs = new HashSet<String>();
			rolesCtx = LdapUtil.getConnection(_host, _port, _USERROLES_CONTAINER + "," + _appBaseDN);
			Map<String, Object> attrsMap = new HashMap<String, Object>();
			attrsMap.put("vmw-vc-RoleName", role.getName());
			
			Set<String> privs = role.getPrivs();
			if (privs != null) {
				for (String priv: privs) {
					// Privileges missing from LDAP are dropped without error. For example, a role
					// holding A and B, where only A exists in LDAP, is written with the privilege
					// list {A}.
					if (validPrivs.contains(priv)) {
						cleansedPrivs.add(priv);
					}
				}
			}
			
			// When no valid privileges remain, the attribute is left out and the entry carries
			// only the role name.
			if (!cleansedPrivs.isEmpty()) {
				attrsMap.put("vmw-vc-PrivilegeList", cleansedPrivs);
			}
			// The entry is named by the numeric role id. For example, id 7 creates "7", which
			// deleteRoleFromLDAP later removes as "CN=7".
			LdapUtil.createContainer(rolesCtx, "vmw-vc-Role", String.valueOf(role.getId()), attrsMap);
		} 
		catch (NamingException e) {
			throw new ActionException(ActionException.ROLE_MIGRATION, e);
		}
		finally {
			if (rolesCtx != null) {
				try {
					rolesCtx.close();
				} catch (NamingException ne) {
				}
			}
		}
	}

	private void deleteRoleFromLDAP(Role role) throws ActionException {
		DirContext rolesCtx = null;
		try {
			rolesCtx = LdapUtil.getConnection(_host, _port, _USERROLES_CONTAINER + "," + _appBaseDN);
			LdapUtil.destroyContainer(rolesCtx, String.valueOf("CN=" +  role.getId()));
		} 
		catch (NamingException e) {
			// Undo failures use UNDO_ROLE_MIGRATION, separate from migration failures.
			throw new ActionException(ActionException.UNDO_ROLE_MIGRATION, e);
		}
		finally {
			if (rolesCtx != null) {
				try {
					rolesCtx.close();
				} catch (NamingException ne) {
				}
			}
		}
	}
}
