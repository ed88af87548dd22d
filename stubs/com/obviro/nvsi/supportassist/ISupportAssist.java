// Stand-in for the NetView host's SupportAssist service.
package com.obviro.nvsi.supportassist;

import com.obviro.nvsi.transport.ReturnParams;

import java.util.List;

public interface ISupportAssist {
  ReturnParams optInForDevices(List<String> oids);

  ReturnParams optOutForDevices(List<String> oids);
}
