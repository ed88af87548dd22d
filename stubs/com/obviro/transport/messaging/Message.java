// Stand-in for the NetView host's message: a topic, a payload and the user key of its listener.
package com.obviro.transport.messaging;

public class Message {
  private final Topic topic;
  private final Object payload;
  private final int userKey;

  public Message(Topic topic, Object payload, int userKey) {
    this.topic = topic;
    this.payload = payload;
    this.userKey = userKey;
  }

  public Topic getTopic() {
    return topic;
  }

  public Object getPayload() {
    return payload;
  }

  public int getUserKey() {
    return userKey;
  }
}
