package com.vmware.vide.vwcsdktools.managers;

/**
 * A rule on a whole metadata tag, held by CheckRule. The rule file format has no entry for it yet,
 * so the loader leaves CheckRule's list empty.
 */
public class MetadataRule {
}
