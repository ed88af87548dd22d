// Stand-in for the NetView host's message listener.
package com.obviro.transport.messaging;

public interface IMessageListener<T> {
  void onMessage(Message message);
}
