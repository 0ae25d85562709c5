/*
 * Declares an asynchronous change-tracking service and the data records it exchanges. Each of the
 * three operations hands its result to a Future instead of returning it, and all three require the
 * System.View privilege. A caller passes a token to getUpdates and receives an Updates record,
 * whose Change and CollectionChange entries name affected objects by ManagedObjectReference and
 * which carries a token for the next call. fetchProperties takes ObjectsPropertiesSpec entries
 * that combine property specs with object references, and answers with a Properties record that
 * separates ObjectProperties, holding ObjectProperty values and MissingProperty faults, from
 * MissingObject faults. Every record is a mutable bean over DynamicDataImpl with public fields,
 * matching getters and setters, and a toString that prints the dynamic type, the dynamic
 * properties and each field as an indented block.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Used to track system changes.
 */
@fullyQualifiedEvdatixName("hms.ChangeManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsChangeManager")
public interface ChangeManager extends ManagedObject {

    /**
     * Gets the latest update token.
     * @see Updates
     *
     * <p>
     * <font color=#3a5fcd>System.View</font> is required to perform this 
     * operation.
     * </p>
     */
    @readonly
    @name("latestToken")
    @privilege("System.View")
    @versionClass(version7.class)
    void getLatestToken(Future<String> _acceptor_);

    /**
     * Retrieves updates since the supplied token.
     * @see Updates
     * 
     * @param token
     *    A token retrieved from a previous update operation.
     * @param maxChanges
     *    Maximum number of changes.
     * @throws InvalidUpdateToken
     *    Thrown when the token is unrecognized.
     *    
     * <p>
     * <font color=#3a5fcd>System.View</font> is required to perform this 
     * operation.
     * </p>
     */
    @versionClass(version7.class)
    @wsdlName("HmsChangeManagerGetUpdates")
    @privilege("System.View")
    @internal
    @faults("HmsFaultInvalidUpdateTokenFault")
    void getUpdates(
            @name("token") @versionClass(version7.class) String token, 
            @name("maxChanges") @versionClass(version7.class) @optional Integer maxChanges, 
            Future<Updates> _acceptor_);

    @versionClass(version7.class)
    @wsdlName("HmsChangeManagerFetchProperties")
    @privilege("System.View")
    @internal
    void fetchProperties(
            @name("propertiesSpec") @versionClass(version7.class) @list ObjectsPropertiesSpec[] propertiesSpec, 
            Future<Properties> _acceptor_);

    /**
     * Represents the system changes.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsChangeManagerUpdates")
    @data
    @propertyOrder({"token", "truncated", "changes", "collectionChanges"})
    public static class Updates extends DynamicDataImpl {
        // Pins the Java serialization version identifier, so editing the fields does not by itself
        // change it; the same constant appears in every record class below.
        private static final long serialVersionUID = 1L;

        /** 
         * Token for the latest system state.
         */
        public String token;

        /** 
         * Whether the returned change records were limited by the
         * <em>maxChanges</em> parameter to <code>ChangeManager.getUpdates</code>.
         */
        public boolean truncated;

        /** 
         * List of changed entities.
         */
        public Change[] changes;

        /** 
         * List of changes related to collection membership.
         */
        public CollectionChange[] collectionChanges;

        // Leaves token and both arrays null and truncated false, which toString prints as null and
        // false; the setters or public fields are filled in afterwards.
        public Updates() {
        }

        // Stores the given arrays by reference without copying, so later edits to the caller's
        // arrays show up in this record; no argument is checked, and a null stays null.
        public Updates(String token,boolean truncated,Change[] changes,CollectionChange[] collectionChanges) {
            this.token = token;
            this.truncated = truncated;
            this.changes = changes;
            this.collectionChanges = collectionChanges;
        }

        /** 
         * Token for the latest system state.
         */
        @versionClass(version7.class)
        public String getToken() {
            return this.token;
        }

        /** 
         * Token for the latest system state.
         */
        @versionClass(version7.class)
        public void setToken(String val) {
            this.token=val;
        }

        /** 
         * Whether the returned change records were limited by the
         * <em>maxChanges</em> parameter to <code>ChangeManager.getUpdates</code>.
         */
        @versionClass(version7.class)
        public boolean isTruncated() {
            return this.truncated;
        }

