// Stand-in for the NetView host's message factory: "category.key" from localization.TYPE_messages.
package com.obviro.netview.common.msg;

import com.obviro.nvcore.msg.IMessages;

import java.util.ResourceBundle;

public final class MessageFactory {
  private MessageFactory() {
  }

  public static IMessages loadByType(String type) {
    return (category, key) ->
        ResourceBundle.getBundle("localization." + type + "_messages").getString(category + "." + key);
  }
}
