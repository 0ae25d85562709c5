package com.vmware.vim.constants.pbm;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

/**
 * Descriptions are used in the services to identify elements, where either a user-readable
 * label or/and a user-readable summary is provided.
 * <p>
 * There are two ways an element is described: (1) by key and internationalization
 * service, or (2) by label/summary. In the first approach, the key is used to look up
 * a label or a summary; and if needed, some message parameters. In the second approach,
 * label and summary are specified directly.
 */
public final class EXTENDED_ELEMENT_DESCRIPTION
{
   public static final String NS_TYPE_ = "pbm:PbmExtendedElementDescription";

   public static final String TYPE_ = "PbmExtendedElementDescription";


   public final String DYNAMIC_TYPE;


   public final String LABEL;


   public final String SUMMARY;


   public final String KEY;


   public final String MESSAGE_CATALOG_KEY_PREFIX;


   public final String MESSAGE_ARG;


   /**
    * The two length paths differ only by the underscore, "._length" versus ".length". Both are
    * kept as distinct strings.
    */
   public final String MESSAGE_ARG_LENGTH_;


   public final String MESSAGE_ARG_LENGTH_PC;


   /**
    * Nested paths reuse the MESSAGE_ARG text, so every path here starts with prefix +
    * ".messageArg".
    */
   public final KEY_ANY_VALUE MESSAGE_ARG_;


   /**
    * A null prefix is concatenated as the text "null", giving "null.label", because no check is
    * made.
    */
   public EXTENDED_ELEMENT_DESCRIPTION(String prefix)
   {
      DYNAMIC_TYPE              = prefix + ".dynamicType";
      LABEL                     = prefix + ".label";
      SUMMARY                   = prefix + ".summary";
      KEY                       = prefix + ".key";
      MESSAGE_CATALOG_KEY_PREFIX = prefix + ".messageCatalogKeyPrefix";
      MESSAGE_ARG               = prefix + ".messageArg";
      MESSAGE_ARG_LENGTH_       = prefix + ".messageArg._length";
      MESSAGE_ARG_LENGTH_PC     = prefix + ".messageArg.length";
      MESSAGE_ARG_              = new KEY_ANY_VALUE(prefix + ".messageArg");
   }
}
