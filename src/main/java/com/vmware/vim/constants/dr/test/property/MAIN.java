/*
 * Builds dotted property paths for the Main data object under a parent path supplied at
 * construction. Scalar fields get one path each, and each array field gets its bare path plus
 * "._length" and ".length" variants. The three keyed-object arrays also get a nested
 * INT_KEYED_OBJECT, STRING_KEYED_OBJECT or MO_KEYED_OBJECT built on the array's own path, so their
 * key and data paths carry no element index. PROPERTY_TEST_MO creates two instances, rooted at
 * "main" and "optionalMain".
 */
package com.vmware.vim.constants.dr.test.property;

/**
Data object: Main
 */
public final class MAIN
{
   public final static String
         NS_TYPE_ = "dr0:DrTestPropertyMain",
         TYPE_ = "DrTestPropertyMain";

   public final String
            DYNAMIC_TYPE,
            MY_INT,
            MY_OPTIONAL_INT,
            MY_STRING,
            MY_MO,
            MY_OPTIONAL_MO,
            MY_ARRAY_OF_INTS,
            MY_ARRAY_OF_INTS_LENGTH_,
            MY_ARRAY_OF_INTS_LENGTH_PC,
            MY_ARRAY_OF_INT_KEYED_OBJECTS,
            MY_ARRAY_OF_INT_KEYED_OBJECTS_LENGTH_,
            MY_ARRAY_OF_INT_KEYED_OBJECTS_LENGTH_PC;
   /**
    * Rooted at the array path itself, so KEY here is the parent plus
    * ".myArrayOfIntKeyedObjects.key".
    */
   public final INT_KEYED_OBJECT MY_ARRAY_OF_INT_KEYED_OBJECTS_;
   public final String
            MY_ARRAY_OF_STRINGS,
            MY_ARRAY_OF_STRINGS_LENGTH_,
            MY_ARRAY_OF_STRINGS_LENGTH_PC,
            MY_ARRAY_OF_STRING_KEYED_OBJECTS,
            MY_ARRAY_OF_STRING_KEYED_OBJECTS_LENGTH_,
            MY_ARRAY_OF_STRING_KEYED_OBJECTS_LENGTH_PC;
   public final STRING_KEYED_OBJECT MY_ARRAY_OF_STRING_KEYED_OBJECTS_;
   public final String
            MY_ARRAY_OF_MOS,
            MY_ARRAY_OF_MOS_LENGTH_,
            MY_ARRAY_OF_MOS_LENGTH_PC,
            MY_ARRAY_OF_MO_KEYED_OBJECTS,
            MY_ARRAY_OF_MO_KEYED_OBJECTS_LENGTH_,
            MY_ARRAY_OF_MO_KEYED_OBJECTS_LENGTH_PC;
   public final MO_KEYED_OBJECT MY_ARRAY_OF_MO_KEYED_OBJECTS_;

   /**
    * Every path is the parent concatenated with a literal suffix. With parent "main", MY_INT is
    * "main.myInt" and MY_ARRAY_OF_INTS_LENGTH_ is "main.myArrayOfInts._length".
    */
   public MAIN(String parent)
   {
      DYNAMIC_TYPE = parent + ".dynamicType";
      MY_INT = parent + ".myInt";
      MY_OPTIONAL_INT = parent + ".myOptionalInt";
      MY_STRING = parent + ".myString";
      MY_MO = parent + ".myMo";
      MY_OPTIONAL_MO = parent + ".myOptionalMo";
      MY_ARRAY_OF_INTS = parent + ".myArrayOfInts";
      MY_ARRAY_OF_INTS_LENGTH_ = parent + ".myArrayOfInts._length";
      MY_ARRAY_OF_INTS_LENGTH_PC = parent + ".myArrayOfInts.length";
      MY_ARRAY_OF_INT_KEYED_OBJECTS = parent + ".myArrayOfIntKeyedObjects";
      MY_ARRAY_OF_INT_KEYED_OBJECTS_LENGTH_ = parent + ".myArrayOfIntKeyedObjects._length";
      MY_ARRAY_OF_INT_KEYED_OBJECTS_LENGTH_PC = parent + ".myArrayOfIntKeyedObjects.length";
      // The nested object gets the same string as MY_ARRAY_OF_INT_KEYED_OBJECTS, so with parent
      // "main" its DATA is "main.myArrayOfIntKeyedObjects.data".
      MY_ARRAY_OF_INT_KEYED_OBJECTS_ = new INT_KEYED_OBJECT(parent + ".myArrayOfIntKeyedObjects");
      MY_ARRAY_OF_STRINGS = parent + ".myArrayOfStrings";
      MY_ARRAY_OF_STRINGS_LENGTH_ = parent + ".myArrayOfStrings._length";
      MY_ARRAY_OF_STRINGS_LENGTH_PC = parent + ".myArrayOfStrings.length";
      MY_ARRAY_OF_STRING_KEYED_OBJECTS = parent + ".myArrayOfStringKeyedObjects";
      MY_ARRAY_OF_STRING_KEYED_OBJECTS_LENGTH_ = parent + ".myArrayOfStringKeyedObjects._length";
      MY_ARRAY_OF_STRING_KEYED_OBJECTS_LENGTH_PC = parent + ".myArrayOfStringKeyedObjects.length";
      // Same pattern for string-keyed elements: KEY becomes the parent plus
      // ".myArrayOfStringKeyedObjects.key".
      MY_ARRAY_OF_STRING_KEYED_OBJECTS_ = new STRING_KEYED_OBJECT(parent + ".myArrayOfStringKeyedObjects");
      MY_ARRAY_OF_MOS = parent + ".myArrayOfMos";
      MY_ARRAY_OF_MOS_LENGTH_ = parent + ".myArrayOfMos._length";
      MY_ARRAY_OF_MOS_LENGTH_PC = parent + ".myArrayOfMos.length";
      MY_ARRAY_OF_MO_KEYED_OBJECTS = parent + ".myArrayOfMoKeyedObjects";
      MY_ARRAY_OF_MO_KEYED_OBJECTS_LENGTH_ = parent + ".myArrayOfMoKeyedObjects._length";
      MY_ARRAY_OF_MO_KEYED_OBJECTS_LENGTH_PC = parent + ".myArrayOfMoKeyedObjects.length";
      // The last nested object. Each blank final field is assigned exactly once in this
      // constructor, as Java requires, so any added field needs its own assignment here.
      MY_ARRAY_OF_MO_KEYED_OBJECTS_ = new MO_KEYED_OBJECT(parent + ".myArrayOfMoKeyedObjects");
   }
};
