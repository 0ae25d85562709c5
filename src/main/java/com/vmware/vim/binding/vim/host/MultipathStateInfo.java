/*
 * Holds path states reported for a host as plain data: a top-level object with an optional array
 * of paths, where each path has a name and a state string. Both classes extend DynamicDataImpl and
 * expose public fields alongside getters and setters, so values can be read or written either way
 * with no checks. The annotations give each member's wire name, property order and version. Each
 * toString lists its own fields first and then adds the parent class's text after "inherited
 * from".
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <code>HostMultipathStateInfo</code> provides multipath details for paths
 * leading to LUNs.
 */
@versionClass(version5.class)
@wsdlName("HostMultipathStateInfo")
@data
@propertyOrder("path")
public class MultipathStateInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1l;
   /**
    * May be null, since the getter is marked optional; the array is stored by reference and is not
    * copied.
    */
   public Path[] path;

    public MultipathStateInfo() {
    }
 
    public MultipathStateInfo(
        Path[] path
    ) {
        // Keeps the caller's array itself, so later changes to its elements show through this
        // object.
        this.path = path;
    }

    /**
     * <code>HostMultipathStateInfoPath</code> describes the path-state for the 
     * path.
     */
    @versionClass(version5.class)
    @wsdlName("HostMultipathStateInfoPath")
    @data
    @propertyOrder({
        "name",
        "pathState",
    })
    public static class Path extends DynamicDataImpl {
    
        private static final long serialVersionUID = 1l;
        public String name;
        // Free text that is not checked against any fixed set of values; the getter's own list
        // ends with "etc".
        public String pathState;
    
        public Path() {
        }
     
        public Path(
            String name,
            String pathState
        ) {
            this.name = name;
            this.pathState = pathState;
        }
    

        /**
         * Name of the path.
         */
        @versionClass(version5.class)
        public String getName() {
            return this.name;
        }
        
        /**
         * Name of the path.
         */
        @versionClass(version5.class)
        public void setName(String name) {
            this.name = name;
        }
        
        /**
         * State of a path. Can be
         * <ul>
         * <li>active</li>
         * <li>dead</li>
         * <li>etc</li>
         * </ul>
         */
        @versionClass(version5.class)
        public String getPathState() {
            return this.pathState;
        }
        
        /**
         * State of a path. Can be
         * <ul>
         * <li>active</li>
         * <li>dead</li>
         * <li>etc</li>
         * </ul>
         */
        @versionClass(version5.class)
        public void setPathState(String pathState) {
            this.pathState = pathState;
        }
        
        public String toString() {
            // 80 is only a starting capacity; the builder grows when the name or state is longer.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.host.MultipathStateInfo.Path");
            objString.append(":\n");
            objString.append("name").append(" = ").append(this.name).append(",\n");
            objString.append("pathState").append(" = ").append(this.pathState);
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * State of each path for a corresponding logical unit.
     */
    @list
    @optional
    @versionClass(version5.class)
    public Path[] getPath() {
        return this.path;
    }
    
    /**
     * State of each path for a corresponding logical unit.
     */
    @list
    @optional
    @versionClass(version5.class)
    public void setPath(Path[] path) {
        // Passing null clears the list, and getPath returns the same reference it was given.
        this.path = path;
    }
    
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.host.MultipathStateInfo");
        objString.append(":\n");
        // Appending the array prints its type and identity hash rather than the paths, or "null"
        // when it is unset, so the entries have to be iterated to see them.
        objString.append("path").append(" = ").append(this.path);
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }
}
