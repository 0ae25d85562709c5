/*
 * Derives dotted path strings for an ObjectUpdate value from the prefix handed to its constructor.
 * It nests a PROPERTY_COLLECTOR_CHANGE builder for changeSet elements and a
 * PROPERTY_COLLECTOR_MISSING_PROPERTY builder for missingSet elements.
 * PROPERTY_COLLECTOR_FILTER_UPDATE builds one of these under its ".objectSet" path, so the chain
 * reaches three levels of prefix.
 */
package com.vmware.vim.constants.evdatix.query;

public final class PROPERTY_COLLECTOR_OBJECT_UPDATE {
    
    /**
     * Complex Type: ObjectUpdate
     */
    public static final String TYPE_ = "ObjectUpdate";
    
    /**
     * Complex Type: vim25:ObjectUpdate
     */
    public static final String NS_TYPE_ = "vim25:ObjectUpdate";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * kind xpath String
     */
    public final String KIND;
    
    /**
     * obj xpath String
     */
    public final String OBJ;
    
    /**
     * changeSet xpath String
     */
    public final String CHANGE_SET;
    
    /**
     * changeSet._length
     */
    public final String CHANGE_SET_LENGTH_;
    
    /**
     * changeSet.length
     */
    public final String CHANGE_SET_LENGTH_PC;
    
    /**
     * changeSet
     */
    public final PROPERTY_COLLECTOR_CHANGE CHANGE_SET_;
    
    /**
     * missingSet xpath String
     */
    public final String MISSING_SET;
    
    /**
     * missingSet._length
     */
    public final String MISSING_SET_LENGTH_;
    
    /**
     * missingSet.length
     */
    public final String MISSING_SET_LENGTH_PC;
    
    /**
     * missingSet
     */
    public final PROPERTY_COLLECTOR_MISSING_PROPERTY MISSING_SET_;
    
    
    /**
     * Constructor with base path
     *
     */
    public PROPERTY_COLLECTOR_OBJECT_UPDATE(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        KIND = base + ".kind";
        OBJ = base + ".obj";
        CHANGE_SET = base + ".changeSet";
        CHANGE_SET_LENGTH_ = base + ".changeSet._length";
        CHANGE_SET_LENGTH_PC = base + ".changeSet.length";
        // With base "f.objectSet", the change builder's OP becomes "f.objectSet.changeSet.op". The
        // base is used exactly as given, so a prefix that already ends in a dot would produce a
        // double dot.
        CHANGE_SET_ = new  PROPERTY_COLLECTOR_CHANGE(base + ".changeSet");
        MISSING_SET = base + ".missingSet";
        MISSING_SET_LENGTH_ = base + ".missingSet._length";
        MISSING_SET_LENGTH_PC = base + ".missingSet.length";
        // The missing-set builder has the same type as the one in
        // PROPERTY_COLLECTOR_OBJECT_CONTENT, so both produce the same ".path" and ".fault"
        // suffixes below "missingSet".
        MISSING_SET_ = new  PROPERTY_COLLECTOR_MISSING_PROPERTY(base + ".missingSet");
    }
} // End of PROPERTY_COLLECTOR_OBJECT_UPDATE class