        /** 
         * Whether the returned change records were limited by the
         * <em>maxChanges</em> parameter to <code>ChangeManager.getUpdates</code>.
         */
        @versionClass(version7.class)
        public void setTruncated(boolean val) {
            this.truncated=val;
        }

        /** 
         * List of changed entities.
         */
        @list
        @optional
        @versionClass(version7.class)
        public Change[] getChanges() {
            // Returns the stored array itself, not a copy; it is null until set, and toString
            // prints null differently from an empty array.
            return this.changes;
        }

        /** 
         * List of changed entities.
         */
        @list
        @optional
        @versionClass(version7.class)
        public void setChanges(Change[] val) {
            // Replaces the array reference outright; passing null clears the list, which toString
            // then shows as the word null rather than as an empty bracket pair.
            this.changes=val;
        }

        /** 
         * List of changes related to collection membership.
         */
        @list
        @optional
        @versionClass(version7.class)
        public CollectionChange[] getCollectionChanges() {
            return this.collectionChanges;
        }

        /** 
         * List of changes related to collection membership.
         */
        @list
        @optional
        @versionClass(version7.class)
        public void setCollectionChanges(CollectionChange[] val) {
            this.collectionChanges=val;
        }

        /**
         * Returns string representation of this object.
         *
         * @return String
         *         Representation of this Object.
         */
        @Override
        public String toString() {
            // 240 is only the builder's starting capacity; longer output grows it, so it limits
            // nothing. The result opens with "(hms.Updates) {", puts each field on its own line as
            // three spaces then name = value, separates lines with ",\n", and follows
            // @propertyOrder after the inherited dynamicType and dynamicProperty.
            StringBuilder objString = new StringBuilder(240);
            objString.append("(hms.Updates) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            // StringBuilder writes the text null for a null value, so no check is needed before
            // appending the dynamic type.
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null array prints as the word null, while an empty array still prints its header
            // and closing bracket, "(evdatix.DynamicProperty) [\n   ]", so logs can tell the two
            // cases apart.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // The getter is called again for every bound check and every element, so the loop
                // reads whatever array it returns at each step.
                for (int ii = 0; ii < this.getDynamicProperty().length; ii++) {
                    objString.append("      ");
                    // String.valueOf, like the "" + concatenation used for the other arrays, turns
                    // a null element into the text null instead of throwing; the element's text
                    // then passes through StringUtil.indent with the flag true and follows six
                    // spaces.
                    objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[ii]), true));
                    // Puts a comma after every element but the last: with length 3, indexes 0 and
                    // 1 satisfy ii < 2 and get one, and index 2 does not.
                    if (ii < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("token = ");
            // A null token prints as null, because StringBuilder appends that text for a null
            // String.
            objString.append(this.getToken());
            objString.append(",\n");
            objString.append("   ");
            objString.append("truncated = ");
            objString.append(this.isTruncated());
            objString.append(",\n");
            objString.append("   ");
            objString.append("changes = ");
            if (this.getChanges() == null) {
                objString.append("null");
            } else {
                objString.append("(hms.Change) [\n");
                for (int ii = 0; ii < this.getChanges().length; ii++) {
                    objString.append("      ");
                    // Each Change prints through its own toString, so every entry becomes a nested
                    // "(hms.Change) {" block inside the brackets; a null entry prints as null.
                    objString.append(StringUtil.indent("" + this.getChanges()[ii], true));
                    if (ii < this.getChanges().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("collectionChanges = ");
            if (this.getCollectionChanges() == null) {
                objString.append("null");
            } else {
                objString.append("(hms.CollectionChange) [\n");
                for (int ii = 0; ii < this.getCollectionChanges().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getCollectionChanges()[ii], true));
                    if (ii < this.getCollectionChanges().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            // The last field gets no trailing comma, and the closing brace goes on a new line at
            // column zero.
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Records one changed object as a kind string plus a reference to that object, and
     * Updates.changes holds an array of these. kind is a plain String, and nothing in this class
     * checks it against the nested Kind enum, so any text, including null, is stored and printed
     * as given.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsChangeManagerChange")
    @data
    @propertyOrder({"kind", "object"})
    public static class Change extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /** 
         * Kind of change, one of the <code>Kind</code> values.
         */
        public String kind;

        /** 
         * Reference to the changed managed object.
         */
        public ManagedObjectReference object;

        // Leaves kind and object null.
        public Change() {
        }

        // Takes kind as text. A Kind constant can be passed by its name(), so Kind.update.name()
        // yields "update".
        public Change(String kind,ManagedObjectReference object) {
            this.kind = kind;
            this.object = object;
        }

        /** 
         * Kind of change, one of the <code>Kind</code> values.
         */
        @versionClass(version7.class)
        public String getKind() {
            return this.kind;
        }

        /** 
         * Kind of change, one of the <code>Kind</code> values.
         */
        @versionClass(version7.class)
        public void setKind(String val) {
            this.kind=val;
        }

        /** 
         * Reference to the changed managed object.
         */
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
        @versionClass(version7.class)
        public ManagedObjectReference getObject() {
            return this.object;
        }

        /** 
         * Reference to the changed managed object.
         */
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
        @versionClass(version7.class)
        public void setObject(ManagedObjectReference val) {
            this.object=val;
        }

        /**
         * Available Kind values
         */
        @internal
        @versionClass(version7.class)
        @wsdlName("HmsChangeManagerChangeKind")
        public static enum Kind {
            /**
             * The constant names spell the text kept in the kind field: create, update and remove.
             */
            create, update, remove
        };

        /**
         * Returns string representation of this object.
         *
         * @return String
         *         Representation of this Object.
         */
        @Override
        public String toString() {
            // Same layout as Updates.toString, with 160 as the starting capacity; kind follows the
            // dynamic fields, then object.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(hms.Change) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int ii = 0; ii < this.getDynamicProperty().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[ii]), true));
                    if (ii < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("kind = ");
            // kind is appended raw, so a value outside Kind appears exactly as stored.
            objString.append(this.getKind());
            objString.append(",\n");
            objString.append("   ");
            objString.append("object = ");
            // object is a single reference, not an array, so it gets no bracket header. A null
            // prints as null; otherwise the reference's own text passes through StringUtil.indent
            // with false as its flag, where array elements pass true.
            if (this.getObject() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getObject(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Records one membership change: which member object, which container object, and which
     * collection name, with kind telling whether the member entered or left it. CollectionChanges
     * are gathered in Updates.collectionChanges, separately from plain Change entries. As in
     * Change, kind is a String, and setKind stores any text without checking it against Kind.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsChangeManagerCollectionChange")
    @data
    @propertyOrder({"kind", "member", "container", "collection"})
    public static class CollectionChange extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /** 
         * Kind of membership change, one of the <code>Kind</code> values.
         */
        public String kind;

        /** 
         * Reference to the changed member managed object.
         */
        public ManagedObjectReference member;

        /** 
         * Reference to the holder's managed object.
         */
        public ManagedObjectReference container;

        /** 
         * Logical collection name.
         */
        public String collection;

        // All four fields start null.
        public CollectionChange() {
        }

        // Arguments are stored in the order kind, member, container, collection, the order
        // @propertyOrder lists. The two references share a type, so swapping member and container
        // still compiles.
        public CollectionChange(String kind,ManagedObjectReference member,ManagedObjectReference container,String collection) {
            this.kind = kind;
            this.member = member;
            this.container = container;
            this.collection = collection;
        }

        /** 
         * Kind of membership change, one of the <code>Kind</code> values.
         */
        @versionClass(version7.class)
        public String getKind() {
            return this.kind;
        }

        /** 
         * Kind of membership change, one of the <code>Kind</code> values.
         */
        @versionClass(version7.class)
        public void setKind(String val) {
            this.kind=val;
        }

        /** 
         * Reference to the changed member managed object.
         */
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
        @versionClass(version7.class)
        public ManagedObjectReference getMember() {
            return this.member;
        }

        /** 
         * Reference to the changed member managed object.
         */
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
        @versionClass(version7.class)
        public void setMember(ManagedObjectReference val) {
            this.member=val;
        }

        /** 
         * Reference to the holder's managed object.
         */
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
        @versionClass(version7.class)
        public ManagedObjectReference getContainer() {
            return this.container;
        }

        /** 
         * Reference to the holder's managed object.
         */
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
        @versionClass(version7.class)
        public void setContainer(ManagedObjectReference val) {
            this.container=val;
        }

        /** 
         * Logical collection name.
         */
        @versionClass(version7.class)
        public String getCollection() {
            return this.collection;
        }

        /** 
         * Logical collection name.
         */
        @versionClass(version7.class)
        public void setCollection(String val) {
            this.collection=val;
        }

        /**
         * Available Kind values
         */
        @internal
        @versionClass(version7.class)
        @wsdlName("HmsChangeManagerCollectionChangeKind")
        public static enum Kind {
            /**
             * The constant names give the kind text: Kind.enter.name() is "enter" and
             * Kind.leave.name() is "leave".
             */
            enter, leave
        };

        /**
         * Returns string representation of this object.
         *
         * @return String
         *         Representation of this Object.
         */
        @Override
        public String toString() {
            // Prints kind, member, container and collection in @propertyOrder order; the two
            // references use the single-value form with no bracket header, and collection is
            // appended raw like kind.
            StringBuilder objString = new StringBuilder(240);
            objString.append("(hms.CollectionChange) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int ii = 0; ii < this.getDynamicProperty().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[ii]), true));
                    if (ii < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("kind = ");
            objString.append(this.getKind());
            objString.append(",\n");
            objString.append("   ");
            objString.append("member = ");
            // member and container are printed the same way, each independently: a null in one
            // prints null without affecting the other.
            if (this.getMember() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getMember(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("container = ");
            if (this.getContainer() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getContainer(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("collection = ");
            // collection is the last field, so no comma follows it; a null collection prints null.
            objString.append(this.getCollection());
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Queried objects properties.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsChangeManagerProperties")
    @data
    @propertyOrder({"truncated", "properties", "missingObjects"})
    public static class Properties extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /** 
         * Whether the returned properties were truncated.
         */
        public boolean truncated;

        /** 
         * Array of object having requested properties.
         */
        public ObjectProperties[] properties;

        /** 
         * Array of objects missing one or more properties.
         */
        public MissingObject[] missingObjects;

        // truncated starts false and both arrays start null.
        public Properties() {
        }

        // Keeps the two arrays by reference. Passing an empty array and passing null are different
        // states, and toString shows them differently.
        public Properties(boolean truncated,ObjectProperties[] properties,MissingObject[] missingObjects) {
            this.truncated = truncated;
            this.properties = properties;
            this.missingObjects = missingObjects;
        }

        /** 
         * Whether the returned properties were truncated.
         */
        @versionClass(version7.class)
        public boolean isTruncated() {
            return this.truncated;
        }

        /** 
         * Whether the returned properties were truncated.
         */
        @versionClass(version7.class)
        public void setTruncated(boolean val) {
            this.truncated=val;
        }

        /** 
         * Array of object having requested properties.
         */
        @list
        @optional
        @versionClass(version7.class)
        public ObjectProperties[] getProperties() {
            return this.properties;
        }

        /** 
         * Array of object having requested properties.
         */
        @list
        @optional
        @versionClass(version7.class)
        public void setProperties(ObjectProperties[] val) {
            this.properties=val;
        }

        /** 
         * Array of objects missing one or more properties.
         */
        @list
        @optional
        @versionClass(version7.class)
        public MissingObject[] getMissingObjects() {
            return this.missingObjects;
        }

        /** 
         * Array of objects missing one or more properties.
         */
        @list
        @optional
        @versionClass(version7.class)
        public void setMissingObjects(MissingObject[] val) {
            this.missingObjects=val;
        }

        /**
         * Returns string representation of this object.
         *
         * @return String
         *         Representation of this Object.
         */
        @Override
        public String toString() {
            // Prints truncated, then the properties and missingObjects arrays as bracketed lists
            // headed "(hms.ObjectProperties)" and "(hms.MissingObject)", each entry nested through
            // its own toString.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(hms.Properties) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int ii = 0; ii < this.getDynamicProperty().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[ii]), true));
                    if (ii < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("truncated = ");
            objString.append(this.isTruncated());
            objString.append(",\n");
            objString.append("   ");
            objString.append("properties = ");
            if (this.getProperties() == null) {
                objString.append("null");
            } else {
                objString.append("(hms.ObjectProperties) [\n");
                for (int ii = 0; ii < this.getProperties().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getProperties()[ii], true));
                    if (ii < this.getProperties().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("missingObjects = ");
            // A null array prints the word null, while an empty one prints "(hms.MissingObject)
            // [\n   ]".
            if (this.getMissingObjects() == null) {
                objString.append("null");
            } else {
                objString.append("(hms.MissingObject) [\n");
                for (int ii = 0; ii < this.getMissingObjects().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getMissingObjects()[ii], true));
                    if (ii < this.getMissingObjects().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Object properties.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsChangeManagerObjectProperties")
    @data
    @propertyOrder({"object", "properties", "missingProperties"})
    public static class ObjectProperties extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /** 
         * Reference to the requested object.
         */
        public ManagedObjectReference object;

        /** 
         * Array of requested properties.
         */
        public ObjectProperty[] properties;

        /** 
         * Array of properties that could not be evaluated.
         */
        public MissingProperty[] missingProperties;

        // object, properties and missingProperties all start null.
        public ObjectProperties() {
        }

        // Stores object and both arrays without copying. Nothing here ties the entries of
        // properties or missingProperties to object, so whoever builds the record keeps them
        // consistent.
        public ObjectProperties(ManagedObjectReference object,ObjectProperty[] properties,MissingProperty[] missingProperties) {
            this.object = object;
            this.properties = properties;
            this.missingProperties = missingProperties;
        }

        /** 
         * Reference to the requested object.
         */
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
        @versionClass(version7.class)
        public ManagedObjectReference getObject() {
            return this.object;
        }

        /** 
         * Reference to the requested object.
         */
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
        @versionClass(version7.class)
        public void setObject(ManagedObjectReference val) {
            this.object=val;
        }

        /** 
         * Array of requested properties.
         */
        @list
        @optional
        @versionClass(version7.class)
        public ObjectProperty[] getProperties() {
            return this.properties;
        }

        /** 
         * Array of requested properties.
         */
        @list
        @optional
        @versionClass(version7.class)
        public void setProperties(ObjectProperty[] val) {
            this.properties=val;
        }

        /** 
         * Array of properties that could not be evaluated.
         */
        @list
        @optional
        @versionClass(version7.class)
        public MissingProperty[] getMissingProperties() {
            return this.missingProperties;
        }

        /** 
         * Array of properties that could not be evaluated.
         */
        @list
        @optional
        @versionClass(version7.class)
        public void setMissingProperties(MissingProperty[] val) {
            this.missingProperties=val;
        }

        /**
         * Returns string representation of this object.
         *
         * @return String
         *         Representation of this Object.
         */
        @Override
        public String toString() {
            // Prints the object reference in single-value form, then properties and
            // missingProperties as bracketed lists headed "(hms.ObjectProperty)" and
            // "(hms.MissingProperty)".
            StringBuilder objString = new StringBuilder(200);
            objString.append("(hms.ObjectProperties) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int ii = 0; ii < this.getDynamicProperty().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[ii]), true));
                    if (ii < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("object = ");
            // The reference is printed without a bracket header and passes false to
            // StringUtil.indent, as the other single references do.
            if (this.getObject() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getObject(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("properties = ");
            if (this.getProperties() == null) {
                objString.append("null");
            } else {
                objString.append("(hms.ObjectProperty) [\n");
                for (int ii = 0; ii < this.getProperties().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getProperties()[ii], true));
                    if (ii < this.getProperties().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("missingProperties = ");
            // With one MissingProperty entry the loop runs once, the test 0 < 0 fails, and no
            // comma is written before the newline.
            if (this.getMissingProperties() == null) {
                objString.append("null");
            } else {
                objString.append("(hms.MissingProperty) [\n");
                for (int ii = 0; ii < this.getMissingProperties().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getMissingProperties()[ii], true));
                    if (ii < this.getMissingProperties().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * A single property of an object.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsChangeManagerObjectProperty")
    @data
    @propertyOrder({"path", "value"})
    public static class ObjectProperty extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /** 
         * Path to the property.
         */
        public String path;

        /** 
         * Property value.
         */
        public Object value;

        // path and value both start null.
        public ObjectProperty() {
        }

        // value is typed Object, so any value, including an array or another data record, is
        // stored as given without conversion.
        public ObjectProperty(String path,Object value) {
            this.path = path;
            this.value = value;
        }

        /** 
         * Path to the property.
         */
        @versionClass(version7.class)
        public String getPath() {
            return this.path;
        }

        /** 
         * Path to the property.
         */
        @versionClass(version7.class)
        public void setPath(String val) {
            this.path=val;
        }

        /** 
         * Property value.
         */
        @optional
        @versionClass(version7.class)
        public Object getValue() {
            // Returns the stored value unchanged; since the declared type is Object, callers check
            // its runtime type themselves before casting.
            return this.value;
        }

        /** 
         * Property value.
         */
        @optional
        @versionClass(version7.class)
        public void setValue(Object val) {
            this.value=val;
        }

        /**
         * Returns string representation of this object.
         *
         * @return String
         *         Representation of this Object.
         */
        @Override
        public String toString() {
            // Prints path, then value, using the same 160-character starting capacity as the other
            // small records.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(hms.ObjectProperty) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int ii = 0; ii < this.getDynamicProperty().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[ii]), true));
                    if (ii < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("path = ");
            // A null path prints as null.
            objString.append(this.getPath());
            objString.append(",\n");
            objString.append("   ");
            objString.append("value = ");
            if (this.getValue() == null) {
                objString.append("null");
            } else {
                // The text comes from the runtime toString of whatever object value holds, then
                // passes through StringUtil.indent with false, as single references do.
                objString.append(StringUtil.indent("" + this.getValue(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Pairs a property path with the Exception that explains why the property had no value;
     * ObjectProperties.missingProperties holds these next to the readable ObjectProperty entries.
     * The fault is kept as a field, not thrown, so building or reading a MissingProperty never
     * raises it.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsChangeManagerMissingProperty")
    @data
    @propertyOrder({"path", "fault"})
    public static class MissingProperty extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /** 
         * Path represented string.
         */
        public String path;

        /** 
         * Fault.
         */
        public Exception fault;

        // path and fault both start null.
        public MissingProperty() {
        }

        // Stores the exception reference as given; it is not copied, thrown or logged here.
        public MissingProperty(String path,Exception fault) {
            this.path = path;
            this.fault = fault;
        }

        /** 
         * Path represented string.
         */
        @versionClass(version7.class)
        public String getPath() {
            return this.path;
        }

        /** 
         * Path represented string.
         */
        @versionClass(version7.class)
        public void setPath(String val) {
            this.path=val;
        }

        /** 
         * Fault.
         */
        @versionClass(version7.class)
        public Exception getFault() {
            // Returns the stored exception; a caller who wants it raised has to throw it.
            return this.fault;
        }

        /** 
         * Fault.
         */
        @versionClass(version7.class)
        public void setFault(Exception val) {
            this.fault=val;
        }

        /**
         * Returns string representation of this object.
         *
         * @return String
         *         Representation of this Object.
         */
        @Override
        public String toString() {
            // Prints path, then fault. A non-null fault prints through Throwable.toString, which
            // gives the class name followed by the message when one is set, and a null fault
            // prints null.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(hms.MissingProperty) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int ii = 0; ii < this.getDynamicProperty().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[ii]), true));
                    if (ii < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("path = ");
            objString.append(this.getPath());
            objString.append(",\n");
            objString.append("   ");
            objString.append("fault = ");
            if (this.getFault() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getFault(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Pairs a requested object reference with the Exception that kept its properties from being
     * returned, and Properties.missingObjects holds these. Like MissingProperty, the fault is
     * stored as data and never thrown by this class.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsChangeManagerMissingObject")
    @data
    @propertyOrder({"object", "fault"})
    public static class MissingObject extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /** 
         * Reference to the requested object.
         */
        public ManagedObjectReference object;

        /** 
         * Fault.
         */
        public Exception fault;

        // object and fault both start null.
        public MissingObject() {
        }

        // Stores the reference and the exception as given; either may be null, and toString prints
        // a null one as null.
        public MissingObject(ManagedObjectReference object,Exception fault) {
            this.object = object;
            this.fault = fault;
        }

        /** 
         * Reference to the requested object.
         */
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
        @versionClass(version7.class)
        public ManagedObjectReference getObject() {
            return this.object;
        }

        /** 
         * Reference to the requested object.
         */
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
        @versionClass(version7.class)
        public void setObject(ManagedObjectReference val) {
            this.object=val;
        }

        /** 
         * Fault.
         */
        @versionClass(version7.class)
        public Exception getFault() {
            return this.fault;
        }

        /** 
         * Fault.
         */
        @versionClass(version7.class)
        public void setFault(Exception val) {
            this.fault=val;
        }

        /**
         * Returns string representation of this object.
         *
         * @return String
         *         Representation of this Object.
         */
        @Override
        public String toString() {
            // Prints object in single-reference form, then fault through its own toString, and
            // each prints null when absent.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(hms.MissingObject) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int ii = 0; ii < this.getDynamicProperty().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[ii]), true));
                    if (ii < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("object = ");
            if (this.getObject() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getObject(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("fault = ");
            if (this.getFault() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getFault(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    @internal
    @versionClass(version7.class)
    @wsdlName("HmsChangeManagerObjectsPropertiesSpec")
    @data
    @propertyOrder({"propSet", "objectSet"})
    public static class ObjectsPropertiesSpec extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /** 
         * Properties to retrieve.
         */
        public PropertyCollector.PropertySpec[] propSet;

        /** 
         * List of objects to retrieve the corresponding properties.
         */
        public ManagedObjectReference[] objectSet;

        // Both arrays start null.
        public ObjectsPropertiesSpec() {
        }

        // Stores propSet and objectSet by reference. propSet comes first, matching @propertyOrder,
        // and the two parameter types differ, so swapped arguments fail to compile.
        public ObjectsPropertiesSpec(PropertyCollector.PropertySpec[] propSet,ManagedObjectReference[] objectSet) {
            this.propSet = propSet;
            this.objectSet = objectSet;
        }

        /** 
         * Properties to retrieve.
         */
        @list
        @versionClass(version7.class)
        public PropertyCollector.PropertySpec[] getPropSet() {
            return this.propSet;
        }

        /** 
         * Properties to retrieve.
         */
        @list
        @versionClass(version7.class)
        public void setPropSet(PropertyCollector.PropertySpec[] val) {
            this.propSet=val;
        }

        /** 
         * List of objects to retrieve the corresponding properties.
         */
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
        @map
        @versionClass(version7.class)
        public ManagedObjectReference[] getObjectSet() {
            // Returns the stored reference array itself, so edits to it change this spec.
            return this.objectSet;
        }

        /** 
         * List of objects to retrieve the corresponding properties.
         */
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
        @map
        @versionClass(version7.class)
        public void setObjectSet(ManagedObjectReference[] val) {
            this.objectSet=val;
        }

        /**
         * Returns string representation of this object.
         *
         * @return String
         *         Representation of this Object.
         */
        @Override
        public String toString() {
            // Prints the propSet entries under a "(evdatix.query.PropertySpec)" header, then the
            // objectSet entries under a header of their own.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(hms.ObjectsPropertiesSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int ii = 0; ii < this.getDynamicProperty().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[ii]), true));
                    if (ii < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("propSet = ");
            if (this.getPropSet() == null) {
                objString.append("null");
            } else {
                // The header names the spec type by its evdatix name, not by the Java nested name
                // PropertyCollector.PropertySpec.
                objString.append("(evdatix.query.PropertySpec) [\n");
                for (int ii = 0; ii < this.getPropSet().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getPropSet()[ii], true));
                    if (ii < this.getPropSet().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("objectSet = ");
            if (this.getObjectSet() == null) {
                objString.append("null");
            } else {
                // "(MANAGED)" is the label printed for an array of object references, where data
                // arrays print their type name, such as "(evdatix.query.PropertySpec)".
                objString.append("(MANAGED) [\n");
                // Each reference prints through its own toString and StringUtil.indent with the
                // flag true, the list form, unlike the single references elsewhere, which pass
                // false.
                for (int ii = 0; ii < this.getObjectSet().length; ii++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getObjectSet()[ii], true));
                    if (ii < this.getObjectSet().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n}");
            return objString.toString();
        }
    }
}
