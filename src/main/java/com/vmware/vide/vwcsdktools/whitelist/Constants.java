/*
 * Holds the file names of the built-in white lists and their resource paths, built from one shared
 * extension. For example, the annotation list resolves to "/resources/annotations.whitelist".
 */
package com.vmware.vide.vwcsdktools.whitelist;

/**
 * Constants
 */
public class Constants {
   static final String WHITE_LIST_EXT = ".whitelist";
   static final String ANNOTATION_WHITE_LIST_FILE_NAME = "annotations"
         + WHITE_LIST_EXT;
   static final String ANNOTATION_WHITE_LIST_RESOURCE_PATH = "/resources/"
         + ANNOTATION_WHITE_LIST_FILE_NAME;
   static final String METADATA_TAG_WHITE_LIST_FILE_NAME = "metadata-tags"
         + WHITE_LIST_EXT;
   static final String METADATA_TAG_WHITE_LIST_RESOURCE_PATH = "/resources/"
         + METADATA_TAG_WHITE_LIST_FILE_NAME;
}
