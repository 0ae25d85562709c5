package com.vmware.vim.service;

import com.vmware.core.FilterChangeListener;
import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.MissingObject;
import com.vmware.core.ObjectSpec;
import com.vmware.core.ObjectUpdate;
import com.vmware.core.PropertyChange;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilter;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.core.PropertySpec;
import com.vmware.core.RuntimeFault;
import com.vmware.core.SelectionSpec;
import com.vmware.core.TraversalSpec;
import com.vmware.core.UnknownRemoteException;
import com.vmware.vim.AuthorizationRole;
import com.vmware.vim.annotation.privilege;
import com.vmware.vim.annotation.subprivilege;
import com.vmware.vim.annotation.subprivileges;
import com.vmware.vim.managedobject.ManagedEntity;
import com.vmware.vim.managedobject.Operation;
import com.vmware.vim.managedobject.Privilege;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PrivilegeManager {

    protected static final Log log = LogFactory.getLog(PrivilegeManager.class);
    private final ServiceConnection conn;

    private final VimService vimService;

    private Inventory inv;

    private transient volatile AuthorizationRole[] roleList;

    private transient volatile boolean firstUpdate = true;

    private SelectionSpec newSelectionSpec(String name) {
        SelectionSpec spec = vimService.newCoreInstance(SelectionSpec.class);
        spec.setName(name);
        return spec;
    }

    private transient TraversalSpec ts;

    private transient PropertySpec pspec;

    /**
     * The traversal spec lists itself by name in its select set, so the collector keeps following
     * parent up to the root. Only each entity's name is collected.
     */
    private void initSpec() {
        this.ts = this.vimService.newCoreInstance(TraversalSpec.class);
        this.ts.setName("parent");
        this.ts.setType("ManagedEntity");
        this.ts.setSkip(false);
        this.ts.setPath("parent");
        this.ts.setSelectSet(new SelectionSpec[] {
            newSelectionSpec("parent")
        });
        this.pspec = this.vimService.newCoreInstance(PropertySpec.class);
        this.pspec.setAll(false);
        this.pspec.setType("ManagedEntity");
        this.pspec.setPathSet(new String[] {
            "name"
        });
    }

    /**
     * Property names sent to the collector; the first entry of each doubles as the key into the
     * returned map.
     */
    private static String[] EFFECTIVEROLE = { "effectiveRole" };
    private static String[] DISABLEDMETHOD = { "disabledMethod" };
    private static String[] EFFECTIVEROLEANDDISABLEDMETHOD =
        { "effectiveRole", "disabledMethod" };

    /**
     * initializes a PrivilegeManager
     * 
     * @param conn -
     *            The connection to be used later
     */
    @SuppressWarnings ("unchecked")
    PrivilegeManager(ServiceConnection conn) {
        this.conn = conn;
        this.vimService = conn.getVimService();
        initSpec();
        ManagedObjectReference auth =
            conn.getServiceContent().getAuthorizationManager();
        ObjectSpec ospec = vimService.newCoreInstance(ObjectSpec.class);
        ospec.setObj(auth);

        PropertySpec pspec = vimService.newCoreInstance(PropertySpec.class);
        boolean all = false;
        pspec.setAll(all);
        pspec.setType("AuthorizationManager");
        pspec.setPathSet(new String[] {
            "roleList"
        });

        PropertyFilterSpec spec =
            vimService.newCoreInstance(PropertyFilterSpec.class);
        spec.setObjectSet(new ObjectSpec[] {
            ospec
        });
        spec.setPropSet(new PropertySpec[] {
            pspec
        });

        PropertyCollectorAdapter collector = conn.getPropCollectorAdapter();
        PropertyFilter filter = null;
        try {
            filter =
                collector.createFilter(spec, false,
                                       new FilterChangeListener() {
                                           public void onDestroyed(PropertyFilter aFilter) {
                                           }

                                           public void onUpdate(PropertyFilter aFilter,
                                                                ObjectUpdate[] updateSet,
                                                                MissingObject[] missingSet) {
                                               // The filter watches one property on one object, so
                                               // only the first update and its first change are
                                               // read. Every later update replaces roleList, which
                                               // is volatile so readers on other threads see the
                                               // new array.
                                               ObjectUpdate update =
                                                   updateSet[0];
                                               PropertyChange change =
                                                   update.getChangeSet(0);
                                               roleList =
                                                   (AuthorizationRole[]) change
                                                       .getVal();
                                               // Only the first update wakes the waiting
                                               // constructor; later updates just swap the array.
                                               if (firstUpdate) {
                                                   firstUpdate = false;
                                                   // notifyAll needs the filter's monitor; the
                                                   // constructor waits on the filter that createFilter
                                                   // returns.
                                                   synchronized (aFilter) {
                                                       aFilter.notifyAll();
                                                   }
                                               }
                                           }
                                       });
        } catch (InvalidType e) {
            throw new RuntimeException(e);
        } catch (InvalidArgument e) {
            throw new RuntimeException(e);
        } catch (ManagedObjectNotFound e) {
            throw new RuntimeException(e);
        } catch (InvalidProperty e) {
            throw new RuntimeException(e);
        } catch (UnknownRemoteException e) {
            throw new RuntimeException(e);
        } catch (RuntimeFault e) {
            throw new RuntimeException(e);
        }
        // wait up to five seconds for the first role list update
        synchronized (filter) {
            try {
                long deadline = System.currentTimeMillis() + 5 * 1000L;
                long remaining = 5 * 1000L;
                while (firstUpdate && remaining > 0) {
                    filter.wait(remaining);
                    remaining = deadline - System.currentTimeMillis();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * @return Returns the Inventory value.
     */
    private Inventory getInventory() {
        // Fetched on first use and cached for later calls.
        if (this.inv == null) {
            this.inv = conn.getInventory();
        }
        return inv;
    }

    /**
     * Check if the method specified in the operation is disabled for the
     * specified managedentity
     * 
     * @param entity
     * @param op
     * @return true if the method is in the entity's disabled methods
     */
    public boolean isMethodDisabled(ManagedEntity entity, Operation op)
        throws ManagedObjectNotFound {

        String methodName = op.getMethodName();
        PropertyCollectorAdapterImpl collector = conn.getPropCollectorAdapter();
        try {
            Map<String, Object> result =
                collector.retrieveProperties(entity, DISABLEDMETHOD);
            String[] disabledMethods =
                (String[]) result.get(DISABLEDMETHOD[0]);
            if (disabledMethods != null) {
                // Method names match ignoring case. An absent or null disabledMethod property
                // counts as not disabled.
                for (String disabledMethod : disabledMethods)
                    if (methodName.equalsIgnoreCase(disabledMethod))
                        return true;
                return false;
            }
        } catch (InvalidProperty e) {
            throw new RuntimeException(e);
        } catch (UnknownRemoteException e) {
            throw new RuntimeException(e);
        } catch (InvalidArgument e) {
            throw new RuntimeException(e);
        } catch (InvalidType e) {
            throw new RuntimeException(e);
        } catch (RuntimeFault e) {
            throw new RuntimeException(e);
        }
        return false;
    }

    /**
     * check if any of the effective roles contains the privilege
     * 
     * @param effectiveRole
     *            - Effective Role ids
     * @param privid
     * @return true if one of the effective roles has privid in it.
     */
    private boolean hasPrivilege(int[] effectiveRole, String privid) {
        // a null privilege id needs no check
        if (privid == null) return true;
        if (effectiveRole == null) return false;

        // Reads the latest role list on each call. Privilege ids compare case-sensitively, while
        // method names elsewhere compare ignoring case.
        AuthorizationRole[] roles = roleList;
        if (roles == null) return false;
        for (AuthorizationRole role : roles) {
            int roleid = role.getRoleId();
            for (int erole : effectiveRole) {
                if (erole == roleid) {
                    String[] privs = role.getPrivilege();
                    for (String priv : privs) {
                        if (priv.equals(privid)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * perform an effective privilege check for the current logged in user. This
     * check does not take into account if the operation is disabled for this
     * object.
     * 
     * @param entity -
     *            ManagedEntity For which to check privilege
     * @param privids -
     *            Array of privileges to be checked
     * @return array of true for all allowable privileges
     * @throws ManagedObjectNotFound
     */
    public boolean[] hasPrivilege(ManagedEntity entity, String[] privids)
        throws ManagedObjectNotFound {
        int length = privids.length;
        Privilege[] privs = new Privilege[length];
        for (int i = 0; i < length; i++) {
            privs[i] = Privilege.getPrivilege(privids[i]);
        }
        return hasPrivilege(entity, privs, null);
    }

    /**
     * Returns the privilege required to execute the method of the operation
     * on the specified <code>ManagedEntity</code>.
     * 
     * @param entity
     *            - ManagedEntity whose method is looked up
     * @param op
     *            - Operation naming the method
     * @return the required Privilege, or null if none is declared
     */
    public Privilege getPrivilege(ManagedEntity entity, Operation op) {
        String methodName = op.getMethodName();
        String privilegeId = null;
        try {
            // getMethods includes inherited public methods, and only the first one whose name
            // matches is examined, so overloads share whichever annotation that one carries.
            Method[] methods = entity.getClass().getMethods();
            for (Method method : methods) {
                if (method.getName().equals(methodName)) {
                    subprivileges subpriv =
                        method.getAnnotation(subprivileges.class);
                    //Check if there are multiple subprivileges for
                    //this method
                    if (subpriv != null) {
                        subprivilege[] privs = subpriv.value();
                        //get the current class name
                        String curClassName =
                            entity.getClass().getSimpleName();
                        //and see if any of them have the corresponding class name
                        for (subprivilege priv : privs) {
                            //if class name is found, assign appropriate privilege
                            if (curClassName.equals(priv.className())) {
                                privilegeId = priv.privilegeId();

                                break;
                            }
                        }
                    } else {
                        privilege priv = method.getAnnotation(privilege.class);
                        if (priv != null) {
                            privilegeId = priv.value();

                        }
                    }
                    break;
                }
            }
        } catch (SecurityException e) {
            throw new RuntimeException(e);
        }

        // A null id gives a null Privilege, which the checks treat as allowed.
        return getPrivilegeFromId(privilegeId);
    }

    /**
     * Returns a Privilege object if the specified <code>String</code> is a
     * valid privilege.
     * 
     * @param privId
     *            - String representing a privilege as defined in Privileges
     * @return A <code>Privilege</code> object or null if privId is null
     * @see com.vmware.vim.managedobject.Privilege
     */
    public Privilege getPrivilegeFromId(String privId) {
        if (privId != null) return Privilege.getPrivilege(privId);
        else return null;
    }

    /**
     * checks the privileges required by the operations
     * 
     * @param entity -
     *            ManagedEntity on which validation is done
     * @param ops -
     *            Array of operations
     * @return array of true for all allowable privileges
     * @see #hasPrivilege
     */
    public boolean[] checkPrivilege(ManagedEntity entity, Operation[] ops)
        throws ManagedObjectNotFound {
        int length = ops.length;
        Privilege[] privs = new Privilege[length];
        for (int i = 0; i < length; i++) {
            privs[i] = getPrivilege(entity, ops[i]);
        }
        // No method names are passed, so disabled methods do not affect this result.
        return hasPrivilege(entity, privs, null);
    }

    /**
     * 
     * @param entity
     * @param ops
     * @return array of true for all allowed operations
     * @throws ManagedObjectNotFound
     */
    public boolean[] isOperationAllowed(ManagedEntity entity, Operation[] ops)
        throws ManagedObjectNotFound {
        int length = ops.length;
        Privilege[] privs = new Privilege[length];
        String[] methods = new String[length];
        for (int i = 0; i < length; i++) {
            privs[i] = getPrivilege(entity, ops[i]);
            methods[i] = ops[i].getMethodName();
        }
        // the method names are also checked against the disabled methods
        return hasPrivilege(entity, privs, methods);
    }

    /**
     * 
     * check if privilege is allowed for the specified ManagedEntity. It
     * includes check for parent permissions, if privilege is a parent
     * permission
     * 
     * @param entity
     * @param privs
     * @param methods
     * @return array of true for all allowable privileges
     */
    private boolean[] hasPrivilege(ManagedEntity entity, Privilege[] privs,
                                   String[] methods)
        throws ManagedObjectNotFound {
        int length = privs.length;
        String[] privids = new String[length];
        for (int i = 0; i < length; i++) {
            // A null Privilege leaves a null id, which hasPrivilege(int[], String) treats as
            // allowed.
            if (privs[i] != null) privids[i] = privs[i].getId();
        }
        boolean[] res = hasPrivilege(entity, privids, methods);

        // check for parent privs also
        for (int i = 0; i < length; i++) {
            // Parent checks run only for entries already allowed on the entity whose privilege is
            // marked isOnParent. Each parent costs one more property lookup, and parents are
            // checked without method names, so their disabled methods never matter. One parent
            // lacking the privilege denies the entry.
            if (res[i] && privs[i] != null && privs[i].isOnParent()) {
                ArrayList<ManagedEntity> parents = getParents(entity);
                for (ManagedEntity parent : parents) {
                    if (!hasPrivilege(parent, new String[] { privids[i] }, null)[0]) {
                        res[i] = false;
                        break;
                    }
                } // end for
            } // end if
        } // end for loop

        return res;
    }

    /*
     * returns a boolean array specifying whether corresponding privilege is
     * allowed and the corresponding method is not disabled on the entity.
     */
    @SuppressWarnings ("unchecked")
    private boolean[] hasPrivilege(ManagedObjectReference entity,
                                   String[] privids, String[] methods)
        throws ManagedObjectNotFound {
        String[] properties = null;
        int length = 0;
        // The property set follows which arrays are given. When both are given, length comes from
        // privids, so methods must be at least as long. When both are null, the result is null
        // rather than an array.
        if (privids != null && methods != null) {
            properties = EFFECTIVEROLEANDDISABLEDMETHOD;
            length = privids.length;
        } else if (privids != null) {
            properties = EFFECTIVEROLE;
            length = privids.length;
        } else if (methods != null) {
            properties = DISABLEDMETHOD;
            length = methods.length;
        } else {
            return null;
        }

        boolean[] res = new boolean[length];
        for (int i = 0; i < length; i++) {
            res[i] = true;
            // every entry starts as allowed
        }
        PropertyCollectorAdapterImpl mgr = conn.getPropCollectorAdapter();
        try {
            Map<String, Object> result = mgr.retrieveProperties(entity,
                                                                properties);
            // Either value is null when it was not requested or the entity has none. With no
            // roles, every non-null privilege id is denied.
            int[] roles = (int[]) result.get(EFFECTIVEROLE[0]);
            
            String[] disabledMethods =
                (String[]) result.get(DISABLEDMETHOD[0]);

            // The privilege test runs first and a denied entry skips the disabled-method scan. For
            // example, privids {"A", null}, methods {"m1", "m2"} and disabledMethod {"M2"} give
            // {role check on "A", false}, because the null id passes and "m2" matches "M2"
            // regardless of case.
            for (int i = 0; i < length; i++) {
                if ((privids != null) && !hasPrivilege(roles, privids[i])) {
                    res[i] = false;
                    continue;
                }
                
                if( disabledMethods != null && methods != null){
                    for (String disabledMethod : disabledMethods){
                        if(disabledMethod.equalsIgnoreCase(methods[i])){
                            res[i] = false;
                            break;
                        }
                    }
                }
            }
        } catch (InvalidProperty e) {
            throw new RuntimeException(e);
        } catch (UnknownRemoteException e) {
            throw new RuntimeException(e);
        } catch (InvalidArgument e) {
            throw new RuntimeException(e);
        } catch (InvalidType e) {
            throw new RuntimeException(e);
        } catch (RuntimeFault e) {
            throw new RuntimeException(e);
        }
        return res;

    }

    /**
     * returns an arrayList of all parents of this Entity
     *
     *@param entity
     *@return ArrayList
     */
    private ArrayList<ManagedEntity> getParents(ManagedEntity entity)
        throws ManagedObjectNotFound {
        // The list runs from the nearest parent up to the root and never holds the entity itself.
        ArrayList<ManagedEntity> parents = new ArrayList<ManagedEntity>();

        ManagedEntity curNode = getInventory().getManagedEntity(entity);
        // The labeled break only leaves the block, so the while loop goes on to the next parent;
        // the plain break below leaves the loop. The condition on entity never changes, so
        // reaching a node without a parent is the only way out.
        while (entity != null) {
            usingNextParent: {
                ManagedEntity parent = curNode.getParent();
                if (parent != null) {
                    parents.add(parent);
                    curNode = parent;
                    break usingNextParent;
                }
                break;
            }
        }
        return parents;
    }
}
