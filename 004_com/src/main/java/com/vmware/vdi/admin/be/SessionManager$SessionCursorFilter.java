package com.vmware.vdi.admin.be;
