package com.vmware.vdi.admin.be.service;

import java.util.List;

/** What a network label configuration file holds: whether automatic assignment is on, and the label specs. */
class NetworkLabelParseResult {
   boolean enabled;
   List labelSpecs;
}
